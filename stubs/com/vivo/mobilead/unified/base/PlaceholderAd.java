/* Stand-in for the vivo ad SDK (no registry serves it; ads are not rebuilt). */
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.callback.MediaListener;

import java.util.function.Consumer;

/** What the stand-in's ads share: a load that answers later, and a placeholder in place of the ad. */
public abstract class PlaceholderAd {
    protected final Activity activity;
    private final AdParams params;
    protected boolean destroyed;

    protected PlaceholderAd(Activity activity, AdParams params) {
        this.activity = activity;
        this.params = params;
    }

    /** Answers on the main thread after the caller returns, as a network load would. */
    protected void load(Runnable ready, Consumer<VivoAdError> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            if (!VivoAdManager.getInstance().isInitialised()) {
                failed.accept(new VivoAdError(402, "SDK not initialised"));
            } else if (TextUtils.isEmpty(params.getPositionId())) {
                failed.accept(new VivoAdError(403, "empty position id"));
            } else {
                ready.run();
            }
        });
    }

    /** One solid shape with the word "Ad", in the colour of its kind of ad. */
    protected TextView placeholder(int color) {
        TextView view = new TextView(activity);
        view.setText("Ad");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(48, 24, 48, 24);
        return view;
    }

    /** A full-screen placeholder over the activity's content; a tap removes it and runs onClose. */
    protected void cover(Activity over, int color, Runnable onClose) {
        View view = placeholder(color);
        view.setOnClickListener(v -> {
            ((ViewGroup) v.getParent()).removeView(v);
            onClose.run();
        });
        over.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    protected static void play(MediaListener mediaListener) {
        if (mediaListener != null) {
            mediaListener.onVideoStart();
            mediaListener.onVideoPlay();
            mediaListener.onVideoCompletion();
        }
    }

    public void destroy() {
        destroyed = true;
    }
}

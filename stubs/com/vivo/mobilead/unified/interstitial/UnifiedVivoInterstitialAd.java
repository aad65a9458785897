/* Stand-in for the vivo ad SDK (no registry serves it; ads are not rebuilt). */
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.PlaceholderAd;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Both loads run one check; each show covers the activity until tapped, and video shows fire media
 * callbacks.
 */
public class UnifiedVivoInterstitialAd extends PlaceholderAd {
    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        super(activity, params);
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        load(listener::onAdReady, listener::onAdFailed);
    }

    public void loadVideoAd() {
        loadAd();
    }

    public void showAd() {
        cover(activity, 0xFFE65100, listener::onAdClose);
        listener.onAdShow();
    }

    public void showVideoAd(Activity activity) {
        cover(activity, 0xFF6A1B9A, listener::onAdClose);
        listener.onAdShow();
        play(mediaListener);
    }
}

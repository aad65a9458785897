/* Stand-in for the vivo ad SDK (no registry serves it; ads are not rebuilt). */
package com.vivo.mobilead.manager;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();
    private String mediaId;

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String mediaId) {
        this.mediaId = mediaId;
        Log.i("VivoAdManager", "initialised with media id " + mediaId);
    }

    public boolean isInitialised() {
        return !TextUtils.isEmpty(mediaId);
    }
}

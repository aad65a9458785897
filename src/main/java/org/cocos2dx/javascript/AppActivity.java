/*
 * Starts the game activity, initialises the ad manager with VIVOADSDK.appID, then hands this
 * activity to a new VIVOADSDK.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.vivo.mobilead.manager.VivoAdManager;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VivoAdManager.getInstance().init(getApplication(), VIVOADSDK.appID);
        new VIVOADSDK(this);
    }
}

/*
 * Stand-in for the Cocos2d-x engine's activity, which loads the native game and its GL view: not rebuilt.
 * A plain Activity; it only logs each view that the project adds over the game.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class Cocos2dxActivity extends Activity {
    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        super.addContentView(view, params);
        Log.i("Cocos2dxActivity", "content view added: " + view.getClass().getSimpleName());
    }
}

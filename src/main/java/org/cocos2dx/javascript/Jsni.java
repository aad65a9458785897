/*
 * Reports ad outcomes to the game's JS by building one script string per call and queueing it for
 * evaluation, so each call returns before its script runs.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Tells the game's JS what the ads did. Each call becomes one JS statement under the same name,
 * evaluated on the engine's GL thread, the only thread where the engine runs JS.
 */
public class Jsni {

    //插屏结束，游戏继续
    public static void js_chaping() {
        evalOnGLThread("Jsni.js_chaping();");
    }

    //带名字的事件，例如 playADSuccess
    public static void java2JsEvent(String event) {
        // The event is placed between double quotes as given: "playADSuccess" becomes
        // Jsni.java2JsEvent("playADSuccess");.
        evalOnGLThread("Jsni.java2JsEvent(\"" + event + "\");");
    }

    private static void evalOnGLThread(final String js) {
        // Only queues the script, so a caller on any thread returns at once and sees no result
        // from the JS.
        Cocos2dxHelper.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(js));
    }
}

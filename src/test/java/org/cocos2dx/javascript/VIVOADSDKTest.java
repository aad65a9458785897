/*
 * Runs AppActivity under Robolectric and calls VIVOADSDK's static entry points as the game's JS
 * would. After each call it idles the main looper, so that posted ad-load answers and queued
 * bridge scripts run before anything is checked. Results are read from two places: the children of
 * the activity's content frame, and the scripts logged under the JS bridge's tag. VIVOADSDK keeps
 * its state in static fields, so tests reset what they change.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.stream.Collectors;

/** The ad jobs, from the start, called as the game's JS calls them. */
@RunWith(RobolectricTestRunner.class)
public class VIVOADSDKTest {
    /**
     * JUnit builds one instance per test, so this snapshot is taken before the test edits any id,
     * and the After method can restore it.
     */
    private final String[] positionIds = {VIVOADSDK.banner_posid, VIVOADSDK.chaping_posid, VIVOADSDK.video_posid, VIVOADSDK.yuansheng_cp_posid};

    @After
    public void restorePositionIds() {
        VIVOADSDK.banner_posid = positionIds[0];
        VIVOADSDK.chaping_posid = positionIds[1];
        VIVOADSDK.video_posid = positionIds[2];
        VIVOADSDK.yuansheng_cp_posid = positionIds[3];
    }

    /** Starts the app through its launcher intent, as a phone does, and lets the loads answer. */
    private static ViewGroup start() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails the test if the manifest's launcher intent resolves to some other activity.
        assertEquals(AppActivity.class.getName(), intent.getComponent().getClassName());
        // setup() drives the activity through create, start and resume, so AppActivity.onCreate
        // and VIVOADSDK's constructor have run when this returns.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class, intent).setup().get();
        // Ad loads answer through the main looper, so without this idle no ad view or failure
        // would exist yet.
        idle();
        // The frame that addContentView adds to, where the ad roots, the icon and the full-screen
        // covers all land.
        return activity.findViewById(android.R.id.content);
    }

    private static void idle() {
        // Runs every task already posted to the main looper, which includes load answers and the
        // scripts sent to the bridge.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The scripts that reached the engine's JS bridge. */
    private static String bridge() {
        // Gives an empty string when no script was sent; two interstitial closes give
        // "Jsni.js_chaping();\nJsni.js_chaping();".
        return ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").stream().map(item -> item.msg).collect(Collectors.joining("\n"));
    }

    @Test
    public void startAddsBothRootsAndShowsTheFloatIcon() {
        ViewGroup content = start();
        assertSame(content, VIVOADSDK.view_root_banner.getParent());
        assertSame(content, VIVOADSDK.container.getParent());
        // The three children are the banner root, the ad container and the float icon; the icon is
        // added last, which is why the next test finds it at index 2.
        assertEquals(3, content.getChildCount());
    }

    @Test
    public void closeIconTakesTheIconAway() {
        ViewGroup content = start();
        View icon = content.getChildAt(2);
        // Removal happens at once, with no idle, so the count drops to 2 straight away.
        VIVOADSDK.CloseIcon();
        assertNull(icon.getParent());
        assertEquals(2, content.getChildCount());
    }

    @Test
    public void bannerShowsReplacesAndCloses() {
        start();
        VIVOADSDK.ShowBanner();
        idle();
        View first = VIVOADSDK.view_root_banner.getChildAt(0);
        // A second show replaces the first banner instead of stacking it, so the root still holds
        // one child, and that child is a new view.
        VIVOADSDK.ShowBanner();
        idle();
        assertEquals(1, VIVOADSDK.view_root_banner.getChildCount());
        assertNotSame(first, VIVOADSDK.view_root_banner.getChildAt(0));
        // Closing empties the banner root at once, with no idle.
        VIVOADSDK.CloseBanner();
        assertEquals(0, VIVOADSDK.view_root_banner.getChildCount());
    }

    @Test
    public void templateInterstitialClosesOnTapAndTellsTheGame() {
        start();
        VIVOADSDK.showChaPing();
        idle();
        View ad = VIVOADSDK.container.getChildAt(0);
        assertSame(VIVOADSDK.nativeExpressView, ad);
        // A tap closes the template ad; the idle then lets the queued js_chaping script reach the
        // bridge.
        ad.performClick();
        idle();
        assertEquals(0, VIVOADSDK.container.getChildCount());
        assertEquals("Jsni.js_chaping();", bridge());
    }

    @Test
    public void videoInterstitialShowsPlaysAndTellsTheGameOnClose() {
        ViewGroup content = start();
        // The field is static and may still hold a value from an earlier test, so it is cleared
        // here, and the show is then expected to set it.
        VIVOADSDK.isPlaying = false;
        VIVOADSDK.showChaPing2();
        idle();
        // The three children from start plus the full-screen cover at index 3, which a tap
        // removes.
        assertEquals(4, content.getChildCount());
        assertTrue(VIVOADSDK.isPlaying);
        content.getChildAt(3).performClick();
        idle();
        assertEquals("Jsni.js_chaping();", bridge());
    }

    @Test
    public void rewardedVideoTellsTheGameOfTheReward() {
        ViewGroup content = start();
        VIVOADSDK.ShowVideo();
        idle();
        // Tapping the cover closes the ad: content goes back to 3 children, the video ad reference
        // is cleared, and the reward reaches the game as playADSuccess.
        content.getChildAt(3).performClick();
        idle();
        assertEquals(3, content.getChildCount());
        assertNull(VIVOADSDK.mVivoVideoAd);
        assertEquals("Jsni.java2JsEvent(\"playADSuccess\");", bridge());
    }

    @Test
    public void failedLoadsShowNothingOrFallBackToTheImageInterstitial() {
        // Ids are emptied before start so that the loads made at start fail; chaping_posid keeps
        // its value.
        VIVOADSDK.banner_posid = "";
        VIVOADSDK.video_posid = "";
        VIVOADSDK.yuansheng_cp_posid = "";
        ViewGroup content = start();

        VIVOADSDK.ShowBanner();
        VIVOADSDK.ShowVideo();
        idle();
        assertEquals(0, VIVOADSDK.view_root_banner.getChildCount());
        assertNull(VIVOADSDK.mVivoVideoAd);
        assertEquals(3, content.getChildCount());
        // Failed banner and video loads add no view and send no script to the game.
        assertEquals("", bridge());

        VIVOADSDK.isPlaying = false;
        VIVOADSDK.showChaPing();
        idle();
        // With the template load failed, showChaPing still adds a full-screen cover at index 3,
        // the image interstitial.
        content.getChildAt(3).performClick();
        VIVOADSDK.showChaPing2();
        idle();
        content.getChildAt(3).performClick();
        idle();
        // After the second tap the flag is false again, and each close has sent one js_chaping.
        assertFalse(VIVOADSDK.isPlaying);
        assertEquals("Jsni.js_chaping();\nJsni.js_chaping();", bridge());

        VIVOADSDK.chaping_posid = "";
        // Reloads the image interstitial so that the empty id now applies to it as well.
        VIVOADSDK.initChaping();
        VIVOADSDK.showChaPing();
        VIVOADSDK.showChaPing2();
        idle();
        assertEquals(3, content.getChildCount());
        // Nothing more is shown, yet the two shows still add two scripts to the earlier two.
        assertEquals(4, bridge().split("\n").length);
    }
}

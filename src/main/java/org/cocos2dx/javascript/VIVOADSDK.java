/*
 * Wraps the vivo mobile ad SDK for a Cocos2d-x activity, covering a bottom banner, interstitials
 * (video, image and native template), a reward video and a floating icon ad. All state sits in
 * static fields, so the constructor must run first: it stores the activity, adds the two overlay
 * FrameLayouts and builds the AdParams that the load methods read. Each show method creates a
 * fresh SDK ad object, and the ad is only displayed later from that object's onAdReady callback.
 * Failures cascade: a failed video interstitial or native template loads an image interstitial
 * instead.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import org.cocos2dx.lib.Cocos2dxActivity;

public class VIVOADSDK {

    /**
     * Set only by the constructor and passed to every SDK ad constructor and to addContentView, so
     * any load or show call made before construction has no activity to use.
     */
    private static Cocos2dxActivity activity;
    private static FrameLayout viewContainer;

    public static boolean IS_BAIBAO = false;

    public static String gameName = "神枪狙击派对";//应用名称
    /**
     * The banner, interstitial and reward video ids are read only when initParams builds their
     * AdParams, so changing them later needs that init step again; the icon and native template
     * ids are read on every showIcon or initmoban_new call.
     */
    public static String appID = "YOUR_VIVO_APP_ID";
    public static String kaiping_posid = "YOUR_SPLASH_POSID";//开屏
    public static String banner_posid = "YOUR_BANNER_POSID";//banner
    public static String chaping_posid = "YOUR_INTERSTITIAL_POSID";//插屏 图片
    public static String video_posid = "YOUR_VIDEO_POSID";//视频广告位id
    public static String yuansheng_posid = "YOUR_NATIVE_POSID";//原生联盟ID
    public static String lianmengID = "YOUR_UNION_ID";//原生联盟ID
    public static String yuansheng_cp_posid = "YOUR_NATIVE_INTERSTITIAL_POSID";//原生插屏

    private static String TAG = "VIVOADSDK";

    /**
     * videoAdParams holds the video interstitial settings built from yuansheng_cp_posid, not the
     * reward video; imageAdParams is built from chaping_posid.
     */
    public static AdParams videoAdParams, imageAdParams ;

    public static AdParams _BanneradParams;

    /**
     * Shared by the image and video interstitial paths: each load replaces it, so showImgAd and
     * showVideoAd act on whichever load ran last.
     */
    public static UnifiedVivoInterstitialAd vivoInterstitialAd;

    public static UnifiedVivoInterstitialAd mVivoInterstitialAd;

    /**
     * Set true on play and false on pause by interstitialMediaListener.
     */
    public static boolean isPlaying;

    /**
     * Cleared to null by the reward listener on failure and on close, and onAdReady checks it
     * before showing.
     */
    public static UnifiedVivoRewardVideoAd mVivoVideoAd;

    /**
     * Full-screen overlay that hosts the native template ad view; initParams gives it
     * bottom-centre gravity and a 500-pixel top margin.
     */
    public static FrameLayout container;

    // 插播式模板信息流专用
    public static UnifiedVivoNativeExpressAd nativeExpressAd;

    public static UnifiedVivoBannerAd vivoBannerAd;

    public static View bannerView;

    public static UnifiedVivoFloatIconAd unifiedVivoFloaticonAd; // 全局App广告入口icon

    /**
     * Wrap-content overlay pinned bottom-centre by initParams; it holds at most one banner view at
     * a time.
     */
    public static FrameLayout view_root_banner;

    //视频广告参数
    public static AdParams rewardVideoAdParams;//视频广告配置参数

    public static VivoNativeExpressView nativeExpressView;

    /**
     * initParams already calls initChaping, so the interstitial params are built twice here; the
     * second build uses the same ids and values.
     */
    public VIVOADSDK(Cocos2dxActivity context) {
        activity = context;
        initParams();
        initChaping();
    }



    //----------------------------------------新banner对接----------------------------------------
    //banner
    public static void initBanner_new() {
        AdParams.Builder builder = new AdParams.Builder(banner_posid);
        // Requests a 30-second refresh interval from the SDK for each banner built from these
        // params.
        builder.setRefreshIntervalSeconds(30);
        _BanneradParams = builder.build();
    }

    /**
     * Destroys any earlier banner object before creating a new one, so repeated ShowBanner calls
     * never leave two live banner loaders.
     */
    public static void loadBnnaer_new() {
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        vivoBannerAd = new UnifiedVivoBannerAd(activity, _BanneradParams, new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdReady(View view) {
                //广告素材已经加载完成
                bannerView = view;
                // The view is shown as soon as it arrives, so each ShowBanner call puts a banner
                // on screen with no separate show step.
                showBanner_new();
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                //广告素材拉取失败，错误码和错误信息包含在参数vivoAdError里面
                Log.d(TAG, "banner调用失败" + vivoAdError);
            }

            @Override
            public void onAdShow() {
                //广告展现
            }

            @Override
            public void onAdClose() {
                //广告关闭
            }

            @Override
            public void onAdClick() {
                //广告点击
            }
        });
        vivoBannerAd.loadAd();
    }

    public static void showBanner_new() {
        // Clearing first stops repeated loads from stacking banners; if bannerView is still null
        // the overlay is only emptied.
        view_root_banner.removeAllViews();
        if (bannerView != null) {
            view_root_banner.addView(bannerView);
        }
    }

    /**
     * Each call reloads from the SDK instead of re-adding the cached bannerView.
     */
    public static void ShowBanner() {
        loadBnnaer_new();
    }

    //隐藏banner，销毁banner
    public static void CloseBanner() {
        // Destroys the SDK object but keeps the reference and bannerView, so the next ShowBanner
        // destroys it again and loads a fresh one.
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        view_root_banner.removeAllViews();
    }

    /**
     * Must run after activity is set. Both overlays are added to the content view on top of the
     * game, the banner one first.
     */
    public static void initParams() {
        //banner
        FrameLayout.LayoutParams layoutParams_banner = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view_root_banner = new FrameLayout(activity);
        view_root_banner.bringToFront();
        activity.addContentView(view_root_banner, layoutParams_banner);


        //cp
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        container = new FrameLayout(activity);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        layoutParams.topMargin = 500;
        container.bringToFront();
        activity.addContentView(container, layoutParams);

        // The cast holds because the params added above are FrameLayout.LayoutParams. Gravity and
        // margin are changed after the view is added, so setLayoutParams is needed to apply them.
        FrameLayout.LayoutParams margin = (FrameLayout.LayoutParams) view_root_banner.getLayoutParams();
        margin.bottomMargin = 0;
        margin.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        view_root_banner.setLayoutParams(margin);

        initBanner_new();//原生banner
        initChaping();//原生插屏
        // initvideo_new ends by calling showIcon, so the floating icon ad loads as part of
        // construction.
        initvideo_new();//视频广告
    }

    public static void initChaping(){
        AdParams.Builder builder = new AdParams.Builder(yuansheng_cp_posid);
        // Both interstitial params get the same BackUrlInfo values, and initvideo_new gives the
        // same values to the reward video params.
        BackUrlInfo backUrl = new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst");
        builder.setBackUrlInfo(backUrl);

        videoAdParams = builder.build();
        AdParams.Builder builder2 = new AdParams.Builder(chaping_posid);
        BackUrlInfo backUrl2 = new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst");
        builder2.setBackUrlInfo(backUrl2);
        imageAdParams = builder2.build();
    }

    /**
     * Each call builds a new image interstitial and shows it from onAdReady. Both close and
     * failure end in Jsni.js_chaping, so that call follows every attempt that reaches either
     * callback.
     */
    public static void loadImgCPAd() {
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, imageAdParams,
                new UnifiedVivoInterstitialAdListener() {

                    @Override
                    public void onAdClick() {
                    }

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClose() {
                        //广告被关闭
                        Jsni.js_chaping();
                    }

                    @Override
                    public void onAdFailed(VivoAdError error) {
                        Log.i(TAG, "图片插屏:显示失败" + error);
                        Jsni.js_chaping();
                    }

                    @Override
                    public void onAdReady() {
                        //广告素材已经加载完成，进行广告展示
                        showImgAd();
                    }
                }
        );
        vivoInterstitialAd.loadAd();
        vivoInterstitialAd.setMediaListener(interstitialMediaListener);
    }


    /**
     * Video interstitial whose failure falls back to loadImgCPAd. That replaces
     * vivoInterstitialAd, and Jsni.js_chaping then comes from the image path, not from here.
     */
    public static void loadVieoCPAd() {
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, videoAdParams,
                new UnifiedVivoInterstitialAdListener() {

                    @Override
                    public void onAdClick() {
                    }

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClose() {
                        //广告被关闭
                        Jsni.js_chaping();
                    }

                    @Override
                    public void onAdFailed(VivoAdError error) {
                        // 视频插屏失败时改用图片插屏
                        loadImgCPAd();
                        Log.i(TAG, "视频插屏:显示失败" + error);
                    }

                    @Override
                    public void onAdReady() {
                        //广告素材已经加载完成，进行广告展示
                        showVideoAd();
                    }
                });
        // The media listener is attached before loadVideoAd, so playback events from this load
        // reach interstitialMediaListener.
        vivoInterstitialAd.setMediaListener(interstitialMediaListener);
        vivoInterstitialAd.loadVideoAd();
    }

    public static void showImgAd() {
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showAd();
        }
    }
    /**
     * Unlike showImgAd, this SDK call needs the activity to present the video.
     */
    public static void showVideoAd() {
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showVideoAd(activity);
        }
    }

    //播放插屏视频
    public static void showChaPing2() {
        loadVieoCPAd();
    }

    //原生模板插屏
    public static void showChaPing() {
        initmoban_new();
    }

    //========================================视频广告========================================

    //视频初始化
    public static void initvideo_new() {
        // Builds the reward video params once; ShowVideo reuses them for every new ad object.
        AdParams.Builder builder = new AdParams.Builder(video_posid);
        BackUrlInfo backUrl = new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst");
        builder.setBackUrlInfo(backUrl);
        Log.i(TAG, "激励视频:0");
        rewardVideoAdParams = builder.build();
        showIcon();
    }

    //视频进行展示
    public static void ShowVideo() {
        Log.i(TAG, "激励视频:1");
        mVivoVideoAd = new UnifiedVivoRewardVideoAd(activity, rewardVideoAdParams, new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdReady() {
                Log.i(TAG, "激励视频:2");
                //广告已加载完成，向用户展示
                if (mVivoVideoAd != null) {
                    mVivoVideoAd.showAd(activity);
                }
            }

            @Override
            public void onAdFailed(VivoAdError error) {
                //激励视频广告拉取失败
                mVivoVideoAd = null;
                Log.i(TAG, "激励视频:显示失败" + error);
            }

            @Override
            public void onAdShow() {
                //激励视频广告进入播放页
            }

            @Override
            public void onAdClose() {//激励视频广告播放页关闭
                Log.i(TAG, "激励视频:关闭");
                mVivoVideoAd = null;
            }

            @Override
            public void onAdClick() {
                //激励视频广告播放页被点击
            }

            @Override
            public void onRewardVerify() {
                //激励视频广告获取视频奖励
                Jsni.java2JsEvent("playADSuccess");
            }
        });
        Log.i(TAG, "激励视频:3");
        //设置激励视频广告的播放监听
        mVivoVideoAd.setMediaListener(rewardVideoMediaListener);
        //拉取激励视频广告
        mVivoVideoAd.loadAd();
    }


    //========================================联盟广告========================================

    //原生联盟广告
    public static void showIcon() {
        AdParams adParams = new AdParams.Builder(yuansheng_posid)
                .build();
        unifiedVivoFloaticonAd = new UnifiedVivoFloatIconAd(activity, adParams, floaticonListener);
        unifiedVivoFloaticonAd.loadAd();
    }

    //关闭icon
    public static void CloseIcon() {
        if (unifiedVivoFloaticonAd != null) {
            unifiedVivoFloaticonAd.destroy();
        }
    }

    /**
     * One static listener shared by every icon load. onAdReady reads the current
     * unifiedVivoFloaticonAd field, so it shows whichever icon object was created most recently.
     */
    public static UnifiedVivoFloatIconAdListener floaticonListener = new UnifiedVivoFloatIconAdListener() {
        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdShow-浮层icon");
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            Log.i(TAG, "onAdFailed-浮层icon:" + error.toString());
        }

        @Override
        public void onAdReady() {
            Log.i(TAG, "icon______onAdReady-浮层icon");

            unifiedVivoFloaticonAd.showAd(activity, 200, 200);
        }

        @Override
        public void onAdClick() {
            Log.i(TAG, "onAdClick-浮层icon");
        }

        @Override
        public void onAdClose() {
            Log.i(TAG, "onAdClose-浮层icon");
        }
    };

    /**
     * Uses the same position id as the video interstitial params, but builds fresh params with
     * setVideoPolicy(1) on every call.
     */
    public static void initmoban_new(){
        AdParams.Builder builder = new AdParams.Builder(yuansheng_cp_posid);
        builder.setVideoPolicy(1);
        nativeExpressAd = new UnifiedVivoNativeExpressAd(activity, builder.build(), expressAdListener);
        nativeExpressAd.loadAd();//加载广告内容。
    }

    /**
     * Drives the native template chain: ready stores and shows the view, failure falls back to the
     * image interstitial, and close notifies Jsni then removes and destroys the view.
     */
    public static UnifiedVivoNativeExpressAdListener expressAdListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(VivoNativeExpressView view) {
            //模板广告渲染完成
            Log.i(TAG, "onAdReady................");
            nativeExpressView = view;
            showMobanAd();
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            Log.i(TAG, "onAdFailed................"+ error);
            //展示图片广告
            loadImgCPAd();
        }

        @Override
        public void onAdShow(VivoNativeExpressView view) {
            //广告展示
            Log.i(TAG, "onAdShow................");
        }

        @Override
        public void onAdClick(VivoNativeExpressView view) {
            //广告点击回调
            Log.i(TAG, "onAdClick................");
        }

        @Override
        public void onAdClose(VivoNativeExpressView view) {
            Log.i(TAG, "onAdClose................");
            Jsni.js_chaping();
            // The view is removed from the overlay before it is destroyed, so no destroyed view
            // stays attached to the layout.
            container.removeAllViews();
            if (nativeExpressView != null) {
                nativeExpressView.destroy();
            }
        }

    };

    //展示模板广告
    public static void showMobanAd() {
        Log.i(TAG, "showMobanAd................1");
        if (nativeExpressView != null) {
            Log.i(TAG, "showMobanAd................2");
            nativeExpressView.setMediaListener(nativeExpressMediaListener);
            container.removeAllViews();
            container.addView(nativeExpressView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Attached to both the image and video interstitial objects; only play and pause change state,
     * through isPlaying.
     */
    public static MediaListener interstitialMediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i("onVideoStart", "onVideoStart................原生插屏");
        }

        @Override
        public void onVideoPause() {
            Log.i("onVideoPause", "onVideoPause................原生插屏");
            isPlaying = false;
        }

        @Override
        public void onVideoPlay() {
            Log.i("onVideoPlay", "onVideoPlay................原生插屏");
            isPlaying = true;
        }

        @Override
        public void onVideoError(VivoAdError error) {
            Log.i("原生插屏 onVideoError", "onVideoError:" + error.getCode() + "  " + error.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.i("onVideoCompletion", "onVideoCompletion................原生插屏");
        }

        @Override
        public void onVideoCached() {
            Log.v(TAG, "onVideoCached");
        }
    };

    /**
     * Attached in showMobanAd to each template view; it only logs, and its cache callback does
     * nothing.
     */
    public static MediaListener nativeExpressMediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart................");
        }

        @Override
        public void onVideoPause() {
            Log.i(TAG, "onVideoPause................");
        }

        @Override
        public void onVideoPlay() {
            Log.i(TAG, "onVideoPlay................");
        }

        @Override
        public void onVideoError(VivoAdError error) {
            Log.i(TAG, "onVideoError:" + error.getCode()+" "+error.toString());
        }
        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion................");
        }
        @Override
        public void onVideoCached() {
        }
    };

    /**
     * Attached to each reward video before loading; it only logs, and the reward itself arrives
     * through onRewardVerify.
     */
    public static MediaListener rewardVideoMediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");
        }

        @Override
        public void onVideoError(VivoAdError error) {
            Log.d(TAG, "onVideoError: " + error.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
        }
    };


}

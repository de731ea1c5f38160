/*
 * Connects a Cocos2d-x JavaScript game to the TTAdSdk ad SDK for splash, banner, interstitial
 * ("interaction") and rewarded video ads. init starts a background GET for a JSON config. If that
 * config sets isValid to true, the UI thread initializes the SDK, inflates the splash and banner
 * containers, shows the splash ad and loads the banner. Most state is static and shared: adArgs
 * feeds GetADID with slot IDs, isValid gates the public static entry points, and mTTAdNative
 * performs every load. Each SDK callback reports to the script by evaluating JavaEvent(name, code,
 * ...) on the GL thread, so those numeric codes are the contract with the JS side.
 */
package org.cocos2dx.javascript.service;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.nchy.jcdnx.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class OpenAD extends SDKClass {

    /**
     * Inflated and attached in InitOpenAd, which runs only after a valid config arrives; the
     * splash callbacks clear its children when the splash ends, fails or times out.
     */
    private static RelativeLayout mSplashContainer;
    private static boolean mHasLoaded;
    /**
     * Milliseconds; 30 * 1000 = 30000 is passed as the load timeout to loadSplashAd, after which
     * onTimeout fires.
     */
    private static final int AD_TIME_OUT = 30 * 1000;
    private static final int MSG_GO_MAIN = 1;
    /**
     * Fallback slot IDs that GetADID returns when adArgs is null or lacks the matching key.
     */
    private static final String openADID = "YOUR_OPEN_AD_ID", bannerADID = "";
    /**
     * Fallbacks for the reward and interstitial slots when the config does not supply them; both
     * start empty.
     */
    private static String rewardADID = "", interactionADID = "";
    /**
     * Requested express view size for interstitials, passed to setExpressViewAcceptedSize.
     */
    private static int interactionADWidth = 450, interactionADHeight = 300;
    /**
     * Requested banner view size; bannerHeight also sets the container's negative bottom margin in
     * InitBannerAD.
     */
    private static int bannerWidth = 600, bannerHeight = 150;
    private static int rewardADWidth = 720, rewardADHeight = 1280;
    /**
     * Banner carousel interval in milliseconds, passed to setSlideIntervalTime once a banner
     * loads.
     */
    private static int bannerIntervalTime = 30000;
    /**
     * Parsed server config; null until a non-empty response has been parsed, and GetADID falls
     * back to the constants while it is null.
     */
    private static JSONObject adArgs;
    /**
     * Written only inside runnables posted to the UI thread after the config response. While it is
     * false the public entry points skip loading.
     */
    private static boolean isValid = false;
    /**
     * Banner container inflated in InitBannerAD; it starts INVISIBLE and only ShowBannerAD makes
     * it visible.
     */
    private static RelativeLayout mBContainer;
    /**
     * Holds the loaded rewarded ad between onRewardVideoAdLoad and onRewardVideoCached, which
     * shows it and sets this back to null.
     */
    private static TTRewardVideoAd mttRewardVideoAd;
    private static int rewardForward = 1;//视频的屏幕方向
    /**
     * Lets requestPermissionIfNecessary run only once across InitOpenAd, InitBannerAD and
     * LoadRewardAD, whichever runs first.
     */
    private static boolean isGetPermission = false;

    /**
     * Overwritten from the config's "appID" key before the UI runnable that calls initSDK is
     * posted, so the SDK is built with the server value.
     */
    private String appID = "";
    private String appName = "韭菜的逆袭";
    /**
     * These three flags go straight into TTAdConfig in initSDK.
     */
    private boolean isUseTextureView = true;
    private boolean isCanNotificationBarTip = true;
    private boolean isDebug = true;
    /**
     * Read from the openad.apiUrl system property, with a built-in default. InitADArgs appends "?"
     * plus the query, so this value must not already carry a query string.
     */
    private String apiUrl = System.getProperty("openad.apiUrl", "http://ads.example:81/getPlatformAD");
    /**
     * Static so the static entry points and callbacks can reach the activity; set only by init.
     */
    private static AppActivity m_app;
    /**
     * Image size requested for the splash ad slot in ShowOpenAd.
     */
    private int openADWidth = 1080, openADHeight = 1920;

    // 转义后用于JS单引号字符串
    private static String escapeJs(String value) {
        // A null value becomes the word null, and the caller wraps it in quotes, so the script
        // receives the text 'null'.
        if (value == null) {
            return "null";
        }
        // Backslashes are doubled first so the backslashes added for quotes survive. For example,
        // a'b\c becomes a'b\\c and then a\'b\\c. If the quote were escaped first, its new
        // backslash would be doubled into \\' and the quote would end the JS string.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * Resolves the slot ID for a named ad type from the server config, falling back to the
     * constant fields. Only "rewardADIDs" uses useAdType. Every other name ignores it, and a name
     * not matched by any case yields "".
     */
    private static String GetADID(final String adName, String useAdType)
    {
        String adID = "";
        switch(adName) {
            case "openADID" :
                // Before the config arrives, or when it omits the key, the constant field is used.
                if (adArgs == null) {
                    adID = openADID;
                } else {
                    if (!adArgs.containsKey(adName)) {
                        adID =  openADID;
                    } else {
                        adID =  adArgs.getString(adName);
                    }
                }
                break;
            case "bannerADID" :
                if (adArgs == null) {
                    adID =  bannerADID;
                } else {
                    if (!adArgs.containsKey(adName)) {
                        adID =  bannerADID;
                    } else {
                        adID =  adArgs.getString(adName);
                    }
                }
                break;
            case "interactionADID" :
                if (adArgs == null) {
                    adID =  interactionADID;
                } else {
                    if (!adArgs.containsKey(adName)) {
                        adID =  interactionADID;
                    } else {
                        adID =  adArgs.getString(adName);
                    }
                }
                break;
            // The key is "rewardADIDs", plural, unlike the other cases, because the config holds a
            // nested object of IDs keyed by ad type.
            case "rewardADIDs" :
                if (adArgs == null)
                    adID =  rewardADID;
                else {
                    if (!adArgs.containsKey(adName))
                        adID =  rewardADID;
                    else {
                        // Here the value is a nested object keyed by ad type strings, with "0" as
                        // the default entry.
                        JSONObject rewardData = adArgs.getJSONObject(adName);
                        if (rewardData.containsKey(useAdType)) {
                            adID = rewardData.getString(useAdType);
                            // An empty entry counts as absent. With {"0":"A","2":""}, type "2"
                            // resolves to "A", type "3" is missing and also resolves to "A", and
                            // if "0" is also absent the result is rewardADID.
                            if (adID.equals("")) {
                                adID = rewardData.getString("0");
                            }
                        } else {
                            if (!rewardData.containsKey("0")) {
                                adID = rewardADID;
                            } else {
                                adID = rewardData.getString("0");
                            }
                        }
                    }
                }
                break;
        }
        // Logs every resolution, including fallbacks, so the chosen slot can be traced per
        // request.
        System.out.println("GetADID, adName = " + adName + ", adID = " + adID + ", index = " + useAdType);
        return adID;
    }

    /**
     * Fetches the ad config from url?param and, on a usable response, drives the whole setup.
     * Without a network it only shows a toast and returns, so isValid stays false and no ad
     * initializes, because this method never retries.
     */
    private void InitADArgs(final String url, final String param) {
        if (!IsNetworkValid()) {
            new Thread(new Runnable() {
                public void run() {
                    // Toast must be created on the UI thread, so the message is posted back to it.
                    m_app.runOnUiThread(new Runnable() {
                        public void run() {
                            Toast.makeText(m_app, "请连接网络后重试！", Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }).start();
        } else {
            // Android forbids network I/O on the main thread, so the GET runs on a new worker
            // thread.
            new Thread(new Runnable() {
                public void run() {
                    String result = "";
                    BufferedReader in = null;
                    try {
                        String urlNameString = url + "?" + param;
                        URL urlObj = new URL(urlNameString);
                        URLConnection connection = urlObj.openConnection();
                        connection.setRequestProperty("accept", "*/*");
                        connection.setRequestProperty("connection", "Keep-Alive");
                        connection.setRequestProperty("user-agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1;SV1)");
                        // Connect and read each time out after 10000 ms, so a dead server leaves
                        // result empty after about 20 s at most.
                        connection.setConnectTimeout(10000);
                        connection.setReadTimeout(10000);
                        connection.connect();
                        connection.getHeaderFields();
                        in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                        String line;
                        // readLine drops line breaks and the lines are joined with no separator,
                        // which leaves a JSON body intact.
                        while ((line = in.readLine()) != null) {
                            result += line;
                        }
                    } catch (Exception e) {
                        System.out.println("发送GET请求出现异常！" + e);
                        e.printStackTrace();
                    }
                    finally {
                        try {
                            if (in != null) {
                                in.close();
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                    // An empty body means no config: adArgs stays as it was and isValid is not
                    // changed.
                    if (!result.isEmpty()) {
                        adArgs = JSON.parseObject(result);
                        // appID is assigned here on the worker thread, before the runnable that
                        // reads it in initSDK is posted.
                        if (adArgs.containsKey("appID"))
                            appID = adArgs.getString("appID");
                        // Without an "isValid" key no runnable is posted and isValid keeps its
                        // value.
                        if (adArgs.containsKey("isValid")) {
                            // The boolean picks which runnable runs, so both branches write
                            // isValid on the UI thread.
                            m_app.runOnUiThread(adArgs.getBooleanValue("isValid")
                                    ? new Runnable() {
                                public void run() {
                                    isValid = true;
                                    // Order matters here. initSDK creates mTTAdNative, which
                                    // ShowOpenAd and LoadBannerAD use. InitOpenAd and InitBannerAD
                                    // must create the containers before their load callbacks touch
                                    // them. The two loads post again to the UI thread, so their
                                    // requests start after this runnable ends.
                                    initSDK();
                                    InitOpenAd();
                                    ShowOpenAd();
                                    InitBannerAD();
                                    LoadBannerAD();
                                }
                            }
                                    : new Runnable() {
                                public void run() {
                                    isValid = false;
                                }
                            });
                        }

                        System.out.println("jl openAD args = " + result);
                    }
                }
            }).start();
        }
    }

    /**
     * Initializes the SDK synchronously, since asyncInit is false, with appID and the flags above,
     * then creates the shared mTTAdNative. Every ad load depends on this having run.
     */
    private void initSDK() {
        TTAdSdk.init(
                m_app,
                new TTAdConfig.Builder()
                        .appId(appID)
                        .useTextureView(isUseTextureView)
                        .appName(appName)
                        .titleBarTheme(1)
                        .allowShowNotify(isCanNotificationBarTip)
                        .debug(isDebug)
                        .directDownloadNetworkType(4, 3, 5, 1, 2)
                        .supportMultiProcess(false)
                        .asyncInit(false)
                        .build()
        );
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(m_app);
    }

    /**
     * Returns false when init has not set m_app or when no active network is available.
     * getActiveNetworkInfo needs the ACCESS_NETWORK_STATE permission.
     */
    public boolean IsNetworkValid() {
        if (m_app != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager)m_app.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isAvailable();
        }
        return false;
    }

    /**
     * Called with the host activity. The cast fails with ClassCastException if the context is not
     * an AppActivity. Init returns as soon as the config fetch has started, before any ad exists.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        m_app = (AppActivity) context;
        m_app.getGLSurfaceView().requestFocus();
        InitADArgs(apiUrl, "platform=jl");
    }

    /**
     * Loads the splash ad on the UI thread and reports OpenADResult codes: 0 error with the SDK
     * code and message, 1 timeout, 2 null ad, 3 click, 4 show, 5 skip, 6 time over. Download
     * progress goes out as OpenADDownResult.
     */
    private void ShowOpenAd() {
        m_app.runOnUiThread(new Runnable() {
            public void run() {
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(GetADID("openADID", "0"))
                        .setImageAcceptedSize(openADWidth, openADHeight)
                        .build();
                mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
                    @Override
                    public void onError(final int code, final String message) {
                        // A failed load clears the splash container so it no longer covers the
                        // game.
                        mSplashContainer.removeAllViews();
                        m_app.runOnGLThread(new Runnable() {
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('OpenADResult', 0, " + code + ", '" + escapeJs(message) + "')");
                            }
                        });
                    }

                    @Override
                    public void onTimeout() {
                        mHasLoaded = true;
                        mSplashContainer.removeAllViews();
                        m_app.runOnGLThread(new Runnable() {
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('OpenADResult', 1, 0, '开屏广告超时')");
                            }
                        });
                    }

                    // A null ad is reported as code 2 without touching the container.
                    @Override
                    public void onSplashAdLoad(TTSplashAd ad) {
                        mHasLoaded = true;
                        if (ad == null) {
                            m_app.runOnGLThread(new Runnable() {
                                public void run() {
                                    Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('OpenADResult', 2, 0, '加载开屏广告')");
                                }
                            });
                            return;
                        }
                        //获取SplashView
                        View view = ad.getSplashView();
                        // Clearing first means only one splash view is ever in the container.
                        mSplashContainer.removeAllViews();
                        //把SplashView添加到ViewGroup中
                        if (view != null && mSplashContainer != null)
                            mSplashContainer.addView(view);

                        //设置SplashView的交互监听器
                        ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, int type) {
                                m_app.runOnGLThread(new Runnable() {
                                    public void run() {
                                        Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('OpenADResult', 3, 0, '点击开屏广告')");
                                    }
                                });
                            }

                            @Override
                            public void onAdShow(View view, int type) {
                                m_app.runOnGLThread(new Runnable() {
                                    public void run() {
                                        Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('OpenADResult', 4, 0, '展示开屏广告')");
                                    }
                                });
                            }

                            // Skip and time-over both notify the script and then clear the
                            // container, so the game view shows again.
                            @Override
                            public void onAdSkip() {
                                m_app.runOnGLThread(new Runnable() {
                                    public void run() {
                                        Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('OpenADResult', 5, 0, '跳过开屏广告')");
                                    }
                                });
                                mSplashContainer.removeAllViews();
                            }

                            @Override
                            public void onAdTimeOver() {
                                m_app.runOnGLThread(new Runnable() {
                                    public void run() {
                                        Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('OpenADResult', 6, 0, '开始广告结束')");
                                    }
                                });
                                mSplashContainer.removeAllViews();
                            }
                        });
                        // Download events are wired only when getInteractionType() returns 4.
                        // Other splash ads send no OpenADDownResult.
                        if (ad.getInteractionType() == 4)
                        {
                            ad.setDownloadListener(new TTAppDownloadListener() {
                                boolean hasActive = false;
                                @Override
                                public void onIdle() { }

                                @Override
                                public void onDownloadActive(long totalBytes, final long currBytes, String fileName,
                                                             final String appName) {
                                    if (!hasActive)
                                        hasActive = true;
                                    m_app.runOnGLThread(new Runnable() {
                                        public void run() {
                                            // Raw byte counts are sent, so the script computes
                                            // progress as currBytes / totalBytes.
                                            Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('OpenADDownResult', 1, " + currBytes + ", " + totalBytes + ", '" + escapeJs(appName) + "')");
                                        }
                                    });
                                }

                                @Override
                                public void onDownloadPaused(long totalBytes, final long currBytes, String fileName,
                                                             final String appName) {
                                    m_app.runOnGLThread(new Runnable() {
                                        public void run() {
                                            Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('OpenADDownResult', 2, " + currBytes + ", " + totalBytes + ", '" + escapeJs(appName) + "')");
                                        }
                                    });

                                }

                                @Override
                                public void onDownloadFailed(long totalBytes, final long currBytes, String fileName,
                                                             final String appName) {
                                    m_app.runOnGLThread(new Runnable() {
                                        public void run() {
                                            Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('OpenADDownResult', 3, " + currBytes + ", " + totalBytes + ", '" + escapeJs(appName) + "')");
                                        }
                                    });

                                }

                                @Override
                                public void onDownloadFinished(long totalBytes, String fileName, final String appName) {
                                    m_app.runOnGLThread(new Runnable() {
                                        public void run() {
                                            // Finished is code 5 and passes totalBytes twice, so
                                            // the progress ratio reads as 1.
                                            Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('OpenADDownResult', 5, " +totalBytes+ ", " + totalBytes + ", '" + escapeJs(appName) + "')");
                                        }
                                    });

                                }

                                @Override
                                public void onInstalled(String fileName, final String appName) {
                                    m_app.runOnGLThread(new Runnable() {
                                        public void run() {
                                            // Installed is code 4 with fixed 100, 100, which again
                                            // gives a ratio of 1.
                                            Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('OpenADDownResult', 4, 100, 100, '" + escapeJs(appName) + "')");
                                        }
                                    });

                                }
                            });
                        }

                    }
                }, AD_TIME_OUT);
            }
        });
    }

    /**
     * Runs on the UI thread from the config runnable. addContentView stacks the splash layout over
     * the existing content at full width, so it covers the game until its children are removed.
     */
    private void InitOpenAd() {
        if (!isGetPermission) {
            isGetPermission = true;
            TTAdSdk.getAdManager().requestPermissionIfNecessary(m_app);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);

        mSplashContainer = (RelativeLayout)LayoutInflater.from(m_app).inflate(R.layout.activity_splash, null);

        m_app.addContentView(mSplashContainer, params);

        mSplashContainer.setVisibility(View.VISIBLE);

    }

    /**
     * Creates the bottom-anchored banner container. It starts INVISIBLE, and the rendered banner
     * added later stays hidden until ShowBannerAD.
     */
    private void InitBannerAD()
    {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // 底部外一半
        params.gravity = Gravity.BOTTOM;
        // With bannerHeight 150 the margin is -(int)(150 * 0.5) = -75 px, which shifts the
        // container down by 75 px. The value comes from the requested height, not from the size
        // the banner actually renders.
        params.bottomMargin = -(int)(bannerHeight * 0.5);

        mBContainer = (RelativeLayout)LayoutInflater.from(m_app).inflate(R.layout.banner_container, null);

        m_app.addContentView(mBContainer, params);

        mBContainer.setVisibility(View.INVISIBLE);
        // Covers the case where InitOpenAd did not already request permissions.
        if (!isGetPermission) {
            TTAdSdk.getAdManager().requestPermissionIfNecessary(m_app);
            isGetPermission = true;
        }

    }

    /**
     * Requests one express banner on the UI thread. Code 0 means the load failed, and code 1 means
     * an ad arrived and rendering has started. Render and interaction results follow from
     * bindBannerAdListener.
     */
    private void LoadBannerAD() {
        m_app.runOnUiThread(new Runnable() {
            public void run() {
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(GetADID("bannerADID", "0"))
                        .setSupportDeepLink(true)
                        .setAdCount(1)
                        .setExpressViewAcceptedSize(bannerWidth, bannerHeight)//期望模板广告view的size
                        .setImageAcceptedSize(600, 260)
                        .build();
                mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

                    @Override
                    public void onError(final int code, final String message) {
                        // Only this error path clears the banner container's existing children.
                        mBContainer.removeAllViews();
                        m_app.runOnGLThread(new Runnable() {
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('BannerADResult', 0, " + code + ", '" + escapeJs(message) + "')");
                            }
                        });
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        // An empty result returns without any event, so the script hears neither
                        // success nor failure.
                        if (ads == null || ads.size() == 0) {
                            return;
                        }
                        // Only the first ad is used; the request asks for exactly one.
                        mTTBannerAd = ads.get(0);
                        mTTBannerAd.setSlideIntervalTime(bannerIntervalTime);//设置轮播间隔
                        bindBannerAdListener(mTTBannerAd);
                        // Rendering is asynchronous. The view reaches the container only in
                        // onRenderSuccess.
                        mTTBannerAd.render();//调用render开始渲染广告
                        // Code 1 is sent right after render() is called, before the render outcome
                        // is known.
                        m_app.runOnGLThread(new Runnable() {
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('BannerADResult', 1, 0, '')");
                            }
                        });
                    }
                });
            }
        });

    }

    /**
     * Wires banner events as BannerADResult codes: 2 click, 3 show, 4 render fail with code and
     * message, 5 render success. It also sets up the default dislike flow and, for interaction
     * type 4 only, BannerADDownResult download events.
     */
    private void bindBannerAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                m_app.runOnGLThread(new Runnable() {
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('BannerADResult', 2, 0, '')");
                    }
                });
            }

            @Override
            public void onAdShow(View view, int type) {
                m_app.runOnGLThread(new Runnable() {
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('BannerADResult', 3, 0, '')");
                    }
                });
            }

            @Override
            public void onRenderFail(View view, final String msg, final int code) {
                m_app.runOnGLThread(new Runnable() {
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('BannerADResult', 4, " + code + ", '" + escapeJs(msg) + "')");
                    }
                });
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // The rendered view is appended to mBContainer, which may still be INVISIBLE. It
                // appears only once ShowBannerAD runs.
                mBContainer.addView(view);
                m_app.runOnGLThread(new Runnable() {
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('BannerADResult', 5, 0, '')");
                    }
                });
            }
        });

        // Uses the SDK's default dislike popup; passing true would switch to the DislikeDialog
        // branch.
        bindDislike(ad, false);
        if (ad.getInteractionType() != 4) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() { }

            @Override
            public void onDownloadActive(long totalBytes,
                                         final long currBytes, String fileName, final String appName) {
                m_app.runOnGLThread(new Runnable() {
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('BannerADDownResult', 1, " + currBytes + ", " + totalBytes + ", '" + escapeJs(appName) + "')");
                    }
                });

            }

            @Override
            public void onDownloadPaused(long totalBytes,
                                         final long currBytes, String fileName, final String appName) {
                m_app.runOnGLThread(new Runnable() {
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('BannerADDownResult', 2, " + currBytes + ", " + totalBytes + ", '" + escapeJs(appName) + "')");
                    }
                });
            }

            @Override
            public void onDownloadFailed(long totalBytes,
                                         final long currBytes, String fileName, final String appName) {
                m_app.runOnGLThread(new Runnable() {
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('BannerADDownResult', 3, " + currBytes + ", " + totalBytes + ", '" + escapeJs(appName) + "')");
                    }
                });
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, final String appName) {
                m_app.runOnGLThread(new Runnable() {
                    public void run() {
                        // As with the splash, finished is code 5 with totalBytes twice and
                        // installed is code 4 with 100, 100.
                        Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('BannerADDownResult', 5, " +totalBytes+ ", " + totalBytes + ", '" + escapeJs(appName) + "')");
                    }
                });

            }

            @Override
            public void onInstalled(String fileName, final String appName) {
                m_app.runOnGLThread(new Runnable() {
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('BannerADDownResult', 4, 100, 100, '" + escapeJs(appName) + "')");
                    }
                });

            }
        });
    }

    /**
     * Does nothing until a valid config has arrived. Otherwise it hides a visible container on the
     * UI thread, leaving the banner view inside it.
     */
    public static void HideBannerAD()
    {
        if (!isValid)
            return;
        m_app.runOnUiThread(new Runnable() {
            public void run() {
                if (mBContainer != null)
                {
                    if (mBContainer.getVisibility() == View.VISIBLE)
                        mBContainer.setVisibility(View.INVISIBLE);
                }

            }
        });
    }

    /**
     * Only switches INVISIBLE to VISIBLE, so calling it while already visible has no effect.
     */
    public static void ShowBannerAD()
    {
        if (!isValid)
            return;
        m_app.runOnUiThread(new Runnable() {
            public void run() {
                if (mBContainer.getVisibility() == View.INVISIBLE) {
                    mBContainer.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Attaches a dislike handler to an express banner. In both styles, choosing a reason hides
     * mBContainer and leaves the ad view inside it.
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        if (customStyle) {
            //使用自定义样式
            List<FilterWord> words = ad.getFilterWords();
            // With no filter words the custom style returns early and the ad gets no dislike
            // handler at all.
            if (words == null || words.isEmpty()) {
                return;
            }

            PersonalizationPrompt personalizationPrompt = ad.getPersonalizationPrompt();
            // DislikeDialog is built from the ad's filter words and personalization prompt and is
            // handed to the SDK via setDislikeDialog.
            DislikeDialog dislikeDialog = new DislikeDialog(m_app, words, personalizationPrompt);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    //点击dislike后,隐藏横幅容器
                    mBContainer.setVisibility(View.INVISIBLE);
                }
            });
            ad.setDislikeDialog(dislikeDialog);
        } else {
            //使用默认个性化模板中默认dislike弹出样式
            ad.setDislikeCallback(m_app, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value) {
                    //用户选择不喜欢原因后,隐藏广告展示
                    mBContainer.setVisibility(View.INVISIBLE);

                }

                // Cancel and refuse leave the banner as it is.
                @Override
                public void onCancel() {

                }

                @Override
                public void onRefuse() {

                }
            });
        }
    }

    /**
     * Created in initSDK, and every load call goes through it, so loads need initSDK to have run.
     */
    private static TTAdNative mTTAdNative;
    /**
     * The interstitial currently being rendered. onRenderSuccess shows this field, not the ad
     * passed to its listener, so it must be set before render() is called.
     */
    private static TTNativeExpressAd mTTAd;
    private static TTNativeExpressAd mTTBannerAd;
    /**
     * Reset each time an interstitial is bound, so only the first active-download event per ad
     * reaches the script.
     */
    private static boolean mHasShowDownloadActive = false;

    /**
     * Queue of preloaded interstitials. LoadInteractionTmpAD appends to it, and LoadInteractionAD
     * takes from the head.
     */
    static List<TTNativeExpressAd> interactionADs = new ArrayList<>();

    /**
     * Shows an interstitial, either from the preload queue or from a fresh load.
     * InteractionADResult codes: 0 load error, 1 request accepted, then from the listener 2
     * dismiss, 3 click, 4 show, 5 render fail, 6 rendered and shown.
     */
    public static void LoadInteractionAD(final int type) {
        // Without a valid config it sends code 1 at once and loads nothing.
        if (!isValid) {
            m_app.runOnGLThread(new Runnable() {
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('InteractionADResult', 1, 0, '')");
                }
            });
            return;
        }
        m_app.runOnUiThread(new Runnable() {
            public void run() {
                if (interactionADs.size() > 0)
                {
                    mTTAd = interactionADs.get(0);//弹出插屏后再预加载一个
                    // mTTAd is assigned before binding and rendering, because onRenderSuccess
                    // shows mTTAd.
                    bindInteractionAdListener(mTTAd);
                    mTTAd.render();
                    m_app.runOnGLThread(new Runnable() {
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('InteractionADResult', 1, 0, '')");
                        }
                    });
                    // The head is removed after use so it is never rendered twice. When the queue
                    // empties, one more is preloaded. With one queued ad, the first call uses it
                    // and starts a preload, and the next call uses that ad if it has arrived, or
                    // else loads directly.
                    interactionADs.remove(0);
                    if (interactionADs.size() == 0)
                        LoadInteractionTmpAD();
                }
                else {
                    AdSlot adSlot = new AdSlot.Builder()
                            .setCodeId(GetADID("interactionADID", "0"))
                            .setSupportDeepLink(true)
                            .setAdCount(1)
                            .setExpressViewAcceptedSize(interactionADWidth, interactionADHeight)//期望模板广告view的size
                            .build();
                    mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                        @Override
                        public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                            if (ads == null || ads.size() == 0) {
                                return;
                            }
                            // The direct path also relies on mTTAd being set before render().
                            mTTAd = ads.get(0);//弹出插屏后再预加载一个
                            bindInteractionAdListener(mTTAd);
                            mTTAd.render();
                            // A preload starts only when the queue is empty. If two calls arrive
                            // while a preload is pending, each sees an empty queue and starts its
                            // own preload, so the queue can end up holding two ads.
                            if (interactionADs.size() == 0)
                                LoadInteractionTmpAD();
                            m_app.runOnGLThread(new Runnable() {
                                public void run() {
                                    Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('InteractionADResult', 1, 0, '')");
                                }
                            });
                        }

                        @Override
                        public void onError(final int code, final String message) {
                            m_app.runOnGLThread(new Runnable() {
                                public void run() {
                                    Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('InteractionADResult', 0, " + code + ", '" + escapeJs(message) + "')");
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    /**
     * Preloads one interstitial into the queue without rendering it. A success sends no event, but
     * a failure sends InteractionADResult code 0, the same event a failed direct load sends.
     */
    private static void LoadInteractionTmpAD() {
        m_app.runOnUiThread(new Runnable() {
            public void run() {
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(GetADID("interactionADID", "0"))
                        .setSupportDeepLink(true)
                        .setAdCount(1)
                        .setExpressViewAcceptedSize(interactionADWidth, interactionADHeight)//期望模板广告view的size
                        .build();
                mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        if (ads == null || ads.size() == 0) {
                            return;
                        }
                        interactionADs.add(ads.get(0));//弹出插屏后再预加载一个
                    }

                    @Override
                    public void onError(final int code, final String message) {
                        m_app.runOnGLThread(new Runnable() {
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('InteractionADResult', 0, " + code + ", '" + escapeJs(message) + "')");
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Binds interaction and, for interaction type 4 only, download listeners to an interstitial.
     * The download flag is reset here, so progress reporting restarts for each ad bound.
     */
    private static void bindInteractionAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                m_app.runOnGLThread(new Runnable() {
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('InteractionADResult', 2, 0, '')");
                    }
                });
            }

            @Override
            public void onAdClicked(View view, int type) {
                m_app.runOnGLThread(new Runnable() {
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('InteractionADResult', 3, 0, '')");
                    }
                });
            }

            @Override
            public void onAdShow(View view, int type) {
                m_app.runOnGLThread(new Runnable() {
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('InteractionADResult', 4, 0, '')");
                    }
                });
            }

            @Override
            public void onRenderFail(View view, final String msg, final int code)
            {
                m_app.runOnGLThread(new Runnable() {
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('InteractionADResult', 5, " + code + ", '" + escapeJs(msg) + "')");
                    }
                });
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                //渲染成功后展示插屏广告
                mTTAd.showInteractionExpressAd(m_app);
                m_app.runOnGLThread(new Runnable() {
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('InteractionADResult', 6, 0, '')");
                    }
                });

            }
        });
        if (ad.getInteractionType() != 4) {
            return;
        }
        // Cleared here so the first download event of this ad is reported even if an earlier ad
        // already reported one.
        mHasShowDownloadActive = false;
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() { }

            @Override
            public void onDownloadActive(long totalBytes,
                                         final long currBytes, String fileName, final String appName) {
                // Only the first active-progress event is sent. Later progress updates for the
                // same ad are dropped until the next bind.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    m_app.runOnGLThread(new Runnable() {
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('InteractionADDownResult', 1, " + currBytes + ", " + totalBytes + ", '" + escapeJs(appName) + "')");
                        }
                    });
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes,
                                         final long currBytes, String fileName, final String appName) {
                m_app.runOnGLThread(new Runnable() {
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('InteractionADDownResult', 2, " + currBytes + ", " + totalBytes + ", '" + escapeJs(appName) + "')");
                    }
                });

            }

            @Override
            public void onDownloadFailed(long totalBytes,
                                         final long currBytes, String fileName, final String appName) {
                m_app.runOnGLThread(new Runnable() {
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('InteractionADDownResult', 3, " + currBytes + ", " + totalBytes + ", '" + escapeJs(appName) + "')");
                    }
                });

            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, final String appName) {
                m_app.runOnGLThread(new Runnable() {
                    public void run() {
                        // Finished is code 5 with totalBytes twice and installed is code 4 with
                        // 100, 100, matching the splash and banner download events.
                        Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('InteractionADDownResult', 5, " +totalBytes+ ", " + totalBytes + ", '" + escapeJs(appName) + "')");
                    }
                });

            }

            @Override
            public void onInstalled(String fileName, final String appName) {
                m_app.runOnGLThread(new Runnable() {
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('InteractionADDownResult', 4, 100, 100, '" + escapeJs(appName) + "')");
                    }
                });

            }
        });
    }

    /**
     * Loads and then plays a rewarded video. adType picks the slot from the config's rewardADIDs
     * object; userID and extra go into the ad slot. RewardADResult codes: 0 load error, 1 shown
     * after caching, 2 show, 3 bar click, 4 close, 5 complete, 6 video error, 7 reward verify with
     * flag 1 or 0 and the reward name, 8 skipped.
     */
    public static void LoadRewardAD(final String adType, final String reward, final int count, final String userID, final String extra) {
        System.out.println("LoadRewardAD, adType = " + adType + ", rewardADID = " + rewardADID);
        // Without a valid config it sends code 7 with flag 0 and then code 4, the same pair a
        // verify-then-close sequence sends, so the script's reward flow runs to its end without
        // any video.
        if(!isValid) {
            m_app.runOnGLThread(new Runnable() {
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('RewardADResult', 7, 0, '视频广告播放完成')");
                    Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('RewardADResult', 4, 0, '视频广告播放完成')");
                }
            });
            return;
        }
        // Requests permissions here too, in case neither splash nor banner setup has done so.
        if (!isGetPermission) {
            TTAdSdk.getAdManager().requestPermissionIfNecessary(m_app);
            isGetPermission = true;
        }
        m_app.runOnUiThread(new Runnable() {
            public void run() {
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(GetADID("rewardADIDs", adType))
                        .setSupportDeepLink(true)
                        .setImageAcceptedSize(rewardADWidth, rewardADHeight)
                        .setUserID(userID)//用户id
                        .setMediaExtra(extra) //附加参数
                        .setOrientation(rewardForward) //期望视频的播放方向
                        .build();
                // Loading and playing are split: onRewardVideoAdLoad stores the ad and its
                // listeners, and onRewardVideoCached plays it.
                mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
                        @Override
                        public void onError(final int code, final String message) {
                            System.out.print("loadRewardVideoAd error, code = " + code + ", message = " + message);
                            m_app.runOnGLThread(new Runnable() {
                                public void run() {
                                    Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('RewardADResult', 0, " + code + ", '" + escapeJs(message) + "')");
                                }
                            });
                        }

                        @Override
                        public void onRewardVideoCached() {
                            // Relies on onRewardVideoAdLoad having stored the ad. If the field is
                            // null, nothing is shown and no event is sent.
                            if (mttRewardVideoAd != null)
                            {
                                m_app.runOnUiThread(new Runnable() {
                                    public void run() {
                                        mttRewardVideoAd.showRewardVideoAd(m_app);
                                        // Cleared after showing so a repeated cached callback
                                        // cannot play the same ad again.
                                        mttRewardVideoAd = null;
                                    }
                                });
                                // Code 1 is posted to the GL thread separately from the show
                                // runnable, so the two are not ordered relative to each other.
                                m_app.runOnGLThread(new Runnable() {
                                    public void run() {
                                        Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('RewardADResult', 1, 0, '')");
                                    }
                                });
                            }
                        }

                        @Override
                        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                            // Listeners are attached here, before the ad can be shown in
                            // onRewardVideoCached.
                            mttRewardVideoAd = ad;
                            mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                                @Override
                                public void onAdShow() {
                                    m_app.runOnGLThread(new Runnable() {
                                        public void run() {
                                            Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('RewardADResult', 2, 0, '视频广告显示')");
                                        }
                                    });
                                }

                                @Override
                                public void onAdVideoBarClick() {
                                    m_app.runOnGLThread(new Runnable() {
                                        public void run() {
                                            Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('RewardADResult', 3, 0, '视频广告点击')");
                                        }
                                    });
                                }

                                @Override
                                public void onAdClose() {
                                    System.out.print("RewardADResult, 4, 0, 视频广告关闭");
                                    m_app.runOnGLThread(new Runnable() {
                                        public void run() {
                                            Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('RewardADResult', 4, 0, '视频广告关闭')");
                                        }
                                    });
                                }

                                @Override
                                public void onVideoComplete() {
                                    m_app.runOnGLThread(new Runnable() {
                                        public void run() {
                                            Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('RewardADResult', 5, 0, '视频广告播放完成')");
                                        }
                                    });
                                }

                                @Override
                                public void onVideoError() {
                                    m_app.runOnGLThread(new Runnable() {
                                        public void run() {
                                            Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('RewardADResult', 6, 0, '视频广告播放失败')");
                                        }
                                    });
                                }

                                @Override
                                public void onRewardVerify(boolean rewardVerify, int rewardAmount, final String rewardName,
                                                           int errorCode, String errorMsg) {
                                    System.out.print("onRewardVerify, 7, " + (rewardVerify ? 1 : 0) +", " + rewardName);
                                    m_app.runOnGLThread(new Runnable() {
                                        public void run() {
                                            // rewardVerify is sent as 1 or 0. rewardAmount,
                                            // errorCode and errorMsg are not passed to the script.
                                            Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('RewardADResult', 7, " + (rewardVerify ? 1 : 0) +", '" + escapeJs(rewardName) + "')");
                                        }
                                    });
                                }

                                @Override
                                public void onSkippedVideo() {
                                    System.out.print("onSkippedVideo");
                                    m_app.runOnGLThread(new Runnable() {
                                        public void run() {
                                            Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('RewardADResult', 8, 0, '视频广告跳过')");
                                        }
                                    });
                                }
                            });
                            // Unlike the other ad types, this listener has no interaction-type
                            // check, so every rewarded ad reports RewardADDownResult events.
                            mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                                @Override
                                public void onIdle() {
                                }

                                @Override
                                public void onDownloadActive(long totalBytes,
                                                             final long currBytes, String fileName, final String appName) {
                                    m_app.runOnGLThread(new Runnable() {
                                        public void run() {
                                            Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('RewardADDownResult', 1, " + currBytes + ", " + totalBytes + ", '" + escapeJs(appName) + "')");
                                        }
                                    });
                                }

                                @Override
                                public void onDownloadPaused(long totalBytes,
                                                             final long currBytes, String fileName, final String appName) {
                                    m_app.runOnGLThread(new Runnable() {
                                        public void run() {
                                            Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('RewardADDownResult', 2, " + currBytes + ", " + totalBytes + ", '" + escapeJs(appName) + "')");
                                        }
                                    });
                                }

                                @Override
                                public void onDownloadFailed(long totalBytes,
                                                             final long currBytes, String fileName, final String appName) {
                                    m_app.runOnGLThread(new Runnable() {
                                        public void run() {
                                            Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('RewardADDownResult', 3, " + currBytes + ", " + totalBytes + ", '" + escapeJs(appName) + "')");
                                        }
                                    });
                                }

                                @Override
                                public void onDownloadFinished(long totalBytes, String fileName, final String appName) {
                                    m_app.runOnGLThread(new Runnable() {
                                        public void run() {
                                            // Here finished is code 4 and installed is code 5, the
                                            // reverse of the splash, banner and interstitial
                                            // download events.
                                            Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('RewardADDownResult', 4, " +totalBytes+ ", " + totalBytes + ", '" + escapeJs(appName) + "')");
                                        }
                                    });
                                }

                                @Override
                                public void onInstalled(String fileName, final String appName) {
                                    m_app.runOnGLThread(new Runnable() {
                                        public void run() {
                                            Cocos2dxJavascriptJavaBridge.evalString("JavaEvent('RewardADDownResult', 5, 100, 100, '" + escapeJs(appName) + "')");
                                        }
                                    });
                                }
                            });
                        }
                    });
                }
        });
    }

    /**
     * This and the lifecycle overrides that follow only forward to SDKClass; no ad object is
     * paused, resumed or destroyed here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Forwards the GL view to SDKClass unchanged.
     */
    @Override
    public void setGLSurfaceView(GLSurfaceView glSurfaceView) {
        super.setGLSurfaceView(glSurfaceView);
    }
}

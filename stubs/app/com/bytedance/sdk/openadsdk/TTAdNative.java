// Stand-in for the ad SDK (an ad service, not rebuilt here): loads answer on the main looper,
// with an error when the SDK is not initialised or the slot has no code ID, else with placeholder ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {

    private static final int ERROR_NOT_INIT = 1, ERROR_NO_CODE_ID = 2;

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    interface ErrorListener {
        void onError(int code, String message);
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    /**
     * The timeout is ignored and onTimeout is never called here, unlike the SDK, which times out
     * slow splash loads.
     */
    public void loadSplashAd(final AdSlot slot, final SplashAdListener listener, int timeout) {
        load(slot, listener::onError, () -> listener.onSplashAdLoad(new TTSplashAd(context, slot)));
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener, Color.rgb(0x2E, 0x7D, 0x32));
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener, Color.rgb(0x6A, 0x1B, 0x9A));
    }

    public void loadRewardVideoAd(final AdSlot slot, final RewardVideoAdListener listener) {
        load(slot, listener::onError, () -> {
            listener.onRewardVideoAdLoad(new TTRewardVideoAd(context, slot));
            main.post(listener::onRewardVideoCached);
        });
    }

    private void loadExpress(final AdSlot slot, final NativeExpressAdListener listener, final int colour) {
        load(slot, listener::onError, () -> {
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < slot.adCount; i++) {
                ads.add(new TTNativeExpressAd(context, slot, colour));
            }
            listener.onNativeExpressAdLoad(ads);
        });
    }

    /**
     * Answers only by posting to the main looper, with no server round trip, unlike the SDK.
     */
    private void load(AdSlot slot, final ErrorListener listener, Runnable answer) {
        if (TTAdSdk.config == null) {
            main.post(() -> listener.onError(ERROR_NOT_INIT, "SDK not initialised"));
        } else if (slot.codeId == null || slot.codeId.isEmpty()) {
            main.post(() -> listener.onError(ERROR_NO_CODE_ID, "empty code ID"));
        } else {
            main.post(answer);
        }
    }
}

// Stand-in for the ad SDK (an ad service, not rebuilt here): a splash ad with a skip control and
// a countdown that starts when it is shown.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

public class TTSplashAd extends StubAd {

    static final int COUNTDOWN_MS = 3000;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    private AdInteractionListener listener;
    private StubAdView view;
    private final Runnable timeOver = () -> listener.onAdTimeOver();

    TTSplashAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public View getSplashView() {
        if (view == null) {
            view = new StubAdView(context, Color.rgb(0x15, 0x65, 0xC0), slot.codeId, () -> {
                listener.onAdClicked(view, getInteractionType());
                download();
            }, () -> {
                listener.onAdShow(view, getInteractionType());
                main.postDelayed(timeOver, COUNTDOWN_MS);
            });
            view.addControl("跳过", Gravity.TOP | Gravity.END, () -> {
                main.removeCallbacks(timeOver);
                listener.onAdSkip();
            });
        }
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener adInteractionListener) {
        listener = adInteractionListener;
    }
}

// Stand-in for the ad SDK (an ad service, not rebuilt here): a reward video played in a dialog for
// a few seconds, with skip and close controls; a tap on it is a tap on its download bar.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

public class TTRewardVideoAd extends StubAd {

    static final int VIDEO_MS = 5000;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();
    }

    private RewardAdInteractionListener listener;
    private final Runnable complete = () -> {
        listener.onVideoComplete();
        listener.onRewardVerify(true, 0, "", 0, "");
    };

    TTRewardVideoAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener rewardAdInteractionListener) {
        listener = rewardAdInteractionListener;
    }

    public void showRewardVideoAd(Activity activity) {
        final Dialog dialog = new Dialog(activity);
        StubAdView view = new StubAdView(activity, Color.rgb(0xC6, 0x28, 0x28), slot.codeId, () -> {
            listener.onAdVideoBarClick();
            download();
        }, () -> {
            listener.onAdShow();
            main.postDelayed(complete, VIDEO_MS);
        });
        view.addControl("跳过", Gravity.TOP | Gravity.END, () -> {
            main.removeCallbacks(complete);
            listener.onSkippedVideo();
        });
        view.addControl("关闭", Gravity.TOP | Gravity.START, dialog::dismiss);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> {
            main.removeCallbacks(complete);
            listener.onAdClose();
        });
        dialog.show();
    }
}

// Stand-in for the ad SDK (an ad service, not rebuilt here): a banner or interstitial ad rendered
// as a placeholder of the slot's express size, with a close control.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.List;

public class TTNativeExpressAd extends StubAd {

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    private final int colour;
    private ExpressAdInteractionListener listener;
    private StubAdView view;
    private Dialog interstitial, dislikeDialog;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    TTNativeExpressAd(Context context, AdSlot slot, int colour) {
        super(context, slot);
        this.colour = colour;
    }

    /**
     * Empty here, so banners never rotate; the SDK changes the ad at this interval.
     */
    public void setSlideIntervalTime(int intervalTime) { }

    public void setExpressInteractionListener(ExpressAdInteractionListener adInteractionListener) {
        listener = adInteractionListener;
    }

    /**
     * Rendering always succeeds in this stub and onRenderFail is never called, although the SDK
     * can report render failures.
     */
    public void render() {
        main.post(() -> {
            view = new StubAdView(context, colour, slot.codeId, () -> {
                listener.onAdClicked(view, getInteractionType());
                download();
            }, () -> listener.onAdShow(view, getInteractionType()));
            view.addControl("关闭", Gravity.TOP | Gravity.END, this::close);
            float density = context.getResources().getDisplayMetrics().density;
            view.setLayoutParams(new ViewGroup.LayoutParams((int) (slot.expressWidth * density), (int) (slot.expressHeight * density)));
            listener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight);
        });
    }

    private void close() {
        if (interstitial != null) {
            interstitial.dismiss();
        } else if (dislikeDialog != null) {
            dislikeDialog.show();
        } else if (dislikeCallback != null) {
            // Picks the first reason at once here, whereas the SDK shows its dislike picker for
            // the player to choose from.
            dislikeCallback.onSelected(0, getFilterWords().get(0).getName());
        }
    }

    public List<FilterWord> getFilterWords() {
        return Arrays.asList(new FilterWord("不感兴趣"), new FilterWord("重复出现"));
    }

    public PersonalizationPrompt getPersonalizationPrompt() {
        return null;
    }

    public void setDislikeDialog(Dialog dialog) {
        dislikeDialog = dialog;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    public void showInteractionExpressAd(Activity activity) {
        interstitial = new Dialog(activity);
        interstitial.setContentView(view);
        interstitial.setOnDismissListener(dialog -> ((AdInteractionListener) listener).onAdDismiss());
        interstitial.show();
    }
}

// Stand-in for the ad SDK (an ad service, not rebuilt here): an ad's placeholder view, one solid
// colour showing the ad's code ID, with its controls; a tap on it is a tap on the ad, and it tells
// once when it is first shown.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

class StubAdView extends FrameLayout {

    private final Runnable onShown;
    private boolean shown;

    StubAdView(Context context, int colour, String codeId, final Runnable onClick, Runnable onShown) {
        super(context);
        this.onShown = onShown;
        setBackgroundColor(colour);
        TextView label = new TextView(context);
        label.setText(codeId);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> onClick.run());
    }

    void addControl(String word, int gravity, final Runnable action) {
        Button control = new Button(getContext());
        control.setText(word);
        control.setOnClickListener(v -> action.run());
        addView(control, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (!shown && isAttachedToWindow() && isShown()) {
            shown = true;
            post(onShown);
        }
    }
}

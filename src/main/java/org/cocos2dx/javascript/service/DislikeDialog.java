/*
 * Builds a plain dialog with one button per dislike reason, stacked vertically in the given order.
 * Tapping a button passes that reason to the listener registered through setOnDislikeItemClick, if
 * there is one, and then closes the dialog.
 */
package org.cocos2dx.javascript.service;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;

import java.util.List;

// 自定义样式的不喜欢弹窗:列出不喜欢原因,点击后回调并关闭
public class DislikeDialog extends Dialog {

    public interface OnDislikeItemClick {
        void onItemClick(FilterWord filterWord);
    }

    private OnDislikeItemClick mListener;

    public DislikeDialog(Context context, List<FilterWord> words, PersonalizationPrompt personalizationPrompt) {
        super(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        // Each button captures its own final word, so a tap reports the reason shown on that
        // button; an empty list gives a dialog with no buttons.
        for (final FilterWord word : words) {
            Button item = new Button(context);
            item.setText(word.getName());
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so it can be set after construction;
                    // with none set, a tap only closes the dialog.
                    if (mListener != null) {
                        mListener.onItemClick(word);
                    }
                    dismiss();
                }
            });
            list.addView(item);
        }
        setContentView(list);
    }

    public void setOnDislikeItemClick(OnDislikeItemClick listener) {
        mListener = listener;
    }
}

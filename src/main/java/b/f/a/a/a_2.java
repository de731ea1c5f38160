package b.f.a.a;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;

import java.util.List;

// 自定义样式的不喜欢弹窗:列出不喜欢原因,点击后回调并关闭
public class a_2 extends Dialog {

    public interface c {
        void a(FilterWord filterWord);
    }

    private c mListener;

    public a_2(Context context, List<FilterWord> words, PersonalizationPrompt personalizationPrompt) {
        super(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        for (final FilterWord word : words) {
            Button item = new Button(context);
            item.setText(word.getName());
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.a(word);
                    }
                    dismiss();
                }
            });
            list.addView(item);
        }
        setContentView(list);
    }

    public void e(c listener) {
        mListener = listener;
    }
}

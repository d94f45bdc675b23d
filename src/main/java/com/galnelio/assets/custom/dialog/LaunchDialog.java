/*
 * Builds the first-launch privacy dialog on top of ConfirmDialog. The constructor relabels the two
 * buttons, getLayoutId supplies this dialog's layout, and builder turns the bracketed policy title
 * in a fixed sentence into a tappable link that opens the privacy policy screen.
 */
package com.galnelio.assets.custom.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galnelio.assets.R;
import com.galnelio.assets.api.AppHelper;

/**
 * 首次启动的隐私政策说明：可滚动的说明文字，下方《隐私权政策》链接，“不同意”和“同意”按钮。
 * 只能点按钮关闭（返回键和点外部都不关）。
 */
public class LaunchDialog extends ConfirmDialog {

    public LaunchDialog(@NonNull Context context) {
        super(context);
        setSureText("同意");
        setCancelText("不同意");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.launch_dialog;
    }

    @Override
    public LaunchDialog builder() {
        // The parent's builder runs first so that inflate holds this layout before privacyPolicy
        // is looked up in it.
        super.builder();
        TextView privacyPolicy = inflate.findViewById(R.id.privacyPolicy);
        String text = "您可阅读《隐私权政策》了解详细信息。如您同意，请点击“同意”开始接受我们的服务。";
        // In this text 《 is at index 4 and 》 at index 10, so start is 4 and end is 11, and the
        // span covers all seven characters including both brackets.
        int start = text.indexOf("《");
        int end = text.indexOf("》") + 1;
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AppHelper.showPrivacyPolicyActivity(context);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The default link style is applied first, then its colour is fixed and its
                // underline removed.
                ds.setColor(Color.parseColor("#4d81bf"));
                ds.setUnderlineText(false);
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyPolicy.setText(spannableString);
        // Without LinkMovementMethod, taps on the ClickableSpan would not reach onClick.
        privacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        // The back key does not dismiss the dialog, so the user has to choose one of the two
        // buttons.
        setCancelable(false);
        return this;
    }
}

package com.galnelio.assets.custom.blanktextview;

import android.app.AlertDialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.galnelio.assets.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 填空文本：模板文字中每一段连续3个及以上的下划线 "___" 是一个空。
 * 空里显示已填的内容（未填时显示下划线），点击一个空弹出输入框，确定后更新显示并回调该空的下标和内容。
 */
public class FillBlankTextView extends AppCompatTextView {
    private static final Pattern BLANK = Pattern.compile("_{3,}");
    private static final String EMPTY_BLANK = "________";

    /**
     * 模板按空拆开后的文字段，空的个数 = segments.size() - 1
     */
    private final List<String> segments = new ArrayList<>();
    private final List<String> answers = new ArrayList<>();
    private boolean hasData = false;
    private OnFillBlanksCompleteListener onFillBlanksCompleteListener;

    public interface OnFillBlanksCompleteListener {
        /**
         * 开始填某个空
         */
        void onFillStart(FillBlankTextView fillBlankTextView);

        /**
         * 第 index 个空填好了
         */
        void onFillComplete(FillBlankTextView fillBlankTextView, int index, String completeText);
    }

    public FillBlankTextView(Context context) {
        super(context);
    }

    public FillBlankTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FillBlankTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置模板文字并显示
     */
    public void setData(String template) {
        segments.clear();
        Matcher matcher = BLANK.matcher(template);
        int start = 0;
        while (matcher.find()) {
            segments.add(template.substring(start, matcher.start()));
            start = matcher.end();
        }
        segments.add(template.substring(start));
        hasData = true;
        render();
    }

    /**
     * 按顺序设置各个空已填的内容（null 视为未填）
     */
    public void setAnswers(ArrayList<String> list) {
        answers.clear();
        for (String answer : list) {
            answers.add(answer == null ? "" : answer);
        }
        if (hasData) {
            render();
        }
    }

    public void setOnFillBlanksCompleteListener(OnFillBlanksCompleteListener listener) {
        this.onFillBlanksCompleteListener = listener;
    }

    private String getAnswer(int index) {
        return index < answers.size() ? answers.get(index) : "";
    }

    private void render() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        final int blankColor = ContextCompat.getColor(getContext(), R.color.themeColor);
        for (int i = 0; i < segments.size(); i++) {
            builder.append(segments.get(i));
            if (i == segments.size() - 1) {
                break;
            }
            final int index = i;
            String answer = getAnswer(i);
            int start = builder.length();
            builder.append(answer.isEmpty() ? EMPTY_BLANK : " " + answer + " ");
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    showInput(index);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(blankColor);
                    ds.setUnderlineText(true);
                }
            }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(builder);
    }

    private void showInput(final int index) {
        if (onFillBlanksCompleteListener != null) {
            onFillBlanksCompleteListener.onFillStart(this);
        }
        final EditText editText = new EditText(getContext());
        editText.setSingleLine(true);
        editText.setText(getAnswer(index));
        editText.setSelection(editText.getText().length());
        new AlertDialog.Builder(getContext())
                .setTitle("请填写")
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    String text = editText.getText().toString().trim();
                    while (answers.size() <= index) {
                        answers.add("");
                    }
                    answers.set(index, text);
                    render();
                    if (onFillBlanksCompleteListener != null) {
                        onFillBlanksCompleteListener.onFillComplete(FillBlankTextView.this, index, text);
                    }
                })
                .show();
    }
}

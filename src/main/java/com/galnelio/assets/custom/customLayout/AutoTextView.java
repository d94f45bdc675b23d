/*
 * A TextSwitcher that swaps one line of text with a vertical slide. setFactory(this) in the
 * constructor makes the switcher call makeView for its two child TextViews, and each setText fills
 * the hidden one and shows it. Calling next() first installs the slide animations that setText
 * then plays.
 */
package com.galnelio.assets.custom.customLayout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.content.ContextCompat;

import com.galnelio.assets.R;

/**
 * 上下滚动切换的单行文字（首页头条）。
 * 先调用 next() 设置向上滚动的动画，再 setText() 换成下一条。
 */
public class AutoTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    private static final long DURATION = 500;

    public AutoTextView(Context context) {
        this(context, null);
    }

    public AutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(this);
    }

    @Override
    public View makeView() {
        // Both children look the same: one vertically centred line at 14sp, cut with an ellipsis
        // at the end, filling the switcher.
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_333));
        textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return textView;
    }

    /**
     * 下一条：新文字从下方进入，旧文字向上移出
     */
    public void next() {
        // Offsets are fractions of the view's own height, over 500 ms: the new line enters from
        // one height below (1 to 0) while the old one leaves to one height above (0 to -1).
        setInAnimation(createAnim(1f, 0f));
        setOutAnimation(createAnim(0f, -1f));
    }

    private Animation createAnim(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(DURATION);
        animation.setFillAfter(false);
        return animation;
    }
}

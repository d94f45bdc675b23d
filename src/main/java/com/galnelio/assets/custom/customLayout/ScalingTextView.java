/*
 * Keeps single-line text inside the view's width by lowering the pixel text size. maxTextSize
 * holds the size that was asked for. refitText starts from it every time and shrinks only as far
 * as the current text and width need, so text that fits again grows back. It runs when the width
 * changes, when the text changes and when setTextSize is called.
 */
package com.galnelio.assets.custom.customLayout;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 单行显示的 TextView：文字放不下时缩小字号直到整行放得下（不小于最小字号），放得下时恢复原字号。
 */
public class ScalingTextView extends AppCompatTextView {
    private static final float MIN_TEXT_SIZE_SP = 8f;
    private float maxTextSize;

    public ScalingTextView(Context context) {
        super(context);
        init();
    }

    public ScalingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScalingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        maxTextSize = getTextSize();
        setSingleLine(true);
    }

    /**
     * Steps down 1px at a time. With a 42px start, 200px free and text measuring 250px at 42px,
     * the loop stops at the first size whose measured width is at most 200, or once the size is no
     * longer above 8sp in pixels. A zero width, as before layout, leaves the size unchanged.
     */
    private void refitText(CharSequence text, int width) {
        int available = width - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (available <= 0) {
            return;
        }
        float minSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP,
                getResources().getDisplayMetrics());
        Paint paint = new Paint(getPaint());
        float size = maxTextSize;
        paint.setTextSize(size);
        while (size > minSize && paint.measureText(text.toString()) > available) {
            size -= 1;
            paint.setTextSize(size);
        }
        // super.setTextSize keeps the override below from treating the fitted size as the new
        // maximum.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            refitText(getText(), w);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refitText(text, getWidth());
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        maxTextSize = getTextSize();
        refitText(getText(), getWidth());
    }
}

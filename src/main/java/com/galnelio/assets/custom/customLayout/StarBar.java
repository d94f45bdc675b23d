/*
 * Draws five stars in a row and keeps a score from 0 to 5 in starMark. Each star uses the same
 * path: it is drawn empty, then clipped to the share of the score that falls on it and drawn again
 * in the fill colour. Touches, when allowed, turn the x position into a score through setStarMark.
 * setStarMark clamps the value, optionally rounds it up, redraws, and calls the listener only when
 * the value changes.
 */
package com.galnelio.assets.custom.customLayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.galnelio.assets.R;

/**
 * 星级评分控件：5颗星，按分数从左到右填充。
 * 可点击时手指点到/滑到的位置决定分数；setIntegerMark(true) 时分数取整（向上取整到整颗星）。
 */
public class StarBar extends View {
    private static final int STAR_COUNT = 5;

    private float starSize;
    private float starDistance;
    private float starMark = 0f;
    private boolean integerMark = false;
    private boolean starClickable = true;
    private OnStarChangeListener onStarChangeListener;

    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();

    public interface OnStarChangeListener {
        void onStarChange(View view, float mark);
    }

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes are in dp, for example a 44px star with 16px gaps at density 2. buildStarPath
        // reads starSize, so it runs after that is set.
        float density = getResources().getDisplayMetrics().density;
        starSize = 22 * density;
        starDistance = 8 * density;
        emptyPaint.setColor(ContextCompat.getColor(context, R.color.star_empty));
        fillPaint.setColor(ContextCompat.getColor(context, R.color.star_fill));
        buildStarPath();
    }

    /**
     * 以 (0,0) 为左上角、边长 starSize 的五角星
     */
    private void buildStarPath() {
        // Ten points 36 degrees apart, starting straight up around the centre (r, r), alternate
        // between the outer radius and 0.4 of it.
        float r = starSize / 2f;
        float inner = r * 0.4f;
        starPath.reset();
        for (int i = 0; i < 10; i++) {
            double angle = Math.toRadians(-90 + i * 36);
            float radius = i % 2 == 0 ? r : inner;
            float x = (float) (r + radius * Math.cos(angle));
            float y = (float) (r + radius * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The natural width is five stars and four gaps: 5*22 + 4*8 = 142px at density 1, plus
        // padding. resolveSize lets the parent's spec override it.
        int width = (int) (STAR_COUNT * starSize + (STAR_COUNT - 1) * starDistance) + getPaddingLeft() + getPaddingRight();
        int height = (int) starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (starSize + starDistance);
            canvas.save();
            canvas.translate(left, getPaddingTop());
            canvas.drawPath(starPath, emptyPaint);
            // 这颗星应被填充的比例（0~1）
            float part = Math.max(0f, Math.min(1f, starMark - i));
            if (part > 0) {
                // With starMark 2.5, star 2 gets part 0.5 and only its left half is filled; save
                // and restore keep the translate and clip from reaching the next star.
                canvas.clipRect(0, 0, starSize * part, starSize);
                canvas.drawPath(starPath, fillPaint);
            }
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!starClickable) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // One step is a star plus its gap. At density 1 the step is 30, so x=40 gives
                // index 1 and (40-30)/22 ≈ 0.45, a score of 1.45. A touch in a gap gives a whole
                // number, and a touch left of the padding gives 0 because the cast truncates
                // toward zero.
                float x = event.getX() - getPaddingLeft();
                float step = starSize + starDistance;
                int index = (int) (x / step);
                float inStar = Math.min(1f, Math.max(0f, (x - index * step) / starSize));
                setStarMark(index + inStar);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The view's click listener runs only when the finger lifts.
                    performClick();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 设置分数（0~5），整数模式下向上取整；分数变化时通知监听
     */
    public void setStarMark(float mark) {
        // Clamps to 0..5 first; in integer mode 1.45 becomes 2. An unchanged value returns with no
        // redraw or callback, so in integer mode a drag inside one star notifies only once.
        float newMark = Math.max(0f, Math.min(STAR_COUNT, mark));
        if (integerMark) {
            newMark = (float) Math.ceil(newMark);
        }
        if (newMark != starMark) {
            starMark = newMark;
            invalidate();
            if (onStarChangeListener != null) {
                onStarChangeListener.onStarChange(this, starMark);
            }
        }
    }

    public float getStarMark() {
        return starMark;
    }

    /**
     * Affects only later setStarMark calls; the current score is not rounded here.
     */
    public void setIntegerMark(boolean integerMark) {
        this.integerMark = integerMark;
    }

    public void setStarClickable(boolean clickable) {
        this.starClickable = clickable;
    }

    public void setOnStarChangeListener(OnStarChangeListener onStarChangeListener) {
        this.onStarChangeListener = onStarChangeListener;
    }
}

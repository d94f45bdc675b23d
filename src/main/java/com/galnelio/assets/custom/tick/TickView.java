/*
 * Draws an animated check mark driven by a single ValueAnimator. setChecked(true) runs progress
 * from 0 to 1 and invalidates on each frame, and onDraw turns that value first into a clockwise
 * ring and then into a tick stroked along a path. Unchecking or detaching cancels the running
 * animation. The nested config supplies the colours, the duration and the listener.
 */
package com.galnelio.assets.custom.tick;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 打勾动画：setChecked(true) 时先画满圆环，再画出对勾，结束后回调配置里的 TickAnimatorListener；
 * setChecked(false) 显示灰色圆环。
 */
public class TickView extends View {

    private final TickViewConfig config = new TickViewConfig();
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;
    /**
     * 动画进度 0..1：前一半画圆环，后一半画对勾。
     */
    private float progress;
    private ValueAnimator animator;

    public TickView(Context context) {
        this(context, null);
    }

    public TickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 3 dp converted to pixels and shared by the ring and the tick; for example, density 2
        // gives 6 px.
        float strokeWidth = 3 * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(strokeWidth);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public TickViewConfig getConfig() {
        return config;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // Cancelling first stops the old animator from writing progress. The old animator's own
        // canceled flag then suppresses its end callback.
        if (animator != null) {
            animator.cancel();
        }
        this.checked = checked;
        // Unchecking snaps to the grey ring with no animation. Calling setChecked(true) while
        // already checked restarts from an empty ring.
        if (!checked) {
            progress = 0;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(config.duration);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (config.tickAnimatorListener != null) {
                    config.tickAnimatorListener.onAnimationStart(TickView.this);
                }
            }

            // One flag per listener, and so per animator. ValueAnimator.cancel() calls
            // onAnimationCancel and then onAnimationEnd, and without this flag a cancelled run
            // would report a finished tick.
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled && config.tickAnimatorListener != null) {
                    config.tickAnimatorListener.onAnimationEnd(TickView.this);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops frame updates once the view is off screen. checked stays true, progress keeps its
        // last value and no end callback is sent.
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The full stroke width is subtracted so the centred stroke stays inside the view; a
        // 100x100 px view with a 6 px stroke gives a radius of 50 - 6 = 44. Before layout the size
        // is 0, the radius is negative and nothing is drawn.
        float radius = Math.min(cx, cy) - ringPaint.getStrokeWidth();
        if (radius <= 0) {
            return;
        }
        if (!checked) {
            ringPaint.setColor(config.uncheckedColor);
            canvas.drawCircle(cx, cy, radius, ringPaint);
            return;
        }
        ringPaint.setColor(config.checkedColor);
        tickPaint.setColor(config.checkedColor);
        // The ring uses the first half of progress. A progress of 0.25 gives ring 0.5, which is a
        // 180 degree arc clockwise from -90 (the top). From 0.5 onward the circle is full.
        float ring = Math.min(progress * 2, 1f);
        canvas.drawArc(new RectF(cx - radius, cy - radius, cx + radius, cy + radius), -90, 360 * ring, false, ringPaint);
        // At exactly 0.5 the tick would have zero length, so drawing starts only above that value.
        if (progress > 0.5f) {
            Path tick = new Path();
            // With radius 44 around (50, 50), the tick runs from (30.2, 50) to (45.6, 65.4) to
            // (72, 36.8).
            tick.moveTo(cx - radius * 0.45f, cy);
            tick.lineTo(cx - radius * 0.1f, cy + radius * 0.35f);
            tick.lineTo(cx + radius * 0.5f, cy - radius * 0.3f);
            PathMeasure measure = new PathMeasure(tick, false);
            Path part = new Path();
            // The second half of progress sets the tick length: at 0.75 the segment is (0.75 -
            // 0.5) * 2 = half the path, growing from the left end.
            measure.getSegment(0, measure.getLength() * (progress - 0.5f) * 2, part, true);
            canvas.drawPath(part, tickPaint);
        }
    }

    /**
     * 颜色、时长和动画监听。
     */
    public static class TickViewConfig {
        /**
         * These fields are private, but the enclosing TickView reads them directly. In this class
         * only the listener has a setter.
         */
        private int checkedColor = Color.parseColor("#4CAF50");
        private int uncheckedColor = Color.parseColor("#CCCCCC");
        private long duration = 800;
        private TickAnimatorListener tickAnimatorListener;

        public TickViewConfig setTickAnimatorListener(TickAnimatorListener tickAnimatorListener) {
            this.tickAnimatorListener = tickAnimatorListener;
            return this;
        }
    }
}

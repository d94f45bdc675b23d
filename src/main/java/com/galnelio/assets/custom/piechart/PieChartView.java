/*
 * Draws a two-slice pie chart of a success share and a failure share. drawCircle stores the values
 * and the boundary angle endAngle, then may start the shared ValueAnimator. Each animator update
 * sets animatedValue and triggers a redraw. onDraw sizes both slices from endAngle and
 * animatedValue inside the square bounds that onMeasure supplies.
 */
package com.galnelio.assets.custom.piechart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.galnelio.assets.R;

public class PieChartView extends View {

    private Paint mPaintSuccess;
    private Paint mPaintFailure;
    private RectF rectF;
    private double success = 100, failure = 0;
    /**
     * endAngle is both the success slice's sweep in degrees and the start angle of the failure
     * slice; with the defaults it is 360, so the whole circle is drawn in the success colour.
     */
    private float endAngle = 360, sweepAngleSuccess = 0, sweepAngleFailure = 0;
    //判断是否是叠加动画
    private boolean isShowAnimation = false;
    public ValueAnimator animator;
    private float animatedValue = 0;

    public PieChartView(Context context) {
        super(context);
        init(context);
    }

    public PieChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * 初始化
     */
    private void init(Context context) {
        mPaintSuccess = new Paint();
        mPaintFailure = new Paint();
        mPaintSuccess.setColor(ContextCompat.getColor(context, R.color.themeColor));
        mPaintFailure.setColor(ContextCompat.getColor(context, R.color.redTheme));
        //  画笔样式为 填充
        mPaintSuccess.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaintFailure.setStyle(Paint.Style.FILL_AND_STROKE);
        //  抗锯齿
        mPaintSuccess.setAntiAlias(true);
        mPaintFailure.setAntiAlias(true);
        initAnimator(3000);
    }

    /**
     * 初始化动画
     */
    private void initAnimator(long time) {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            animator.start();
        } else {
            // Sweeps animatedValue from 0 to 360 over the given duration, slowing toward the end;
            // each frame invalidates, so onDraw rescales both slices.
            animator = ValueAnimator.ofFloat(0, 360).setDuration(time);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.addUpdateListener(animation -> {
                animatedValue = (float) animation.getAnimatedValue();
                invalidate();
            });
        }

    }

    /*
     * 绘制圆形
     * */
    public void drawCircle(final double success, final double failure, boolean isShowAnimation) {
        this.success = success;
        this.failure = failure;
        this.isShowAnimation = isShowAnimation;
        sweepAngleSuccess = 0;
        sweepAngleFailure = 0;
        // Success share in degrees, e.g. success 75 and failure 25 give 75 / 100 * 360 = 270.
        this.endAngle = (float) ((success / (failure + success)) * 360);
        // Resets progress so an animated draw starts from an empty circle; the non-animated branch
        // of onDraw never reads it.
        this.animatedValue = 0f;
        if (isShowAnimation) {
            animator.start();
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        if (isShowAnimation) {
            // Both sweeps grow in proportion to animatedValue, e.g. endAngle 270 at animatedValue
            // 180 gives 135 for success and 45 for failure; at 360 they reach 270 and 90.
            sweepAngleSuccess = (endAngle / 360) * animatedValue;
            sweepAngleFailure = ((360 - endAngle) / 360) * animatedValue;
            canvas.drawArc(rectF, 0, sweepAngleSuccess, true, mPaintSuccess);
            // The failure slice starts at the final boundary rather than at the current end of the
            // success sweep, so the two slices grow from separate fixed starts.
            canvas.drawArc(rectF, endAngle, sweepAngleFailure, true, mPaintFailure);
        } else {
            sweepAngleSuccess = endAngle;
            sweepAngleFailure = 360 - sweepAngleSuccess;
            canvas.drawArc(rectF, 0, sweepAngleSuccess, true, mPaintSuccess);
            canvas.drawArc(rectF, endAngle, sweepAngleFailure, true, mPaintFailure);
        }

        canvas.restore();//调用restore以隐式的清除所有变换
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the measured width for both sides, so the arcs fit a width-sized square and the pie
        // is a circle; onDraw needs this rect to exist.
        rectF = new RectF(0, 0, getMeasuredWidth(), getMeasuredWidth());
    }
}

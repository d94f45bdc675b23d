/*
 * Draws a five-slice pie chart from numeric strings, placing orange, red, green, blue and purple
 * slices one after another clockwise from angle 0. drawCircle parses each string with s2d and
 * stores the values, then converts each value to a sweep angle with getSweepAngle, and may start
 * the shared animator. Animator updates set animatedValue and invalidate the view, and onDraw
 * scales every slice by that value. onMeasure supplies the square bounds.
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
import com.galnelio.assets.util.apiUtil.StringUtil;

public class TaxesPieChartView extends View {

    private Paint mPaintRed;
    private Paint mPaintOrange;
    private Paint mPaintGreen;
    private Paint mPaintBlue;
    private Paint mPaintPurple;
    private RectF rectF;

    /**
     * The defaults make red the whole sum, but every sweep angle starts at 0, so no slice is drawn
     * before drawCircle is called.
     */
    private double red = 100, orange = 0, green = 0, blue = 0, purple = 0;
    private float sweepAngleRed = 0, sweepAngleOrange = 0, sweepAngleGreen = 0, sweepAngleBlue = 0, sweepAnglePurple = 0;
    //判断是否是叠加动画
    private boolean isShowAnimation = false;
    public ValueAnimator animator;
    private float animatedValue = 0;

    public TaxesPieChartView(Context context) {
        super(context);
        init(context);
    }

    public TaxesPieChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * 初始化
     */
    private void init(Context context) {
        mPaintRed = new Paint();
        mPaintOrange = new Paint();
        mPaintGreen = new Paint();
        mPaintBlue = new Paint();
        mPaintPurple = new Paint();

        mPaintRed.setColor(ContextCompat.getColor(context, R.color.redTheme));
        mPaintOrange.setColor(ContextCompat.getColor(context, R.color.orange));
        mPaintGreen.setColor(ContextCompat.getColor(context, R.color.green));
        mPaintBlue.setColor(ContextCompat.getColor(context, R.color.themeColor));
        mPaintPurple.setColor(ContextCompat.getColor(context, R.color.purple));
        //  画笔样式为 填充
        mPaintRed.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaintOrange.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaintGreen.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaintBlue.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaintPurple.setStyle(Paint.Style.FILL_AND_STROKE);
        //  抗锯齿
        mPaintRed.setAntiAlias(true);
        mPaintOrange.setAntiAlias(true);
        mPaintGreen.setAntiAlias(true);
        mPaintBlue.setAntiAlias(true);
        mPaintPurple.setAntiAlias(true);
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
            // animatedValue runs from 0 to 360 over the given duration with deceleration, and each
            // frame forces a redraw.
            animator = ValueAnimator.ofFloat(0, 360).setDuration(time);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.addUpdateListener(animation -> {
                animatedValue = (float) animation.getAnimatedValue();
                invalidate();
            });
        }

    }

    /**
     * Null input, text that StringUtil.isEmpty flags, or text that Double.parseDouble rejects all
     * give 0. A bad value therefore drops its slice instead of throwing.
     */
    private double s2d(String string) {
        try {
            if (StringUtil.isEmpty(string)) {
                return 0;
            }
            return Double.parseDouble(string);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /*
     * 绘制圆形
     * */

    public void drawCircle(String orange, String red, String green, String blue, String purple, boolean isShowAnimation) {
        this.red = s2d(red);
        this.orange = s2d(orange);
        this.green = s2d(green);
        this.blue = s2d(blue);
        this.purple = s2d(purple);
        this.isShowAnimation = isShowAnimation;
        // All five fields must be set before any sweep is computed, because getSweepAngle divides
        // by their current sum.
        sweepAngleRed = getSweepAngle(this.red);
        sweepAngleOrange = getSweepAngle(this.orange);
        sweepAngleGreen = getSweepAngle(this.green);
        sweepAngleBlue = getSweepAngle(this.blue);
        sweepAnglePurple = getSweepAngle(this.purple);

        this.animatedValue = 0f;
        if (isShowAnimation) {
            animator.start();
        }

    }

    public float getSweepAngle(double key) {
        // For example, orange "1", red "3" and the rest empty give a sum of 4, so orange sweeps 90
        // and red 270. A zero sum yields 0 for every slice, which leaves the chart blank instead
        // of dividing by zero.
        float sum = (float) (orange + red + blue + purple + green);
        return sum == 0 ? 0 : (float) ((key / sum) * 360);
    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        if (isShowAnimation) {
            // The start angles are the final cumulative positions and only the sweeps scale with
            // animatedValue, so each slice grows from its own fixed start. For example, orange 90
            // at animatedValue 180 sweeps 45 from 0, and red 270 sweeps 135 from 90.
            canvas.drawArc(rectF, 0, (sweepAngleOrange / 360) * animatedValue, true, mPaintOrange);
            canvas.drawArc(rectF, sweepAngleOrange, (sweepAngleRed / 360) * animatedValue, true, mPaintRed);
            canvas.drawArc(rectF, sweepAngleOrange + sweepAngleRed, (sweepAngleGreen / 360) * animatedValue, true, mPaintGreen);
            canvas.drawArc(rectF, sweepAngleOrange + sweepAngleRed + sweepAngleGreen, (sweepAngleBlue / 360) * animatedValue, true, mPaintBlue);
            canvas.drawArc(rectF, sweepAngleOrange + sweepAngleRed + sweepAngleGreen + sweepAngleBlue, (sweepAnglePurple / 360) * animatedValue, true, mPaintPurple);

        } else {
            // The static case draws full sweeps end to end; since the sweeps add up to 360, the
            // purple slice closes the circle back at angle 0.
            canvas.drawArc(rectF, 0, sweepAngleOrange, true, mPaintOrange);
            canvas.drawArc(rectF, sweepAngleOrange, sweepAngleRed, true, mPaintRed);
            canvas.drawArc(rectF, sweepAngleOrange + sweepAngleRed, sweepAngleGreen, true, mPaintGreen);
            canvas.drawArc(rectF, sweepAngleOrange + sweepAngleRed + sweepAngleGreen , sweepAngleBlue, true, mPaintBlue);
            canvas.drawArc(rectF, sweepAngleOrange + sweepAngleRed + sweepAngleGreen + sweepAngleBlue, sweepAnglePurple, true, mPaintPurple);
        }

        canvas.restore();//调用restore以隐式的清除所有变换
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The rect is width by width, so the pie is a circle sized by the measured width; onDraw
        // needs this rect to exist.
        rectF = new RectF(0, 0, getMeasuredWidth(), getMeasuredWidth());
    }
}

/*
 * Reads its maximum time, ring width, colors and text size from XML attributes, falling back to 10
 * seconds, 4 dp and 16 dp. It draws a full background ring, an arc for the time left, and the
 * whole seconds left. setCurrentTime stores the elapsed seconds, capped at the maximum, and
 * triggers a redraw.
 */
package com.unionpay.liveness.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.unionpay.liveness.R;

/**
 * 当前动作的倒计时圆环：圆环随时间走完，中间显示剩余秒数。时间由 TimeViewContoller 推进。
 */
public class CircleTimeView extends View {

    private final int mMaxTime;
    private final float mCircleWidth;
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Paints the full background ring that lies under the countdown arc.
     */
    private final Paint mRedusPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private float mCurrentTime;

    public CircleTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleTimeView);
        mMaxTime = a.getInt(R.styleable.CircleTimeView_up_liveness_max_time, 10);
        mCircleWidth = a.getDimension(R.styleable.CircleTimeView_up_liveness_circle_width, 4 * density);
        mCirclePaint.setColor(a.getColor(R.styleable.CircleTimeView_up_liveness_circle_color, Color.rgb(0xFF, 0x7F, 0x00)));
        mRedusPaint.setColor(a.getColor(R.styleable.CircleTimeView_up_liveness_redus_color, Color.LTGRAY));
        mTextPaint.setColor(a.getColor(R.styleable.CircleTimeView_up_liveness_text_color, Color.DKGRAY));
        mTextPaint.setTextSize(a.getDimension(R.styleable.CircleTimeView_up_liveness_text_size, 16 * density));
        a.recycle();
        mCirclePaint.setStyle(Paint.Style.STROKE);
        mCirclePaint.setStrokeWidth(mCircleWidth);
        mRedusPaint.setStyle(Paint.Style.STROKE);
        mRedusPaint.setStrokeWidth(mCircleWidth);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 倒计时总秒数
     */
    public int getMaxTime() {
        return mMaxTime;
    }

    /**
     * @param currentTime 已走过的秒数
     */
    public void setCurrentTime(float currentTime) {
        // The cap keeps the arc's sweep from going negative when a caller reports more than the
        // maximum.
        mCurrentTime = Math.min(currentTime, mMaxTime);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Shrinking by the stroke width keeps the centered stroke inside the view, since half the
        // width falls outside the oval on each side. For example, a 200x160 view with width 8
        // gives a 152 square at left 24, top 4.
        float size = Math.min(getWidth(), getHeight()) - mCircleWidth;
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        mOval.set(left, top, left + size, top + size);
        canvas.drawArc(mOval, 0, 360, false, mRedusPaint);
        // Starts at 12 o'clock and sweeps clockwise over the remaining fraction, so 2.5 of 10
        // seconds elapsed covers 270 degrees.
        canvas.drawArc(mOval, -90, 360 * (1 - mCurrentTime / mMaxTime), false, mCirclePaint);
        // The cast truncates, so 7.5 seconds left shows "7".
        String remaining = String.valueOf((int) (mMaxTime - mCurrentTime));
        // Subtracting half of ascent plus descent moves the baseline so the glyphs are centered
        // vertically.
        canvas.drawText(remaining, getWidth() / 2f, getHeight() / 2f - (mTextPaint.ascent() + mTextPaint.descent()) / 2, mTextPaint);
    }
}

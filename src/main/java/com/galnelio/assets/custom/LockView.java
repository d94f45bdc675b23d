package com.galnelio.assets.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.galnelio.assets.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势密码九宫格：3x3 圆点，手指划过的点依次连线，松手后把图案（点的序号 0-8 依次拼成的字符串，
 * 如 "0125"）交给监听者。样式取自 shapelocker 的资源（属性 aspect/color_line，btn_code_lock_* 与
 * indicator_code_lock_* 图片），经由本应用的 R 引用（与 com.oblanix.shapelocker.R 为同一批资源）。
 */
public class LockView extends View {

    public interface OnPatternListener {
        /**
         * 一次绘制结束（手指抬起）时回调
         */
        void onPatternDetected(String pattern);
    }

    private static final int SIZE = 3;
    /**
     * 错误图案显示多久后清除
     */
    private static final long WRONG_CLEAR_DELAY = 1000;
    private static final int WRONG_COLOR = Color.parseColor("#E53935");

    private final boolean[] selected = new boolean[SIZE * SIZE];
    private final List<Integer> pattern = new ArrayList<>();
    private boolean drawing;
    private boolean wrong;
    private float touchX, touchY;

    private boolean square;
    private int lineColor;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final RectF rect = new RectF();
    private Bitmap btnDefault, btnTouched, circleDefault, circleGreen, circleRed, arrowGreen, arrowRed;

    private OnPatternListener listener;

    private final Runnable clearRunnable = this::clearPattern;

    public LockView(Context context) {
        this(context, null);
    }

    public LockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeLocker);
        // aspect="square" 时九宫格保持正方形
        square = "square".equals(a.getString(R.styleable.ShapeLocker_aspect));
        lineColor = a.getColor(R.styleable.ShapeLocker_color_line, Color.GRAY);
        a.recycle();

        btnDefault = BitmapFactory.decodeResource(getResources(), R.drawable.btn_code_lock_default_holo);
        btnTouched = BitmapFactory.decodeResource(getResources(), R.drawable.btn_code_lock_touched_holo);
        circleDefault = BitmapFactory.decodeResource(getResources(), R.drawable.indicator_code_lock_point_area_default_holo);
        circleGreen = BitmapFactory.decodeResource(getResources(), R.drawable.indicator_code_lock_point_area_green_holo);
        circleRed = BitmapFactory.decodeResource(getResources(), R.drawable.indicator_code_lock_point_area_red_holo);
        arrowGreen = BitmapFactory.decodeResource(getResources(), R.drawable.indicator_code_lock_drag_direction_green_up_holo);
        arrowRed = BitmapFactory.decodeResource(getResources(), R.drawable.indicator_code_lock_drag_direction_red_up_holo);

        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    /**
     * 清除已绘制的图案
     */
    public void clearPattern() {
        reset();
        announceForAccessibility(getContext().getString(R.string.lockscreen_access_pattern_cleared));
        invalidate();
    }

    private void reset() {
        removeCallbacks(clearRunnable);
        pattern.clear();
        for (int i = 0; i < selected.length; i++) {
            selected[i] = false;
        }
        wrong = false;
        drawing = false;
    }

    /**
     * 把当前图案标红，稍后自动清除（期间再次按下会立即清除）
     */
    public void showWrong() {
        wrong = true;
        invalidate();
        postDelayed(clearRunnable, WRONG_CLEAR_DELAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        if (square) {
            width = height = Math.min(width, height);
        }
        setMeasuredDimension(width, height);
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) SIZE;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) SIZE;
    }

    private float centerX(int index) {
        return getPaddingLeft() + (index % SIZE + 0.5f) * cellWidth();
    }

    private float centerY(int index) {
        return getPaddingTop() + (index / SIZE + 0.5f) * cellHeight();
    }

    /**
     * 触点所在的圆点序号，不在任何圆点上返回 -1
     */
    private int hitCell(float x, float y) {
        float radius = Math.min(cellWidth(), cellHeight()) * 0.35f;
        for (int i = 0; i < SIZE * SIZE; i++) {
            float dx = x - centerX(i);
            float dy = y - centerY(i);
            if (dx * dx + dy * dy <= radius * radius) {
                return i;
            }
        }
        return -1;
    }

    private void addCell(int index) {
        if (index < 0 || selected[index]) {
            return;
        }
        // 跨过中间点（如 0 直接划到 2）时，中间点一并连上
        if (!pattern.isEmpty()) {
            int last = pattern.get(pattern.size() - 1);
            int rowSum = last / SIZE + index / SIZE;
            int colSum = last % SIZE + index % SIZE;
            if (rowSum % 2 == 0 && colSum % 2 == 0) {
                int middle = rowSum / 2 * SIZE + colSum / 2;
                if (!selected[middle]) {
                    selected[middle] = true;
                    pattern.add(middle);
                }
            }
        }
        selected[index] = true;
        pattern.add(index);
        announceForAccessibility(getContext().getString(R.string.lockscreen_access_pattern_cell_added));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                reset();
                drawing = true;
                announceForAccessibility(getContext().getString(R.string.lockscreen_access_pattern_start));
                addCell(hitCell(touchX, touchY));
                break;
            case MotionEvent.ACTION_MOVE:
                addCell(hitCell(touchX, touchY));
                break;
            case MotionEvent.ACTION_UP:
                drawing = false;
                if (!pattern.isEmpty()) {
                    announceForAccessibility(getContext().getString(R.string.lockscreen_access_pattern_detected));
                    if (listener != null) {
                        listener.onPatternDetected(getPattern());
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                clearPattern();
                break;
        }
        invalidate();
        return true;
    }

    /**
     * 当前图案，如 "0125"
     */
    public String getPattern() {
        StringBuilder sb = new StringBuilder();
        for (int index : pattern) {
            sb.append(index);
        }
        return sb.toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = Math.min(cellWidth(), cellHeight());
        // 外圈
        for (int i = 0; i < SIZE * SIZE; i++) {
            drawCentered(canvas, selected[i] ? btnTouched : btnDefault, centerX(i), centerY(i), cell * 0.7f);
        }
        // 连线：已选的点依次相连，绘制中再连到手指处
        if (!pattern.isEmpty()) {
            linePaint.setColor(wrong ? WRONG_COLOR : lineColor);
            linePaint.setStrokeWidth(cell * 0.06f);
            for (int i = 1; i < pattern.size(); i++) {
                int from = pattern.get(i - 1);
                int to = pattern.get(i);
                canvas.drawLine(centerX(from), centerY(from), centerX(to), centerY(to), linePaint);
            }
            if (drawing) {
                int last = pattern.get(pattern.size() - 1);
                canvas.drawLine(centerX(last), centerY(last), touchX, touchY, linePaint);
            }
        }
        // 内点
        for (int i = 0; i < SIZE * SIZE; i++) {
            Bitmap inner = !selected[i] ? circleDefault : (wrong ? circleRed : circleGreen);
            drawCentered(canvas, inner, centerX(i), centerY(i), cell * 0.3f);
        }
        // 方向箭头：从每个点指向下一个点
        for (int i = 0; i + 1 < pattern.size(); i++) {
            int from = pattern.get(i);
            int to = pattern.get(i + 1);
            float cx = centerX(from);
            float cy = centerY(from);
            float degrees = (float) Math.toDegrees(Math.atan2(centerY(to) - cy, centerX(to) - cx)) + 90;
            canvas.save();
            canvas.rotate(degrees, cx, cy);
            drawCentered(canvas, wrong ? arrowRed : arrowGreen, cx, cy - cell * 0.25f, cell * 0.12f);
            canvas.restore();
        }
    }

    private void drawCentered(Canvas canvas, Bitmap bitmap, float cx, float cy, float side) {
        rect.set(cx - side / 2, cy - side / 2, cx + side / 2, cy + side / 2);
        canvas.drawBitmap(bitmap, null, rect, bitmapPaint);
    }
}

package com.galnelio.assets.custom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.galnelio.assets.R;

import java.util.List;

/**
 * 图片轮播用的 ViewPager：可自动翻页，按当前图片切换小圆点，点击图片时回调图片下标。
 * 配合 PictureAdapter（页数无限大）使用：第一次选中的页对应第 0 张图片，之后按页数差换算图片下标。
 * 首页小图轮播的 TipsViewPager 沿用这套翻页与点击逻辑。
 */
public class MyViewPager extends ViewPager {
    /**
     * 自动翻页间隔
     */
    private final long autoInterval;

    private boolean isAuto;
    private List<? extends ImageView> images;
    private List<ImageView> dots;
    private OnImageItemClickListener onImageItemClickListener;

    /**
     * 对应第 0 张图片的页码，-1 表示还没有选中过
     */
    private int anchorPage = -1;
    private int currentImage = 0;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * 定时调用 autoScroll 的任务
     */
    protected Runnable autoRunnable = this::autoScroll;

    private float downX, downY;
    private int touchSlop;

    public interface OnImageItemClickListener {
        /**
         * 点击了第 itemPosition 张图片
         */
        void onItemClick(int itemPosition);

        /**
         * 当前显示第 itemPosition 张图片
         */
        void getPosition(int itemPosition);
    }

    public MyViewPager(Context context, boolean isAuto) {
        super(context);
        this.isAuto = isAuto;
        autoInterval = 4000;
        init(context);
    }

    protected MyViewPager(Context context, AttributeSet attrs, long autoInterval) {
        super(context, attrs);
        this.autoInterval = autoInterval;
        init(context);
    }

    private void init(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (images == null || images.isEmpty()) {
                    return;
                }
                if (anchorPage == -1) {
                    anchorPage = position;
                }
                int size = images.size();
                currentImage = ((position - anchorPage) % size + size) % size;
                updateDots();
                if (onImageItemClickListener != null) {
                    onImageItemClickListener.getPosition(currentImage);
                }
            }
        });
    }

    public void setAuto(boolean auto) {
        isAuto = auto;
        startAuto();
    }

    public void setImages(List<? extends ImageView> images) {
        this.images = images;
    }

    /**
     * 小圆点：当前图片用 icon_point2，其余用 icon_point1
     */
    public void setDots(List<ImageView> dots) {
        this.dots = dots;
        updateDots();
    }

    public void setOnImageItemClickListener(OnImageItemClickListener onImageItemClickListener) {
        this.onImageItemClickListener = onImageItemClickListener;
    }

    private void updateDots() {
        if (dots == null) {
            return;
        }
        for (int i = 0; i < dots.size(); i++) {
            dots.get(i).setImageResource(i == currentImage ? R.mipmap.icon_point2 : R.mipmap.icon_point1);
        }
    }

    /**
     * 翻到下一页并安排下一次自动翻页；只有一张图片时不翻。
     */
    public void autoScroll() {
        if (getAdapter() != null && images != null && images.size() > 1) {
            setCurrentItem(getCurrentItem() + 1, true);
        }
        startAuto();
    }

    private void startAuto() {
        handler.removeCallbacks(autoRunnable);
        if (isAuto && isAttachedToWindow()) {
            handler.postDelayed(autoRunnable, autoInterval);
        }
    }

    private void stopAuto() {
        handler.removeCallbacks(autoRunnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAuto();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAuto();
        super.onDetachedFromWindow();
    }

    /**
     * 手指按下时暂停自动翻页，抬起后重新计时；位移很小的抬起算作点击当前图片。
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                stopAuto();
                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs(ev.getX() - downX) < touchSlop && Math.abs(ev.getY() - downY) < touchSlop
                        && onImageItemClickListener != null && images != null && !images.isEmpty()) {
                    onImageItemClickListener.onItemClick(currentImage);
                }
                startAuto();
                break;
            case MotionEvent.ACTION_CANCEL:
                startAuto();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}

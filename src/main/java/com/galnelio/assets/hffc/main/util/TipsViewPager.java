package com.galnelio.assets.hffc.main.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

import com.galnelio.assets.custom.customLayout.CornersImageView;

import java.util.List;

/**
 * 首页小图轮播的 ViewPager：配合 TipsPictureAdapter（页数无限大）使用，可自动翻页（TipsPagerRunnable 定时调用
 * autoScroll），翻页时回调当前图片下标，轻点时回调点击的图片下标。
 */
public class TipsViewPager extends ViewPager {

    /**
     * 自动翻页间隔
     */
    private static final long AUTO_INTERVAL = 5000;

    private boolean isAuto;
    private List<CornersImageView> images;
    private OnImageItemClickListener onImageItemClickListener;

    /**
     * 对应第 0 张图片的页码，-1 表示还没有选中过
     */
    private int anchorPage = -1;
    private int currentImage = 0;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TipsPagerRunnable autoRunnable = new TipsPagerRunnable(this);

    private float downX, downY;
    private int touchSlop;

    public interface OnImageItemClickListener {
        /**
         * 点击了第 position 张图片
         */
        void onItemClick(int position);

        /**
         * 当前显示第 position 张图片
         */
        void getPosition(int position);
    }

    public TipsViewPager(Context context) {
        super(context);
        init(context);
    }

    public TipsViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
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

    public void setImages(List<CornersImageView> images) {
        this.images = images;
    }

    public void setOnImageItemClickListener(OnImageItemClickListener onImageItemClickListener) {
        this.onImageItemClickListener = onImageItemClickListener;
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
            handler.postDelayed(autoRunnable, AUTO_INTERVAL);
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
     * 按下时暂停自动翻页，抬起后重新计时；位移很小的抬起算作点击当前图片。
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

package com.galnelio.assets.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.galnelio.assets.R;

import java.util.List;

/**
 * 引导页用的 ViewPager：不循环、不自动翻页。翻页时切换小圆点并回调当前页，点击图片时回调页码。
 */
public class MyWelcomeViewPager extends ViewPager {
    private List<ImageView> dots;
    private OnImageItemClickListener onImageItemClickListener;
    private float downX, downY;
    private final int touchSlop;

    public interface OnImageItemClickListener {
        /**
         * 当前显示第 itemPosition 页
         */
        void getPosition(int itemPosition);

        /**
         * 点击了第 itemPosition 页
         */
        void onItemClick(int itemPosition);
    }

    public MyWelcomeViewPager(Context context) {
        this(context, null);
    }

    public MyWelcomeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateDots(position);
                if (onImageItemClickListener != null) {
                    onImageItemClickListener.getPosition(position);
                }
            }
        });
    }

    /**
     * 小圆点：当前页用 icon_point2，其余用 icon_point1
     */
    public void setDots(List<ImageView> dots) {
        this.dots = dots;
        updateDots(getCurrentItem());
    }

    /**
     * 设置后立即回调一次当前页
     */
    public void setOnImageItemClickListener(OnImageItemClickListener onImageItemClickListener) {
        this.onImageItemClickListener = onImageItemClickListener;
        if (onImageItemClickListener != null) {
            onImageItemClickListener.getPosition(getCurrentItem());
        }
    }

    private void updateDots(int position) {
        if (dots == null) {
            return;
        }
        for (int i = 0; i < dots.size(); i++) {
            dots.get(i).setImageResource(i == position ? R.mipmap.icon_point2 : R.mipmap.icon_point1);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs(ev.getX() - downX) < touchSlop && Math.abs(ev.getY() - downY) < touchSlop
                        && onImageItemClickListener != null) {
                    onImageItemClickListener.onItemClick(getCurrentItem());
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}

/*
 * Pager adapter that hands out ready-made ImageViews from a list the caller owns, holding that
 * list by reference so outside changes show after a refresh. Each page key is the ImageView
 * itself, which is why isViewFromObject compares identity and destroyItem simply removes the view.
 */
package com.galnelio.assets.rent.house.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 房源图片轮播：一页一张图，页码即 images 的下标（不循环）。images 由调用方增删后 notifyDataSetChanged 即可刷新。
 */
public class HousePictureViewPagerAdapte extends PagerAdapter {

    private List<ImageView> images;

    public HousePictureViewPagerAdapte(List<ImageView> images) {
        this.images = images;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages rather than failing.
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = images.get(position);
        // 一个 View 只能有一个父布局
        ViewParent parent = imageView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(imageView);
        }
        container.addView(imageView);
        // The returned key is the view, which matches the identity test in isViewFromObject.
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * 列表内容变化后全部重建，保证刷新后显示新图片。
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}

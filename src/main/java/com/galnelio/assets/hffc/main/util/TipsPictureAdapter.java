/*
 * Feeds a ViewPager a fixed list of image views as if it were endless. getCount reports
 * Integer.MAX_VALUE pages. instantiateItem maps each requested position onto an image index by
 * remembering the last position (topPosition) and moving initPosition by the difference, wrapping
 * at both ends. An image is detached from any old parent before it is added. destroyItem removes
 * nothing.
 */
package com.galnelio.assets.hffc.main.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.galnelio.assets.custom.customLayout.CornersImageView;

import java.util.List;

public class TipsPictureAdapter extends PagerAdapter {

    private List<CornersImageView> images;
    /**
     * Index into images for the page built last. -1 means no page has been built yet.
     */
    private int initPosition = -1;
    private int topPosition=-1;
    public TipsPictureAdapter(List<CornersImageView> images) {
        this.images = images;
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }



    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    /**
     * 此函数用来实例化page.
     * View是容器的概念， position是信息源， 我们需要共同决定信息内容， 生成instance并return
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With a single image, that image is returned for every position.
        if (images.size()<=1){
            ImageView iv = images.get(0);
            iv.setAdjustViewBounds(true);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            if (iv.getParent() != null) {
                ((ViewGroup) iv.getParent()).removeView(iv);
            }
            container.addView(iv);
            return iv;
        }
        // Example with 3 images: first position 5 gives index 0. Position 6 gives 1. Going from 6
        // to 8 gives 3, which wraps to 0. Going from 6 back to 4 from index 1 gives -1, which
        // becomes 2.
        if (initPosition==-1){//初始化
            topPosition= position;
            initPosition=0;
        }else{
            if (topPosition<position){
                initPosition+=(position-topPosition);
                if (initPosition==images.size()){
                    initPosition=0;
                }
                if (initPosition>images.size()){
                    initPosition-=images.size();
                }
                topPosition= position;
            }else if (topPosition>position){
                initPosition-=(topPosition-position);
                if (initPosition==-1){
                    initPosition=images.size()-1;
                }
                if (initPosition<-1){
                    initPosition=images.size()-Math.abs(initPosition);
                }
                topPosition= position;

            }
        }
        // Any index still past the end is reset to 0 before use.
        if (initPosition>images.size()-1){
            initPosition=0;
        }
        CornersImageView iv=null;
        try {
            iv = images.get(initPosition);
            ViewParent parent = iv.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(iv);
            }
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            container.addView(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return iv;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }


}

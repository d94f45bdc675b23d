/*
 * Feeds ImageViews to a ViewPager as an endless carousel: getCount reports Integer.MAX_VALUE pages
 * and instantiateItem maps each requested page onto an image. The mapping lives in two fields, the
 * last page asked for and the image index given for it. Which image a page gets therefore depends
 * on the order of earlier calls, not on the page number alone. Each chosen ImageView is removed
 * from any current parent before it is added, since a view can have only one parent.
 */
package com.galnelio.assets.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class PictureAdapter extends PagerAdapter {

    private List<ImageView> images;

    /**
     * Image index handed out on the last call; -1 means no call has happened yet.
     */
    private int initPosition = -1;

    /**
     * Page number of the last call, compared with the next page to find how far the pager moved.
     */
    private int topPosition = -1;

    public PictureAdapter(List<ImageView> images) {
        this.images = images;
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Pages are the ImageViews themselves, so identity decides whether a view belongs to a
        // page.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // With zero or one image no index tracking is needed: an empty list yields null, and the
        // single image is moved into whichever page is asked for.
        if (images.size() <= 1) {
            if (images.isEmpty()) {
                return null;
            }
            ImageView imageView = images.get(0);
            ViewParent viewParent = imageView.getParent();
            if (viewParent != null) {
                ((ViewGroup) viewParent).removeView(imageView);
            }
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            container.addView(imageView);
            return imageView;
        }

        //第一次进入
        if (initPosition == -1) {
            // The first page requested, whatever its number, shows image 0 and becomes the
            // reference for later moves.
            topPosition = position;
            initPosition = 0;
        } else {
            if (topPosition < position) {//判断右滑动的距离

                // Moving right adds the page difference, e.g. 3 images at index 0 on page 5, then
                // page 7 gives index 2; page 8 then gives 3, which equals the size and wraps to 0.
                initPosition = initPosition + (position - topPosition);

                if (initPosition == images.size()) {
                    initPosition = 0;
                }

                if (initPosition > images.size()) {
                    initPosition = initPosition - images.size();
                }

                topPosition = position;

            } else if (topPosition > position) {//判断左滑动的距离

                // Moving left subtracts the difference, e.g. 3 images at index 0 on page 8, then
                // page 6 gives -2, below -1, so 3 - 2 = 1; a single step left from 0 gives -1 and
                // wraps to image 2.
                initPosition = initPosition - (topPosition - position);
                if (initPosition == -1) {
                    initPosition = images.size() - 1;
                }

                if (initPosition < -1) {
                    initPosition = images.size() - Math.abs(initPosition);
                }
                topPosition = position;
            }
        }

        // An index still past the end falls back to 0, e.g. 3 images at index 2 jumping right by 5
        // gives 7, one lap off gives 4, and this resets it to 0.
        if (initPosition > (images.size() - 1)) {
            initPosition = 0;
        }

        ImageView imageView = null;

        try {
            imageView = images.get(initPosition);

            ViewParent viewParent = imageView.getParent();

            if (viewParent != null) {
                ViewGroup vp_parent = (ViewGroup) viewParent;
                vp_parent.removeView(imageView);
            }

            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            container.addView(imageView);

        } catch (Exception e) {
            // If the lookup or attach throws, the trace is printed and imageView is returned as it
            // stands, which is null when images.get failed.
            e.printStackTrace();
        }

        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
}

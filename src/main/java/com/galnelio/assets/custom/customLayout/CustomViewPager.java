/*
 * Builds a full-size MyWelcomeViewPager with a horizontal row of dot ImageViews on top of it,
 * centred 30dp above the bottom edge. init turns an array of drawable ids into one page image and
 * one dot per entry. It installs a PagerAdapter over the images and hands the dot list to the
 * pager; the dots get no image here. getViewPager exposes the pager.
 */
package com.galnelio.assets.custom.customLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.viewpager.widget.PagerAdapter;

import com.galnelio.assets.custom.MyWelcomeViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页：一组全屏图片的 MyWelcomeViewPager，底部居中一排小圆点。
 */
public class CustomViewPager extends FrameLayout {
    private MyWelcomeViewPager viewPager;
    private LinearLayout dotsLayout;

    public CustomViewPager(Context context) {
        super(context);
        initView(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        viewPager = new MyWelcomeViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dotsLayout = new LinearLayout(context);
        dotsLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = dp(30);
        addView(dotsLayout, params);
    }

    /**
     * @param imgs    引导图片，按数组顺序显示
     * @param context 用来创建图片控件
     */
    public void init(@DrawableRes int[] imgs, Context context) {
        final List<ImageView> images = new ArrayList<>();
        List<ImageView> dots = new ArrayList<>();
        // Only the dot row needs clearing, so calling init again replaces the dots instead of
        // adding to them; the images list is new on each call.
        dotsLayout.removeAllViews();
        for (int img : imgs) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(img);
            images.add(imageView);

            ImageView dot = new ImageView(context);
            LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // 5dp on each side gives 10dp between neighbouring dots.
            dotParams.leftMargin = dp(5);
            dotParams.rightMargin = dp(5);
            dotsLayout.addView(dot, dotParams);
            dots.add(dot);
        }
        // 只有一张图时不显示圆点
        dotsLayout.setVisibility(imgs.length > 1 ? View.VISIBLE : View.GONE);
        // With an empty array the adapter has no pages and the dot row stays hidden. Each page
        // object is the ImageView itself, which is why isViewFromObject compares by identity.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(images.get(position));
                return images.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removing the view on destroy lets the same ImageView be added again when the
                // page is recreated, since a view can have only one parent.
                container.removeView((View) object);
            }
        });
        viewPager.setDots(dots);
    }

    public MyWelcomeViewPager getViewPager() {
        return viewPager;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: at density 2.75, dp(30) is 82.5 + 0.5 = 83 after
        // truncation.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}

/*
 * Pages through a list of images in a full-screen dialog using a ViewPager. The anonymous adapter
 * creates one ImageView per page on demand, loads its url through Glide with a banner placeholder
 * for both loading and errors, and removes the view when the pager drops the page. A page listener
 * keeps the index label in step, and every image closes the dialog when tapped. All of this is
 * wired in the constructor, so the caller only needs show().
 */
package com.galnelio.assets.custom.picDialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.galnelio.assets.R;
import com.galnelio.assets.custom.picDialog.bean.ImageInfo;

import java.util.List;

/**
 * 全屏看大图：左右滑动切换，顶部显示“当前/总数”，点图片关闭。
 */
public class PicShowDialog extends Dialog {

    private Context context;
    private List<ImageInfo> imageInfos;
    /**
     * Zero-based start page; the label shows this value plus one.
     */
    private int current;

    public PicShowDialog(Context context, List<ImageInfo> imageInfos, int current) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.context = context;
        this.imageInfos = imageInfos;
        this.current = current;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.pic_show_dialog, null);
        ViewPager viewPager = view.findViewById(R.id.vp_pic);
        TextView tvIndex = view.findViewById(R.id.tv_index);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageInfos.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so comparing
                // identity is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // getUrl is an Object, so any value Glide's load accepts can be passed through.
                Glide.with(context).load(imageInfos.get(position).getUrl())
                        .placeholder(R.mipmap.icon_banner_default).error(R.mipmap.icon_banner_default)
                        .into(imageView);
                imageView.setOnClickListener(v -> dismiss());
                // The pager does not attach the page itself; the view must be added to the
                // container here and removed in destroyItem.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // For example, position 2 of 5 images shows "3/5".
                tvIndex.setText((position + 1) + "/" + imageInfos.size());
            }
        });
        viewPager.setCurrentItem(current);
        // The listener reports only page changes, so the label is set directly here as well; with
        // current 0 no change is reported at all.
        tvIndex.setText((current + 1) + "/" + imageInfos.size());
        setContentView(view);
    }
}

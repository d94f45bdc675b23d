/*
 * Builds the picture pages and facility icons for a house detail screen. setImg is called once per
 * picture and appends an ImageView and its ImageInfo to two caller-owned lists in step, which
 * keeps them index-aligned. Tapping any page opens PicShowDialog over the shared info list at that
 * page's index. setImgStyle looks a facility name up in a static name-to-icon table.
 */
package com.galnelio.assets.util;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galnelio.assets.R;
import com.galnelio.assets.custom.picDialog.PicShowDialog;
import com.galnelio.assets.custom.picDialog.bean.ImageInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 房源详情页公用：轮播图片与配套设施图标
 */
public class HouseUtil {

    /**
     * 配套设施名称对应的图标，名称须与发布房源时可选的配套一致
     */
    private static final Map<String, Integer> SUPPORT_ICONS = new HashMap<>();

    static {
        // Keys are matched exactly after trimming, so a name spelled any other way falls back to
        // the default icon.
        SUPPORT_ICONS.put("床", R.mipmap.icon_support_bed);
        SUPPORT_ICONS.put("衣柜", R.mipmap.icon_support_wardrobe);
        SUPPORT_ICONS.put("沙发", R.mipmap.icon_support_sofa);
        SUPPORT_ICONS.put("电视", R.mipmap.icon_support_tv);
        SUPPORT_ICONS.put("冰箱", R.mipmap.icon_support_fridge);
        SUPPORT_ICONS.put("洗衣机", R.mipmap.icon_support_washer);
        SUPPORT_ICONS.put("空调", R.mipmap.icon_support_air);
        SUPPORT_ICONS.put("热水器", R.mipmap.icon_support_heater);
        SUPPORT_ICONS.put("宽带", R.mipmap.icon_support_wifi);
        SUPPORT_ICONS.put("暖气", R.mipmap.icon_support_heating);
        SUPPORT_ICONS.put("天然气", R.mipmap.icon_support_gas);
        SUPPORT_ICONS.put("独立卫生间", R.mipmap.icon_support_toilet);
    }

    /**
     * 追加一页图片：url 不为空时加载网络图，否则加载 res。页面与大图信息按同一顺序加入两个列表，
     * 点击图片从第 index 张打开大图浏览。
     */
    public static void setImg(Activity activity, String url, int res, List<ImageView> list, List<ImageInfo> imageInfosList, int index) {
        View view = LayoutInflater.from(activity).inflate(R.layout.viewpager_imageview, null);
        ImageView houseShowImg = view.findViewById(R.id.house_show_img);
        ImageInfo info;
        // Only null selects the resource; an empty url string is still passed to Glide as a url.
        if (url != null) {
            Glide.with(activity).load(url).asBitmap()
                    .placeholder(R.mipmap.icon_banner_default).error(R.mipmap.icon_banner_default)
                    .into(houseShowImg);
            info = new ImageInfo(url, 200, 200);
        } else {
            Glide.with(activity).load(res).asBitmap()
                    .placeholder(R.mipmap.icon_banner_default).error(R.mipmap.icon_banner_default)
                    .into(houseShowImg);
            info = new ImageInfo(res, 200, 200);
        }
        list.add(houseShowImg);
        imageInfosList.add(info);
        // The listener holds the shared list, so the dialog sees every page added by then. index
        // should equal this page's position, which is the list size before the add.
        houseShowImg.setOnClickListener(v -> new PicShowDialog(activity, imageInfosList, index).show());
    }

    /**
     * 一项配套设施：显示名称与对应图标，未知名称用通用图标
     */
    public static void setImgStyle(String key, TextView textView, ImageView imageView) {
        // Trimming lets padded names such as " 床 " match a key and display without the spaces.
        String name = key.trim();
        textView.setText(name);
        Integer icon = SUPPORT_ICONS.get(name);
        imageView.setImageResource(icon != null ? icon : R.mipmap.icon_support_default);
    }
}

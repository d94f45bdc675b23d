/*
 * Banner widget that shows BannerBean pictures, either as one static ImageView or, for two or
 * more, as a MyViewPager carousel with a row of indicator dots. Callers pass the list to initView,
 * which loads each picture with Glide (preferring the remote path and falling back to the local
 * one). It can also save each picture to storage on a background thread, and it replaces whatever
 * was shown before. Browse, auto-scroll and local-download flags come from the Topbar attributes.
 * Taps on a pager item go through onItemClick to an activity, a web view or a notice fetched over
 * HTTP.
 */
package com.galnelio.assets.custom.customLayout;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.activity.InformWebViewActivity;
import com.galnelio.assets.adapter.PictureAdapter;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.bean.InformBean;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.MyViewPager;
import com.galnelio.assets.custom.picDialog.bean.ImageInfo;
import com.galnelio.assets.hffc.houseInfo.activity.GraduationSelectionListActivity;
import com.galnelio.assets.rent.house.activity.HouseActivity;
import com.galnelio.assets.sqlite.BannerBean;
import com.galnelio.assets.util.apiUtil.OtherUtil;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.glideImageToLocal.DownLoadImageService;
import com.galnelio.assets.util.glideImageToLocal.ImageDownLoadCallBack;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.params.DataHolder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Receives item clicks and page position changes from the MyViewPager it creates.
 */
public class CustomBannerPicture extends RelativeLayout implements View.OnClickListener, MyViewPager.OnImageItemClickListener {

    private ViewGroup.LayoutParams matchParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    private Context mContext;
    private List<ImageView> images = new ArrayList<>();
    private LinearLayout dots_layout;
    private boolean isBrowse = false;
    /**
     * Stays true when built with the one-argument constructor, which skips init; when inflated
     * from XML, init replaces it with the attribute value, defaulting to false.
     */
    private boolean isAutoBanner = true;
    private boolean isDownLoadLoacl = false;
    private List<BannerBean> imgPic;
    private List<ImageInfo> imageInfosList = new ArrayList<>();
    /**
     * No attributes are read here, so isBrowse and isDownLoadLoacl stay false and isAutoBanner
     * stays true.
     */
    public CustomBannerPicture(Context context) {
        super(context);
        mContext = context;
    }

    public CustomBannerPicture(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void addHeader() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.viewpager_round_layout_index, null);
        LinearLayout carousel_image_layout = view.findViewById(R.id.carousel_image_layout);
        dots_layout = (LinearLayout) view.findViewById(R.id.image_round_layout);
        // The pager must exist before initImageRounds hands it the dots, and images must already
        // be filled by getImages.
        viewPager = new MyViewPager(mContext, isAutoBanner);
        initImageRounds();
        viewPager.setImages(images);
        viewPager.setOnImageItemClickListener(this);
        viewPager.setAdapter(new PictureAdapter(images));
        // Opens at item 1073741823, which is Integer.MAX_VALUE / 2, not at item 0.
        viewPager.setCurrentItem(1073741823);
        carousel_image_layout.removeAllViews();
        // Clearing both containers means a repeated initView replaces the previous carousel
        // instead of stacking another one.
        this.removeAllViews();
        carousel_image_layout.addView(viewPager);
        this.addView(view);
    }

    private int mCurrentPosition =0;

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    @Override
    public void getPosition(int itemPosition) {
        // Called by MyViewPager; the stored position is read only through getCurrentPosition.
        mCurrentPosition = itemPosition;
    }

    private MyViewPager viewPager;

    public void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Topbar);
        // Topbar indices: 0 auto scroll, 1 browse (tap listener), 2 save pictures locally; all
        // default to false.
        isBrowse = a.getBoolean(1, false);
        isAutoBanner = a.getBoolean(0, false);
        isDownLoadLoacl = a.getBoolean(2, false);
        a.recycle();
        mContext = context;
    }

    public void initView(List<BannerBean> imgPic) {
        this.imgPic = imgPic;
        // An empty list leaves the current content untouched; a null list throws on isEmpty.
        if (!imgPic.isEmpty() && imgPic.size() != 0) {
            if (imgPic.size() != 1) {
                // images is rebuilt from scratch on each call, so its order matches imgPic and the
                // dots built later.
                images.clear();
                for (int i = 0; i < imgPic.size(); i++) {
                    // Typed Object so that Glide and the download service get the remote path or,
                    // when it is null, the local path.
                    Object path = imgPic.get(i).getPath()==null?imgPic.get(i).getLocalPath():imgPic.get(i).getPath();

                    imageInfosList.add(new ImageInfo(path, 200, 200));
                    if (isDownLoadLoacl) {
                        downloadPic(path);
                    }
                    getImages(path);
                }
                addHeader();
            } else {
                // One picture: no pager and no dots, just a FIT_XY ImageView added straight to
                // this layout, which gets this as its click listener only when isBrowse is set.
                ImageView imageView = new ImageView(mContext);
                imageView.setLayoutParams(matchParams);

                Object path = imgPic.get(0).getPath()==null?imgPic.get(0).getLocalPath():imgPic.get(0).getPath();
                Glide.with(mContext) // 用Glide来设置图片
                        .load(path)
                        .asBitmap()
                        .format(DecodeFormat.PREFER_ARGB_8888)//设置位图质量
                        .placeholder(R.mipmap.icon_banner_default)
                        .error(R.mipmap.icon_banner_default)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)  //设置本地缓存策略
                        .dontAnimate()
                        .into(imageView);

                imageInfosList.add(new ImageInfo(path, 200, 200));
                if (isDownLoadLoacl) {
                    downloadPic((imgPic.get(0).getPath()==null)?imgPic.get(0).getLocalPath():imgPic.get(0).getPath());
                }
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                this.removeAllViews();
                this.addView(imageView);
                if (isBrowse) {
                    imageView.setOnClickListener(this);
                }
            }
        }
    }

    /**
     * @param oldPath 图片地址
     */
    private void getImages(Object oldPath) {
        // Builds one carousel page. The picture loads asynchronously into a new view, showing the
        // default banner icon while loading and on failure, and the view is appended to images in
        // list order.
        ImageView imageView = new ImageView(mContext);
        imageView.setLayoutParams(matchParams);

        if (isBrowse) {
            imageView.setOnClickListener(this);
        }
        Glide.with(mContext) // 用Glide来设置图片
                .load(oldPath)
                .asBitmap()
                .format(DecodeFormat.PREFER_ARGB_8888)//设置位图质量
                .placeholder(R.mipmap.icon_banner_default)
                .error(R.mipmap.icon_banner_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)  //设置本地缓存策略
                .dontAnimate()
                .into(imageView);

        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        images.add(imageView);
    }

    public void downloadPic(Object path) {

        // The save runs on a new plain thread. Both success callbacks do nothing and a failure is
        // only logged, so the banner display never waits on the download.
        DownLoadImageService service = new DownLoadImageService(mContext,
                path,
                "hefeifangchan/bannerPic/",
                new ImageDownLoadCallBack() {

                    @Override
                    public void onDownLoadSuccess(File file) {

                    }

                    @Override
                    public void onDownLoadSuccess(Bitmap bitmap) {

                    }

                    @Override
                    public void onDownLoadFailed() {
                        TLog.show("本地图片缓存失败");
                    }
                });
        new Thread(service).start();
    }
    /**
     * 图片轮播始化小圆点
     */
    private void initImageRounds() {
        List<ImageView> dots = new ArrayList<>();
        // Dots are rebuilt one per image: the first gets icon_point2 and the rest icon_point1, and
        // the list is then handed to MyViewPager.
        dots_layout.removeAllViews();
        // addHeader runs only for two or more pictures, so the dots are shown whenever this is
        // reached from there.
        if (images.size() > 1) {
            dots_layout.setVisibility(VISIBLE);
        } else {
            dots_layout.setVisibility(INVISIBLE);
        }
        for (int i = 0; i < images.size(); i++) {
            ImageView iv = new ImageView(mContext);
            if (i == 0) {
                iv.setImageResource(R.mipmap.icon_point2);
            } else {
                iv.setImageResource(R.mipmap.icon_point1);
            }
            dots.add(iv);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // The margin is in raw pixels, not dp.
            params.leftMargin = 20;
            dots_layout.addView(iv, params);
        }

        viewPager.setDots(dots);
    }

    @Override
    public void onClick(View v) {


    }

    @Override
    public void onItemClick(int itemPosition) {
        // itemPosition indexes imgPic directly, and banners with an empty link do nothing. The
        // description test comes first, so a banner described as 毕业租房季 opens the graduation list
        // whatever its type.
        if (StringUtil.isNotEmpty(imgPic.get(itemPosition).getLinkPath())) {
            if (imgPic.get(itemPosition).getImgDiscribe().equals("毕业租房季")){
                GraduationSelectionListActivity.show(mContext,new Bundle());
            }else if (imgPic.get(itemPosition).getType() == 1) {
                getNoticeDetail(imgPic.get(itemPosition).getLinkPath());
            } else if (imgPic.get(itemPosition).getType() == 3){
                // For type 3, only the link "Map" is handled, opening HouseActivity with isMap
                // set; any other type 3 link is ignored.
                switch (imgPic.get(itemPosition).getLinkPath()) {
                    case "Map":
                        Intent intent = new Intent(mContext, HouseActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isMap",true);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                        break;
                }
            }else {
                // Any other type opens the link in a web view titled with the banner description.
                AppHelper.showWebViewActivity(mContext,
                        imgPic.get(itemPosition).getLinkPath(),
                        imgPic.get(itemPosition).getImgDiscribe());

            }
        }
    }
    /**
     * 获取公告详情并打开详情页
     */
    public void getNoticeDetail(String id) {
        // The banner's link path is sent as NewNoticeId. Inside the callbacks, their own int id
        // parameter shadows this one.
        Map<String, String> map = new HashMap<String, String>();
        map.put("NewNoticeId", id);
        OkhttpsHelper.get("Home/NewNoticeDetail", map, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Cancelled requests fail silently; only other failures show the network toast.
                if(!call.isCanceled()) {
                    ToastUtils.showShort(mContext, "网络状态不佳，请稍后再试！");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show(response);
                // Parsed with OtherUtil's Gson. A false status leaves the user on the current
                // screen with no message.
                ResultBean<InformBean> CylRes = OtherUtil.getIntGson().fromJson(response, new TypeToken<ResultBean<InformBean>>() {
                }.getType());
                if (CylRes.isStatus()) {
                    Bundle bundle = new Bundle();
                    // The notice body goes into DataHolder under the content_id key. The bundle
                    // carries only that key, as contentId, along with the title, add time and URL.
                    DataHolder.getInstance().save(InformWebViewActivity.content_id+"",CylRes.getData().getContent());
                    bundle.putInt("contentId", InformWebViewActivity.content_id);
                    bundle.putString("title", CylRes.getData().getTitle());
                    bundle.putString("AddTime", CylRes.getData().getAddTime());
                    bundle.putString("Url", CylRes.getData().getUrl());
                    InformWebViewActivity.show(mContext, bundle);
                }
            }
        });
    }
}

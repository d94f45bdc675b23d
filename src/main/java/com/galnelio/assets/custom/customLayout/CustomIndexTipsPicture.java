/*
 * Shows a banner of BannerBean images: initView uses each bean's path, or its local path when the
 * path is null, loads it with Glide into a CornersImageView, and can also start a background
 * download of it. One bean becomes a single image view added directly; two or more become a list
 * of views handed to an inflated TipsViewPager header. Flags for auto-scroll, opening links and
 * local download come from styled attributes read in init, which only the two-argument constructor
 * calls. getPosition records the chosen position and, when linking is on, opens that bean's link
 * path.
 */
package com.galnelio.assets.custom.customLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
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
import com.galnelio.assets.R;
import com.galnelio.assets.custom.picDialog.bean.ImageInfo;
import com.galnelio.assets.hffc.main.util.TipsPictureAdapter;
import com.galnelio.assets.hffc.main.util.TipsViewPager;
import com.galnelio.assets.sqlite.BannerBean;
import com.galnelio.assets.util.apiUtil.OtherUtil;
import com.galnelio.assets.util.glideImageToLocal.DownLoadImageService;
import com.galnelio.assets.util.glideImageToLocal.ImageDownLoadCallBack;
import com.galnelio.assets.util.log.TLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 自定义头部图片滚动
 */
public class CustomIndexTipsPicture extends RelativeLayout implements TipsViewPager.OnImageItemClickListener
{
	private ViewGroup.LayoutParams mParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

	private TipsViewPager viewPager;
	/**
	 * Shared by getImages, which appends views, and addHeader, which gives the list to both the
	 * pager and its adapter; initView clears it first so repeated calls don't pile up views.
	 */
	private List<CornersImageView> images = new ArrayList<>();
    private List<BannerBean> imgPic;
    private Context mContext;
    private boolean isLink = false, isAutoBanner = true, isDownLoadLoacl = false;
	/**
	 * Only the single-image branch of initView adds to it, one 200 by 200 entry per call; it is
	 * never cleared.
	 */
	private List<ImageInfo> imageInfosList = new ArrayList<>();

	/**
	 * This constructor skips init, so the field defaults stay: isLink false, isAutoBanner true,
	 * isDownLoadLoacl false.
	 */
	public CustomIndexTipsPicture(Context context)
	{
        super(context);
        mContext = context;
    }

	public CustomIndexTipsPicture(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context, attrs);
	}

	/**
	 * 动态添加Header
	 **/
    private void addHeader()
    {
		View header = LayoutInflater.from(mContext).inflate(R.layout.index_tips_viewpager, null);
		LinearLayout layout = (LinearLayout)header.findViewById(R.id.images_layout);
		viewPager = (TipsViewPager)header.findViewById(R.id.tipsViewPager);
        viewPager.setAuto(isAutoBanner);
		viewPager.setImages(images); // 设置图片集合
		viewPager.setOnImageItemClickListener(this);// 设置图片点击事件监听
		viewPager.setAdapter(new TipsPictureAdapter(images));// 设置数据适配器

		// Integer.MAX_VALUE / 2 is 1073741823, a start index far from both ends of the int range.
		viewPager.setCurrentItem((Integer.MAX_VALUE / 2));// 初始化当前显示的图片
		// Clearing this layout's own children first means a repeated initView replaces the old
		// banner instead of stacking a second one.
		layout.removeAllViews();
		removeAllViews();
		layout.addView(viewPager);
		addView(layout);
    }

    //添加一个ImageView
	private void getImages(Object adbean)
	{
		CornersImageView header = new CornersImageView(mContext);
		header.setLayoutParams(mParams);
		Glide.with(mContext)
				.load(adbean).asBitmap().format(DecodeFormat.PREFER_ARGB_8888).placeholder(R.mipmap
						.icon_banner_default).error(R.mipmap.icon_banner_default)
				.diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(header);
        header.setScaleType(ImageView.ScaleType.FIT_XY);// 随控件大小自适应，控件宽高不一定要和图片宽高保持一致
        images.add(header);
	}

	//下载图片到本地中
	public void downloadPic(Object url)
	{
		// Files go under the "hefeifangchan/bannerPic/" folder; both success callbacks do nothing
		// and a failure is only logged.
		DownLoadImageService service = new DownLoadImageService(mContext, url, "hefeifangchan/bannerPic/",new ImageDownLoadCallBack() {
			@Override
			public void onDownLoadSuccess(File file) {
			}

			//下载本地失败
			@Override
			public void onDownLoadFailed() {
				TLog.show("本地图片缓存失败");
			}

			@Override
			public void onDownLoadSuccess(Bitmap bitmap) {

			}
		});
		// Every call starts its own thread, so a banner of n images starts n downloads at once.
		new Thread(service).start();
	}

    public int getCurrentPosition()
    {
        return mCurrentPosition;
    }

	/**
	 * Holds the last position passed to getPosition and stays 0 until then.
	 */
	private int mCurrentPosition = 0;
	// 图片点击事件接口实现
	@Override
	public void onItemClick(int position)
	{

	}

	@Override
	public void getPosition(int position) {
		this.mCurrentPosition = position;
		// An out-of-range position, or imgPic still null because initView never ran, throws here
		// and is only printed, so a bad click cannot crash the view.
		try {
			if(isLink){
				OtherUtil.reqBrowser(mContext, imgPic.get(position).getLinkPath(), false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public ViewPager getViewPager() {
		return viewPager;
	}

	public void init(Context context, AttributeSet attrs)
	{
		// Attributes are read by index 0, 2 and 3 of Topbar, so reordering that styleable changes
		// which flag gets which value; isAutoBanner defaults to false here, unlike its field
		// default.
		TypedArray tab = context.obtainStyledAttributes(attrs, R.styleable.Topbar); // 自定义属性
		isLink = tab.getBoolean(3, false);
		isAutoBanner = tab.getBoolean(0, false);
        isDownLoadLoacl = tab.getBoolean(2, false);
		tab.recycle();
		mContext = context;
		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/** 控件初始化 */
	public void initView(List<BannerBean> imgPic)
	{
		this.imgPic = imgPic;
		// An empty list returns and leaves the current children and images as they were; a null
		// list throws at isEmpty.
		if (imgPic.isEmpty() || imgPic.size() == 0)
		{
		    return;
		}else if(imgPic.size() == 1){
			ImageView header = new CornersImageView(mContext);
			header.setLayoutParams(mParams);
			Object url = null;
			// Remote path wins: a bean with path null and a local path set loads and downloads the
			// local one.
			if(imgPic.get(0).getPath() == null){
				url = imgPic.get(0).getLocalPath();
			}else{
				url = imgPic.get(0).getPath();
			}
			Glide.with(mContext)
					.load(url).asBitmap().format(DecodeFormat.PREFER_ARGB_8888)
					.placeholder(R.mipmap.icon_banner_default).error(R.mipmap.icon_banner_default).diskCacheStrategy(DiskCacheStrategy.ALL)
					.dontAnimate().into(header);
			imageInfosList.add(new ImageInfo(url,200,200));
            if(isDownLoadLoacl) {
                if (imgPic.get(0).getPath() == null) {
                    downloadPic(imgPic.get(0).getLocalPath());
                } else {
                    downloadPic(imgPic.get(0).getPath());
                }
            }
			header.setScaleType(ImageView.ScaleType.FIT_XY);// 随控件大小自适应，控件宽高不一定要和图片宽高保持一致
			// Routing the tap through getPosition(0) gives the single image the same link handling
			// as the pager items.
			header.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					getPosition(0);
				}
			});
			removeAllViews();
			addView(header);
		}else{
            images.clear();
			for (int i = 0; i < imgPic.size(); i++){
				Object url = null;
				if(imgPic.get(i).getPath() == null){
					url = imgPic.get(i).getLocalPath();
				}else{
					url = imgPic.get(i).getPath();
				}
                if(isDownLoadLoacl) {
                   downloadPic(url);
                }
				getImages(url);
			}
			addHeader();
        }
	}
}

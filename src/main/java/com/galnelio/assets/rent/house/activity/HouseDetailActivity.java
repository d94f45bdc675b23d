/*
 * Shows the detail screen for one rental listing. It reads a releaseId from the intent extras and
 * requests the listing, then decrypts four publisher fields and fills the text views, the photo
 * pager, the roommate list and the amenity tags. From this screen the user can reserve, book a
 * visit, start a contract after an identity check, place a masked call, toggle a follow, or file a
 * complaint. Each network action shows a CustomProgressDialog, and the callback's onAfter
 * dismisses it. The click handler, the request callbacks and onActivityResult share state through
 * fields such as result, releaseDetail, mCurrentSelectedImage and the call-record fields. A
 * finished call is reported the next time the screen restarts.
 */
package com.galnelio.assets.rent.house.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.ApiHttpClient;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.NoResultBean;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.customLayout.AutoNextLineLinearlayout;
import com.galnelio.assets.custom.dialog.CallDialog;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.picDialog.PicShowDialog;
import com.galnelio.assets.custom.picDialog.bean.ImageInfo;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.custom.recyclerview.RecycleViewDivider;
import com.galnelio.assets.rent.house.adapter.HousePictureViewPagerAdapte;
import com.galnelio.assets.rent.house.adapter.RoommatesAdapter;
import com.galnelio.assets.rent.house.bean.HouseDetailResult;
import com.galnelio.assets.rent.house.bean.VirtualTelPhoneBean;
import com.galnelio.assets.rent.leaseCompany.activity.AppointmentVisitActivity;
import com.galnelio.assets.rent.leaseCompany.activity.ReservationActivity;
import com.galnelio.assets.rent.lessor.bean.ImgBean;
import com.galnelio.assets.rent.lessor.bean.RoommatesDetailBean;
import com.galnelio.assets.rent.user.activity.LoginActivity;
import com.galnelio.assets.util.HouseUtil;
import com.galnelio.assets.util.IDCardUtil;
import com.galnelio.assets.util.NumberUtil;
import com.galnelio.assets.util.apiUtil.DateUtil;
import com.galnelio.assets.util.apiUtil.GetVersion;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.jiami.RSAUtils;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.security.interfaces.RSAPrivateKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

/**
 * Serves as its own click listener for the bound buttons and its own page listener for the photo
 * pager. Most actions depend on releaseDetail, which is only set once the detail request succeeds.
 */
public class HouseDetailActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * Request codes passed to LoginActivity and compared in onActivityResult. CALL_PAHONE resumes
     * dialing and COLLECT resumes the follow toggle after login.
     */
    private static final int REQUEST_CODE = 0;
    private static final int CALL_PAHONE = 2;
    private static final int COLLECT = 3;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.picIndex)
    TextView picIndex;
    @BindView(R.id.houseTitle)
    TextView houseTitle;
    @BindView(R.id.collect)
    TextView collect;
    @BindView(R.id.houseDiscribe)
    TextView houseDiscribe;
    @BindView(R.id.houseType)
    TextView houseType;
    @BindView(R.id.houseFitmemt)
    TextView houseFitmemt;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.rentMethod)
    TextView rentMethod;
    @BindView(R.id.phoneCall)
    Button phoneCall;
    @BindView(R.id.complaintsBtn)
    TextView complaintsBtn;
    @BindView(R.id.collectLayout)
    LinearLayout collectLayout;
    @BindView(R.id.rental)
    TextView rental;
    @BindView(R.id.paymethod)
    TextView paymethod;
    @BindView(R.id.houseCommutity)
    TextView houseCommutity;
    @BindView(R.id.houseFloors)
    TextView houseFloors;
    @BindView(R.id.houseDirect)
    TextView houseDirect;
    @BindView(R.id.houseSize)
    TextView houseSize;
    @BindView(R.id.houseNum)
    TextView houseNum;
    @BindView(R.id.pic)
    TextView pic;
    @BindView(R.id.customs)
    TextView customs;
    private Drawable drawable;
    /**
     * Holds whichever of the two follow icons (collectImg or companyCollectImg) the pending follow
     * request should flip. collectResult reads it once the server answers.
     */
    private ImageView mCurrentSelectedImage = null;
    private String placeName = "百度大厦";
    /**
     * Kept parallel to list, with one ImageInfo appended per pager page in setImg, so that the
     * full-screen viewer gets the same order as the pager.
     */
    private List<ImageInfo> imageInfosList = new ArrayList<>();
    /**
     * Pager page views, created empty in initView and appended to by setImg. Its size is the
     * denominator of the "n/total" index label.
     */
    private List<ImageView> list;
    /**
     * Index of the visible pager page. onPageSelected updates it, and the full-screen viewer opens
     * at this index.
     */
    private int mCurrent = 0;
    /**
     * Assigned only in showDetail when the response status is true. Until then the click branches
     * that check it stay idle or show a toast.
     */
    private HouseDetailResult.ReleaseDetail releaseDetail;
    private Double latitude;
    private Double longitude;
    /**
     * Read from the extras in initData. The detail request calls toString on it, so the launching
     * bundle must carry a "releaseId" long.
     */
    private Long releaseId;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.autoNextLinearLayout)
    AutoNextLineLinearlayout autoNextLinearLayout;
    private CustomProgressDialog customProgressDialog;
    private HousePictureViewPagerAdapte pictureAdapter;
    /**
     * The whole parsed detail response. onPageSelected and the call-record report read image names
     * and ids through it rather than through releaseDetail.
     */
    private HouseDetailResult result;
    private Gson gson;
    /**
     * Record id returned by the BindVirtualNo request. It is sent back with the call record so
     * that the server can match the report to the binding.
     */
    private int RecordId;
    /**
     * Formatted time taken when the masked call is started. It is reported as StartTime, while
     * EndTime is taken at report time.
     */
    private String StartTime;
    /**
     * The masked number returned by BindVirtualNo. It is dialed through CallDialog and reported as
     * FormPhone.
     */
    private String virtualTelphone;
    @BindView(R.id.tv_check_code)
    TextView tvCheckCode;
    @BindView(R.id.house_bottom_layout)
    LinearLayout houseBottomLayout;

    @Override
    public int initLayout() {
        return R.layout.house_show_head;
    }

    @Override
    public String setTitleBar() {
        return "详情";
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    public static void show(Context context) {
        context.startActivity(new Intent(context, HouseDetailActivity.class));
    }
    /**
     * The bundle should contain "releaseId" (a long) and may contain "qrCode" (a boolean), which
     * showDetail checks after the data loads.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, HouseDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        if (getIntent().getExtras()!=null){
            releaseId=getIntent().getExtras().getLong("releaseId");
        }
        // This Gson is used in showDetail to parse the detail response into HouseDetailResult.
        gson = new GsonBuilder().disableHtmlEscaping().create();
        houseDetailQuery(releaseId.toString());
    }

    @Override
    public void initView() {
        list = new ArrayList<>();
        viewPager.addOnPageChangeListener(this);

        MyLayoutManager manager = new MyLayoutManager(this);
        // Scrolling of the roommate list is switched off through
        // MyLayoutManager.setScrollEnabled(false).
        manager.setScrollEnabled(false);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new RecycleViewDivider(this
                , LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(this, R.color.h_line_color)));
        // The adapter keeps a reference to roommatesDetailBeanList. setView appends to that same
        // list and calls notifyDataSetChanged instead of creating a new adapter.
        roommatesAdapter = new RoommatesAdapter(this, roommatesDetailBeanList);
        recyclerView.setAdapter(roommatesAdapter);

        // Html.fromHtml turns the <u> tags into underline styling, so the complaint label looks
        // like a link.
        String text = "<u>" + "投诉" + "</u>";
        complaintsBtn.setText(Html.fromHtml(text));
    }
    @Override
    @OnClick({R.id.collectLayout, R.id.company_reservation_btn,R.id.ll_company_appointment,
            R.id.company_contract_btn, R.id.complaintsBtn, R.id.ll_company_collect, R.id.ll_company_tel,R.id.phoneCall})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.company_reservation_btn:
                // The reservation and visit branches build the same bundle with type 0. The rent
                // is taken from the rental view, so it carries the amount without a trailing ".0".
                // Only the first image URL is passed, and only if the images list is non-empty.
                if (releaseDetail!=null){
                    Bundle bundle=new Bundle();
                    bundle.putString("name", releaseDetail.getTitle());
                    bundle.putString("address", releaseDetail.getItemName());
                    bundle.putLong("seqId", releaseDetail.getHouseId());
                    bundle.putLong("releaseId", releaseId);
                    bundle.putInt("type",0);
                    bundle.putString("rentMoney",rental.getText().toString());
                    if (releaseDetail.getImages()!=null&&releaseDetail.getImages().size()>0){
                        bundle.putString("image",releaseDetail.getImages().get(0));
                    }
                    ReservationActivity.show(this,bundle);
                }
                break;
            case R.id.ll_company_appointment:
                if (releaseDetail!=null){
                    Bundle bundle=new Bundle();
                    bundle.putString("name", releaseDetail.getTitle());
                    bundle.putString("address", releaseDetail.getItemName());
                    bundle.putLong("seqId", releaseDetail.getHouseId());
                    bundle.putLong("releaseId", releaseId);
                    bundle.putInt("type",0);
                    bundle.putString("rentMoney",rental.getText().toString());
                    if (releaseDetail.getImages()!=null&&releaseDetail.getImages().size()>0){
                        bundle.putString("image",releaseDetail.getImages().get(0));
                    }
                    AppointmentVisitActivity.show(this,bundle);
                }
                break;
            // Contract checks run in this order: login first, then loaded data, then bank-card or
            // face certification. Only after all three pass does the server-side user check start.
            case R.id.company_contract_btn:
                if (!UserAccountHelper.isLogin()){
                    showLoginMessageDialog("您还没有登录，请先前往登录",3);
                    return;
                }
                if (releaseDetail==null){
                    return;
                }
                if (!UserAccountHelper.getIsCertification()){
                    UserAccountHelper.showCertificationDialog(this,"请先进行银行卡或人脸识别认证",null);
                    return;
                }
                // Skips the check while a progress dialog is already showing, so a second tap
                // cannot start a second check request.
                if (customProgressDialog == null || !customProgressDialog.isShowing()) {
                    customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
                    customProgressDialog.setMessage("正在加载...");
                    customProgressDialog.show();
                    check(releaseDetail.getHouseId(),releaseDetail.getLeaseMoney());
                }
                break;
            case R.id.ll_company_tel:
            case R.id.phoneCall:
                // A call needs the decrypted publisher mobile. When decryption fails in showDetail
                // the field keeps its response value, and a null value stops here.
                if (releaseDetail == null || releaseDetail.getReleaseUserMobile() == null) {
                    ToastUtils.showShort(this, "数据异常，请稍后再试！");
                    return;
                }
                if (!UserAccountHelper.isLogin()) {
                    // Passing CALL_PAHONE lets onActivityResult start the call by itself once
                    // login reports success.
                    showLoginDialog("您还没有登录或登录已过期，请前往登录", 2);
                    return;
                }

                getPhone(releaseId);
                break;
            case R.id.collectLayout:
                if (result == null) {
                    ToastUtils.showShort(this, "数据加载失败，请稍后再试！");
                    return;
                }
                if (!UserAccountHelper.isLogin()) {
                    showLoginDialog("您还没有登录或登录已过期，请前往登录", 3);
                    return;
                }
                // Records which icon to flip before either path runs. Selected means the listing
                // is already followed, so the user confirms unfollowing first. Both follow and
                // unfollow send the same collect() request.
                mCurrentSelectedImage = collectImg;
                if (collectImg.isSelected()) {
                    showCollectDialog("是否确定取消关注？");
                } else {
                    customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
                    customProgressDialog.setMessage("正在进行操作,请稍后...");
                    customProgressDialog.show();
                    collect();
                }
                break;
            case R.id.ll_company_collect:
                //关注
                mCurrentSelectedImage = companyCollectImg;
                if (companyCollectImg.isSelected()) {
                    showCollectDialog("是否确定取消关注？");
                } else {
                    customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
                    customProgressDialog.setMessage("正在进行操作,请稍后...");
                    customProgressDialog.show();
                    collect();
                }
                break;
            case R.id.complaintsBtn:
                if (!UserAccountHelper.isLogin()) {
                    showLoginDialog("您还没有登录或登录信息已过期，前往登录？");
                    return;
                }
                if (releaseDetail == null) {
                    ToastUtils.showShort(this, "数据加载失败，请稍后再试！");
                    return;
                }
                Bundle bundle = new Bundle();
                // The complaint uses the int release id from the loaded detail, not the Long from
                // the intent, which is why a null releaseDetail stops it.
                bundle.putInt("ReleaseId", releaseDetail.getReleaseId());
                AppHelper.showComplaintsActivity(this, bundle);
                break;
        }
    }

    private List<RoommatesDetailBean> roommatesDetailBeanList = new ArrayList<>();

    private RoommatesAdapter roommatesAdapter;

    @BindView(R.id.renovation)
    TextView renovation;

    @BindView(R.id.collectImg)
    ImageView collectImg;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.roomMessageLayout)
    LinearLayout roomMessageLayout;

    @BindView(R.id.stDate)
    TextView stDate;

    @BindView(R.id.company_bottom)
    LinearLayout companyBottom;

    @BindView(R.id.house_bottom)
    LinearLayout houseBottom;
    @BindView(R.id.company_collect)
    TextView companyCollect;
    @BindView(R.id.company_collectImg)
    ImageView companyCollectImg;
    @BindView(R.id.company_contract_btn)
    Button companyContractBtn;
    @BindView(R.id.company_reservation_btn)
    Button companyReservationBtn;
    @BindView(R.id.ll_company_appointment)
    LinearLayout llCompanyAppointment;
    @BindView(R.id.ll_company_collect)
    LinearLayout llCompanyCollect;
    @BindView(R.id.ll_company_tel)
    LinearLayout llCompanyTel;

    /**
     * Fills every view from releaseDetail and result. It is only called from showDetail after both
     * are set. Lists are appended to, not cleared.
     */
    private void setView() {
        if (releaseDetail.getTitle() != null) {
            houseTitle.setText(releaseDetail.getTitle());
        }
        houseBottomLayout.setVisibility(View.VISIBLE);
        // isFlag 1 shows the company action bar (reserve, visit, contract). Any other value shows
        // the personal bar with the call button.
        if (releaseDetail.getIsFlag() == 1) {
            companyBottom.setVisibility(View.VISIBLE);
        } else {
            houseBottom.setVisibility(View.VISIBLE);
        }
        stDate.setText(releaseDetail.getStartDate());
        // The check code appears only when it is non-empty. It is hidden again further down when
        // the listing has room entries.
        tvCheckCode.setText(StringUtil.isNotEmpty(releaseDetail.getCheckCode())?"房源核验码："+releaseDetail.getCheckCode():"");
        houseCommutity.setText(releaseDetail.getItemName());
        houseDirect.setText(releaseDetail.getOrientation());
        houseFitmemt.setText(releaseDetail.getRenovation());
        houseNum.setText(releaseDetail.getDoorModel());
        houseSize.setText(NumberUtil.decimalFormatInteger(releaseDetail.getHouseArea()) + "㎡");
        houseType.setText(releaseDetail.getReleaseType());
        // Both follow icons are set from the same enshrine flag, so whichever bar is visible
        // starts in the right state.
        if (releaseDetail.getEnshrine()){
            collectImg.setSelected(true);
            companyCollectImg.setSelected(true);
        }else{
            companyCollectImg.setSelected(false);
            collectImg.setSelected(false);
        }
        // The "中介" test runs before the "企业" test, so a type containing both words gets the
        // zhongjie color. A null or other type gets themeColor.
        if (releaseDetail.getReleaseType()!=null&&releaseDetail.getReleaseType().contains("中介")){
            houseType.setTextColor(ContextCompat.getColor(this,R.color.zhongjie));
        }else if (releaseDetail.getReleaseType()!=null&&releaseDetail.getReleaseType().contains("企业")){
            houseType.setTextColor(ContextCompat.getColor(this,R.color.qiye));
        }else{
            houseType.setTextColor(ContextCompat.getColor(this,R.color.themeColor));
        }

        renovation.setText(releaseDetail.getRenovation());
        // The contact label joins the first character of the decrypted publisher name with the
        // text IDCardUtil derives from the card number. For example, a name starting with "L"
        // gives "L" followed by that text. An empty or null name gives only the derived text.
        Character sex = null;
        if (releaseDetail.getReleaseUserName() != null && releaseDetail.getReleaseUserName().toCharArray().length != 0) {
            sex = releaseDetail.getReleaseUserName().toCharArray()[0];
        }
        customs.setText((sex == null ? "" : String.valueOf(sex)) + IDCardUtil.parseGender(releaseDetail.getReleaseUserCardNo()));
        // Strips a trailing ".0" from the amount, for example "1500.0" becomes "1500".
        rental.setText(""+releaseDetail.getLeaseMoney().replaceAll("\\.0$",""));

        rentMethod.setText(releaseDetail.getLeaseMode());
        // Formats the floor as "floor层/共total层". For example, floor 5 of 18 gives "5层/共18层".
        houseFloors.setText(releaseDetail.getHouseFloor() + "层/共" + releaseDetail.getTotalFloor() + "层");
        area.setText(releaseDetail.getArea());
        // Room entries are appended to the adapter's backing list, and the roommate section is
        // made visible only when at least one room exists.
        if (releaseDetail.getLeaseRoomDtos()!=null&&!releaseDetail.getLeaseRoomDtos().isEmpty()) {
            roommatesDetailBeanList.addAll(releaseDetail.getLeaseRoomDtos());
            roommatesAdapter.notifyDataSetChanged();
            roomMessageLayout.setVisibility(View.VISIBLE);
            //隐藏tvCheckCode
            tvCheckCode.setVisibility(View.GONE);
        }
        paymethod.setText(releaseDetail.getPaymentMode());

        // Splits the amenity string on commas and inflates one tag per piece. For example, "a,b"
        // yields two tags, styled by HouseUtil.setImgStyle. A null string yields a single "无"
        // text. The catch keeps a failing tag from stopping the rest of setView.
        try {
            if (releaseDetail.getHouseSupport() != null) {
                String[] Support = releaseDetail.getHouseSupport().split(",");
                View addView;
                for (String s : Support) {
                    addView = LayoutInflater.from(this).inflate(R.layout.supporting_textview, null);
                    TextView support = addView.findViewById(R.id.houseSupport);
                    ImageView supportImg = addView.findViewById(R.id.houseSupportImg);
                    HouseUtil.setImgStyle(s, support, supportImg);
                    autoNextLinearLayout.addView(addView);
                }
            } else {
                TextView textView = new TextView(this);
                textView.setText("无");
                autoNextLinearLayout.addView(textView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null description shows "未填写" instead of an empty area.
        if (releaseDetail.getContent() == null) {
            houseDiscribe.setText("未填写");
        } else {
            houseDiscribe.setText(releaseDetail.getContent());
        }
        // Whether photos exist is decided from getImages, but the pages are built from
        // getImageList, one setImg call per ImgBean URL.
        if (result.getData().getReleaseDetail().getImages() != null && result.getData().getReleaseDetail().getImages().size() != 0
                && !result.getData().getReleaseDetail().getImages().isEmpty()) {
            for (ImgBean imgurl : result.getData().getReleaseDetail().getImageList()) {
                setImg(imgurl.getImageUrl(), 0);
            }
        } else {
            // Without photos, a single placeholder page is chosen by audit status: 0 and 1 each
            // map to their own icon, and any other value to the default icon.
            if (releaseDetail.getAuditStatus() == 0) {
                setImg(null, R.mipmap.icon_pic_sh1);
            } else if (releaseDetail.getAuditStatus() == 1) {
                setImg(null, R.mipmap.icon_pic_zw1);
            } else {
                setImg(null, R.mipmap.icon_zwf_default);
            }
        }
        // The label always starts at page one. For example, three photos give "1/3".
        picIndex.setText(1 + "/" + list.size());
        // Shows the first image's name as a caption only when the image list exists, has an entry,
        // and that entry's name is non-empty. Otherwise the caption is hidden.
        if (StringUtil.isNotEmpty(result.getData().getReleaseDetail().getImageList()) &&
                result.getData().getReleaseDetail().getImageList().size() > 0 &&
                StringUtil.isNotEmpty(result.getData().getReleaseDetail().getImageList().get(0).getName()
                )) {
            pic.setVisibility(View.VISIBLE);
            pic.setText(result.getData().getReleaseDetail().getImageList().get(0).getName());
        } else {
            pic.setVisibility(View.GONE);
        }

        // The adapter is created on the first fill. A later call only notifies it, because the
        // same list instance is already attached.
        if (pictureAdapter == null) {
            pictureAdapter = new HousePictureViewPagerAdapte(list);
            viewPager.setAdapter(pictureAdapter);
        } else {
            pictureAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Adds one pager page. A non-null URL is loaded with Glide, using the banner default as
     * placeholder and error image. A null URL loads the drawable resource id instead. The view is
     * appended to list and the matching ImageInfo (fixed 200 by 200) to imageInfosList, so page
     * index and viewer index stay aligned.
     */
    private void setImg(String netUrl, @DrawableRes int id) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.viewpager_imageview, null);
        ImageView houseShowImg = view.findViewById(R.id.house_show_img);
        ImageInfo info;
        if (netUrl != null) {
            Glide.with(this).load(netUrl).asBitmap()
                    .placeholder(R.mipmap.icon_banner_default).error(R.mipmap.icon_banner_default)
                    .into(houseShowImg);
            list.add(houseShowImg);
            info = new ImageInfo(netUrl, 200, 200);
        } else {
            Glide.with(this).load(id).asBitmap()
                    .placeholder(R.mipmap.icon_pic_sh1).error(R.mipmap.icon_pic_sh1)
                    .into(houseShowImg);
            list.add(houseShowImg);
            info = new ImageInfo(id, 200, 200);
        }
        imageInfosList.add(info);
        // Tapping a page opens the full-screen viewer over all pages, starting at mCurrent, the
        // page the pager currently shows.
        houseShowImg.setOnClickListener(v -> {
            if (imageInfosList != null && !imageInfosList.isEmpty()) {
                new PicShowDialog(HouseDetailActivity.this, imageInfosList, mCurrent).show();
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        mCurrent = position;
        picIndex.setText(position + 1 + "/" + list.size());

        // Indexes getImageList by pager position, which relies on one pager page per ImgBean as
        // built in setImg.
        if (StringUtil.isNotEmpty(result.getData().getReleaseDetail().getImageList()) &&
                result.getData().getReleaseDetail().getImageList().size() > 0 &&
                StringUtil.isNotEmpty(result.getData().getReleaseDetail().getImageList().get(position
                ).getName())
        ) {
            pic.setVisibility(View.VISIBLE);
            pic.setText(result.getData().getReleaseDetail().getImageList().get(position).getName());
        } else {
            pic.setVisibility(View.GONE);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (isCall) {
            isCall = false;
            new Handler().post(() -> getContentCallLog());
        }
    }

    private boolean isCall = false;

    /**
     * 上报通话记录
     */
    private void getContentCallLog() {
        Map<String, Object> map = new HashMap<>();
        map.put("FormPhone",virtualTelphone);
        map.put("ToPhone", UserAccountHelper.getAccount());
        map.put("StartTime", StartTime);
        map.put("EndTime", DateUtil.getTimeFormat());
        map.put("CallWay", result.getData().getReleaseDetail().getIsUse());
        map.put("Vision", "A" + GetVersion.getVersion(this));
        map.put("DataSource", "2");
        map.put("TimeSpan", DateUtil.getTimestamp());
        map.put("RecordId", RecordId + "");
        map.put("ReleaseId", result.getData().getReleaseDetail().getReleaseId() + "");
        SaveCallRecord(new Gson().toJson(map));
    }

    /**
     * Posts the record without user feedback. Errors are ignored and the response is only logged.
     */
    private void SaveCallRecord(String json) {
        OkhttpsHelper.post("Member/SaveCallRecord", json, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("通话记录提交：" + response);
            }
        });
    }
    @Override
    protected void onStart() {
        super.onStart();
    }
    /**
     * GETs the listing by id. onBefore shows the loading dialog and onAfter dismisses it. A
     * successful response goes to showDetail, and a failure only shows a network toast.
     */
    private void houseDetailQuery(String houseId) {
        Map<String, String> map = new HashMap<>();
        map.put("releaseId", houseId);
        OkhttpsHelper.get("LeaseHouse/ReleseHouseDetail", map, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(HouseDetailActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("房源详情：" + response);
                showDetail(response);
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);

                customProgressDialog = new CustomProgressDialog(HouseDetailActivity.this, R.style.loading_dialog);
                customProgressDialog.setMessage("正在加载详情...");
                customProgressDialog.show();
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Confirming sends the same collect() request as a direct follow. collectResult then flips
     * mCurrentSelectedImage.
     */
    private void showCollectDialog(String msg) {
        DialogHelper.getConfirmDialog(this, msg, (dialog, which) -> {
            customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
            customProgressDialog.setMessage("正在进行操作,请稍后...");
            customProgressDialog.show();
            collect();
        });
    }

    /**
     * The request body is just the JSON of releaseId; for example, 123 becomes "123". onAfter
     * dismisses the progress dialog whether the request succeeded or failed.
     */
    private void collect() {
        OkhttpsHelper.post("LeaseHouse/EnshrineReleaseInfo", new Gson().toJson(releaseId), this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(HouseDetailActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                collectResult(response);
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }
        });
    }

    /**
     * On a true status it flips whichever icon mCurrentSelectedImage points at and toasts the new
     * state; the icon on the other bar is left as it was. It returns silently if no icon was
     * recorded. A false status goes to errorMsg, which maps login-related codes to login prompts.
     */
    private void collectResult(String response) {
        NoResultBean bean = new Gson().fromJson(response, NoResultBean.class);
        if (bean.isStatus()) {
            if(mCurrentSelectedImage==null){
                return;
            }
            if (mCurrentSelectedImage.isSelected()) {
                mCurrentSelectedImage.setSelected(false);
                ToastUtils.showShort(this, "取消关注成功!");
            } else {
                mCurrentSelectedImage.setSelected(true);
                ToastUtils.showShort(this, "关注成功！");
            }
        } else {
            errorMsg(bean.getCode(), bean.getMsg());
        }
    }

    private void showDetail(String response) {
        // Stores the parsed response in result before checking status, so later readers see the
        // last response even when its status was false.
        result = gson.fromJson(response, HouseDetailResult.class);
        if (result.isStatus()) {
            releaseDetail = result.getData().getReleaseDetail();

            // One private key is built from RSAUtils.KEY_STR and reused for all four Base64 fields
            // of the integration information.
            RSAPrivateKey rsaPrivateKey = com.github.gzuliyujiang.rsautils.RSAUtils.generatePrivateKey(RSAUtils.KEY_STR);
            try {
                // Each field has its own try, so one failed decryption leaves that field with its
                // response value and the others still decrypt. setView and the call checks then
                // read the updated values.
                releaseDetail.setReleaseUserName(new String(com.github.gzuliyujiang.rsautils.RSAUtils.decryptFromBase64(releaseDetail.getIntegrationInformation().getReleaseUserName(),rsaPrivateKey),"UTF-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                releaseDetail.setReleaseUserMobile(new String(com.github.gzuliyujiang.rsautils.RSAUtils.decryptFromBase64(releaseDetail.getIntegrationInformation().getReleaseUserMobile(),rsaPrivateKey),"UTF-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                releaseDetail.setHolder(new String(com.github.gzuliyujiang.rsautils.RSAUtils.decryptFromBase64(releaseDetail.getIntegrationInformation().getHolder(),rsaPrivateKey),"UTF-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                releaseDetail.setReleaseUserCardNo(new String(com.github.gzuliyujiang.rsautils.RSAUtils.decryptFromBase64(releaseDetail.getIntegrationInformation().getReleaseUserCardNo(),rsaPrivateKey),"UTF-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            setView();
            //扫码进入
            if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("qrCode", false)) {
                if (releaseDetail == null || releaseDetail.getReleaseUserMobile() == null) {
                    ToastUtils.showShort(this, "请先连接网络");
                    return;
                }
                if (!UserAccountHelper.isLogin()) {
                    showLoginDialog("您还没有登录或登录已过期，请前往登录", CALL_PAHONE);
                    return;
                }
            }
        } else {
            ToastUtils.showShort(this, result.getMsg());
        }
    }

    private boolean bindingFlag = true;
    private boolean location = true;

    /**
     * Reuses a showing progress dialog by changing its message, or creates one. It then binds a
     * masked number for this release and the user's own phone through requestPhone. getCode
     * handles the answer.
     */
    private void getPhone(Long releaseId) {
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.setMessage("正在进行安全隐私拨号,请稍后...");
        } else {
            customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
            customProgressDialog.setMessage("正在进行安全隐私拨号,请稍后...");
            customProgressDialog.show();
        }
        VirtualTelPhoneBean virtualTelPhoneBean = new VirtualTelPhoneBean();
        virtualTelPhoneBean.setReleaseId(releaseId);
        virtualTelPhoneBean.setSourceTelphone(UserAccountHelper.getUser()
                .getTelphone());
        virtualTelPhoneBean.setVision("A" + GetVersion.getVersion(this));

        bindingFlag = true;
        requestPhone(new Gson().toJson(virtualTelPhoneBean));

    }

    /**
     * 呼叫接口
     */
    public void requestPhone(String json) {
        OkhttpsHelper.post("Member/BindVirtualNo", json, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(HouseDetailActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onAfter(int id) {
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                super.onAfter(id);
            }

            @Override
            public void onResponse(String response, int id) {

                getCode(response);
            }
        });
    }

    /**
     * Asks the server whether the user may sign for this release, using type 0 and the releaseId
     * field. On success it opens the contract screen with the house id and rent captured at click
     * time and houseType 1. Otherwise it shows the server code and message through errorMsgShow.
     */
    private void check (final long houseId,final String leaseMoney){
        ApiHttpClient.checkUser(0, releaseId, this, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(HouseDetailActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("检查用户身份：" + response);
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                ResultBean<Object> result = gson.fromJson(response, new TypeToken<ResultBean<Object>>() {
                }.getType());
                if (result.isStatus()) {
                    Bundle bundle=new Bundle();
                    bundle.putLong("HouseId",houseId);
                    bundle.putLong("releaseId",releaseId);
                    bundle.putString("leaseMoney",leaseMoney);
                    bundle.putInt("houseType",1);
                    AppHelper.showLeaseCompanyContractActivity(HouseDetailActivity.this,bundle);
                } else{
                    errorMsgShow(result.getCode()+"", result.getMsg(),3);
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }
        });
    }

    /**
     * On success it keeps the record id and masked number, dials through CallDialog, and only then
     * stamps StartTime and sets isCall. onRestart relies on that flag to report the call. A
     * failure goes to errorMsg.
     */
    private void getCode(String response) {
            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
            ResultBean<VirtualTelPhoneBean> result = gson.fromJson(response, new TypeToken<ResultBean<VirtualTelPhoneBean>>() {
            }.getType());
            if (result.isStatus()) {
                RecordId = result.getData().getRecordId();
                //开始打电话
                virtualTelphone = result.getData().getResult();
                CallDialog callDialog=new CallDialog(this,virtualTelphone);
                callDialog.call();
                StartTime = DateUtil.getTimeFormat();
                isCall = true;
            } else {
                TLog.show("400:" + response);
                errorMsg(result.getCode()+"",result.getMsg());
            }
    }

    /**
     * A null code becomes "" and so falls to the default message dialog. Codes 201, 202 and 203
     * each lead to a login prompt with their own text.
     */
    private void errorMsg(String code ,String msg){
        if (code==null){
            code="";
        }
        switch (code) {
            case "201":
                showLoginDialog("登录已过期，请重新登录");
                break;
            case "202":
                showLoginDialog("您还没有登录，请前往登录");
                break;
            case "203":
                showLoginDialog("登录信息异常，请重新登录");
                break;
            default:
                ToastUtils.showMessageDialog(HouseDetailActivity.this ,  msg);
                break;
        }
    }

    /**
     * Confirming opens LoginActivity for a result under the given request code, which
     * onActivityResult uses to resume the interrupted action.
     */
    private void showLoginDialog(String msg, final int requestcode) {
        DialogHelper.getConfirmDialog(this, msg, (dialog, which) -> {
            Intent loginIntent = new Intent(HouseDetailActivity.this, LoginActivity.class);
            startActivityForResult(loginIntent, requestcode);
        });
    }

    /**
     * This variant starts login without a request code, so nothing resumes after the user logs in.
     */
    private void showLoginDialog(String msg) {
        DialogHelper.getConfirmDialog(this, msg, (dialog, which) -> {
            AppHelper.showLoginActivity(this);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CALL_PAHONE:
                if (resultCode != RESULT_CANCELED) {
                    return;
                }
                if (data == null) {
                    return;
                }
                if (data.getExtras().getBoolean("result", false)) {
                    getPhone(releaseId);
                }
                break;
            case REQUEST_CODE:
                if (resultCode == RESULT_CANCELED) {
                    if (!UserAccountHelper.isLogin()) {
                        showLoginDialog("您还没有登录或登录已过期，请前往登录", COLLECT);
                        return;
                    }
                    getPhone(releaseId);
                }else{
                    ToastUtils.showShort(this, "权限拒绝可能会导致部分功能无法正常使用");
                }

                break;
            case COLLECT:
                if (resultCode != RESULT_CANCELED) {
                    return;
                }
                if (data == null) {
                    return;
                }

                if (data.getExtras().getBoolean("result", false)) {
                    // When login was started from the collectLayout branch, mCurrentSelectedImage
                    // is only set if an earlier follow tap set it, so a null value takes the
                    // follow path. collectResult then returns without flipping an icon.
                    if (mCurrentSelectedImage!=null&&mCurrentSelectedImage.isSelected()) {
                        showCollectDialog("是否确定取消关注？");
                    } else {
                        customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
                        customProgressDialog.setMessage("正在进行操作,请稍后...");
                        customProgressDialog.show();
                        collect();
                    }
                }
                break;
        }
    }

}

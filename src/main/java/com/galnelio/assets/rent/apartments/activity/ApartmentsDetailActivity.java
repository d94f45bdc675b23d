/*
 * Shows one apartment's detail screen. initData opens a loading dialog, reads the long "itemId"
 * from the launching Intent's extras and posts it as JSON to "Apartment/ApartmentItemDetail".
 * decodeData parses the reply and fills the text views, the room-type list, the rent range and the
 * picture pager. The parsed detailBean, IsFlag, itemId and the rent text shown in rental are then
 * reused by the click handlers, which pack them into Bundles for the reservation,
 * visit-appointment and room-type screens. The pager listener keeps picIndex showing
 * "current/total".
 */
package com.galnelio.assets.rent.apartments.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galnelio.assets.R;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.custom.dialog.CallDialog;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.picDialog.bean.ImageInfo;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.custom.recyclerview.RecycleViewDivider;
import com.galnelio.assets.rent.apartments.adapter.ApartmentsRecycleViewAdapter;
import com.galnelio.assets.rent.apartments.bean.ApartmentsDetailBean;
import com.galnelio.assets.rent.house.adapter.HousePictureViewPagerAdapte;
import com.galnelio.assets.rent.leaseCompany.activity.AppointmentVisitActivity;
import com.galnelio.assets.rent.leaseCompany.activity.ReservationActivity;
import com.galnelio.assets.util.HouseUtil;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 公寓总详情页
 * 包括公寓编号信息，以及公寓本身的描述和几个房间类型信息，
 * 前去实现具体的房间出租操作
 */

public class ApartmentsDetailActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener, BaseRecyclerViewAdapter.OnItemClickListener {
    private static final int CALL_PAHONE = 2;
    @BindView(R.id.apartment_bottom)
    LinearLayout apartmentBottom;
    @BindView(R.id.apartment_bottom_option_layout)
    LinearLayout apartmentBottomOptionLayout;

    /**
     * Holds the launching extras read in initData. The Bundle locals built in onClick shadow this
     * field, so nothing written there reaches it.
     */
    private Bundle bundle;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.picIndex)
    TextView picIndex;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.apartments)
    TextView apartments;
    @BindView(R.id.apartmentsPlace)
    TextView apartmentsPlace;
    @BindView(R.id.rental)
    TextView rental;
    @BindView(R.id.complaintsBtn)
    TextView complaintsBtn;
    @BindView(R.id.apartmentsNum)
    TextView apartmentsNum;
    @BindView(R.id.canRent)
    TextView canRent;
    @BindView(R.id.apartmentsStyle)
    TextView apartmentsStyle;
    @BindView(R.id.houseDirect)
    TextView houseDirect;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.apartmentsDiscribe)
    TextView apartmentsDiscribe;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.moneyTips)
    TextView moneyTips;
    @BindView(R.id.describeLayout)
    LinearLayout describeLayout;

    private String placeName = "百度大厦";
    private Gson gson;

    private Double latitude;
    private Double longitude;
    private CustomProgressDialog customProgressDialog;
    /**
     * Reassigned from every parsed reply, even one whose status is false, and null until the first
     * reply parses. onClick checks it for null before use, but onItemClick does not.
     */
    private ApartmentsDetailBean detailBean;
    private Drawable drawable;
    /**
     * Read from the "itemId" extra, and Bundle.getLong gives 0 when that key is absent. It is sent
     * as the request body and forwarded as "seqId" or "houseId".
     */
    private Long itemId;
    private ApartmentsRecycleViewAdapter adapter;

    /**
     * Created on the first successful parse and reused afterwards, so a later parse only calls
     * notifyDataSetChanged on the same list.
     */
    private HousePictureViewPagerAdapte pictureAdapter;
    private boolean location = true;
    @BindView(R.id.company_collectImg)
    ImageView companyCollectImg;
    @BindView(R.id.company_collect)
    TextView companyCollect;
    @BindView(R.id.ll_company_collect)
    LinearLayout llCompanyCollect;
    @BindView(R.id.ll_company_tel)
    LinearLayout llCompanyTel;
    @BindView(R.id.ll_company_appointment)
    LinearLayout llCompanyAppointment;
    @BindView(R.id.company_reservation_btn)
    Button companyReservationBtn;
    @BindView(R.id.company_contract_btn)
    Button companyContractBtn;
    @BindView(R.id.company_bottom)
    LinearLayout companyBottom;

    /**
     * Entry point for other screens: the bundle becomes the Intent extras that initData reads, so
     * it must carry a long under "itemId".
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ApartmentsDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    // 表示当前图片的下标索引
    private int mCurrent = 0;

    // 设置图片的数组集合
    private List<ImageView> list;
    private List<ImageInfo> imageInfosList = new ArrayList<>();

    @Override
    public String setTitleBar() {
        return "详情";
    }

    @Override
    public int initLayout() {
        return R.layout.apartments_detail;
    }

    @Override
    public void initData() {
        gson = new GsonBuilder().disableHtmlEscaping().create();
        // The dialog is shown before the request starts and is dismissed in the callback's
        // onAfter.
        customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
        customProgressDialog.setMessage("正在进行操作,请稍后...");
        //显示对话框
        customProgressDialog.show();
        bundle = getIntent().getExtras();
        // getExtras must be non-null here. A launch without extras would fail before any request
        // is sent.
        itemId = bundle.getLong("itemId");
        getApartmentDetail(gson.toJson(itemId));
    }

    /**
     * Copied from the detail DTO in decodeData and forwarded to the room-type screen in
     * onItemClick. A value of 1 selects the company bottom bar with reservation, collect and
     * contract hidden. Any other value shows apartmentBottom instead.
     */
    private int IsFlag;

    /**
     * Sends the serialised id and routes the reply to decodeData on success, to a network toast on
     * error, and always closes the loading dialog afterwards.
     */
    private void getApartmentDetail(String json) {
        OkhttpsHelper.post("Apartment/ApartmentItemDetail", json
                , this, false, new StringCallback() {
                    @Override
                    public void onAfter(int id) {

                        // The isShowing check skips the dismiss when the dialog is already gone.
                        if (customProgressDialog != null && customProgressDialog.isShowing()) {
                            customProgressDialog.dismiss();
                        }
                        super.onAfter(id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        TLog.show("e:" + e);
                        ToastUtils.showShort(ApartmentsDetailActivity.this, "网络状态不佳，请稍后再试！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        TLog.show("公寓详情：" + response);
                        // Any exception thrown while decoding, including malformed JSON or a null
                        // data or DTO object reached through the getters, is turned into the
                        // parse-error toast.
                        try {
                            decodeData(response);
                        } catch (Exception e) {
                            ToastUtils.showShort(ApartmentsDetailActivity.this, "数据解析错误，请稍后再试！");
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Fills the whole page from one reply. Views are touched only when status is true; otherwise
     * the server's msg is toasted and the screen keeps its current state.
     */
    private void decodeData(String response) throws Exception {
        detailBean = gson.fromJson(response, ApartmentsDetailBean.class);
        if (detailBean.isStatus()) {
            apartmentBottomOptionLayout.setVisibility(View.VISIBLE);
            IsFlag = detailBean.getData().getApartmentDetailDto().getIsFlag();
            // IsFlag 1 gives a contact-and-appointment-only company bar. Every other value shows
            // apartmentBottom, which onClick treats as the phone button.
            if (detailBean.getData().getApartmentDetailDto().getIsFlag() == 1) {
                companyBottom.setVisibility(View.VISIBLE);
                companyReservationBtn.setVisibility(View.GONE);
                llCompanyCollect.setVisibility(View.GONE);
                companyContractBtn.setVisibility(View.GONE);
            } else {
                apartmentBottom.setVisibility(View.VISIBLE);
            }
            apartments.setText(detailBean.getData().getApartmentDetailDto().getItemName());
            apartmentsPlace.setText(detailBean.getData().getApartmentDetailDto().getLocation());
            apartmentsNum.setText(detailBean.getData().getApartmentDetailDto().getTotalHouseNum());
            // Only a null introduction, main house type or vacancy value is replaced by "未填写". An
            // empty string is shown as it is.
            apartmentsDiscribe.setText(detailBean.getData().getApartmentDetailDto().getIntroduce() == null ? "未填写" : detailBean.getData().getApartmentDetailDto().getIntroduce());
            apartmentsStyle.setText(detailBean.getData().getApartmentDetailDto().getMainHouseType() == null ? "未填写" : detailBean.getData().getApartmentDetailDto().getMainHouseType());
            canRent.setText(detailBean.getData().getApartmentDetailDto().getUnrend() == null ? "未填写" : detailBean.getData().getApartmentDetailDto().getUnrend());


            adapter = new ApartmentsRecycleViewAdapter(this, detailBean.getData().getApartmentHouseTypeDtos());
            recyclerView.setAdapter(adapter);
            // The room-type section is hidden when the list is empty. The adapter is still
            // attached, so it simply has no rows.
            if (detailBean.getData().getApartmentHouseTypeDtos().isEmpty()) {
                describeLayout.setVisibility(View.GONE);
            }
            adapter.setOnItemClickListener(this);
            // Both rents null gives "暂未填写" and hides the unit hint. Only max gives "1500" with
            // "元/月以下". Only min gives "1500" with "元/月以上". Both give "1500-3000" with the layout's
            // own unit text. replaceAll("\\.0$", "") trims a trailing ".0", so "1500.0" becomes "1500".
            if (detailBean.getData().getApartmentDetailDto().getMinRent() == null && detailBean.getData().getApartmentDetailDto().getMaxRent() == null) {
                rental.setText("暂未填写");
                moneyTips.setVisibility(View.GONE);
            } else if (detailBean.getData().getApartmentDetailDto().getMinRent() == null) {
                rental.setText(detailBean.getData().getApartmentDetailDto().getMaxRent().replaceAll("\\.0$", ""));
                moneyTips.setText("元/月以下");
            } else if (detailBean.getData().getApartmentDetailDto().getMaxRent() == null) {
                rental.setText(detailBean.getData().getApartmentDetailDto().getMinRent().replaceAll("\\.0$", ""));
                moneyTips.setText("元/月以上");
            } else {
                rental.setText(detailBean.getData().getApartmentDetailDto().getMinRent().replaceAll("\\.0$", "") + "-" + detailBean.getData().getApartmentDetailDto().getMaxRent().replaceAll("\\.0$", ""));
            }

            // With no images, one placeholder entry is built from icon_pic_zw1 at index 0.
            // Otherwise each URL is passed with indexOf, which returns the first match, so
            // ["a","b","a"] is passed with indices 0, 1, 0.
            if (detailBean.getData().getApartmentDetailDto().getImages() == null || detailBean.getData().getApartmentDetailDto().getImages().size() == 0 || detailBean.getData().getApartmentDetailDto().getImages().isEmpty()) {
                HouseUtil.setImg(this, null, R.mipmap.icon_pic_zw1, list, imageInfosList, 0);
            } else {
                for (String string : detailBean.getData().getApartmentDetailDto().getImages()) {
                    HouseUtil.setImg(this, string, 0, list, imageInfosList, detailBean.getData().getApartmentDetailDto().getImages().indexOf(string));
                }
            }
            // 初始化当前image页面
            picIndex.setText(1 + "/" + list.size());
            // 处理图片的适配器
            if (pictureAdapter == null) {
                // The adapter is built over the same list object that HouseUtil.setImg was given,
                // so the pages reflect whatever that call added.
                pictureAdapter = new HousePictureViewPagerAdapte(list);
                viewPager.setAdapter(pictureAdapter);
            } else {
                pictureAdapter.notifyDataSetChanged();
            }

        } else {
            ToastUtils.showShort(this, detailBean.getMsg());
        }
    }


    @Override
    public void initView() {
        // Must run before a reply arrives, because decodeData passes this list to HouseUtil.setImg
        // and reads its size.
        list = new ArrayList<>();
        viewPager.addOnPageChangeListener(this);
        MyLayoutManager manager = new MyLayoutManager(this);
        // Scrolling is turned off on the room-type list's layout manager, leaving scrolling to the
        // enclosing scrollView.
        manager.setScrollEnabled(false);
        recyclerView.setLayoutManager(manager);
        // Adds a divider between room-type rows, with thickness argument 1 and colour
        // h_line_color.
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.h_line_color)));

    }


    @OnClick({R.id.apartment_bottom, R.id.ll_company_tel, R.id.company_contract_btn, R.id.company_reservation_btn, R.id.ll_company_appointment, R.id.ll_company_collect})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // There is no break here, so apartmentBottom falls through and behaves exactly like
            // the company phone button.
            case R.id.apartment_bottom:
                //联系电话
            case R.id.ll_company_tel:
                if (detailBean == null) {
                    ToastUtils.showShort(this, "数据加载异常，请稍后再试！");
                    return;
                }
                // A null or empty phone opens a message dialog instead of dialling.
                if (detailBean.getData().getApartmentDetailDto().getTelePhone() == null || detailBean.getData().getApartmentDetailDto().getTelePhone().equals("")) {
                    ToastUtils.showMessageDialog(this, "该用户未填写手机号码，无法拨号");
                } else {
                    CallDialog callDialog = new CallDialog(this, detailBean.getData().getApartmentDetailDto().getTelePhone());
                    callDialog.call();
                }
                break;

            // Forwards name, address, itemId as "seqId", type 1 and the rent text exactly as
            // displayed, for example "暂未填写" or "1500-3000". "image" is added only when at least
            // one picture URL exists.
            case R.id.company_reservation_btn:
                if (detailBean != null) {
                    Bundle bundle = new Bundle();
                    //保存名称
                    bundle.putString("name", detailBean.getData().getApartmentDetailDto().getItemName());
                    //保存地址
                    bundle.putString("address", detailBean.getData().getApartmentDetailDto().getLocation());

                    bundle.putLong("seqId", itemId);
                    bundle.putInt("type", 1);
                    bundle.putString("rentMoney", rental.getText().toString());
                    //保存显示上方的图片地址
                    if (detailBean.getData().getApartmentDetailDto().getImages() != null && detailBean.getData().getApartmentDetailDto().getImages().size() > 0) {
                        bundle.putString("image", detailBean.getData().getApartmentDetailDto().getImages().get(0));
                    }
                    ReservationActivity.show(this, bundle);
                }
                break;

            case R.id.company_contract_btn:
                ToastUtils.showShort(this, "暂未开通！");
                break;

            // Only flips the icon's selected state. No request is made and nothing is stored.
            case R.id.ll_company_collect:
                companyCollectImg.setSelected(!companyCollectImg.isSelected());
                break;

            // Builds the same extras as the reservation case plus isApartment=true, and opens the
            // appointment screen.
            case R.id.ll_company_appointment:
                if (detailBean != null) {
                    Bundle bundle = new Bundle();
                    //保存名称
                    bundle.putString("name", detailBean.getData().getApartmentDetailDto().getItemName());
                    //保存地址
                    bundle.putString("address", detailBean.getData().getApartmentDetailDto().getLocation());

                    bundle.putLong("seqId", itemId);
                    bundle.putInt("type", 1);
                    //用来跳转区分来源
                    bundle.putBoolean("isApartment", true);
                    bundle.putString("rentMoney", rental.getText().toString());
                    //保存显示上方的图片地址
                    if (detailBean.getData().getApartmentDetailDto().getImages() != null && detailBean.getData().getApartmentDetailDto().getImages().size() > 0) {
                        bundle.putString("image", detailBean.getData().getApartmentDetailDto().getImages().get(0));
                    }
                    AppointmentVisitActivity.show(this, bundle);
                }
                break;
        }
    }

    /**
     * Rows exist only after a successful parse, so detailBean is filled when this runs. The
     * position indexes the same room-type list the adapter was given.
     */
    @Override
    public void onItemClick(View view, int position) {
        // 保存跳出前数据
        Bundle bundle = new Bundle();
        bundle.putInt("IsFlag", IsFlag);
        bundle.putString("name", detailBean.getData().getApartmentDetailDto().getItemName());
        bundle.putString("address", detailBean.getData().getApartmentDetailDto().getLocation());
        bundle.putInt("type", 1);
        bundle.putString("rentMoney", rental.getText().toString());
        if (detailBean.getData().getApartmentDetailDto().getImages() != null && detailBean.getData().getApartmentDetailDto().getImages().size() > 0) {
            bundle.putString("image", detailBean.getData().getApartmentDetailDto().getImages().get(0));
        }
        bundle.putLong("houseId", itemId);
        // houseTypeId is narrowed with intValue before being stored as a long.
        bundle.putLong("houseTypeId", detailBean.getData().getApartmentHouseTypeDtos().get(position).getHouseTypeId().intValue());
        // 跳入具体的页面，进行公寓房的出租操作
        AppHelper.showApartmentsTotalHouseActivity(ApartmentsDetailActivity.this, bundle);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * The page index is zero-based, so the first of three pictures shows "1/3".
     */
    @Override
    public void onPageSelected(int i) {
        // 给一个提示显示当前图片在总图片个数和第几张
        mCurrent = i;
        picIndex.setText((i + 1) + "/" + list.size());
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}

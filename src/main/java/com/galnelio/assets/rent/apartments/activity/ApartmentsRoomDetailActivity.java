/*
 * Shows one apartment room fetched from the server by its id. initData reads houseId from the
 * intent extras, and check posts it to the room-detail endpoint. A successful reply is stored in
 * itemData, and decodeData then fills the amenity chips, size, code, rent, title, description and
 * picture pager. The image list is created in initView and must exist before decodeData or the
 * pager listener reads it. The call button returns early until a successful reply has set
 * itemData.
 */
package com.galnelio.assets.rent.apartments.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.customLayout.AutoNextLineLinearlayout;
import com.galnelio.assets.custom.dialog.CallDialog;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.picDialog.bean.ImageInfo;
import com.galnelio.assets.rent.apartments.bean.ApartmentsDetailNewBean;
import com.galnelio.assets.rent.house.adapter.HousePictureViewPagerAdapte;
import com.galnelio.assets.util.HouseUtil;
import com.galnelio.assets.util.NumberUtil;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Implements the click and page-change listeners itself, so the bound call button and the
 * ViewPager report back to this same instance.
 */
public class ApartmentsRoomDetailActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {


    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.picIndex)
    TextView picIndex;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.apartmentsTitle)
    TextView apartmentsTitle;
    @BindView(R.id.apartmentsDiscribe)
    TextView apartmentsDiscribe;
    @BindView(R.id.autoNextLinearLayout)
    AutoNextLineLinearlayout autoNextLinearLayout;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.call)
    LinearLayout call;
    @BindView(R.id.rental)
    TextView rental;
    @BindView(R.id.houseSize)
    TextView houseSize;
    @BindView(R.id.houseCheckCode)
    TextView houseCheckCode;
    /**
     * Room id read from the extras in initData; it is 0 when the key is absent.
     */
    private Long houseId;
    private int roomPosition;
    private CustomProgressDialog customProgressDialog;
    private Bundle bundle;
    /**
     * Parsed reply data; it stays null until check gets a reply with a true status, and the call
     * handler tests for that.
     */
    private ApartmentsDetailNewBean itemData;
    /**
     * ImageView pages shown by the pager; its size is also the total shown in the picIndex
     * counter.
     */
    private List<ImageView> list;
    /**
     * Passed together with list to HouseUtil.setImg for each picture.
     */
    private List<ImageInfo> imageInfosList = new ArrayList<>();
    private HousePictureViewPagerAdapte pictureAdapter;

    @OnClick({R.id.call})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.call:
                // A tap that comes before the detail reply has arrived finds itemData null and is
                // ignored.
                if (itemData == null) {
                    return;
                }
                // The number comes from the house item; a null or empty value shows a message
                // dialog instead of opening CallDialog.
                if (itemData.getHouseItem().getTelePhone() == null||itemData.getHouseItem().getTelePhone().equals("")) {
                    ToastUtils.showMessageDialog(this, "该用户未填写手机号码，无法拨号");
                    return;
                }
                CallDialog callDialog = new CallDialog(this, itemData.getHouseItem().getTelePhone());
                callDialog.call();
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Pages are zero-based, so with four pictures, position 0 shows 1/4 and position 3 shows
        // 4/4.
        picIndex.setText((position + 1) + "/" + list.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public int initLayout() {
        return R.layout.apartments_room_detail;
    }

    @Override
    public String setTitleBar() {
        return "详情";
    }

    /**
     * Entry point for other screens. The bundle must carry a long houseId for initData to read,
     * and ApartmentsTotalHouseActivity passes its own extras here with houseId added.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ApartmentsRoomDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        bundle = getIntent().getExtras();
        houseId = bundle.getLong("houseId", 0);
        check();
    }

    private void check() {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        // The request body is just the id as text, so houseId 15 is sent as 15 and a missing id
        // goes out as 0.
        String postJson = houseId + "";
        OkhttpsHelper.post("Apartment/ApartmentHouseDetail", postJson, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(ApartmentsRoomDetailActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                // The TypeToken keeps the generic ResultBean<ApartmentsDetailNewBean> type, so
                // Gson builds the nested data object instead of a plain map.
                ResultBean<ApartmentsDetailNewBean> resultbean = gson.fromJson(response, new TypeToken<ResultBean<ApartmentsDetailNewBean>>() {
                }.getType());
                // Only a true status stores the data and redraws the views; otherwise the server
                // code and message go to errorMsgShow and itemData keeps its earlier value.
                if (resultbean.isStatus()) {
                    itemData = resultbean.getData();
                    decodeData();
                } else {
                    errorMsgShow(resultbean.getCode() + "", resultbean.getMsg(), 3);
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // Runs after both success and error; the dialog is dismissed only if it exists and
                // is still showing.
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void initView() {
        list = new ArrayList<>();
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * Fills every detail view from itemData. The whole body sits in one try, so any failure, such
     * as a missing nested object, stops at that step, logs the exception and leaves the views
     * already set as they are.
     */
    private void decodeData() {
        try {
            // Each comma-separated amenity in houseSupport becomes one inflated chip styled by
            // HouseUtil, and a null value adds a single placeholder TextView. Chips are appended
            // to whatever the layout already holds.
            if (itemData.getHouse().getHouseSupport() != null) {
                for (String s : itemData.getHouse().getHouseSupport().split(",")) {
                    View view = LayoutInflater.from(this).inflate(R.layout.supporting_textview, null);
                    TextView houseSupport = view.findViewById(R.id.houseSupport);
                    ImageView houseSupportImg = view.findViewById(R.id.houseSupportImg);
                    HouseUtil.setImgStyle(s, houseSupport, houseSupportImg);
                    autoNextLinearLayout.addView(view);
                }
            } else {
                TextView textView = new TextView(this);
                textView.setText("无");
                autoNextLinearLayout.addView(textView);
            }
            houseSize.setText(NumberUtil.decimalFormatInteger(itemData.getHouse().getHouseArea()+"")+"㎡");
            houseCheckCode.setText(NumberUtil.decimalFormatInteger(itemData.getHouse().getCheckCode()+""));
            rental.setText(NumberUtil.decimalFormatInteger(itemData.getHouse().getRentMoney()+""));
            // Joins the type name, build number and house number, then adds optional floor,
            // orientation and area parts in brackets. For example, type A, build 3, house 101,
            // with a null floor, null orientation and area 0, gives A-3-101房间（）. A null house
            // number uses the 未填写 placeholder.
            apartmentsTitle.setText(itemData.getHouseTyppe().getHouseTypeName()+"-"+itemData.getHouse().getBuildNo()+"-"+(itemData.getHouse().getHouseNo()==null?"未填写":itemData.getHouse().getHouseNo())+"房间（"
            +(itemData.getHouse().getHouseFloor()==null?"":itemData.getHouse().getHouseFloor()+"层·")+(itemData.getHouse().getOrientation()==null?"":itemData.getHouse().getOrientation()+"·")+(itemData.getHouse().getHouseArea()==0?"":NumberUtil.decimalFormatInteger(""+itemData.getHouse().getHouseArea())+"㎡")+"）");
            apartmentsDiscribe.setText(itemData.getHouseTyppe().getRemark()==null?"暂未填写":itemData.getHouseTyppe().getRemark());
            // With at least one image, each entry goes to HouseUtil.setImg with its index from
            // indexOf; with none, a single placeholder drawable is used at index 0.
            if (itemData.getHouseItem().getImages() != null && itemData.getHouseItem().getImages().size() != 0 && !itemData.getHouseItem().getImages().isEmpty()) {
                for (String image : itemData.getHouseItem().getImages()) {
                    HouseUtil.setImg(this, image, 0, list, imageInfosList, itemData.getHouseItem().getImages().indexOf(image));
                }
            } else {
                HouseUtil.setImg(this, null, R.mipmap.icon_pic_zw1, list, imageInfosList, 0);
            }
            // The counter always restarts at page 1 and uses the size list has after the images
            // were added.
            picIndex.setText("1/" + list.size());
            // The adapter is created on the first successful reply; later replies only notify it,
            // because it holds the same list.
            if (pictureAdapter == null) {
                pictureAdapter = new HousePictureViewPagerAdapte(list);
                viewPager.setAdapter(pictureAdapter);
            } else {
                pictureAdapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            TLog.show("e:" + e);
            e.printStackTrace();
        }

    }

}

/*
 * Shows an apartment house type and the rooms it contains. initData reads houseTypeId from the
 * extras and posts it as JSON; decodeData parses the reply into totalHouseBean and fills the
 * amenity chips, room list, title, description and picture pager. Tapping a room copies its
 * houseId into the same extras bundle and opens ApartmentsRoomDetailActivity, while the call
 * button dials the number stored on the house type. The progress dialog opened in initView is
 * dismissed once the request finishes, whether it succeeded or not.
 */
package com.galnelio.assets.rent.apartments.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnelio.assets.R;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.custom.customLayout.AutoNextLineLinearlayout;
import com.galnelio.assets.custom.dialog.CallDialog;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.picDialog.bean.ImageInfo;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.custom.recyclerview.RecycleViewDivider;
import com.galnelio.assets.rent.apartments.adapter.ApartmentsHouseRecycleViewAdapter;
import com.galnelio.assets.rent.apartments.bean.ApartmentsTotalHouseBean;
import com.galnelio.assets.rent.house.adapter.HousePictureViewPagerAdapte;
import com.galnelio.assets.util.HouseUtil;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Acts as its own row, click and page listener, so the adapter, the call button and the pager all
 * report back to this instance.
 */
public class ApartmentsTotalHouseActivity extends BaseActivity implements BaseRecyclerViewAdapter.OnItemClickListener, View.OnClickListener, ViewPager.OnPageChangeListener {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.picIndex)
    TextView picIndex;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.apartmentsTitle)
    TextView apartmentsTitle;
    @BindView(R.id.apartmentsDiscribe)
    TextView apartmentsDiscribe;
    @BindView(R.id.autoNextLinearLayout)
    AutoNextLineLinearlayout autoNextLinearLayout;
    private CustomProgressDialog customProgressDialog;
    private Long houseTypeId;
    /**
     * The incoming extras, kept so onItemClick can reuse them; houseTypeId and IsFlag travel on to
     * the room screen along with the added houseId.
     */
    private Bundle bundle;
    /**
     * Set on every reply, even one with a false status; the call handler checks both it and its
     * data for null.
     */
    private ApartmentsTotalHouseBean totalHouseBean;
    private ApartmentsHouseRecycleViewAdapter apartmentsHouseRecycleViewAdapter;
    private List<ImageInfo> imageInfosList = new ArrayList<>();
    /**
     * Pager pages created in initView; its size is the total shown in the picIndex counter.
     */
    private List<ImageView> list;
    private HousePictureViewPagerAdapte pictureAdapter;
    private long houseId;
    private int IsFlag;

    @Override
    public int initLayout() {
        return R.layout.apartments_total_house;
    }

    @Override
    public String setTitleBar() {
        return "详情";
    }

    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ApartmentsTotalHouseActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        bundle = getIntent().getExtras();
        // getLong with no default returns 0 when the key is missing.
        houseTypeId = bundle.getLong("houseTypeId");
        IsFlag = bundle.getInt("IsFlag",0);
        houseId = bundle.getLong("houseId", 0);
        Gson gson = new Gson();
        // Gson writes the boxed Long as a bare JSON number, so an id of 12 is posted as 12.
        String postJson = gson.toJson(houseTypeId);
        postData(postJson);

    }

    @Override
    public void initView() {
        list = new ArrayList<>();
        viewPager.addOnPageChangeListener(this);
        // This loading dialog is the one that the onAfter in postData dismisses.
        customProgressDialog = new CustomProgressDialog(ApartmentsTotalHouseActivity.this, R.style.loading_dialog);
        customProgressDialog.setMessage("数据加载中，请稍后...");
        customProgressDialog.show();
        MyLayoutManager myLayoutManager = new MyLayoutManager(this);
        myLayoutManager.setScrollEnabled(false);
        recyclerView.setLayoutManager(myLayoutManager);
        // Rows are separated by a divider decoration drawn in the shared line colour.
        RecycleViewDivider divider = new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.h_line_color));
        recyclerView.addItemDecoration(divider);
    }

    private void postData(String postJson) {
        OkhttpsHelper.post("Apartment/ApartmentHouseTypeDetail", postJson, this, false, new StringCallback() {
            @Override
            public void onAfter(int id) {
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                super.onAfter(id);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                ToastUtils.showShort(ApartmentsTotalHouseActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int i) {
                decodeData(response);
            }
        });
    }

    private void decodeData(String response) {
        TLog.show("户型详情：" + response);
        Gson gson = new Gson();
        // The whole reply maps onto ApartmentsTotalHouseBean; a false status only shows the server
        // message as a toast and leaves the views untouched.
        totalHouseBean = gson.fromJson(response, ApartmentsTotalHouseBean.class);
        if (totalHouseBean.isStatus()) {
            // Only the amenity block is guarded: an exception there is printed, and the room list,
            // title and pictures are still filled afterwards.
            try {
                if (totalHouseBean.getData().getApartmentHouseTypeDto().getHouseSupport() != null) {
                    // Each comma-separated entry becomes one chip, and repeated replies append to
                    // the chips already in the layout.
                    for (String s : totalHouseBean.getData().getApartmentHouseTypeDto().getHouseSupport().split(",")) {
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
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A new adapter is built for each reply from the room list; its item click listener is
            // this activity, which indexes into that same list.
            apartmentsHouseRecycleViewAdapter = new ApartmentsHouseRecycleViewAdapter(this, totalHouseBean.getData().getApartmentHouseDtos());
            recyclerView.setAdapter(apartmentsHouseRecycleViewAdapter);
            apartmentsHouseRecycleViewAdapter.setOnItemClickListener(this);
            apartmentsTitle.setText(totalHouseBean.getData().getApartmentHouseTypeDto().getHouseTypeName());
            apartmentsDiscribe.setText(totalHouseBean.getData().getApartmentHouseTypeDto().getRemark() == null ? "暂未填写" : totalHouseBean.getData().getApartmentHouseTypeDto().getRemark());
            // With images, each one is added at its indexOf position; otherwise a single
            // placeholder drawable is added at index 0.
            if (totalHouseBean.getData().getApartmentHouseTypeDto().getImages() != null && totalHouseBean.getData().getApartmentHouseTypeDto().getImages().size() != 0 && !totalHouseBean.getData().getApartmentHouseTypeDto().getImages().isEmpty()) {
                for (String image : totalHouseBean.getData().getApartmentHouseTypeDto().getImages()) {
                    HouseUtil.setImg(this, image, 0, list, imageInfosList, totalHouseBean.getData().getApartmentHouseTypeDto().getImages().indexOf(image));
                }
            } else {
                HouseUtil.setImg(this, null, R.mipmap.icon_pic_zw1, list, imageInfosList, 0);
            }
            // The counter resets to page 1 of however many pages list now holds, for example 1/3
            // for three images.
            picIndex.setText("1/" + list.size());
            if (pictureAdapter == null) {
                pictureAdapter = new HousePictureViewPagerAdapte(list);
                viewPager.setAdapter(pictureAdapter);
            } else {
                pictureAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils.showShort(this, totalHouseBean.getMsg());
        }
    }

    @OnClick({R.id.call})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.call:
                // A tap before any reply, or after a reply with no data, is ignored.
                if (totalHouseBean == null || totalHouseBean.getData() == null) {
                    return;
                }
                // The number comes from the house type; a null or empty value shows a message
                // dialog instead of dialling.
                if (totalHouseBean.getData().getApartmentHouseTypeDto().getTelephone() == null||totalHouseBean.getData().getApartmentHouseTypeDto().getTelephone().equals("")) {
                    ToastUtils.showMessageDialog(this, "该用户未填写手机号码，无法拨号");
                    return;
                }
                CallDialog callDialog = new CallDialog(this, totalHouseBean.getData().getApartmentHouseTypeDto().getTelephone());
                callDialog.call();
                break;
        }
    }

    @Override
    public void onItemClick(View v, int flag) {
        // flag is the tapped row's position in the adapter list. That room's houseId is written
        // into the shared bundle, replacing any houseId from an earlier tap or from the incoming
        // extras.
        bundle.putLong("houseId", apartmentsHouseRecycleViewAdapter.getList().get(flag).getHouseId().intValue());
        ApartmentsRoomDetailActivity.show(this, bundle);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions are zero-based, so with three pictures, position 2 shows 3/3.
        picIndex.setText((position + 1) + "/" + list.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}

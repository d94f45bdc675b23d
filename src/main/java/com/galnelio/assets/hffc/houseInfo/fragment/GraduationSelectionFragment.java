/*
 * Shows a one-image banner above a paged list of graduate rooms from
 * LeaseHouse/GetGraduationLookingRoomList, loaded ten at a time. initView attaches the adapter and
 * a scroll listener. When the scroll view hits its exact bottom, onLoadMore raises mCurrentPage
 * and houseQuery posts that page. getResult then appends the rows to the shared houseRowsList that
 * the adapter shows. A failed or unparseable page moves mCurrentPage back by one. Tapping a row
 * opens one of two detail screens depending on its house type, and setFragment separately swaps
 * child fragments in a container.
 */
package com.galnelio.assets.hffc.houseInfo.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.base.BaseFragment;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.customLayout.CustomBannerPicture;
import com.galnelio.assets.custom.customLayout.ObservableScrollView;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.hffc.houseInfo.adapter.GraduationHouseRecycleViewAdapter;
import com.galnelio.assets.hffc.houseInfo.bean.GraduationLookingBean;
import com.galnelio.assets.rent.apartments.activity.ApartmentsRoomDetailActivity;
import com.galnelio.assets.sqlite.BannerBean;
import com.galnelio.assets.util.apiUtil.OtherUtil;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

/**
 *  毕业生选房房源列表
 */
public class GraduationSelectionFragment extends BaseFragment implements BaseRecyclerViewAdapter.OnItemClickListener {

    //房源列表
    private List<GraduationLookingBean.DataBean> houseRowsList = new ArrayList<>();
    /**
     * Created in initView over houseRowsList; getResult builds a new one only if this is still
     * null.
     */
    private GraduationHouseRecycleViewAdapter houseRecycleViewAdapter;

    /**
     * Assigned only by setFragment.
     */
    private Fragment mCurrentFragment;  //当前显示在前台的fragment
    /**
     * Child fragment manager, assigned at the end of initView and used by setFragment.
     */
    private FragmentManager mFragmentManager;

    @BindView(R.id.scrollView)
    ObservableScrollView scrollView;
    @BindView(R.id.customBannerPicture)
    CustomBannerPicture customBannerPicture;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.imgLayout)
    FrameLayout imgLayout;

    @BindView(R.id.recyclerViewLayout)
    LinearLayout recyclerViewLayout;

    /**
     * The single drawable used as the only banner slide in initData.
     */
    @DrawableRes
    private Integer[] bannerPic = {R.mipmap.graduation_new};

    private CustomProgressDialog customProgressDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.graduation_selection_list_avtivit;
    }

    public static Fragment instantiate(Bundle bundle) {
        Fragment fragment = new GraduationSelectionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * 分页查询毕业生选房房源列表
     */
    private void houseQuery() {
        // Each request asks for 10 rows of page mCurrentPage; the map is serialized by Gson into
        // the JSON body.
        Map map = new HashMap<>();
        map.put("page", mCurrentPage + "");
        map.put("pageSize", "10");

        OkhttpsHelper.post("LeaseHouse/GetGraduationLookingRoomList", new Gson().toJson(map), GraduationSelectionFragment.this, false, new StringCallback() {

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // Every request creates a new dialog and overwrites this field; onAfter and
                // onResponse dismiss whichever dialog the field holds at that moment.
                customProgressDialog = new CustomProgressDialog(getActivity(), R.style.loading_dialog);
                customProgressDialog.setMessage("正在加载详情...");
                customProgressDialog.show();
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (null != customProgressDialog && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // The failed page number is restored so the next bottom reach asks for it again.
                // Cancelled calls end silently; only other failures show the network toast.
                if (mCurrentPage > 1) {
                    mCurrentPage--;
                }
                if (!call.isCanceled()) {
                    ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // A response that fails to parse is caught, reported to the user and its page
                // number restored, leaving the list as it was.
                try {
                    getResult(response, 2);
                    // onAfter repeats this guarded dismiss, and the isShowing check makes the
                    // second call harmless.
                    if (null != customProgressDialog && customProgressDialog.isShowing()) {
                        customProgressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (mCurrentPage > 1) {
                        mCurrentPage--;
                    }
                    ToastUtils.showShort(getActivity(), "数据加载失败，请稍后再试！");
                }

            }
        });

    }

    /**
     * Parses the body with OtherUtil's Gson and appends the rows. A parse error, or a null data
     * wrapper in bean.getData(), throws out of this method into the catch block in onResponse.
     */
    private void getResult(String response, int i) {
        TLog.show("附近房源：" + response);

        ResultBean<GraduationLookingBean> bean = null;
        bean = OtherUtil.getIntGson().fromJson(response, new TypeToken<ResultBean<GraduationLookingBean>>() {
        }.getType());

        // A false status does nothing here: no rows, no toast, and mCurrentPage keeps its raised
        // value.
        if (bean.isStatus()) {
            if (bean.getData().getData() != null && bean.getData().getData().size() != 0) {
                // Rows are appended, never replaced, so page 2's ten rows follow page 1's in the
                // same list.
                houseRowsList.addAll(bean.getData().getData());

                if (houseRecycleViewAdapter != null) {
                    houseRecycleViewAdapter.notifyDataSetChanged();
                } else {
                    houseRecycleViewAdapter = new GraduationHouseRecycleViewAdapter(getActivity(), houseRowsList);
                    recyclerView.setAdapter(houseRecycleViewAdapter);
                }
            } else {
                // An empty page only shows a toast; mCurrentPage is not lowered, so the next
                // bottom reach asks for the page after it.
                ToastUtils.showShort(getActivity(), "没有更多房源了哦！");
            }
        }
    }

    @Override
    protected void initData() {
        // Loads page 1, since mCurrentPage starts at 1, then shows bannerPic as a one-image
        // banner.
        houseQuery();
        List<BannerBean> cpbs = new ArrayList<>();
        cpbs.add(new BannerBean(bannerPic[0]));
        customBannerPicture.initView(cpbs);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        MyLayoutManager layoutManager = new MyLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        houseRecycleViewAdapter = new GraduationHouseRecycleViewAdapter(getActivity(), houseRowsList);
        recyclerView.setAdapter(houseRecycleViewAdapter);


        houseRecycleViewAdapter.setOnItemClickListener(this);

        // 滑到底部时加载下一页
        scrollView.setScrollViewListener((scrollView, x, y, oldx, oldy) -> {
            // This fires only when the offset equals the child height minus the viewport height
            // exactly. Example: 2000 px of content in a 1500 px view triggers at y == 500. Every
            // scroll event reported at that offset calls onLoadMore again.
            if (y == scrollView.getChildAt(0).getMeasuredHeight() - scrollView.getMeasuredHeight()) {
                TLog.show("划到最底部");
                onLoadMore();
            }
        });

        mFragmentManager = getChildFragmentManager();
    }

    @Override
    public void onItemClick(View view, int position) {

        // A row without a releaseId gets a toast and opens nothing; position must be a valid index
        // into houseRowsList.
        if (houseRowsList == null || houseRowsList.get(position).getReleaseId() == null) {
            ToastUtils.showShort(getActivity(), "参数获取异常，请稍后再试");
            return;
        }
        Long releaseId = houseRowsList.get(position).getReleaseId();
        //点击后跳转页面存入ReleaseId等数据获取详情
        Bundle bundle = new Bundle();
        bundle.putLong("releaseId", releaseId);

        // A house type equal to 散户 opens the house detail screen with releaseId. Any other type
        // opens the apartment room detail screen, with the same id also passed as houseId. A null
        // house type throws here.
        if (houseRowsList.get(position).getHouseType().equals("散户")) {
            AppHelper.showHouseDetailActivity(getActivity(), bundle);
        } else {
            bundle.putLong("houseId", releaseId);
            ApartmentsRoomDetailActivity.show(getActivity(), bundle);
        }
    }

    /**
     * Page number of the latest request: it starts at 1, rises in onLoadMore before each request
     * and falls by one on failure.
     */
    private int mCurrentPage = 1;

    public void onLoadMore() {
        mCurrentPage++;
        houseQuery();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    // 设置当前需要显示的Fragment
    public void setFragment(Fragment fragment) {
        // A null fragment, or the one already current, does nothing.
        if (fragment == null) {
            return;
        }
        if (mCurrentFragment != fragment) {
            // An added fragment is shown and the current one hidden, so both instances stay. A
            // fragment that was never added replaces whatever fragments index_fragment_container
            // holds.
            if (fragment.isAdded()) { // 判断是否被add过
                // 隐藏当前正在显示的Fragment，显示下一个Fragment
                mFragmentManager.beginTransaction().hide(mCurrentFragment).show(fragment).commit();
            } else {
                // 用下一个Fragment替换容器中的内容
                mFragmentManager.beginTransaction().replace(R.id.index_fragment_container, fragment).commit();
            }
            mCurrentFragment = fragment;
        }
    }
}

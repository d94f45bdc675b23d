/*
 * Shows a paged list of new-house permits from the NewHouse/QueryPermit endpoint, filtered by
 * area, use and a search text. initData loads the use options from UseEnum, asks GetParams for the
 * area options and requests the first page. Area and use are picked from two drop-down
 * SelectListPopupWindows that share one selectCategory callback. Each filter change or query call
 * stores its value in a field and calls onRefresh, and requestData packs page, page size, query,
 * Use and Area into a JSON body.
 */
package com.galnelio.assets.hffc.houseInfo.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.StaticUtil;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseNoCountRecyclerViewFragment;
import com.galnelio.assets.bean.base.ResultListBean;
import com.galnelio.assets.custom.popupwindow.SelectListPopupWindow;
import com.galnelio.assets.enumbean.UseEnum;
import com.galnelio.assets.hffc.houseInfo.adapter.NewHouseAdapter;
import com.galnelio.assets.hffc.houseInfo.bean.NewHouseRequestBean;
import com.galnelio.assets.hffc.houseInfo.bean.NewHouseResultBean;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.params.GetParams;
import com.galnelio.assets.util.params.ParamsDataBaseOperate;
import com.galnelio.assets.util.params.ParamsSQLiteDataHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class NewHouseFragment extends BaseNoCountRecyclerViewFragment<NewHouseResultBean> {

    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.pop_btn_area)
    TextView popBtnArea;
    @BindView(R.id.pop_btn_use)
    TextView popBtnUse;

    private ParamsSQLiteDataHelper paramsSQLiteDataHelper;
    private ParamsDataBaseOperate paramsDataBaseOperate;

    /**
     * Area options from the fetched parameters; the row index the user picks in the area popup is
     * looked up in this list.
     */
    private List<RentParamsBean.Detail> places;
    private List<RentParamsBean.Detail> uses;
    private Bundle bundle;

    private SelectListPopupWindow mPopupWindowArea = null;
    private SelectListPopupWindow mPopupWindowUse = null;

    private String query;
    /**
     * Chosen area and use names, null until the user picks one, and sent as they are in every
     * request.
     */
    private String Area = null;
    private String Use = null;
    /**
     * Parameter result from the server or the local cache; while null, the area popup cannot be
     * built.
     */
    private RentParamsBean.Result data;

    /**
     * Receives either the fresh or the cached result from postParams; on null it only shows a
     * toast and leaves places as it was.
     */
    private void initParams(RentParamsBean.Result result) {
        data = result;
        if (data == null) {
            ToastUtils.showShort(getActivity(), "参数获取失败");
            return;
        }
        // A missing area list becomes an empty list, so places itself is never set to null here.
        places = data.getArea() == null ? new ArrayList<RentParamsBean.Detail>() : data.getArea();
    }


    public static Fragment instantiate(Bundle bundle) {
        Fragment fragment = new NewHouseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The popup instance passed in tells which filter was picked. For example, choosing row 2 in
     * the area popup sets Area to places.get(2).getName() and shows that name on the area button.
     */
    private SelectListPopupWindow.SelectCategory selectCategory = (view, parentSelectPosition, childrenSelectPosition) -> {
        if (view == mPopupWindowArea) {
            Area = places.get(parentSelectPosition).getName();
            popBtnArea.setText(Area);
        } else if (view == mPopupWindowUse) {
            Use = uses.get(parentSelectPosition).getName();
            popBtnUse.setText(Use);

        }
        // Reloads the list so requestData sends the new filter.
        onRefresh();
    };

    private void postParams() {//获取参数
        // On failure it falls back to the parameters stored in the local database, so
        // paramsDataBaseOperate from initView must be set before this callback runs.
        new GetParams().post(getActivity(), (msg, succeed, code_r, resultBean) -> {
            if (!succeed)
                initParams(paramsDataBaseOperate.findAll());
            else
                initParams(resultBean);
        });
    }

    @Override
    protected BaseNoCountRecyclerViewAdapter<NewHouseResultBean> getRecyclerAdapter() {
        return new NewHouseAdapter(getActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.new_house_fragment;
    }

    @Override
    protected Type getType() {
        return new TypeToken<ResultListBean<NewHouseResultBean>>() {
        }.getType();
    }

    @Override
    protected void initData() {
        super.initData();


        bundle = getArguments() == null ? new Bundle() : getArguments();
        // Use options come from the local enum, so the use popup does not wait for the parameter
        // request.
        uses = UseEnum.toList();
        postParams();
        requestData();

    }


    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        super.initView(v, savedInstanceState);

        paramsSQLiteDataHelper = ParamsSQLiteDataHelper.getInstance(getActivity());
        paramsDataBaseOperate = new ParamsDataBaseOperate(paramsSQLiteDataHelper.getWritableDatabase());
    }


    @OnClick({R.id.pop_btn_area, R.id.pop_btn_use})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pop_btn_area:
                // Without loaded parameters a tap only retries the fetch and shows nothing; a
                // later tap opens the popup once data is set.
                if (data == null) {
                    postParams();
                    return;
                } else if (mPopupWindowArea == null)
                    mPopupWindowArea = new SelectListPopupWindow(data.getArea(), false, getActivity(), selectCategory);
                mPopupWindowArea.showAsDropDown(vLine);
                break;
            case R.id.pop_btn_use:
                // Each popup is built on its first tap and then reused with the list it got at
                // that moment.
                if (mPopupWindowUse == null)
                    mPopupWindowUse = new SelectListPopupWindow(uses, false, getActivity(), selectCategory);
                mPopupWindowUse.showAsDropDown(vLine);
                break;
        }
    }

    public void query(String query) {
        this.query = query;
        onRefresh();
    }

    @Override
    protected void requestData() {
        super.requestData();
        // mCurrentPage picks the page and StaticUtil.indexShowPages its size; a query, Use or Area
        // that is not yet set goes in as null.
        String params = new Gson().toJson(new NewHouseRequestBean(mCurrentPage, StaticUtil.indexShowPages, query, Use, Area));
        OkhttpsHelper.post("NewHouse/QueryPermit", params, this, false, stringCallback);
    }
}

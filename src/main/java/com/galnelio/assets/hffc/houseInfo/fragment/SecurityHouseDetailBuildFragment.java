/*
 * Shows the houses of one security-housing building, read page by page from
 * SecurityHouse/GetSecurityBuildingById. The building comes from the "BuildingId" argument.
 * initData reads that id, hides the list, adds a header row of column titles to the adapter and
 * then requests the first page.
 */
package com.galnelio.assets.hffc.houseInfo.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.StaticUtil;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseNoCountRecyclerViewFragment;
import com.galnelio.assets.bean.base.ResultListBean;
import com.galnelio.assets.hffc.houseInfo.adapter.SecurityHouseDetailBuildAdapter;
import com.galnelio.assets.hffc.houseInfo.bean.SecurityHouseBuildHouseBean;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class SecurityHouseDetailBuildFragment extends BaseNoCountRecyclerViewFragment<SecurityHouseBuildHouseBean> {


    private Bundle bundle;
    /**
     * Sent as "id"; it is -1 when the arguments have no "BuildingId", and that -1 is still sent.
     */
    private long buildingId;

    public static Fragment instantiate(Bundle bundle) {
        Fragment fragment = new SecurityHouseDetailBuildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseNoCountRecyclerViewAdapter<SecurityHouseBuildHouseBean> getRecyclerAdapter() {
        return new SecurityHouseDetailBuildAdapter(getActivity());
    }

    @Override
    protected Type getType() {
        return new TypeToken<ResultListBean<SecurityHouseBuildHouseBean>>() {
        }.getType();
    }

    @Override
    protected void initData() {
        super.initData();

        bundle = getArguments() == null ? new Bundle() : getArguments();
        buildingId = bundle.getLong("BuildingId", -1);

        // 设置一开始不显示recycleview
        refreshLayout.setRecyclerViewVisibility(View.INVISIBLE);

        // When the adapter exists, a header built from the security_house_detail_build_item layout
        // gets its four text views relabelled as column titles: house number, house type,
        // allocation status and assigned tenant; with no adapter yet the list gets no header.
        if (adapter != null) {
            ((SecurityHouseDetailBuildAdapter)adapter).setHeaderView(R.layout.security_house_detail_build_item);
            TextView tvHouseNo = ((SecurityHouseDetailBuildAdapter)adapter).getHeaderView().findViewById(R.id.tv_house_no);
            TextView tvHouseType = ((SecurityHouseDetailBuildAdapter)adapter).getHeaderView().findViewById(R.id.tv_house_type);
            TextView tvStatus = ((SecurityHouseDetailBuildAdapter)adapter).getHeaderView().findViewById(R.id.tv_status);
            TextView tvMessage = ((SecurityHouseDetailBuildAdapter)adapter).getHeaderView().findViewById(R.id.tv_message);

            tvHouseNo.setText("房号");
            tvHouseType.setText("房源类型");
            tvStatus.setText("分配情况");
            tvMessage.setText("配租人");
        }

        // Runs after buildingId is read, because requestData sends it.
        requestData();

    }


    @Override
    protected void requestData() {
        super.requestData();
        Map<String, String> params = new HashMap<>();
        // For building 15 on page 2 the query is id=15, page=2, with rows set to
        // StaticUtil.indexShowPages.
        params.put("id", String.valueOf(buildingId));
        params.put("page", String.valueOf(mCurrentPage));
        params.put("rows", String.valueOf(StaticUtil.indexShowPages));
        OkhttpsHelper.get("SecurityHouse/GetSecurityBuildingById", params, this, false, stringCallback);
    }

}

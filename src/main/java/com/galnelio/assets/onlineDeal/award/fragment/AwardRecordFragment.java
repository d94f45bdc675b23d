/*
 * Shows a paged list of the user's award records loaded from LeaseContractReward/MyRewardList, and
 * opens a detail screen for a tapped record. The base fragment holds the paging counter
 * mCurrentPage, the adapter and the shared stringCallback. This subclass supplies the adapter, the
 * Gson type used to parse the response, a custom divider and the request parameters. initData
 * sends the first request, and the adapter reports taps back through onDetailClick.
 */
package com.galnelio.assets.onlineDeal.award.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.StaticUtil;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseRecyclerViewFragment;
import com.galnelio.assets.bean.base.PageBean;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.recyclerview.RecycleViewDivider;
import com.galnelio.assets.onlineDeal.award.activity.AwardDetailActivity;
import com.galnelio.assets.onlineDeal.award.adapter.AwardRecordAdapter;
import com.galnelio.assets.onlineDeal.award.bean.AwardBean;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述：奖补记录
 */
public class AwardRecordFragment extends BaseRecyclerViewFragment<AwardBean> implements AwardRecordAdapter.OnCheckDetailClickListener {

    private CustomProgressDialog customProgressDialog;

    /**
     * Factory that attaches the caller's bundle as the fragment arguments.
     */
    public static Fragment instantiate(Bundle mBundle) {
        Fragment fragment = new AwardRecordFragment();
        fragment.setArguments(mBundle);
        return fragment;
    }

    @Override
    protected BaseNoCountRecyclerViewAdapter<AwardBean> getRecyclerAdapter() {
        AwardRecordAdapter awardRecordAdapter = new AwardRecordAdapter(getActivity());
        // Registering this fragment is what routes the adapter's detail taps into onDetailClick.
        awardRecordAdapter.setOnCheckDetailClickListener(this);
        return awardRecordAdapter;
    }

    @Override
    protected Type getType() {
        // The anonymous TypeToken subclass keeps the full nested generic type, which a plain class
        // literal would lose, so Gson can build the page and item objects.
        return new TypeToken<ResultBean<PageBean<AwardBean>>>() {
        }.getType();
    }

    @Override
    public boolean isShowItemDecoration() {
        // The base decoration is turned off so that only the divider added in initData is drawn.
        return false;
    }

    @Override
    protected void initData() {
        super.initData();
        // Divider height comes from the x20 dimension and its colour from h_area.
        RecycleViewDivider divider = new RecycleViewDivider(getActivity(), 0, (int) getResources().getDimension(R.dimen.x20),
                ContextCompat.getColor(getActivity(), R.color.h_area));
        setItemDecoration(divider);
        requestData();
    }

    @Override
    protected void requestData() {
        super.requestData();
        Map<String, String> params = new HashMap<>();
        // page follows the base fragment's mCurrentPage, and rows is the shared page size from
        // StaticUtil.indexShowPages.
        params.put("page", String.valueOf(mCurrentPage));
        params.put("rows", String.valueOf(StaticUtil.indexShowPages));
        OkhttpsHelper.get("LeaseContractReward/MyRewardList", params, this,
                true, stringCallback);
    }

    @Override
    public void onDetailClick(View view, int position) {
        Bundle bundle = new Bundle();
        // position indexes straight into the adapter's list, so it must match the displayed rows;
        // only the record's seqId is passed to the detail screen.
        bundle.putLong("seqId", adapter.getList().get(position).getSeqId());
        AwardDetailActivity.show(getActivity(), bundle);
    }
}

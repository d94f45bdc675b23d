/*
 * Shows one device's operation records grouped by day. initData takes deviceId and an optional
 * serialized LockBean from the arguments, keeping the device name, then requestData posts a JSON
 * page request for 30 records. When a reply arrives, setListData swaps the flat list for
 * formatList's grouped list before the base class binds it. The adapter therefore receives one
 * header RecordBean per date, whose days list holds that date's records, each stamped with the
 * device name.
 */
package com.galnelio.assets.hffc.equipment.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseNoCountRecyclerViewFragment;
import com.galnelio.assets.bean.base.ResultListBean;
import com.galnelio.assets.hffc.equipment.adapter.OperationRecordAdapter;
import com.galnelio.assets.hffc.equipment.bean.LockBean;
import com.galnelio.assets.hffc.equipment.bean.RecordBean;
import com.galnelio.assets.hffc.equipment.bean.RequestLockRecordBean;
import com.galnelio.assets.util.apiUtil.DateUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class OperationRecordFragment extends BaseNoCountRecyclerViewFragment<RecordBean> {

    public static Fragment instantiate(Bundle extras) {
        Fragment newFragment = new OperationRecordFragment();
        newFragment.setArguments(extras);
        return newFragment;
    }

    /**
     * 智能设备id
     */
    private String deviceId;
    private Bundle bundle;
    private String name;

    @Override
    protected Type getType() {
        return new TypeToken<ResultListBean<RecordBean>>() {
        }.getType();
    }

    @Override
    protected void initData() {
        super.initData();
        bundle = (getArguments() == null) ? new Bundle() : getArguments();
        deviceId = bundle.getString("deviceId");
        // itemData may be absent; name then stays null, and records are stamped with null.
        LockBean itemData = (LockBean) bundle.getSerializable("itemData");
        name = itemData == null ? null : itemData.getDeviceName();
        requestData();
    }

    @Override
    protected void initView(View inflatedView, Bundle savedInstanceState) {
        super.initView(inflatedView, savedInstanceState);
    }

    @Override
    protected BaseNoCountRecyclerViewAdapter<RecordBean> getRecyclerAdapter() {
        return new OperationRecordAdapter(getActivity());
    }

    @Override
    protected void setListData(ResultListBean<RecordBean> resultBean) {
        // Regrouping has to happen before super.setListData, because the base class is what passes
        // the data on to the adapter.
        resultBean.setData(formatList(resultBean.getData()));
        super.setListData(resultBean);
    }

    @Override
    public boolean isShowItemDecoration() {
        return false;
    }

    @Override
    protected void requestData() {
        super.requestData();
        // mCurrentPage belongs to the base class, so paging is driven there; 30 is the page size
        // sent with the deviceId.
        RequestLockRecordBean bean = new RequestLockRecordBean(mCurrentPage, 30, deviceId);
        OkhttpsHelper.post("Device/GetLockBackMsg", new Gson().toJson(bean), this, true, stringCallback);
    }

    /**
     * 按日期分组记录
     */
    private List<RecordBean> formatList(List<RecordBean> scheduleList) {
        // A reply with no data list becomes an empty list rather than null.
        if (scheduleList == null) {
            return new ArrayList<>();
        }
        List<RecordBean> dateList = new ArrayList<>();
        // Records are grouped in arrival order, and each one is checked against every header built
        // so far, so records of one day are gathered even when the reply interleaves days.
        for (RecordBean info : scheduleList) {
            boolean isContain = false;
            forEnd:
            for (int i = 0; i < dateList.size(); i++) {
                // A match means the record's full timestamp text contains the header's yyyy-MM-dd
                // string; the labelled break stops at the first matching header.
                if (info.getCreateTime().contains(dateList.get(i).getCreateTime())) {
                    List<RecordBean> days;
                    // The days list is created here if a header lacks one, although headers made
                    // below always start with one.
                    if (dateList.get(i).getDays() == null) {
                        days = new ArrayList<>();
                    } else {
                        days = dateList.get(i).getDays();
                    }
                    info.setName(name);
                    days.add(info);
                    dateList.get(i).setDays(days);
                    isContain = true;
                    break forEnd;
                }
            }
            // No header matched, so a new RecordBean is made purely as a day header: its
            // createTime is the record's time reformatted to yyyy-MM-dd, and this record is the
            // first entry in its days list.
            if (!isContain) {
                RecordBean dateBean = new RecordBean();
                List<RecordBean> days = new ArrayList<>();
                dateBean.setCreateTime(DateUtil.dateFormat(DateUtil.getDateByDateTimeFormat(info.getCreateTime()), "yyyy-MM-dd"));
                info.setName(name);
                days.add(info);
                dateBean.setDays(days);
                dateList.add(dateBean);
            }
        }
        return dateList;
    }
}

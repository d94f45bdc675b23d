/*
 * Shows one tab of personal house statistics as a list, choosing between two data sets by the
 * parent page index read from the fragment arguments. initView reads ARG_PAGE and PARENT_ARG_PAGE,
 * builds both adapters and attaches only one: the stock adapter when the parent page is 2, the
 * situation adapter otherwise. initData must run after initView. It takes the matching serialized
 * bean from the same bundle, copies its list in reverse order into the attached adapter, and
 * switches between the list and the empty layout.
 */
package com.galnelio.assets.personalHouse.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseFragment;
import com.galnelio.assets.custom.empty.EmptyLayout;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.personalHouse.adapter.PersonalHouseItemAdapter;
import com.galnelio.assets.personalHouse.adapter.PersonalHouseStockItemAdapter;
import com.galnelio.assets.personalHouse.bean.AreaSituationBean;
import com.galnelio.assets.personalHouse.bean.PersonalHouseSituationBean;
import com.galnelio.assets.personalHouse.bean.PersonalHouseStockBean;
import com.galnelio.assets.personalHouse.bean.PersonalHouseStockSituationBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PersonalHouseFragment extends BaseFragment {
    public static final String ARG_PAGE = "ARG_PAGE";
    public static final String PARENT_ARG_PAGE = "PARENT_ARG_PAGE";
    /**
     * Tab index within the pager, read from ARG_PAGE and passed to both adapters.
     */
    private int mPage = 0;
    /**
     * Selects the data set: 2 means the stock bean under itemDataStock, and any other value means
     * the situation bean under itemData.
     */
    private int mParentPage = 0;

    /**
     * Only hidden in initView; nothing else in this class uses it.
     */
    @BindView(R.id.h_area)
    View hArea;

    @BindView(R.id.mEmptyLayout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerViewPersonal;
    private PersonalHouseSituationBean personalHouseSituationBean;
    /**
     * Both backing lists are created once in initView and cleared and refilled on each initData
     * call, so the adapters always receive the same list instances.
     */
    private List<PersonalHouseStockBean> personalHouseStockBeans;
    private PersonalHouseStockSituationBean personalHouseStockSituationBean;
    private List<AreaSituationBean> personalHouseMessageBeans;
    private PersonalHouseItemAdapter personalHouseItemAdapter;
    private PersonalHouseStockItemAdapter personalHouseStockItemAdapter;
    /**
     * Arguments kept by initView, or an empty Bundle when none were set, so initData never reads
     * from null.
     */
    private Bundle bundle;

    /**
     * The arguments should carry ARG_PAGE, PARENT_ARG_PAGE and the serialized itemData or
     * itemDataStock bean, as PersonalHouseSimpleViewPagerFragment.getBundle builds them.
     */
    public static Fragment instantiate(Bundle args) {
        Fragment fragment = new PersonalHouseFragment();
        fragment.setArguments(args);
        return fragment;
    }


    // 4 hides the empty layout and shows the list; any other state shows the empty layout
    private void setEmptyLayoutState(int emptyLayoutState) {
        if (emptyLayoutState == 4) {
            mEmptyLayout.setVisibility(View.GONE);
            mRecyclerViewPersonal.setVisibility(View.VISIBLE);
        } else {
            mEmptyLayout.setVisibility(View.VISIBLE);
            mRecyclerViewPersonal.setVisibility(View.GONE);
        }
        // The state is forwarded even when the empty layout is hidden, so its error type always
        // matches the last state set.
        mEmptyLayout.setErrorType(emptyLayoutState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.empty_recycler_view;
    }

    @Override
    protected void initData() {
        // Stock branch: it reads itemDataStock and fills the stock adapter that initView attached
        // for this parent page.
        if (mParentPage == 2) {
            // Clearing first makes a repeated call replace the contents rather than append; if the
            // bean is missing, the list stays empty and state 3 is shown.
            personalHouseStockBeans.clear();
            personalHouseStockSituationBean = (PersonalHouseStockSituationBean) bundle.getSerializable("itemDataStock");
            if (personalHouseStockBeans != null && personalHouseStockSituationBean != null) {
                personalHouseStockBeans.addAll(personalHouseStockSituationBean.getStatistic());
            }
            // Reverses the bean's order for display; for example, statistics [a, b, c] are listed
            // as c, b, a.
            Collections.reverse(personalHouseStockBeans);
            personalHouseStockItemAdapter.setList(personalHouseStockBeans);
            personalHouseStockItemAdapter.notifyDataSetChanged();
            // State 3 is used for an empty list, and state 4 hides the empty layout and shows the
            // rows.
            if (personalHouseStockItemAdapter.getList().isEmpty()) {
                setEmptyLayoutState(3);
            } else {
                setEmptyLayoutState(4);
            }
        } else {
            personalHouseMessageBeans.clear();
            personalHouseSituationBean = (PersonalHouseSituationBean) bundle.getSerializable("itemData");
            // Both the bean and its rows are checked, so a bean without rows gives an empty list
            // and state 3.
            if (personalHouseSituationBean != null && personalHouseSituationBean.getRows() != null) {
                personalHouseMessageBeans.addAll(personalHouseSituationBean.getRows());
            }
            // Same reversal as the stock branch: rows [a, b, c] show as c, b, a.
            Collections.reverse(personalHouseMessageBeans);
            personalHouseItemAdapter.setList(personalHouseMessageBeans);
            personalHouseItemAdapter.notifyDataSetChanged();
            if (personalHouseItemAdapter.getList().isEmpty()) {
                setEmptyLayoutState(3);
            } else {
                setEmptyLayoutState(4);
            }
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        hArea.setVisibility(View.GONE);
        // Starts in state 2 with the list hidden until initData picks state 3 or 4.
        setEmptyLayoutState(2);

        bundle = getArguments() == null ? new Bundle() : getArguments();
        mPage = bundle.getInt(ARG_PAGE, 0);
        mParentPage = bundle.getInt(PARENT_ARG_PAGE, 0);
        mRecyclerViewPersonal.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.default_background));

        personalHouseStockBeans = new ArrayList<>();
        personalHouseStockItemAdapter = new PersonalHouseStockItemAdapter(getActivity(), mPage);

        personalHouseMessageBeans = new ArrayList<>();
        // Both adapters are built whatever the parent page, but only the one matching mParentPage
        // is attached and later filled by initData.
        personalHouseItemAdapter = new PersonalHouseItemAdapter(getActivity(), mPage, mParentPage);
        if (mParentPage == 2) {
            mRecyclerViewPersonal.setAdapter(personalHouseStockItemAdapter);
        } else {
            mRecyclerViewPersonal.setAdapter(personalHouseItemAdapter);
        }
        mRecyclerViewPersonal.setLayoutManager(new MyLayoutManager(getActivity()));
    }
}

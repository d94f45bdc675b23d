/*
 * Shows one rent tab as a list of rent statistics taken from a serialized bean in the fragment
 * arguments. initView reads ARG_PAGE, creates the backing list and a rent adapter for that page,
 * and attaches the adapter. initData must run after initView. It refills the list from the
 * itemData bean in reverse order and toggles between the list and the empty layout.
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
import com.galnelio.assets.personalHouse.adapter.PersonalHouseRentItemAdapter;
import com.galnelio.assets.personalHouse.bean.PersonalHouseRentBean;
import com.galnelio.assets.personalHouse.bean.PersonalHouseRentSituationBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PersonalHouseRentFragment extends BaseFragment {

    public static final String ARG_PAGE = "ARG_PAGE";
    /**
     * Tab index, 0 or 1 as set by PersonalHouseRentSimpleViewPagerFragment, passed to the adapter.
     */
    private int mPage = 0;

    /**
     * Only hidden in initView; nothing else in this class uses it.
     */
    @BindView(R.id.h_area)
    View hArea;

    @BindView(R.id.mEmptyLayout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerViewPersonal;

    /**
     * Created once in initView and cleared and refilled by each initData call, so the adapter
     * always receives the same list.
     */
    private List<PersonalHouseRentBean> personalHouseMessageBeans;
    private PersonalHouseRentItemAdapter personalHouseItemAdapter;

    /**
     * Arguments kept by initView, or an empty Bundle when none were set, so initData never reads
     * from null.
     */
    private Bundle bundle;
    private PersonalHouseRentSituationBean personalHouseSituationBean;

    public static Fragment instantiate(Bundle args) {
        Fragment fragment = new PersonalHouseRentFragment();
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
        // Clearing first makes repeated calls replace the contents; with no itemData bean, the
        // list stays empty and state 3 is shown.
        personalHouseMessageBeans.clear();
        personalHouseSituationBean = (PersonalHouseRentSituationBean) bundle.getSerializable("itemData");
        if (personalHouseSituationBean != null) {
            personalHouseMessageBeans.addAll(personalHouseSituationBean.getStatistic());
        }
        // Reverses the statistics for display; for example, [a, b, c] is listed as c, b, a.
        Collections.reverse(personalHouseMessageBeans);
        personalHouseItemAdapter.setList(personalHouseMessageBeans);
        personalHouseItemAdapter.notifyDataSetChanged();
        // State 3 marks an empty list, and state 4 hides the empty layout and shows the rows.
        if (personalHouseItemAdapter.getList().isEmpty()) {
            setEmptyLayoutState(3);
        } else {
            setEmptyLayoutState(4);
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        hArea.setVisibility(View.GONE);
        // Starts in state 2 with the list hidden until initData picks state 3 or 4.
        setEmptyLayoutState(2);

        bundle = getArguments() == null ? new Bundle() : getArguments();
        mPage = bundle.getInt(ARG_PAGE, 0);
        mRecyclerViewPersonal.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.default_background));

        personalHouseMessageBeans = new ArrayList<>();
        personalHouseItemAdapter = new PersonalHouseRentItemAdapter(getActivity(), mPage);
        mRecyclerViewPersonal.setAdapter(personalHouseItemAdapter);
        mRecyclerViewPersonal.setLayoutManager(new MyLayoutManager(getActivity()));
    }
}

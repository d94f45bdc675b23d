/*
 * Shows a loan calculation result as a pie chart and text fields, in one of two layouts chosen by
 * the ARG_PAGE argument. initView sets up the adapter and a list that does not scroll vertically.
 * initData reads the arguments bundle and fills the bound views and that adapter, so it needs both
 * to be in place first. Page 0 gets the total repaid as monthMoney × month. Page 1 gets it from
 * the "money" list through CalculatorLoansUtil.getTotal. On both pages, interest is the total
 * repaid minus totalMoney.
 */
package com.galnelio.assets.hffc.calculator.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseFragment;
import com.galnelio.assets.custom.piechart.PieChartView;
import com.galnelio.assets.custom.recyclerview.FullyLinearLayoutManager;
import com.galnelio.assets.custom.recyclerview.RecycleViewDivider;
import com.galnelio.assets.hffc.calculator.activity.CalculatorLoansResultDetailActivity;
import com.galnelio.assets.hffc.calculator.adapter.LoanSamePrincipalMoneyAdapter;
import com.galnelio.assets.hffc.calculator.util.CalculatorLoansUtil;
import com.galnelio.assets.util.NumberUtil;
import com.galnelio.assets.util.log.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 贷款计算详情 子fragment
 */
public class CalculatorLoansResultFragment extends BaseFragment {

    /**
     * Arguments key that selects the page. initData handles 0 and 1; any other value matches no
     * case and leaves every view as inflated.
     */
    public static final String ARG_PAGE = "ARG_PAGE";

    /**
     * Kept so that the page 1 detail link can pass the same arguments on to
     * CalculatorLoansResultDetailActivity.
     */
    private Bundle bundle;

    private int mPage = 0;
    /**
     * Number of months. Page 0 multiplies monthMoney by it, e.g. 5000.0 × 360 = 1800000.0 repaid
     * in total.
     */
    private int month = 0;
    /**
     * This is an int. A whole number of 万 is shown as is, e.g. 1000000 as "100万元"; any other
     * amount keeps its remainder through decimalFormat, e.g. 1234567 as "123.46万元".
     */
    private int totalMoney = 0;
    /**
     * Fixed payment per month, used only on page 0.
     */
    private double monthMoney = 0;
    private LoanSamePrincipalMoneyAdapter loanSamePrincipalMoneyAdapter;
    /**
     * Per-month amounts as strings from the "money" key. Page 1 lists them and derives its totals
     * from them; an absent key gives an empty list.
     */
    private List<String> moneys;

    @BindView(R.id.pieChartView)
    PieChartView pieChartView;
    @BindView(R.id.tv_loan_tips)
    TextView tvLoanTips;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_interest_tips)
    TextView tvInterestTips;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_loans_total_money)
    TextView tvLoansTotalMoney;
    @BindView(R.id.tv_loans_money)
    TextView tvLoansMoney;
    @BindView(R.id.tv_interest_money)
    TextView tvInterestMoney;
    @BindView(R.id.tv_loans_month)
    TextView tvLoansMonth;
    @BindView(R.id.tv_month_money)
    TextView tvMonthMoney;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_month_money)
    LinearLayout llMonthMoney;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.tv_show_detail)
    TextView tvShowDetail;

    /**
     * The bundle becomes the arguments that initData reads: ARG_PAGE, "month", "totalMoney",
     * "monthMoney" and "money".
     */
    public static Fragment instantiate(Bundle bundle) {
        Fragment fragment = new CalculatorLoansResultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.calculator_loans_result_fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Created once here and filled only when page 1 runs in initData.
        loanSamePrincipalMoneyAdapter = new LoanSamePrincipalMoneyAdapter(getActivity());
        mRecyclerView.setAdapter(loanSamePrincipalMoneyAdapter);
        // Vertical scrolling is turned off in the layout manager.
        mRecyclerView.setLayoutManager(new FullyLinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(getActivity(), R.color.h_line_color_new)));
    }

    @Override
    protected void initData() {
        // Null arguments become an empty bundle, so each read below falls back to 0 or to an empty
        // list.
        bundle = getArguments() == null ? new Bundle() : getArguments();
        mPage = bundle.getInt(ARG_PAGE, 0);
        month = bundle.getInt("month", 0);
        totalMoney = bundle.getInt("totalMoney", 0);
        monthMoney = bundle.getDouble("monthMoney", 0);
        moneys = bundle.getStringArrayList("money") == null ? new ArrayList<>() : bundle.getStringArrayList("money");

        // Any exception here, such as a NumberFormatException from parsing getTotal's string, ends
        // in a toast. Views set before the throw keep their new text.
        try {
            switch (mPage) {
                case 0:
                    // Example: totalMoney 1000000, monthMoney 5000.0 and month 360 give a repaid
                    // total of 1800000.0 and an interest slice of 800000.0. The 万 texts then come
                    // from 80.0 and 180.0.
                    pieChartView.drawCircle(totalMoney, monthMoney * month - totalMoney, true);
                    tvLoanTips.setText("贷款总额：" + totalMoney + "元");
                    tvInterestTips.setText("贷款利息：" + NumberUtil.decimalFormat(monthMoney * month - totalMoney + "") + "元");
                    tvLoansMoney.setText((totalMoney % 10000 == 0 ? totalMoney / 10000 + "" : NumberUtil.decimalFormat(totalMoney / 10000.0 + "")) + "万元");
                    tvInterestMoney.setText(NumberUtil.decimalFormat((monthMoney * month - totalMoney) / 10000 + "") + "万元");
                    tvLoansTotalMoney.setText(NumberUtil.decimalFormat(monthMoney * month / 10000 + "") + "万元");
                    tvLoansMonth.setText(month + "月");
                    tvMonthMoney.setText(NumberUtil.decimalFormat("" + monthMoney) + "元");
                    // Page 0 shows the single monthly payment and hides the list and the detail
                    // link.
                    llMonthMoney.setVisibility(View.VISIBLE);
                    vLine.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                    tvShowDetail.setVisibility(View.GONE);
                    break;
                case 1:
                    // The pie's interest slice, like the texts below, uses the sum of the money list.
                    pieChartView.drawCircle(totalMoney, Double.parseDouble(CalculatorLoansUtil.getTotal(moneys)) - totalMoney, true);
                    tvLoanTips.setText("贷款总额：" + totalMoney + "元");
                    tvInterestTips.setText("贷款利息：" + NumberUtil.decimalFormat(Double.parseDouble(CalculatorLoansUtil.getTotal(moneys)) - totalMoney + "") + "元");
                    tvLoansMoney.setText((totalMoney % 10000 == 0 ? totalMoney / 10000 + "" : NumberUtil.decimalFormat(totalMoney / 10000.0 + "")) + "万元");
                    tvInterestMoney.setText(NumberUtil.decimalFormat((Double.parseDouble(CalculatorLoansUtil.getTotal(moneys)) - totalMoney) / 10000 + "") + "万元");
                    tvLoansTotalMoney.setText(NumberUtil.decimalFormat(Double.parseDouble(CalculatorLoansUtil.getTotal(moneys)) / 10000 + "") + "万元");
                    tvLoansMonth.setText(month + "月");
                    // Page 1 has no single monthly amount, so that row and its line are hidden and
                    // the list and detail link are shown.
                    llMonthMoney.setVisibility(View.GONE);
                    vLine.setVisibility(View.GONE);
                    tvShowDetail.setVisibility(View.VISIBLE);
                    //查看详情
                    tvShowDetail.setOnClickListener(v -> CalculatorLoansResultDetailActivity.show(getActivity(), bundle));
                    // The adapter is handed the list and then notified, so the RecyclerView
                    // rebinds its rows.
                    loanSamePrincipalMoneyAdapter.setList(moneys);
                    loanSamePrincipalMoneyAdapter.notifyDataSetChanged();
                    mRecyclerView.setVisibility(View.VISIBLE);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(getActivity(), "数据计算错误");
        }
    }

}

/*
 * Drives the loan calculator end to end. Figures are entered on one of the three calculator pages
 * and submitted. The test then reads the result pages, the monthly list, and the detail screen
 * that opens from it. page finds a pager page by the index stored in its fragment arguments, and
 * submit taps the button and takes the result activity that opens next. Each test opens
 * CalculatorLoansActivity fresh. The amounts checked follow the hand-worked figures in the class
 * comment, so a change in rounding or formula shows up as a changed string.
 */
package com.galnelio.assets.hffc.calculator.activity;

import static com.galnelio.assets.Ui.choose;
import static com.galnelio.assets.Ui.next;
import static com.galnelio.assets.Ui.open;
import static com.galnelio.assets.Ui.openFromMenu;
import static com.galnelio.assets.Ui.tap;
import static com.galnelio.assets.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.hffc.main.activity.NewMoreMenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The loan calculator from the 更多 menu's 房屋贷款: a commercial loan of 100万 over 30 years at 4.9%, worked by
 * hand: equal instalments 5307.27元 a month and 910617.20元 interest, equal principal 6861.11元 in the first
 * month falling to 2789.12元 and 737041.67元 interest (P·r·(n+1)/2).
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorLoansActivityTest {

    /** The view of the calculator page (0 商业, 1 公积金, 2 组合) or result tab shown in activity's pager. */
    static View page(FragmentActivity activity, int position) {
        // The pager's fragments are children of the fragment in R.id.content, not of the activity.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            // Calculator pages keep their index under one of two argument keys, so the key is
            // picked per fragment. The default -1 never equals a real position.
            if (f.getArguments() != null && position == f.getArguments().getInt(
                    f.getArguments().containsKey("ARG_PAGE") ? "ARG_PAGE" : "ARG_PAGE_CALCULATOR", -1)) {
                return f.getView();
            }
        }
        // Fails loudly rather than returning null when no fragment holds that index.
        throw new AssertionError("no page " + position);
    }

    private static CalculatorLoansResultActivity submit(Activity activity, View page) {
        tap(page.findViewById(R.id.button_submit));
        // next returns the result activity that the submit tap opened.
        return next(activity, CalculatorLoansResultActivity.class);
    }

    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void theMoreMenuOpensTheCalculator() {
        NewMoreMenuActivity menu = Robolectric.buildActivity(NewMoreMenuActivity.class).setup().get();
        Backend.idle();
        // The 房屋贷款 entry in the menu must open the calculator.
        assertEquals(CalculatorLoansActivity.class.getName(),
                openFromMenu(menu, menu.getString(R.string.fwdk)).getComponent().getClassName());
    }

    @Test
    public void commercialLoanBothMethodsAndTheMonthlyList() {
        CalculatorLoansActivity activity = open(CalculatorLoansActivity.class);
        View page = page(activity, 0);
        ((TextView) page.findViewById(R.id.edit_total_money)).setText("100");
        choose(page.findViewById(R.id.tv_loans_years), "30年");
        // Choosing 30年 fills in the commercial rate of 4.9.
        assertEquals("4.9", text(page, R.id.et_rate));

        CalculatorLoansResultActivity result = submit(activity, page);
        View equalInstalments = page(result, 0);
        assertEquals("5307.27元", text(equalInstalments, R.id.tv_month_money));
        assertEquals("贷款利息：910617.20元", text(equalInstalments, R.id.tv_interest_tips));
        assertEquals("100万元", text(equalInstalments, R.id.tv_loans_money));
        // 1,000,000 plus 910,617.20 interest is 1,910,617.20元, shown as 191.06万.
        assertEquals("191.06万元", text(equalInstalments, R.id.tv_loans_total_money));
        assertEquals("360月", text(equalInstalments, R.id.tv_loans_month));

        View equalPrincipal = page(result, 1);
        assertEquals("贷款利息：737041.67元", text(equalPrincipal, R.id.tv_interest_tips));
        // 737,041.67元 of interest is shown as 73.70万, and adding the principal gives 173.70万.
        assertEquals("73.70万元", text(equalPrincipal, R.id.tv_interest_money));
        assertEquals("173.70万元", text(equalPrincipal, R.id.tv_loans_total_money));
        // With equal principal the instalment changes every month, so the single monthly figure is
        // hidden.
        assertEquals(View.GONE, equalPrincipal.findViewById(R.id.ll_month_money).getVisibility());
        // There is one list row per month, so 360 rows for 30 years.
        assertEquals(360, ((RecyclerView) equalPrincipal.findViewById(R.id.mRecyclerView)).getChildCount());

        tap(equalPrincipal.findViewById(R.id.tv_show_detail));
        CalculatorLoansResultDetailActivity detail = next(result, CalculatorLoansResultDetailActivity.class);
        // The detail rows alternate between a label and an amount, so entries 0 and 1 are month 1.
        List<String> rows = Backend.texts(detail.findViewById(R.id.mRecyclerView));
        assertEquals("第1期", rows.get(0));
        // Month 1 is 1,000,000/360 = 2777.78 of principal plus 1,000,000×4.9%/12 = 4083.33 of
        // interest, giving 6861.11.
        assertEquals("6861.11元", rows.get(1));
        assertEquals("第2期", rows.get(2));
        // Month 2 charges interest on 997,222.22, which is 4071.99, plus 2777.78 of principal,
        // giving 6849.77.
        assertEquals("6849.77元", rows.get(3));
        // The full schedule reaches the detail screen as the money string list extra.
        List<String> all = detail.getIntent().getStringArrayListExtra("money");
        assertEquals(360, all.size());
        // The last month is 2777.78 plus 11.34 of interest on that last 2777.78, giving 2789.12.
        assertEquals(2789.12, Double.parseDouble(all.get(359)), 0.005);
    }

    @Test
    public void combinedLoanAddsTheTwoLoans() {
        CalculatorLoansActivity activity = open(CalculatorLoansActivity.class);
        ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(2);
        Backend.idle();
        View page = page(activity, 2);
        // On this page the first amount is relabelled 商业贷款, and the second amount's row is
        // visible.
        assertEquals("商业贷款", text(page, R.id.tv_total_money_tip));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_blend_total_money).getVisibility());
        ((TextView) page.findViewById(R.id.edit_total_money)).setText("60");
        ((TextView) page.findViewById(R.id.edit_blend_total_money)).setText("40");
        choose(page.findViewById(R.id.tv_loans_years), "30年");

        // 60万 at 4.9%: 3184.36元, 40万 at 3.25%: 1740.83元
        View result = page(submit(activity, page), 0);
        // The combined instalment is the sum of the two loans' instalments, 3184.36 + 1740.83 =
        // 4925.19.
        assertEquals("4925.19元", text(result, R.id.tv_month_money));
        // The total shown adds the two amounts, 60万 + 40万 = 100万.
        assertEquals("100万元", text(result, R.id.tv_loans_money));
    }

    @Test
    public void byHousePriceTheLoanIsThePriceTimesTheShare() {
        CalculatorLoansActivity activity = open(CalculatorLoansActivity.class);
        View page = page(activity, 0);
        choose(page.findViewById(R.id.tv_method), "按房屋总价");
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_house_money).getVisibility());
        // With the 七成 share, a house price of 150 gives a loan of 150 × 0.7 = 105.
        choose(page.findViewById(R.id.tv_house_money_percent), "七成");
        ((TextView) page.findViewById(R.id.edit_house_money)).setText("150");
        assertEquals("105", text(page, R.id.edit_total_money));
    }

    @Test
    public void anEmptyAmountIsRefused() {
        CalculatorLoansActivity activity = open(CalculatorLoansActivity.class);
        choose(page(activity, 0).findViewById(R.id.tv_loans_years), "20年");
        tap(page(activity, 0).findViewById(R.id.button_submit));
        // With no amount entered, submit only shows a toast and starts no result screen.
        assertEquals("请填写贷款金额", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

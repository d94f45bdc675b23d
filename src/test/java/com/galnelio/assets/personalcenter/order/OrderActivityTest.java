/*
 * Tests the orders screen, opened with an empty bundle, against example order and payment answers.
 * The tests cover the tab titles and the first page, paying an unpaid order by bank card with an
 * SMS code, paying by UnionPay, and paying after a further page loads. The helpers reach the first
 * tab's fragment through the pager's tag, take a row of its list and tap that row's pay button, so
 * every test addresses an order by its list position.
 */
package com.galnelio.assets.personalcenter.order;

import static com.galnelio.assets.Ui.alert;
import static com.galnelio.assets.Ui.back;
import static com.galnelio.assets.Ui.confirmAndSettle;
import static com.galnelio.assets.Ui.follow;
import static com.galnelio.assets.Ui.later;
import static com.galnelio.assets.Ui.open;
import static com.galnelio.assets.Ui.row;
import static com.galnelio.assets.Ui.tapAndSettle;
import static com.galnelio.assets.Ui.tapInDialogAndSettle;
import static com.galnelio.assets.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.custom.swiperefreshlayout.wight.SwipeRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.unionpay.UPPayStandInActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** My orders, opened after a rent payment (empty bundle): the tabs, the list and paying an unpaid order. */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {

    @Rule
    public Backend backend = new Backend();

    private OrderActivity orders;

    @Before
    public void setUp() {
        Backend.logIn(Backend.person());
        backend.examples("LeaseContract/GetPersonOrderList", "Payment/GetOrderPaymentDetail", "Payment/SendOrderPaymentSms",
                "Payment/UserPay", "UnionC2BPay/GetOrderToAppTn");
        orders = open(OrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtras(new Bundle()));
    }

    private OrderPageFragment page() {
        // FragmentPagerAdapter tags its fragments as android:switcher:<pager id>:<position>, and
        // position 0 is the first tab.
        return (OrderPageFragment) orders.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":0");
    }

    private View order(int position) {
        RecyclerView list = ((SwipeRecyclerView) page().getView().findViewById(R.id.refreshLayout)).getRecyclerView();
        return row(list, position);
    }

    private void pay(int position) {
        tapAndSettle(order(position).findViewById(R.id.orderPay));
    }

    @Test
    public void theOrdersListWithAPayButtonOnUnpaidOnes() {
        TabLayout tabs = orders.findViewById(R.id.tabLayout);
        assertEquals("全部订单", tabs.getTabAt(0).getText());
        assertEquals("待付款", tabs.getTabAt(1).getText());
        // The list asks the backend for pages of 15 rows.
        assertTrue(backend.last("LeaseContract/GetPersonOrderList").query.contains("rows=15"));
        List<String> unpaid = Backend.texts(order(0));
        assertTrue(unpaid.contains("滨湖花园3幢1201室 第3期房租") && unpaid.contains("7500.00") && unpaid.contains("去支付"));
        // The third order shows no pay button, while the first, unpaid one shows 去支付 with its
        // amount.
        assertEquals(View.GONE, order(2).findViewById(R.id.orderPay).getVisibility());
    }

    @Test
    public void anOrderIsPaidByBankCardWithAnSmsCode() {
        pay(0);
        String query = backend.last("Payment/GetOrderPaymentDetail").query;
        // Tapping pay on row 0 asks for the payment details of order 7002 with its amount of
        // 7500.00.
        assertTrue(query, query.contains("orderId=7002") && query.contains("amount=7500.00"));
        assertTrue(Backend.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("￥7500.00"));
        tapInDialogAndSettle(R.id.payForBtn);
        query = backend.last("Payment/SendOrderPaymentSms").query;
        assertTrue(query, query.contains("orderId=7002") && query.contains("cardId=501"));
        later(1000);
        // The six taps type 886601, which the pay request then carries as paySms.
        for (int digit : new int[] {R.id.number8, R.id.number8, R.id.number6, R.id.number6, R.id.number0, R.id.number1}) {
            tapInDialogAndSettle(digit);
        }
        query = backend.last("Payment/UserPay").query;
        assertTrue(query, query.contains("orderId=7002") && query.contains("paySms=886601"));
        assertEquals("交易订单已提交，正在获取交易结果...", alert());
        // Requests made so far are counted, so that any made after the alert is confirmed and
        // three seconds pass show that the screen went on to ask for the result.
        int listed = backend.requests().size();
        confirmAndSettle();
        later(3000);
        assertTrue(backend.requests().size() > listed);
    }

    @Test
    public void anOrderPaidByUnionPayStaysUnpaid() {
        pay(1);
        assertTrue(backend.last("UnionC2BPay/GetOrderToAppTn").query.contains("orderId=7003"));
        assertEquals(UPPayStandInActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(orders).peekNextStartedActivity().getComponent().getClassName());
        back(follow(orders), orders);
        assertEquals("你已取消了本次订单的支付！ ", toast());
    }

    @Test
    public void anOrderOfTheFirstPageIsStillPaidAfterTheNextPageLoads() {
        // The next page answers with one further order, 7009, so the list grows to hold both
        // pages.
        backend.answer("LeaseContract/GetPersonOrderList", "{\"status\":true,\"code\":\"200\",\"data\":{\"total\":4,\"rows\":["
                + "{\"OrderId\":7009,\"OrderName\":\"翡翠苑2幢302室 第1期房租\",\"OrderAmount\":\"3200.00\",\"PayWay\":0,\"Status\":\"待付款\",\"StatusCode\":0}]}}");
        page().onLoadNext();
        Backend.settle();
        pay(0);
        String query = backend.last("Payment/GetOrderPaymentDetail").query;
        // Row 0 must still pay order 7002 for 7500.00 after the second page has been appended.
        assertTrue(query, query.contains("orderId=7002") && query.contains("amount=7500.00"));
    }
}

package com.galnelio.assets.personalcenter.rentPay;

import static com.galnelio.assets.Backend.settle;
import static com.galnelio.assets.Ui.back;
import static com.galnelio.assets.Ui.follow;
import static com.galnelio.assets.Ui.later;
import static com.galnelio.assets.Ui.open;
import static com.galnelio.assets.Ui.row;
import static com.galnelio.assets.Ui.screen;
import static com.galnelio.assets.Ui.tapAndSettle;
import static com.galnelio.assets.Ui.tapInDialogAndSettle;
import static com.galnelio.assets.Ui.text;
import static com.galnelio.assets.Ui.toast;
import static com.galnelio.assets.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.custom.swiperefreshlayout.wight.SwipeRecyclerView;
import com.galnelio.assets.personalcenter.order.OrderActivity;
import com.galnelio.assets.personalcenter.rentPay.leasingCompany.LeaseCompanyBillListActivity;
import com.unionpay.UPPayStandInActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Rent to pay, opened from the personal centre: by bank card with an SMS code, or a leasing company's bill by UnionPay. */
@RunWith(RobolectricTestRunner.class)
public class RentPayActivityTest {

    @Rule
    public Backend backend = new Backend();

    private RentPayActivity rents;

    @Before
    public void setUp() {
        Backend.logIn(Backend.person());
        backend.examples("LeaseContract/GetPersonPayContractList", "LeaseContract/GetPersonPayContractDetail",
                "Payment/GetContractPaymentDetail", "Payment/SendContractPaymentSms", "Payment/UserPay", "Payment/GetOrderStatus",
                "UnionC2BPay/ContractRentList", "UnionC2BPay/GetUnionPayToAppTn", "UnionC2BPay/GetC2BPayResult");
        rents = open(RentPayActivity.class, new Intent(RuntimeEnvironment.getApplication(), RentPayActivity.class));
    }

    /**
     * Row 0 is a contract paid by bank card; row 1 is a leasing company's contract, which opens a
     * bill list instead.
     */
    private Activity openRent(int position) {
        RecyclerView list = ((SwipeRecyclerView) rents.findViewById(R.id.recyclerView)).getRecyclerView();
        tapAndSettle(row(list, position));
        return follow(rents);
    }

    private Activity openBill(Activity bills, int position) {
        tapAndSettle(row(bills.findViewById(R.id.mRecyclerView), position));
        return follow(bills);
    }

    /** Lets the UnionPay stand-in the screen started answer, and hands its answer back. */
    private static void unionPayAnswers(Activity payer) {
        // Peeking leaves the started intent in place for follow to use.
        Intent started = shadowOf(payer).peekNextStartedActivity();
        assertEquals(UPPayStandInActivity.class, screen(started));
        back(follow(payer), payer);
    }

    @Test
    public void rentIsPaidByBankCardWithAnSmsCodeAndTheOrdersOpen() {
        assertTrue(Backend.texts(rents.findViewById(R.id.recyclerView)).contains("滨湖花园3幢1201室 房租"));
        Activity pay = openRent(0);
        assertEquals(RentPayDetailShowActivity.class, pay.getClass());
        assertTrue(backend.last("LeaseContract/GetPersonPayContractDetail").query.contains("id=88"));
        // The detail for contract 88 totals 30000.00 with 7500.00 paid, which leaves 22500.00 to
        // pay.
        assertEquals("30000.00元", text(pay, R.id.totalPay));
        assertEquals("7500.00元", text(pay, R.id.payed));

        type(pay, R.id.payForNum, "5000");
        tapAndSettle(pay, R.id.payForBtn);
        String query = backend.last("Payment/GetContractPaymentDetail").query;
        // The typed 5000 is sent formatted with two decimals, as 5000.00.
        assertTrue(query, query.contains("contractId=88") && query.contains("amount=5000.00"));
        List<String> sheet = Backend.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(sheet.contains("￥5000.00"));
        assertTrue(sheet.contains("银行卡尾号（1234）"));
        tapInDialogAndSettle(R.id.payForBtn);
        // The SMS code is requested for card 501, whose last digits, 1234, the sheet showed.
        assertTrue(backend.last("Payment/SendContractPaymentSms").query.contains("cardId=501"));
        for (int digit : new int[] {R.id.number1, R.id.number2, R.id.number3, R.id.number4, R.id.number5, R.id.number6}) {
            tapInDialogAndSettle(digit);
        }
        query = backend.last("Payment/UserPay").query;
        // Typing 1, 2, 3, 4, 5 and 6 sends paySms=123456 for order 7001.
        assertTrue(query, query.contains("orderId=7001") && query.contains("paySms=123456"));
        later(3000);
        // After three seconds the screen asks for the status of order 7001.
        assertTrue(backend.last("Payment/GetOrderStatus").query.contains("orderId=7001"));
        later(3000);

        // Leaving the pay screen opens the orders screen and finishes the rent list.
        back(pay, rents);
        assertEquals(OrderActivity.class, screen(shadowOf(rents).getNextStartedActivity()));
        assertTrue(rents.isFinishing());
    }

    @Test
    public void moreThanIsLeftOrNothingIsRefused() {
        Activity pay = openRent(0);
        tapAndSettle(pay, R.id.payForBtn);
        assertEquals("付款金额不能为空", toast());
        type(pay, R.id.payForNum, "22500.01");
        tapAndSettle(pay, R.id.payForBtn);
        // 22500.01 is one cent above the 30000.00 − 7500.00 = 22500.00 still owed, so it is
        // refused and the field is cleared.
        assertEquals("付款金额大于剩余金额", toast());
        assertEquals("", text(pay, R.id.payForNum));
    }

    @Test
    public void exactlyWhatIsLeftIsAccepted() {
        // Paid is set to 7500.01, which leaves exactly 22499.99.
        backend.answer("LeaseContract/GetPersonPayContractDetail", "{\"status\":true,\"code\":\"200\",\"data\":{\"Title\":\"滨湖花园3幢1201室 房租\","
                + "\"TotalAmount\":\"30000.00\",\"PaidAmount\":\"7500.01\"}}");
        Activity pay = openRent(0);
        type(pay, R.id.payForNum, "22499.99");
        tapAndSettle(pay, R.id.payForBtn);
        // Typing exactly the amount still owed goes through, so an equal amount passes the check.
        assertTrue(backend.last("Payment/GetContractPaymentDetail").query.contains("amount=22499.99"));
    }

    @Test
    public void aLeasingCompanyBillPaidByUnionPayStaysUnpaid() {
        Activity bills = openRent(1);
        assertEquals(LeaseCompanyBillListActivity.class, bills.getClass());
        // The bill list asks for the bills of contract 95.
        assertTrue(backend.last("UnionC2BPay/ContractRentList").query.contains("contractId=95"));
        assertEquals("操作成功", toast());

        row(bills.findViewById(R.id.mRecyclerView), 0).performClick();
        // The first bill is already settled, so tapping it shows a refusal toast.
        assertEquals("该期已结清，无法继续支付！", toast());

        Activity pay = openBill(bills, 1);
        assertEquals("4000.00", text(pay, R.id.payForNum));
        // A bill's amount is fixed: the field holds the bill's 4000.00 and cannot be edited.
        assertFalse(pay.findViewById(R.id.payForNum).isEnabled());
        tapAndSettle(pay, R.id.payForBtn);
        String query = backend.last("UnionC2BPay/GetUnionPayToAppTn").query;
        // The transaction request carries bill order 9502, the amount with two decimals and a
        // merchant id.
        assertTrue(query, query.contains("orderId=9502") && query.contains("amount=4000.00") && query.contains("merId=898340149000123"));
        unionPayAnswers(pay);
        assertEquals("你已取消了本次订单的支付！ ", toast());
        // After a cancelled payment the pay screen stays open for another try.
        assertFalse(pay.isFinishing());
    }

    @Test
    public void aBillUnionPayReportsPaidIsConfirmedWithTheServer() {
        Activity bills = openRent(1);
        Activity pay = openBill(bills, 2);
        assertEquals("6000.00", text(pay, R.id.payForNum));
        tapAndSettle(pay, R.id.payForBtn);
        shadowOf(pay).getNextStartedActivity();
        // The stand-in never pays; only this test answers as a paid payment control would.
        shadowOf(pay).receiveResult(new Intent(pay, UPPayStandInActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("pay_result", "success").putExtra("result_data", "{}"));
        settle();
        String query = backend.last("UnionC2BPay/GetC2BPayResult").query;
        // The server is asked to confirm order C2B20240915103012 for 6000.00.
        assertTrue(query, query.contains("orderNo=C2B20240915103012") && query.contains("payMoney=6000.00"));
        assertEquals("支付成功", toast());
        int listed = backend.requests().size();
        back(pay, bills);
        // Going back to the bill list makes at least one new request.
        assertTrue(backend.requests().size() > listed);
    }
}

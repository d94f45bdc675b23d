/*
 * Robolectric tests of the bank card screens. setUp logs in a person, serves stored example
 * answers for the six card, profile, SMS and verification endpoints, and opens BankCardActivity
 * through Ui.open. The tests read rows through Ui.row and settle each tap with the *AndSettle
 * helpers. They check the default marks, setting a default, unbinding and reloading, plus adding a
 * card: validation, SMS code, confirmation, the authorisation letter and the verification body.
 * Counting GetBankCardList requests shows when the list was reloaded.
 */
package com.galnelio.assets.personalcenter.bankCard;

import static com.galnelio.assets.Ui.alert;
import static com.galnelio.assets.Ui.back;
import static com.galnelio.assets.Ui.confirmAndSettle;
import static com.galnelio.assets.Ui.follow;
import static com.galnelio.assets.Ui.open;
import static com.galnelio.assets.Ui.row;
import static com.galnelio.assets.Ui.tapAndSettle;
import static com.galnelio.assets.Ui.tapInDialogAndSettle;
import static com.galnelio.assets.Ui.text;
import static com.galnelio.assets.Ui.toast;
import static com.galnelio.assets.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Bank cards, opened from the personal centre: the list, the default cards, unbinding and adding a card. */
@RunWith(RobolectricTestRunner.class)
public class BankCardActivityTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * A fresh BankCardActivity per test, opened in setUp.
     */
    private BankCardActivity cards;

    @Before
    public void setUp() {
        Backend.logIn(Backend.person());
        // The card names, numbers and ids asserted below (502, 503) and the profile data come from
        // these example answers.
        backend.examples("Member/GetBankCardList", "Member/SetBankCardDefault", "Member/RemoveUserBankCard", "Member/PersonData",
                "SysGlobal/SendVerificationCode", "UnionPayNewIdentity/UnionPayVerify");
        cards = open(BankCardActivity.class, new Intent(RuntimeEnvironment.getApplication(), BankCardActivity.class));
    }

    /**
     * The row view at that position in the card list.
     */
    private View card(int position) {
        RecyclerView list = cards.findViewById(R.id.recyclerView);
        return row(list, position);
    }

    @Test
    public void theCardsShowWithTheirDefaultMarks() {
        List<String> first = Backend.texts(card(0));
        assertTrue(first.contains("中国建设银行") && first.contains("6217 **** **** 1234"));
        // The first card shows only the default_zf mark, the second shows default_sk.
        assertEquals(View.VISIBLE, card(0).findViewById(R.id.default_zf).getVisibility());
        assertEquals(View.GONE, card(0).findViewById(R.id.default_sk).getVisibility());
        assertEquals(View.VISIBLE, card(1).findViewById(R.id.default_sk).getVisibility());
        // With cards loaded, the empty layout stays hidden.
        assertEquals(View.GONE, cards.findViewById(R.id.emptyLayout).getVisibility());
    }

    @Test
    public void aCardIsMadeTheDefaultPayerThenAnotherUnbound() {
        // Tapping a card opens an option dialog; setDefault_zf asks for confirmation before any
        // request.
        tapAndSettle(card(2));
        tapInDialogAndSettle(R.id.setDefault_zf);
        assertEquals("确定设置此卡为默认支付卡吗？", alert());
        confirmAndSettle();
        String query = backend.last("Member/SetBankCardDefault").query;
        // The third card is 503, and default_zf maps to type=1 in the query.
        assertTrue(query, query.contains("cardId=503") && query.contains("type=1"));
        assertEquals("设置成功", toast());
        // Two list fetches: the first load and the reload after the default was set.
        assertEquals(2, backend.count("Member/GetBankCardList"));

        tapAndSettle(card(1));
        tapInDialogAndSettle(R.id.button_unbind);
        assertEquals("确定解绑此银行卡吗？", alert());
        confirmAndSettle();
        // The second card (502) is unbound, and the list is reloaded a third time.
        assertTrue(backend.last("Member/RemoveUserBankCard").query.contains("cardId=502"));
        assertEquals("解绑成功", toast());
        assertEquals(3, backend.count("Member/GetBankCardList"));
    }

    @Test
    public void aCardCanStillBeChosenAfterAFailedReload() {
        // Replaces the list answer with a failure after setUp's successful load, so only the
        // reload fails.
        backend.answer("Member/GetBankCardList", "{\"status\":false,\"code\":\"500\",\"msg\":\"系统繁忙\"}");
        tapAndSettle(cards, R.id.iv_logo_setting);
        // Opens the add screen, closes it and returns, which triggers a reload.
        Activity add = follow(cards);
        add.finish();
        back(add, cards);
        // The failed reload is still counted: one first load plus one reload.
        assertEquals(2, backend.count("Member/GetBankCardList"));

        // After the failed reload, the cards from the first load can still be tapped and set as
        // default.
        tapAndSettle(card(2));
        tapInDialogAndSettle(R.id.setDefault_zf);
        assertEquals("确定设置此卡为默认支付卡吗？", alert());
    }

    @Test
    public void aCardIsAddedWithAnSmsCodeAndTheAuthorisation() {
        tapAndSettle(cards, R.id.iv_logo_setting);
        Activity add = follow(cards);
        assertEquals(BankCardAddActivity.class, add.getClass());
        // The name is filled in from the person data and the ID card field cannot be edited.
        assertEquals("张三", text(add, R.id.name));
        assertFalse(add.findViewById(R.id.idCardNo).isEnabled());
        backend.last("Member/PersonData");

        tapAndSettle(add, R.id.register_submit);
        // An empty card number is rejected before anything else.
        assertEquals("请输入银行卡号", toast());
        type(add, R.id.bankCardNum, "6214830100012345");
        type(add, R.id.et_phone_number, "13812345678");
        tapAndSettle(add, R.id.phone_number_button);
        String query = backend.last("SysGlobal/SendVerificationCode").query;
        // The code is sent to the typed number with sendType=10.
        assertTrue(query, query.contains("mobile=13812345678") && query.contains("sendType=10"));
        assertEquals("发送成功，请查收验证码", toast());
        // After sending, the button turns into a resend countdown.
        assertTrue(text(add, R.id.phone_number_button).startsWith("重新发送("));

        type(add, R.id.code_edit, "12345");
        tapAndSettle(add, R.id.register_submit);
        // A 5-digit code is rejected; only 6 digits get past this check.
        assertEquals("请输入正确的6位验证码", toast());
        type(add, R.id.code_edit, "123456");
        tapAndSettle(add, R.id.register_submit);
        // Binding asks for confirmation; the authorisation letter dialog follows, with the ID
        // number from the profile in its text.
        assertEquals("确定绑定当前银行卡吗？", alert());
        confirmAndSettle();
        List<String> letter = Backend.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(letter.contains("个人信息授权书"));
        assertTrue(String.join("", letter).contains("340104199001011234"));
        // Verification is sent only after the authorisation has been confirmed.
        tapInDialogAndSettle("确认授权");

        JsonObject sent = JsonParser.parseString(backend.last("UnionPayNewIdentity/UnionPayVerify").body).getAsJsonObject();
        // cardNo, phoneNo and SmsCode are the typed values, and certNo is the profile's ID number.
        assertEquals("6214830100012345", sent.get("cardNo").getAsString());
        assertEquals("340104199001011234", sent.get("certNo").getAsString());
        assertEquals("13812345678", sent.get("phoneNo").getAsString());
        assertEquals("123456", sent.get("SmsCode").getAsString());
        // Binding is sent as OperationType "3".
        assertEquals("3", sent.get("OperationType").getAsString());
        assertEquals("银行卡绑定成功", toast());
        back(add, cards);
        // Coming back from a successful binding reloads the list once.
        assertEquals(2, backend.count("Member/GetBankCardList"));
    }
}

/*
 * Drives the tax calculator form through its unit-price and area fields, then checks either the
 * figures on the result screen it starts or the toast it shows instead. Both tests share the form
 * helper, which returns the result screen's root view when submitting started an activity and null
 * when the form refused the input.
 */
package com.galnelio.assets.hffc.calculator.activity;

import static com.galnelio.assets.Ui.next;
import static com.galnelio.assets.Ui.open;
import static com.galnelio.assets.Ui.tap;
import static com.galnelio.assets.Ui.text;
import static com.galnelio.assets.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.galnelio.assets.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The tax calculator: one sale of 100㎡ at 15000元/㎡ (1500000元) pays 契税 1.5% = 22500元, 公证费 and 产权手续费
 * 0.3% = 4500元 each, 印花税 5元 and 买卖手续费 2.5元/㎡ = 250元.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTaxesActivityTest {

    private static View form(String unitPrice, String area) {
        CalculatorTaxesActivity activity = open(CalculatorTaxesActivity.class);
        type(activity, R.id.edit_unit_price, unitPrice);
        type(activity, R.id.edit_area, area);
        tap(activity, R.id.button_submit);
        // This peeks rather than takes, so that next can still find and start the queued result
        // activity.
        if (shadowOf(activity).peekNextStartedActivity() == null) {
            return null;
        }
        return next(activity, CalculatorTaxesResultActivity.class).getWindow().getDecorView();
    }

    @Test
    public void theTaxesOfOneSale() {
        View result = form("15000", "100");
        // The total is price times area, 15000 × 100, shown with two decimals and 元.
        assertEquals("1500000.00元", text(result, R.id.tv_taxes_total_money));
        assertEquals("22500.00元", text(result, R.id.tv_qs));
        assertEquals("5.00元", text(result, R.id.tv_yhs));
        assertEquals("4500.00元", text(result, R.id.tv_gzf));
        assertEquals("4500.00元", text(result, R.id.tv_cqsxf));
        assertEquals("250.00元", text(result, R.id.tv_mmsxf));
    }

    @Test
    public void badInputsAreRefusedWithTheirMessages() {
        assertNull(form("", "100"));
        assertEquals("请填写单价", ShadowToast.getTextOfLatestToast());
        // A unit suffix makes the price unparseable, and that gets a different message from an
        // empty field.
        assertNull(form("15000元", "100"));
        assertEquals("请输入正确的单价", ShadowToast.getTextOfLatestToast());
        assertNull(form("15000", ""));
        assertEquals("请填写面积", ShadowToast.getTextOfLatestToast());
    }
}

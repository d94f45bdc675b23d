/*
 * Robolectric test of the contract evaluation form. It loads two ratees for contract 3042, one
 * with EvaluateType 1 and one with EvaluateType 4. It submits the form repeatedly, using the toast
 * to see each validation step. Then it fills in stars, reasons and a remark, confirms, and
 * inspects the JSON array posted to StartContractEvaluate. The activity must finish with RESULT_OK
 * after a successful submission.
 */
package com.galnelio.assets.personalcenter.appraise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;


import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.Ui;
import com.galnelio.assets.custom.customLayout.StarBar;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Evaluating a contract's parties, opened as the contract list opens it (extra contractId). */
@RunWith(RobolectricTestRunner.class)
public class AppraiseDetailActivityTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Taps submit, runs pending work and returns the newest toast. If the tap shows no toast, the
     * text of an earlier one comes back.
     */
    private static String submit(AppraiseDetailActivity page) {
        page.submitAppraise.performClick();
        Backend.idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void refusesARowWithoutStarsOrReasonsThenSendsEveryRow() {
        Backend.logIn(Backend.person());
        backend.answer("LeaseContract/LoadEvaluateObject", "{\"status\":true,\"data\":["
                + "{\"EvaluateType\":1,\"RateeName\":\"王芳\",\"RateeCardNo\":\"340102198505052345\",\"RateeCardType\":1},"
                + "{\"EvaluateType\":4,\"RateeName\":\"安居房产经纪\",\"RateeCardNo\":\"91340100MA2N123456\",\"RateeCardType\":9}]}")
                .answer("LeaseContract/StartContractEvaluate", "{\"status\":true}");
        // The contract id travels as a string extra and is forwarded as the contractId query
        // parameter of the load call.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AppraiseDetailActivity.class).putExtra("contractId", "3042");
        AppraiseDetailActivity page = Robolectric.buildActivity(AppraiseDetailActivity.class, open).setup().get();
        assertTrue(backend.last("LeaseContract/LoadEvaluateObject").query.contains("contractId=3042"));
        // The two ratee rows appear in response order: index 0 is the EvaluateType 1 row, index 1
        // the EvaluateType 4 row.
        Backend.waitUntil(() -> page.recyclerView.getChildCount() == 2);
        View landlord = page.recyclerView.getChildAt(0);
        View agency = page.recyclerView.getChildAt(1);

        // With no stars set, the first row's grade check fails before anything else.
        assertEquals("出租方的评价等级不能为空", submit(page));
        ((StarBar) landlord.findViewById(R.id.starBar)).setStarMark(4);
        // Four stars switch the row's label, the second text in the row, to 满意.
        assertEquals("满意", Backend.texts(landlord).get(1));
        // Next, at least one reason button has to be pressed.
        assertEquals("只要选择一个对出租方的评价理由", submit(page));

        ((ViewGroup) landlord.findViewById(R.id.appraiseLayout)).getChildAt(0).findViewById(R.id.appraiseBtn).performClick();
        ((ViewGroup) landlord.findViewById(R.id.appraiseLayout)).getChildAt(1).findViewById(R.id.appraiseBtn).performClick();
        ((EditText) landlord.findViewById(R.id.appraiseContext)).setText("房东很热情");
        ((StarBar) agency.findViewById(R.id.starBar)).setStarMark(2);
        ((ViewGroup) agency.findViewById(R.id.appraiseLayout)).getChildAt(5).findViewById(R.id.appraiseBtn).performClick();
        // This submission passes validation and opens a confirm dialog; only after confirming is
        // the request sent.
        submit(page);
        Ui.confirm();

        // The body is a JSON array with one object per row, in list order.
        JsonArray sent = JsonParser.parseString(backend.last("LeaseContract/StartContractEvaluate").body).getAsJsonArray();
        JsonObject first = sent.get(0).getAsJsonObject();
        assertEquals("3042", first.get("ContractId").getAsString());
        assertEquals("4", first.get("EvaluateGrade").getAsString());
        // EvaluateContent is the labels of the two pressed reason buttons joined by a comma.
        assertEquals("专业水平高,交付时间准", first.get("EvaluateContent").getAsString());
        assertEquals("王芳", first.get("RateeName").getAsString());
        // Remark comes from the row's free-text field.
        assertEquals("房东很热情", first.get("Remark").getAsString());
        // The second row keeps its EvaluateType 4 and sends its two stars as grade "2".
        assertEquals(4, sent.get(1).getAsJsonObject().get("EvaluateType").getAsInt());
        assertEquals("2", sent.get(1).getAsJsonObject().get("EvaluateGrade").getAsString());
        // Success finishes the activity asynchronously with RESULT_OK, which the list screen can
        // use to refresh.
        Backend.waitUntil(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }
}

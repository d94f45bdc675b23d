/*
 * Drives the subsidy application screen end to end under Robolectric. Setup logs a person in,
 * registers replies for the card list, the form save and the image upload, opens
 * AwardApplyActivity with a serialized AwardBean under "itemData", and waits for the card request.
 * Each test fills the card and bank through fillCardAndBank, then supplies a real JPEG, a missing
 * file or no photo, submits, and checks the recorded requests and how the screen ends. The save
 * reply's data (6601) is what the upload must carry as TaxId, so the save has to come before the
 * upload.
 */
package com.galnelio.assets.onlineDeal.award.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.Ui;
import com.galnelio.assets.onlineDeal.award.bean.AwardBean;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/** Applying for a rent subsidy: a bound card, the bank outlet and rent-receipt photos go to the backend in two steps. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AwardApplyActivityTest {

    /**
     * Rule for each test that serves the replies registered with answer and records every request,
     * which last, count and requests read back.
     */
    @Rule
    public Backend backend = new Backend();
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private AwardApplyActivity activity;

    @Before
    public void openTheForm() {
        Application app = RuntimeEnvironment.getApplication();
        // Storage permissions are granted up front, so picking from the album is not held up by a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Backend.logIn(Backend.person());
        // Only one card is offered, so choosing by its number in fillCardAndBank has exactly one
        // match; 6601 from the save reply is the id the upload is checked for.
        backend.answer("Member/GetPersonBankCardList", "{\"status\":true,\"code\":200,\"data\":{\"total\":1,\"rows\":[{\"CardId\":21,"
                        + "\"BankName\":\"中国工商银行\",\"TrueBankCardNo\":\"6222021302001231234\"}]}}")
                .answer("LeaseContractReward/SaveRewardInfo", "{\"status\":true,\"code\":200,\"data\":6601}")
                .answer("LeaseContractReward/UploadRewardImg", "{\"status\":true,\"code\":200}");
        // ApplyMoney is given as "1800" and is expected in the save body as "1800.00"; ContractNo
        // HT20240001 is expected there as CerNo.
        AwardBean award = new Gson().fromJson("{\"Id\":\"801\",\"ContractNo\":\"HT20240001\",\"LesseeCardNo\":\"340104199001011234\","
                + "\"ApplyPeriodSys\":\"2024-01至2024-06\",\"ApplyMoney\":\"1800\",\"HouseArea\":\"75.2\",\"Statue\":\"未申请\"}", AwardBean.class);
        Bundle extras = new Bundle();
        extras.putSerializable("itemData", award);
        activity = Robolectric.buildActivity(AwardApplyActivity.class, new Intent(app, AwardApplyActivity.class).putExtras(extras)).setup().get();
        // The card-list request is looked up once the screen is set up; the returned record is not
        // kept.
        backend.last("Member/GetPersonBankCardList");
        // Lets pending work finish so the card list is bound before any test chooses from it.
        Backend.idle();
    }

    private void fillCardAndBank() {
        // The card is picked by its full number from the picker behind tv_back; the bank name and
        // outlet are typed as plain text.
        Ui.choose(activity, R.id.tv_back, "6222021302001231234");
        ((EditText) activity.findViewById(R.id.et_bank_name)).setText("中国工商银行");
        ((EditText) activity.findViewById(R.id.et_bank_acltion)).setText("长江西路支行");
    }

    @Test
    public void theFormAndTheReceiptPhotosReachTheBackend() throws Exception {
        fillCardAndBank();
        // one rent receipt picked from the album
        File photo = tmp.newFile("receipt.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 800x600 JPEG is written so the file exists and decodes when the screen reads
            // it at submit.
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        RecyclerView images = activity.findViewById(R.id.recyclerView_image);
        // The first cell of the image grid opens the source dialog; choosing the album then starts
        // the selector for a result.
        images.getChildAt(0).findViewById(R.id.iv_image).performClick();
        Ui.tapInDialog("从相册选择");
        ShadowActivity.IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        // The selector's answer is delivered against the intent the activity actually started, as
        // if the user picked this one file.
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT, picked));

        Ui.tap(activity.getWindow().getDecorView(), "提交申请");
        Ui.tapInDialog("确认");

        // The save body must hold the card number, the outlet as BankOutStr, the contract number
        // as CerNo and the money with two decimals.
        String form = backend.last("LeaseContractReward/SaveRewardInfo").body;
        assertTrue(form, form.contains("\"BankCardNo\":\"6222021302001231234\"") && form.contains("\"BankOutStr\":\"长江西路支行\"")
                && form.contains("\"CerNo\":\"HT20240001\"") && form.contains("\"ApplyMoney\":\"1800.00\""));
        String upload = backend.last("LeaseContractReward/UploadRewardImg").body;
        // The upload must name the id the save returned (6601) and include the .jpg file.
        assertTrue(upload, upload.contains("\"TaxId\":6601") && upload.contains(".jpg"));
        // After the upload the screen closes on its own and leaves RESULT_OK for its caller.
        Ui.passTimeUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aReceiptPhotoThatCannotBeReadIsNotReportedAsUploaded() {
        fillCardAndBank();
        // the picked photo was deleted from the phone before submitting
        ((RecyclerView) activity.findViewById(R.id.recyclerView_image)).getChildAt(0).findViewById(R.id.iv_image).performClick();
        Ui.tapInDialog("从相册选择");
        ArrayList<String> picked = new ArrayList<>();
        // The path points into the temporary folder, but the file is never created, so reading it
        // at submit fails.
        picked.add(new File(tmp.getRoot(), "deleted.jpg").getPath());
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT, picked));

        Ui.tap(activity.getWindow().getDecorView(), "提交申请");
        Ui.tapInDialog("确认");

        // The save still goes out; the failure only appears when the photo is read for upload.
        backend.last("LeaseContractReward/SaveRewardInfo");
        Ui.passTimeUntil(() -> Ui.withText(activity.getWindow().getDecorView(), "重新上传") != null);
        // The submit button now reads as a retry, no upload is recorded, and the screen stays
        // open.
        assertEquals("重新上传", Ui.text(activity, R.id.button_apply));
        assertEquals(0, backend.count("LeaseContractReward/UploadRewardImg"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void withoutAReceiptPhotoNothingIsSent() {
        fillCardAndBank();
        Ui.tap(activity.getWindow().getDecorView(), "提交申请");

        // The missing-photo hint appears as a toast before any confirmation dialog.
        assertEquals("请上传租期内任一个月度的租金收缴证明。", ShadowToast.getTextOfLatestToast());
        // The single recorded request is the card list from setup, so neither the save nor the
        // upload was sent.
        assertEquals(1, backend.requests().size());
    }
}

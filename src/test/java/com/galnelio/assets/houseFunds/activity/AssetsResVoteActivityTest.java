/*
 * Tests the repair-project vote screen, where a vote first passes a WeChat face check and only
 * then reaches the backend, and the result screen that shows the vote with its decoded signature.
 * weChatInstalled registers the WeChat package, logs in, and answers the project list, the
 * authorisation request and the vote. open and voteThroughFaceCheck then carry each test to the
 * point of voting. The face check's answer from GetWechatAuthorize is set per test and decides
 * whether the vote is sent.
 */
package com.galnelio.assets.houseFunds.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.galnelio.assets.Backend;
import com.galnelio.assets.Ui;
import com.galnelio.assets.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.List;

import backend.StandInServer;

/** A house's repair projects: a vote goes through the WeChat face check, then to the backend; the result shows the signature. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AssetsResVoteActivityTest {

    /**
     * Project 501 is still being voted on and is the one the tests expand; 502 is already
     * finished.
     */
    static final String PROJECTS = "{\"status\":true,\"code\":200,\"data\":["
            + "{\"ProjectId\":501,\"ProjectName\":\"3栋电梯更换\",\"VoteFund\":\"4020.5\",\"VoteIsFinish\":0,\"VoteProgress\":\"已同意 62%\",\"VoteStatus\":\"表决中\"},"
            + "{\"ProjectId\":502,\"ProjectName\":\"屋面防水维修\",\"VoteFund\":\"950\",\"VoteIsFinish\":1,\"VoteProgress\":\"通过\",\"VoteStatus\":\"已完成\"}]}";

    @Rule
    public Backend backend = new Backend();

    @Before
    public void weChatInstalled() {
        // Registering com.tencent.mm with a signature makes the shadow package manager report
        // WeChat as installed.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature(new byte[]{1, 2, 3})};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        Backend.logIn(Backend.person());
        backend.answer("HouseFund/GetMaintainProjectLog", PROJECTS)
                .answer("Member/addWechatAuthorize", "{\"status\":true,\"code\":200,\"data\":{\"ResultStatus\":0}}")
                .answer("HouseFund/VoteMaintainProject", "{\"status\":true,\"code\":200}");
    }

    /** Opens the records of house 3101 as the funds list does, and expands the first project. */
    private ActivityController<AssetsResVoteActivity> open() {
        Bundle extras = new Bundle();
        // The extra is named itemId but carries the house id; the project log request is expected
        // to send it as houseId=3101.
        extras.putLong("itemId", 3101);
        ActivityController<AssetsResVoteActivity> controller = Robolectric.buildActivity(AssetsResVoteActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AssetsResVoteActivity.class).putExtras(extras)).setup();
        AssetsResVoteActivity activity = controller.get();
        Ui.passTimeUntil(() -> Ui.withText(activity.getWindow().getDecorView(), "3栋电梯更换") != null);
        assertTrue(backend.last("HouseFund/GetMaintainProjectLog").query.contains("houseId=3101"));
        // Tapping the first project's name expands it, so its vote buttons can then be tapped by
        // their text.
        Ui.tap(activity.getWindow().getDecorView(), "3栋电梯更换");
        return controller;
    }

    /** Taps the button, agrees to the jump to the mini program and comes back to the app. */
    private void voteThroughFaceCheck(ActivityController<AssetsResVoteActivity> controller, String button) {
        Ui.tap(controller.get().getWindow().getDecorView(), button);
        Ui.awaitAlert();
        Ui.confirm();
        // Pausing and resuming mimic leaving for the mini program and coming back; after that, the
        // tests expect the face check result to have been asked for.
        controller.pause().resume();
    }

    @Test
    public void anAgreedVoteIsSentAfterTheFaceCheckAndItsResultOpens() {
        // ResultStatus 1 is the answer that lets the vote through; the failing test uses 0.
        backend.answer("Member/GetWechatAuthorize", "{\"status\":true,\"code\":200,\"data\":{\"ResultStatus\":1}}");
        ActivityController<AssetsResVoteActivity> controller = open();
        voteThroughFaceCheck(controller, "同意");

        // the card number and name travel encrypted, tied to the same id the face check is asked about
        String added = backend.last("Member/addWechatAuthorize").body;
        assertFalse(added, added.contains("张三") || added.contains("340104199001011234"));
        // The regex keeps the lowercase hex UniqueId; if the body has none, replaceAll returns it
        // unchanged and the next check fails.
        String uniqueId = added.replaceAll(".*\"UniqueId\":\"([0-9a-f]+)\".*", "$1");
        // The face check must be asked about the same id that was registered.
        assertTrue(backend.last("Member/GetWechatAuthorize").query.contains("uniqueId=" + uniqueId));
        String vote = backend.last("HouseFund/VoteMaintainProject").query;
        assertTrue(vote, vote.contains("projectId=501") && vote.contains("isAgree=1"));

        Ui.passTimeUntil(() -> "表决成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the toast, the result screen opens with projectId 501 as a long extra; -1 is only
        // the default for a missing extra.
        Intent result = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(AssetsResVoteResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(501, result.getLongExtra("projectId", -1));
    }

    @Test
    public void aFailedFaceCheckSendsNoVote() {
        backend.answer("Member/GetWechatAuthorize", "{\"status\":true,\"code\":200,\"data\":{\"ResultStatus\":0}}");
        ActivityController<AssetsResVoteActivity> controller = open();
        voteThroughFaceCheck(controller, "不同意");

        // The check is still asked for, but a failed answer shows the failure toast and no vote
        // request is ever recorded.
        assertNotNull(backend.last("Member/GetWechatAuthorize"));
        Ui.passTimeUntil(() -> "人脸实名认证失败！".equals(ShadowToast.getTextOfLatestToast()));
        for (StandInServer.Recorded r : backend.requests()) {
            assertFalse(r.path.endsWith("VoteMaintainProject"));
        }
    }

    @Test
    public void aDeclinedJumpLetsTheVoteBeTappedAgain() {
        ActivityController<AssetsResVoteActivity> controller = open();
        Ui.tap(controller.get().getWindow().getDecorView(), "同意");
        Ui.awaitAlert();
        // button2 is the dialog's negative button, which declines the jump.
        Ui.tapInDialog(android.R.id.button2);
        Ui.tap(controller.get().getWindow().getDecorView(), "同意");
        // After declining, the button must still work, so a second addWechatAuthorize request is
        // looked up.
        assertNotNull(backend.request("Member/addWechatAuthorize", 2));
    }

    @Test
    public void theResultShowsTheVoteAndItsSignatureImage() throws Exception {
        // A 60 by 20 bitmap is PNG-encoded and sent as Base64 without line breaks so it fits
        // inside the JSON string. NATIVE graphics mode lets it be encoded and decoded with real
        // pixels.
        android.graphics.Bitmap sign = android.graphics.Bitmap.createBitmap(60, 20, android.graphics.Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        sign.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        backend.answer("HouseFund/GetMaintainVoteResult", "{\"status\":true,\"code\":200,\"data\":{\"Title\":\"关于3栋电梯更换的表决\","
                + "\"Content\":\"同意更换3栋电梯\",\"Time\":\"2024-07-03 10:25\",\"SignImg\":\""
                + android.util.Base64.encodeToString(png.toByteArray(), android.util.Base64.NO_WRAP) + "\"}}");
        Bundle extras = new Bundle();
        extras.putLong("projectId", 501);
        AssetsResVoteResultActivity activity = Robolectric.buildActivity(AssetsResVoteResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AssetsResVoteResultActivity.class).putExtras(extras)).setup().get();
        ImageView image = activity.findViewById(R.id.image_vote_name);
        // The image arrives after the request, so the test waits for a drawable before reading the
        // texts.
        Ui.passTimeUntil(() -> image.getDrawable() != null);

        assertTrue(backend.last("HouseFund/GetMaintainVoteResult").query.contains("projectId=501"));
        List<String> texts = Backend.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("关于3栋电梯更换的表决") && texts.contains("同意更换3栋电梯") && texts.contains("2024-07-03 10:25"));
        // A width of 60 shows that the image on screen is the decoded signature.
        assertEquals(60, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }
}

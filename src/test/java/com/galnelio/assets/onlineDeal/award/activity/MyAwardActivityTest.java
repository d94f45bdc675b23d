/*
 * Checks the award screens. One path runs from the home screen's pop-up ad into MyAwardActivity,
 * where the claimable list and the records list both load, and then into AwardDetailActivity with
 * the record's SeqId. openDetail opens the detail directly with a canned record to check its
 * timeline. AWARDS serves both lists, with its status text swapped for the records, so one screen
 * shows 未申请 and 待审核 for the same house.
 */
package com.galnelio.assets.onlineDeal.award.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.activity.MainActivity;
import com.galnelio.assets.Ui;
import com.galnelio.assets.util.dialog.AdvertisingDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** 租赁奖补 from the home pop-up ad: the claimable awards, the records and a record's detail with its timeline. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyAwardActivityTest {

    /**
     * One award with SeqId 901 and Money "1800"; the screen shows it as "1800.00元", and 901 is the
     * seqId extra the detail is started with.
     */
    static final String AWARDS = "{\"status\":true,\"code\":200,\"data\":{\"rowCount\":1,\"list\":[{\"Id\":\"801\",\"SeqId\":901,"
            + "\"HouseLocation\":\"蜀山区长江西路88号3栋502\",\"LessorName\":\"李四\",\"ApplyPeriod\":\"2024年1月-2024年6月\","
            + "\"Money\":\"1800\",\"ApplyMoney\":\"1800\",\"HouseArea\":\"75.2\",\"Statue\":\"未申请\",\"IsClose\":false,\"Type\":1}]}}";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void theHomeAdOpensTheAwardsAndTheirRecords() {
        Backend.logIn(Backend.person());
        // mainScreen registers what the home screen needs; the image list has one BulletImgList
        // entry titled 租赁奖补, which is what the ad dialog shows.
        backend.mainScreen()
                .answer("Home/GetHomePageImgList", "{\"status\":true,\"code\":200,\"data\":{\"RollingImgList\":[],\"BulletImgList\":[{\"Id\":1,"
                        + "\"IsShow\":\"1\",\"ImgUrl\":\"award.png\",\"Title\":\"租赁奖补\",\"ShowTimeStart\":\"\",\"ShowTimeEnd\":\"\"}]}}")
                .answer("LeaseContractReward/CheckRewardSwitch", "{\"status\":true,\"code\":200,\"data\":{\"data\":\"false\",\"msg\":\"\"}}")
                .answer("LeaseContractReward/GetRewardListPhaseTwo", AWARDS)
                .answer("LeaseContractReward/MyRewardList", AWARDS.replace("未申请", "待审核"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The ad dialog appears only after the home screen loads, so the test waits for it rather
        // than checking at once.
        Ui.passTimeUntil(() -> ShadowDialog.getLatestDialog() instanceof AdvertisingDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_image).performClick();

        MyAwardActivity awards = Ui.next(main, MyAwardActivity.class);
        View screen = awards.getWindow().getDecorView();
        // Each list loads through its own request; the wait ends only when both status texts are
        // on screen.
        Ui.passTimeUntil(() -> Ui.withText(screen, "未申请") != null && Ui.withText(screen, "待审核") != null);
        List<String> texts = Backend.texts(screen);
        assertTrue(texts.toString(), texts.contains("奖补申领") && texts.contains("申领记录") && texts.contains("1800.00元") && texts.contains("申请奖补"));
        // the list is asked for only once claiming is switched on
        assertTrue(backend.last("LeaseContractReward/GetRewardListPhaseTwo").query.matches(".*appVersion=A.*"));
        // The records list is requested from page 1.
        assertTrue(backend.last("LeaseContractReward/MyRewardList").query.contains("page=1"));

        Ui.tap(screen, "查看详情");
        Intent detail = shadowOf(awards).getNextStartedActivity();
        assertEquals(AwardDetailActivity.class.getName(), detail.getComponent().getClassName());
        // SeqId 901 from AWARDS arrives as a long extra; a result of -1, the default, would mean
        // the extra is missing.
        assertEquals(901, detail.getLongExtra("seqId", -1));
    }

    /** The detail of a record as the records list opens it (extra seqId), once its timeline shows the application. */
    private View openDetail(long seqId, String record) {
        Backend.logIn(Backend.person());
        // The record is wrapped in the status/code/data envelope, so callers pass only the data
        // object.
        backend.answer("LeaseContractReward/MyRewardDetail", "{\"status\":true,\"code\":200,\"data\":" + record + "}");
        Bundle extras = new Bundle();
        extras.putLong("seqId", seqId);
        AwardDetailActivity detail = Robolectric.buildActivity(AwardDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AwardDetailActivity.class).putExtras(extras)).setup().get();
        View screen = detail.getWindow().getDecorView();
        // 发起申请 is the application entry of the timeline; once it shows, the detail reply has been
        // bound.
        Ui.passTimeUntil(() -> Ui.withText(screen, "发起申请") != null);
        // The detail is fetched by the seqId from the extra, for example seqId=905.
        assertTrue(backend.last("LeaseContractReward/MyRewardDetail").query.contains("seqId=" + seqId));
        return screen;
    }

    @Test
    public void aRecordsDetailShowsItsTimeline() {
        View screen = openDetail(905, "{\"SeqId\":905,\"HouseLocation\":\"庐阳区阜南路66号2栋301\",\"LessorName\":\"赵六\","
                + "\"Money\":\"1800\",\"HouseArea\":\"75.2\",\"SqTime\":\"2024-03-11\",\"ShTime\":\"2024-03-20\"}");

        List<String> texts = Backend.texts(screen);
        // newest first: the audit, then the application by the user
        int audit = texts.indexOf("审核");
        int apply = texts.indexOf("发起申请");
        // Requiring audit > 0 also keeps audit - 1 a valid index; the text just before each entry
        // is who acted.
        assertTrue(texts.toString(), audit > 0 && apply > audit);
        assertEquals("管理员", texts.get(audit - 1));
        assertEquals("张三", texts.get(apply - 1));
        // ShTime 2024-03-20 is shown as the audit date, and Money "1800" is shown as "1800.00".
        assertTrue(texts.contains("2024-03-20") && texts.contains("庐阳区阜南路66号2栋301") && texts.contains("1800.00"));
    }

    @Test
    public void aRecordNotYetAuditedShowsOnlyTheApplication() {
        // With ShTime 0001-01-01 the record counts as not yet audited, so only the application
        // entry is drawn.
        View screen = openDetail(906, "{\"SeqId\":906,\"Money\":\"1800\",\"HouseArea\":\"75.2\",\"SqTime\":\"2024-07-02\",\"ShTime\":\"0001-01-01\"}");

        assertTrue(Backend.texts(screen).toString(), !Backend.texts(screen).contains("审核"));
    }
}

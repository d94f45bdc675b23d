/*
 * One Robolectric test that loads two evaluations, checks the second row's texts, taps it and
 * builds AppraiseLockViewActivity from the intent the list started. Only the first item has a
 * Remark. The second row shows a placeholder in that spot, and the detail screen shows grade 2 as
 * its star mark and the content between # signs.
 */
package com.galnelio.assets.personalcenter.appraise;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.enumbean.PersonalCenterItemMenuEnum;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My evaluations, started from the personal-centre menu item, and one of them opened. */
@RunWith(RobolectricTestRunner.class)
public class AppraiseActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void listsMyEvaluationsAndShowsTheOneTapped() {
        Backend.logIn(Backend.person());
        backend.answer("LeaseContract/SearchMyEvaluate", "{\"status\":true,\"data\":["
                + "{\"ContractNo\":\"HT01\",\"AddTime\":\"2023-06-18\",\"EvaluateGrade\":\"4\",\"EvaluateContent\":\"专业水平高,交付时间准\",\"Remark\":\"房东热情\"},"
                + "{\"ContractNo\":\"HT02\",\"AddTime\":\"2023-12-01\",\"EvaluateGrade\":\"2\",\"EvaluateContent\":\"工期延误\"}]}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PersonalCenterItemMenuEnum.evaluate.getClx());
        AppraiseActivity list = Robolectric.buildActivity(AppraiseActivity.class, open).setup().get();
        // The recyclerView field is read directly from the activity.
        RecyclerView rows = list.recyclerView;
        // The adapter is set only after the response arrives, so the check on it guards the child
        // count.
        Backend.waitUntil(() -> rows.getAdapter() != null && rows.getChildCount() == 2);

        // The second item has no Remark, and its row shows the full-width-indented placeholder
        // instead.
        assertEquals("[合同编号：HT02, 查看评价, 　　未填写评价内容, 2023-12-01]", Backend.texts(rows.getChildAt(1)).toString());
        rows.getChildAt(1).performClick();
        Intent view = shadowOf(list).getNextStartedActivity();
        // The started intent is replayed into a real activity, so the extras the list put on it
        // reach the detail screen.
        AppraiseLockViewActivity one = Robolectric.buildActivity(AppraiseLockViewActivity.class, view).setup().get();
        // The grade string "2" becomes a star mark of 2.0.
        assertEquals(2f, one.starBar.getStarMark(), 0f);
        // EvaluateContent is shown wrapped in # on both sides.
        assertEquals("#工期延误#", ((android.widget.TextView) one.findViewById(R.id.appraiseContents)).getText().toString());
    }
}

/*
 * Builds screens directly from their intents and checks their behaviour. Search keeps submitted
 * keywords across new instances and clears them on request. The service guide lists three entries;
 * one only toasts and one opens the rental guide, which hands over to a web view and finishes. The
 * user-info screen has its phone field bound.
 */
package com.galnelio.assets.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.fragment.ServiceGuideFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Screens nothing in the app starts, opened as their code expects. */
@RunWith(RobolectricTestRunner.class)
public class UnreachedScreensTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Idles first so adapters are filled before the list view is looked up.
     */
    private static RecyclerView list(View root, int id) {
        Backend.idle();
        return root.findViewById(id);
    }

    @Test
    public void searchRecordsTheSubmittedKeywordAndClearsTheHistory() {
        // The intent carries an empty Bundle of extras, as the screen reads its extras on start.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtras(new Bundle())).setup().get();
        // The keyword list starts with seven fixed suggestions.
        assertEquals(7, search.keyWordRecyclerView.getAdapter().getItemCount());
        ((SearchView) search.findViewById(R.id.view_searcher)).setQuery("滨湖花园", true);

        // A fresh instance lists the keyword submitted to the previous one, so the history
        // outlives the activity.
        search = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtras(new Bundle())).setup().get();
        RecyclerView records = list(search.getWindow().getDecorView(), R.id.recordRecyclerView);
        assertEquals(Arrays.asList("滨湖花园"), Backend.texts(records));

        // Clearing empties the shown list at once, and a new instance also starts with no records.
        search.findViewById(R.id.tv_clear_record).performClick();
        assertEquals(0, records.getAdapter().getItemCount());
        search = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtras(new Bundle())).setup().get();
        assertEquals(0, search.recordRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void serviceGuideOpensTheLettingGuideAndTellsTheOthersAreNotOpen() {
        ServiceGuideActivity guide = Robolectric.buildActivity(ServiceGuideActivity.class).setup().get();
        Backend.idle();
        ServiceGuideFragment fragment = (ServiceGuideFragment) guide.getSupportFragmentManager().findFragmentById(R.id.content);
        RecyclerView rv = list(fragment.getView(), R.id.swipe_recycler);
        assertEquals(Arrays.asList("承租指南", "出租指南", "备案查询"), Backend.texts(rv));

        // 承租指南 is not open yet and only toasts.
        rv.getLayoutManager().findViewByPosition(0).performClick();
        assertEquals("此功能暂未开通", ShadowToast.getTextOfLatestToast());
        // 出租指南 starts RentalGuideActivity, whose intent is reused below.
        rv.getLayoutManager().findViewByPosition(1).performClick();
        Intent started = shadowOf(guide).getNextStartedActivity();
        assertEquals(RentalGuideActivity.class.getName(), started.getComponent().getClassName());

        // Built from that intent, the rental guide at once starts WebViewActivity and finishes
        // itself.
        RentalGuideActivity rental = Robolectric.buildActivity(RentalGuideActivity.class, started).setup().get();
        Intent web = shadowOf(rental).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(rental.isFinishing());
    }

    @Test
    public void userInfoOpensWithItsFieldsBound() {
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // The hint proves the phone field is bound to its view, and isShown that it is visible.
        assertEquals("手机号", ((TextView) info.findViewById(R.id.phone)).getHint().toString());
        assertTrue(info.phone.isShown());
    }
}

/*
 * Checks the ad wall against the local backend. It covers the first page of ten ads with a footer,
 * the empty text when the server fails, and paging on scroll until a short page arrives. It also
 * covers tapping a row to open the ad or its detail, the detail's button, and the close button.
 * openWall waits for the adapter, which exists only after the first page loads.
 */
package com.fw.tzfive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.fentalix.tool.ResourceIds;
import com.fw.tzfive.config.ConfigKeys;
import com.fw.tzfive.model.bean.AppWallAdInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.Backend;
import stubs.Host;

@RunWith(RobolectricTestRunner.class)
public class FwWallAdListActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    private static FwWallAdListActivity openWall() throws Exception {
        FwWallAdListActivity activity = Robolectric.buildActivity(FwWallAdListActivity.class,
                new Intent().putExtra("appKey", "wall-key")).setup().get();
        Host.waitFor(() -> activity.adapter != null);
        return activity;
    }

    private static TextView text(View parent, String name) {
        return (TextView) parent.findViewById(ResourceIds.getViewId(parent.getContext(), name));
    }

    @Test
    public void opensWithTheFirstPageOrTheEmptyView() throws Exception {
        FwWallAdListActivity activity = openWall();
        // Once ads arrive, the container holds exactly one child, the list.
        assertEquals(1, activity.containerLayout.getChildCount());
        assertEquals(10, activity.adapter.getCount());
        // One footer stays while more pages may come.
        assertEquals(1, activity.listView.getFooterViewsCount());
        // With no recycled view, getView builds row 1 afresh from the second ad.
        View row = activity.adapter.getView(1, null, activity.listView);
        assertEquals("Weather Now", text(row, "fw_item_title").getText().toString());
        assertEquals("Weather Now for your phone", text(row, "fw_item_description").getText().toString());

        // Every request from here on fails, so the new wall shows the "No ads" text instead of a
        // list and never gets an adapter.
        Host.failAdServer();
        FwWallAdListActivity failed = Robolectric.buildActivity(FwWallAdListActivity.class,
                new Intent().putExtra("appKey", "wall-key")).setup().get();
        Host.waitFor(() -> ((TextView) failed.containerLayout.getChildAt(0)).getText().toString()
                .equals("No ads"));
        assertNull(failed.adapter);
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPages() throws Exception {
        FwWallAdListActivity activity = openWall();
        AbsListView.OnScrollListener scroll = shadowOf(activity.listView).getOnScrollListener();
        // First visible 5 plus visible count 6 reaches the total of 11 (ten ads plus the footer),
        // so the end is in view and the next page is requested.
        scroll.onScroll(activity.listView, 5, 6, 11);
        assertTrue(activity.isLoading);
        Host.waitFor(() -> !activity.isLoading);
        // The second page holds two ads, so the count goes from 10 to 12 and position 11 is the
        // last.
        assertEquals(12, activity.adapter.getCount());
        assertEquals("Flash Light", activity.adapter.getAdInfo(11).getTitle());

        // a short page is the last
        assertFalse(activity.hasMore);
        // With no more pages the footer is removed.
        assertEquals(0, activity.listView.getFooterViewsCount());
        // 7 + 6 = 13 reaches the total of 12, yet nothing loads because hasMore is false.
        scroll.onScroll(activity.listView, 7, 6, 12);
        assertFalse(activity.isLoading);
    }

    @Test
    public void tappingARowOpensTheAdOrItsDetail() throws Exception {
        FwWallAdListActivity activity = openWall();
        activity.listView.performItemClick(null, 2, 2); // kind 3
        // This row opens its URL at once and reports action 4 for ad 3; waitFor allows for the
        // report being sent in the background.
        assertEquals("https://ads.example.com/app3", shadowOf(activity).getNextStartedActivity().getDataString());
        Host.waitFor(() -> Backend.actions.contains("3 4"));

        // Row 0 opens the detail screen instead, carrying the number 5, the wall's key and the ad
        // itself as extras.
        activity.listView.performItemClick(null, 0, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(FwAdDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(5, detail.getIntExtra(ConfigKeys.keyBa, 0));
        assertEquals("wall-key", detail.getStringExtra(ConfigKeys.keyBc));
        assertEquals(1, ((AppWallAdInfo) detail.getSerializableExtra(ConfigKeys.keyAX)).getId());

        // Position 10 is the footer after the ten ads, and clicking it starts nothing.
        activity.listView.performItemClick(null, 10, 10); // the footer
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void detailShowsTheAdAndItsButtonPostsAndOpens() throws Exception {
        FwWallAdListActivity wall = openWall();
        wall.listView.performItemClick(null, 1, 1);
        // The detail activity is built from the intent the wall started, so it gets the same
        // extras.
        FwAdDetailActivity detail = Robolectric.buildActivity(FwAdDetailActivity.class,
                shadowOf(wall).getNextStartedActivity()).setup().get();
        View content = detail.findViewById(android.R.id.content);
        assertEquals("Weather Now", text(content, "fw_detail_title").getText().toString());
        assertEquals("Weather Now for your phone", text(content, "fw_detail_description").getText().toString());
        text(content, "fw_detail_button").performClick();
        assertEquals("https://ads.example.com/app2", shadowOf(detail).getNextStartedActivity().getDataString());
        // The detail button records action 5 for ad 2, where opening kind 3 straight from the wall
        // records action 4.
        Host.waitFor(() -> Backend.actions.contains("2 5"));
    }

    @Test
    public void closeButtonFinishesTheWall() throws Exception {
        FwWallAdListActivity activity = openWall();
        activity.findViewById(ResourceIds.getViewId(activity, "fw_wall_close")).performClick();
        assertTrue(activity.isFinishing());
    }
}

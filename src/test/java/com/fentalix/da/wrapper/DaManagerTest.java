/*
 * Checks DaManager's quit ad against the local backend. The view is built once per init and
 * rebuilt after destroy, and it is sized from the screen width. Asking for the view again rotates
 * the ad after five seconds of looper time and takes the view out of its parent. The ad is left
 * alone when the backend gives no ads, and refreshPoints and showMore reach the listener and the
 * wall. setUp gives each test a manager whose first ad has already shown.
 */
package com.fentalix.da.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fentalix.tool.ResourceIds;
import com.fw.tzfive.activity.FwWallAdListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubs.Host;

@RunWith(RobolectricTestRunner.class)
public class DaManagerTest {
	private Activity activity;
	private DaManager manager;
	/**
	 * Collects every value the manager passes to its listener, in order.
	 */
	private final List<Integer> points = new ArrayList<Integer>();
	private View adView;

	@Before
	public void setUp() throws Exception {
		Host.start();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		manager = DaManager.getInstance(activity);
		manager.init(points::add);
		adView = shown(manager);
	}

	/** The quit ad view, once its first ad has come. */
	private View shown(DaManager manager) throws Exception {
		View view = manager.getQuitAdView(activity).getView();
		// A set drawable is the sign the ad has loaded. waitFor fails the test after 400 tries of
		// 25 ms, about ten seconds.
		Host.waitFor(() -> ((ImageView) part(view, "az_image")).getDrawable() != null);
		return view;
	}

	private View part(View adView, String name) {
		return adView.findViewById(ResourceIds.getViewId(activity, name));
	}

	/** Taps the ad and gives the url that it opened, or null. */
	private String tap(View adView) {
		part(adView, "az_fw").performClick();
		// getNextStartedActivity removes the intent it returns, so each tap reads only the start
		// it caused.
		Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		return opened == null ? null : opened.getDataString();
	}

	@Test
	public void initShowsTheFirstAdOnce() throws Exception {
		assertEquals("https://ads.example.com/one", tap(adView));
		// A second init keeps the existing view. Only after destroy does init build a new one.
		manager.init(points::add);
		assertSame(adView, manager.getQuitAdView(activity).getView());
		manager.destroy();
		manager.init(points::add);
		assertNotSame(adView, shown(manager));
	}

	@Test
	public void quitAdViewIsSizedDetachedAndRotates() throws Exception {
		// The width is 90% of the display, and the height is 5/7 of that by integer division; a
		// 320-pixel display gives 288 and 1440/7 = 205.
		int width = (int) (0.9 * activity.getWindowManager().getDefaultDisplay().getWidth());
		assertEquals(width, adView.getLayoutParams().width);
		assertEquals(width * 5 / 7, adView.getLayoutParams().height);
		assertEquals(width, part(adView, "az_image").getLayoutParams().width);
		// Gives the view a parent so the end of the test can check that it was taken out again.
		FrameLayout dialog = new FrameLayout(activity);
		dialog.addView(adView);
		assertEquals("https://ads.example.com/one", tap(adView));

		// the first call's rotation shows ad 0 again; each further call's shows the next, wrapping
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		// Before each five-second wait the view is requested again; the taps must then show ads
		// two, three and one in turn, and waitFor allows for the ad list arriving late.
		for (String ad : new String[] {"two", "three", "one"}) {
			manager.getQuitAdView(activity);
			ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
			Host.waitFor(() -> ("https://ads.example.com/" + ad).equals(tap(adView)));
		}
		// A view that still had a parent could not be added to another one, such as the next
		// dialog.
		assertNull(adView.getParent());
		assertEquals(0, dialog.getChildCount());
	}

	@Test
	public void anEmptyAdListLeavesTheAdAsItWas() throws Exception {
		// Moves the ad server setting to another base on the same backend, which this test treats
		// as answering with no ads.
		Host.adServer("http://127.0.0.1:8089/none/");
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS); // the rotation gets no ads
		// Waits until the background requests queued so far have finished and delivered, so the
		// tap sees their outcome and not a pending load.
		Host.settle();
		assertEquals("https://ads.example.com/one", tap(adView));
		manager.destroy();
		manager.init(points::add); // and so does the first load
		Host.settle();
		// After a first load with no ads, az_fw has nothing to open, so the tap starts no
		// activity.
		assertNull(tap(manager.getQuitAdView(activity).getView()));
	}

	@Test
	public void refreshPointsTellsTheListener() {
		manager.refreshPoints(activity);
		// The refresh reports 100000 points exactly once to the listener set in setUp.
		assertEquals(List.of(100000), points);
	}

	@Test
	public void showMoreOpensTheWallWithTheKey() {
		manager.showMore(activity);
		Intent wall = shadowOf(activity).getNextStartedActivity();
		assertEquals(FwWallAdListActivity.class.getName(), wall.getComponent().getClassName());
		// The test never supplies this key, so showMore adds the appKey extra itself.
		assertEquals("az-app-key", wall.getStringExtra("appKey"));
	}
}

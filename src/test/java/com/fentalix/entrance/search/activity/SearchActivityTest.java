/*
 * Drives SearchActivity against the local backend. It covers web mode's hint, suggestions and
 * coloured tag rows, and app mode's text tags, which become icons on Wi-Fi. It also covers search
 * by button and keyboard with a 500 ms guard, tag taps, closing, and the delayed keyboard. open
 * waits until the default entry and the current mode's entries exist, because the screen fills
 * from background loads.
 */
package com.fentalix.entrance.search.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.fentalix.controler.tools.entry.EntryManager;
import com.fentalix.tool.ResourceIds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import stubs.Host;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

	@Before
	public void setUp() throws Exception {
		Host.start();
	}

	/**
	 * Lets a test destroy the activity it opened; each call to open replaces it.
	 */
	private ActivityController<SearchActivity> controller;

	private SearchActivity open(Intent intent) throws Exception {
		controller = Robolectric.buildActivity(SearchActivity.class, intent).setup();
		SearchActivity activity = controller.get();
		// searchType picks which list to wait on: webEntries in web mode, appEntries otherwise.
		Host.waitFor(() -> activity.defaultEntry != null
				&& (activity.searchType.equals("web") ? activity.webEntries : activity.appEntries) != null);
		return activity;
	}

	private static View view(SearchActivity activity, String name) {
		return activity.findViewById(ResourceIds.getViewId(activity, name));
	}

	/**
	 * Gives the data URL of the next intent the activity started, or null if there is none. Each
	 * call uses one intent up.
	 */
	private static String startedUrl(SearchActivity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : intent.getDataString();
	}

	/**
	 * hotWordLayout holds one ViewGroup per row, and each row holds one ViewGroup per tag, so a
	 * tag is found by row and column.
	 */
	private static ViewGroup tag(SearchActivity activity, int row, int column) {
		return (ViewGroup) ((ViewGroup) activity.hotWordLayout.getChildAt(row)).getChildAt(column);
	}

	@Test
	public void opensInWebModeWithTagsFromTheBackend() throws Exception {
		SearchActivity activity = open(new Intent());
		assertEquals("web hint", activity.searchInput.getHint().toString());
		assertEquals(View.VISIBLE, activity.ssrcText.getVisibility());
		assertEquals(7, activity.searchInput.getAdapter().getCount());
		// news weather | sports | cheap flights tv | recipes for dinner | maps
		assertEquals(5, activity.hotWordLayout.getChildCount());
		// Each tag's background must be one of these seven colours; the test does not fix which
		// tag gets which.
		List<Integer> colours = Arrays.asList(0xFFC62828, 0xFFAD1457, 0xFF6A1B9A, 0xFF1565C0,
				0xFF00695C, 0xFF2E7D32, 0xFFE65100);
		for (int row = 0; row < 5; row++) {
			int width = 0;
			ViewGroup line = (ViewGroup) activity.hotWordLayout.getChildAt(row);
			for (int i = 0; i < line.getChildCount(); i++) {
				TextView text = (TextView) tag(activity, row, i).getChildAt(0);
				// Row width is counted in characters at length plus one per tag and must stay
				// within 19; "news" (4+1) and "weather" (7+1) make 13.
				width += text.length() + 1;
				assertTrue(colours.contains(((ColorDrawable) text.getBackground()).getColor()));
			}
			assertTrue(width <= 19);
		}
	}

	@Test
	public void appModeDrawsTagsThenIconsOnWifi() throws Exception {
		SearchActivity activity = open(new Intent());
		// Switching to app mode starts a new load, hence the wait on appEntries.
		view(activity, "search_title_app").performClick();
		Host.waitFor(() -> activity.appEntries != null);
		assertEquals("app hint", activity.searchInput.getHint().toString());
		// Without Wi-Fi, app mode draws text tags, so the first tag has no search_item_image.
		assertNull(view(tag(activity, 0, 0), "search_item_image"));

		// Marks the active network as connected Wi-Fi, so the next app-mode draw uses icons.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
						ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		// Switching to web and back makes app mode draw again, now with Wi-Fi; web mode's first
		// tag is "news" in between.
		view(activity, "search_title_web").performClick();
		assertEquals("news", ((TextView) tag(activity, 0, 0).getChildAt(0)).getText().toString());
		view(activity, "search_title_app").performClick();
		// six icons: a row of four, then a row of two
		Host.waitFor(() -> view(tag(activity, 0, 0), "search_item_image") != null);
		assertEquals(2, activity.hotWordLayout.getChildCount());
		assertEquals(4, ((ViewGroup) activity.hotWordLayout.getChildAt(0)).getChildCount());
		assertEquals(2, ((ViewGroup) activity.hotWordLayout.getChildAt(1)).getChildCount());
	}

	/**
	 * Same lookup as the Activity version, but searching inside any view, such as a single tag.
	 */
	private static View view(View parent, String name) {
		return parent.findViewById(ResourceIds.getViewId(parent.getContext(), name));
	}

	@Test
	public void searchesTypedTextOrEntryOrHint() throws Exception {
		SearchActivity activity = open(new Intent());
		// Spaces are removed entirely, not just trimmed: " blue sky " becomes the query "bluesky".
		activity.searchInput.setText(" blue sky ");
		activity.searchButton.performClick();
		assertEquals("https://www.example.com/search?q=bluesky", startedUrl(activity));

		activity.searchInput.setText("weather");
		activity.searchButton.performClick();
		assertNull(startedUrl(activity)); // within 500 ms of the last search
		// Real time passes here, not looper time, and 510 ms is enough to clear the 500 ms guard.
		Thread.sleep(510);
		// The keyboard's search action takes the same path as the button.
		activity.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		assertEquals("https://www.example.com/weather", startedUrl(activity));

		Thread.sleep(510);
		// Blank input falls back to the hint, which enters the query form-encoded as "web+hint".
		activity.searchInput.setText("   ");
		activity.searchButton.performClick();
		assertEquals("https://www.example.com/search?q=web+hint", startedUrl(activity));

		Thread.sleep(510);
		activity.searchInput.setText("");
		activity.searchInput.performClick(); // clears the hint
		activity.searchButton.performClick();
		// With both text and hint empty, nothing is searched and no activity starts.
		assertNull(startedUrl(activity));
	}

	@Test
	public void tappingATagOpensItsEntry() throws Exception {
		SearchActivity activity = open(new Intent());
		// Row 1, column 0 is the "sports" tag, and tapping it opens that entry's URL.
		tag(activity, 1, 0).performClick();
		assertEquals("https://www.example.com/sports", startedUrl(activity));
	}

	@Test
	public void closeReleasesSourcesAndKeepsTheMode() throws Exception {
		// The for_what extra set to "app" opens the screen in app mode.
		SearchActivity activity = open(new Intent().putExtra("for_what", "app"));
		assertEquals("app hint", activity.searchInput.getHint().toString());
		view(activity, "codescan_activity_close").performClick();
		assertTrue(activity.isFinishing());
		EntryManager entries = EntryManager.getInstance(activity);
		// Closing releases the cached entries for sources 15 and 16 and for the search URL, so
		// getEntries gives null for each.
		for (String uri : new String[] {"15", "16", SearchActivity.SEARCH_URL}) {
			assertNull(entries.getEntries(uri, -1));
		}
		// Destroys the first activity so the next one starts only from what was stored outside it.
		controller.destroy();

		SearchActivity next = open(new Intent());
		// A plain intent still opens in app mode, so the chosen mode is kept beyond the activity.
		assertEquals("app", next.searchType);
		assertFalse(next.isFinishing());
	}

	@Test
	public void focusesInputAndShowsKeyboardAfterAttach() throws Exception {
		SearchActivity activity = open(new Intent());
		InputMethodManager keyboard = (InputMethodManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The keyboard is not shown at once; it appears after the view attaches, within 300 ms of
		// looper time.
		assertFalse(shadowOf(keyboard).isSoftInputVisible());
		ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
		assertTrue(activity.searchInput.hasFocus());
		assertTrue(shadowOf(keyboard).isSoftInputVisible());
	}
}

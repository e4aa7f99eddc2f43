/*
 * Broadcast receiver, registered by SearchActivity.initBroadcast, that fills the activity's entry
 * state when EntryManager reports a load or a change. For a loaded broadcast it branches on the
 * "uri" extra: "16" fills webEntries, "15" fills appEntries, and SEARCH_URL sets defaultEntry and
 * the two hints. It writes directly into the activity's package fields and then calls the
 * activity's drawing methods for the tab currently shown.
 */
package com.fentalix.entrance.search.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fentalix.controler.tools.entry.EntryManager;
import com.fentalix.controler.tools.entry.match.Entry;

import java.util.List;

class EntrySearchReceiver extends BroadcastReceiver {

	private SearchActivity activity;

	EntrySearchReceiver(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (action.equals(EntryManager.ACTION_ENTRIES_LOADED)) {
			if (intent.getStringExtra("uri").equals("16")) {
				// Only the first loaded broadcast for this list is used; later ones are ignored
				// while webEntries is non-null.
				if (activity.webEntries == null) {
					activity.webEntries = EntryManager.getInstance(activity.context).getEntries("16", -1);
					if (activity.webEntries.size() > 0) {
						activity.ssrcText.setVisibility(View.VISIBLE);
						// 动态增加AutoCompleteTextView的下拉列表
						activity.setSuggestions(activity.webEntries);
						// The list is drawn only if the web tab is current; otherwise titleClick
						// draws it when the user switches to that tab.
						if (activity.searchType.equals("web")) {
							activity.refreshWebEntries();
						}
					}
				}
			} else if (intent.getStringExtra("uri").equals("15")) {
				if (activity.appEntries == null) {
					activity.appEntries = EntryManager.getInstance(activity.context)
							.getEntries("15", -1);
					if (activity.appEntries.size() > 0) {
						activity.ssrcText.setVisibility(View.VISIBLE);
						activity.setSuggestions(activity.appEntries);
						if (activity.searchType.equals("app")) {
							activity.showAppEntries();
						}
						// This call runs even when the web tab is shown; reportAppEntries makes
						// its own status check.
						activity.reportAppEntries();
					}
				}
			} else if (intent.getStringExtra("uri").equals(
					SearchActivity.SEARCH_URL)) {
				// Unlike the two lists above, the default entry is read again on every such
				// broadcast.
				List defaultSearchEntities = EntryManager.getInstance(
						activity.context).getEntries(SearchActivity.SEARCH_URL, -1);
				if (defaultSearchEntities != null
						&& defaultSearchEntities.size() > 0) {
					activity.defaultEntry = (Entry) defaultSearchEntities.get(0);
					// The text holds the web hint and the app hint joined by "_". For example,
					// "news_apps" gives hint "news" and secondHint "apps", while "news" alone
					// gives secondHint "". Text made only of underscores splits to an empty array,
					// which clears hint and leaves secondHint as it was.
					String[] splitString = activity.defaultEntry.getText()
							.split("_");
					if (splitString.length > 0) {
						activity.hint = splitString[0];
						if (splitString.length > 1) {
							activity.secondHint = splitString[1];
						} else {
							activity.secondHint = "";
						}
					} else {
						activity.hint = "";
					}
					if (activity.searchType.equals("web")) {
						activity.searchInput.setHint(activity.hint);
					} else {
						activity.searchInput.setHint(activity.secondHint);
					}
				}
			}
		} else if (action.equals(EntryManager.ACTION_ENTRIES_CHANGED)) {
			// A change resets both row counters and clears the hot-word area, then redraws the app
			// entries whichever tab is current.
			activity.webLineWidth = 0;
			activity.appColumnCount = 0;
			activity.hotWordLayout.removeAllViews();
			activity.showAppEntries();
		}
	}

}

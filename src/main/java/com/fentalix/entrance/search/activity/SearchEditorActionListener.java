/*
 * Sends the keyboard's search action to the activity's click handler with the search button, so
 * both paths run the same search.
 */
package com.fentalix.entrance.search.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * The keyboard's search action searches as the search button does.
 */
final class SearchEditorActionListener implements TextView.OnEditorActionListener {
	private SearchActivity activity;

	SearchEditorActionListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			activity.onClick(activity.searchButton);
			return true;
		}
		// Returning false for other actions leaves them to the text view's default handling;
		// returning true above consumes the search action.
		return false;
	}
}

/*
 * Runnable that gives the search input focus and then asks the input method to show the soft
 * keyboard for that input.
 */
package com.fentalix.entrance.search.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Focuses the input and shows the soft keyboard once the window is attached.
 */
final class AttachedTask implements Runnable {
	private SearchActivity activity;

	AttachedTask(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// Focus comes first, because showSoftInput acts only for the view that has input focus.
		activity.searchInput.requestFocus();
		((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
				.showSoftInput(activity.searchInput, 0);
	}
}

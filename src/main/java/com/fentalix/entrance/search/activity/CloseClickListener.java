/*
 * Click listener that sends the close button through onBackPressed, so closing follows the same
 * path as pressing Back.
 */
package com.fentalix.entrance.search.activity;

import android.view.View;

/**
 * The close button leaves the screen as Back does.
 */
final class CloseClickListener implements View.OnClickListener {
	private SearchActivity activity;

	CloseClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.onBackPressed();
	}
}

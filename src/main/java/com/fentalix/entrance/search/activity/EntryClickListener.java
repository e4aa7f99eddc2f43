/*
 * Click listener that SearchActivity attaches to each hot-word item view; a click asks
 * EntryManager to open the entry bound to that item, using the activity's context.
 */
package com.fentalix.entrance.search.activity;

import android.view.View;

import com.fentalix.controler.tools.entry.EntryManager;
import com.fentalix.controler.tools.entry.match.Entry;

final class EntryClickListener implements View.OnClickListener {
	private final Entry entry;
	private SearchActivity activity;
	EntryClickListener(SearchActivity activity, Entry entry){
		this.entry = entry;
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		EntryManager.getInstance(activity.context).open(
				activity.context, entry);
	}
}

/*
 * Starts a view for a search keyword, either through EntryManager when an entry's text matches the
 * keyword, or with a URL built from the default entry.
 */
package com.fentalix.entrance.search.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fentalix.controler.tools.entry.EntryManager;
import com.fentalix.controler.tools.entry.match.Entry;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Opens a search: an entry whose text is the keyword opens as itself; otherwise the default
 * entry's attribute named by the matcher, followed by the URL-encoded keyword.
 */
class SearchHelper {
	private final Context context;

	SearchHelper(Context context) {
		this.context = context;
	}

	void search(String keyword, List entries, Entry defaultEntry, String matcher) {
		if (entries != null) {
			for (Object item : entries) {
				// The match is exact and case-sensitive, and the first equal entry wins; a null
				// entries list goes straight to the default.
				if (keyword.equals(((Entry) item).getText())) {
					EntryManager.getInstance(context).open(context, (Entry) item);
					return;
				}
			}
		}
		// URLEncoder turns a space into "+", so the keyword "a b" is appended as "a+b".
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(defaultEntry
				.getAttribute(matcher) + URLEncoder.encode(keyword, StandardCharsets.UTF_8))));
	}
}

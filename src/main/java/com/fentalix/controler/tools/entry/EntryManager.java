/*
 * Keeps one cache of entry lists for the whole process, keyed by the uri each list was loaded
 * from. load starts a LoadEntriesTask, which reads the list through openSource on a worker thread
 * and calls loaded on the main thread. loaded stores the list and broadcasts. Readers then take
 * the list with getEntries until release drops it.
 */
package com.fentalix.controler.tools.entry;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.fentalix.controler.tools.entry.match.Entry;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads entry lists in the background, keeps them by uri and tells the app through broadcasts.
 */
public class EntryManager {
	public static final String ACTION_ENTRIES_LOADED = "com.fentalix.controler.tools.entry.ENTRIES_LOADED";
	public static final String ACTION_ENTRIES_CHANGED = "com.fentalix.controler.tools.entry.ENTRIES_CHANGED";

	private static EntryManager instance;
	final Context context;
	/**
	 * Writes come only from loaded, which runs from onPostExecute on the main thread, and from
	 * release.
	 */
	private final Map<String, ArrayList> entries = new HashMap<String, ArrayList>();

	private EntryManager(Context context) {
		this.context = context;
	}

	public static synchronized EntryManager getInstance(Context context) {
		if (instance == null) {
			// The application context keeps the singleton from holding an Activity; the first
			// caller's context decides it for the process.
			instance = new EntryManager(context.getApplicationContext());
		}
		return instance;
	}

	/**
	 * An "asset_" uri reads the app's asset of that name, any other is fetched from the entry
	 * server. ACTION_ENTRIES_LOADED with the extra "uri" follows; a failed load sends nothing.
	 */
	public void load(String uri) {
		new LoadEntriesTask(this, uri).execute();
	}

	InputStream openSource(String uri) throws Exception {
		if (uri.startsWith("asset_")) {
			return context.getAssets().open(uri);
		}
		// Any other uri is appended to the entry_server value plus "entries/", so that value needs
		// a trailing slash; for example, uri "news" becomes server + "entries/news".
		String server = context.getPackageManager().getApplicationInfo(context.getPackageName(),
				PackageManager.GET_META_DATA).metaData.getString("entry_server");
		return new URL(server + "entries/" + uri).openStream();
	}

	void loaded(String uri, ArrayList list) {
		// Reloading the same uri replaces the earlier list.
		entries.put(uri, list);
		context.sendBroadcast(new Intent(ACTION_ENTRIES_LOADED).putExtra("uri", uri));
	}

	/**
	 * The kept list, at most n entries (-1 for all); null while not loaded or after release.
	 */
	public ArrayList getEntries(String uri, int n) {
		ArrayList list = entries.get(uri);
		// A negative n, or one at least the list size, returns the kept list itself, not a copy,
		// so a caller's changes reach later readers; for a 5-entry list, n = 3 gives a new 3-entry
		// list and n = 5 gives the kept list.
		if (list == null || n < 0 || n >= list.size()) {
			return list;
		}
		return new ArrayList(list.subList(0, n));
	}

	public void release(String uri) {
		entries.remove(uri);
	}

	public void open(Context context, Entry entry) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(entry.getAttribute("url"))));
	}

	/**
	 * Downloads, in the background, each entry's image that isn't on disk yet;
	 * ACTION_ENTRIES_CHANGED follows when one was fetched.
	 */
	public void processAppEntries(List list) {
		// The copy keeps later changes to the caller's list out of the background loop.
		new DownloadImagesTask(this, new ArrayList(list)).execute();
	}
}

/*
 * Runs off the main thread: for each entry whose icon file is missing, it reads the entry's image
 * URL and copies the stream into that file. Afterwards, on the main thread, it broadcasts
 * ACTION_ENTRIES_CHANGED only if at least one copy succeeded. The manager supplies the context for
 * both the file paths and the broadcast.
 */
package com.fentalix.controler.tools.entry;

import android.content.Intent;
import android.os.AsyncTask;

import com.fentalix.controler.tools.entry.match.Entry;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

/**
 * Downloads the entries' images that aren't on disk yet into the app's files.
 */
final class DownloadImagesTask extends AsyncTask<Void, Void, Boolean> {
	private final EntryManager manager;
	private final List list;

	DownloadImagesTask(EntryManager manager, List list) {
		this.manager = manager;
		this.list = list;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		boolean fetched = false;
		for (Object item : list) {
			Entry entry = (Entry) item;
			File file = entry.getImageFile(manager.context);
			// Entries without an image attribute get a null file and are skipped; files already on
			// disk are never fetched again.
			if (file != null && !file.exists()) {
				try (InputStream in = new URL(entry.getAttribute("image")).openStream()) {
					// Files.copy without a replace option throws FileAlreadyExistsException, an
					// IOException, if the file appears in the meantime.
					Files.copy(in, file.toPath());
					fetched = true;
				} catch (IOException e) {
					// stays missing; the next report tries again
				}
			}
		}
		return fetched;
	}

	@Override
	protected void onPostExecute(Boolean fetched) {
		if (fetched) {
			manager.context.sendBroadcast(new Intent(EntryManager.ACTION_ENTRIES_CHANGED));
		}
	}
}

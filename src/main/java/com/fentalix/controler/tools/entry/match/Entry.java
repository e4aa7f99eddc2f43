/*
 * Wraps one entry's attribute map and derives the local icon file from the image attribute, so the
 * downloader and the readers agree on one path for each image URL.
 */
package com.fentalix.controler.tools.entry.match;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.util.Map;

/**
 * One entry of an entry list, with every attribute of its XML element.
 */
public class Entry {
	private final Map<String, String> attributes;

	public Entry(Map<String, String> attributes) {
		this.attributes = attributes;
	}

	public String getAttribute(String name) {
		return attributes.get(name);
	}

	public String getText() {
		return getAttribute("text");
	}

	/**
	 * Where the entry's icon is kept in the app's files, or null when it has no image.
	 */
	public File getImageFile(Context context) {
		String image = getAttribute("image");
		// The file name is the hex form of the URL's hashCode, so the same URL always maps to the
		// same file; for example, a hash of 255 gives "entry_ff".
		return image == null ? null : new File(context.getFilesDir(), "entry_"
				+ Integer.toHexString(image.hashCode()));
	}

	/** The downloaded icon file, or null while it isn't on disk. */
	public File getExistImage(Context context) {
		File file = getImageFile(context);
		return file != null && file.exists() ? file : null;
	}

	public Bitmap getRealImage(Context context) {
		File file = getExistImage(context);
		return file == null ? null : BitmapFactory.decodeFile(file.getPath());
	}
}

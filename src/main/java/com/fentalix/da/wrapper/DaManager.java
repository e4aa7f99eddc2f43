/*
 * Lazily builds one SubDaPlatform from the application context and forwards each call to it. init
 * must run first, because it stores the listener that refresh later reports points to. refresh
 * does nothing while the platform is still getting points or when no listener was given.
 */
package com.fentalix.da.wrapper;

import android.app.Activity;
import android.content.Context;

import com.fentalix.da.wrapper.goapk.SubDaPlatform;

/**
 * The app's one entry to the ad platform registered under "AZ".
 */
public class DaManager {
	private static DaManager instance;
	private final DaPlatform platform;

	private DaManager(DaPlatform platform) {
		this.platform = platform;
	}

	public static synchronized DaManager getInstance(Context context) {
		if (instance == null) {
			// Later calls ignore their context, since the first call fixes the platform for the
			// whole process.
			instance = new DaManager(new SubDaPlatform(context.getApplicationContext()));
		}
		return instance;
	}

	public void init(AdInfoListener listener) {
		platform.initialize(listener);
	}

	public AdViewContainer getQuitAdView(Activity activity) {
		return platform.getQuitAdView(activity);
	}

	public void showMore(Context context) {
		platform.onShowMore(context);
	}

	public void refreshPoints(Context context) {
		platform.refreshPoints(context);
	}

	/**
	 * Tells the listener the platform's points once it has got them.
	 */
	public void refresh() {
		if (platform.getGettingStatus() == GettingStatus.HAVE_GOT && platform.adInfoListener != null) {
			platform.adInfoListener.onPointsReceived(platform.getPoints());
		}
	}

	public void destroy() {
		platform.destroy();
	}
}

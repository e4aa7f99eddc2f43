/*
 * Base class for one ad platform. It holds the context, the code that names its app key in the
 * manifest meta-data, the listener given at initialize and whether points have been got yet.
 * Subclasses implement the banner, popup, quit, push and points calls, and they move the status to
 * HAVE_GOT through setGettingStatus. DaManager reads the status and the listener to report points.
 */
package com.fentalix.da.wrapper;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.LinearLayout;

/**
 * An ad platform, registered under a code; its app key is the manifest meta-data of that name.
 */
public abstract class DaPlatform {
	private final Context context;
	private final String code;
	/**
	 * Starts as GETTING, so refresh reports nothing until a subclass sets HAVE_GOT.
	 */
	private GettingStatus gettingStatus = GettingStatus.GETTING;
	AdInfoListener adInfoListener;

	public DaPlatform(Context context, String code) {
		this.context = context;
		this.code = code;
	}

	protected void initialize(AdInfoListener adInfoListener) {
		this.adInfoListener = adInfoListener;
	}

	public String getAppKey() {
		try {
			return context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData.getString(code);
		} catch (PackageManager.NameNotFoundException e) {
			// Rethrows the checked exception as an unchecked one, so callers need no catch.
			throw new IllegalStateException(e);
		}
	}

	protected GettingStatus getGettingStatus() {
		return gettingStatus;
	}

	protected final void setGettingStatus(GettingStatus gettingStatus) {
		this.gettingStatus = gettingStatus;
	}

	protected void onPointsReceived(int points) {
	}

	public void destroy() {
	}

	protected abstract void showBannerInLayout(Context context, LinearLayout linearLayout);

	protected abstract void showBannerInView(Context context, AdBanner bannerAdView);

	protected abstract int getPoints();

	protected abstract void refreshPoints(Context context);

	protected abstract AdViewContainer getQuitAdView(Context context);

	protected abstract void onClosePopAd(Context context);

	protected abstract void onShowMore(Context context);

	protected abstract void onShowPopAd(Context context);

	protected abstract void onShowPush(Context context);
}

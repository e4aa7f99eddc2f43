/*
 * Adapts the fw ad SDK to the DaPlatform framework under the name "AZ". initialize sets up the SDK
 * managers with the app key once, inflates the quit-ad layout and requests the first ad through
 * PlatformAdListListener. getQuitAdView later sizes and detaches that same view, returns it in an
 * AdViewContainer and schedules an AdRotationTask to load another ad. The package-visible fields
 * customLayout, adImage and adIndex are the state that the listener and task classes share with
 * this class. Points are never fetched: getPoints and refreshPoints report the fixed rewardLimit
 * with status HAVE_GOT.
 */
package com.fentalix.da.wrapper.goapk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fw.tzfive.activity.FwWallAdListActivity;
import com.fw.tzfive.core.FwCustomManager;
import com.fw.tzfive.core.FwCustomRelativelayout;
import com.fw.tzfive.core.FwFSManager;
import com.fw.tzfive.core.FwInterstitialManager;
import com.fentalix.da.wrapper.AdBanner;
import com.fentalix.da.wrapper.AdInfoListener;
import com.fentalix.da.wrapper.AdViewContainer;
import com.fentalix.da.wrapper.DaManager;
import com.fentalix.da.wrapper.DaPlatform;
import com.fentalix.da.wrapper.GettingStatus;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class SubDaPlatform extends DaPlatform {
	/**
	 * Guards initialize so that SDK setup and view inflation run once, until destroy clears the
	 * flag.
	 */
	private boolean initialized = false;
	FwCustomRelativelayout customLayout;
	ImageView adImage;
	/**
	 * Index of the ad shown by rotation; it starts at -1, so the first AdRotationTask run
	 * increments it to 0.
	 */
	int adIndex = -1;
	private int rewardLimit = 100000;
	private View adView=null;
	/**
	 * Quit-ad size in pixels; a width of 0 means the size has not been computed for the current
	 * image.
	 */
	private int adWidth = 0;
	private int adHeight = 0;
	private Context context;

	public SubDaPlatform(Context context) {
		super(context, "AZ");
		this.context = context;
	}

	@Override
	protected final void initialize(final AdInfoListener adInfoListener) {
		super.initialize(adInfoListener);
		if(!initialized){
			String key = getAppKey();
			FwInterstitialManager.init(context, key);
			FwFSManager.init(context, key);
			FwCustomManager.init(context, key);
			// The view is inflated with no parent; getQuitAdView detaches it from its previous
			// container before each reuse.
			adView = LayoutInflater.from(context).inflate(com.fentalix.tool.ResourceIds.getLayoutId(context, "layout_az"), null);
			customLayout = (FwCustomRelativelayout)adView.findViewById(com.fentalix.tool.ResourceIds.getViewId(context, "az_fw"));
			adImage = (ImageView)adView.findViewById(com.fentalix.tool.ResourceIds.getViewId(context, "az_image"));
			// ImageLoader must be initialized before the list listeners call displayImage on it.
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
			// The response goes to PlatformAdListListener, which fills adImage and customLayout.
			FwCustomManager.getAdList(context, new PlatformAdListListener(this));
			customLayout.setCustomClickResponse(new PlatformClickListener(this));
			initialized = true;
		}
	}

	@Override
	protected final void onPointsReceived(int points) {
		super.onPointsReceived(points);
	}

	@Override
	public final void destroy() {
		super.destroy();
		if(initialized){
			initialized = false;
			// the next initialize inflates a new image, which getQuitAdView sizes again
			adWidth = 0;
		}
	}

	@Override
	protected final void showBannerInLayout(Context context, LinearLayout linearLayout) {

	}

	@Override
	protected final void showBannerInView(Context context, AdBanner bannerAdView) {
		
	}

	@Override
	protected final GettingStatus getGettingStatus() {
		// Reports points as already obtained on every call.
		return GettingStatus.HAVE_GOT;
	}

	@Override
	protected final int getPoints() {
		return this.rewardLimit;
	}
	
	@Override
	protected void refreshPoints(Context context) {
		// Points and status are set before the DaManager refresh call, so that call sees the new
		// values.
		this.onPointsReceived(rewardLimit);
		this.setGettingStatus(GettingStatus.HAVE_GOT);
		DaManager.getInstance(context).refresh();
	}

	@Override
	protected AdViewContainer getQuitAdView(Context context) {
		// An adWidth of 0 means the image is not sized yet. Sizing happens once for each
		// inflated view, on its first call, and context must be an Activity or the cast fails.
		if(adWidth == 0){
			// Example: a display 1080 px wide gives adWidth 972 and adHeight 972*5/7 = 694 after
			// integer division, which is a 7:5 box.
			adWidth = (int)(0.9 * ((Activity)context).getWindowManager().getDefaultDisplay().getWidth());
			adHeight = adWidth * 5 / 7;
			ViewGroup.LayoutParams lp = adImage.getLayoutParams();
			lp.width = adWidth;
			lp.height = adHeight;
			adImage.setLayoutParams(lp);
		}
		FwInterstitialManager.init(context, getAppKey());
		// The same adView is returned on every call, so it has to leave its previous container
		// before another one can take it; removeAllViews also clears any other children of that
		// parent.
		ViewGroup parent = (ViewGroup)adView.getParent();
		if(parent != null)
			parent.removeAllViews();
		// Plain ViewGroup params fix the root at adWidth by adHeight, whatever container receives
		// it.
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(adWidth, adHeight);
		adView.setLayoutParams(lp);
        // new Handler() uses the calling thread's Looper. Each call queues another task 5000 ms
        // later, and each of those tasks advances adIndex once.
        new Handler().postDelayed(new AdRotationTask(this, context), 5000);
		AdViewContainer quitAdView = new AdViewContainer();
		quitAdView.setView(adView);
		return quitAdView;
	}

	@Override
	protected void onClosePopAd(Context context) {

	}

	@Override
	protected void onShowMore(Context context) {
		 // Opens the SDK's ad wall activity and passes the app key as the "appKey" extra.
		 Intent intent = new Intent(context, FwWallAdListActivity.class);
	      intent.putExtra("appKey", getAppKey());
	      context.startActivity(intent);
	}

	@Override
	protected void onShowPopAd(Context context) {

	}

	@Override
	protected void onShowPush(Context context) {

	}
}

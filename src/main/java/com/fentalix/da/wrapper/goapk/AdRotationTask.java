/*
 * Runnable that SubDaPlatform.getQuitAdView posts after a delay to rotate the quit ad. It bumps
 * adIndex, requests the ad list with an AdRotationListener, and installs the rotation click
 * response on customLayout.
 */
package com.fentalix.da.wrapper.goapk;

import android.content.Context;

import com.fw.tzfive.core.FwCustomManager;

final class AdRotationTask implements Runnable {
	SubDaPlatform platform;
	private final Context context;
	
	AdRotationTask(SubDaPlatform platform, Context context){
		this.platform = platform;
		this.context = context;
	}

	@Override
	public final void run() {
		platform.adIndex++;
		FwCustomManager.getAdList(context, new AdRotationListener(this));
        platform.customLayout.setCustomClickResponse(new AdRotationClickListener(this));
	}
}

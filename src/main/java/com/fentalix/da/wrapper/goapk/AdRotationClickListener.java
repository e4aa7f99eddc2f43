/*
 * Click response that AdRotationTask installs on the custom ad layout; a click only calls
 * executeNext on the holder passed in.
 */
package com.fentalix.da.wrapper.goapk;

import com.fw.tzfive.core.CustomRelativelayout.Holder;
import com.fw.tzfive.core.FwCustomClickResponse;
import com.fw.tzfive.core.FwDiyAdInfo;

final class AdRotationClickListener implements FwCustomClickResponse {
	
	AdRotationClickListener(AdRotationTask task){
	}

	@Override
	public final void clickResponse(FwDiyAdInfo info, Holder holder) {
		holder.executeNext();
		
	}

}

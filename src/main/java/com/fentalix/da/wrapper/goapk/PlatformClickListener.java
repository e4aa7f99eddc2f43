/*
 * Click response set on the custom layout during SubDaPlatform.initialize; it only calls
 * executeNext on the holder, like the rotation click listener.
 */
package com.fentalix.da.wrapper.goapk;

import com.fw.tzfive.core.CustomRelativelayout;
import com.fw.tzfive.core.FwCustomClickResponse;
import com.fw.tzfive.core.FwDiyAdInfo;

/**
 * 点击广告监听
 */
final class PlatformClickListener implements FwCustomClickResponse{
	
	PlatformClickListener(SubDaPlatform platform){
	}
	
	@Override
	public final void clickResponse(FwDiyAdInfo diyAdInfo,
			CustomRelativelayout.Holder h) {
		h.executeNext();
	}
}

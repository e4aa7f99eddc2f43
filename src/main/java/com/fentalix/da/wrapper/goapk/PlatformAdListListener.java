/*
 * Callback for the ad list request sent by SubDaPlatform.initialize. It shows the first 420 by 300
 * material of the first ad in the platform's adImage and binds that ad to customLayout, so the
 * quit view has content before any rotation runs.
 */
package com.fentalix.da.wrapper.goapk;

import com.fw.tzfive.core.FwCustomRequestListener;
import com.fw.tzfive.core.FwDiyAdInfo;
import com.fw.tzfive.core.Material;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 广告列表监听
 */
final class PlatformAdListListener implements FwCustomRequestListener{
	
	private SubDaPlatform platform;
	
	PlatformAdListListener(SubDaPlatform platform){
		this.platform = platform;
	}
	
	/*
	 * 请求广告列表回调
	 */
	@Override
	public final void onResponse(List list, boolean succeed) {
		if (succeed && !list.isEmpty()) {// 广告数据获取成功
			// Only the first ad is used. An empty list shows none.
			FwDiyAdInfo info = (FwDiyAdInfo) list.get(0);
			List<Material> materials = info.getMaterialList();
			// The scan stops at the first material with the matching size; if none matches,
			// adImage is left unchanged while the layout still receives the ad.
			for (int i = 0; i < materials.size(); i++) {
				Material material = materials.get(i);
				if(material.getWidth() == 420 && material.getHeight() == 300){
					ImageLoader.getInstance().displayImage(material.getImageUrl(), platform.adImage);
					break;
				}
			}
			platform.customLayout.setDiyAdInfo(info);
		}
	}
}

/*
 * Handles the ad list returned to a rotation request. It picks the ad at the platform's adIndex
 * and shows that ad's first 420 by 300 material in the shared adImage through Universal Image
 * Loader. It then binds the ad to customLayout. It reads and writes adIndex on the SubDaPlatform
 * held by its AdRotationTask, which increments that index before each request.
 */
package com.fentalix.da.wrapper.goapk;

import com.fw.tzfive.core.FwCustomRequestListener;
import com.fw.tzfive.core.FwDiyAdInfo;
import com.fw.tzfive.core.Material;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

final class AdRotationListener implements FwCustomRequestListener {
	
	private AdRotationTask task;
	
	AdRotationListener(AdRotationTask task){
		this.task = task;
	}

	@Override
	public final void onResponse(List list, boolean succeed) {
		if (succeed && !list.isEmpty()) {// 广告数据获取成功
			// Wraps past the end. For example, index 3 with 3 ads shows ad 0 again. An empty
			// list leaves the current ad.
			if(task.platform.adIndex >= list.size())
				task.platform.adIndex = 0;
			FwDiyAdInfo info = (FwDiyAdInfo) list.get(task.platform.adIndex);
			List<Material> materials = info.getMaterialList();
			// If no material is 420 by 300, adImage keeps its previous picture, but the layout is
			// still bound to the newly chosen ad.
			for (int i = 0; i < materials.size(); i++) {
				Material material = materials.get(i);
				if(material.getWidth() == 420 && material.getHeight() == 300){
					ImageLoader.getInstance().displayImage(material.getImageUrl(), task.platform.adImage);
					break;
				}
			}
			task.platform.customLayout.setDiyAdInfo(info);
		}
	}
}

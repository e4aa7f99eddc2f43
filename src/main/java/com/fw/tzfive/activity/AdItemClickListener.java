/*
 * Handles a tap on one row of the ad wall list. The row's ad is read from the activity's adapter
 * by position, and the ad's kind picks the path. Kind 3 posts an action request and opens the ad's
 * URL directly. Any other kind starts FwAdDetailActivity with the app key, a fixed code and the ad
 * object as extras.
 */
package com.fw.tzfive.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.fw.tzfive.config.ConfigKeys;
import com.fw.tzfive.core.AppWallBusiness;
import com.fw.tzfive.model.bean.AppWallAdInfo;

class AdItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * The list activity whose adapter, app key and context this listener uses.
     */
    final FwWallAdListActivity activity;

    AdItemClickListener(final FwWallAdListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // a click on the footer (position == count) is ignored
        if (activity.adapter.getCount() != position) {
            AppWallAdInfo info = activity.adapter
                    .getAdInfo(position);
            // Only kind 3 skips the detail screen; for it, action code 4 is posted before the URL
            // opens. Every other kind value, known or not, goes to the detail screen.
            if (3 == info.getKind()) {
                AppWallBusiness.getInstance().postActionRequest(activity, info,
                        4);
                com.fw.tzfive.util.UrlOpener.open(activity, info.getUrl());
            } else {
                Intent intent = new Intent(activity,
                        FwAdDetailActivity.class);
                intent.putExtra(ConfigKeys.keyBc,
                        activity.appKey);
                // The extra stored under keyBa is always the int 5 on this path.
                intent.putExtra(ConfigKeys.keyBa, 5);
                // putExtra only accepts the ad object because AppWallAdInfo is Serializable or
                // Parcelable.
                intent.putExtra(ConfigKeys.keyAX, info);
                activity.startActivity(intent);
            }
        }
    }
}

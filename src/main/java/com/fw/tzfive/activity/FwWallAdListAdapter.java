/*
 * Adapter over its own copy of the ad list, so later changes to the caller's list don't reach it.
 * appendAds grows that copy for later pages. Rows come from the fw_wall_ad_item layout, and their
 * views are found by name through ResourceIds.
 */
package com.fw.tzfive.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fentalix.tool.ResourceIds;
import com.fw.tzfive.loopj.android.image.SmartImageView;
import com.fw.tzfive.model.bean.AppWallAdInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The wall's rows: an ad each, with its icon, title and description.
 */
class FwWallAdListAdapter extends BaseAdapter {

    final FwWallAdListActivity activity;
    private final List<AppWallAdInfo> ads;

    FwWallAdListAdapter(final FwWallAdListActivity activity, final List<AppWallAdInfo> ads) {
        this.activity = activity;
        this.ads = new ArrayList<AppWallAdInfo>(ads);
    }

    @Override
    public int getCount() {
        return ads.size();
    }

    @Override
    public Object getItem(int position) {
        return ads.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids aren't stable when the list changes.
        return position;
    }

    AppWallAdInfo getAdInfo(int position) {
        return ads.get(position);
    }

    void appendAds(List<AppWallAdInfo> more) {
        // This only adds the ads; the list view shows them after notifyDataSetChanged is called on
        // this adapter.
        ads.addAll(more);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdViewHolder holder;
        // A recycled row carries its holder in its tag, so the name lookups happen only once per
        // inflated row.
        if (convertView == null) {
            convertView = View.inflate(activity, ResourceIds.getLayoutId(activity,
                    "fw_wall_ad_item"), null);
            holder = new AdViewHolder();
            holder.icon = (SmartImageView) convertView.findViewById(ResourceIds.getViewId(
                    activity, "fw_item_icon"));
            holder.title = (TextView) convertView.findViewById(ResourceIds.getViewId(activity,
                    "fw_item_title"));
            holder.description = (TextView) convertView.findViewById(ResourceIds.getViewId(
                    activity, "fw_item_description"));
            holder.image = (ImageView) convertView.findViewById(ResourceIds.getViewId(activity,
                    "fw_item_image"));
            holder.badge = (ImageView) convertView.findViewById(ResourceIds.getViewId(activity,
                    "fw_item_badge"));
            convertView.setTag(holder);
        } else {
            holder = (AdViewHolder) convertView.getTag();
        }
        // The fields are set again on every bind, because a recycled row still shows the previous
        // ad.
        AppWallAdInfo info = ads.get(position);
        holder.icon.setImageUrl(info.getIconUrl());
        holder.title.setText(info.getTitle());
        holder.description.setText(info.getDescription());
        return convertView;
    }
}

/*
 * Groups the icon, title, description, image and badge views of one ad row in a single object.
 */
package com.fw.tzfive.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.fw.tzfive.loopj.android.image.SmartImageView;

final class AdViewHolder {
    SmartImageView icon;
    TextView  title;
    TextView  description;
    ImageView image;
    ImageView badge;
}

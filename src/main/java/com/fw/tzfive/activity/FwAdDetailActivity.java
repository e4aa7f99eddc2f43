/*
 * Detail screen for one wall ad, built from the intent extras. It records the app key passed under
 * keyBc, reads the ad under keyAX and the action code under keyBa, and fills in the icon, title
 * and description. The button is wired to DetailClickListener, which reads info and action from
 * here.
 */
package com.fw.tzfive.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.fentalix.tool.ResourceIds;
import com.fw.tzfive.config.ConfigKeys;
import com.fw.tzfive.core.FwAppWallManager;
import com.fw.tzfive.loopj.android.image.SmartImageView;
import com.fw.tzfive.model.bean.AppWallAdInfo;

/**
 * Shows the ad passed under keyAX; its button posts the action passed under keyBa and opens the
 * ad.
 */
public class FwAdDetailActivity extends Activity {

    AppWallAdInfo info;
    int action;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.getLayoutId(this, "fw_ad_detail"));
        // The key has to be recorded before any request, because every backend call appends it.
        FwAppWallManager.init(this, getIntent().getStringExtra(ConfigKeys.keyBc));
        info = (AppWallAdInfo) getIntent().getSerializableExtra(ConfigKeys.keyAX);
        // Without the extra, the action code is 0.
        action = getIntent().getIntExtra(ConfigKeys.keyBa, 0);
        ((SmartImageView) findViewById(ResourceIds.getViewId(this, "fw_detail_icon")))
                .setImageUrl(info.getIconUrl());
        ((TextView) findViewById(ResourceIds.getViewId(this, "fw_detail_title")))
                .setText(info.getTitle());
        ((TextView) findViewById(ResourceIds.getViewId(this, "fw_detail_description")))
                .setText(info.getDescription());
        findViewById(ResourceIds.getViewId(this, "fw_detail_button")).setOnClickListener(
                new DetailClickListener(this));
    }
}

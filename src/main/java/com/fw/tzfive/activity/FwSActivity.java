/*
 * Splash screen that records the app key and requests the custom ads. SplashRequestListener shows
 * the first ad and SplashDismissTask ends it later; both report through splashListener.
 */
package com.fw.tzfive.activity;

import android.app.Activity;
import android.os.Bundle;

import com.fentalix.tool.ResourceIds;
import com.fw.tzfive.core.FwCustomManager;
import com.fw.tzfive.core.FwFSManager;
import com.fw.tzfive.core.FwSplashAdListener;
import com.fw.tzfive.loopj.android.image.SmartImageView;

/**
 * The splash ad: the first custom ad's first image, full screen, for 3 s.
 */
public class FwSActivity extends Activity {

    SmartImageView splashImage;
    FwSplashAdListener splashListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.getLayoutId(this, "fw_splash"));
        splashImage = (SmartImageView) findViewById(ResourceIds.getViewId(this,
                "fw_splash_image"));
        // The listener is set before the request starts, because the request's callbacks call it.
        splashListener = new SplashListener(this);
        FwFSManager.init(this, getIntent().getStringExtra("appKey"));
        FwCustomManager.getAdList(this, new SplashRequestListener(this));
    }
}

/*
 * Writes the app key into AppWallBusiness's shared static field and ignores the context; any later
 * init call overwrites it.
 */
package com.fw.tzfive.core;

import android.content.Context;

public class FwFSManager {

    /**
     * Records the app key that every request to the ad backend carries.
     */
    public static void init(Context context, String appKey) {
        AppWallBusiness.appKey = appKey;
    }
}

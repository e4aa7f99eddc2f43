/*
 * Front for custom ads: init records the app key shared with the wall, and getAdList starts
 * CustomAdListTask, so init should run before getAdList.
 */
package com.fw.tzfive.core;

import android.content.Context;

public class FwCustomManager {

    /**
     * Records the app key that every request to the ad backend carries.
     */
    public static void init(Context context, String appKey) {
        AppWallBusiness.appKey = appKey;
    }

    /**
     * Requests the custom ads in the background; the listener hears of them on the main thread.
     */
    public static void getAdList(Context context, FwCustomRequestListener listener) {
        new CustomAdListTask(context, listener).execute();
    }
}

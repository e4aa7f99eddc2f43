/*
 * Starts a VIEW intent for the url. A context that is not an Activity gets FLAG_ACTIVITY_NEW_TASK,
 * because Android refuses to start an activity from outside an activity without it.
 */
package com.fw.tzfive.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens an ad's url in the app that views it.
 */
public class UrlOpener {

    public static void open(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

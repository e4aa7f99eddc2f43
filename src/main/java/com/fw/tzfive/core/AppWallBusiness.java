/*
 * Builds every backend URL from the fw_server meta-data, a path and the static appKey, then reads
 * the body as UTF-8 text. Wall pages are parsed into AppWallAdInfo lists. Every failure comes back
 * as null rather than an exception, so callers must check for null. appKey is shared by all
 * callers, and the last init wins.
 */
package com.fw.tzfive.core;

import android.content.Context;
import android.content.pm.PackageManager;

import com.fw.tzfive.model.bean.AppWallAdInfo;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Talks to the ad backend, the manifest meta-data fw_server. Every request carries the app key
 * that the managers' init recorded.
 */
public class AppWallBusiness {

    private static final AppWallBusiness instance = new AppWallBusiness();

    static String appKey;

    public static AppWallBusiness getInstance() {
        return instance;
    }

    /**
     * GETs the path from the ad backend: the body, or null when the request fails.
     */
    static String request(Context context, String path) {
        try {
            String server = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA).metaData
                    .getString("fw_server");
            // A key that was never set becomes the text "null" through String.valueOf instead of
            // failing.
            String key = URLEncoder.encode(String.valueOf(appKey), StandardCharsets.UTF_8);
            // The key is joined with "&" when the path already has a query and with "?" otherwise;
            // for example, "wall?page=2" becomes "wall?page=2&appKey=" plus the key.
            try (InputStream in = new URL(server + path + (path.contains("?") ? "&" : "?")
                    + "appKey=" + key).openStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Page N of the wall (10 ads a page), or null when the request fails.
     */
    public List<AppWallAdInfo> loadAdList(Context context, boolean refresh, int page) {
        String body = request(context, "wall?page=" + page);
        if (body == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(body);
            List<AppWallAdInfo> ads = new ArrayList<AppWallAdInfo>();
            for (int i = 0; i < array.length(); i++) {
                ads.add(new AppWallAdInfo(array.getJSONObject(i)));
            }
            return ads;
        } catch (JSONException e) {
            return null;
        }
    }

    public List<AppWallAdInfo> loadMoreAdList(Context context, int page) {
        return loadAdList(context, false, page);
    }

    /**
     * Tells the backend, off the main thread, what the user did with the ad.
     */
    public void postActionRequest(Context context, AppWallAdInfo info, int action) {
        // A new thread for each action keeps the network call off the caller's thread; the result
        // is never reported back.
        new Thread(new ActionRequest(context, "action?id=" + info.getId() + "&action=" + action))
                .start();
    }
}

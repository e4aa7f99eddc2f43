/*
 * Holds one wall ad read from a backend JSON object. Every field is optional, so a missing number
 * reads 0 and a missing string reads empty. The class is Serializable so the ad can travel as an
 * Intent extra, which is how the wall hands it to the detail screen.
 */
package com.fw.tzfive.model.bean;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * One ad of the wall, as the ad backend sends it.
 */
public class AppWallAdInfo implements Serializable {

    private final int id;
    private final int kind;
    private final String title;
    private final String description;
    private final String iconUrl;
    private final String url;

    /**
     * Uses only opt reads, so a malformed ad object still builds instead of throwing.
     */
    public AppWallAdInfo(JSONObject json) {
        id = json.optInt("id");
        kind = json.optInt("kind");
        title = json.optString("title");
        description = json.optString("description");
        iconUrl = json.optString("iconUrl");
        url = json.optString("url");
    }

    public int getId() {
        return id;
    }

    public int getKind() {
        return kind;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getUrl() {
        return url;
    }
}

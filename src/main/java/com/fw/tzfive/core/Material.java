/*
 * Reads one image's size and url from JSON leniently: a missing width or height becomes 0, and a
 * missing imageUrl becomes an empty string.
 */
package com.fw.tzfive.core;

import org.json.JSONObject;

/**
 * One image of a custom ad.
 */
public class Material {

    private final int width;
    private final int height;
    private final String imageUrl;

    Material(JSONObject json) {
        width = json.optInt("width");
        height = json.optInt("height");
        imageUrl = json.optString("imageUrl");
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}

/*
 * Takes a raw List, so each element reaches the listener as Object and must be cast.
 */
package com.fw.tzfive.core;

import java.util.List;

/**
 * Hears of the custom ads: a list of FwDiyAdInfo and true, or null and false when it failed.
 */
public interface FwCustomRequestListener {
    void onResponse(List list, boolean succeed);
}

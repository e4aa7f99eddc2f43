/*
 * The three callbacks a splash ad reports through: shown, failed to load, and dismissed.
 */
package com.fw.tzfive.core;

public interface FwSplashAdListener {
    void onSplashPresent();

    void onSplashLoadFailed();

    void onSplashDismiss();
}

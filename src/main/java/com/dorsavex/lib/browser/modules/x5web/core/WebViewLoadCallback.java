package com.dorsavex.lib.browser.modules.x5web.core;

/**
 * Hears a page load start, finish without error, or fail.
 */
public interface WebViewLoadCallback {
    void onLoadStart();

    void onLoadSuccess();

    void onLoadError();
}

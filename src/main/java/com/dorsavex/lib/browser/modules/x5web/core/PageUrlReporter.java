package com.dorsavex.lib.browser.modules.x5web.core;

/**
 * Answers of the page about the back key.
 */
public class PageUrlReporter {
    /** isHandle: the page registered a handler for the back key and takes it. */
    public interface BackPressCallback {
        void onBackHandled(boolean isHandle);
    }
}

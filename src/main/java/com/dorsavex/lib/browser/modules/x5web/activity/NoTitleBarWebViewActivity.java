/*
 * Shows the shared web page with the title header hidden, and leaves setStatusBarDark empty so the
 * parent's status bar styling is skipped.
 */
package com.dorsavex.lib.browser.modules.x5web.activity;

import android.os.Bundle;

/**
 * 无标题头
 */
public class NoTitleBarWebViewActivity extends WebViewActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isWindowTranslucent();
    }

    @Override
    public void setStatusBarDark(boolean dark) {

    }
}

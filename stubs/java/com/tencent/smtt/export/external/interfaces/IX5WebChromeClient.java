// Stand-in for the Tencent X5 web kernel's IX5WebChromeClient (not served by any registry).
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebChromeClient {
    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}

// Stand-in for the Tencent X5 web kernel's WebStorage (not served by any registry): forwards to
// Android's android.webkit.WebStorage.
package com.tencent.smtt.sdk;

public class WebStorage {
    private static final WebStorage INSTANCE = new WebStorage();

    public static WebStorage getInstance() {
        return INSTANCE;
    }

    public void deleteAllData() {
        android.webkit.WebStorage.getInstance().deleteAllData();
    }
}

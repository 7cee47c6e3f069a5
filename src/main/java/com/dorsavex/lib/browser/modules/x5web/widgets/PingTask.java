/*
 * Runnable that YitWebView.loadUrl hands to ThreadUtils.execute. It builds a PingChecker reporting
 * to PingLogCallback and registers two fixed hosts plus the host of the loaded URL.
 */
package com.dorsavex.lib.browser.modules.x5web.widgets;

import android.net.Uri;

import com.milania.utils.Logger;
import com.milania.utils.PingChecker;

class PingTask implements Runnable {
    final String url;
    PingTask(YitWebView webview, String url) {
        this.url = url;
    }

    @Override
    public void run() {
        PingChecker pc = new PingChecker(new PingLogCallback(PingTask.this, url));
        pc.addHost("baidu.com");
        pc.addHost("api.store.example");

        // If parsing throws, the failure is logged with the URL and only the two fixed hosts stay
        // registered.
        try {
            Uri uri = Uri.parse(url);
            String domain = uri.getHost();
            pc.addHost(domain);
        } catch (Exception ex) {
            Logger.error("url解析异常" + url, ex);
        }
    }
}

/*
 * Receives each ping result from PingChecker and logs the page URL together with the host and its
 * duration in milliseconds at error level.
 */
package com.dorsavex.lib.browser.modules.x5web.widgets;

import com.milania.utils.Logger;
import com.milania.utils.PingChecker;

class PingLogCallback implements PingChecker.PingCallback {
    final PingTask pingTask;
    final String url;
    PingLogCallback(PingTask pingTask, String url) {
        this.pingTask = pingTask;
        this.url = url;
    }
    @Override
    public void onPingResult(String host, float duration) {
        Logger.error("当前url：" + this.url + "\nping" + host + "时长" + duration + "ms", (Throwable) null);
    }
}

package com.milania.utils;

import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Times how long a connection to each host added takes (port 80, 3 s at most) and reports it to
 * the callback, -1 when the host can't be reached. Runs on the caller's thread.
 */
public class PingChecker {
    static final int PORT = 80;
    static final int TIMEOUT_MILLIS = 3000;

    private final PingCallback callback;

    public PingChecker(PingCallback callback) {
        this.callback = callback;
    }

    public void addHost(String host) {
        if (host == null || host.isEmpty()) {
            return;
        }
        long start = System.nanoTime();
        float duration;
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, PORT), TIMEOUT_MILLIS);
            duration = (System.nanoTime() - start) / 1_000_000f;
        } catch (Exception e) {
            duration = -1;
        }
        if (callback != null) {
            callback.onPingResult(host, duration);
        }
    }

    public interface PingCallback {
        void onPingResult(String host, float duration);
    }
}

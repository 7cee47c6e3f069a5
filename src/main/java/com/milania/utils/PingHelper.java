package com.milania.utils;

import java.net.InetAddress;

/**
 * Measures how long a host takes to answer: four reachability probes in the background, the
 * address and the average round trip (ms; -1 when it never answered) handed to the listener on
 * the main thread.
 */
public class PingHelper {

    public interface OnPingListener {
        void onPingResult(String ip, float avgRtt);
    }

    private static final int COUNT = 4;
    private static final int TIMEOUT_MS = 2000;

    private final OnPingListener listener;

    public PingHelper(OnPingListener listener) {
        this.listener = listener;
    }

    public void ping(final String host) {
        ThreadUtils.runInBackground(() -> {
            String ip = host;
            float avg = -1;
            try {
                InetAddress address = InetAddress.getByName(host);
                ip = address.getHostAddress();
                long total = 0;
                int answered = 0;
                for (int i = 0; i < COUNT; i++) {
                    long start = System.nanoTime();
                    if (address.isReachable(TIMEOUT_MS)) {
                        total += System.nanoTime() - start;
                        answered++;
                    }
                }
                if (answered > 0) {
                    avg = total / 1e6f / answered;
                }
            } catch (Exception e) {
                Logger.logError("PingHelper", e);
            }
            final String resultIp = ip;
            final float resultAvg = avg;
            ThreadUtils.getMain().post(() -> listener.onPingResult(resultIp, resultAvg));
        });
    }
}

package com.milania.common.feature.share;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands a share page's result to the page that opened it: the opener registers its listener
 * under the share page's key; the share page reports to the listener registered under its key.
 */
public final class ShareResultDispatcher {

    public interface ShareListener {
        /** Sharing to channel type finished, whatever the outcome. */
        void onResult(String type);

        void onSuccess(String type);

        void onError(String type);

        void onCancel(String type);
    }

    private static final Map<String, ShareListener> LISTENERS = new HashMap<>();

    private ShareResultDispatcher() {
    }

    public static synchronized void register(String key, ShareListener listener) {
        LISTENERS.put(key, listener);
    }

    public static synchronized ShareListener get(String key) {
        return LISTENERS.get(key);
    }

    public static synchronized void unregister(String key) {
        LISTENERS.remove(key);
    }

    /** Tells the listener registered under key that sharing to type finished. */
    public static void post(String key, String type) {
        ShareListener listener;
        synchronized (ShareResultDispatcher.class) {
            listener = LISTENERS.get(key);
        }
        if (listener != null) {
            listener.onResult(type);
        }
    }
}

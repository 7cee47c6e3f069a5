package com.milania.common.share.platform;

import com.milania.common.feature.share.ShareResultDispatcher;

import java.util.HashMap;
import java.util.Map;

/**
 * Sharing through the share sheet. The page that opens a share page registers its listener under
 * that page's key ("SHARE_ACTIVITY", "SHARE_CODE_ACTIVITY", ...); the share page reports to the
 * listener under its key. A listener registered through ShareResultDispatcher under the key is
 * reported to as well.
 */
public class ShareHelper {
    /** The share sheet's outcome, with the channel or a message. */
    public interface ShareListener {
        void onStart(String message);

        void onSuccess(String message);

        void onFail(String message);

        void onCancel(String message);
    }

    private static final Map<String, ShareListener> LISTENERS = new HashMap<>();

    public static synchronized void putListener(String key, ShareListener listener) {
        if (listener == null) {
            LISTENERS.remove(key);
        } else {
            LISTENERS.put(key, listener);
        }
    }

    public static synchronized ShareListener getListener(String key) {
        ShareListener listener = LISTENERS.get(key);
        if (listener != null) {
            return listener;
        }
        final ShareResultDispatcher.ShareListener dispatched = ShareResultDispatcher.get(key);
        if (dispatched == null) {
            return null;
        }
        return new ShareListener() {
            @Override
            public void onStart(String message) {
            }

            @Override
            public void onSuccess(String message) {
                dispatched.onSuccess(message);
            }

            @Override
            public void onFail(String message) {
                dispatched.onError(message);
            }

            @Override
            public void onCancel(String message) {
                dispatched.onCancel(message);
            }
        };
    }

    public static synchronized void removeListener(String key) {
        LISTENERS.remove(key);
        ShareResultDispatcher.unregister(key);
    }
}

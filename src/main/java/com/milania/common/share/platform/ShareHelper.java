package com.milania.common.share.platform;

/** Sharing through the share sheet. */
public class ShareHelper {
    /** The share sheet's outcome, with the channel or a message. */
    public interface ShareListener {
        void onStart(String message);

        void onSuccess(String message);

        void onFail(String message);

        void onCancel(String message);
    }
}

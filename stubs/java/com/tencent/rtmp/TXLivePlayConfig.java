// Stand-in for the Tencent live/video player SDK (LiteAVSDK, not served by any registry): only the members the app calls.
package com.tencent.rtmp;

public class TXLivePlayConfig {
    private boolean enableMessage;

    public void setEnableMessage(boolean enable) {
        enableMessage = enable;
    }

    public boolean isEnableMessage() {
        return enableMessage;
    }
}

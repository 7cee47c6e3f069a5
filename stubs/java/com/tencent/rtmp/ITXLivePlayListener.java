// Stand-in for the Tencent live/video player SDK (LiteAVSDK, not served by any registry): only the members the app calls.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}

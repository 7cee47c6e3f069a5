// Stand-in for the Tencent live/video player SDK (LiteAVSDK, not served by any registry): only the members the app calls.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The surface the players draw on: a plain container here, nothing is drawn. */
public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Releases the surface; there is none here. */
    public void onDestroy() {
    }
}

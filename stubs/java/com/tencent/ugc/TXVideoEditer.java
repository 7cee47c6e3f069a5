// Stand-in for the Tencent short-video editing SDK (UGC, not served by any registry): only the members the app calls.
// No encoder here: generating writes the source video unchanged to the output file, on a thread of its own,
// and reports the copy's end (retCode 0) or its failure (-1).
package com.tencent.ugc;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class TXVideoEditer {

    public interface TXVideoGenerateListener {
        void onGenerateProgress(float progress);

        void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result);
    }

    private String videoPath;
    private volatile TXVideoGenerateListener listener;

    public TXVideoEditer(Context context) {
    }

    public void setVideoPath(String path) {
        videoPath = path;
    }

    public void setVideoBitrate(int bitrate) {
    }

    public void setVideoGenerateListener(TXVideoGenerateListener listener) {
        this.listener = listener;
    }

    public void generateVideo(int resolution, String outputPath) {
        new Thread(() -> {
            TXVideoEditConstants.TXGenerateResult result = new TXVideoEditConstants.TXGenerateResult();
            try {
                Files.copy(new File(videoPath).toPath(), new File(outputPath).toPath(), StandardCopyOption.REPLACE_EXISTING);
                result.retCode = 0;
            } catch (IOException | RuntimeException e) {
                result.retCode = -1;
                result.descMsg = String.valueOf(e.getMessage());
            }
            TXVideoGenerateListener l = listener;
            if (l != null) {
                if (result.retCode == 0) {
                    l.onGenerateProgress(1f);
                }
                l.onGenerateComplete(result);
            }
        }, "TXVideoEditer").start();
    }

    public void release() {
        listener = null;
    }
}

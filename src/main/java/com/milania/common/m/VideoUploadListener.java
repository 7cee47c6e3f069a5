package com.milania.common.m;

/** Hears a video upload's progress (bytes sent of all) and its end. */
public interface VideoUploadListener {
    void onProgress(long current, long max);

    void onComplete(UploadResult result);
}

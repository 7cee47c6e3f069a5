package com.milania.common.m;

/** What a video upload sends: the upload signature, the local video and its cover picture. */
public class VideoUploadParams {
    public String signature;
    public String path;
    public String cover;
}

package com.milania.common.m;

/** The end of a video upload: retCode 0 with the stored video's id, address and cover address, else an error code. */
public class UploadResult {
    public int retCode;
    public String descMsg;
    public String fileId;
    public String url;
    public String coverUrl;
}

// Stand-in for the Tencent IM SDK (not served by any registry): only the members the app calls.
package com.tencent.imsdk;

public class TIMImage {
    private String url = "";
    private long width;
    private long height;

    public TIMImage() {
    }

    TIMImage(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public long getWidth() {
        return width;
    }

    public long getHeight() {
        return height;
    }
}

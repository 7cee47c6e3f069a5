// Stand-in for the Tencent IM SDK (not served by any registry): only the members the app calls.
package com.tencent.imsdk;

public class TIMSnapshot {
    private long width;
    private long height;
    String url = "";

    public long getWidth() {
        return width;
    }

    public void setWidth(long width) {
        this.width = width;
    }

    public long getHeight() {
        return height;
    }

    public void setHeight(long height) {
        this.height = height;
    }

    public void getUrl(TIMValueCallBack<String> callBack) {
        callBack.onSuccess(url);
    }
}

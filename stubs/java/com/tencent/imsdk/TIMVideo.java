// Stand-in for the Tencent IM SDK (not served by any registry): only the members the app calls.
package com.tencent.imsdk;

public class TIMVideo {
    private long duration;
    String url = "";

    public long getDuaration() {
        return duration;
    }

    public void setDuaration(long duration) {
        this.duration = duration;
    }

    public void getUrl(TIMValueCallBack<String> callBack) {
        callBack.onSuccess(url);
    }
}

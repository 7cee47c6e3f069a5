package com.taobao.weex.bridge;

/** Stand-in for the Weex engine's JavaScript callback (com.taobao.weex, not served here). */
public interface JSCallback {
    void invoke(Object data);

    void invokeAndKeepAlive(Object data);
}

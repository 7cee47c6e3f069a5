package com.taobao.weex.common;

/** Stand-in for the Weex engine's render strategies (com.taobao.weex, not served here). */
public enum WXRenderStrategy {
    APPEND_ASYNC,
    APPEND_ONCE
}

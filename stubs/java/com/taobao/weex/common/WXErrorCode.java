package com.taobao.weex.common;

/** Stand-in for the Weex engine's error codes (com.taobao.weex, not served here). */
public enum WXErrorCode {
    WX_ERR_JS_FRAMEWORK("-1002");

    private final String errorCode;

    WXErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}

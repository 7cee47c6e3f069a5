package com.milania.common.utils;

import com.dorsavex.mobile.app.client.facade.SimpleMsg;

/** The message a call reports when it succeeded without a body. */
public class SimpleMsgUtils {

    public static SimpleMsg getNullDataSimpleMsg() {
        return new SimpleMsg(1001, "数据出错啦!");
    }
}

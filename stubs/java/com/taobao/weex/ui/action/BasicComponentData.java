package com.taobao.weex.ui.action;

/** Stand-in for the Weex engine's component description (com.taobao.weex, not served here). */
public class BasicComponentData {
    public final String ref;
    public final String type;

    public BasicComponentData(String ref, String type) {
        this.ref = ref;
        this.type = type;
    }
}

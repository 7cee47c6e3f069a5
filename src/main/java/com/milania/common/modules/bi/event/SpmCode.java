/*
 * Builds the dotted spm string, putting "s0" in place of each empty or null part.
 */
package com.milania.common.modules.bi.event;

import android.text.TextUtils;

/** An spm code "page.module.block": where on which page an event happened. */
public class SpmCode {
    private final String page;
    private final String module;
    private final String block;

    public SpmCode(String page, String module, String block) {
        this.page = TextUtils.isEmpty(page) ? "s0" : page;
        this.module = TextUtils.isEmpty(module) ? "s0" : module;
        this.block = TextUtils.isEmpty(block) ? "s0" : block;
    }

    @Override
    public String toString() {
        // For page "home", module null and block "b2", this gives "home.s0.b2".
        return page + "." + module + "." + block;
    }
}

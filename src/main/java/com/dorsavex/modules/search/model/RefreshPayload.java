/*
 * A holder for one related search word; the no-argument constructor leaves text null.
 */
package com.dorsavex.modules.search.model;

/**
 * 搜索结果页顶部的一个相关搜索词。
 */
public class RefreshPayload {
    public String text;

    public RefreshPayload() {
    }

    public RefreshPayload(String text) {
        this.text = text;
    }
}

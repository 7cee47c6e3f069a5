package com.dorsavex.lib.modules.mine.model;

import com.milania.common.adapter.model.AdapterItem;

/**
 * A section title of "我的消息" (current or past activities); count is the number of current
 * activities listed under it.
 */
public class SectionTitleItem extends AdapterItem {
    private int count;

    public SectionTitleItem(int viewType) {
        super(viewType);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}

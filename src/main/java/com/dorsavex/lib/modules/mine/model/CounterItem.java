/*
 * Keeps the unread counts of the three message lists for one counter row, whose view type the
 * constructor takes. Each count is a plain mutable int that starts at zero until its setter runs,
 * and nothing here sums, clamps or rejects negative values.
 */
package com.dorsavex.lib.modules.mine.model;

import com.milania.common.adapter.model.AdapterItem;

/**
 * The counter tab of "我的消息": unread messages of the logistics, notice and interaction lists.
 */
public class CounterItem extends AdapterItem {
    private int deliveryCount;
    private int noticeCount;
    private int communityCount;

    public CounterItem(int viewType) {
        super(viewType);
    }

    public int getDeliveryCount() {
        return deliveryCount;
    }

    public void setDeliveryCount(int deliveryCount) {
        this.deliveryCount = deliveryCount;
    }

    public int getNoticeCount() {
        return noticeCount;
    }

    public void setNoticeCount(int noticeCount) {
        this.noticeCount = noticeCount;
    }

    public int getCommunityCount() {
        return communityCount;
    }

    public void setCommunityCount(int communityCount) {
        this.communityCount = communityCount;
    }
}

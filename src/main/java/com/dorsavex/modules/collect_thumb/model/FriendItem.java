package com.dorsavex.modules.collect_thumb.model;

import com.dorsavex.m.app.client.api.resp.FriendInfo;
import com.milania.common.adapter.model.AdapterItem;

/**
 * One row of the friends list (view type 0): a friend who gave a thumb.
 */
public class FriendItem extends AdapterItem {
    public FriendInfo info;

    public FriendItem(FriendInfo info) {
        super(0);
        this.info = info;
    }
}

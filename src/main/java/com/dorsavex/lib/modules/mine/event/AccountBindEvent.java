package com.dorsavex.lib.modules.mine.event;

import com.dorsavex.lib.modules.mine.model.PartnerInfoItem;

import java.util.List;

/**
 * Posted when binding a third-party account ends: whether it worked and the linked accounts now.
 */
public class AccountBindEvent {
    private final boolean success;
    private final List<PartnerInfoItem> partnerInfoItems;

    public AccountBindEvent(boolean success, List<PartnerInfoItem> partnerInfoItems) {
        this.success = success;
        this.partnerInfoItems = partnerInfoItems;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<PartnerInfoItem> getPartnerInfoItems() {
        return partnerInfoItems;
    }
}

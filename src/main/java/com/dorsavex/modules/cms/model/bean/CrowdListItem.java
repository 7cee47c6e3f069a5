package com.dorsavex.modules.cms.model.bean;

import java.util.List;

import com.dorsavex.modules.cms.model.item.CmsItem;

/**
 * The crowd-funding list floor (view type 58): its projects' cards, one under another.
 */
public class CrowdListItem extends CmsItem {

    private final List<CrowdFundingItem> list;

    public CrowdListItem(List<CrowdFundingItem> list) {
        super(58);
        this.list = list;
    }

    public List<CrowdFundingItem> getList() {
        return list;
    }
}

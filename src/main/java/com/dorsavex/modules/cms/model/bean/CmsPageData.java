package com.dorsavex.modules.cms.model.bean;

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ActivityProductsInfoEntry;
import com.dorsavex.modules.cms.model.item.CmsItem;

import java.util.List;

/**
 * The new brand slider floor (view type 63): its activity entries (the first one's background,
 * link and products are shown).
 */
public class CmsPageData extends CmsItem {

    private final List<Api_NodeCMS_ActivityProductsInfoEntry> entity;

    public CmsPageData(List<Api_NodeCMS_ActivityProductsInfoEntry> entity) {
        super(63);
        this.entity = entity;
    }

    public List<Api_NodeCMS_ActivityProductsInfoEntry> getEntity() {
        return entity;
    }
}

package com.dorsavex.modules.cms.model.item;

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_BrandFlashSale;

import java.util.List;

/**
 * The brand slider floor (view type 59): its brands' flash sales, one card each in a stack.
 */
public class BrandFlashSaleItem extends CmsItem {

    private final List<Api_NodeCMS_BrandFlashSale> entity;

    public BrandFlashSaleItem(List<Api_NodeCMS_BrandFlashSale> entity) {
        super(59);
        this.entity = entity;
    }

    public List<Api_NodeCMS_BrandFlashSale> getEntity() {
        return entity;
    }
}

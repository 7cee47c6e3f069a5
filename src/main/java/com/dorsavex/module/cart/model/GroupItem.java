package com.dorsavex.module.cart.model;

import com.dorsavex.m.app.client.api.resp.Api_NodeCART_CartGroup;
import com.dorsavex.m.app.client.api.resp.Api_NodeCART_SkuInfo;

import java.util.ArrayList;
import java.util.List;

/** A cart group (an activity, a combo, or plain items) as the title and footer rows show it. */
public class GroupItem {

    private final Api_NodeCART_CartGroup baseData;

    public GroupItem(Api_NodeCART_CartGroup baseData) {
        this.baseData = baseData;
    }

    public Api_NodeCART_CartGroup getBaseData() {
        return baseData;
    }

    public boolean isSelectable() {
        return baseData.canAllSelect;
    }

    public boolean isAllSelected() {
        return baseData.allSelected;
    }

    /** The ids of the group's skus that can be selected. */
    public List<String> getValidCartItemIds() {
        List<String> ids = new ArrayList<>();
        if (baseData.skuInfoList != null) {
            for (Api_NodeCART_SkuInfo sku : baseData.skuInfoList) {
                if (sku.canSelect) {
                    ids.add(sku.cartItemId);
                }
            }
        }
        return ids;
    }

    /** The ids of all the group's skus. */
    public List<String> getCartItemIds() {
        List<String> ids = new ArrayList<>();
        if (baseData.skuInfoList != null) {
            for (Api_NodeCART_SkuInfo sku : baseData.skuInfoList) {
                ids.add(sku.cartItemId);
            }
        }
        return ids;
    }
}

package com.dorsavex.module.cart.model;

import com.dorsavex.m.app.client.api.resp.Api_NodeCART_SkuInfo;

import java.util.List;

/**
 * A valid sku row with the rules for changing its count: one more only while below the stock, one
 * less only while above one.
 */
public class SkuItem {

    private final Api_NodeCART_SkuInfo baseData;
    private final GroupItem group;
    private final boolean inGroup;
    private final boolean vip;
    private boolean canShowFullGift;

    public SkuItem(Api_NodeCART_SkuInfo baseData, GroupItem group, boolean inGroup, boolean vip) {
        this.baseData = baseData;
        this.group = group;
        this.inGroup = inGroup;
        this.vip = vip;
    }

    public Api_NodeCART_SkuInfo getBaseData() {
        return baseData;
    }

    GroupItem getGroup() {
        return group;
    }

    public String getGroupType() {
        return group == null ? null : group.getBaseData().groupType;
    }

    /** Every id of the sku's group, which a combo selects as one. */
    public List<String> getActValidCartItemIdList() {
        return group.getCartItemIds();
    }

    /** Whether the row sits under a group title. */
    public boolean isInGroup() {
        return inGroup;
    }

    /** Whether the buyer gets VIP prices (the cart carries a VIP text). */
    public boolean isVip() {
        return vip;
    }

    public boolean canAddSku() {
        return baseData.qty < baseData.stock;
    }

    public String getCanAddSku_NotReson() {
        return "库存不足";
    }

    public boolean canCutSku() {
        return baseData.qty > 1;
    }

    public String getCanCutSku_NotReson() {
        return "最小购买数量为1";
    }

    public boolean canIncrease() {
        return canAddSku();
    }

    public boolean canDecrease() {
        return canCutSku();
    }

    public void setCanShowFullGift(boolean canShowFullGift) {
        this.canShowFullGift = canShowFullGift;
    }

    public boolean isShowOrderGift() {
        return canShowFullGift;
    }
}

package com.dorsavex.module.cart.model;

import com.dorsavex.m.app.client.api.resp.Api_NodeCART_CartGroup;
import com.dorsavex.m.app.client.api.resp.Api_NodeCART_RenderShoppingCartResp;
import com.dorsavex.m.app.client.api.resp.Api_NodeCART_SkuInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeSHOPPINGCART_CommonTextUrl;
import com.dorsavex.m.app.client.api.resp.Api_NodeSHOPPINGCART_VipUpgradeActivityInfo;
import com.dorsavex.m.app.client.api.resp.Api_URDM_ResourceContentEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * One rendered cart, flattened into the rows CartProAdapter shows: the gift activities first (6),
 * then per group a title (1) when the group has a name, its skus (2) and a discount footer (5)
 * when the group has a discount text; the INVALID group becomes a header (3) and invalid skus (4).
 */
public class CartData {

    public static final String GROUP_INVALID = "INVALID";

    private final Api_NodeCART_RenderShoppingCartResp baseData;
    private final List<CartItem> items = new ArrayList<>();
    private final List<String> validCartItemIdList = new ArrayList<>();

    public CartData(Api_NodeCART_RenderShoppingCartResp baseData) {
        this.baseData = baseData;
        boolean vip = baseData.vipText != null && !baseData.vipText.isEmpty();
        if (baseData.giftActivityInfoList != null && !baseData.giftActivityInfoList.isEmpty()) {
            items.add(CartItem.gift(new GiftItem(baseData.giftActivityInfoList)));
        }
        if (baseData.sortedCartGroups == null) {
            return;
        }
        for (Api_NodeCART_CartGroup group : baseData.sortedCartGroups) {
            List<Api_NodeCART_SkuInfo> skus = group.skuInfoList == null ? new ArrayList<>() : group.skuInfoList;
            if (GROUP_INVALID.equals(group.groupType)) {
                if (!skus.isEmpty()) {
                    items.add(CartItem.invalidTitle());
                    for (Api_NodeCART_SkuInfo sku : skus) {
                        items.add(CartItem.invalidSku(sku));
                    }
                }
                continue;
            }
            GroupItem groupItem = new GroupItem(group);
            boolean titled = group.groupName != null && !group.groupName.isEmpty();
            if (titled) {
                items.add(CartItem.group(groupItem));
            }
            for (Api_NodeCART_SkuInfo sku : skus) {
                items.add(CartItem.sku(new SkuItem(sku, groupItem, titled, vip)));
                validCartItemIdList.add(sku.cartItemId);
            }
            if (group.currentDiscountDesc != null && !group.currentDiscountDesc.isEmpty()) {
                items.add(CartItem.groupFooter(groupItem));
            }
        }
    }

    public Api_NodeCART_RenderShoppingCartResp getBaseData() {
        return baseData;
    }

    public List<CartItem> getItems() {
        return items;
    }

    /** The ids of all valid sku rows, in list order. */
    public List<String> getValidCartItemIdList() {
        return validCartItemIdList;
    }

    public Api_NodeSHOPPINGCART_CommonTextUrl getAdviseBuyEntity() {
        return baseData.persuadeBuyInfo;
    }

    public Api_NodeSHOPPINGCART_VipUpgradeActivityInfo getVipUpgradeInCart() {
        return baseData.vipUpgradeActivityInfo;
    }

    /** The cart's ad banner, as the ad layout takes it: the first banner entity, null without one. */
    public Api_URDM_ResourceContentEntity getBannerEntity() {
        if (baseData.bannerEntity == null || baseData.bannerEntity.isEmpty() || baseData.bannerEntity.get(0) == null) {
            return null;
        }
        return Api_URDM_ResourceContentEntity.deserialize(baseData.bannerEntity.get(0).serialize());
    }

    public int getSelectSkuCount() {
        return baseData.selectedQty;
    }

    public boolean canSelectAll() {
        return baseData.canAllSelect;
    }

    public boolean isAllSelected() {
        return baseData.allSelected;
    }
}

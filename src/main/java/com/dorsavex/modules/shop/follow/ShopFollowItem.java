/*
 * Holds one row of the list: its view type, which goes to AdapterItem, and the shop data and
 * followed flag that shop rows use. The fields are plain package-private accessors with no checks.
 */
package com.dorsavex.modules.shop.follow;

import com.dorsavex.m.app.client.api.resp.Api_NodeSUPPLIERSHOP_SupplierShopInfo;
import com.milania.common.adapter.model.AdapterItem;

/**
 * 关注店铺列表的一行。viewType：0 空页，1 已关注的店铺，2 推荐标题，3 推荐的店铺，4 已关注标题。
 */
class ShopFollowItem extends AdapterItem {
    private Api_NodeSUPPLIERSHOP_SupplierShopInfo shopInfo;
    /**
     * Starts as false and changes only through setFollowed; nothing here keeps it in step with the
     * server.
     */
    private boolean followed;

    ShopFollowItem(int viewType) {
        super(viewType);
    }

    Api_NodeSUPPLIERSHOP_SupplierShopInfo getShopInfo() {
        return shopInfo;
    }

    void setShopInfo(Api_NodeSUPPLIERSHOP_SupplierShopInfo shopInfo) {
        this.shopInfo = shopInfo;
    }

    boolean isFollowed() {
        return followed;
    }

    void setFollowed(boolean followed) {
        this.followed = followed;
    }
}

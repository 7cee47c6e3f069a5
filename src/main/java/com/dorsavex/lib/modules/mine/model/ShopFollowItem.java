package com.dorsavex.lib.modules.mine.model;

import com.dorsavex.m.app.client.api.resp.Api_NodeSUPPLIERSHOP_SupplierShopInfo;
import com.milania.common.adapter.model.AdapterItem;

/**
 * A row of the followed-shops tab. viewType: 0 empty, 1 followed shop, 2 recommendation title,
 * 3 recommended shop, 4 blank head. position numbers the shop rows of each section (for the
 * tracking events); a recommended shop that the user follows from its row is marked followed.
 */
public class ShopFollowItem extends AdapterItem {
    private int position;
    private Api_NodeSUPPLIERSHOP_SupplierShopInfo shopInfo;
    private boolean collectRecommendation;

    public ShopFollowItem(int viewType) {
        super(viewType);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Api_NodeSUPPLIERSHOP_SupplierShopInfo getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(Api_NodeSUPPLIERSHOP_SupplierShopInfo shopInfo) {
        this.shopInfo = shopInfo;
    }

    /** Whether the recommended shop has been followed from its row. */
    public boolean isFollowed() {
        return collectRecommendation;
    }

    public void setCollectRecommendation(boolean collectRecommendation) {
        this.collectRecommendation = collectRecommendation;
    }
}

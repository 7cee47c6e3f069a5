package com.dorsavex.modules.cms.model.item;

/** A row of the shop floor (view type 61); its adapter binds nothing from it. */
public class ShopItem extends CmsItem {

    public ShopItem() {
        super(61);
    }
}

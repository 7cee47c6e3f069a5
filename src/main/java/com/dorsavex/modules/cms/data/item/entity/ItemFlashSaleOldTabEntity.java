/*
 * Builds one tab of the old flash-sale floor by pairing a date entry with the floor-wide
 * flash-sale info. The date, description and spm come from the date entry, and the four colours
 * come from the info, so every tab built from the same info carries the same colours. The text
 * getters turn null into empty text, while the colour getters return the values as stored. equals
 * and hashCode cover all seven fields.
 */
package com.dorsavex.modules.cms.data.item.entity;

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_FlashSaleInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_FlashSaleInfo_FlashSaleDateWithProduct;

import java.util.Objects;

/**
 * One tab of the old flash-sale floor: a sale date (its date and its state's words) with the floor's
 * tab colours, plain and selected. Two tabs are equal when they show the same.
 */
public class ItemFlashSaleOldTabEntity {

    private final String tabDate;
    private final String tabTitle;
    private final String tabColor;
    private final String tabSelectColor;
    private final String itemBgColor;
    private final String itemBgSelectColor;
    private final String spm;

    public ItemFlashSaleOldTabEntity(Api_NodeCMS_FlashSaleInfo info, Api_NodeCMS_FlashSaleInfo_FlashSaleDateWithProduct date) {
        tabDate = date.date;
        tabTitle = date.description;
        // The plain and selected text and background colours are copied from the floor, not from
        // the date.
        tabColor = info.color;
        tabSelectColor = info.activeColor;
        itemBgColor = info.backgroundColor;
        itemBgSelectColor = info.activeBackgroundColor;
        spm = date._vid;
    }

    public String getTabDate() {
        return tabDate == null ? "" : tabDate;
    }

    public String getTabTitle() {
        return tabTitle == null ? "" : tabTitle;
    }

    /**
     * Returned as stored, so a colour may be null.
     */
    public String getTabColor() {
        return tabColor;
    }

    public String getTabSelectColor() {
        return tabSelectColor;
    }

    public String getItemBgColor() {
        return itemBgColor;
    }

    public String getItemBgSelectColor() {
        return itemBgSelectColor;
    }

    public String getSpm() {
        return spm == null ? "" : spm;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ItemFlashSaleOldTabEntity)) return false;
        ItemFlashSaleOldTabEntity that = (ItemFlashSaleOldTabEntity) o;
        // Equal only when all seven stored fields match, so tabs that share a date but come from
        // floors with different colours are not equal.
        return Objects.equals(tabDate, that.tabDate) && Objects.equals(tabTitle, that.tabTitle)
                && Objects.equals(tabColor, that.tabColor) && Objects.equals(tabSelectColor, that.tabSelectColor)
                && Objects.equals(itemBgColor, that.itemBgColor) && Objects.equals(itemBgSelectColor, that.itemBgSelectColor)
                && Objects.equals(spm, that.spm);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares.
        return Objects.hash(tabDate, tabTitle, tabColor, tabSelectColor, itemBgColor, itemBgSelectColor, spm);
    }
}

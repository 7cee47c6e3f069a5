/*
 * Holds one flash-sale date tab taken from a date entry: its date, description and spm. The
 * getters turn a null value into empty text. equals and hashCode both use the three stored fields,
 * so tabs can be compared or used as keys.
 */
package com.dorsavex.modules.cms.data.item.entity;

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_FlashSaleInfo_FlashSaleDateWithProduct;

import java.util.Objects;

/**
 * One tab of the new flash-sale floor: a sale date and its state's words. Two tabs are equal when
 * they show the same.
 */
public class FlashSaleTabEntity {

    private final String tabDate;
    private final String tabTitle;
    private final String spm;

    public FlashSaleTabEntity(Api_NodeCMS_FlashSaleInfo_FlashSaleDateWithProduct date) {
        tabDate = date.date;
        tabTitle = date.description;
        spm = date._vid;
    }

    public String getTabDate() {
        return tabDate == null ? "" : tabDate;
    }

    public String getTabTitle() {
        return tabTitle == null ? "" : tabTitle;
    }

    public String getSpm() {
        return spm == null ? "" : spm;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FlashSaleTabEntity)) return false;
        FlashSaleTabEntity that = (FlashSaleTabEntity) o;
        // Two tabs are equal only when date, description and spm all match; two nulls count as a
        // match.
        return Objects.equals(tabDate, that.tabDate) && Objects.equals(tabTitle, that.tabTitle) && Objects.equals(spm, that.spm);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal tabs always have equal
        // hashes.
        return Objects.hash(tabDate, tabTitle, spm);
    }
}

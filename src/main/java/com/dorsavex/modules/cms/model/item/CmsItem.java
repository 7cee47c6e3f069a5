package com.dorsavex.modules.cms.model.item;

/**
 * One row of a CMS floor: the view type its adapter inflates for it, its background colour and
 * its spm.
 */
public class CmsItem {

    private final int viewType;
    private String itemBgColor;
    private String spm;

    public CmsItem(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }

    public String getItemBgColor() {
        return itemBgColor;
    }

    public void setItemBgColor(String itemBgColor) {
        this.itemBgColor = itemBgColor;
    }

    public String getSpm() {
        return spm == null ? "" : spm;
    }

    public void setSpm(String spm) {
        this.spm = spm;
    }
}

package com.dorsavex.modules.cms.model.item;

/**
 * The gap after a floor (view type 2); its height as configured (negative: the default gap).
 */
public class DividerData extends CmsItem {

    private final int lineHeight;

    public DividerData(int lineHeight) {
        super(2);
        this.lineHeight = lineHeight;
    }

    public int getLineHeight() {
        return lineHeight;
    }
}

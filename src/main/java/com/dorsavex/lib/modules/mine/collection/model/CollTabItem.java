package com.dorsavex.lib.modules.mine.collection.model;

/**
 * A tab of the collected products: its title and the condition it lists (ALL, INREDUCE,
 * LOW_STOCK, INVALID).
 */
public class CollTabItem {
    private final String tabTitle;
    private final String tabValue;

    public CollTabItem(String tabTitle, String tabValue) {
        this.tabTitle = tabTitle;
        this.tabValue = tabValue;
    }

    public String getTabTitle() {
        return tabTitle;
    }

    public String getTabValue() {
        return tabValue;
    }
}

package com.dorsavex.module.food;

/**
 * A tab of the food screens: the title it shows and the value its page works with (an order
 * status for the order tabs).
 */
public class FoodOrderTab {
    private final String tabTitle;
    private final String tabValue;

    public FoodOrderTab(String tabTitle, String tabValue) {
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

package com.dorsavex.auction.modules.entrance.widget;

/** One sort order of the venue's lots: its label, the sort type and direction sent, and whether it is chosen. */
public class SortRule {
    private final String name;
    private final String sortType;
    private final boolean sortAsc;
    private boolean selected;

    public SortRule(String name, String sortType, boolean sortAsc, boolean selected) {
        this.name = name;
        this.sortType = sortType;
        this.sortAsc = sortAsc;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public String getSortType() {
        return sortType;
    }

    public boolean getSortAsc() {
        return sortAsc;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

package com.dorsavex.auction.data.venue.vm;

/**
 * A yes/no filter of the venue's screen panel: type 1 the followed lots, type 2 the lots nobody
 * has bid on yet.
 */
public class AuctionVenueSingleItemVM {
    private final String title;
    private final String subTitle;
    private final int type;
    public boolean selected;

    public AuctionVenueSingleItemVM(String title, String subTitle, int type) {
        this.title = title;
        this.subTitle = subTitle;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

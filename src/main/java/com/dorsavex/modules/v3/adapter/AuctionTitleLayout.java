package com.dorsavex.modules.v3.adapter;

import java.util.List;

/**
 * The titles of one row of auction products in a v3 CMS auction floor, and whether any of them
 * wraps (then every title in the row keeps two lines); measured once, at the row's first bind.
 */
public class AuctionTitleLayout {
    private final List<String> titleList;
    private boolean multiLine;
    private boolean hasCalcIsMultiLine;

    public AuctionTitleLayout(List<String> titleList, boolean multiLine, boolean hasCalcIsMultiLine) {
        this.titleList = titleList;
        this.multiLine = multiLine;
        this.hasCalcIsMultiLine = hasCalcIsMultiLine;
    }

    public List<String> getTitleList() {
        return titleList;
    }

    public boolean isMultiLine() {
        return multiLine;
    }

    public void setMultiLine(boolean multiLine) {
        this.multiLine = multiLine;
    }

    public boolean getHasCalcIsMultiLine() {
        return hasCalcIsMultiLine;
    }

    public void setHasCalcIsMultiLine(boolean hasCalcIsMultiLine) {
        this.hasCalcIsMultiLine = hasCalcIsMultiLine;
    }
}

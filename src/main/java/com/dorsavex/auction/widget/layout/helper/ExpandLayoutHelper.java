package com.dorsavex.auction.widget.layout.helper;

import com.alibaba.android.vlayout.i.j;

/**
 * A list section that can be folded: folded, it shows at most maxHeight of its rows, with a
 * shadow view (shadowViewId) over the cut and an optional footer; expanded, all of them. The
 * list layout that this build uses (the vlayout stand-in) keeps a section's settings and shows
 * every row.
 */
public class ExpandLayoutHelper extends j {
    private boolean expend;
    private int maxHeight;
    private boolean showFooter;
    private boolean showShadow;
    private int shadowViewId;

    public boolean isExpend() {
        return expend;
    }

    public void setExpend(boolean expend) {
        this.expend = expend;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
    }

    public void setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
    }

    public void setShadowViewId(int shadowViewId) {
        this.shadowViewId = shadowViewId;
    }
}

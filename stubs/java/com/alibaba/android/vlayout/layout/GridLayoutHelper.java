// Stand-in for vlayout (com.alibaba.android.vlayout, not served by any registry): only the members the app calls.
package com.alibaba.android.vlayout.layout;

/** A grid section of spanCount columns; the stand-in shows its rows as a list. */
public class GridLayoutHelper extends BaseLayoutHelper {
    private int spanCount;

    /** One column: a plain row section (the venue's tab-title row). */
    public GridLayoutHelper() {
        this(1);
    }

    public GridLayoutHelper(int spanCount) {
        this.spanCount = spanCount;
    }

    /** As above; the stand-in lays the rows out as a list, so the item count and gaps are not kept. */
    public GridLayoutHelper(int spanCount, int itemCount, int vGap, int hGap) {
        this(spanCount);
    }

    /** How many columns a row of the section takes; positions count across the whole list. */
    public abstract static class SpanSizeLookup {
        private int startPosition;

        public abstract int getSpanSize(int position);

        /** The list position of the section's first row. */
        public int getStartPosition() {
            return startPosition;
        }

        public void setStartPosition(int startPosition) {
            this.startPosition = startPosition;
        }
    }

    private SpanSizeLookup spanSizeLookup;

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
    }

    public SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    public int getSpanCount() {
        return spanCount;
    }

    private int hGap;
    private int vGap;
    private boolean autoExpand = true;
    private final int[] margin = new int[4];

    public void setHGap(int hGap) {
        this.hGap = hGap;
    }

    public void setVGap(int vGap) {
        this.vGap = vGap;
    }

    /** The same gap between columns and between rows. */
    public void setGap(int gap) {
        setHGap(gap);
        setVGap(gap);
    }

    public void setAutoExpand(boolean autoExpand) {
        this.autoExpand = autoExpand;
    }

    public GridLayoutHelper(int spanCount, int itemCount) {
        this(spanCount);
        setItemCount(itemCount);
    }

    public void setMargin(int left, int top, int right, int bottom) {
        margin[0] = left;
        margin[1] = top;
        margin[2] = right;
        margin[3] = bottom;
    }
}

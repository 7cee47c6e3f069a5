package com.dorsavex.lib.modules.mine.collection.event;

/**
 * The counts of a loaded page of collected products, posted to the product tab's titles; all 0
 * when the page held none.
 */
public class CollCountEvent {
    public int totalCount;
    public int inReduceCount;
    public int lowStockCount;
    public int invalidCount;

    public CollCountEvent() {
    }

    public CollCountEvent(int totalCount, int inReduceCount, int lowStockCount, int invalidCount) {
        this.totalCount = totalCount;
        this.inReduceCount = inReduceCount;
        this.lowStockCount = lowStockCount;
        this.invalidCount = invalidCount;
    }
}

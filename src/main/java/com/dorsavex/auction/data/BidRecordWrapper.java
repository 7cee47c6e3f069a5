package com.dorsavex.auction.data;

import com.dorsavex.auction.modules.details.model.BidItem;

import java.util.ArrayList;
import java.util.List;

/** The part of a lot's bid history that is loaded: its rows (newest first) and how many bids there are in all. */
public class BidRecordWrapper {
    public List<BidItem> records = new ArrayList<>();
    /** Bids in all, loaded or not. */
    public int totalCount;

    public List<BidItem> getBidRecords() {
        return records;
    }

    /** How many rows are loaded. */
    public int getCurrentSize() {
        return records == null ? 0 : records.size();
    }
}

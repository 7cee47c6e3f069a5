package com.dorsavex.auction.modules.details.model;

import com.milania.common.utils.PriceFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of a lot's bid history: one bidder's run of bids in a row (oldest first), the price the run
 * reached, whether it is valid and whether it leads.
 */
public class BidItem {
    public long userId;
    /** The bidder's bidding number, shown in place of the name. */
    public String bidderNumber;
    public int price;
    public boolean valid = true;
    public boolean leading;
    public String sceneCode;
    public String proxyBidDesc;
    public List<BidRecordItem> records = new ArrayList<>();

    /** The price as the rows show it, e.g. "¥1,200". */
    public String getCurrentPrice() {
        return "¥" + PriceFormatter.format(price);
    }

    public boolean isValid() {
        return valid;
    }

    public boolean isHighest() {
        return leading;
    }

    public boolean isTopBidder() {
        return leading;
    }

    public String getUserName() {
        return bidderNumber;
    }

    public String getBidNo() {
        return bidderNumber;
    }

    public List<BidRecordItem> getBidRecordItems() {
        return records;
    }
}

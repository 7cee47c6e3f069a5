package com.dorsavex.auction.modules.details.model;

import java.util.Date;

/** One bid of a bidder's run of bids: when, how many markup steps it added, and the price it reached. */
public class BidRecordItem {
    public Date bidTime;
    public int markupMultiple;
    public int price;
}

package com.dorsavex.auction.modules.details.model;

/** The user's general (account) deposit for a lot: how many more bids its quota allows. */
public class GeneralDepositInfo {
    private final int remainQuotaCanBidTimes;

    public GeneralDepositInfo(int remainQuotaCanBidTimes) {
        this.remainQuotaCanBidTimes = remainQuotaCanBidTimes;
    }

    public int getRemainQuotaCanBidTimes() {
        return remainQuotaCanBidTimes;
    }
}

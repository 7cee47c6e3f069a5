package com.dorsavex.auction.modules.details.model;

/**
 * The user's ladder deposit for an auction: what is paid, the most that can be paid, and how many
 * more bids the paid part allows.
 */
public class LadderDepositInfo {
    private final int userPaidDeposit;
    private final int maxDeposit;
    private final int remainQuotaCanBidTimes;

    public LadderDepositInfo(int userPaidDeposit, int maxDeposit, int remainQuotaCanBidTimes) {
        this.userPaidDeposit = userPaidDeposit;
        this.maxDeposit = maxDeposit;
        this.remainQuotaCanBidTimes = remainQuotaCanBidTimes;
    }

    public int getUserPaidDeposit() {
        return userPaidDeposit;
    }

    public boolean canPayMore() {
        return userPaidDeposit < maxDeposit;
    }

    public int getRemainQuotaCanBidTimes() {
        return remainQuotaCanBidTimes;
    }
}

/*
 * Tests the operator that BidOperatorFactory builds from a DetailAndDepositInfo. The lot stands at
 * 100000 with a markup of 10000 and at most 3 markups, and it has a deposit whose type and ladder
 * quota vary per test. canAdd shifts the step count by its argument, kept between one and the
 * lot's maximum. The tests read its result and also call it only for that shift, then check the
 * step count, the price, validity and the button text.
 */
package com.dorsavex.auction.modules.details.operator;

import com.dorsavex.auction.modules.details.model.DetailAndDepositInfo;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_LotAuctionInfo;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_LotBasicInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_DepositPayingInfoV2;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_DepositPayingInfoV2_LadderDepositPayingInfo;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The bid panel's steps: one to the lot's most, and under a ladder deposit no price above the quota. */
public class BidOperatorTest {

    private static DetailAndDepositInfo lot(String depositType, int quota) {
        Api_AUCTIONCLIENT_LotAuctionInfo info = new Api_AUCTIONCLIENT_LotAuctionInfo();
        info.lotBasicInfo = new Api_AUCTIONCLIENT_LotBasicInfo();
        info.lotBasicInfo.currentPrice = 100000;
        info.lotBasicInfo.markupAmount = 10000;
        info.maxMarkupMultiple = 3;
        info.remainingAdditionalTimes = -1;
        Api_NodeAUCTIONCLIENT_DepositPayingInfoV2 deposit = new Api_NodeAUCTIONCLIENT_DepositPayingInfoV2();
        deposit.auctionDepositType = depositType;
        deposit.ladderPayDepositInfo = new Api_NodeAUCTIONCLIENT_DepositPayingInfoV2_LadderDepositPayingInfo();
        deposit.ladderPayDepositInfo.remainBidPriceQuota = quota;
        return new DetailAndDepositInfo(info, deposit);
    }

    @Test
    public void stepsStayBetweenOneAndTheLotsMost() {
        // A GENERAL deposit with quota 0 still reaches 3 steps, so the ladder quota plays no part
        // here.
        BidOperator operator = BidOperatorFactory.create(lot("GENERAL", 0));
        assertTrue(operator.canAdd(1));
        assertFalse(operator.canCut());
        operator.canAdd(1);
        assertFalse(operator.canAdd(1));
        assertFalse(operator.canAdd(1));
        assertEquals(3, operator.getCurrentAddBidTimes());
        // 100000 + 3 × 10000 = 130000.
        assertEquals(130000, operator.bidPrice());
        operator.canAdd(-1);
        operator.canAdd(-1);
        operator.canAdd(-1);
        // Three cuts from 3 would reach 0, but the count stops at 1.
        assertEquals(1, operator.getCurrentAddBidTimes());
        assertTrue(operator.isValid());
    }

    @Test
    public void aLadderBidAboveTheQuotaWaitsForDeposit() {
        // Under LADDER with a quota of 115000, one step bids 110000 and is valid; a second bids
        // 120000, which is over the quota, so the button asks for more deposit.
        BidOperator operator = BidOperatorFactory.create(lot("LADDER", 115000));
        operator.canAdd(1);
        assertTrue(operator.isValid());
        operator.canAdd(1);
        assertFalse(operator.isValid());
        assertEquals("补缴保证金", operator.getSubmitBidBtnText());
    }
}

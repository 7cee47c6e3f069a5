/*
 * Unit-tests BidRemindChecker on an AuctionDetail built in memory, with no Android or server
 * involved. The lot starts at current price 120000 with a markup of 10000 and at most 3 markups,
 * and the account carries a bid quota. checker() varies only remainingAdditionalTimes and that
 * quota: -1 gives the ordinary bid the first two tests step through, and 2 gives the
 * additional-bid case of the third.
 */
package com.dorsavex.auction.modules.details.helper;

import com.dorsavex.auction.modules.details.model.AuctionDetail;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_LotAuctionInfo;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_LotBasicInfo;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_MyAuctionBriefInfo;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The steps of a bid: one to the lot's maximum, within the deposit's bid quota. */
public class BidRemindCheckerTest {

    private static BidRemindChecker checker(int remainingAdditionalTimes, int quota) {
        Api_AUCTIONCLIENT_LotAuctionInfo lot = new Api_AUCTIONCLIENT_LotAuctionInfo();
        lot.lotBasicInfo = new Api_AUCTIONCLIENT_LotBasicInfo();
        lot.lotBasicInfo.currentPrice = 120000;
        lot.lotBasicInfo.markupAmount = 10000;
        lot.maxMarkupMultiple = 3;
        lot.remainingAdditionalTimes = remainingAdditionalTimes;
        Api_AUCTIONCLIENT_MyAuctionBriefInfo account = new Api_AUCTIONCLIENT_MyAuctionBriefInfo();
        account.remainBidPriceQuota = quota;
        return new BidRemindChecker(new AuctionDetail(lot, account));
    }

    @Test
    public void stepsStayBetweenOneAndTheLotsMaximum() {
        BidRemindChecker c = checker(-1, 1000000);
        // At one step, cutting is refused but submitting is allowed; after two more steps the
        // total is 3, the lot's maximum.
        c.addStep(1);
        assertFalse(c.canCut());
        assertTrue(c.canSubmit());
        c.addStep(2);
        assertFalse(c.canAdd(1));
        assertEquals("最高可加3手", c.getDisableAddBidToast());
        assertTrue(c.canCut());
    }

    @Test
    public void quotaLimitsTheSteps() {
        // With a quota of 140000, the second step bids 120000 + 2 × 10000 = 140000 and fits, but a
        // third would bid 150000 and is refused.
        BidRemindChecker c = checker(-1, 140000);
        c.addStep(1);
        assertTrue(c.canAdd(1));
        c.addStep(1);
        assertFalse(c.canAdd(1));
        assertEquals("出价额度不足，请缴纳保证金", c.getDisableAddBidToast());
        // A quota of 125000 is below even one step's 130000.
        assertTrue(checker(-1, 125000).isDepositInsufficient());
    }

    @Test
    public void additionalBidStartsAtNoStepAndCantGoOutEmpty() {
        // With additional times left, no step is taken yet, so nothing can be submitted until "+"
        // is tapped.
        BidRemindChecker c = checker(2, 1000000);
        assertFalse(c.canSubmit());
        assertEquals("请点击\"+\"追加出价", c.getSubmitBidResultStr());
        assertEquals("追加出价", c.getSubmitBidBtnText());
    }
}

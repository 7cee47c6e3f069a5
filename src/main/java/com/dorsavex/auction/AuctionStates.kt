package com.dorsavex.auction

import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_DepositPayingInfo
import com.milania.common.base.app.AppSession

/**
 * The auction's state words as the gateway sends them. A lot (auctionState) is INIT before its
 * auction shows it, PREDICTING while on preview, WARM_UP just before bidding, BIDDING, then
 * FINISHED; a finished lot's auctionResultState is SOLD or PASS. A proxy bid (proxyBidState) is
 * PROXYING, CANCELED or ENDED. Bids come ONLINE or from the auction room (SCENE).
 */
object AuctionStates {
    const val INIT = "INIT"
    const val PREDICTING = "PREDICTING"
    const val WARM_UP = "WARM_UP"
    const val BIDDING = "BIDDING"
    const val FINISHED = "FINISHED"
    const val SOLD = "SOLD"
    const val PASS = "PASS"
    const val LIVE_AUCTION = "LIVE"
    const val LOT_GROUP_AUCTION = "LOT_GROUP"
    const val COUNTDOWN_AUCTION = "COUNTDOWN"
    const val SOURCE_ONLINE = "ONLINE"
    const val SOURCE_SCENE = "SCENE"
    // The proxy-bid states the lot pages read: INIT (set before the lot opens), PROCESSING, FINISHED, CANCEL.
    const val PROXY_CANCELED = "CANCEL"
    const val PROXY_ENDED = "FINISHED"

    @JvmStatic
    fun isBidding(state: String?): Boolean = BIDDING == state

    @JvmStatic
    fun isOngoing(state: String?): Boolean = BIDDING == state

    @JvmStatic
    fun isEnded(state: String?): Boolean = FINISHED == state

    @JvmStatic
    fun isAuctionEnded(state: String?): Boolean = FINISHED == state

    /** No bid is taken: before bidding opens and after the lot ends. */
    @JvmStatic
    fun isBidUnavailable(state: String?): Boolean = !isBidding(state)

    @JvmStatic
    fun isPassState(resultState: String?): Boolean = PASS == resultState

    @JvmStatic
    fun isLiveAuction(auctionWay: String?): Boolean = LIVE_AUCTION == auctionWay

    @JvmStatic
    fun isLiveAuctionWay(auctionWay: String?): Boolean = isLiveAuction(auctionWay)

    @JvmStatic
    fun isSceneBid(source: String?): Boolean = SOURCE_SCENE == source

    @JvmStatic
    fun isProxyBidCanceled(proxyBidState: String?): Boolean = PROXY_CANCELED == proxyBidState

    @JvmStatic
    fun isProxyBidEnded(proxyBidState: String?): Boolean = PROXY_ENDED == proxyBidState

    object AuctionStateUtils {
        @JvmStatic
        fun isNotStarted(state: String?): Boolean = INIT == state

        @JvmStatic
        fun isPreheat(state: String?): Boolean = WARM_UP == state

        /** Bidding hasn't opened yet: not started, on preview or warming up. */
        @JvmStatic
        fun isPreviewOrNotStarted(state: String?): Boolean = INIT == state || PREDICTING == state || WARM_UP == state

        @JvmStatic
        fun isWaitingForBid(state: String?): Boolean = isPreviewOrNotStarted(state)

        @JvmStatic
        fun isBidding(state: String?): Boolean = BIDDING == state

        @JvmStatic
        fun isBidStage(state: String?): Boolean = BIDDING == state

        /** The lot is coming up (bidding not open yet): my auctions give it the not-started card. */
        @JvmStatic
        fun isOngoing(state: String?): Boolean = isPreviewOrNotStarted(state)

        @JvmStatic
        fun isLotEnded(state: String?): Boolean = FINISHED == state

        @JvmStatic
        fun isDealt(state: String?): Boolean = FINISHED == state || SOLD == state

        @JvmStatic
        fun isBidFailed(resultState: String?): Boolean = PASS == resultState

        @JvmStatic
        fun isUnsold(resultState: String?): Boolean = PASS == resultState

        @JvmStatic
        fun isMine(userId: Int): Boolean = userId > 0 && userId.toLong() == AppSession.getInstance().userId

        @JvmStatic
        fun isOnlineSource(source: String?): Boolean = SOURCE_ONLINE == source

        @JvmStatic
        fun isBidScene(source: String?): Boolean = SOURCE_SCENE == source

        @JvmStatic
        fun isBidSceneSource(source: String?): Boolean = SOURCE_SCENE == source

        @JvmStatic
        fun isCountdownAuctionWay(auctionWay: String?): Boolean = COUNTDOWN_AUCTION == auctionWay

        @JvmStatic
        fun isPortrait(playWay: String?): Boolean = "PORTRAIT" == playWay

        @JvmStatic
        fun isBidOnline(source: String?): Boolean = SOURCE_ONLINE == source

        /** The user is barred from bidding in this auction: the deposit info names why. */
        @JvmStatic
        fun isBidForbidden(info: Api_NodeAUCTIONCLIENT_DepositPayingInfo?): Boolean = !info?.forbidReason.isNullOrEmpty()

        @JvmStatic
        fun isForbidden(info: Api_NodeAUCTIONCLIENT_DepositPayingInfo?): Boolean = isBidForbidden(info)
    }
}

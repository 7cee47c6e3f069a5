/*
 * Turns the lot page's gateway answers into the page's own models. loadAuctionDetail wraps the
 * caller's callback, so the raw response is checked and mapped through toDetails before it is
 * reported. The bid-history calls map each page with toWrapper and can put rows already shown in
 * front. The similar-lot call passes straight through. The mappers sit in the companion as static
 * functions, and toDetails reuses toWrapper for the history embedded in the detail.
 */
package com.dorsavex.auction.modules.details.data

import com.dorsavex.auction.core.deposit.helper.DepositTypeHelper
import com.dorsavex.auction.data.BidRecordWrapper
import com.dorsavex.auction.modules.details.model.AuctionActivityInfo
import com.dorsavex.auction.modules.details.model.AuctionDetails
import com.dorsavex.auction.modules.details.model.BidItem
import com.dorsavex.auction.modules.details.model.BidRecordItem
import com.dorsavex.auction.modules.details.model.GeneralDepositInfo
import com.dorsavex.auction.modules.details.model.LadderDepositInfo
import com.dorsavex.auction.modules.details.model.MediaItem
import com.dorsavex.auction.modules.details.model.UserVerifiedInfo
import com.dorsavex.m.app.client.api.request.Node_auctionClient_GetAuctionDetailV3
import com.dorsavex.m.app.client.api.request.Node_auctionClient_GetSimAuctionSpuRec
import com.dorsavex.m.app.client.api.request.Node_auctionClient_QueryAuctionBidRecords
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_BidRecordResp
import com.dorsavex.m.app.client.api.resp.Api_NodeAuctionDetailRespV3
import com.dorsavex.m.app.client.api.resp.Api_NodeAuctionSimAuctionSpuRecResp
import com.dorsavex.m.app.client.api.resp.Api_NodePageParameter
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiCallback2
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg

/**
 * The lot page's data: the lot's detail (node_auctionClient.getAuctionDetailV3) made into
 * [AuctionDetails], pages of its bid history, and the similar lots.
 */
class AuctionDetailRepository {

    fun loadAuctionDetail(activityId: Int, spuId: Int, skuId: Int, callback: ApiCallback<AuctionDetails>) {
        // The wrapper forwards every lifecycle event, so the caller sees onStart, onFinish and
        // onEnd as for a direct request; only success is intercepted.
        ApiClient.request(Node_auctionClient_GetAuctionDetailV3(activityId, spuId, skuId), object : ApiCallback<Api_NodeAuctionDetailRespV3>() {
            override fun onStart() {
                callback.onStart()
            }

            override fun onSuccess(result: Api_NodeAuctionDetailRespV3?) {
                // A response without auctionInfo is reported as a failure with code 0 and a fixed
                // message, because toDetails reads auctionInfo without a null check.
                if (result?.auctionInfo == null) {
                    callback.onFailure(SimpleMsg(0, "拍品信息获取失败"))
                } else {
                    callback.onSuccess(toDetails(activityId, spuId, skuId, result))
                }
            }

            override fun onFailure(msg: SimpleMsg?) {
                callback.onFailure(msg)
            }

            override fun onFinish() {
                callback.onFinish()
            }

            override fun onEnd() {
                callback.onEnd()
            }
        })
    }

    /** The lot's detail under the name the live lot sheet calls (its callback is reported to as in [loadAuctionDetail]). */
    fun fetchAuctionDetails(activityId: Int, spuId: Int, skuId: Int, callback: ApiCallback2<AuctionDetails>) {
        // The ApiCallback2 is passed where an ApiCallback is expected, so the same wrapping and
        // missing-info check apply to it.
        loadAuctionDetail(activityId, spuId, skuId, callback)
    }

    fun loadBidRecords(activityId: Int, spuId: Int, skuId: Int, offset: Int, limit: Int, callback: ApiCallback<BidRecordWrapper>) {
        // The first page: there are no earlier rows to put in front.
        loadMoreBidRecords(activityId, spuId, skuId, offset, limit, null, callback)
    }

    /** The page after the rows already shown ([current]), added to them. */
    fun loadMoreBidRecords(activityId: Int, spuId: Int, skuId: Int, offset: Int, limit: Int, current: List<BidItem>?,
                           callback: ApiCallback<BidRecordWrapper>) {
        val page = Api_NodePageParameter()
        page.offset = offset
        page.limit = limit
        // Unlike loadAuctionDetail, this wrapper forwards only success, failure and end; the
        // caller's onStart and onFinish are not forwarded.
        ApiClient.request(Node_auctionClient_QueryAuctionBidRecords(activityId, spuId, skuId, page), object : ApiCallback<Api_NodeAUCTIONCLIENT_BidRecordResp>() {
            override fun onSuccess(result: Api_NodeAUCTIONCLIENT_BidRecordResp?) {
                // A null result still gives an empty wrapper, so the caller gets a success with no
                // rows rather than a failure.
                val wrapper = toWrapper(result)
                if (current != null) {
                    // Rows are not merged across the page boundary. If one bidder's run spans two
                    // pages, it shows as two rows.
                    wrapper.records.addAll(0, current)
                }
                callback.onSuccess(wrapper)
            }

            override fun onFailure(msg: SimpleMsg?) {
                callback.onFailure(msg)
            }

            override fun onEnd() {
                callback.onEnd()
            }
        })
    }

    fun loadSimilarSpus(spuId: Int, callback: ApiCallback<Api_NodeAuctionSimAuctionSpuRecResp>) {
        ApiClient.request(Node_auctionClient_GetSimAuctionSpuRec(spuId), callback)
    }

    companion object {
        /** The lot as its page shows it. */
        @JvmStatic
        fun toDetails(activityId: Int, spuId: Int, skuId: Int, resp: Api_NodeAuctionDetailRespV3): AuctionDetails {
            // Used without a null check; loadAuctionDetail ensures auctionInfo is present, and
            // other callers must do the same.
            val info = resp.auctionInfo
            val basic = info.lotBasicInfo
            val d = AuctionDetails()
            // An id from the response wins when positive; a missing or zero id falls back to the
            // requested one, e.g. basic.skuId 0 with skuId 42 gives 42.
            d.activityId = basic?.amActivityId?.takeIf { it > 0 } ?: activityId
            d.spuId = basic?.spuId?.takeIf { it > 0 } ?: spuId
            d.skuId = basic?.skuId?.takeIf { it > 0 } ?: skuId
            d.productName = info.productName
            d.productThumbnailUrl = info.thumbnailUrl
            // Each banner url serves as both preview and full image. With no banner, the thumbnail
            // alone becomes the gallery, so it is not empty while a thumbnail exists.
            info.imageInfo?.banner?.forEach { d.images.add(MediaItem(it.url, it.url, false)) }
            if (d.images.isEmpty() && !info.thumbnailUrl.isNullOrEmpty()) {
                d.images.add(MediaItem(info.thumbnailUrl, info.thumbnailUrl, false))
            }
            d.referencePrice = info.referencePriceDesc
            d.referencePriceDesc = info.referencePriceDesc
            d.shareInfo = info.sharePath
            d.auctionStatus = info.auctionState
            d.auctionResultState = info.auctionResultState
            // Takes the same auction result state as auctionResultState.
            d.reservePriceState = info.auctionResultState
            d.startTime = info.startTime
            d.expectEndTime = info.expectEndTime
            d.extendCount = info.delayTimes
            d.bidCount = info.bidCount
            d.hasReminders = info.setRemind
            d.depositTipDesc = info.depositTipDesc
            d.categoryId = info.categoryId
            d.categoryName = info.categoryName
            d.lotCategoryUrl = info.lotCategoryUrl
            d.l3CategorySpuNum = resp.l3CategorySpuNum
            d.minPrice = info.bidMaxPrice
            // Without basic info, the prices, markup, reserve flag, commission and freight stay at
            // AuctionDetails' defaults.
            if (basic != null) {
                d.currentPrice = basic.currentPrice
                d.bidInfo = basic.currentPrice
                d.startPrice = basic.startingPrice
                d.increasePrice = basic.markupAmount
                d.hasReservePrice = basic.hasReservePrice
                // An empty or missing prefix falls back to the label 当前价.
                d.priceAmount = if (basic.pricePrefix.isNullOrEmpty()) "当前价" else basic.pricePrefix
                d.discountRate = basic.commissionRatio
                d.remark = basic.freightDesc
            }
            // Verification info is built only when a tip is sent; its detail lines are optional.
            if (info.userVerifiedTip != null) {
                d.userVerifiedInfo = UserVerifiedInfo().also {
                    it.userVerifiedTip = info.userVerifiedTip
                    info.userVerifiedDetail?.let { lines -> it.userVerifiedDetail.addAll(lines) }
                }
            }
            d.title = info.productName
            d.subTitle = info.brandName
            d.titleDesc = info.brandDesc
            d.detailsInfo = resp.productTextInfo?.productDescription?.note
            d.productAttributes = info.productAttributes
            // Videos go to productImages with their thumbnail as preview and the video flag set.
            // detailImages copy the gallery, so the two show flags follow videos and gallery
            // images respectively.
            info.imageInfo?.videoList?.forEach { d.productImages.add(MediaItem(it.thumbnail?.url, it.url, true)) }
            d.detailImages.addAll(d.images)
            d.showProductImages = d.productImages.isNotEmpty()
            d.showDetailImages = d.detailImages.isNotEmpty()
            d.spmCollective = resp.spmCollective
            d.lotDetailWithUserInfo = resp.lotDetailWithUserInfo
            d.imUserInfo = resp.imUserInfo
            d.artRelatedInfo = resp.artRelatedInfo
            d.showSimilarAuction = resp.isShowSimAuctionSpu
            d.showSimilarArt = resp.isShowArtSpu
            // Without the base info, activityInfo, auctionInfo, auctionUrl, ruleImageUrl and the
            // deposit type stay unset here; activityInfo and auctionInfo are one shared object.
            resp.auctionActivityBaseInfo?.let { base ->
                val activity = AuctionActivityInfo()
                activity.activityId = base.amActivityId
                activity.activityName = base.amActivityName
                activity.activityState = base.activityState
                activity.auctionWay = base.auctionWay
                activity.conversationGroupId = base.conversationGroupId
                activity.venuePageUrl = base.venuePageUrl
                activity.dailyActivity = base.dailyActivity
                activity.bidRulesUrl = base.bidRulesUrl
                d.activityInfo = activity
                d.auctionInfo = activity
                d.auctionUrl = base.venuePageUrl
                d.ruleImageUrl = info.auctionRulePictureUrl
                d.auctionDepositType = base.auctionDepositType
            }
            // Runs after the base info, so a non-empty deposit type from the paying info overrides
            // the activity's.
            resp.depositPayingInfo?.let { deposit ->
                if (!deposit.auctionDepositType.isNullOrEmpty()) {
                    d.auctionDepositType = deposit.auctionDepositType
                }
                // A deposit is required exactly when the gateway says the user can't bid yet.
                d.depositRequired = !deposit.canBid
                // A non-positive deposit sku id leaves depositId null: 0 gives null, 1203 gives
                // "1203".
                d.depositId = deposit.depositSkuId.takeIf { it > 0 }?.toString()
                deposit.ladderPayDepositInfo?.let {
                    d.ladderDepositPayingInfo = LadderDepositInfo(it.userPaidDeposit, it.maxDeposit, info.remainQuotaCanBidTimes)
                }
                // Checked against the final deposit type, after the override above.
                if (DepositTypeHelper.isGeneralDeposit(d.auctionDepositType)) {
                    d.generalDepositPayingInfo = GeneralDepositInfo(info.remainQuotaCanBidTimes)
                }
            }
            // The history embedded in the response comes first, the one inside auctionInfo is the
            // fallback, and null gives an empty wrapper.
            d.bidRecords = toWrapper(resp.auctionBidRecords ?: info.bidRecordResp)
            return d
        }

        /**
         * The history's rows: each run of one bidder's bids in a row (the list comes newest first)
         * makes one row, its bids oldest first; the newest valid bid leads.
         */
        @JvmStatic
        fun toWrapper(resp: Api_NodeAUCTIONCLIENT_BidRecordResp?): BidRecordWrapper {
            val wrapper = BidRecordWrapper()
            // With a null response, the wrapper keeps its default totalCount and no rows.
            if (resp == null) {
                return wrapper
            }
            wrapper.totalCount = resp.count
            var row: BidItem? = null
            for (record in resp.bidRecordList ?: emptyList()) {
                // A new row starts when the bidder or the validity differs from the previous
                // record. For example, records A, A, B, A give three rows: A with two bids, B,
                // then A.
                if (row == null || row.userId != record.bidUserId.toLong() || row.valid != record.valid) {
                    row = BidItem()
                    row.userId = record.bidUserId.toLong()
                    // The row's bidder number, price, leading flag and proxy description come from
                    // the run's first record, the newest one.
                    row.bidderNumber = record.biddingNumber
                    row.price = record.afterBiddingPrice
                    row.valid = record.valid
                    row.leading = record.ahead
                    row.proxyBidDesc = record.proxyBidDesc
                    wrapper.records.add(row)
                }
                val item = BidRecordItem()
                item.bidTime = record.bidTime
                item.markupMultiple = record.markupMultiple
                item.price = record.afterBiddingPrice
                // Inserting at index 0 reverses each run, so bids read oldest first within a row
                // while the rows stay newest first.
                row.records.add(0, item)
            }
            return wrapper
        }
    }
}

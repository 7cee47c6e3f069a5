/*
 * Builds and sends the channel page's two gateway requests: the channel itself, optionally scoped
 * by an auction tag, and one page of the auction feed with its sort and category filter. Neither
 * method keeps state. Each hands the caller's callback to ApiClient unchanged, so the caller gets
 * start, success and failure just as the client reports them.
 */
package com.dorsavex.auction.modules.channel.repository

import com.dorsavex.m.app.client.api.request.Node_auctionClient_GetAuctionChannel
import com.dorsavex.m.app.client.api.request.Node_auctionSpuSearch_AuctionFeed
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_GetAuctionChannelResp
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONPRODUCTSEARCH_AuctionFeedResult
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONPRODUCTSEARCH_AuctionProductFeedParam
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_SessionRequest
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient

/** The channel's calls: the channel page (its activity groups) and a page of the auction feed. */
class ChannelRepository {

    fun getChannel(auctionTag: String?, callback: ApiCallback<Api_NodeAUCTIONCLIENT_GetAuctionChannelResp?>) {
        val request = Node_auctionClient_GetAuctionChannel()
        // A null or empty tag leaves the request's tag unset rather than sending an empty one.
        if (!auctionTag.isNullOrEmpty()) {
            request.setAuctionTag(auctionTag)
        }
        ApiClient.request(request, callback)
    }

    fun getAuctionFeed(sessionId: String?, pageSize: Int, sortType: String, sortAsc: Boolean, categoryIds: IntArray?,
                       callback: ApiCallback<Api_NodeAUCTIONPRODUCTSEARCH_AuctionFeedResult?>) {
        val param = Api_NodeAUCTIONPRODUCTSEARCH_AuctionProductFeedParam()
        // The session id and the page size travel in a nested session request, not on the feed
        // param itself; pageSize becomes the number to pull.
        param.sessionRequest = Api_NodeAUCTIONSPUSEARCH_SessionRequest().apply {
            this.sessionId = sessionId
            pullNum = pageSize
        }
        param.sortType = sortType
        param.sortAsc = sortAsc
        // A null categoryIds is passed through as is, with no default filter filled in here.
        param.auctionFlowCategoryIds = categoryIds
        ApiClient.request(Node_auctionSpuSearch_AuctionFeed(param), callback)
    }
}

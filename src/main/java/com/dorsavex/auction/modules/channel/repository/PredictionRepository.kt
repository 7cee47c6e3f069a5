package com.dorsavex.auction.modules.channel.repository

import com.dorsavex.m.app.client.api.request.Node_auctionClient_GetActivityPrediction
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_GetActivityPredictionResponse
import com.dorsavex.m.app.client.api.resp.Api_NodePageParameter
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient

/** The prediction list's call: a page of the coming venues, for the login's auction tag when there is one. */
class PredictionRepository {

    fun getPredictions(auctionTag: String?, offset: Int, limit: Int,
                       callback: ApiCallback<Api_NodeAUCTIONCLIENT_GetActivityPredictionResponse>) {
        val page = Api_NodePageParameter()
        page.offset = offset
        page.limit = limit
        val request = Node_auctionClient_GetActivityPrediction(page)
        if (!auctionTag.isNullOrEmpty()) {
            request.setAuctionTag(auctionTag)
        }
        ApiClient.request(request, callback)
    }
}

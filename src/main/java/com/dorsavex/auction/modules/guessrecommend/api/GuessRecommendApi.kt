package com.dorsavex.auction.modules.guessrecommend.api

import com.dorsavex.m.app.client.api.request.Node_auctionRec_BatchGetSimilarProductsByIds
import com.dorsavex.m.app.client.api.request.Node_auctionRec_SimilarProductRecommend
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONREC_SimilarProductRecommendParams
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONREC_SimilarProductRecommendResp
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient

/** The guess-you-like page's calls: the recommendations for a lot or artwork, and a refresh for the ones shown. */
object GuessRecommendApi {

    /** The recommendations for the item [spuId] of [type] ("auction" or "art"). */
    fun getGuessLikeRecommend(spuId: Int, type: String?, callback: ApiCallback<Api_NodeAUCTIONREC_SimilarProductRecommendResp>) {
        ApiClient.request(Node_auctionRec_SimilarProductRecommend(type, spuId), callback)
    }

    /** The current state of the items [ids] (each a spuId with its type), in their order. */
    fun getSimilarProductRecommend(ids: List<Api_NodeAUCTIONREC_SimilarProductRecommendParams>, callback: ApiCallback<Api_NodeAUCTIONREC_SimilarProductRecommendResp>) {
        ApiClient.request(Node_auctionRec_BatchGetSimilarProductsByIds(ids), callback)
    }
}

/*
 * Fetches a guess-you-like recommendation list and later, on request, a similar-product list built
 * from it, passing every network event on to the caller's callback. fetchGuessRecommend stores the
 * entities of each successful response in list. loadSimilarProducts reads that stored list, so it
 * does nothing until a fetch has succeeded.
 */
package com.dorsavex.auction.modules.guessrecommend.viewmodel

import androidx.lifecycle.ViewModel
import com.dorsavex.auction.modules.guessrecommend.api.GuessRecommendApi
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONREC_SimilarArtFeedEntity
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONREC_SimilarAuctionFeedEntity
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONREC_SimilarProductRecommendParams
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONREC_SimilarProductRecommendResp
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.mobile.app.client.util.JsonSerializable

class GuessLikeRecommendViewModel : ViewModel() {
    // Entities of the last recommendation response, used to build the similar-product request
    private var list: List<JsonSerializable>? = null

    fun fetchGuessRecommend(id: String?, type: String?, httpCallback: ApiCallback<Api_NodeAUCTIONREC_SimilarProductRecommendResp>) {
        // A null or non-numeric id becomes 0, so "12" is sent as 12, while "abc" or null is sent
        // as 0.
        GuessRecommendApi.getGuessLikeRecommend(id?.toIntOrNull() ?: 0, type, object : ApiCallback<Api_NodeAUCTIONREC_SimilarProductRecommendResp>() {

            override fun onStart() {
                super.onStart()
                httpCallback.onStart()
            }

            override fun onComplete() {
                super.onComplete()
                httpCallback.onComplete()
            }

            override fun onSuccess(resp: Api_NodeAUCTIONREC_SimilarProductRecommendResp?) {
                super.onSuccess(resp)
                httpCallback.onSuccess(resp)
                // This runs after the caller's onSuccess, so a loadSimilarProducts call made
                // inside that callback still sees the previous list. A null response or entity
                // list stores an empty list, and null entities are dropped.
                list = resp?.dynamicEntityList?.mapNotNull { it.entity } ?: emptyList()
            }

            override fun onFailure(msg: SimpleMsg) {
                super.onFailure(msg)
                // A failure leaves the stored list as it was.
                httpCallback.onFailure(msg)
            }
        })
    }

    fun loadSimilarProducts(httpCallback: ApiCallback<Api_NodeAUCTIONREC_SimilarProductRecommendResp>) {
        // Only auction and art feed entities become request params, and any other entity type is
        // skipped. For example, one auction entity with entityId 7 and one other entity give a
        // single param with spuId 7 and type auction.
        val ids = list?.mapNotNull {
            if (it is Api_NodeAUCTIONREC_SimilarAuctionFeedEntity) {
                Api_NodeAUCTIONREC_SimilarProductRecommendParams().apply {
                    spuId = it.entityId
                    type = "auction"
                }
            } else if (it is Api_NodeAUCTIONREC_SimilarArtFeedEntity) {
                Api_NodeAUCTIONREC_SimilarProductRecommendParams().apply {
                    spuId = it.entityId
                    type = "art"
                }
            } else null
        } ?: emptyList()

        // With no stored list or no usable entities, no request is made and the callback gets no
        // events at all, not even onStart or onComplete.
        if (ids.isEmpty()) return
        GuessRecommendApi.getSimilarProductRecommend(ids, ForwardingCallback(httpCallback))
    }

    /**
     * Passes each event to the wrapped callback after the base handling, like the anonymous
     * callback above but without touching list.
     */
    class ForwardingCallback(private val callback: ApiCallback<Api_NodeAUCTIONREC_SimilarProductRecommendResp>) : ApiCallback<Api_NodeAUCTIONREC_SimilarProductRecommendResp>() {

        override fun onStart() {
            super.onStart()
            callback.onStart()
        }

        override fun onComplete() {
            super.onComplete()
            callback.onComplete()
        }

        override fun onSuccess(resp: Api_NodeAUCTIONREC_SimilarProductRecommendResp?) {
            super.onSuccess(resp)
            callback.onSuccess(resp)
        }

        override fun onFailure(msg: SimpleMsg) {
            super.onFailure(msg)
            callback.onFailure(msg)
        }
    }
}

package com.milania.common.feed.guesslike.api

import com.dorsavex.m.app.client.api.request.Node_userRec_DislikeEntityAndRefill
import com.dorsavex.m.app.client.api.request.Node_userRec_GetGuessLikeList
import com.dorsavex.m.app.client.api.resp.Api_DynamicEntity
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_dislikeEntityAndRefill_Resp
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_getGuessLikeListResp
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.feed.guesslike.model.CardSession

/**
 * The guess-you-like feed's calls: the next page of a feed session (node_userRec.getGuessLikeList)
 * and the user's "fewer like this" on a card, answered with the card to show in its place.
 */
class GuessLikeApis {

    companion object {
        /** The feed's page size. */
        const val PAGE_SIZE = 20

        val instance: Companion
            get() = this

        /** The companion under the name the Java callers use (GuessLikeApis.INSTANCE). */
        @JvmField
        val INSTANCE: Companion = this

        fun getGuessLikeList(session: CardSession, callback: ApiCallback<Api_NodeUSERREC_getGuessLikeListResp>) {
            val request = Node_userRec_GetGuessLikeList(PAGE_SIZE, session.cusTabId, session.cusSessionId)
            session.cusParamsEx?.let { request.setParamsEx(it) }
            ApiClient.send(request, callback)
        }

        fun requestGuessLike(session: CardSession, callback: ApiCallback<Api_NodeUSERREC_getGuessLikeListResp>) {
            getGuessLikeList(session, callback)
        }

        /** sessionId, tabId and entityType are the feed's and the card's, as the card's panel holds them. */
        fun sendDislikeFeedback(entityId: Int, sessionId: String, tabId: Int, index: Int, entityType: String,
                                callback: ApiCallback<Api_DynamicEntity>) {
            ApiClient.send(Node_userRec_DislikeEntityAndRefill(entityId, entityType, tabId, index, sessionId),
                object : ApiCallback<Api_NodeUSERREC_dislikeEntityAndRefill_Resp>() {
                    override fun onStart() {
                        callback.onStart()
                    }

                    override fun onSuccess(result: Api_NodeUSERREC_dislikeEntityAndRefill_Resp?) {
                        callback.onSuccess(result?.dynamicEntityList?.firstOrNull())
                    }

                    override fun onFailure(msg: SimpleMsg?) {
                        callback.onFailure(msg)
                    }

                    override fun onComplete() {
                        callback.onComplete()
                    }
                })
        }
    }
}

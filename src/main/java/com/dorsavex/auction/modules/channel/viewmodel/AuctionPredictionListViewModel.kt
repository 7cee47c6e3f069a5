/*
 * Loads the prediction list for auctionTag in one request with the fixed arguments 0 and 50. Each
 * response is passed to PredictionCallback. It forwards success, completion and failure to the
 * caller's callback, and it turns a null response into the failure message from SimpleMsgUtils.
 */
package com.dorsavex.auction.modules.channel.viewmodel

import androidx.lifecycle.ViewModel
import com.dorsavex.auction.modules.channel.repository.PredictionRepository
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_GetActivityPredictionResponse
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.utils.SimpleMsgUtils

class AuctionPredictionListViewModel : ViewModel() {
    /**
     * Sent as the empty string if it is not set before loadPredictions.
     */
    var auctionTag: String = ""

    private val repository = PredictionRepository()

    fun loadPredictions(httpCallback:  ApiCallback<Api_NodeAUCTIONCLIENT_GetActivityPredictionResponse>) {
        repository.getPredictions(auctionTag, 0, 50, PredictionCallback(
            callback = httpCallback))
    }

    /**
     * A nested class rather than an inner one, so it holds only the wrapped callback and no
     * reference to the view model.
     */
    class PredictionCallback(private val  callback: ApiCallback<Api_NodeAUCTIONCLIENT_GetActivityPredictionResponse>
    ): ApiCallback<Api_NodeAUCTIONCLIENT_GetActivityPredictionResponse>(){
        override fun onSuccess(response: Api_NodeAUCTIONCLIENT_GetActivityPredictionResponse?) {
            super.onSuccess(response)
            if(response == null){
                callback.onFailure(SimpleMsgUtils.getNullDataSimpleMsg())
            } else {
                callback.onSuccess(response)
            }
        }

        override fun onComplete() {
            super.onComplete()
            callback.onComplete()
        }

        override fun onFailure(msg: SimpleMsg?) {
            super.onFailure(msg)
            callback.onFailure(msg)
        }
    }
}

/*
 * Adapts a number response into an Int for the wrapped callback, running each base handler first,
 * then forwarding start, failure and success.
 */
package com.dorsavex.auction.modules.entrance.viewmodel

import com.dorsavex.m.app.client.api.resp.Api_NumberResp
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg

class ActivityNumberCallback(private val httpCallback: ApiCallback<Int>) :
    ApiCallback<Api_NumberResp>() {
    override fun onSuccess(response: Api_NumberResp?) {
        super.onSuccess(response)
        // A null response or null value is passed on as a count of 0.
        val count = response?.value ?: 0
        httpCallback.onSuccess(count)
    }

    override fun onStart() {
        super.onStart()
        httpCallback.onStart()
    }

    override fun onFailure(httpError: SimpleMsg?) {
        super.onFailure(httpError)
        httpCallback.onFailure(httpError)
    }
}

/*
 * Sets or cancels a user's start reminder for an auction activity, one gateway request each
 * through ApiClient. The gateway's boolean answer goes straight to the caller's callback.
 */
package com.dorsavex.auction.modules.channel.repository

import com.dorsavex.m.app.client.api.request.Node_activityNotify_AddActivityNotifyV2
import com.dorsavex.m.app.client.api.request.Node_activityNotify_CancelActivityNotifyV2
import com.dorsavex.m.app.client.api.resp.Api_NodeBoolResp
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient

/** The start reminder of a coming venue (an auction activity): set or cancel it for the user. */
object AuctionRemindRepository {

    /**
     * Sent with both the add and the cancel request, so the two calls address the same kind of
     * reminder.
     */
    const val PLAY_METHOD_TYPE = "AUCTION"

    fun remind(amActivityId: Int, callback: ApiCallback<Api_NodeBoolResp>) {
        ApiClient.request(Node_activityNotify_AddActivityNotifyV2(amActivityId, PLAY_METHOD_TYPE), callback)
    }

    fun cancelRemind(amActivityId: Int, callback: ApiCallback<Api_NodeBoolResp>) {
        ApiClient.request(Node_activityNotify_CancelActivityNotifyV2(amActivityId, PLAY_METHOD_TYPE), callback)
    }
}

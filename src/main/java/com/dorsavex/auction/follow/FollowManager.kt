package com.dorsavex.auction.follow

import android.content.Context
import com.dorsavex.auction.widget.AuctionRemindListener
import com.dorsavex.m.app.client.api.request.AuctionClient_AddOrCancelNotify
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_AddOrCancelNotifyResp
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_NotifySettingRequest
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.utils.LoginHelper

/**
 * Follows a lot: the user is reminded before its bidding starts and ends. A signed-out user signs
 * in first. The listener hears the lot's follow state after the call (unchanged when it failed).
 */
class FollowManager {

    open class RemindParams(val activityId: Int, val skuId: Int)

    class AuctionRemindParams(activityId: Int, skuId: Int) : RemindParams(activityId, skuId)

    fun follow(context: Context, params: RemindParams, listener: AuctionRemindListener?) =
        post(context, params, true, listener)

    fun unfollow(context: Context, params: RemindParams, listener: AuctionRemindListener?) =
        post(context, params, false, listener)

    /** Adds the reminder; the listener hears only a success. */
    fun addRemind(context: Context, params: RemindParams, listener: AuctionRemindListener?) =
        post(context, params, true) { followed -> if (followed) listener?.onRemindChanged(true) }

    /** Cancels the reminder; the listener hears only a success. */
    fun cancelRemind(context: Context, params: RemindParams, listener: AuctionRemindListener?) =
        post(context, params, false) { followed -> if (!followed) listener?.onRemindChanged(false) }

    private fun post(context: Context, params: RemindParams, add: Boolean, listener: AuctionRemindListener?) {
        if (!LoginHelper.isLogin()) {
            LoginHelper.login(context, null) { succeed ->
                if (succeed) post(context, params, add, listener) else listener?.onRemindChanged(!add)
            }
            return
        }
        val setting = Api_AUCTIONCLIENT_NotifySettingRequest()
        setting.amActivityId = params.activityId
        setting.skuId = params.skuId
        setting.addNotify = add
        ApiClient.request(AuctionClient_AddOrCancelNotify(setting), object : ApiCallback<Api_AUCTIONCLIENT_AddOrCancelNotifyResp>() {
            override fun onSuccess(result: Api_AUCTIONCLIENT_AddOrCancelNotifyResp?) {
                listener?.onRemindChanged(if (result != null && result.success) add else !add)
            }

            override fun onFail(msg: SimpleMsg?) {
                listener?.onRemindChanged(!add)
            }
        })
    }
}

/*
 * Both calls build the same notify-setting request from the four arguments and send it through
 * ApiClient. The caller's two-method callback is wrapped in an ApiCallback adapter that turns the
 * boolean response into a plain Boolean and passes failures through unchanged. A null callback
 * means the outcome is dropped.
 */
package com.milania.common.helper.remind.core

import com.dorsavex.m.app.client.api.request.Notify_AddNotify
import com.dorsavex.m.app.client.api.request.Notify_CancelNotify
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.m.app.client.api.resp.Api_NOTIFY_NotifySettingRequest
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiCallback2
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg

/**
 * Sets and cancels the user's reminders (notify.addNotify / notify.cancelNotify): [type] is the
 * reminder's kind (e.g. AUCTION), [bizId] the activity, [spuId]/[skuId] the product (0 for the
 * whole activity). The callback gets whether the server took it.
 */
object RemindHelper {

    @JvmStatic
    fun addRemind(type: String, bizId: Int, spuId: Int, skuId: Int, callback: ApiCallback2<Boolean>?) {
        ApiClient.request(Notify_AddNotify(setting(type, bizId, spuId, skuId)), forward(callback))
    }

    @JvmStatic
    fun cancelRemind(type: String, bizId: Int, spuId: Int, skuId: Int, callback: ApiCallback2<Boolean>?) {
        ApiClient.request(Notify_CancelNotify(setting(type, bizId, spuId, skuId)), forward(callback))
    }

    private fun setting(type: String, bizId: Int, spuId: Int, skuId: Int) = Api_NOTIFY_NotifySettingRequest().apply {
        notifyType = type
        this.bizId = bizId
        this.spuId = spuId
        this.skuId = skuId
    }

    /**
     * A new adapter is made for each request, so requests in flight at the same time each reach
     * their own callback.
     */
    private fun forward(callback: ApiCallback2<Boolean>?) = object : ApiCallback<Api_BoolResp>() {
        override fun onSuccess(result: Api_BoolResp?) {
            // A null response, or a null value inside it, is reported as a success with false, not
            // as a failure.
            callback?.onSuccess(result?.value ?: false)
        }

        override fun onFailure(msg: SimpleMsg?) {
            callback?.onFailure(msg)
        }
    }
}

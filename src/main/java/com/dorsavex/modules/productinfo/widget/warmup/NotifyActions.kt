/*
 * Works in two steps. setNotify and cancelNotify call RemindApi and post a result object into the
 * view model's LiveData. Whoever observes that data then passes the result to add or cancel, which
 * either runs onDone or reports the message. Both RemindApi calls pass 0 as their fourth argument.
 */
package com.dorsavex.modules.productinfo.widget.warmup

import android.content.Context
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ActivityNoticeNotifyInfo
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.modules.productinfo.data.entity.ProductDetailWarmUpAddNotifyEntityResult
import com.dorsavex.modules.productinfo.data.entity.ProductDetailWarmUpCancelNotifyEntityResult
import com.dorsavex.modules.productinfo.detail.viewmodel.ProductDetailsVM
import com.milania.common.service.remind.api.RemindApi
import com.milania.common.utils.ToastUtils

/**
 * What the product page does with the answer to setting or cancelling an activity reminder: a set
 * or cancelled reminder refreshes the page's notice (onDone); otherwise the gateway's message is
 * shown. setNotify and cancelNotify ask the gateway and hand the answer to the page's view model.
 */
object NotifyActions {

    fun setNotify(context: Context, info: Api_NodePRODUCT_ActivityNoticeNotifyInfo, vm: ProductDetailsVM) {
        // Only a true answer counts as success. A false or null answer becomes a failed result
        // with a fixed message, so add still has text to show.
        RemindApi.setRemind(info.playmethodType, info.amActivityId, info.spuId, 0, object : ApiCallback<Boolean>() {
            override fun onSuccess(result: Boolean?) {
                vm.productDetailWarmUpAddNotifyEntityResultLD.setData(
                    ProductDetailWarmUpAddNotifyEntityResult(result == true, if (result == true) null else "设置提醒失败")
                )
            }

            // A transport or gateway failure posts its message as it is. The message may be null,
            // in which case add shows nothing.
            override fun onFailure(msg: SimpleMsg?) {
                vm.productDetailWarmUpAddNotifyEntityResultLD.setData(
                    ProductDetailWarmUpAddNotifyEntityResult(false, msg?.content)
                )
            }
        })
    }

    fun cancelNotify(info: Api_NodePRODUCT_ActivityNoticeNotifyInfo, vm: ProductDetailsVM) {
        // Same flow as setNotify, but posts into the cancel LiveData with its own fixed failure
        // text.
        RemindApi.cancelRemind(info.playmethodType, info.amActivityId, info.spuId, 0, object : ApiCallback<Boolean>() {
            override fun onSuccess(result: Boolean?) {
                vm.productDetailWarmUpCancelNotifyEntityResultLD.setData(
                    ProductDetailWarmUpCancelNotifyEntityResult(result == true, if (result == true) null else "取消提醒失败")
                )
            }

            override fun onFailure(msg: SimpleMsg?) {
                vm.productDetailWarmUpCancelNotifyEntityResultLD.setData(
                    ProductDetailWarmUpCancelNotifyEntityResult(false, msg?.content)
                )
            }
        })
    }

    /**
     * Success runs onDone. A failure with a non-empty message shows that message as a toast on
     * context. A failure with a null or empty message does nothing at all.
     */
    fun add(context: Context, result: ProductDetailWarmUpAddNotifyEntityResult, onDone: () -> Unit) {
        if (result.success) {
            onDone()
        } else if (!result.message.isNullOrEmpty()) {
            ToastUtils.showToast(context, result.message)
        }
    }

    /**
     * Handles cancel results the way add handles set results. The message goes through
     * showMessage, which takes no context.
     */
    fun cancel(result: ProductDetailWarmUpCancelNotifyEntityResult, onDone: () -> Unit) {
        if (result.success) {
            onDone()
        } else if (!result.message.isNullOrEmpty()) {
            ToastUtils.showMessage(result.message)
        }
    }
}

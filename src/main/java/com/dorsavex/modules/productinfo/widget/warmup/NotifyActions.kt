package com.dorsavex.modules.productinfo.widget.warmup

import android.content.Context
import com.dorsavex.modules.productinfo.data.entity.ProductDetailWarmUpAddNotifyEntityResult
import com.dorsavex.modules.productinfo.data.entity.ProductDetailWarmUpCancelNotifyEntityResult
import com.milania.common.utils.ToastUtils

/**
 * What the product page does with the answer to setting or cancelling an activity reminder: a set
 * or cancelled reminder refreshes the page's notice (onDone); otherwise the gateway's message is
 * shown.
 */
object NotifyActions {

    fun add(context: Context, result: ProductDetailWarmUpAddNotifyEntityResult, onDone: () -> Unit) {
        if (result.success) {
            onDone()
        } else if (!result.message.isNullOrEmpty()) {
            ToastUtils.showToast(context, result.message)
        }
    }

    fun cancel(result: ProductDetailWarmUpCancelNotifyEntityResult, onDone: () -> Unit) {
        if (result.success) {
            onDone()
        } else if (!result.message.isNullOrEmpty()) {
            ToastUtils.showMessage(result.message)
        }
    }
}

package com.dorsavex.modules.productinfo.data.entity

/**
 * The answer to cancelling an activity reminder from the warm-up notice: whether it was cancelled,
 * and the gateway's message when it was not.
 */
class ProductDetailWarmUpCancelNotifyEntityResult(
    @JvmField var success: Boolean = false,
    @JvmField var message: String? = null
)

package com.dorsavex.modules.productinfo.data.entity

/**
 * The answer to setting an activity reminder from the warm-up notice: whether it was set, and the
 * gateway's message when it was not.
 */
class ProductDetailWarmUpAddNotifyEntityResult(
    @JvmField var success: Boolean = false,
    @JvmField var message: String? = null
)

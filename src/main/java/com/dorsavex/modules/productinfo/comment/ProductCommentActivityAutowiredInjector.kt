/*
 * Reads the spuId, commentId and type string extras from the target activity's intent and writes
 * them into its public fields; the target must be a ProductCommentActivity or the cast throws.
 */
package com.dorsavex.modules.productinfo.comment

import com.milania.utils.StringUtils

import router.core.autowired.api.AutowiredInjector
class `ProductCommentActivity$$AutowiredInjector`: AutowiredInjector {

    // Copies the intent extras into the activity's fields
    override fun inject(target: Any?) {
        val activity = target as ProductCommentActivity
        val intent = activity.intent

                activity.spuId = StringUtils.nullToEmpty(intent.getStringExtra("spuId"))
        // commentId arrives as a string extra and is parsed into the Int field.
        activity.commentId = StringUtils.parseInt(intent.getStringExtra("commentId"))
        activity.type = StringUtils.nullToEmpty(intent.getStringExtra("type"))

    }
}

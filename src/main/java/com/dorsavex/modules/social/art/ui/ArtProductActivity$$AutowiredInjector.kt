/*
 * Copies the product_id, nftId and liveStreamUrl string extras of an ArtProductActivity's intent
 * into its fields, each passed through StringUtils.nullToEmpty; any other target type fails the
 * cast.
 */
package com.dorsavex.modules.social.art.ui

import router.core.autowired.api.AutowiredInjector
import com.milania.utils.StringUtils

class `ArtProductActivity$$AutowiredInjector` : AutowiredInjector {
    override fun inject(target: Any?) {
        val activity = target as ArtProductActivity
        activity.productId = StringUtils.nullToEmpty(activity.intent.getStringExtra("product_id"))
        activity.nftId = StringUtils.nullToEmpty(activity.intent.getStringExtra("nftId"))
        activity.liveStreamUrl = StringUtils.nullToEmpty(activity.intent.getStringExtra("liveStreamUrl"))
    }
}

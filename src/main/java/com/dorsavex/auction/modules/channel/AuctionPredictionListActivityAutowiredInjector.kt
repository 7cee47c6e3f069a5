/*
 * Copies the "auctionTag" intent extra through StringUtils.nullToEmpty into the activity's public
 * field; any other target type fails the cast.
 */
package com.dorsavex.auction.modules.channel

import com.milania.utils.StringUtils
import router.core.autowired.api.AutowiredInjector

open class `AuctionPredictionListActivity$$AutowiredInjector` : AutowiredInjector {
    override fun inject(target: Any) {
        val activity = target as AuctionPredictionListActivity
        activity.auctionTag = StringUtils.nullToEmpty(activity.intent.getStringExtra("auctionTag"))
    }
}

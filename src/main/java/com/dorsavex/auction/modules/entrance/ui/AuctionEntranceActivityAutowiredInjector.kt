/*
 * Copies four intent string extras onto AuctionEntranceActivity fields, turning the strings with
 * safeString and parsing skuId into an Int. The cast requires the target to be that activity.
 */
package com.dorsavex.auction.modules.entrance.ui

import com.milania.utils.StringUtils
import router.core.autowired.api.AutowiredInjector
class `AuctionEntranceActivity$$AutowiredInjector` : AutowiredInjector {
    override fun inject(target: Any?) {
        val activity = target as AuctionEntranceActivity
        activity.activityId = StringUtils.safeString(activity.intent.getStringExtra("activityId"))
        activity.activeTagName = StringUtils.safeString(activity.intent.getStringExtra("activeTagName"))
        // skuId arrives as a string extra and is parsed.
        activity.skuId = StringUtils.parseInt(activity.intent.getStringExtra("skuId"))
        activity.locationAuctionProducts =
            StringUtils.safeString(activity.intent.getStringExtra("locationAuctionProducts"))
    }
}

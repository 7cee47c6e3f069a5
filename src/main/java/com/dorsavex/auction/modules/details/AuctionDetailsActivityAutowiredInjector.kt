/*
 * Copies the string intent extras into the activity's @JvmField fields, parsing ints and booleans
 * through StringUtils and turning missing URL extras into empty strings. The target must be an
 * AuctionDetailsActivity, or the cast throws.
 */
package com.dorsavex.auction.modules.details

import com.milania.utils.StringUtils
import router.core.autowired.api.AutowiredInjector

class `AuctionDetailsActivity$$AutowiredInjector` : AutowiredInjector {
    override fun inject(target: Any) {
        (target as AuctionDetailsActivity).apply {
            activityId = StringUtils.toInt(intent.getStringExtra("activityId"))
            spuId = StringUtils.toInt(intent.getStringExtra("spuId"))
            skuId = StringUtils.toInt(intent.getStringExtra("skuId"))
            showBidDialog = StringUtils.toBoolean(intent.getStringExtra("showBidDialog"))
            liveStreamUrl = StringUtils.nullToEmpty(intent.getStringExtra("liveStreamUrl"))
            aucLiveStreamUrl = StringUtils.nullToEmpty(intent.getStringExtra("aucLiveStreamUrl"))
            isVideoPortrait = StringUtils.toBoolean(intent.getStringExtra("isVideoPortrait"))
            isMute = StringUtils.toBoolean(intent.getStringExtra("isMute"))
        }
    }
}

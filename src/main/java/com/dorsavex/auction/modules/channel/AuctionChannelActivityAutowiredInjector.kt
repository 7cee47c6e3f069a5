/*
 * Copies the activity's "auctionTag" intent extra into its auctionTag field, passed through
 * ifNullToBlank; the cast fails for any other target type.
 */
package com.dorsavex.auction.modules.channel

import com.milania.utils.ifNullToBlank
import router.core.autowired.api.AutowiredInjector
class `AuctionChannelActivity$$AutowiredInjector` : AutowiredInjector {
    override fun inject(any: Any?) {
        val activity = any as AuctionChannelActivity
        activity.auctionTag = activity.intent.getStringExtra("auctionTag").ifNullToBlank()
    }
}

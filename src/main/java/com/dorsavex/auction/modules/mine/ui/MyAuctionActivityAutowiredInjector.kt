/*
 * Reads the "source" extra from the target activity's launching intent through
 * StringUtils.nullToEmpty and stores it in the activity's public source field.
 */
package com.dorsavex.auction.modules.mine.ui

import com.milania.utils.StringUtils
import router.core.autowired.api.AutowiredInjector
class `MyAuctionActivity$$AutowiredInjector`: AutowiredInjector{

    override fun inject(target: Any) {
        // Throws ClassCastException if the target is not a MyAuctionActivity.
        val substitute = target as MyAuctionActivity
            substitute.source = StringUtils.nullToEmpty(substitute.intent.getStringExtra("source"))
    }
}

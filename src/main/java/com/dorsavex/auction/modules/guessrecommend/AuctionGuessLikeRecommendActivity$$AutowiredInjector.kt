/*
 * Copies the "spuId" and "type" string extras from the activity's launch intent into its fields. A
 * missing extra becomes an empty string rather than null.
 */
package com.dorsavex.auction.modules.guessrecommend

import com.milania.utils.StringUtils
import router.core.autowired.api.AutowiredInjector

class `AuctionGuessLikeRecommendActivity$$AutowiredInjector` : AutowiredInjector {
    override fun inject(target: Any?) {
        val targetActivity = target as AuctionGuessLikeRecommendActivity
        targetActivity.spuId = StringUtils.nullToEmpty(targetActivity.intent.getStringExtra("spuId"))
        targetActivity.type = StringUtils.nullToEmpty(targetActivity.intent.getStringExtra("type"))
    }
}

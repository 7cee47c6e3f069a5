/*
 * Copies the reviewId and roundId string extras from the launching intent into PublishActivity's
 * fields, parsing each into a Long with StringUtils.parseLong.
 */
package com.dorsavex.lib.modules.aesthetics

import com.milania.utils.StringUtils
import router.core.autowired.api.AutowiredInjector

class `PublishActivity$$AutowiredInjector` : AutowiredInjector {
    override fun inject(target: Any?) {
        val t: PublishActivity = target as PublishActivity
        t.reviewId = StringUtils.parseLong(t.intent.getStringExtra("reviewId"))
        t.roundId = StringUtils.parseLong(t.intent.getStringExtra("roundId"))
    }
}

package com.dorsavex.modules.social.art.ui

import router.core.autowired.api.AutowiredInjector
import com.milania.utils.StringUtils

class `ArtTicketActivity$$AutowiredInjector` : AutowiredInjector {
    override fun inject(target: Any?) {
        val activity = target as ArtTicketActivity
        // The route's spuId arrives as a string; a missing or unreadable one leaves 0.
        activity.spuId = StringUtils.toInt(activity.intent.getStringExtra("spuId"))
    }
}

package com.dorsavex.modules.social.artfair.ui

import com.milania.utils.StringUtils
import router.core.autowired.api.AutowiredInjector
class `ArtFairGalleryDetailActivity$$AutowiredInjector` : AutowiredInjector {
    override fun inject(target: Any?) {
        var activity = (target as ArtFairGalleryDetailActivity)
        var extra = activity.intent.getStringExtra("galleryId")
        // A missing extra becomes an empty string, so galleryId is always assigned.
        activity.galleryId = StringUtils.emptyIfNull(extra)
    }
}

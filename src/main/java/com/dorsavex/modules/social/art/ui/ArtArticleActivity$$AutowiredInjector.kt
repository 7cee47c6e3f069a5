/*
 * Reads the "postId" intent extra, passes it through StringUtils.notNull, and stores it on the
 * ArtArticleActivity being injected.
 */
package com.dorsavex.modules.social.art.ui

import router.core.autowired.api.AutowiredInjector
import com.milania.utils.StringUtils

class `ArtArticleActivity$$AutowiredInjector` : AutowiredInjector {

    override fun inject(target: Any) {
        (target as ArtArticleActivity).apply {
            postId = StringUtils.notNull(intent.getStringExtra("postId"))
        }
    }
}

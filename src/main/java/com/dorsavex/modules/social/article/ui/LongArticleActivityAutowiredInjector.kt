/*
 * Copies the postId and anchor intent extras into a LongArticleActivity, turning missing extras
 * into empty strings.
 */
package com.dorsavex.modules.social.article.ui

import com.milania.utils.StringUtils
import router.core.autowired.api.AutowiredInjector
class `LongArticleActivity$$AutowiredInjector`: AutowiredInjector {
    override fun inject(target: Any?) {
        (target as LongArticleActivity).apply {
            mPostId = StringUtils.nullToEmpty(intent.getStringExtra("postId"))
            mAnchor = StringUtils.nullToEmpty(intent.getStringExtra("anchor"))
        }
    }

}

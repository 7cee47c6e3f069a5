/*
 * Fills ProductDetailsActivity fields from the string extras of its launching intent. It reads
 * target.intent, so it must run once that intent is set. A target of any other type fails the cast
 * with ClassCastException.
 */
package com.dorsavex.modules.productinfo.detail.ui.activity

import com.milania.utils.StringUtils
import router.core.autowired.api.AutowiredInjector
class `ProductDetailsActivity$$AutowiredInjector` : AutowiredInjector {
    override fun inject(target: Any) {
        val t = target as ProductDetailsActivity
        val intent = t.intent
        t.productIdText = StringUtils.nullToEmpty(intent.getStringExtra("product_id"))
        t.skipRedirect = StringUtils.nullToEmpty(intent.getStringExtra("isfromgroupon"))
        t.liveStreamUrl = StringUtils.nullToEmpty(intent.getStringExtra("liveStreamUrl"))
        t.sourceType = StringUtils.parseInt(intent.getStringExtra("commentId"))
    }
}

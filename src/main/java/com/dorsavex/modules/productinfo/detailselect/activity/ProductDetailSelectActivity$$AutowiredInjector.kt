/*
 * Copies five string extras of the launching intent, each passed through StringUtils.nullToEmpty,
 * into the same-named fields of a ProductDetailSelectActivity. It reads target.intent, so that
 * intent must be set before this runs. Any other target type throws ClassCastException at the
 * cast.
 */
package com.dorsavex.modules.productinfo.detailselect.activity

import com.milania.utils.StringUtils
import router.core.autowired.api.AutowiredInjector
class `ProductDetailSelectActivity$$AutowiredInjector` : AutowiredInjector {
    override fun inject(target: Any) {
        val t = target as ProductDetailSelectActivity
        val intent = t.intent
        t.type = StringUtils.nullToEmpty(intent.getStringExtra("type"))
        t.spuId = StringUtils.nullToEmpty(intent.getStringExtra("spuId"))
        t.detailSelectEntityJson = StringUtils.nullToEmpty(intent.getStringExtra("detailSelectEntityJson"))
        t.selectinfo = StringUtils.nullToEmpty(intent.getStringExtra("selectinfo"))
        t.countZero = StringUtils.nullToEmpty(intent.getStringExtra("countZero"))
    }
}

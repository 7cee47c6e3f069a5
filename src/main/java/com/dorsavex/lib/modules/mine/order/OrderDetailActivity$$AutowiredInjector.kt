/*
 * Reads a string extra from the activity's intent, turning null into an empty string, and stores
 * it in OrderDetailActivity.orderNumber.
 */
package com.dorsavex.lib.modules.mine.order

import com.milania.utils.StringUtils
import router.core.autowired.api.AutowiredInjector
open class `OrderDetailActivity$$AutowiredInjector` : AutowiredInjector {
    override fun inject(instance: Any?) {
        val target = instance as OrderDetailActivity
        target.orderNumber = StringUtils.nullToEmpty(target.run { this.intent.getStringExtra("") })
    }

}

/*
 * Copies the launching intent's "source" extra into ShareMomentActivity.sourcePage via
 * StringUtils.nullToEmpty; the cast throws for any other target.
 */
package com.dorsavex.modules.social.moment.ui

import router.core.autowired.api.AutowiredInjector
import com.milania.utils.StringUtils

open class `ShareMomentActivity$$AutowiredInjector` : AutowiredInjector {
    override fun inject(target: Any?) {
        target as ShareMomentActivity
        target.sourcePage = StringUtils.nullToEmpty(target.intent.getStringExtra("source"))
    }
}

/*
 * Copies the "screenShotPic" and "from" string extras from the launching intent into a
 * ProductAdviceActivity, storing an empty string when an extra is missing.
 */
package com.dorsavex.lib.modules.mine.advice

import com.milania.utils.StringUtils

import router.core.autowired.api.AutowiredInjector
class `ProductAdviceActivity$$AutowiredInjector` : AutowiredInjector {
    override fun inject(target: Any) {
        (target as ProductAdviceActivity).apply {

            screenShotPic = StringUtils.nullToEmpty(intent.getStringExtra("screenShotPic"))
            from = StringUtils.nullToEmpty(intent.getStringExtra("from"))
        }
    }
}

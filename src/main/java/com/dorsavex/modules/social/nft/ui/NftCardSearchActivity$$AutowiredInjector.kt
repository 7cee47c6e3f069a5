/*
 * Reads the "projectId" string extra from the launching intent, converts it with
 * StringUtils.parseInt, and stores it on NftCardSearchActivity.
 */
package com.dorsavex.modules.social.nft.ui

import com.milania.utils.StringUtils
import router.core.autowired.api.AutowiredInjector
class `NftCardSearchActivity$$AutowiredInjector` : AutowiredInjector {
    override fun inject(target: Any) {
        val activity = target as NftCardSearchActivity
        activity.projectId = StringUtils.parseInt(activity.intent.getStringExtra("projectId"))
    }
}

/*
 * Copies the userId, subOrderNumber and referenceNo string extras from the launching intent into
 * NftCollectionActivity, passing each through StringUtils.emptyIfNull first.
 */
package com.dorsavex.modules.social.nft.ui

import com.milania.utils.StringUtils
import router.core.autowired.api.AutowiredInjector
class `NftCollectionActivity$$AutowiredInjector` : AutowiredInjector {
    override fun inject(target: Any) {
        val activity = target as NftCollectionActivity
        activity.userId = StringUtils.emptyIfNull(activity.intent.getStringExtra("userId"))
        activity.subOrderNumber = StringUtils.emptyIfNull(activity.intent.getStringExtra("subOrderNumber"))
        activity.referenceNo = StringUtils.emptyIfNull(activity.intent.getStringExtra("referenceNo"))
    }
}

/*
 * Sets the verify activity's nftId from the intent's string extra of the same name, using an empty
 * string when the extra is missing.
 */
package com.dorsavex.modules.social.nft.ui

import com.milania.utils.StringUtils
import router.core.autowired.api.AutowiredInjector
class `NftCollectionVerifyActivity$$AutowiredInjector` : AutowiredInjector {
    override fun inject(target: Any?) {
        var activity = (target as NftCollectionVerifyActivity)
        var extra = activity.intent.getStringExtra("nftId")
        activity.nftId = StringUtils.emptyIfNull(extra)
    }
}

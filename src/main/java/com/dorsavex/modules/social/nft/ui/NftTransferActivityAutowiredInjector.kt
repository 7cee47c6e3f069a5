/*
 * Copies the "nftId" intent extra into NftTransferActivity.nftId, passing it through
 * StringUtils.nonNull before assignment.
 */
package com.dorsavex.modules.social.nft.ui

import com.milania.utils.StringUtils
import router.core.autowired.api.AutowiredInjector
class `NftTransferActivity$$AutowiredInjector` : AutowiredInjector {

    override fun inject(obj: Any) {
        val activity = obj as NftTransferActivity
        activity.nftId = StringUtils.nonNull(activity.intent.getStringExtra("nftId"))
    }

}

/*
 * Sets the activity's total from the "total" intent string extra.
 */
package com.dorsavex.modules.social.nft.ui

import com.milania.utils.StringUtils
import router.core.autowired.api.AutowiredInjector

class `NftExchangeHistoryActivity$$AutowiredInjector` : AutowiredInjector {
    override fun inject(target: Any?) {
        val substitute = target as NftExchangeHistoryActivity?

        substitute!!.total = StringUtils.parseInt(substitute.intent.getStringExtra("total"))
    }
}

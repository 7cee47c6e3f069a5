/*
 * Copies the "exchangeCode" intent extra into NftExchangeActivity.exchangeCode, passing it through
 * StringUtils.nullToEmpty because that field is a non-null String.
 */
package com.dorsavex.modules.social.nft.ui

import com.milania.utils.StringUtils
import router.core.autowired.api.AutowiredInjector

/**
 * Auto Inject.
 */
class `NftExchangeActivity$$AutowiredInjector` : AutowiredInjector {
    override fun inject(target: Any) {
        val activity = target as NftExchangeActivity
        activity.exchangeCode = StringUtils.nullToEmpty(
            activity.intent.getStringExtra("exchangeCode")
        )
    }
}

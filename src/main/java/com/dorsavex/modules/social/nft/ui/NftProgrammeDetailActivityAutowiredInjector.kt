/*
 * Copies the "seriesId" and "source" string extras from the activity's intent into its fields,
 * turning a missing extra into an empty string.
 */
package com.dorsavex.modules.social.nft.ui

import com.milania.utils.StringUtils
import router.core.autowired.api.AutowiredInjector
class `NftProgrammeDetailActivity$$AutowiredInjector` : AutowiredInjector {
    override fun inject(target: Any) {
        target as NftProgrammeDetailActivity
        target.seriesId = StringUtils.nullToEmpty(target.intent.getStringExtra("seriesId"))
        target.source = StringUtils.nullToEmpty(target.intent.getStringExtra("source"))
    }
}

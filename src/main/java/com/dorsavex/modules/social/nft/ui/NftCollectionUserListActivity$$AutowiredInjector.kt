package com.dorsavex.modules.social.nft.ui

import com.milania.utils.StringUtils
import router.core.autowired.api.AutowiredInjector

class `NftCollectionUserListActivity$$AutowiredInjector` : AutowiredInjector {
    override fun inject(o: Any) {
        val self: NftCollectionUserListActivity = o as NftCollectionUserListActivity
        // projectId arrives as a string extra and is parsed to Int; seriesId is "" when absent.
        self.projectId = StringUtils.parseInt(self.intent.getStringExtra("projectId"))
        self.seriesId = StringUtils.nullToEmpty(self.intent.getStringExtra("seriesId"))
    }
}

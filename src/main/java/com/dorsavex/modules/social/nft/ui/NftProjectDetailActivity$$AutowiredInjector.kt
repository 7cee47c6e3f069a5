/*
 * Copies the launch intent's string extras into the activity: projectId through
 * StringUtils.parseInt, glanceTaskType through StringUtils.nullToEmpty.
 */
package com.dorsavex.modules.social.nft.ui

import com.milania.utils.StringUtils
import router.core.autowired.api.AutowiredInjector

class `NftProjectDetailActivity$$AutowiredInjector` : AutowiredInjector {
    override fun inject(o: Any) {
        val self: NftProjectDetailActivity = o as NftProjectDetailActivity
        self.projectId = StringUtils.parseInt(self.intent.getStringExtra("projectId"))
        self.glanceTaskType = StringUtils.nullToEmpty(self.intent.getStringExtra("glanceTaskType"))
    }
}

/*
 * Reads the share_user_id string extra from the activity's intent and stores it, parsed with
 * StringUtils.parseLong, as inviterUserId.
 */
package com.dorsavex.modules.social.art.ui

import com.milania.utils.StringUtils
import router.core.autowired.api.AutowiredInjector

class `ArtExhibitionEntryActivity$$AutowiredInjector` : AutowiredInjector {
    override fun inject(target: Any) {
        val activity = target as ArtExhibitionEntryActivity
        activity.inviterUserId = StringUtils.parseLong(activity.intent.getStringExtra("share_user_id"))
    }
}

/*
 * Copies the launching intent's "roomId" extra into YitLiveActivity.roomId after casting the given
 * object.
 */
package com.dorsavex.module.live.room.ui

import router.core.autowired.api.AutowiredInjector
class `YitLiveActivity$$AutowiredInjector` : AutowiredInjector {
    override fun inject(obj: Any) {
        val activity = obj as YitLiveActivity
        activity.roomId = activity.intent.getStringExtra("roomId")
    }
}

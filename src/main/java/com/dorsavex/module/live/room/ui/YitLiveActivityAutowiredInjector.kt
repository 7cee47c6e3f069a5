package com.dorsavex.module.live.room.ui

import app.core.autowired.api.Injector

class `YitLiveActivity$$AutowiredInjector` : Injector {
    override fun inject(obj: Any) {
        val activity = obj as YitLiveActivity
        // A missing "roomId" extra sets null, replacing the "" default.
        activity.roomId = activity.intent.getStringExtra("roomId")
    }
}

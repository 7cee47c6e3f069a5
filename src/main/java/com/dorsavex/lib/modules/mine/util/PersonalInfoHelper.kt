package com.dorsavex.lib.modules.mine.util

import android.content.Context

/**
 * The settings screen's "个人信息" entry: the user's profile screen.
 */
object PersonalInfoHelper {

    @JvmStatic
    fun open(context: Context) {
        MineRouter.openUserInfo(context)
    }
}

package com.dorsavex.lib.modules.mine.util

import android.content.Context
import android.content.Intent
import com.milania.navigator.Navigator

/**
 * Where the mine page's header and title bar lead: the user's profile screen, the profile
 * completion pages and the message center.
 */
object MineRouter {

    private const val USER_INFO_ACTIVITY = "com.dorsavex.lib.modules.mine.activity.UserInfoActivity"
    private const val COMPLETE_INFO = "https://h5app.example/r/userProfile"
    private const val MESSAGE_CENTER = "https://h5app.example/apponly_pushmessagelist.html"

    @JvmStatic
    fun openUserInfo(context: Context) {
        context.startActivity(Intent().setClassName(context, USER_INFO_ACTIVITY))
    }

    @JvmStatic
    fun openCompleteInfo(context: Context) {
        Navigator.build(COMPLETE_INFO).navigate(context)
    }

    @JvmStatic
    fun openMessageCenter(context: Context) {
        Navigator.build(MESSAGE_CENTER).navigate(context)
    }
}

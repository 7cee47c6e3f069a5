package app.social.core.base.account.login

import android.content.Context
import com.milania.common.utils.LoginHelper

/**
 * Runs an action that needs a signed-in user: at once when signed in, else after the login screen
 * reports a successful sign-in (a cancelled login runs nothing).
 */
object LoginGuard {
    @JvmStatic
    fun requireLogin(context: Context, action: () -> Unit) {
        LoginHelper.login(context, null, object : LoginHelper.LoginCallback {
            override fun onLoginResult(succeed: Boolean) {
                if (succeed) action()
            }
        })
    }

    @JvmStatic
    fun checkLogin(context: Context, action: () -> Unit) = requireLogin(context, action)

    @JvmStatic
    fun runWithLogin(context: Context, action: () -> Unit) = requireLogin(context, action)

    @JvmStatic
    fun runAfterLogin(context: Context, action: () -> Unit) = requireLogin(context, action)
}

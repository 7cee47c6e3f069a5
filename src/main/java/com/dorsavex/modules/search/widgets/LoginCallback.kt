/*
 * Finishes a follow started while logged out: a true login result follows the user with a toast,
 * and a false result does nothing.
 */
package com.dorsavex.modules.search.widgets

import com.dorsavex.m.app.client.api.resp.Api_NodeUSER_SimpleUserInfo
import com.milania.common.utils.LoginHelper

internal class LoginCallback(private val owner: ProductSearchArtArtisanView, private val userInfo: Api_NodeUSER_SimpleUserInfo) : LoginHelper.LoginCallback {
    override fun onLoginResult(result: Boolean) {
        if (result) {
            owner.requestFollow(userInfo, true)
        }
    }
}

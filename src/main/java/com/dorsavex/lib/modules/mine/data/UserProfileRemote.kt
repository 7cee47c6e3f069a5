/*
 * Wraps two user-profile gateway calls behind one shared instance, remote, declared at top level.
 * Loading tags converts the gateway's array response into a ProfileTagResult while relaying each
 * lifecycle step. The recommendation switch passes the caller's callback straight through.
 */
package com.dorsavex.lib.modules.mine.data

import com.dorsavex.lib.modules.mine.model.ProfileTagResult
import com.dorsavex.m.app.client.api.request.User_GetUserProfileTagList
import com.dorsavex.m.app.client.api.request.UserRec_UpdateUserRecommendSwitch
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.m.app.client.api.resp.Api_USER_ProfileTag_ArrayResp
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg

/** The profile pages' gateway calls. */
val remote = UserProfileRemote()

class UserProfileRemote {

    /** The interest tags offered (user.getUserProfileTagList); pageUrl names the asking page. */
    fun loadUserProfile(pageUrl: String?, callback: ApiCallback<ProfileTagResult>) {
        ApiClient.send(User_GetUserProfileTagList(), object : ApiCallback<Api_USER_ProfileTag_ArrayResp>() {
            override fun onStart() = callback.onStart()
            // A null response or a null value list becomes an empty list, so on success the caller
            // always gets a ProfileTagResult, never null.
            override fun onSuccess(result: Api_USER_ProfileTag_ArrayResp?) = callback.onSuccess(ProfileTagResult(result?.value ?: emptyList()))
            override fun onFailure(msg: SimpleMsg?) = callback.onFailure(msg)
            override fun onComplete() = callback.onComplete()
            override fun onEnd() = callback.onEnd()
        })
    }

    /** Turns personalized recommendation on or off (userRec.updateUserRecommendSwitch). */
    fun toggleAllowRecommend(allow: Boolean, callback: ApiCallback<Api_BoolResp>) {
        // The gateway's boolean reply reaches the caller unchanged.
        ApiClient.send(UserRec_UpdateUserRecommendSwitch(allow), callback)
    }
}

/*
 * Relays two remote requests to a caller's ApiCallback: loading the profile tag result for a page
 * URL, and switching the recommendation setting. Each request wraps the caller's callback in an
 * anonymous ApiCallback that runs the base handler first, then passes start, end, success and
 * failure through unchanged. The profile load starts inside viewModelScope, while the toggle is
 * issued directly. Nothing in this class writes allowRecommend, so unless it is updated after a
 * successful toggle, the next toggle asks for the same value again.
 */
package com.dorsavex.lib.modules.mine.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorsavex.lib.modules.mine.data.remote
import com.dorsavex.lib.modules.mine.model.ProfileTagResult
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.utils.CommonLiveData
import kotlinx.coroutines.launch

class UserProfileInterestViewModel : ViewModel() {

    var allowSelectedUpdateLd: CommonLiveData<Boolean> = CommonLiveData()

    var allowRecommend = true

    fun loadUserProfile(pageUrl: String, httpCallback: ApiCallback<ProfileTagResult>) {
        // The coroutine only starts the callback-based request, and callbacks arrive through the
        // wrapper below.
        viewModelScope.launch {
            remote.loadUserProfile(pageUrl, object : ApiCallback<ProfileTagResult>() {
                override fun onStart() {
                    super.onStart()
                    httpCallback.onStart()
                }

                override fun onEnd() {
                    super.onEnd()
                    httpCallback.onEnd()
                }

                override fun onSuccess(t: ProfileTagResult) {
                    super.onSuccess(t)
                    httpCallback.onSuccess(t)
                }

                override fun onFailed(httpErr: SimpleMsg?) {
                    super.onFailed(httpErr)
                    httpCallback.onFailed(httpErr)
                }
            })
        }
    }

    fun toggleAllowRecommend(httpCallback: ApiCallback<Boolean>) {
        // The request carries the opposite of the current flag, so a true flag sends false.
        remote.toggleAllowRecommend(!allowRecommend, object : ApiCallback<Api_BoolResp>() {
            override fun onStart() {
                super.onStart()
                httpCallback.onStart()
            }

            override fun onEnd() {
                super.onEnd()
                httpCallback.onEnd()
            }

            override fun onSuccess(t: Api_BoolResp?) {
                super.onSuccess(t)
                // A null response body is reported to the caller as success with true, not as a
                // failure.
                httpCallback.onSuccess(t?.value ?: true)
            }

            override fun onFailed(httpErr: SimpleMsg?) {
                super.onFailed(httpErr)
                httpCallback.onFailed(httpErr)
            }
        })
    }

}

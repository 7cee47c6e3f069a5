package com.dorsavex.lib.modules.mine.remote

import com.dorsavex.lib.modules.mine.model.RecommendInfo
import com.dorsavex.m.app.client.api.request.UserRec_GetUserRecommendSwitch
import com.dorsavex.m.app.client.api.request.UserRec_GetUserRecommendSwitchExplain
import com.dorsavex.m.app.client.api.request.UserRec_UpdateUserRecommendSwitch
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The recommendation settings page's calls: its texts (userRec.getUserRecommendSwitchExplain) with
 * the user's switch (userRec.getUserRecommendSwitch), and turning the switch on or off.
 */
object RecommendRepository {

    /** Loads the texts, then the switch, off the main thread; the callback hears them as one RecommendInfo. */
    suspend fun fetchInfo(pageUrl: String?, callback: ApiCallback<RecommendInfo>) {
        callback.onStart()
        val explain = UserRec_GetUserRecommendSwitchExplain()
        val switch = UserRec_GetUserRecommendSwitch()
        withContext(Dispatchers.IO) {
            ApiClient.callSync(pageUrl, explain)
            if (explain.returnCode == 0) {
                ApiClient.callSync(pageUrl, switch)
            }
        }
        val failed = if (explain.returnCode != 0) explain else if (switch.returnCode != 0) switch else null
        if (failed == null) {
            callback.onSuccess(RecommendInfo(explain.response, switch.response?.value ?: false))
        } else {
            callback.onFailure(SimpleMsg(failed.returnCode, failed.returnMessage))
        }
        callback.onEnd()
    }

    fun updateSwitch(state: Boolean, callback: ApiCallback<Api_BoolResp?>) {
        ApiClient.request(UserRec_UpdateUserRecommendSwitch(state), callback)
    }
}

/*
 * Submits a customs record and finds a record by name, both through the gateway. query has no
 * request of its own: it reuses the full record list and filters it on the client. It forwards
 * start, failure and finish unchanged, so the caller sees the lifecycle of a direct request.
 */
package com.dorsavex.lib.modules.mine.order.repository

import com.dorsavex.m.app.client.api.request.User_GetCustomsClearanceInfoList
import com.dorsavex.m.app.client.api.request.User_SubmitCustomsClearanceInfo
import com.dorsavex.m.app.client.api.resp.Api_USER_CustomsClearanceInfo
import com.dorsavex.m.app.client.api.resp.Api_USER_CustomsClearanceInfo_ArrayResp
import com.dorsavex.m.app.client.api.resp.Api_USER_SubmitReceiverResp
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg

/** The customs records (name and ID number) that a cross-border order needs. */
object ClearanceInfoRepository {

    @JvmStatic
    fun submit(name: String, num: String, callback: ApiCallback<Api_USER_SubmitReceiverResp?>) {
        // Name and number are sent as given, with no format or emptiness check here.
        val info = Api_USER_CustomsClearanceInfo()
        info.recName = name
        info.credtNum = num
        ApiClient.request(User_SubmitCustomsClearanceInfo(info), callback)
    }

    /** The user's record under this name, or null while the submitted one is not stored yet. */
    @JvmStatic
    fun query(name: String, callback: ApiCallback<Api_USER_CustomsClearanceInfo?>) {
        ApiClient.request(User_GetCustomsClearanceInfoList(), object : ApiCallback<Api_USER_CustomsClearanceInfo_ArrayResp>() {
            override fun onStart() {
                callback.onStart()
            }

            override fun onSuccess(result: Api_USER_CustomsClearanceInfo_ArrayResp?) {
                // lastOrNull takes the last exact recName match, so with two records of the same
                // name the later one in the list is returned. A null response, a null value or no
                // match gives onSuccess(null).
                callback.onSuccess(result?.value?.lastOrNull { it.recName == name })
            }

            override fun onFailure(msg: SimpleMsg?) {
                callback.onFailure(msg)
            }

            override fun onFinish() {
                callback.onFinish()
            }
        })
    }
}

package com.dorsavex.lib.modules.mine.order.repository

import com.dorsavex.m.app.client.api.request.NewrmaCside_CancelRma
import com.dorsavex.m.app.client.api.resp.Api_NEWRMACSIDE_LiteRma
import com.dorsavex.m.app.client.api.resp.Api_NEWRMACSIDE_RmaUpdateRequestInfo
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient

/** After-sale requests of an order: the late-delivery refund card withdraws its request here. */
object RmaRepository {

    /** Withdraws the request of this id at this version; answers the request as it stands after. */
    @JvmStatic
    fun getLiteRma(rmaId: Int, rmaVersion: Int, callback: ApiCallback<Api_NEWRMACSIDE_LiteRma>) {
        val info = Api_NEWRMACSIDE_RmaUpdateRequestInfo()
        info.rmaId = rmaId
        info.version = rmaVersion
        ApiClient.request(NewrmaCside_CancelRma(info), callback)
    }
}

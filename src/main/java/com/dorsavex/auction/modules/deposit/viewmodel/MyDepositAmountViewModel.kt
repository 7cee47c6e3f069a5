/*
 * Fetches brief auction info through DepositRepository and relays the outcome to a callback
 * supplied by the caller, keeping the last good result in data for subclasses. A null success
 * payload is turned into a failure, so the caller's onSuccess only receives non-null info.
 * hasLoadData is set by a non-null result and cleared by a failure.
 */
package com.dorsavex.auction.modules.deposit.viewmodel

import androidx.lifecycle.ViewModel
import com.dorsavex.auction.data.remote.repository.DepositRepository
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_MyAuctionBriefInfo
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.utils.SimpleMsgUtils

open class MyDepositAmountViewModel: ViewModel() {
    protected var data: Api_AUCTIONCLIENT_MyAuctionBriefInfo? = null

    var hasLoadData: Boolean = false
        private set

    fun loadData(httpCallback: ApiCallback<Api_AUCTIONCLIENT_MyAuctionBriefInfo>){
        // Passes 0 for both numeric arguments.
        DepositRepository.loadMyAuctionInfo(0, 0, object :ApiCallback<Api_AUCTIONCLIENT_MyAuctionBriefInfo>(){
            override fun onSuccess(info: Api_AUCTIONCLIENT_MyAuctionBriefInfo?) {
                super.onSuccess(info)
                if (info==null){
                    httpCallback.onFail(SimpleMsgUtils.getNullDataSimpleMsg())
                    return
                }
                hasLoadData = true
                data = info
                httpCallback.onSuccess(info)
            }
            override fun onFinish() {
                super.onFinish()
                httpCallback.onFinish()
            }

            override fun onFail(msg: SimpleMsg) {
                super.onFail(msg)
                // A failed reload clears the flag but keeps the previously stored data.
                hasLoadData = false
                httpCallback.onFail(msg)
            }
        })
    }
}

/*
 * Loads a deposit order through DepositRepository and publishes the order, errors and a loading
 * flag through LiveDataHolder fields for a screen to observe. Once one order has arrived, later
 * null results, failures and finish events change nothing, so a failed refresh never replaces
 * shown data with an error. This class only exposes the keyboard and scroll members and never
 * writes them.
 */
package com.dorsavex.auction.modules.deposit.viewmodel

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModel
import com.dorsavex.auction.data.remote.repository.DepositRepository
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_DepositOrderRespV2
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.utils.LiveDataHolder

class PayDepositViewModel: ViewModel() {
    /**
     * Set by the first non-null order and never reset, so it gates every error and loading update.
     */
    private var dataLoaded: Boolean = false

    val loadingLD = LiveDataHolder<Boolean>()
    val dataLD = LiveDataHolder<Api_AUCTIONCLIENT_DepositOrderRespV2>()
    val errorLD = LiveDataHolder<SimpleMsg>()
    val keyBoardShowHideStateChangedLD = LiveDataHolder<Boolean>()

    var onScrollChangeListener: NestedScrollView.OnScrollChangeListener? = null

    fun loadDepositOrder(activityId: Int,itemId: Int,motorcadeCode: String){
        DepositRepository.loadDepositOrder(activityId,itemId,motorcadeCode, object: ApiCallback<Api_AUCTIONCLIENT_DepositOrderRespV2>(){
            override fun onSuccess(v: Api_AUCTIONCLIENT_DepositOrderRespV2?) {
                super.onSuccess(v)
                if (v==null){
                    if (!dataLoaded){
                        errorLD.data = SimpleMsg(1001,"数据出错啦!")
                    }
                    return
                }
                dataLoaded = true
                dataLD.data = v

            }

            override fun onFinish() {
                super.onFinish()
                if (!dataLoaded){
                    // Flips the current value, treating null as false: null or false becomes true
                    // and true becomes false.
                    loadingLD.data = !(loadingLD.dataLD.value ?: false)
                }

            }

            override fun onFail(msg: SimpleMsg) {
                super.onFail(msg)
                if (!dataLoaded){
                    errorLD.data = msg
                }
            }
        })
    }
}

/*
 * Keeps state for the my-auction screen: count-down layouts registered with addCountDownLayout are
 * held until releaseCountDownLayouts cancels their timers and forgets them. Two LiveDataWrapper
 * fields carry the auction counts and a flip-flop signal for agent-bid cancellation.
 */
package com.dorsavex.auction.modules.mine.viewmodel

import androidx.lifecycle.ViewModel
import com.dorsavex.auction.data.mine.model.MyAuctionCount
import com.milania.common.utils.LiveDataWrapper
import com.milania.common.widgets.countdown.CountDownLayout

class MyAuctionActivityViewModel : ViewModel() {

    private val countDownLayouts = ArrayList<CountDownLayout>()

    fun addCountDownLayout(cdl: CountDownLayout) {
        countDownLayouts.add(cdl)
    }

    val myAuctionCountVMLD = LiveDataWrapper<MyAuctionCount>()

    val cancelBidByAgentSucceedLD = LiveDataWrapper<Boolean>()

    fun toggleCancelBidByAgentSucceed() {
        // An unset value counts as false, so the first call sets true and each later call flips
        // the value.
        val beforeB = cancelBidByAgentSucceedLD.dataLD.value ?: false
        cancelBidByAgentSucceedLD.setData(!beforeB)
    }

    fun releaseCountDownLayouts() {
        countDownLayouts.forEach {
            it.cancelTimer()
        }
        countDownLayouts.clear()
    }
}

/*
 * Exposes a refresh signal as a Boolean that toggleRefresh flips on each call; an unset value
 * counts as false, so the first call sets true.
 */
package com.dorsavex.auction.modules.mine.viewmodel

import androidx.lifecycle.ViewModel
import com.milania.common.utils.LiveDataWrapper

class MyAuctionFragmentViewModel : ViewModel() {

    val refreshDataLD = LiveDataWrapper<Boolean>()

    fun toggleRefresh() {
        val before = refreshDataLD.dataLD.value ?: false
        refreshDataLD.setData(!before)
    }
}

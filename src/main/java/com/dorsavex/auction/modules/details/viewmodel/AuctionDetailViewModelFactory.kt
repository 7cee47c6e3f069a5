/*
 * Every create call returns a new AuctionDetailFragmentViewModel built from the three ids held by
 * the factory, whatever modelClass is requested.
 */
package com.dorsavex.auction.modules.details.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AuctionDetailViewModelFactory(
    private val activityId: Int,
    private val skuId: Int,
    private val sessionId: Int,
    ) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AuctionDetailFragmentViewModel(activityId, skuId, sessionId) as T
    }
}

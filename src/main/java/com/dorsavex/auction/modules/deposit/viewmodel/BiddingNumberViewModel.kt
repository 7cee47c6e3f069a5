/*
 * Holds a mutable activity id, -1 until a caller assigns one.
 */
package com.dorsavex.auction.modules.deposit.viewmodel

import androidx.lifecycle.ViewModel

class BiddingNumberViewModel: ViewModel() {
    var activityId: Int = -1
}

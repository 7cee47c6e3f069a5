/*
 * Keeps countdown layouts in a list so every one can be stopped together and the list emptied when
 * the countdowns are cleared.
 */
package com.dorsavex.auction.modules.mine.viewmodel

import androidx.lifecycle.ViewModel
import com.milania.common.widgets.countdown.CountDownLayout

class MyAuctionVM: ViewModel() {
  private val cdl = ArrayList<CountDownLayout>()

  fun addCountDownLayout(cdl: CountDownLayout) {
    this.cdl.add(cdl)
  }

  fun clearCountDownLayout() {
    cdl.forEach {
        it.stop()
    }
    cdl.clear()
  }
}

/*
 * Opens the auction page on every click, whichever view was clicked.
 */
package com.dorsavex.auction.modules.details.fragment

import android.content.Context
import android.view.View
import com.dorsavex.auction.AuctionNavigator

internal class DepositClickListener(private val context: Context) : View.OnClickListener {
    override fun onClick(v: View) {
        AuctionNavigator.openAuctionPage(context)
    }
}

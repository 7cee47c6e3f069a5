/*
 * Wraps an inflated deposit progress-bar layout in a FrameLayout and adds no drawing or logic of
 * its own.
 */
package com.dorsavex.auction.modules.deposit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorsavex.auction.databinding.YitAuctionLayoutDepositFixedProgressBarBinding

class AuctionDepositFixedProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated views directly as children of this
     * FrameLayout.
     */
    private val binding = YitAuctionLayoutDepositFixedProgressBarBinding.inflate(LayoutInflater.from(context), this)

}

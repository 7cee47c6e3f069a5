/*
 * Fills the extra price info block. The minPrice cell is hidden until bidding has produced a bid.
 * The start price gets a trailing "起" unless fixedPrice is set. Reserve presence shows as "有" or
 * "无", the discount rate shows as a percentage or "无", and the remark is copied as it is.
 */
package com.dorsavex.auction.modules.details.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dorsavex.auction.databinding.YitAuctionItemDetailsProductPriceExtraInfoBinding
import com.dorsavex.auction.modules.details.model.AuctionDetails
import com.dorsavex.auction.AuctionStates.AuctionStateUtils
import com.milania.common.utils.PriceFormatter

class AuctionProductPriceExtraInfoVH(
    private val binding: YitAuctionItemDetailsProductPriceExtraInfoBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(auctionDetails: AuctionDetails) {
        // Hidden when the auction has not started, or when it is bidding with no bids. For
        // example, a bidding lot with bidCount 0 hides the cell, and with bidCount 1 shows it.
        if (AuctionStateUtils.isNotStarted(auctionDetails.status) || (AuctionStateUtils.isBidding(auctionDetails.status) && auctionDetails.bidCount == 0)) {
            binding.clOneOfThree.visibility = View.GONE
        } else {
            binding.clOneOfThree.visibility = View.VISIBLE
            binding.tvOneContent.text = "¥" + PriceFormatter.formatPrice(auctionDetails.minPrice)
        }

        // A fixed price shows the bare amount; any other price gets the "起" suffix.
        if (auctionDetails.fixedPrice) {
            binding.tvTwoContent.text = "¥" + PriceFormatter.formatPrice(auctionDetails.startPrice)
        } else {
            binding.tvTwoContent.text = "¥" + PriceFormatter.formatPrice(auctionDetails.startPrice) + "起"
        }

        if (auctionDetails.hasReservePrice) {
            binding.tvThreeContent.text = "有"
        } else {
            binding.tvThreeContent.text = "无"
        }

        // Only a strictly positive rate is shown; zero or a negative rate falls through to "无".
        // For example, a rate of 5 shows as its DECIMAL_FORMAT text followed by "%".
        if (auctionDetails.discountRate > 0) {
            binding.tvFourContent.text = PriceFormatter.formatDecimal(auctionDetails.discountRate, PriceFormatter.DECIMAL_FORMAT) + "%"
        } else {
            binding.tvFourContent.text = "无"
        }

        binding.tvFiveContent.text = auctionDetails.remark
    }
}

/*
 * Shows the lot's headline price, choosing text, color and visibility from the status string. INIT
 * and BIDDING show priceAmount with " RMB" and the formatted current price in a status color.
 * FINISHED shows a not-reached-reserve message, nothing at all, or the final price in dark text. A
 * reference price line appears below when it has text.
 */
package com.dorsavex.auction.modules.details.adapter

import android.view.View

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionItemDetailsProductPriceBinding
import com.dorsavex.auction.modules.details.model.AuctionDetails
import com.dorsavex.auction.AuctionStates.AuctionStateUtils
import com.milania.common.utils.PriceFormatter
import com.milania.utils.StringUtils

class AuctionProductPriceVH(
    private val binding: YitAuctionItemDetailsProductPriceBinding
) : RecyclerView.ViewHolder(binding.root) {


    /**
     * Taken once from the root view and used to resolve color and string resources.
     */
    private val context = binding.root.context

    fun bind(auctionDetails: AuctionDetails) {

            // Reset before the status branches, because the FINISHED branches may set GONE and
            // holders are reused.
            binding.tvPricePrefix.visibility = View.VISIBLE
            binding.tvPrice.visibility = View.VISIBLE

        // Bold is reset too, since only the unreached-reserve branch turns it on.
        binding.tvPricePrefix.paint.isFakeBoldText = false
        // Only these three status strings are handled. Any other value leaves the price views with
        // the color and text they already had.
        when(auctionDetails.status){
            "INIT" -> {
                // INIT parses a literal hex color instead of reading a color resource.
                @ColorInt val cl = StringUtils.parseColor("#64B896")
                binding.tvPricePrefix.setTextColor(cl)
                binding.tvPricePrefix.text = "${auctionDetails.priceAmount} RMB"
                binding.tvPricePrefix.paint.isFakeBoldText = false

                binding.tvPrice.setTextColor(cl)
                binding.tvPrice.text = PriceFormatter.toDisplayPrice(PriceFormatter.formatPrice(auctionDetails.currentPrice))

            }
            "BIDDING" -> {
                @ColorInt val cl = ContextCompat.getColor(context,R.color.color_C13B38)
                binding.tvPricePrefix.setTextColor(cl)
                binding.tvPricePrefix.text = "${auctionDetails.priceAmount} RMB"
                binding.tvPricePrefix.paint.isFakeBoldText = false

                binding.tvPrice.setTextColor(cl)
                binding.tvPrice.text = PriceFormatter.toDisplayPrice(PriceFormatter.formatPrice(auctionDetails.currentPrice))
            }
            "FINISHED" -> {
                @ColorInt val cl = ContextCompat.getColor(context,R.color.color_333333)
                // The order matters. A reserve price with an unsold state shows the message; an
                // unsold state without a reserve price hides both views; any other state shows the
                // final price. For example, hasReservePrice=true with an unsold state gives the
                // message, and false with an unsold state gives an empty area.
                if (auctionDetails.hasReservePrice && AuctionStateUtils.isUnsold(auctionDetails.reservePriceState)) {
                    // reserve price not reached
                    binding.tvPrice.visibility = View.GONE
                    binding.tvPricePrefix.paint.isFakeBoldText = true
                    binding.tvPricePrefix.text = context.getString(R.string.yit_auction_not_reach_reserve_price)
                    binding.tvPricePrefix.setTextColor(cl)
                } else if (AuctionStateUtils.isUnsold(auctionDetails.reservePriceState)) {
                    binding.tvPrice.visibility = View.GONE
                    binding.tvPricePrefix.visibility = View.GONE
                } else {
                    binding.tvPricePrefix.setTextColor(cl)
                    binding.tvPricePrefix.paint.isFakeBoldText = false
                    binding.tvPricePrefix.text = "${auctionDetails.priceAmount} RMB"

                    binding.tvPrice.setTextColor(cl)
                    binding.tvPrice.text = PriceFormatter.toDisplayPrice(PriceFormatter.formatPrice(auctionDetails.currentPrice))
                }

            }
        }

        val referencePriceDesc = auctionDetails.referencePriceDesc
        // Null and empty text both hide the reference price line.
        if (referencePriceDesc.isNullOrEmpty()) {
            binding.tvEvaluatePrice.visibility = View.GONE
        } else {
            binding.tvEvaluatePrice.visibility = View.VISIBLE
            binding.tvEvaluatePrice.text = auctionDetails.referencePriceDesc
        }
    }

}

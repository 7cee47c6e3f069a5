/*
 * Fills one recommended-auction card from a search card record. bind sets the image, title and an
 * activity line, then picks button styling and price text from auctionState, collecting a status
 * label along the way. That label and the card are captured in a new
 * DetailRecommendAuctionClickListener set on the root view. Because holders are recycled, each
 * state branch sets the button visibility and the price colours itself, so nothing carries over
 * from a card bound earlier.
 */
package com.dorsavex.auction.modules.details.recommend

import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionItemDetailRecommendAuctionBinding
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_AuctionSpuCardInfo
import com.milania.common.image.ImageLoader
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.SizedTextSpan

class DetailRecommendAuctionViewHolder(private val binding: YitAuctionItemDetailRecommendAuctionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(spuCardInfo: Api_NodeAUCTIONSPUSEARCH_AuctionSpuCardInfo, detailSimilarAuctionListener: RecommendAuctionListener?) {
        ImageLoader.loadImage(binding.ivAuctionLotProImg, spuCardInfo.thumbnailUrl, R.drawable.ic_loading_default)

        val context = binding.root.context

        binding.tvAuctionLotProTitle.text = spuCardInfo.productName
        // Two or more bids win over view counts, so bidCount 5 shows "5" plus the bid suffix, and
        // bidCount 1 with pv 30 falls through to the pv label ending in 30. No bids and pv 0 give
        // an empty string, which clears text left from a recycled card.
        binding.tvAuctionLotProDesc.text = when {
            spuCardInfo.bidCount >= 2 -> {
                spuCardInfo.bidCount.toString() + "次出价"
            }
            spuCardInfo.pv > 0 -> {
                "热度" + spuCardInfo.pv
            }
            else -> {
                ""
            }
        }

        // Stays empty unless the state is INIT or BIDDING; it is passed to the click listener and,
        // through it, to onItemClicked.
        var statusName = ""
        // Each branch styles the button and labels as a side effect and yields the price text as
        // its last expression; any state other than the two literals takes the else branch.
        val priceBuilder: SpannableStringBuilder = when (spuCardInfo.auctionState) {
            "INIT" -> {
                // Visibility is set again here because a recycled holder may have been hidden by
                // the else branch.
                binding.tvAuctionBidBtn.visibility = View.VISIBLE
                binding.tvAuctionBidBtn.setSolidColor(ContextCompat.getColor(context, R.color.color_58B38E))
                binding.tvAuctionBidBtn.text = context.getString(R.string.yit_auction_waiting_for_bid)
                // The same string resource drives both the button text and the status label sent
                // on click.
                statusName = context.getString(R.string.yit_auction_waiting_for_bid)
                binding.tvAuctionLotProPrice.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_58B38E
                    )
                )
                binding.tvAuctionLotProPriceDesc.setTextColor(
                    ContextCompat.getColor(context, R.color.color_58B38E)
                )
                binding.tvAuctionLotProPriceDesc.text =
                    context.getString(R.string.yit_auction_start_price)

                // The price is a small "RMB " prefix at 12dp followed by startingPrice, first
                // converted and then formatted by PriceFormatter, at 18dp; the other branches
                // build the same shape from other fields.
                SpanTextBuilder().apply {
                    append(
                        SizedTextSpan("RMB ").apply { sizeDp(12f) }
                    )
                    append(
                        SizedTextSpan(PriceFormatter.formatPrice(PriceFormatter.convertPrice(spuCardInfo.startingPrice))).apply {
                            sizeDp(18f)
                        }
                    )
                }.build()
            }

            "BIDDING" -> {
                binding.tvAuctionBidBtn.visibility = View.VISIBLE
                binding.tvAuctionBidBtn.setSolidColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_C13B38
                    )
                )
                binding.tvAuctionBidBtn.text = context.getString(R.string.yit_auction_bid)
                statusName = context.getString(R.string.yit_auction_bid)
                binding.tvAuctionLotProPrice.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_C13B38
                    )
                )
                // With at least one bid, the current price is shown under the current-price label.
                // With bidCount 0 or less, the card falls back to the starting price under the
                // start-price label, as INIT does.
                if (spuCardInfo.bidCount > 0) {
                    binding.tvAuctionLotProPriceDesc.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_C13B38
                        )
                    )
                    binding.tvAuctionLotProPriceDesc.text =
                        context.getString(R.string.yit_auction_current_price)

                    SpanTextBuilder().apply {
                        append(
                            SizedTextSpan("RMB ").apply { sizeDp(12f) }
                        )
                        append(
                            SizedTextSpan(PriceFormatter.formatPrice(PriceFormatter.convertPrice(spuCardInfo.currentPrice))).apply {
                                sizeDp(18f)
                            }
                        )
                    }.build()
                } else {
                    binding.tvAuctionLotProPriceDesc.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_C13B38
                        )
                    )
                    binding.tvAuctionLotProPriceDesc.text =
                        context.getString(R.string.yit_auction_start_price)

                    SpanTextBuilder().apply {
                        append(
                            SizedTextSpan("RMB ").apply { sizeDp(12f) }
                        )
                        append(
                            SizedTextSpan(PriceFormatter.formatPrice(PriceFormatter.convertPrice(spuCardInfo.startingPrice))).apply {
                                sizeDp(18f)
                            }
                        )
                    }.build()
                }
            }

            else -> {
                // INVISIBLE rather than GONE keeps the button's space, so the row keeps the same
                // layout across states; statusName stays empty in this branch.
                binding.tvAuctionBidBtn.visibility = View.INVISIBLE
                binding.tvAuctionLotProPrice.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_C13B38
                    )
                )
                binding.tvAuctionLotProPriceDesc.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_C13B38
                    )
                )
                // Any other state always shows currentPrice, whatever the bid count.
                binding.tvAuctionLotProPriceDesc.text =
                    context.getString(R.string.yit_auction_current_price)

                SpanTextBuilder().apply {
                    append(
                        SizedTextSpan("RMB ").apply { sizeDp(12f) }
                    )
                    append(
                        SizedTextSpan(PriceFormatter.formatPrice(PriceFormatter.convertPrice(spuCardInfo.currentPrice))).apply {
                            sizeDp(18f)
                        }
                    )
                }.build()
            }
        }

        binding.tvAuctionLotProPrice.text = priceBuilder

        // Called on every bind, so rebinding the same card while scrolling reports exposure again.
        detailSimilarAuctionListener?.onListExposed()

        // A fresh listener per bind captures this card and its statusName, so a recycled view
        // never clicks through to the card it showed before.
        binding.root.setOnClickListener(
            DetailRecommendAuctionClickListener(
                detailSimilarAuctionListener,
                spuCardInfo,
                statusName,
                context
            )
        )
    }
}

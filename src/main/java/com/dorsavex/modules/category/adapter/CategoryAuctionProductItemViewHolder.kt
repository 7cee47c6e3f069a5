/*
 * Binds a category search result that holds an auction card into a list row: cover, title, a
 * bid-count or popularity line, a price line chosen by auction state, and the first tag. Each bind
 * reports the card to AuctionActionListener.onProductBound. A click reports onProductClicked and
 * then navigates to the card's linkUrl. Products without auctionSpuInfo leave the row unchanged.
 */
package com.dorsavex.modules.category.adapter

import android.text.TextUtils
import android.view.View
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchFCategoryV4Product
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_AuctionProductCard
import com.dorsavex.modules.category.databinding.YitCategoryAuctionProductListItemBinding
import com.milania.common.theme.ThemeColors
import com.milania.common.image.ImageLoader
import com.milania.common.utils.ContextUtils
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.SafeClickListener
import com.milania.navigator.Navigator

class CategoryAuctionProductItemViewHolder : ViewHolder {

    interface AuctionActionListener {
        fun onProductBound(card: Api_NodeUSERREC_AuctionProductCard)
        fun onProductClicked(card: Api_NodeUSERREC_AuctionProductCard)
    }

    private val binding = YitCategoryAuctionProductListItemBinding.bind(itemView)
    /**
     * Captured once from the layout, so a recycled row can restore its original color after the
     * hint color was applied for a low bid count.
     */
    private val countDefaultColors = binding.productCount.textColors

    constructor(itemView: View) : super(itemView)

    fun bindProduct(product: Api_NodeSEARCH_SearchFCategoryV4Product, position: Int, listener: AuctionActionListener?) {
        product.auctionSpuInfo?.let { card ->
            ImageLoader.loadImage(binding.productCover, card.imageUrl)
            binding.title.text = card.title

            with(binding.productCount) {
                // Two or more bids show the bid count in the default color. Otherwise a positive
                // pv shows a popularity line, or the line is hidden, in both cases with the hint
                // color. For example, bidCount 1 and pv 30 gives the popularity text for 30.
                if (card.bidCount >= 2) {
                    visibility = View.VISIBLE
                    setTextColor(countDefaultColors)
                    text = "${card.bidCount}次出价"
                } else {
                    if (card.pv > 0) {
                        visibility = View.VISIBLE
                        text = "热度${card.pv}"
                    } else {
                        visibility = View.GONE
                    }
                    setTextColor(ThemeColors.colorTextHint)
                }
            }

            // 按拍卖状态设置价格
            when (card.auctionState) {
                "INIT", "BIDDING" -> with(binding.pricePrefix) {
                    visibility = View.VISIBLE
                    setTextColor(ThemeColors.colorTextHighlight)
                    text = "起拍价 RMB "
                }.let {
                    with(binding.price) {
                        visibility = View.VISIBLE
                        setTextColor(ThemeColors.colorTextHighlight)
                        // The starting price goes through toYuan before formatting, and only this
                        // branch switches the price to the DIN typeface.
                        text = PriceFormatter.format(PriceFormatter.toYuan(card.startingPrice))
                        ContextUtils.setTypefaceDinRegular(this)
                    }
                }
                "FINISHED" -> {
                    when (card.auctionResultState) {
                        "SOLD" -> with(binding.pricePrefix) {
                            visibility = View.VISIBLE
                            text = "成交价 RMB "
                            setTextColor(ThemeColors.colorTextPrimary)
                        }.let {
                            with(binding.price) {
                                visibility = View.VISIBLE
                                setTextColor(ThemeColors.colorTextPrimary)
                                text = PriceFormatter.format(PriceFormatter.toYuan(card.currentPrice))
                            }
                        }
                        "PASS" -> {
                            // An unsold lot hides the numeric price and shows only the reference
                            // description in the prefix view, if there is one.
                            binding.price.visibility = View.GONE
                            if (TextUtils.isEmpty(card.referencePriceDesc)) {
                                binding.pricePrefix.visibility = View.GONE
                            } else {
                                binding.pricePrefix.also {
                                    it.visibility = View.VISIBLE
                                    it.setTextColor(ThemeColors.colorTextPrimary)
                                    it.text = card.referencePriceDesc
                                }
                            }
                        }
                        else -> {}
                    }
                }
                else -> {}
            }

            // 标签
            card.tagList?.takeUnless { it.isEmpty() }?.get(0)?.let { tag ->
                with(binding.productTag) {
                    // Only the first tag is used. A null or empty list leaves the tag view
                    // untouched, while a blank label hides it with INVISIBLE so the row keeps its
                    // space.
                    if (tag.label.isNullOrEmpty()) {
                        visibility = View.INVISIBLE
                    } else {
                        visibility = View.VISIBLE
                        text = tag.label
                    }
                }
            }

            listener?.onProductBound(card)
            // A new click listener is set on every bind, replacing the one for the card this
            // recycled row showed before.
            itemView.setOnClickListener(object : SafeClickListener(){
                override fun onSafeClick(v: View) {
                    listener?.onProductClicked(card)
                    Navigator.build(card.linkUrl).navigate(itemView.context)
                }
            })
        }
    }
}

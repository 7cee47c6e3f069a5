/*
 * Draws the feed's four sort tabs and keeps them in step with the sort held by
 * AuctionChannelViewModel. bindTabs styles the tabs from the current sort and wires their clicks.
 * Each click may call updateSort and then restyle through updateTabStyles, which also writes the
 * selected tab's label into the view model's sortTypeBuryText. The click then reports the tab
 * index, 0 to 3, and that label to FeedTabCallback, with the direction text added for price and
 * bid count. The order matters because the reported label is read after updateTabStyles has stored
 * it.
 */
package com.dorsavex.auction.modules.channel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionLayoutChannelFeedTabBinding
import com.dorsavex.auction.modules.channel.adapter.FeedTabCallback
import com.dorsavex.auction.modules.channel.viewmodel.AuctionChannelViewModel
import com.dorsavex.auction.modules.channel.viewmodel.SortOption
import com.milania.common.theme.ThemeColors
import com.milania.common.utils.SafeClickListener

class AuctionChannelFeedTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {

    private val binding = YitAuctionLayoutChannelFeedTabBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }

    /**
     * True gives the root a plain tab background color, and false restores the drawable
     * background.
     */
    fun setHighlighted(forceCurtain: Boolean) {
        if (forceCurtain) {
            binding.root.setBackgroundColor(ThemeColors.tabBackgroundColor)
        } else {
            binding.root.setBackgroundResource(R.drawable.yit_auction_bg_channel_feed_tab)
        }
    }

    /**
     * Styling first makes the tabs match a sort already stored in the view model and seeds
     * sortTypeBuryText before any click.
     */
    fun bindTabs(auctionChannelViewModel: AuctionChannelViewModel, auctionChannelFeedTabSACallback: FeedTabCallback) {
        updateTabStyles(auctionChannelViewModel)

        binding.tvTabDefault.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                // Only a change of sort updates the view model and restyles. Tapping the already
                // selected tab still reports the click, using the label stored earlier.
                if(auctionChannelViewModel.getSortType() != "DEFAULT"){
                    auctionChannelViewModel.updateSort(SortOption("DEFAULT",""))
                    updateTabStyles(auctionChannelViewModel)
                }
                auctionChannelFeedTabSACallback.onTabClick(0, auctionChannelViewModel.sortTypeBuryText)
            }
        })

        binding.tvTabEnding.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                // Works like the default tab: reselecting skips the update but still reports index
                // 1.
                if(auctionChannelViewModel.getSortType() != "ENDING"){
                    auctionChannelViewModel.updateSort(SortOption("ENDING",""))
                    updateTabStyles(auctionChannelViewModel)
                }
                auctionChannelFeedTabSACallback.onTabClick(1, auctionChannelViewModel.sortTypeBuryText)
            }
        })

        binding.clTabPrice.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                // sortAscOpposite is true when the current direction string is _SORT_ASC.
                val sortAscOpposite = auctionChannelViewModel.getSortAscStr() == "_SORT_ASC"

                // Price starts ascending when entered from another tab and flips on each repeat
                // tap. PRICE ascending becomes descending, and PRICE descending becomes ascending.
                val sortAsc = if (auctionChannelViewModel.getSortType() == "PRICE" && sortAscOpposite) {
                    "_SORT_DESC"
                } else {
                    "_SORT_ASC"
                }

                auctionChannelViewModel.updateSort(SortOption("PRICE",sortAsc))
                updateTabStyles(auctionChannelViewModel)
                // The reported text joins the stored tab label with the view model's direction
                // text, both read after the update.
                auctionChannelFeedTabSACallback.onTabClick(2, auctionChannelViewModel.sortTypeBuryText + auctionChannelViewModel.getSortAscBuryText())
            }

        })

        binding.clTabBidCount.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                val sortAscOpposite = auctionChannelViewModel.getSortAscStr() == "_SORT_ASC"

                // Bid count starts descending when entered from another tab, the opposite of
                // price, and also flips on each repeat tap.
                val sortAsc = if (auctionChannelViewModel.getSortType() == "BID_COUNT" && !sortAscOpposite) {
                    "_SORT_ASC"
                } else {
                    "_SORT_DESC"
                }

                auctionChannelViewModel.updateSort(SortOption("BID_COUNT",sortAsc))
                updateTabStyles(auctionChannelViewModel)
                auctionChannelFeedTabSACallback.onTabClick(3, auctionChannelViewModel.sortTypeBuryText + auctionChannelViewModel.getSortAscBuryText())
            }

        })
    }

    /**
     * Exactly one tab is bold in the selected color and the rest are plain. Only the selected
     * sortable tab lights an arrow: top for ascending, bottom otherwise.
     */
    private fun updateTabStyles(viewModel: AuctionChannelViewModel) {
        // A sort type outside the four cases matches no branch, so the styles and sortTypeBuryText
        // stay as they were.
        when (viewModel.getSortType()) {
            "DEFAULT" -> {
                setTabTextStyle(true, binding.tvTabDefault)
                setTabTextStyle(false, binding.tvTabEnding)
                setTabTextStyle(false, binding.tvTabPrice)
                setTabTextStyle(false, binding.tvTabBidCount)

                binding.priceArrowTop.setTextColor(ThemeColors.unselectedTextColor)
                binding.priceArrowBottom.setTextColor(ThemeColors.unselectedTextColor)
                binding.bidCountArrowTop.setTextColor(ThemeColors.unselectedTextColor)
                binding.bidCountArrowBottom.setTextColor(ThemeColors.unselectedTextColor)
                // The label comes from the tab's displayed text, so changing a tab's text also
                // changes what is reported.
                viewModel.sortTypeBuryText = binding.tvTabDefault.text.toString()
            }
            "ENDING" -> {
                setTabTextStyle(false, binding.tvTabDefault)
                setTabTextStyle(true, binding.tvTabEnding)
                setTabTextStyle(false, binding.tvTabPrice)
                setTabTextStyle(false, binding.tvTabBidCount)

                binding.priceArrowTop.setTextColor(ThemeColors.unselectedTextColor)
                binding.priceArrowBottom.setTextColor(ThemeColors.unselectedTextColor)
                binding.bidCountArrowTop.setTextColor(ThemeColors.unselectedTextColor)
                binding.bidCountArrowBottom.setTextColor(ThemeColors.unselectedTextColor)
                viewModel.sortTypeBuryText = binding.tvTabEnding.text.toString()
            }
            "PRICE" -> {
                setTabTextStyle(false, binding.tvTabDefault)
                setTabTextStyle(false, binding.tvTabEnding)
                setTabTextStyle(true, binding.tvTabPrice)
                setTabTextStyle(false, binding.tvTabBidCount)

                // Any direction other than _SORT_ASC, including an empty one, lights the bottom
                // arrow.
                if (viewModel.getSortAscStr() == "_SORT_ASC") {
                    binding.priceArrowTop.setTextColor(ThemeColors.selectedTextColor)
                    binding.priceArrowBottom.setTextColor(ThemeColors.unselectedTextColor)
                } else {
                    binding.priceArrowTop.setTextColor(ThemeColors.unselectedTextColor)
                    binding.priceArrowBottom.setTextColor(ThemeColors.selectedTextColor)
                }
                binding.bidCountArrowTop.setTextColor(ThemeColors.unselectedTextColor)
                binding.bidCountArrowBottom.setTextColor(ThemeColors.unselectedTextColor)
                viewModel.sortTypeBuryText = binding.tvTabPrice.text.toString()
            }
            "BID_COUNT" -> {
                setTabTextStyle(false, binding.tvTabDefault)
                setTabTextStyle(false, binding.tvTabEnding)
                setTabTextStyle(false, binding.tvTabPrice)
                setTabTextStyle(true, binding.tvTabBidCount)

                if (viewModel.getSortAscStr() == "_SORT_ASC") {
                    binding.bidCountArrowTop.setTextColor(ThemeColors.selectedTextColor)
                    binding.bidCountArrowBottom.setTextColor(ThemeColors.unselectedTextColor)
                } else {
                    binding.bidCountArrowTop.setTextColor(ThemeColors.unselectedTextColor)
                    binding.bidCountArrowBottom.setTextColor(ThemeColors.selectedTextColor)
                }
                binding.priceArrowTop.setTextColor(ThemeColors.unselectedTextColor)
                binding.priceArrowBottom.setTextColor(ThemeColors.unselectedTextColor)
                viewModel.sortTypeBuryText = binding.tvTabBidCount.text.toString()
            }
        }
    }

    /**
     * Both branches set bold and color explicitly, so a tab that loses selection is fully reset.
     */
    private fun setTabTextStyle(selected: Boolean, tv: TextView) {
        if (selected) {
            tv.paint?.isFakeBoldText = true
            tv.setTextColor(ThemeColors.selectedTextColor)
        } else {
            tv.paint?.isFakeBoldText = false
            tv.setTextColor(ThemeColors.unselectedTextColor)
        }
    }

}

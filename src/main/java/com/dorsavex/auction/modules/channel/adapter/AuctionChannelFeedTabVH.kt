/*
 * Renders the four sort tabs and turns taps into sort changes on AuctionChannelViewModel. bind
 * first paints the current sort state, then installs one click listener per tab. Each listener
 * updates the view model's SortOption and repaints through applySortState, which also stores the
 * selected tab label in sortTypeBuryText. It then reports the tab index and that text to
 * FeedTabCallback.onTabClick. applySortState must run before onTabClick so the reported text
 * matches the new sort. Default and ending taps skip the update when that sort is already active.
 * Price and bid-count taps always update, switching direction on repeat taps.
 */
package com.dorsavex.auction.modules.channel.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.databinding.YitAuctionLayoutChannelFeedTabBinding
import com.dorsavex.auction.modules.channel.viewmodel.AuctionChannelViewModel
import com.dorsavex.auction.modules.channel.viewmodel.SortOption
import com.milania.common.theme.ThemeColors
import com.milania.common.utils.SafeClickListener

class AuctionChannelFeedTabVH constructor(
    private val binding: YitAuctionLayoutChannelFeedTabBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Runs on every bind and replaces all four listeners, so they always capture the view model
     * and callback passed in most recently.
     */
    fun bind(auctionChannelViewModel: AuctionChannelViewModel, auctionChannelFeedTabSACallback: FeedTabCallback) {
        applySortState(auctionChannelViewModel)
        binding.tvTabDefault.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                // Re-tapping the active Default tab leaves the sort unchanged and skips the
                // repaint, but still fires onTabClick with the existing text.
                if (auctionChannelViewModel.getSortType() != "DEFAULT") {
                    auctionChannelViewModel.updateSort(SortOption(sortType = "DEFAULT", sortAsc = ""))
                    applySortState(auctionChannelViewModel)
                }
                // For a repeat tap, sortTypeBuryText still holds the label written by the last
                // repaint.
                auctionChannelFeedTabSACallback.onTabClick(0, auctionChannelViewModel.sortTypeBuryText)
            }
        })
        binding.tvTabEnding.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                if (auctionChannelViewModel.getSortType() != "ENDING") {
                    auctionChannelViewModel.updateSort(SortOption(sortType = "ENDING", sortAsc = ""))
                    applySortState(auctionChannelViewModel)
                }
                auctionChannelFeedTabSACallback.onTabClick(1, auctionChannelViewModel.sortTypeBuryText)
            }
        })
        binding.clTabPrice.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                val sortType = auctionChannelViewModel.getSortType()
                val sortStr = auctionChannelViewModel.getSortAscStr()
                // 再次点击时切换升降序，首次点击为升序
                if (sortType == "PRICE") {
                    auctionChannelViewModel.updateSort(SortOption(
                        sortType = "PRICE",
                        sortAsc = if (sortStr == "_SORT_ASC")
                            "_SORT_DESC" else "_SORT_ASC"
                    ))
                } else {
                    auctionChannelViewModel.updateSort(SortOption(
                        sortType = "PRICE",
                        sortAsc = "_SORT_ASC"
                    ))
                }
                applySortState(auctionChannelViewModel)
                // The price report appends getSortAscBuryText to the tab text, so the direction is
                // included, unlike tabs 0 and 1.
                auctionChannelFeedTabSACallback.onTabClick(
                    2,
                    auctionChannelViewModel.sortTypeBuryText + auctionChannelViewModel.getSortAscBuryText()
                )
            }
        })
        binding.clTabBidCount.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                val sortType = auctionChannelViewModel.getSortType()
                val sortStr = auctionChannelViewModel.getSortAscStr()
                // 再次点击时切换升降序，首次点击为降序
                if (sortType == "BID_COUNT") {
                    auctionChannelViewModel.updateSort(SortOption(
                        sortType = "BID_COUNT",
                        sortAsc = if (sortStr == "_SORT_ASC")
                            "_SORT_DESC" else "_SORT_ASC"
                    ))
                } else {
                    auctionChannelViewModel.updateSort(SortOption(
                        sortType = "BID_COUNT",
                        sortAsc = "_SORT_DESC"
                    ))
                }
                applySortState(auctionChannelViewModel)
                auctionChannelFeedTabSACallback.onTabClick(
                    3,
                    auctionChannelViewModel.sortTypeBuryText + auctionChannelViewModel.getSortAscBuryText()
                )
            }
        })
    }

    /**
     * For the four known sort types, marks exactly one tab as checked and colours the arrow pair
     * of price or bid count by direction. It resets the other arrows and copies the checked tab's
     * visible label into model.sortTypeBuryText. Any other sort type string matches no branch, so
     * styles and sortTypeBuryText keep their previous values.
     */
    private fun applySortState(model: AuctionChannelViewModel) {
        val sortType = model.getSortType()
        val sortAsc = model.getSortAscStr()
        when (sortType) {
            "DEFAULT" -> {
                setTabStyle(
                    true,
                    binding.tvTabDefault
                )
                setTabStyle(
                    false,
                    binding.tvTabEnding
                )
                setTabStyle(
                    false,
                    binding.tvTabPrice
                )
                setTabStyle(
                    false,
                    binding.tvTabBidCount
                )
                binding.priceArrowTop.setTextColor(ThemeColors.COLOR_ARROW_NORMAL)
                binding.priceArrowBottom.setTextColor(ThemeColors.COLOR_ARROW_NORMAL)
                binding.bidCountArrowTop.setTextColor(ThemeColors.COLOR_ARROW_NORMAL)
                binding.bidCountArrowBottom.setTextColor(ThemeColors.COLOR_ARROW_NORMAL)
                // The tracking text comes from the rendered tab label, so it follows whatever text
                // the layout shows.
                model.sortTypeBuryText = binding.tvTabDefault.text.toString()
            }
            "BID_COUNT" -> {
                setTabStyle(
                    false,
                    binding.tvTabDefault
                )
                setTabStyle(
                    false,
                    binding.tvTabEnding
                )
                setTabStyle(
                    false,
                    binding.tvTabPrice
                )
                setTabStyle(
                    true,
                    binding.tvTabBidCount
                )
                // Ascending lights the top arrow; any other value, "" included, lights the bottom
                // one. The price branch below uses the same rule.
                if (sortAsc == "_SORT_ASC") {
                    binding.bidCountArrowTop.setTextColor(ThemeColors.COLOR_TEXT_SELECTED)
                    binding.bidCountArrowBottom.setTextColor(ThemeColors.COLOR_ARROW_NORMAL)
                } else {
                    binding.bidCountArrowTop.setTextColor(ThemeColors.COLOR_ARROW_NORMAL)
                    binding.bidCountArrowBottom.setTextColor(ThemeColors.COLOR_TEXT_SELECTED)
                }
                binding.priceArrowTop.setTextColor(ThemeColors.COLOR_ARROW_NORMAL)
                binding.priceArrowBottom.setTextColor(ThemeColors.COLOR_ARROW_NORMAL)
                model.sortTypeBuryText = binding.tvTabBidCount.text.toString()
            }
            "PRICE" -> {
                setTabStyle(
                    false,
                    binding.tvTabDefault
                )
                setTabStyle(
                    false,
                    binding.tvTabEnding
                )
                setTabStyle(
                    true,
                    binding.tvTabPrice
                )
                setTabStyle(
                    false,
                    binding.tvTabBidCount
                )
                if (sortAsc == "_SORT_ASC") {
                    binding.priceArrowTop.setTextColor(ThemeColors.COLOR_TEXT_SELECTED)
                    binding.priceArrowBottom.setTextColor(ThemeColors.COLOR_ARROW_NORMAL)
                } else {
                    binding.priceArrowTop.setTextColor(ThemeColors.COLOR_ARROW_NORMAL)
                    binding.priceArrowBottom.setTextColor(ThemeColors.COLOR_TEXT_SELECTED)
                }
                binding.bidCountArrowTop.setTextColor(ThemeColors.COLOR_ARROW_NORMAL)
                binding.bidCountArrowBottom.setTextColor(ThemeColors.COLOR_ARROW_NORMAL)
                model.sortTypeBuryText = binding.tvTabPrice.text.toString()
            }
            "ENDING" -> {
                setTabStyle(
                    false,
                    binding.tvTabDefault
                )
                setTabStyle(
                    true,
                    binding.tvTabEnding
                )
                setTabStyle(
                    false,
                    binding.tvTabPrice
                )
                setTabStyle(
                    false,
                    binding.tvTabBidCount
                )
                binding.priceArrowTop.setTextColor(ThemeColors.COLOR_ARROW_NORMAL)
                binding.priceArrowBottom.setTextColor(ThemeColors.COLOR_ARROW_NORMAL)
                binding.bidCountArrowTop.setTextColor(ThemeColors.COLOR_ARROW_NORMAL)
                binding.bidCountArrowBottom.setTextColor(ThemeColors.COLOR_ARROW_NORMAL)
                model.sortTypeBuryText = binding.tvTabEnding.text.toString()
            }
        }
    }

    /**
     * Checked tabs get fake bold on the Paint and the selected colour; unchecked tabs revert both,
     * so every repaint fully resets a tab's earlier look.
     */
    private fun setTabStyle(isChecked: Boolean, view: TextView) {
        if (isChecked) {
            view.paint.isFakeBoldText = true
            view.setTextColor(ThemeColors.COLOR_TEXT_SELECTED)
        } else {
            view.paint.isFakeBoldText = false
            view.setTextColor(ThemeColors.COLOR_TEXT_NORMAL)
        }
    }

}

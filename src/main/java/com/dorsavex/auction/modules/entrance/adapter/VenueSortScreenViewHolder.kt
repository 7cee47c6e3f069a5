/*
 * Renders the venue sort and filter header: three tabs (sort, category, screen), a search button,
 * and a horizontal strip of screen items below them. A tab click sets sortType, which
 * refreshArrowIcons and refreshTextColors turn into arrow and colour state before the matching
 * VenueSortScreenCallback method runs. LiveData from the view model drives the sort label, the
 * selected-count badges and the reset when the popup is dismissed; all of these observers are
 * registered once in init. bindScreenData refills the shared screen list and chooses between the
 * scrolling strip, a single text label, or hiding the strip. Selecting an item repaints the strip
 * through a payload and smooth-scrolls to the item last clicked, if it is still selected.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionLayoutVenueSortScreenBinding
import com.dorsavex.auction.data.venue.vm.AuctionVenueScreenVM
import com.dorsavex.auction.modules.entrance.util.ScreenCenterLayoutManager
import com.dorsavex.auction.modules.entrance.viewmodel.AuctionEntranceViewModel
import com.milania.common.utils.SafeClickListener

class VenueSortScreenViewHolder(
    itemView: View,
    val auctionEntranceViewModel: AuctionEntranceViewModel,
    val venueSortScreenCallback: VenueSortScreenCallback,
    val venueScreenItemCallback: VenueScreenItemCallback2,
    val venueScreenItemSACallback: VenueScreenItemSACallback,
    val venueSortScreenSACallback: VenueSortScreenSACallback
) : RecyclerView.ViewHolder(itemView) {


    private val context = itemView.context
    private val labelBinding = YitAuctionLayoutVenueSortScreenBinding.bind(itemView)
    private val labelLayoutBinding = labelBinding.clVenueSort
    private val screenBinding = labelBinding.clScreenTab

    private val layoutManager = ScreenCenterLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)

    /**
     * The same instance is handed to the adapter in init; bindScreenData only clears and refills
     * it and never reassigns it.
     */
    private val venueScreenList = mutableListOf<AuctionVenueScreenVM>()

    // Expanded tab: 1 sort, 2 category, 3 screen, -1 none
    private var sortType = -1

    /**
     * These hold the last counts received from the view model, so refreshTextColors can recompute
     * colours whenever sortType changes. Both start at 0.
     */
    private var selectedScreenItemCount = 0
    private var selectedCategoryItemCount = 0

    private val adapter: VenueScreenItemAdapter

    init {
        // This callback wraps the caller's callback. It first records the clicked item in the view
        // model so scrollToSelectedItem can find it. Only an item that is now selected triggers a
        // repaint and scroll, and then the outer callback runs.
        adapter = VenueScreenItemAdapter(venueScreenList, auctionEntranceViewModel, object : VenueScreenItemCallback2 {
            override fun onScreenItemClick(auctionVenueScreenVM: AuctionVenueScreenVM) {
                auctionEntranceViewModel.lastClickSelectAuctionVenueScreenVM = auctionVenueScreenVM
                if (auctionVenueScreenVM.isSelected) {
                    notifyScreenSelectionChanged()
                }
                venueScreenItemCallback.onScreenItemClick(auctionVenueScreenVM)
            }
        }, venueScreenItemSACallback)

        // Each tab click marks its own tab as expanded, repaints arrows and colours, then asks the
        // callback to act. Only the popup-dismiss observer sets sortType back to -1.
        labelLayoutBinding.llSort.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                sortType = 1
                refreshArrowIcons()
                refreshTextColors()
                venueSortScreenCallback.onSortClick()
            }
        })

        labelLayoutBinding.llCategory.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                // Category is the only tab that notifies venueSortScreenSACallback, and it does so
                // before changing any state.
                venueSortScreenSACallback.onCategoryExpose()
                sortType = 2
                refreshArrowIcons()
                refreshTextColors()
                venueSortScreenCallback.onCategoryClick()
            }
        })

        labelLayoutBinding.llScreen.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                sortType = 3
                refreshArrowIcons()
                refreshTextColors()
                venueSortScreenCallback.onScreenClick()
            }
        })

        // This runs once when the holder is constructed, not on each bind.
        venueSortScreenSACallback.onSortScreenExpose()

        labelLayoutBinding.rtvSearchBtn.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                venueSortScreenSACallback.onSearchButtonClick()
                venueSortScreenCallback.onSearchClick()
            }
        })

        screenBinding.rvScreenItem.layoutManager = layoutManager
        screenBinding.rvScreenItem.adapter = adapter

        // Observers are registered only when the item view's context is a LifecycleOwner.
        // Otherwise sortType is never reset, and the sort label and badges never update from the
        // view model. Each observer is tied to that owner's lifecycle.
        if (context is LifecycleOwner) {
            // Any emission, whatever its value, collapses all tabs.
            auctionEntranceViewModel.venuePopupWindowDismissLD.dataLD.observe(context as LifecycleOwner, Observer { isDismiss ->
                sortType = -1
                refreshArrowIcons()
                refreshTextColors()
            })
            auctionEntranceViewModel.sortRuleChangedLD.dataLD.observe(context as LifecycleOwner, Observer { sortRule ->
                sortRule?.run {
                    // A null sort rule leaves the label unchanged.
                    labelLayoutBinding.tvSort.text = this.name
                }
            })
            auctionEntranceViewModel.selectedScreenItemCountChangedLD.dataLD.observe(context as LifecycleOwner, Observer { count ->
                val count = count ?: 0
                // A null count is treated as 0, which hides the badge.
                selectedScreenItemCount = count
                // For example, a count of 3 shows a badge reading "3" and turns the screen text
                // red. A count of 0 hides the badge, and the text stays red only while the screen
                // tab is expanded.
                if (count > 0) {
                    labelLayoutBinding.selectScreenNum.apply {
                        visibility = View.VISIBLE
                        text = count.toString()
                    }
                    refreshTextColors()
                } else {
                    labelLayoutBinding.selectScreenNum.visibility = View.GONE
                    refreshTextColors()
                }
            })
            auctionEntranceViewModel.selectedCategoryItemCountChangedLD.dataLD.observe(context as LifecycleOwner, Observer { count ->
                val count = count ?: 0
                // The category badge and text follow the same rule as the screen badge.
                selectedCategoryItemCount = count
                if (count > 0) {
                    labelLayoutBinding.selectCategoryNum.apply {
                        visibility = View.VISIBLE
                        text = count.toString()
                    }
                    refreshTextColors()
                } else {
                    labelLayoutBinding.selectCategoryNum.visibility = View.GONE
                    refreshTextColors()
                }
            })
        }
    }

    private fun prepareSortLabel() {
        labelLayoutBinding.tvSort.context
    }

    /**
     * Both texts are first reset to dark grey. A text is then turned red if it has selections or
     * if its tab is expanded. The sort tab's text is never recoloured here. For example, with no
     * screen selections and sortType 3, the screen text is still red.
     */
    private fun refreshTextColors() {
        labelLayoutBinding.screenText.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
        labelLayoutBinding.categoryText.setTextColor(ContextCompat.getColor(context, R.color.color_333333))

        if (selectedScreenItemCount > 0) {
            labelLayoutBinding.screenText.setTextColor(ContextCompat.getColor(context, R.color.color_C13B38))
        }
        if (selectedCategoryItemCount > 0) {
            labelLayoutBinding.categoryText.setTextColor(ContextCompat.getColor(context, R.color.color_C13B38))
        }

        when (sortType) {
            2 -> {
                labelLayoutBinding.categoryText.setTextColor(ContextCompat.getColor(context, R.color.color_C13B38))
            }
            3 -> {
                labelLayoutBinding.screenText.setTextColor(ContextCompat.getColor(context, R.color.color_C13B38))
            }
        }
    }

    /**
     * This does nothing unless the last clicked item is still selected and is present in the
     * current list; presence is checked with indexOf, so by equals. Posting defers the scroll
     * until the pending adapter update has been laid out.
     */
    private fun scrollToSelectedItem() {
        val lastSelected = auctionEntranceViewModel.lastClickSelectAuctionVenueScreenVM
        if (lastSelected == null || !lastSelected.isSelected) return

        val index = venueScreenList.indexOf(lastSelected)
        if (index < 0) return
        screenBinding.rvScreenItem.post(SmoothScrollRunnable(index, this@VenueSortScreenViewHolder))
    }

    /**
     * All three arrows are first pointed down in light grey, then only the expanded tab's arrow is
     * flipped up in red. With sortType -1, all arrows stay down.
     */
    private fun refreshArrowIcons() {
        labelLayoutBinding.sortIcon.let {
            it.text = it.context.resources.getText(R.string.icon_arrow_down)
            it.setTextColor(ContextCompat.getColor(it.context, R.color.color_cccccc))
        }
        labelLayoutBinding.categoryIcon.let {
            it.text = it.context.resources.getText(R.string.icon_arrow_down)
            it.setTextColor(ContextCompat.getColor(it.context, R.color.color_cccccc))
        }
        labelLayoutBinding.screenIcon.let {
            it.text = it.context.resources.getText(R.string.icon_arrow_down)
            it.setTextColor(ContextCompat.getColor(it.context, R.color.color_cccccc))
        }

        when (sortType) {
            1 -> {
                labelLayoutBinding.sortIcon.let {
                    it.text = it.context.resources.getText(R.string.icon_arrow_top)
                    it.setTextColor(ContextCompat.getColor(it.context, R.color.color_C13B38))
                }
            }
            2 -> {
                labelLayoutBinding.categoryIcon.let {
                    it.text = it.context.resources.getText(R.string.icon_arrow_top)
                    it.setTextColor(ContextCompat.getColor(it.context, R.color.color_C13B38))
                }
            }
            3 -> {
                labelLayoutBinding.screenIcon.let {
                    it.text = it.context.resources.getText(R.string.icon_arrow_top)
                    it.setTextColor(ContextCompat.getColor(it.context, R.color.color_C13B38))
                }
            }
        }
    }

    /**
     * The shared list is refilled in place. Two or more items show the strip and notify the
     * adapter. Exactly one item shows only the text label, without notifying the adapter; for
     * example, subText "A" gives "- A -". With no items, the whole strip is hidden.
     */
    fun bindScreenData(venueScreenData: List<AuctionVenueScreenVM>, doAnim: Boolean) {
        prepareSortLabel()

        venueScreenList.clear()
        venueScreenList.addAll(venueScreenData)

        if (venueScreenList.size > 1) {
            screenBinding.root.visibility = View.VISIBLE
            screenBinding.rvScreenItem.visibility = View.VISIBLE
            screenBinding.tvOneScreenItem.visibility = View.INVISIBLE

            // A full refresh is used because the list contents were replaced entirely. The scroll
            // runs afterwards, so it sees the new indexes.
            adapter.notifyDataSetChanged()
            scrollToSelectedItem()
        } else if (venueScreenList.size == 1) {
            screenBinding.root.visibility = View.VISIBLE
            screenBinding.rvScreenItem.visibility = View.INVISIBLE
            screenBinding.tvOneScreenItem.apply {
                visibility = View.VISIBLE
                text = "- ${venueScreenData[0].screenData.subText} -"
            }
        } else {
            screenBinding.root.visibility = View.GONE
        }
    }

    /**
     * This is called from the item-click wrapper in init and is also public. The payload lets the
     * adapter update selection state without a full rebind; the scroll is then repeated.
     */
    fun notifyScreenSelectionChanged() {
        adapter.notifyItemRangeChanged(0, adapter.itemCount, "PAYLOAD_UPDATE_SHOW_OUT_SCREEN_SELECT_STATE")
        scrollToSelectedItem()
    }

    /**
     * As a nested class, it can read the outer class's private screenBinding. It keeps the holder
     * and target index until the posted run.
     */
    private class SmoothScrollRunnable(val index: Int, val holder: VenueSortScreenViewHolder) : Runnable {

        override fun run() {
            holder.screenBinding.rvScreenItem.smoothScrollToPosition(index)
        }
    }
}

/*
 * Provides a tab strip that jumps a bound RecyclerView to a section when a tab is tapped. setTabs
 * stores the DetailLiftTabVM entries and builds tabs in the same order, so a tab's position
 * indexes tabVMs. bindRecyclerView must run before any tap, because recyclerView is lateinit. A
 * tap goes through tabListener to onTabChosen, which logs a click event and calls scrollToTab;
 * that starts a snap-to-start smooth scroll and may post a second one 200 ms later. selectTab lets
 * the owner mark the current section without starting a scroll.
 */
package com.dorsavex.auction.modules.details.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionLayoutDetailLiftBinding
import com.dorsavex.auction.modules.details.adapter.AuctionDetailBidRecordLiftPlaceHolderVH
import com.dorsavex.auction.modules.details.helper.SnapToStartLinearSmoothScroller
import com.milania.utils.DensityUtils
import com.milania.common.utils.SAStat
import com.milania.utils.statusbar.StatusBarUtils

class AuctionProductDetailLift(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val binding: YitAuctionLayoutDetailLiftBinding = YitAuctionLayoutDetailLiftBinding.inflate(LayoutInflater.from(context), this)
    private val tabVMs = arrayListOf<DetailLiftTabVM>()
    private var pageName: String? = null
    private lateinit var recyclerView: RecyclerView

    /**
     * Reselecting the current tab also scrolls, so tapping it again returns to the start of its
     * section.
     */
    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
            onTabChosen(tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        @SensorsDataInstrumented
        override fun onTabSelected(tab: TabLayout.Tab?) {
            onTabChosen(tab)
            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
        }
    }

    init {
        orientation = VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))

        binding.tabLayout.addOnTabSelectedListener(tabListener)
    }

    /**
     * A fixed 36 dp converted to pixels, not the measured view height.
     */
    fun getContentHeight(): Int {
        return DensityUtils.dpToPx(36f)
    }

    /**
     * Acts only when the position has a matching view model and the view is not fully transparent
     * (alpha > 0), so taps on a faded-out strip neither log nor scroll.
     */
    private fun onTabChosen(tab: TabLayout.Tab?) {
        if (tab == null) {
            return
        }
        val position = tab.position
        if (position < tabVMs.size && alpha > 0) {
            SAStat.clickEvent(
                pageName ?: "", "e_2021112520152930",
                SAStat.EventMore.build().putKv(
                    "event_tag_type",
                    tabVMs[position].tabName
                )
            )
            scrollToTab(tabVMs[position])
        }
    }

    fun bindRecyclerView(pageName: String?, recyclerView: RecyclerView) {
        this.pageName = pageName
        this.recyclerView = recyclerView
    }

    /**
     * The listener is detached around the selection so that marking a tab from code does not run
     * onTabChosen, which would log a click and scroll the list.
     */
    fun selectTab(selectedPosition: Int) {
        binding.tabLayout.removeOnTabSelectedListener(tabListener)
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(selectedPosition))
        binding.tabLayout.addOnTabSelectedListener(tabListener)
    }

    /**
     * Tabs are added with setSelected false, so a rebuild selects no tab and starts no scroll.
     */
    fun setTabs(detailLifTabVMs: List<DetailLiftTabVM>) {
        tabVMs.clear()
        tabVMs.addAll(detailLifTabVMs)

        binding.tabLayout.removeAllTabs()
        detailLifTabVMs.forEach {
            val tab = binding.tabLayout.newTab().setText(it.tabName)
            binding.tabLayout.addTab(tab, false)
        }
    }

    /**
     * Position 0 uses the RecyclerView's default smooth scroll, and other targets use the snap
     * scroller with extraOffset. With a VirtualLayoutManager, the same scroll is posted again when
     * the first visible item comes after the target, when the target's holder is null or not a
     * placeholder holder, or when the placeholder's top minus the status bar height exceeds
     * offsetThreshold. Example: screenY 500, status bar 60 and threshold 300 give 440 > 300, so a
     * second scroll is posted.
     */
    private fun scrollToTab(tabVM: DetailLiftTabVM) {
        tabVM.onSelected()
        val targetPosition = tabVM.targetPosition()
        val extraOffset = tabVM.extraOffset()
        val offsetThreshold = tabVM.offsetThreshold()
        if (targetPosition == 0) {
            recyclerView.smoothScrollToPosition(targetPosition)
        } else {
            smoothScrollTo(extraOffset, targetPosition)
            val lm = recyclerView.layoutManager
            if (lm is VirtualLayoutManager) {
                val firstVisiblePosition = lm.findFirstVisibleItemPosition()
                if (firstVisiblePosition > targetPosition) {
                    scrollDelayed(extraOffset, targetPosition)
                } else {
                    val vh = recyclerView.findViewHolderForAdapterPosition(targetPosition)
                    if (vh != null && vh is AuctionDetailBidRecordLiftPlaceHolderVH) {
                        // getLocationOnScreen overwrites both entries, and index 1 receives the
                        // item's top on screen.
                        val location = intArrayOf(1, 2)
                        vh.itemView.getLocationOnScreen(location)
                        val screenY = location[1]
                        val statusBarHeight = StatusBarUtils.getStatusBarHeight(recyclerView.context)
                        if (screenY - statusBarHeight > offsetThreshold) {
                            scrollDelayed(extraOffset, targetPosition)
                        }
                    } else {
                        scrollDelayed(extraOffset, targetPosition)
                    }
                }
            }
        }
    }

    /**
     * Repeats smoothScrollTo with the same offset and position after 200 ms, posted on the
     * RecyclerView.
     */
    private fun scrollDelayed(
        extraOffset: Int,
        targetPosition: Int
    ) {
        recyclerView.postDelayed(object: Runnable {
            override fun run() {
                smoothScrollTo(extraOffset, targetPosition)
            }
        }, 200)
    }

    private fun smoothScrollTo(
        extraOffset: Int,
        targetPosition: Int
    ) {
        val smoothScroller: RecyclerView.SmoothScroller = SnapToStartLinearSmoothScroller(context, extraOffset)
        smoothScroller.targetPosition = targetPosition
        // Returns without scrolling when the RecyclerView has no layout manager.
        val layoutManager: RecyclerView.LayoutManager = recyclerView.layoutManager ?: return
        layoutManager.startSmoothScroll(smoothScroller)
    }

}

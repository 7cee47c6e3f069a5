/*
 * Implements the filter pop-up panel for an auction venue: a list of filter groups and single-item
 * filters, plus reset and confirm buttons. bind must run first. It stores the view model, builds a
 * ConcatAdapter with the all-groups adapter followed by one adapter per single item, and wires the
 * buttons. Every selection change, reset and bind ends in observeSelectedCount. That call asks the
 * view model for the matching lot count and rewrites the confirm button. The reset handler and the
 * count refresh all read the same view model, which holds the filter state.
 */
package com.dorsavex.auction.modules.entrance.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionLayoutVenueScreenBinding
import com.dorsavex.auction.data.venue.vm.AuctionVenueScreenGroupVM
import com.dorsavex.auction.data.venue.vm.AuctionVenueScreenVM
import com.dorsavex.auction.data.venue.vm.AuctionVenueSingleItemVM
import com.dorsavex.auction.modules.entrance.adapter.VenueAllScreenItemAdapter
import com.dorsavex.auction.modules.entrance.adapter.VenueAllScreenItemSACallback
import com.dorsavex.auction.modules.entrance.adapter.VenueScreenItemCallback
import com.dorsavex.auction.modules.entrance.adapter.VenueSingleScreenItemAdapter
import com.dorsavex.auction.modules.entrance.viewmodel.AuctionEntranceViewModel
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.milania.common.utils.SafeClickListener
import com.milania.utils.DisplayUtils
import kotlin.math.roundToInt

class AuctionVenueScreenView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: YitAuctionLayoutVenueScreenBinding

    init {
        binding = YitAuctionLayoutVenueScreenBinding.inflate(LayoutInflater.from(context), this)
        setBackgroundResource(R.drawable.yit_auction_bg_venue_screen_view)

        // The list height is capped at a fixed fraction of the display height, rounded to the
        // nearest pixel. For example, a display height of 1000 gives 575.5208, which rounds to
        // 576.
        val maxHeight: Float = DisplayUtils.getDisplayHeight() * 0.5755208f

        with(binding.rvScreenContent) {
            this.maxHeight = maxHeight.roundToInt()
            layoutManager = LinearLayoutManager(context)
        }

        // An empty handler that claims taps on the panel background.
        setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                // 消费点击事件
            }
        })
    }

    /**
     * This is assigned only in bind. observeSelectedCount reads it, so every path that calls
     * observeSelectedCount is wired up inside bind.
     */
    private lateinit var auctionEntranceViewModel: AuctionEntranceViewModel

    fun bind(
            auctionEntranceViewModel: AuctionEntranceViewModel,
            venueScreenViewCallback: VenueScreenViewCallback,
            venueScreenViewSACallback: VenueScreenViewSACallback,
            venueAllScreenItemSACallback: VenueAllScreenItemSACallback,
    ) {
        this.auctionEntranceViewModel = auctionEntranceViewModel
        // 只展示 showInPop = true 的分组
        val auctionVenueScreenGroupVMs: MutableList<AuctionVenueScreenGroupVM> = mutableListOf()

        val tempVMs = this.auctionEntranceViewModel.currentAuctionVenueScreenGroupVMs
        // Only groups with showInPop appear. Their order stays the same as in
        // currentAuctionVenueScreenGroupVMs.
        tempVMs.forEach {
            if (it.showInPop) {
                auctionVenueScreenGroupVMs.add(it)
            }
        }

        val venueScreenItemCallback = object : VenueScreenItemCallback {
            override fun onScreenItemClick(auctionVenueScreenGroupVM: AuctionVenueScreenGroupVM, auctionVenueScreenVM: AuctionVenueScreenVM) {
                // Only a click in a group with showOut is recorded as the last clicked screen. The
                // count is posted and refreshed for every click.
                if (auctionVenueScreenGroupVM.showOut) {
                    auctionEntranceViewModel.lastClickSelectAuctionVenueScreenVM = auctionVenueScreenVM
                }
                // 通知已选筛选项数量变化
                auctionEntranceViewModel.selectedScreenItemCountChangedLD.setData(auctionEntranceViewModel.screenNum)
                observeSelectedCount()
            }
        }
        val allScreenItemAdapter = VenueAllScreenItemAdapter(auctionVenueScreenGroupVMs, venueScreenItemCallback, venueAllScreenItemSACallback)

        // The groups adapter always comes first. The single-item adapters are appended after it in
        // the order of venueSingleItemVMs.
        val concatAdapter = ConcatAdapter(allScreenItemAdapter)
        // 为了 reset 重置，刷新
        val singleScreenItemAdapters = mutableListOf<VenueSingleScreenItemAdapter>()

        val activityState = auctionEntranceViewModel.auctionVenueBaseInfoVM?.activityState
        // A FINISHED venue keeps at most one single-item filter: the first one with type 1. If
        // there is no such item, no single-item adapter is added.
        if (activityState == "FINISHED") {
            // 已结束的场次，只添加第一个 type 为 1 的单项
            var soldItem: AuctionVenueSingleItemVM? = null
            for (item in auctionEntranceViewModel.venueSingleItemVMs) {
                if (item.type == 1) {
                    soldItem = item
                    break
                }
            }
            if (soldItem != null) {
                addSingleScreenAdapter(auctionEntranceViewModel, soldItem, singleScreenItemAdapters, concatAdapter)
            }
        } else {
            for (item in auctionEntranceViewModel.venueSingleItemVMs) {
                addSingleScreenAdapter(auctionEntranceViewModel, item, singleScreenItemAdapters, concatAdapter)
            }
        }

        binding.rvScreenContent.adapter = concatAdapter

        // 重置
        binding.tvResetScreen.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                venueScreenViewSACallback.onReset()

                // 重置既往状态
                auctionEntranceViewModel.resetFilters()
                // 刷新 RecyclerView
                val paylod = "PAYLOAD_UPDATE_ALL_SCREEN_SELECT_STATE"
                // The payload lets each group row rebind only its selection state instead of a
                // full rebind, across every row of the groups adapter.
                allScreenItemAdapter.notifyItemRangeChanged(0, allScreenItemAdapter.itemCount, paylod)
                // 分类
                singleScreenItemAdapters.forEach {
                    // Only position 0 of each single-item adapter is refreshed.
                    it.notifyItemChanged(0)
                }
                observeSelectedCount()
            }
        })
        // onShow is sent while bind is still running, after the reset listener is set and before
        // the confirm listener is set.
        venueScreenViewSACallback.onShow()

        // 确认
        binding.tvConfirmFilter.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                // The analytics callback runs before the host's confirm callback.
                venueScreenViewSACallback.onConfirm()
                venueScreenViewCallback.onConfirm()
            }
        })
        // onBindFinished comes last among the bind callbacks. The initial count fetch follows it,
        // so the confirm button shows a count right away.
        venueScreenViewSACallback.onBindFinished()
        observeSelectedCount()
    }

    /**
     * The adapter is added to the reset list and to the ConcatAdapter, so reset reaches it and it
     * displays in list order. Its lambda does the same count post and refresh as a group item
     * click.
     */
    private fun addSingleScreenAdapter(auctionEntranceViewModel: AuctionEntranceViewModel, item: AuctionVenueSingleItemVM,
                                       singleScreenItemAdapters: MutableList<VenueSingleScreenItemAdapter>, concatAdapter: ConcatAdapter) {
        VenueSingleScreenItemAdapter(auctionEntranceViewModel, item) {
            auctionEntranceViewModel.selectedScreenItemCountChangedLD.setData(auctionEntranceViewModel.screenNum)
            observeSelectedCount()
        }.let {
            singleScreenItemAdapters.add(it)
            concatAdapter.addAdapter(it)
        }
    }

    /**
     * Each call sends a new count request. Only onSuccess is overridden here, so the button
     * changes only when a request succeeds.
     */
    private fun observeSelectedCount() {
        // 监听数量变更
        auctionEntranceViewModel.fetchVenueItemCount(object : ApiCallback<Int>() {
            override fun onSuccess(data: Int) {
                super.onSuccess(data)
                // 数量变化
                binding.tvConfirmFilter.apply {
                    text = "确认($data" + "件拍品)"
                    // A count of zero greys out and disables confirm. Any positive count enables
                    // it and shows it in red.
                    if (data > 0) {
                        setSolidColor(ContextCompat.getColor(context, R.color.color_C13B38))
                        isEnabled = true
                    } else {
                        setSolidColor(ContextCompat.getColor(context, R.color.color_cccccc))
                        isEnabled = false
                    }
                }
            }
        })
    }

    /**
     * Lifecycle hooks: onShow and onBindFinished fire from bind, while onReset and onConfirm fire
     * from the reset and confirm taps.
     */
    interface VenueScreenViewSACallback {

        fun onReset()

        fun onBindFinished()

        fun onShow()

        fun onConfirm()
    }

    interface OnScreenChangeListener {
        fun onScreenChanged()
    }

    /**
     * Invoked when confirm is tapped, after VenueScreenViewSACallback.onConfirm.
     */
    interface VenueScreenViewCallback {
        fun onConfirm()
    }

}

package com.dorsavex.auction.modules.entrance.presenter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.alibaba.android.vlayout.DelegateAdapter
import com.dorsavex.auction.data.venue.vm.AuctionVenueBaseInfoVM
import com.dorsavex.auction.data.venue.vm.AuctionVenueSortResult
import com.dorsavex.auction.data.venue.vm.AuctionVenueSpuInfoVM
import com.dorsavex.auction.features.venue.view.AucIView
import com.dorsavex.auction.AuctionStates
import com.dorsavex.auction.modules.entrance.adapter.AdResourceAdapter
import com.dorsavex.auction.modules.entrance.adapter.AucSyncEntranceLiveStateAdapter
import com.dorsavex.auction.modules.entrance.adapter.EntranceProductItemAdapter
import com.dorsavex.auction.modules.entrance.adapter.EntranceAnnouncementAdapter
import com.dorsavex.auction.modules.entrance.adapter.EntranceDepositAdapter
import com.dorsavex.auction.modules.entrance.adapter.EntranceDepositVM
import com.dorsavex.auction.modules.entrance.adapter.EntranceTopAdapter
import com.dorsavex.auction.modules.entrance.adapter.LiveInfoStatCallback
import com.dorsavex.auction.modules.entrance.adapter.PositionChangePayload
import com.dorsavex.auction.modules.entrance.adapter.RefreshPayload
import com.dorsavex.auction.modules.entrance.adapter.VenueEmptySpuItemsAdapter
import com.dorsavex.auction.modules.entrance.adapter.VenueEmptySpuItemsCallback
import com.dorsavex.auction.modules.entrance.adapter.VenueLiveInfoAdapter
import com.dorsavex.auction.modules.entrance.adapter.VenueLiveInfoExpandAdapter
import com.dorsavex.auction.modules.entrance.adapter.VenueLiveInfoItemCallback
import com.dorsavex.auction.modules.entrance.adapter.VenueScreenItemCallback2
import com.dorsavex.auction.modules.entrance.adapter.VenueScreenItemSACallback
import com.dorsavex.auction.modules.entrance.adapter.VenueSortScreenAdapter
import com.dorsavex.auction.modules.entrance.adapter.VenueSortScreenCallback
import com.dorsavex.auction.modules.entrance.adapter.VenueSortScreenSACallback
import com.dorsavex.auction.data.venue.vm.AuctionVenueScreenVM
import com.dorsavex.auction.modules.entrance.util.AuctionListCache
import com.dorsavex.auction.modules.entrance.viewmodel.AuctionEntranceViewModel
import com.dorsavex.auction.modules.entrance.viewmodel.EntranceTopVM
import com.dorsavex.auction.modules.entrance.widget.EntranceVenueBottomBar
import com.dorsavex.auction.modules.entrance.widget.VenuePopupSortLayout
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.m.app.client.api.resp.Api_URDM_ResourceContentEntity
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.api.live.subscribe.SubscribeApi
import com.milania.common.base.app.AppSession
import com.dorsavex.auction.AuctionNavigator
import com.milania.common.utils.SAStat
import com.milania.common.utils.ToastUtils
import com.milania.navigator.Navigator

/**
 * Builds the venue page's list: the page's resource banners first (base items), then the venue's
 * header (its counts), a live auction's state, live rooms (two until expanded), announcement, deposit row, sort bar and lot rows (auction items), whose infos it keeps
 * in one cache for the page's life.
 */
class EntrancePresenter(private val view: AucIView, private var viewModel: AuctionEntranceViewModel) {

    private var currentPageUrl: String? = null
    private var listCache: AuctionListCache? = null
    private var productAdapter: EntranceProductItemAdapter? = null
    private var emptyAdapter: VenueEmptySpuItemsAdapter? = null
    private var liveInfoAdapter: VenueLiveInfoAdapter? = null
    private var liveStateAdapter: AucSyncEntranceLiveStateAdapter? = null

    var baseItems: MutableList<DelegateAdapter.Adapter<*>>? = null
        private set
    var auctionItemAdapters: MutableList<DelegateAdapter.Adapter<*>>? = null
        private set

    /** The number of list items above the lots (the base items and the venue's own items). */
    var auctionTopItemCount = 0
        private set

    fun setCurrentPageUrl(url: String?) {
        currentPageUrl = url
    }

    fun bindViewModel(viewModel: AuctionEntranceViewModel) {
        this.viewModel = viewModel
    }

    fun buildBaseItems(context: Context, aucIView: AucIView, list: List<Api_URDM_ResourceContentEntity>?) {
        val items = mutableListOf<DelegateAdapter.Adapter<*>>()
        if (!list.isNullOrEmpty()) {
            items.add(AdResourceAdapter().apply { setData(list) })
        }
        baseItems = items
    }

    fun buildAuctionItemAdapters(
        context: Context, baseVM: AuctionVenueBaseInfoVM, spuVM: AuctionVenueSpuInfoVM, activityId: Int,
        activityState: String?, contentHeight: Int
    ): MutableList<DelegateAdapter.Adapter<*>>? {
        val cache = listCache ?: AuctionListCache(activityId).also { listCache = it }
        // Infos a refresh marked deprecated are loaded again as their rows show.
        spuVM.topTwentySpuInfos?.forEach {
            if (!it.deprecated) {
                cache.put(it.lotAuctionInfo)
            }
        }
        val adapters = mutableListOf<DelegateAdapter.Adapter<*>>()
        // The venue header: its bidder, pv and lot counts.
        adapters.add(EntranceTopAdapter().apply { setData(mutableListOf(EntranceTopVM(baseVM))) })
        // A live auction's state: its time and place with the reminder, or the wait for its stream.
        liveStateAdapter = null
        if (AuctionStates.isLiveAuction(baseVM.auctionWay)) {
            val liveState = AucSyncEntranceLiveStateAdapter(baseVM, view)
            liveStateAdapter = liveState
            adapters.add(liveState)
        }
        // The venue's live rooms, with the expand row when there are more than two; the page watches whether they show.
        val liveRooms = baseVM.liveRoomInfos
        liveInfoAdapter = null
        if (!liveRooms.isNullOrEmpty()) {
            view.entranceOnScrollListener?.visibilityChangeItemPosition = (baseItems ?: mutableListOf()).sumOf { it.itemCount } + adapters.sumOf { it.itemCount }
            val live = VenueLiveInfoAdapter(viewModel, liveRoomCallback(context), liveInfoStatCallback)
            liveInfoAdapter = live
            adapters.add(live)
            if (liveRooms.size > 2) {
                adapters.add(VenueLiveInfoExpandAdapter(viewModel, this))
            }
        }
        // The venue's announcement, one line until its arrow opens it.
        baseVM.announcement?.takeIf { it.isNotEmpty() }?.let { adapters.add(EntranceAnnouncementAdapter(it, null)) }
        // The venue's deposit: what the user paid or needs to pay, with the pay (or sign-in) button.
        if (baseVM.depositPayingInfo != null) {
            val depositVM = EntranceDepositVM().apply {
                auctionVenueBaseInfoVM = baseVM
                iView = view
            }
            adapters.add(EntranceDepositAdapter(depositVM, null, null, null, null, null))
        }
        auctionTopItemCount = (baseItems ?: mutableListOf()).sumOf { it.itemCount } + adapters.sumOf { it.itemCount }
        // The sort bar heads the lots: the filter panel scrolls it to the top (auctionTopItemCount).
        adapters.add(buildSortScreenAdapter(context))
        val products = EntranceProductItemAdapter(
            spuVM.allSpuBaseInfos ?: emptyList(), cache, null, null,
            { productAdapter?.notifyDataSetChanged() }, "PREDICTING" != activityState
        )
        productAdapter = products
        adapters.add(products)
        // Below the lots: "no lot matches" while the filtered list is empty, with a reset of the filters.
        val lotCount = products.itemCount
        val empty = VenueEmptySpuItemsAdapter(lotCount, lotCount == 0, contentHeight / 2, object : VenueEmptySpuItemsCallback {
            override fun onResetClick() {
                viewModel.clearCategoryFilters()
                onScreenChanged()
            }
        })
        emptyAdapter = empty
        adapters.add(empty)
        auctionItemAdapters = adapters
        return adapters
    }

    private fun buildSortScreenAdapter(context: Context) = VenueSortScreenAdapter(
        viewModel.firstShowOutAuctionVenueScreenVMs ?: emptyList(), viewModel.showScreenPopupWindowEntry, viewModel,
        object : VenueSortScreenCallback {
            override fun onSortClick() = showSortPopup(context)

            override fun onCategoryClick() = view.showVenueScreenPopup(0)

            override fun onScreenClick() = view.showVenueScreenPopup(1)

            override fun onSearchClick() {
                Navigator.build("https://h5app.shop.example/auction/searchPre").withInt("activityId", viewModel.activityId)
                    .navigate(context)
            }
        },
        object : VenueScreenItemCallback2 {
            override fun onScreenItemClick(auctionVenueScreenVM: AuctionVenueScreenVM) = onScreenChanged()
        },
        object : VenueScreenItemSACallback {
            override fun onScreenItemSelected(auctionVenueScreenVM: AuctionVenueScreenVM) {
                val group = viewModel.currentAuctionVenueScreenGroupVMs.firstOrNull { it.showOut } ?: return
                SAStat.clickEvent(currentPageUrl ?: "", group.clickEventId,
                    SAStat.EventMore.build("event_tag_type", auctionVenueScreenVM.screenData.showName))
            }

            override fun onScreenItemExposed(auctionVenueScreenVM: AuctionVenueScreenVM) {
            }
        },
        object : VenueSortScreenSACallback {
            override fun onSortScreenExpose() {
            }

            override fun onCategoryExpose() {
            }

            override fun onSearchButtonClick() {
            }
        })

    /** The sort orders drop under the sort bar; choosing one closes them and loads the lots in that order. */
    private fun showSortPopup(context: Context) {
        val layout = VenuePopupSortLayout(context, null)
        val popup = PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popup.isOutsideTouchable = true
        popup.setBackgroundDrawable(ColorDrawable(0))
        popup.setOnDismissListener { viewModel.venuePopupWindowDismissLD.setData(true) }
        layout.setupSortItems(currentPageUrl, viewModel.sortRules, viewModel) {
            popup.dismiss()
            onScreenChanged()
        }
        val anchor: View = view.rv.findViewHolderForAdapterPosition(auctionTopItemCount)?.itemView ?: view.rv
        popup.showAsDropDown(anchor)
    }

    /** Drops the held lot infos, so the next build shows the lots as loaded again. */
    fun reset() {
        listCache?.clear()
    }

    fun clearItems() {
        auctionItemAdapters = null
    }

    /** The sort bar is not pinned under the toolbar on this page's list. */
    fun isScreenSticky(): Boolean = false

    /** Whether the venue runs in more than one live session. */
    fun hasMultipleSessions(): Boolean = (viewModel.auctionVenueBaseInfoVM?.liveRoomInfos?.size ?: 0) > 1

    /** The reminder of the live room at [position] changed: the room shows its button again. */
    fun notifyLiveItemChanged(position: Int) {
        liveInfoAdapter?.setStateDirty(true)
        liveInfoAdapter?.notifyItemChanged(0, PositionChangePayload(position))
    }

    /** A room opens its live page; the remind button of a room still to start sets or cancels its reminder. */
    private fun liveRoomCallback(context: Context) = object : VenueLiveInfoItemCallback {
        override fun onLiveRoomClick(index: Int) {
            val room = viewModel.auctionVenueBaseInfoVM?.liveRoomInfos?.getOrNull(index) ?: return
            Navigator.build(room.pageLink).navigate(context)
        }

        override fun onWarmedRoomRemindClick(index: Int) {
            val room = viewModel.auctionVenueBaseInfoVM?.liveRoomInfos?.getOrNull(index) ?: return
            if (!AppSession.getInstance().isLoggedIn()) {
                AuctionNavigator.navigateToLogin(context, null, null)
                return
            }
            val subscribe = !room.isSetRemind
            SubscribeApi.subscribe(subscribe, room.liveRoomNo).enqueue(object : ApiCallback<Api_BoolResp>() {
                override fun onSuccess(result: Api_BoolResp?) {
                    if (result?.value == true) {
                        room.isSetRemind = subscribe
                        if (subscribe) viewModel.postToggleRemindSucceed(index) else viewModel.postToggleCancelRemindSucceed(index)
                    } else {
                        if (subscribe) viewModel.postToggleRemindFailed(index) else viewModel.postToggleCancelRemindFailed(index)
                    }
                }

                override fun onFailure(msg: SimpleMsg?) {
                    msg?.let { viewModel.toggleRemindLiveStateHttpFailedLD.setData(it) }
                }
            })
        }
    }

    private val liveInfoStatCallback = object : LiveInfoStatCallback {
        override fun onLiveRoomExposed(liveRoomNo: String, index: Int) {
        }

        override fun onLiveRoomClicked(liveRoomNo: String, index: Int) {
        }

        override fun onLiveRoomButtonExposed(buttonText: String, liveRoomNo: String, index: Int) {
        }

        override fun onLiveRoomButtonClicked(buttonText: String, liveRoomNo: String, index: Int) {
        }
    }

    /** The venue reminder changed: the lot rows and the live state row show their reminders again. */
    fun onRemindStateChanged(state: EntranceVenueBottomBar.ActivityStateInfo) {
        productAdapter?.notifyDataSetChanged()
        liveStateAdapter?.notifyItemChanged(0, AucSyncEntranceLiveStateAdapter.Companion.UpdatePayload.NOTIFY)
    }

    /** The filters or sort changed: the lots are loaded again in the new order. */
    fun onScreenChanged() {
        viewModel.loadSortedItemList(object : ApiCallback<AuctionVenueSortResult>() {
            override fun onSuccess(result: AuctionVenueSortResult?) {
                val adapter = productAdapter ?: return
                result?.topTwentySpuInfos?.forEach { listCache?.put(it.lotAuctionInfo) }
                adapter.auctionSpus = result?.allSpuBaseInfos ?: emptyList()
                adapter.notifyDataSetChanged()
                emptyAdapter?.auctionItemSize = adapter.itemCount
                emptyAdapter?.updateVisible(adapter.itemCount == 0)
                view.rv.adapter?.notifyDataSetChanged()
            }

            override fun onFailure(msg: SimpleMsg?) {
                val content = msg?.content ?: ""
                if (content.isNotEmpty()) {
                    ToastUtils.showMessage(content)
                }
            }
        })
    }

    /** The expand row already flipped the view model's flag: the live rooms are built again, all or the first two. */
    fun onLiveInfoExpandChanged() {
        liveInfoAdapter?.setStateDirty(true)
        liveInfoAdapter?.notifyItemChanged(0, RefreshPayload())
    }

    fun release() {
        listCache?.release()
    }
}

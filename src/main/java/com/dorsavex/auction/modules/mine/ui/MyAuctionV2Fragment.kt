/*
 * Shows one tab of the user's auction lots as a paged list with pull-to-refresh and automatic
 * load-more. The tab value from the arguments decides which single adapter is attached, which
 * empty-state text and events appear, and which reload signals are honoured. loadLots asks
 * AuctionLotRepository for one page. A refresh replaces the rows and pushes the counts to the
 * activity-scoped view model, while a load-more appends rows. Reloads come from resume, pull
 * gestures, the fragment view model's refresh LiveData and the shared cancel-bid signal. initView
 * must bind the views before any load runs, because the callbacks and the lazy refreshLayout read
 * binding.
 */
package com.dorsavex.auction.modules.mine.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.dorsavex.auction.AuctionNavigator
import com.dorsavex.auction.R
import com.dorsavex.auction.data.mine.model.AuctionLotList
import com.dorsavex.auction.data.mine.repository.AuctionLotRepository
import com.dorsavex.auction.databinding.YitAuctionFragmentMyAuctionBinding
import com.dorsavex.auction.modules.mine.adapter.AuctionItemCallback
import com.dorsavex.auction.modules.mine.adapter.AuctionItemStatCallback
import com.dorsavex.auction.modules.mine.adapter.MyAuctionFollowedItemAdapter
import com.dorsavex.auction.modules.mine.adapter.MyAuctionItemAdapter
import com.dorsavex.auction.modules.mine.viewmodel.MyAuctionActivityViewModel
import com.dorsavex.auction.modules.mine.viewmodel.MyAuctionFragmentViewModel
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_AuctionLotRecord
import com.dorsavex.m.app.client.api.resp.Api_SHARE_PageConfig
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.adapter.divider.RecyclerLinearDivider
import com.milania.common.base.BaseFragment
import com.milania.common.helper.share.ShareDataCallbacks
import com.milania.common.share.platform.ShareHelper
import com.milania.utils.DensityUtils
import com.milania.common.utils.SAStat
import com.milania.common.utils.ToastUtils
import com.milania.navigator.Navigator
import com.milania.utils.StringUtils

class MyAuctionV2Fragment : BaseFragment() {
    private lateinit var binding: YitAuctionFragmentMyAuctionBinding
    /**
     * Created in initView and holding exactly one sub-adapter; its itemCount of 0 decides whether
     * the full-screen loader or the empty state is shown.
     */
    private var delegateAdapter: DelegateAdapter? = null
    /**
     * Set in the request's onStart and cleared in onEnd; while true, every loadLots call returns
     * at once, so a pull during a load-more is dropped rather than queued.
     */
    private var isLoading: Boolean = false
    private lateinit var myAuctionFragmentViewModel: MyAuctionFragmentViewModel
    private lateinit var myAuctionActivityViewModel: MyAuctionActivityViewModel
    /**
     * Zero-based page sent to the repository: a refresh sets it to 0 and each load-more adds 1
     * before the request, so a refresh followed by two load-mores asks for page 2.
     */
    private var pageIndex: Int = 0
    private var tabName: String = ""
    private var tabValue: String = ""
    /**
     * Read only by the NOT_PURCHASED_LOT branch of onResume.
     */
    private var hasResumed = false
    private var source: String = ""

    companion object {
        /**
         * The bundle keys must match those read in onCreate; a null source is stored as is and
         * read back as "".
         */
        fun newInstance(tabValue: String, tabName: String, source: String?) =
                MyAuctionV2Fragment().apply {
                    arguments = Bundle().apply {
                        putString("KEY_MY_AUCTION_TAB_VALUE", tabValue)
                        putString("KEY_MY_AUCTION_TAB_NAME", tabName)
                        putString("KEY_MY_AUCTION_SOURCE", source)
                    }
                }
    }

    override fun getLayoutViewId(): Int = R.layout.yit_auction_fragment_my_auction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tabValue = arguments?.getString("KEY_MY_AUCTION_TAB_VALUE") ?: ""
        tabName = arguments?.getString("KEY_MY_AUCTION_TAB_NAME") ?: ""
        source = arguments?.getString("KEY_MY_AUCTION_SOURCE") ?: ""
        // Scoped to the hosting activity, so every tab fragment under that activity shares this
        // instance and its LiveData, while the fragment view model below is per fragment.
        myAuctionActivityViewModel = ViewModelProvider(mActivity).get(MyAuctionActivityViewModel::class.java)
        myAuctionFragmentViewModel = ViewModelProvider(this).get(MyAuctionFragmentViewModel::class.java)
        // Any emission reloads page 0; the emitted value itself is ignored.
        myAuctionFragmentViewModel.refreshDataLD.dataLD.observe(this, Observer {
            loadLots(true)
        })
        // Both adapters call toggleCancelBidByAgentSucceed on the shared activity view model, so a
        // cancel made in one tab can reload the subscribe and bidding tabs; other tabs ignore the
        // signal.
        myAuctionActivityViewModel.cancelBidByAgentSucceedLD.dataLD.observe(this, Observer {
            if ("SUBSCRIBE_LOT" == tabValue || "BIDDING_LOT" == tabValue) {
                loadLots(true)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Every tab except not-purchased reloads from page 0 on each resume, for example when
        // coming back from another screen.
        if ("NOT_PURCHASED_LOT" != tabValue) {
            loadLots(true)
        } else {
            // the not-purchased tab only loads on its first resume
            if (!hasResumed) {
                loadLots(true)
                // Flips false to true on the first resume and then stays true, because this branch
                // only runs while it is false.
                hasResumed = !hasResumed
            }
        }
    }

    /**
     * Lazy, so it is built on first use after onCreate has set the view models; its list starts
     * empty and is then mutated directly through lotRecords.
     */
    private val followedAdapter: MyAuctionFollowedItemAdapter by lazy { MyAuctionFollowedItemAdapter(arrayListOf(), { myAuctionActivityViewModel.toggleCancelBidByAgentSucceed() }) }
    /**
     * Gets the tab value, both view models and the stat callback; like followedAdapter it must not
     * be touched before onCreate, and only non-subscribe tabs use it.
     */
    private val itemAdapter: MyAuctionItemAdapter by lazy {
        MyAuctionItemAdapter(tabValue, arrayListOf(), myAuctionActivityViewModel, myAuctionFragmentViewModel, myAuctionItemSAStatCallback, { myAuctionActivityViewModel.toggleCancelBidByAgentSucceed() }, object : AuctionItemCallback {
            override fun openLotDetail(activityId: Int, spuId: Int, skuId: Int) {
                navigateToLotDetail(activityId, spuId, skuId)
            }
        })
    }

    /**
     * A refresh resets the page and ends any running refresh or load-more animation before the
     * request, then scrolls to the top; a load-more only advances the page. Results go to showLots
     * on refresh and to appendLots otherwise.
     */
    private fun loadLots(refresh: Boolean) {
        if (isLoading) return
        if (refresh) {
            pageIndex = 0
            refreshLayout.finishRefresh()
            // Ends the load-more with no delay, so a refresh started mid load-more does not leave
            // its footer spinning.
            refreshLayout.finishLoadMore(0)
            // Posted so the scroll runs after the pending layout pass instead of against a stale
            // layout.
            refreshLayout.post { binding.recyclerView.scrollToPosition(0) }
        } else {
            pageIndex += 1
        }
        AuctionLotRepository.loadMyAuctionLots(tabValue, pageIndex, source, object : ApiCallback<AuctionLotList>() {
            override fun onSuccess(result: AuctionLotList) {
                super.onSuccess(result)
                binding.loading.hide()
                if (refresh) {
                    // Only refreshes publish the count summary to the shared view model; load-more
                    // pages leave it unchanged.
                    myAuctionActivityViewModel.myAuctionCountVMLD.setData(result.myAuctionCountVM)
                    showLots(result)
                } else {
                    appendLots(result)
                }
            }

            override fun onStart() {
                super.onStart()
                isLoading = true
                // The full-screen loader shows only for a refresh while the delegate adapter holds
                // no rows.
                if (refresh && delegateAdapter?.itemCount == 0) {
                    binding.loading.showLoadingDefault()
                }
            }

            // Shows the empty state only when no rows are present, toasts only a non-blank
            // message, and after a failed load-more marks no more data, which stops auto load-more
            // until a successful refresh calls setNoMoreData(false).
            override fun onFailed(msg: SimpleMsg?) {
                binding.loading.hide()
                if (delegateAdapter?.itemCount == 0) {
                    setEmptyState(true)
                }
                val content = msg?.content ?: ""
                if (content.isNotEmpty()) {
                    ToastUtils.showShort(content)
                }
                if (refresh) {
                    refreshLayout.finishRefresh()
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }

            // isLoading is cleared only here, so further loads are accepted once the facade
            // reports the end of the request.
            override fun onEnd() {
                isLoading = false
            }
        })
    }

    /**
     * Passed only to itemAdapter; the followed adapter receives no stat callback, so subscribe-tab
     * rows report none of these events.
     */
    private val myAuctionItemSAStatCallback: AuctionItemStatCallback by lazy {
        object : AuctionItemStatCallback {
            override fun onExpose() {
                SAStat.exposeFragment(this@MyAuctionV2Fragment, "e_69202104011433")
            }

            override fun onClick() {
                SAStat.clickFragment(this@MyAuctionV2Fragment, "e_69202104011434")
            }

            override fun onButtonExpose(lotRecord: Api_AUCTIONCLIENT_AuctionLotRecord, btnText: String) {
                SAStat.exposeFragment(this@MyAuctionV2Fragment, "e_2021080914192657",
                        buildEventMore(lotRecord).putKv("event_text_label", btnText))
            }

            /**
             * Adds the button text and a localized label saying whether bidding by agent is
             * enabled for the lot.
             */
            override fun onButtonClick(lotRecord: Api_AUCTIONCLIENT_AuctionLotRecord, btnText: String, isBiddingByProxyEnable: Boolean) {
                SAStat.clickFragment(this@MyAuctionV2Fragment, "e_2021080914221087",
                        buildEventMore(lotRecord).putKv("event_text_label", btnText).putKv("event_bu_type",
                        if (isBiddingByProxyEnable) getString(R.string.yit_auction_bid_by_agent) else getString(R.string.yit_auction_not_bid_by_agent)))
            }

            override fun onLotExpose(lotRecord: Api_AUCTIONCLIENT_AuctionLotRecord) {
                SAStat.exposeFragment(this@MyAuctionV2Fragment, "e_2021072719200917",
                        buildEventMore(lotRecord))
            }

            override fun onLotClick(lotRecord: Api_AUCTIONCLIENT_AuctionLotRecord, isBiddingByProxyEnable: Boolean) {
                SAStat.clickFragment(this@MyAuctionV2Fragment, "e_2021072719205963",
                        buildEventMore(lotRecord).putKv("event_bu_type",
                                if (isBiddingByProxyEnable) getString(R.string.yit_auction_bid_by_agent) else getString(R.string.yit_auction_not_bid_by_agent)))
            }
        }
    }

    /**
     * Adds the activity id, spu id and tab name only when both the card info and its auction info
     * are non-null; otherwise the events are still sent, but with an empty EventMore.
     */
    private fun buildEventMore(lotRecord: Api_AUCTIONCLIENT_AuctionLotRecord): SAStat.EventMore {
        val lotCardInfo = lotRecord.auctionLotCardInfo
        val lotAuctionInfo = lotCardInfo?.lotAuctionInfo
        val eventMore = SAStat.EventMore.build()
        lotAuctionInfo?.also {
            eventMore.putKv("event_activity_id", it.amActivityId.toString())
                    .putKv("event_spu_id", it.spuId.toString())
                    .putKv("event_tab_id", tabName)
        }
        return eventMore
    }

    private fun isSubscribeLot(): Boolean = "SUBSCRIBE_LOT" == tabValue

    /**
     * A null or empty page marks no more data and leaves the rows untouched; otherwise rows are
     * added after the old ones, so with 20 rows and 10 new ones notifyItemRangeInserted(20, 10) is
     * issued.
     */
    private fun appendFollowedLots(response: AuctionLotList?) {
        if (response == null) {
            refreshLayout.finishLoadMoreWithNoMoreData()
            return
        }

        if (StringUtils.isEmpty(response.lotRecords)) {
            refreshLayout.finishLoadMoreWithNoMoreData()
            return
        }
        // Ends the load-more animation without the no-more-data flag, so auto load-more can fire
        // again.
        refreshLayout.finishLoadMore()
        val sourceSize = followedAdapter.lotRecords.size

        followedAdapter.lotRecords.apply {
            addAll(response.lotRecords)
        }
        followedAdapter.notifyItemRangeInserted(sourceSize, response.lotRecords.size)
    }

    /**
     * Same append rule as appendFollowedLots, applied to itemAdapter for the non-subscribe tabs.
     */
    private fun appendItemLots(response: AuctionLotList?) {
        if (response == null) {
            refreshLayout.finishLoadMoreWithNoMoreData()
            return
        }

        if (StringUtils.isEmpty(response.lotRecords)) {
            refreshLayout.finishLoadMoreWithNoMoreData()
            return
        }
        refreshLayout.finishLoadMore()
        val sourceSize = itemAdapter.lotRecords.size

        itemAdapter.lotRecords.apply {
            addAll(response.lotRecords)
        }
        itemAdapter.notifyItemRangeInserted(sourceSize, response.lotRecords.size)
    }

    /**
     * Chooses the adapter by tab, matching the single adapter attached in initView.
     */
    private fun appendLots(response: AuctionLotList?) {
        if (isSubscribeLot()) {
            appendFollowedLots(response)
        } else {
            appendItemLots(response)
        }
    }

    private fun showLots(response: AuctionLotList?) {
        if (isSubscribeLot()) {
            replaceFollowedLots(response)
        } else {
            replaceItemLots(response)
        }
    }

    /**
     * Clears any earlier no-more-data flag so load-more works again after a list end. A null or
     * empty first page shows the empty state and leaves the old rows in the adapter, hidden with
     * the refresh layout.
     */
    private fun replaceItemLots(response: AuctionLotList?) {
        refreshLayout.finishRefresh()
        refreshLayout.setNoMoreData(false)
        if (response == null || response.lotRecords.isEmpty()) {
            setEmptyState(true)
            return
        }
        setEmptyState(false)
        itemAdapter.lotRecords.clear()
        itemAdapter.lotRecords.addAll(response.lotRecords)
        itemAdapter.notifyDataSetChanged()
    }

    /**
     * Same replace rule as replaceItemLots, applied to followedAdapter for the subscribe tab.
     */
    private fun replaceFollowedLots(response: AuctionLotList?) {
        refreshLayout?.finishRefresh()
        refreshLayout?.setNoMoreData(false)
        if (response == null || response.lotRecords.isEmpty()) {
            setEmptyState(true)
            return
        }
        setEmptyState(false)
        followedAdapter.lotRecords.clear()
        followedAdapter.lotRecords.addAll(response.lotRecords)
        followedAdapter.notifyDataSetChanged()
    }

    /**
     * Swaps the list container for the empty container. The tip text depends on the tab, and an
     * unknown tab gets an empty string. An exposure event is sent each time the empty state is
     * shown.
     */
    private fun setEmptyState(isEmpty: Boolean) = with(binding) {
        if (isEmpty) {
            refreshLayout.visibility = View.GONE
            llEmpty.visibility = View.VISIBLE
            tvMyAuctionEmptyTips.text = when (tabValue) {
                "NOT_PURCHASED_LOT" -> context?.getString(R.string.yit_auction_not_participate_auction)
                "BIDDING_LOT" -> context?.getString(R.string.yit_auction_my_auction_empty_bidding_tips)
                "PURCHASED_LOT" -> context?.getString(R.string.yit_auction_my_auction_empty_succeed_bid_tips)
                "SUBSCRIBE_LOT" -> context?.getString(R.string.yit_auction_no_followed_auction)
                else -> ""
            }

            if (isSubscribeLot()) {
                SAStat.exposeFragment(this@MyAuctionV2Fragment, "e_2021112520271075")
            } else {
                SAStat.exposeFragment(this@MyAuctionV2Fragment, "e_2021080914291437",
                        SAStat.EventMore.build("event_tab_id", tabName))
            }
        } else {
            refreshLayout.visibility = View.VISIBLE
            llEmpty.visibility = View.GONE
        }
    }

    /**
     * Resolved from binding on first access, so it must not be used before initView assigns
     * binding.
     */
    private val refreshLayout: SmartRefreshLayout by lazy { binding.refreshLayout }

    override fun initView(rootView: View?) {
        if (rootView == null) {
            return
        }
        binding = YitAuctionFragmentMyAuctionBinding.bind(rootView)
        refreshLayout.apply {
            i(true)
            setEnableOverScrollDrag(false)
            // Lets the layout call onLoadMore when the list is scrolled near its end, without a
            // pull gesture.
            setEnableAutoLoadMore(true)
            setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadLots(true)
                }
            })
            setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadLots(false)
                }
            })
        }
        // Smooth scrolls snap the target row to the top of the list instead of scrolling the
        // minimal distance that makes it visible.
        val layoutManager = object : VirtualLayoutManager(mActivity) {
            override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
                val smoothScroller = object : LinearSmoothScroller(mActivity) {
                    override fun getVerticalSnapPreference(): Int {
                        return SNAP_TO_START
                    }
                }
                smoothScroller.targetPosition = position
                startSmoothScroll(smoothScroller)
            }
        }
        with(binding.recyclerView) {
            this.layoutManager = layoutManager
            // Places a 10dp gap between rows.
            addItemDecoration(RecyclerLinearDivider(0, DensityUtils.dp2px(10f), ContextCompat.getColor(mActivity, R.color.color_f5f5f5)))
            delegateAdapter = DelegateAdapter(layoutManager)
            adapter = delegateAdapter
        }
        // Exactly one adapter is attached per fragment, so itemCount reflects only that adapter's
        // rows.
        if (isSubscribeLot()) {
            delegateAdapter?.addAdapter(followedAdapter)
        } else {
            delegateAdapter?.addAdapter(itemAdapter)
        }

        // The empty-state button sends a click event that differs between the subscribe tab and
        // the others, then opens the auction channel.
        binding.gotoChannel.setOnClickListener {
            if (isSubscribeLot()) {
                SAStat.clickFragment(this@MyAuctionV2Fragment, "e_2021112520273310")
            } else {
                SAStat.clickFragment(this@MyAuctionV2Fragment, "e_2021080914300453", SAStat.EventMore.build("event_tab_id", tabName))
            }
            AuctionNavigator.goAuctionChannel(mActivity)
        }
    }

    /**
     * Builds a request carrying the three ids, loads the page config for the resulting URL, and on
     * success hands that config to the share helper with a listener that does nothing; no failure
     * callback is given.
     */
    private fun navigateToLotDetail(activityId: Int, spuId: Int, skuId: Int) {
        val request = Navigator.build("https://h5app.example/apponly_lot_detail.html")
        request.withInt("activityId", activityId)
        request.withInt("spuId", spuId)
        request.withInt("skuId", skuId)
        ShareDataCallbacks.loadPageConfig(request.urlWithParams, object : ShareDataCallbacks.PageConfigCallback {
            override fun onPageSuccess(pageConfig: Api_SHARE_PageConfig?) {
                ShareDataCallbacks.share(context, pageConfig, EmptyLoadCallback())
            }
        })
    }

    /**
     * A share listener whose callbacks all do nothing, so share results are ignored.
     */
    class EmptyLoadCallback : ShareHelper.ShareListener {
        override fun onCancel(msg: String?) {}
        override fun onStart(msg: String?) {}
        override fun onFail(msg: String?) {}
        override fun onSuccess(msg: String?) {}
    }
}

/*
 * Shows the user's auction lots for one status tab as a paged list inside a pull-to-refresh
 * layout, with an empty view when there is nothing to show. loadAuctions picks a page number and
 * queries AuctionLotRepository, and onSuccess sends the result to refreshAuctions, which replaces
 * the list, or to appendAuctions, which adds to it. The page counter, the requesting flag, the
 * DelegateAdapter and the refresh layout are shared by these steps. initView must run before any
 * load result arrives, because the callbacks use binding. Reloads come from onResume, the refresh
 * gestures and the fragment ViewModel's LiveData.
 */
package com.dorsavex.auction.modules.mine.ui

import android.os.Bundle
import android.view.View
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
import com.dorsavex.auction.databinding.YitAuctionFragmentMyAuctionBinding
import com.dorsavex.auction.data.mine.model.AuctionLotList
import com.dorsavex.auction.data.mine.repository.AuctionLotRepository
import com.dorsavex.auction.modules.mine.viewmodel.MyAuctionActivityViewModel
import com.dorsavex.auction.modules.mine.viewmodel.MyAuctionFragmentViewModel
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.base.BaseFragment
import com.milania.common.utils.SAStat
import com.milania.common.utils.ToastUtils
import com.milania.utils.StringUtils

class MyAuctionFragment : BaseFragment() {

    override fun getLayoutViewId(): Int = R.layout.yit_auction_fragment_my_auction

    /**
     * Sent to the repository as the lot filter, picks the empty-view text, and makes onResume
     * treat "UNSUCCESSBID" differently.
     */
    private var auctionStatus: String = ""

    /**
     * Used only as the event_tab_id value in the statistics events.
     */
    private var tabName: String = ""

    private lateinit var myAuctionFragmentViewModel: MyAuctionFragmentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        auctionStatus = arguments?.getString("AuctionStatus") ?: ""
        tabName = arguments?.getString("KEY_MY_AUCTION_TAB_NAME") ?: ""
        val activityViewModel = ViewModelProvider(mActivity).get(MyAuctionActivityViewModel::class.java)
        myAuctionFragmentViewModel = ViewModelProvider(this).get(MyAuctionFragmentViewModel::class.java)
        // The observed value is ignored, so any emission reloads from page 0 while the fragment is
        // at least started.
        myAuctionFragmentViewModel.refreshDataLD.dataLD.observe(this, object: Observer<Boolean> {
            override fun onChanged(it: Boolean?) {
                loadAuctions(true)
            }
        })
    }

    private lateinit var binding: YitAuctionFragmentMyAuctionBinding
    /**
     * Zero-based index of the last page requested. A refresh resets it to 0, and each load-more
     * increments it before the query, so after a refresh and two load-mores it is 2.
     */
    private var page: Int = 0
    /**
     * Set in onStart and cleared in onComplete; while it is true, loadAuctions returns without
     * touching page.
     */
    private var requesting: Boolean = false
    override fun onResume() {
        super.onResume()
        // Every other tab reloads page 0 on each resume, while the UNSUCCESSBID tab loads only on
        // its first resume, tracked by hasLoaded.
        if ("UNSUCCESSBID" != auctionStatus) {
            loadAuctions(true)
        } else if (!hasLoaded) {
            loadAuctions(true)
            hasLoaded = true
        }
    }

    private var hasLoaded = false

    private var adapter: DelegateAdapter? = null
    private var refreshLayout: SmartRefreshLayout? = null
    /**
     * Ends the refresh animation and clears the no-more-data state so that load-more works again
     * after an earlier end. On null data or no adapters it shows the empty view and leaves the
     * current adapters in place.
     */
    private fun refreshAuctions(lotList: AuctionLotList?) {
        refreshLayout?.let {
            it.finishRefresh()
            it.setNoMoreData(false)
        }
        if (lotList == null) {
            updateEmptyView(true)
            return
        }
        val adapters = buildAdapters(lotList)
        if (StringUtils.isEmpty(adapters)) {
            updateEmptyView(true)
            return
        }
        updateEmptyView(false)
        // setAdapters replaces every delegate adapter, so items from earlier pages are dropped.
        adapter?.setAdapters(adapters)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Switches between the list and the empty state; an unknown status gives blank tips, and each
     * time the empty view is shown an exposure event is sent.
     */
    private fun updateEmptyView(show: Boolean) = binding.apply {
        if (show) {
            refreshLayout?.visibility = View.GONE
            llEmpty.visibility = View.VISIBLE
            tvMyAuctionEmptyTips.text = when (auctionStatus) {
                "BIDDING" -> context?.getString(R.string.yit_auction_my_auction_empty_bidding_tips)
                "FINISHED" -> context?.getString(R.string.yit_auction_my_auction_empty_succeed_bid_tips)
                "UNSUCCESSBID" -> context?.getString(R.string.yit_auction_not_participate_auction)
                else -> ""
            }
            // 曝光
            SAStat.exposeFragment(this@MyAuctionFragment, "e_2021080914291437", SAStat.EventMore.build("event_tab_id", tabName))

        } else {
            refreshLayout?.visibility = View.VISIBLE
            llEmpty.visibility = View.GONE
        }
    }

    /**
     * Null data or nothing to add ends load-more with the no-more-data state, which blocks further
     * load-more until the next refresh; otherwise new adapters go after the existing ones.
     */
    private fun appendAuctions(list: AuctionLotList?) {
        if (list == null) {
            refreshLayout?.finishLoadMoreWithNoMoreData()
            return
        }
        val adapters = buildAdapters(list)
        if (StringUtils.isEmpty(adapters)) {
            refreshLayout?.finishLoadMoreWithNoMoreData()
            return
        }
        refreshLayout?.finishLoadMore()

        adapter?.addAdapters(adapters)
        adapter?.notifyDataSetChanged()
    }

    fun loadAuctions(isRefresh: Boolean) {
        if (requesting) return
        if (isRefresh) {
            page = 0
        } else {
            page++
        }
        // The local copy passes the page number as it stands when this call is made.
        val page = page
        AuctionLotRepository.queryMyLotList(auctionStatus, page, object : ApiCallback<AuctionLotList>() {
            override fun onStart() {
                super.onStart()
                requesting = true
                // The full loading indicator appears only for a refresh over an empty list; over
                // existing items the refresh header is enough.
                if (isRefresh && adapter?.adaptersCount == 0) {
                    binding.loading.show()
                }
            }

            override fun onFailure(e: SimpleMsg?) {
                binding.loading.hide()
                // A failure on the first page switches to the empty view; later pages keep the items shown.
                if (isRefresh) updateEmptyView(true)
                (e?.getContent() ?: "").let { if (it.isNotEmpty()) ToastUtils.show(it) }
                // After a failed load-more, page keeps its incremented value and loading stops
                // until a refresh resets both.
                refreshLayout?.let { if (isRefresh) it.finishRefresh() else it.finishLoadMoreWithNoMoreData() }
            }

            override fun onComplete() {
                // Clearing the flag lets the next loadAuctions call go through.
                requesting = false
            }

            override fun onSuccess(data: AuctionLotList?) {
                super.onSuccess(data)
                binding.loading.hide()
                if (isRefresh) {
                    refreshAuctions(data)
                    // After the list is replaced, the view returns to the first item.
                    binding.recyclerView.scrollToPosition(0)
                } else {
                    appendAuctions(data)
                }
            }
        })
    }

    private fun buildAdapters(data: AuctionLotList): List<DelegateAdapter.Adapter<*>> {
        val adapters = mutableListOf<DelegateAdapter.Adapter<*>>()
        return adapters
    }

    /**
     * Sets binding, the refresh layout and the adapter, which the load callbacks rely on.
     */
    override fun initView(view: View?) {
        if (view == null) return
        binding = YitAuctionFragmentMyAuctionBinding.bind(view)
        val rv = view.findViewById<RecyclerView>(R.id.rv)
        refreshLayout = view.findViewById(R.id.srl)

        refreshLayout?.let {
            // 刷新控件配置
            it.i(true)
            it.setEnableOverScrollDrag(false)
            // With auto load-more off, the next page is fetched only when the user pulls up at the
            // end of the list.
            it.setEnableAutoLoadMore(false)
            it.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadAuctions(true)
                }
            })
            it.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadAuctions(false)
                }
            })
        }

        // Overridden so that a smooth scroll places the target item at the top of the viewport
        // instead of at its nearest edge.
        val layoutManager = object : VirtualLayoutManager(mActivity) {
            override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
                val linearSmoothScroller = object : LinearSmoothScroller(mActivity) {
                    override fun getVerticalSnapPreference(): Int {
                        return SNAP_TO_START
                    }
                }
                linearSmoothScroller.targetPosition = position
                startSmoothScroll(linearSmoothScroller)
            }
        }

        rv.layoutManager = layoutManager
        // The DelegateAdapter must share this VirtualLayoutManager; the field is what
        // refreshAuctions, appendAuctions and onStart read.
        adapter = DelegateAdapter(layoutManager)
        rv.adapter = adapter

        binding.gotoChannel.setOnClickListener {
            // 点击
            SAStat.clickFragment(this@MyAuctionFragment, "e_2021080914300453", SAStat.EventMore.build("event_tab_id", tabName))
            AuctionNavigator.openAuctionChannel(mActivity)
        }
    }

    companion object

}

/*
 * Shows an auction activity's lot groups in a paged list inside a dialog whose title gives the
 * current and total progress. initData clears the version and asks for page 0. requestLotGroups
 * refuses to overlap requests, sets pageIndex and calls AuctionApi.getPagingLotGroup. The callback
 * sends page 0 to applyLotGroups, which replaces the list, and later pages to applyPageResult,
 * which appends them. Each successful page stores the server's version for the next request, and a
 * dataChanged flag from the server restarts loading from page 0.
 */
package com.dorsavex.auction.modules.live.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionItemAucLiveAuctionProgressBinding
import com.dorsavex.auction.mvp.ContextProvider
import com.dorsavex.auction.mvp.model.bean.LotGroupItem
import com.dorsavex.auction.data.remote.api.AuctionApi
import com.dorsavex.auction.modules.bid.adapter.LotGroupAdapter
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_GetPagingLotGroupRes
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_LotBasicInfo
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.helper.PageStateController
import com.milania.utils.Logger

class AuctionLiveAuctionProgressDialogFragment : AuctionLiveAuctionBaseDialogFragment(), ContextProvider {
    companion object Factory {
        /**
         * Puts all four values in the arguments bundle; onCreate reads back only the activity id
         * and the two progress numbers.
         */
        fun newInstance(activityId: Int, currentNum: Int, totalNum: Int, maxHeight: Int): AuctionLiveAuctionProgressDialogFragment {
            return AuctionLiveAuctionProgressDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt("activity_id", activityId)
                    putInt("current_num", currentNum)
                    putInt("total_num", totalNum)
                    putInt("max_height", maxHeight)
                }
            }
        }
    }

    override fun getViewContext(): Context? {
        return context
    }

    private var activityId = 0
    private var currentNum = 0
    private var totalNum = 0
    /**
     * Zero means the first page. It goes up before each load-more request and back down when that
     * request fails.
     */
    private var pageIndex = 0
    /**
     * Set to true in the callback's onStart and back to false on success or failure. While it is
     * true, requestLotGroups drops every call.
     */
    private var loading : Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            activityId = it.getInt("activity_id")
            currentNum = it.getInt("current_num")
            totalNum = it.getInt("total_num")
        }

    }

    /**
     * Each click is passed on through a lambda that reads this field at click time, so setting it
     * later still reaches adapters that already exist.
     */
    var aucListItemOnClickListener: LotGroupAdapter.LotItemClickListener? = null
    /**
     * Handed to each LotGroupAdapter's constructor when createAdapter runs, so it must be set
     * before pages load for them to receive it.
     */
    var lotGroupAdapterSAStatCallback: LotGroupAdapter.LotStatListener? = null
    /**
     * Each adapter calls this field at exposure time, so replacing it also affects adapters that
     * already exist.
     */
    var lotInfoViewOnExposure: ((item: Int) -> Unit) = {}


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = YitAuctionItemAucLiveAuctionProgressBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun initView() {
        // The cast holds because onCreateView inflates this binding type.
        val contentBinding = binding as YitAuctionItemAucLiveAuctionProgressBinding
        val layoutManager = VirtualLayoutManager(contentBinding.rvAucLiveAuctionDetail.context)
        contentBinding.rvAucLiveAuctionDetail.layoutManager = layoutManager
        delegateAdapter = DelegateAdapter(layoutManager)
        contentBinding.rvAucLiveAuctionDetail.adapter = delegateAdapter
        contentBinding.rvAucLiveAuctionDetail.setHasFixedSize(true)
        statusLayoutHelper = PageStateController.newInstance(contentBinding.srlLotgroup.context, contentBinding.srlLotgroup)
        // A retry calls initData, which clears the version and reloads from page 0.
        statusLayoutHelper.setRetryClickListener(View.OnClickListener { initData() })
        contentBinding.rvAucLiveAuctionDetail.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    // canScrollVertically(-1) is true once content sits above the viewport,
                    // meaning the list has scrolled away from its first row.
                    if (recyclerView.canScrollVertically(-1)) {
                        // 列表离开顶部后只处理一次，随后移除监听
                        contentBinding.srlLotgroup.d(false)
                        contentBinding.rvAucLiveAuctionDetail.removeOnScrollListener(this);
                    }
                }
            }
        })
        contentBinding.closeButton.setOnClickListener(View.OnClickListener { dismiss() })
        contentBinding.tvAucLiveAuctionDetailTitle.text = getString(R.string.yit_auction_auc_live_progress_title, currentNum, totalNum)
        // Passes false, so pageIndex advances and the next page is appended.
        contentBinding.srlLotgroup.setOnLoadMoreListener(com.scwang.smartrefresh.layout.listener.OnLoadMoreListener { requestLotGroups(activityId, false) })
    }

    override fun initData() {
        // Cleared so that no version saved from earlier pages goes out with the fresh first-page
        // request.
        version = ""
        requestLotGroups(activityId, true)
    }

    private fun dispatchResult(res : Api_NodeAUCTIONCLIENT_GetPagingLotGroupRes?) {
        // pageIndex is read when the response arrives, so the page number set by the last request
        // decides whether the list is replaced or appended to.
        if (pageIndex == 0) {
            applyLotGroups(res)
        } else {
            applyPageResult(res)
        }
    }

    private fun applyLotGroups(res : Api_NodeAUCTIONCLIENT_GetPagingLotGroupRes?) {
        if (res == null) {
            showEmpty()
            return
        }
        // loading is already false when this runs, so the restart from initData is not dropped.
        if (isDataChanged(res)) {
            initData()
            return
        }
        version = res.version ?: ""
        // Items without auction info are removed first, so a page made only of such items counts
        // as empty.
        val lotGroupList = filterValidLotGroups(AuctionApi.toLotGroupItems(res.lotGroupList))
        if (lotGroupList.isEmpty()) {
            showEmpty()
            return
        }
        statusLayoutHelper.showContent()
        // Clears every appended page adapter so the first page replaces the whole list.
        delegateAdapter?.clear()
        delegateAdapter?.addAdapter(createAdapter(lotGroupList))
        delegateAdapter?.notifyDataSetChanged()
    }

    /**
     * Each page that has items adds one more LotGroupAdapter to the delegate adapter, so loading
     * three pages leaves three adapters.
     */
    private fun applyPageResult(res : Api_NodeAUCTIONCLIENT_GetPagingLotGroupRes?) {
        val contentBinding = binding as YitAuctionItemAucLiveAuctionProgressBinding
        if (res == null) {
            // A null later page is treated as the end of the data, not as an error.
            contentBinding.srlLotgroup.finishLoadMoreWithNoMoreData()
            return
        }
        if (isDataChanged(res)) {
            initData()
            return
        }
        version = res.version ?: ""
        val lotGroupList = filterValidLotGroups(AuctionApi.toLotGroupItems(res.lotGroupList))
        if (lotGroupList.isEmpty()) {
            contentBinding.srlLotgroup.finishLoadMoreWithNoMoreData()
            return
        }
        contentBinding.srlLotgroup.finishLoadMore()
        delegateAdapter?.addAdapter(createAdapter(lotGroupList))
        delegateAdapter?.notifyDataSetChanged()
    }

    private fun showEmpty() {
        statusLayoutHelper.showEmpty("暂无数据")
    }


    private fun requestLotGroups(i1 : Int, z: Boolean) {
        Logger.debug("AuctionLiveAuctionProgressDialogFragment", "isLoading:$loading,isRefresh:$z")
        // When a load-more call is dropped here, pageIndex has not been incremented yet, so
        // nothing has to be rolled back.
        if (loading) return
        val contentBinding = binding as YitAuctionItemAucLiveAuctionProgressBinding
        // A refresh ends any pending load-more and clears the no-more-data state, so load-more can
        // work again after an earlier end of data.
        if (z) {
            pageIndex = 0
            statusLayoutHelper.showLoading()
            contentBinding.srlLotgroup.run {
                finishLoadMore()
                resetNoMoreData()
            }
        } else {
            // For example, the second page is requested with pageIndex going from 0 to 1.
            pageIndex++
        }
        AuctionApi.getPagingLotGroup(contentBinding.root.context, i1, pageIndex, version!!, object : ApiCallback<Api_NodeAUCTIONCLIENT_GetPagingLotGroupRes>() {
            override fun onSuccess(res : Api_NodeAUCTIONCLIENT_GetPagingLotGroupRes?) {
                super.onSuccess(res)
                loading = false
                dispatchResult(res)
                Logger.debug("AuctionLiveAuctionProgressDialogFragment", "pageIndex:$pageIndex")
            }

            override fun onStart() {
                super.onStart()
                loading = true
                Logger.debug("AuctionLiveAuctionProgressDialogFragment", "pageIndex:$pageIndex")
            }

            override fun onFailure(msg: SimpleMsg?) {
                super.onFailure(msg)
                loading = false
                // A failed first page shows the error state with retry. A failed later page rolls
                // back, for example from 2 to 1, and turns off load-more.
                if (pageIndex == 0) statusLayoutHelper.showError(msg)
                else {
                    pageIndex--
                    contentBinding.srlLotgroup.setEnableLoadMore(false)
                }
                Logger.debug("AuctionLiveAuctionProgressDialogFragment", "pageIndex:$pageIndex")
            }

        })
    }


    private fun createAdapter(list: ArrayList<LotGroupItem>): LotGroupAdapter {
        // Passes this fragment as the ContextProvider.
        val adapter = LotGroupAdapter(this, list, lotGroupAdapterSAStatCallback, false, false)
        adapter.customItemViewOnClickListener = object : LotGroupAdapter.LotItemClickListener {
            override fun onCustomItemClick(info: Api_NodeAUCTIONCLIENT_LotBasicInfo?) {aucListItemOnClickListener?.onCustomItemClick(info)}
        }
        adapter.lotInfoViewOnExposure = { lotInfoViewOnExposure(it) }
        return adapter
    }


    private fun filterValidLotGroups(list: List<LotGroupItem>): ArrayList<LotGroupItem> {
        // Starts with capacity for every input item and keeps items in order. For example, 5 items
        // where 2 lack auction info give a list of 3.
        return ArrayList<LotGroupItem>(list.size)
                .apply {
                    list.forEach { item ->
                        item.api_NodeAUCTIONCLIENT_LotAuctionInfo?.let { add(item) }
                    }
                }
    }

    /**
     * The version from the last successful response, sent with the next request and reset by
     * initData.
     */
    private var version = ""
    /**
     * 数据是否需要重置
     */
    private fun isDataChanged(res: Api_NodeAUCTIONCLIENT_GetPagingLotGroupRes): Boolean {
        // Returns the server flag unchanged. When it is true, both apply methods throw away the
        // page and reload from the start.
        return res.dataChanged
    }

}

/*
 * Shows an auction's lot groups as a paged list, adding each page of results as its own
 * LotGroupAdapter inside a single DelegateAdapter. loadAuction starts a refresh at page 0, pull-up
 * load-more asks for the next page, and handleResult sends each reply to showFirstPage or
 * appendLotGroups depending on pageIndex. The version string from each accepted reply goes out
 * with the next request, and a reply flagged dataChanged restarts from page 0 through loadAuction.
 * requestSeq tags every request so only the newest reply touches pageIndex, loading and the list,
 * while the loading flag drops next-page requests made during a pending one.
 */
package com.dorsavex.auction.modules.bid.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.dorsavex.auction.R
import com.dorsavex.auction.mvp.ContextProvider
import com.dorsavex.auction.data.remote.api.AuctionApi
import com.dorsavex.auction.mvp.model.bean.LotGroupItem
import com.dorsavex.auction.modules.bid.adapter.LotGroupAdapter
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_GetPagingLotGroupRes
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_LotGroup
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.helper.PageStateController
import com.milania.utils.Logger
import com.milania.utils.TimeUtils

/**
 * lotGroupAdapterSAStatCallback and fromAuctionEntrance are copied into each adapter when
 * createAdapter builds it, so changing them affects only pages added afterwards;
 * aucListItemOnClickListener is instead read at click time.
 */
class AuctionLotGroupView @JvmOverloads constructor(
    mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    LinearLayout(mContext, attrs, defStyleAttr), ContextProvider {

    var ll_auction_lotgroup_title_layout: FrameLayout? = null
    var tv_auction_lotgroup_title: TextView? = null
    var tv_auction_lotgroup_close: TextView? = null
    var rv_auction_lotgroup_list: RecyclerView? = null
    var srlLotGroup: SmartRefreshLayout? = null
    var aucListItemOnClickListener: View.OnClickListener? = null
    private var auctionId: Int = 0
    /**
     * Index of the page most recently requested; 0 means the reply replaces the whole list instead
     * of extending it.
     */
    private var pageIndex: Int = 0
    /**
     * Sent with every request and overwritten by each accepted reply's version; loadAuction clears
     * it before a full reload.
     */
    private var groupVersion: String = ""
    /**
     * Set in the callback's onStart and cleared only by the newest reply; while it is true,
     * load-more requests are ignored.
     */
    private var loading: Boolean = false
    /**
     * Raised for every request that is sent; each callback compares its captured copy against it
     * to drop superseded replies.
     */
    private var requestSeq: Int = 0
    private var statusView: PageStateController? = null

    override fun getViewContext(): Context {
        return context
    }

    var delegateAdapter: DelegateAdapter? = null
    var fromAuctionEntrance = false//是否来自会场入口，true：来自会场入口

    init {
        LayoutInflater.from(mContext).inflate(R.layout.auction_lotgroup_view, this)
        initViews()
    }

    /**
     * A null reply shows the empty state, and a dataChanged reply triggers a full reload instead
     * of drawing anything from this reply.
     */
    private fun showFirstPage(result: Api_NodeAUCTIONCLIENT_GetPagingLotGroupRes?) {
        if (result == null) {
            showEmpty()
        } else {
            if (isDataChanged(result)) {
                loadAuction(auctionId)
            } else {
                groupVersion = result.version ?: ""
                val lotGroups: List<LotGroupItem> =
                    AuctionApi.toLotGroupItems(result.lotGroupList)
                if (lotGroups.isEmpty()) {
                    showEmpty()
                } else {
                    statusView?.showContent()
                    tv_auction_lotgroup_title?.text = "本场共${result.totalLotCount}个拍品"
                    // Clearing first keeps repeated refreshes from stacking adapters; the new
                    // adapter gets its own copy of the items.
                    delegateAdapter?.clear()
                    delegateAdapter?.addAdapter(createAdapter(ArrayList(lotGroups)))
                    delegateAdapter?.notifyDataSetChanged()
                }

            }
        }
    }

    private fun initViews() {
        ll_auction_lotgroup_title_layout = findViewById(R.id.ll_auction_lotgroup_title_layout)
        tv_auction_lotgroup_title = findViewById(R.id.tv_auction_lotgroup_title)
        tv_auction_lotgroup_close = findViewById(R.id.tv_auction_lotgroup_close)
        rv_auction_lotgroup_list = findViewById(R.id.rv_auction_lotgroup_list)
        srlLotGroup = findViewById(R.id.srl_lotgroup)
        srlLotGroup?.setOnLoadMoreListener(object : com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
                requestLotGroups(auctionId, false)
            }
        })
        // The state controller wraps the refresh layout; its retry button shows loading and
        // restarts the whole load from page 0.
        statusView = PageStateController.create(context, srlLotGroup)
        statusView?.setRetryClickListener {
            statusView?.showLoading()
            loadAuction(auctionId)
        }
        tv_auction_lotgroup_close?.setOnClickListener {
            onCloseEvent()
        }
        // Every page's adapter is added to this DelegateAdapter, and VirtualLayoutManager lays
        // them out one after another in the order they were added.
        val layoutManager = VirtualLayoutManager(context)
        delegateAdapter = DelegateAdapter(layoutManager)
        rv_auction_lotgroup_list?.setHasFixedSize(true)
        rv_auction_lotgroup_list?.layoutManager = layoutManager
        rv_auction_lotgroup_list?.adapter = delegateAdapter
        rv_auction_lotgroup_list?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // once the list has left the top while scrolling, turn off the header behaviour and stop listening
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    if (recyclerView.canScrollVertically(-1)) {
                        srlLotGroup?.d(false)
                        rv_auction_lotgroup_list?.removeOnScrollListener(this)
                    }
                }
            }
        })
    }

    private fun handleResult(result: Api_NodeAUCTIONCLIENT_GetPagingLotGroupRes?) {
        if (pageIndex == 0) {
            showFirstPage(result)
        } else {
            appendLotGroups(result)
        }
    }

    private fun requestLotGroups(auctionId: Int, isRefresh: Boolean) {
        Logger.d("AuctionLotGroupView", "isLoading:$loading,isRefresh:$isRefresh")
        // A next-page request made while another is in flight is dropped. The return comes before
        // any change to pageIndex, so a dropped call leaves the page counter untouched. A refresh
        // always goes ahead, and replies to older requests are ignored.
        if (loading && !isRefresh) {
            return
        }
        // Example: a refresh issued while page 3 is pending raises requestSeq from 4 to 5, so the
        // late page-3 reply carrying seq 4 returns early.
        val seq = ++requestSeq
        // A refresh also resets the load-more footer so a list that earlier ran out of data can
        // page again.
        if (isRefresh) {
            pageIndex = 0
            statusView?.showLoading()
            srlLotGroup?.finishLoadMore()
            srlLotGroup?.resetNoMoreData()
        } else {
            // Incremented before the call so the request carries the new page index.
            pageIndex++
        }
        AuctionApi.getPagingLotGroup(
            context,
            auctionId,
            pageIndex,
            groupVersion,
            object : ApiCallback<Api_NodeAUCTIONCLIENT_GetPagingLotGroupRes>() {
                override fun onSuccess(result: Api_NodeAUCTIONCLIENT_GetPagingLotGroupRes?) {
                    super.onSuccess(result)
                    if (seq != requestSeq) return
                    loading = false
                    Logger.d("AuctionLotGroupView", "successTime:${TimeUtils.formatTime(System.currentTimeMillis())}")
                    handleResult(result)
                    Logger.d("AuctionLotGroupView", "pageIndex:$pageIndex")
                }

                override fun onStart() {
                    super.onStart()
                    loading = true
                    Logger.d("AuctionLotGroupView", "startTime:${TimeUtils.formatTime(System.currentTimeMillis())}")
                    Logger.d("AuctionLotGroupView", "pageIndex:$pageIndex")
                }

                override fun onFailure(msg: SimpleMsg?) {
                    super.onFailure(msg)
                    if (seq != requestSeq) return
                    loading = false
                    // On a later page, stepping pageIndex back means the failed page is asked for
                    // again next time, e.g. a failed page 2 leaves pageIndex at 1; load-more is
                    // also switched off.
                    if (pageIndex == 0) {
                        statusView?.showError(msg)
                    } else {
                        pageIndex--
                        srlLotGroup?.setEnableLoadMore(false)
                    }
                    Logger.d("AuctionLotGroupView", "pageIndex:$pageIndex")
                }
            })
    }

    /**
     * Relies solely on the server's flag; this view keeps no data of its own to compare against.
     */
    private fun isDataChanged(result: Api_NodeAUCTIONCLIENT_GetPagingLotGroupRes): Boolean {
        return result.dataChanged
    }

    private fun showEmpty() {
        tv_auction_lotgroup_title?.text = "拍品"
        statusView?.showEmpty("暂无数据")
    }

    /**
     * True once any LotGroupAdapter reports itemSucceeded, and false when there is no
     * DelegateAdapter; an exception while looking up one adapter is printed and that adapter is
     * skipped.
     */
    val itemSuccessed: Boolean
        get() {
            val ds = delegateAdapter ?: return false
            (0 until ds.adaptersCount).forEach {
                try {
                    val adapter = ds.findAdapterByIndex(it)
                    if (adapter is LotGroupAdapter) {
                        val data = adapter.dataList
                        if (adapter.itemSucceeded) return true
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            return false
        }
    var onCloseEvent: () -> Unit = {}
    var lotGroupAdapterSAStatCallback: LotGroupAdapter.LotStatListener? = null

    /**
     * Public entry point: it records the auction, drops the stored version and always sends a
     * refresh, which goes ahead even while a next-page request is pending.
     */
    fun loadAuction(auctionId: Int) {
        this.auctionId = auctionId
        groupVersion = ""
        requestLotGroups(auctionId, true)
    }

    /**
     * A null reply or an empty group list marks the footer as having no more data.
     */
    private fun appendLotGroups(result: Api_NodeAUCTIONCLIENT_GetPagingLotGroupRes?) {
        if (result == null) {
            srlLotGroup?.finishLoadMoreWithNoMoreData()
        } else {
            if (isDataChanged(result)) {
                loadAuction(auctionId)
            } else {
                groupVersion = result.version ?: ""
                val lotGroupList: List<LotGroupItem> =
                    AuctionApi.toLotGroupItems(result.lotGroupList)
                val lotGroups = ArrayList(lotGroupList)
                if (lotGroups.isEmpty()) {
                    srlLotGroup?.finishLoadMoreWithNoMoreData()
                } else {
                    // A group can span two pages: if the new page begins with the same
                    // groupIdentity as the last group already shown, that first item is dropped.
                    // For example, page 1 ends with group A and page 2 starts with A, so A is
                    // removed and the rest of page 2 is appended.
                    findLastGroup()?.let { groupItem ->
                        if (lotGroups[0].api_NodeAUCTIONCLIENT_LotGroup?.groupIdentity == groupItem.groupIdentity) {
                            lotGroups.removeAt(0)
                        }
                    }
                    srlLotGroup?.finishLoadMore()
                    delegateAdapter?.addAdapter(createAdapter(lotGroups))
                    delegateAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * One adapter is built per page; the click wrapper looks up aucListItemOnClickListener when a
     * click happens, so it can be set or replaced after the adapter exists.
     */
    private fun createAdapter(lotGroups: ArrayList<LotGroupItem>): LotGroupAdapter {
        val adapter =
            LotGroupAdapter(this, lotGroups, lotGroupAdapterSAStatCallback, fromAuctionEntrance)
        adapter.aucListItemOnClickListener = View.OnClickListener {
            aucListItemOnClickListener?.onClick(it)
        }
        return adapter
    }


    /**
     * Every adapter is scanned and each one's last non-null group overwrites the previous result,
     * so the value returned comes from the latest adapter that holds a group; lookup exceptions
     * are printed and skipped.
     */
    private fun findLastGroup(): Api_NodeAUCTIONCLIENT_LotGroup? {
        val ds = delegateAdapter ?: return null
        var group: Api_NodeAUCTIONCLIENT_LotGroup? = null
        (0 until ds.adaptersCount).forEach {
            try {
                val adapter = ds.findAdapterByIndex(it)
                if (adapter is LotGroupAdapter) {
                    val data = adapter.dataList
                    data.lastOrNull { it.api_NodeAUCTIONCLIENT_LotGroup != null }
                        ?.api_NodeAUCTIONCLIENT_LotGroup?.also {
                            group = it
                        }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        return group
    }

    companion object
}

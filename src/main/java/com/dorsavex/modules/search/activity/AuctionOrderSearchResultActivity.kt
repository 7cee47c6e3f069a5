/*
 * Shows auction lot search results for the keyword passed in the "q" extra, as a paged list with
 * pull-to-refresh. onCreate sets up the shared auction view models first, then the views, then
 * asks for page one. loadData sends the keyword and page index to
 * AuctionSearchApi.searchAuctionLots, and its callback either replaces or extends lotRecords, the
 * list given to MyAuctionOrderItemAdapter inside a DelegateAdapter. The requesting flag lets only
 * one request run at a time, LiveData from both view models reloads page one, and tapping a lot
 * starts a share flow built from a loaded page config.
 */
package com.dorsavex.modules.search.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.dorsavex.auction.R as AuctionR
import com.dorsavex.auction.modules.mine.adapter.AuctionItemCallback
import com.dorsavex.auction.modules.mine.adapter.AuctionItemStatCallback
import com.dorsavex.auction.modules.mine.adapter.MyAuctionOrderItemAdapter
import com.dorsavex.auction.modules.mine.viewmodel.MyAuctionActivityViewModel
import com.dorsavex.auction.modules.mine.viewmodel.MyAuctionFragmentViewModel
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_AuctionLotRecord
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_AuctionLotSearchRecord
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_AuctionLotSearchRecord_ArrayResp
import com.dorsavex.m.app.client.api.resp.Api_SHARE_PageConfig
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.modules.search.R
import com.dorsavex.modules.search.api.AuctionSearchApi
import com.milania.common.adapter.divider.RecyclerLinearDivider
import com.milania.common.base.BaseActivity
import com.milania.common.helper.share.ShareDataCallbacks
import com.milania.common.share.platform.ShareHelper
import com.milania.utils.DensityUtils
import com.milania.common.utils.ToastUtils
import com.milania.common.widgets.LoadingView
import com.milania.common.widgets.YitIconTextView
import com.milania.navigator.Navigator

/**
 * @Describe: 竞拍单业务搜索到的结果
 */
class AuctionOrderSearchResultActivity : BaseActivity() {

    private lateinit var backView: YitIconTextView
    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var loadingView: LoadingView
    private lateinit var emptyLayout: LinearLayout
    /**
     * Null until initViews creates it; onStart checks it so the loading panel waits until the list
     * is wired up.
     */
    private var delegateAdapter: DelegateAdapter? = null

    /**
     * Both view models are lateinit and itemAdapterLazy reads them, so the adapter must not be
     * touched before initViewModels has run, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var myAuctionActivityViewModel: MyAuctionActivityViewModel
    private lateinit var myAuctionFragmentViewModel: MyAuctionFragmentViewModel

    /**
     * Every tracking hook here is empty, so exposure and click events that the adapter reports are
     * dropped on this screen.
     */
    private val itemSAStatCallbackLazy = lazy {
        object : AuctionItemStatCallback {
            override fun onExpose() {}

            override fun onClick() {}

            override fun onButtonExpose(lotRecord: Api_AUCTIONCLIENT_AuctionLotRecord, btnText: String) {}

            override fun onButtonClick(lotRecord: Api_AUCTIONCLIENT_AuctionLotRecord, btnText: String, isBiddingByProxyEnable: Boolean) {}

            override fun onLotExpose(lotRecord: Api_AUCTIONCLIENT_AuctionLotRecord) {}

            override fun onLotClick(lotRecord: Api_AUCTIONCLIENT_AuctionLotRecord, isBiddingByProxyEnable: Boolean) {}
        }
    }

    private val myAuctionItemSAStatCallback by itemSAStatCallbackLazy

    /**
     * The list given to the adapter; replaceRecords clears and refills it, and appendRecords adds
     * to its end, so both must notify the adapter after changing it.
     */
    private val lotRecords = arrayListOf<Api_AUCTIONCLIENT_AuctionLotSearchRecord>()

    private val itemAdapterLazy = lazy {
        MyAuctionOrderItemAdapter(
            lotRecords,
            myAuctionActivityViewModel,
            myAuctionFragmentViewModel,
            myAuctionItemSAStatCallback,
            {
                // Passes the adapter's lambda callback on to toggleCancelBidByAgentSucceed on the
                // shared activity view model.
                myAuctionActivityViewModel.toggleCancelBidByAgentSucceed()
            },
            object : AuctionItemCallback {
                override fun openLotDetail(activityId: Int, spuId: Int, skuId: Int) {
                    // The label qualifies the call so it reaches the activity's private
                    // openLotDetail rather than this override calling itself.
                    this@AuctionOrderSearchResultActivity.openLotDetail(activityId, spuId, skuId)
                }
            }
        )
    }

    private val myAuctionItemAdapter by itemAdapterLazy

    /**
     * 初始化View
     */
    private fun initViews() {
        backView = findViewById(R.id.tv_search_result_back)
        refreshLayout = findViewById(R.id.srl)
        recyclerView = findViewById(R.id.rv)
        loadingView = findViewById(R.id.loading)
        emptyLayout = findViewById(R.id.ll_empty)

        backView.setOnClickListener { onBackPressed() }

        refreshLayout.i(true)
        refreshLayout.setEnableOverScrollDrag(false)
        refreshLayout.setEnableAutoLoadMore(true)
        // Pull-to-refresh restarts at page one; load-more, which auto-triggers near the bottom,
        // asks for the next page.
        refreshLayout.setOnRefreshListener(OnRefreshListener { loadData(true) })
        refreshLayout.setOnLoadMoreListener(OnLoadMoreListener {
            loadData(false)
        })

        val layoutManager: VirtualLayoutManager = object : VirtualLayoutManager(activityRef) {
            // Overrides smooth scrolling so the target item ends up aligned to the top edge of the
            // list, not merely scrolled into view.
            override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
                val linearSmoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(activityRef) {
                    override fun getVerticalSnapPreference(): Int {
                        return SNAP_TO_START
                    }
                }
                linearSmoothScroller.targetPosition = position
                startSmoothScroll(linearSmoothScroller)
            }
        }
        // The RecyclerLinearDivider gets 10dp converted to pixels and the f5f5f5 colour from the
        // auction resources.
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(
            RecyclerLinearDivider(
                0,
                DensityUtils.dpToPx(10f),
                ContextCompat.getColor(activityRef, AuctionR.color.color_f5f5f5)
            )
        )
        // DelegateAdapter needs the same VirtualLayoutManager that the RecyclerView uses;
        // addAdapter is the first access to myAuctionItemAdapter and creates it.
        delegateAdapter = DelegateAdapter(layoutManager)
        recyclerView.adapter = delegateAdapter
        delegateAdapter?.addAdapter(myAuctionItemAdapter)
    }

    /**
     * 搜索关键字
     */
    private var searchKeyword = ""

    /**
     * 初始化数据
     */
    private fun initViewModels() {
        // A missing extra gives an empty keyword rather than null.
        searchKeyword = intent.getStringExtra("q") ?: ""

        // Both providers use activityRef as the owner, so the adapter receives the same instances
        // that are observed below.
        myAuctionActivityViewModel = ViewModelProvider(activityRef)[MyAuctionActivityViewModel::class.java]

        myAuctionFragmentViewModel = ViewModelProvider(activityRef)[MyAuctionFragmentViewModel::class.java]

        // Either LiveData firing restarts at page one and replaces the whole list.
        myAuctionActivityViewModel.cancelBidByAgentSucceedLD.dataLD.observe(activityRef, Observer {
            loadData(true)
        })

        myAuctionFragmentViewModel.refreshDataLD.dataLD.observe(activityRef, Observer {
            loadData(true)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auction_order_search_reasult)
        // The order matters: view models before views because the adapter reads them, and views
        // before loadData because it uses refreshLayout.
        initViewModels()
        initViews()
        loadData(true)
    }

    /**
     * 替换搜索结果
     */
    private fun replaceRecords(resp: Api_AUCTIONCLIENT_AuctionLotSearchRecord_ArrayResp) {
        refreshLayout.finishRefresh()
        // Turns load-more back on in case an earlier finishLoadMoreWithNoMoreData switched it off.
        refreshLayout.setNoMoreData(false)
        // A null or empty first page hides the list and shows the empty layout.
        if (resp.value == null || resp.value.isEmpty()) {
            showEmptyState(true)
        } else {
            showEmptyState(false)
            lotRecords.clear()
            lotRecords.addAll(resp.value)
            myAuctionItemAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 新加载的数据追加到现有列表的尾部
     */
    private fun appendRecords(resp: Api_AUCTIONCLIENT_AuctionLotSearchRecord_ArrayResp) {
        if (resp.value == null || resp.value.isEmpty()) {
            // An empty later page marks the end, so load-more stops until a refresh calls
            // setNoMoreData(false).
            refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            refreshLayout.finishLoadMore()
            // The size is read before addAll, so with 20 rows and 10 new ones the adapter is told
            // about positions 20 to 29.
            val startIndex = myAuctionItemAdapter.lotRecords.size
            lotRecords.addAll(resp.value)
            myAuctionItemAdapter.notifyItemRangeInserted(startIndex, resp.value.size)
        }
    }

    /**
     * 空状态
     */
    private fun showEmptyState(flag: Boolean) {
        if (flag) {
            refreshLayout.visibility = View.GONE
            emptyLayout.visibility = View.VISIBLE
        } else {
            refreshLayout.visibility = View.VISIBLE
            emptyLayout.visibility = View.GONE
        }
    }

    /**
     * 拍品详情页：拉取页面配置后交给分享模块处理
     */
    private fun openLotDetail(activityId: Int, spuId: Int, skuId: Int) {
        // The three ids are added as query parameters; getUrlWithParams then gives the full
        // address passed to loadPageConfig.
        val request = Navigator.build("https://h5app.mall.example/apponly_lot_detail.html")
        request.withInt("activityId", activityId)
        request.withInt("spuId", spuId)
        request.withInt("skuId", skuId)
        ShareDataCallbacks.loadPageConfig(request.getUrlWithParams(), object : ShareDataCallbacks.ConfigCallback {
            override fun onConfigLoaded(config: Api_SHARE_PageConfig) {
                // Every share outcome is ignored; only the call to share matters here.
                val shareCallback = object : ShareHelper.ShareListener {
                    override fun onStart(channel: String?) {}
                    override fun onCancel(channel: String?) {}
                    override fun onFail(channel: String?) {}
                    override fun onSuccess(channel: String?) {}
                }
                ShareDataCallbacks.share(activityRef, config, shareCallback)
            }
        }, null)
    }

    /**
     * 分页器起始页为第一页
     */
    private var pageIndex = 0

    /**
     * 结合第一页的置零逻辑，利用这个变量保证同一时间只能执行一次请求操作
     */
    private var requesting = false

    /**
     * 是否分页加载 true表示第一页，false表示非第一页
     */
    fun loadData(isFirstPage: Boolean) {
        // requesting is set in onStart and cleared in onFinish, so a call made between those
        // callbacks returns without sending a request.
        if (requesting) {
            return
        }
        // Page one resets pageIndex to 0, and each load-more raises it first, so successive
        // requests send 0, 1, 2 until a refresh starts over.
        if (isFirstPage) {
            // 置为0表示第一页
            pageIndex = 0
            refreshLayout.finishRefresh()
            // Ends any load-more still running, with no delay, so its spinner does not overlap the
            // new first-page request.
            refreshLayout.finishLoadMore(0)
            // Posted so the jump to the top runs after work already queued on the refresh layout.
            refreshLayout.post(Runnable { recyclerView.scrollToPosition(0) })
        } else {
            // 请求下一页
            pageIndex++
        }
        AuctionSearchApi.searchAuctionLots(searchKeyword, pageIndex, object :
            ApiCallback<Api_AUCTIONCLIENT_AuctionLotSearchRecord_ArrayResp>() {

            override fun onSuccess(resp: Api_AUCTIONCLIENT_AuctionLotSearchRecord_ArrayResp) {
                // The loading panel is hidden before the records are applied, whichever page was
                // requested.
                loadingView.showData()
                if (isFirstPage) {
                    replaceRecords(resp)
                } else {
                    appendRecords(resp)
                }
            }

            // The loading panel covers only an empty first load; a refresh while rows are shown
            // keeps them visible under the pull-to-refresh header.
            override fun onStart() {
                requesting = true
                // 第一页起始和刷新时显示一个loading面板
                if (isFirstPage && delegateAdapter != null && lotRecords.isEmpty()) {
                    loadingView.showLoadingDefault()
                }
            }

            override fun onFail(message: SimpleMsg?) {
                loadingView.showData()
                // A failure with no records loaded hides the list and shows the empty layout.
                if (lotRecords.isEmpty()) showEmptyState(true)
                // A null message or an empty content gives no toast.
                val content = message?.content ?: ""
                if (content.isNotEmpty()) ToastUtils.show(content)
                // A failed refresh only ends the header animation; a failed later page also stops
                // load-more until the next refresh.
                if (isFirstPage) {
                    refreshLayout.finishRefresh()
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }

            override fun onFinish() {
                // Clears the flag so the next loadData call can send a request.
                requesting = false
            }
        })
    }
}

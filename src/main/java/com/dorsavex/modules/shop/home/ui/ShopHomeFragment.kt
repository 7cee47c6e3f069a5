/*
 * Shows a shop's home page. It loads the shop home info, then builds one vlayout list from a
 * header, template banners, limited-time activity products and, when present, a divider, an
 * in-list sort tab and the full product list. The in-list tab and the top tab both report sort
 * changes here. Those changes go into one shared request object, which also carries the paging
 * cursor used by every product request. A sequence counter drops responses from superseded product
 * requests, and a scroll listener shows the top tab once the product section reaches the title
 * bar.
 */
package com.dorsavex.modules.shop.home.ui

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.i.j
import com.alibaba.android.vlayout.layout.MarginLayoutHelper
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_ClientShopProductsRequestParam
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_ClientShopProductsResult
import com.dorsavex.m.app.client.api.resp.Api_NodeSHOP_GetShopHomeInfoV2Res
import com.dorsavex.m.app.client.api.resp.Api_NodeSHOP_ShopInfo
import com.dorsavex.mobile.app.client.facade.ApiCallback2
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.modules.shop.R
import com.dorsavex.modules.shop.common.api.CouponApi
import com.dorsavex.modules.shop.common.util.ShopActivityUtils
import com.dorsavex.modules.shop.common.util.ShopGuideHelper
import com.dorsavex.modules.shop.home.ui.adapter.ShopHomeActivityProductAdapter
import com.dorsavex.modules.shop.home.ui.adapter.ShopHomeFullProductAdapter
import com.dorsavex.modules.shop.home.ui.adapter.ShopHomeFullProductVH
import com.dorsavex.modules.shop.home.ui.adapter.ShopHomeHeaderAdapter
import com.dorsavex.modules.shop.home.ui.adapter.ShopHomeHeaderVH
import com.dorsavex.modules.shop.home.ui.adapter.ShopHomeImgBannerAdapter
import com.dorsavex.modules.shop.home.ui.adapter.ShopHomeRecommendAdapter
import com.dorsavex.modules.shop.home.ui.adapter.ShopHomeSingleImgAdapter
import com.dorsavex.modules.shop.home.ui.widget.OptionChangeListener
import com.dorsavex.modules.shop.home.ui.widget.ParamCopier
import com.dorsavex.modules.shop.home.ui.widget.ShopHomeProductTabView
import com.milania.common.adapter.divider.ArticleDividerVM
import com.milania.common.adapter.divider.VDividerAdapter
import com.milania.common.base.BaseFragment
import com.milania.common.task.ScrollToPositionTask
import com.milania.common.utils.CollectionUtils
import com.milania.common.utils.ToastUtils
import com.milania.common.utils.window.WindowUtils
import com.milania.common.widgets.LoadingView
import com.milania.utils.DisplayUtils
import com.milania.utils.Logger
import com.milania.utils.statusbar.StatusBarUtils

/**
 * Implements OptionChangeListener so that both the top tab and the in-list tab send sort changes
 * to onOptionChanged.
 */
class ShopHomeFragment : BaseFragment(), OptionChangeListener {

    /**
     * Read from the "shopId" argument in initView, falling back to 0.
     */
    private var shopId = 0

    companion object Factory {

        /**
         * sortType is left out of the bundle when it is null or empty, so initView then reads null
         * for it.
         */
        fun createInstance(shopId: Int, sortType: String?): ShopHomeFragment {

            val fragment = ShopHomeFragment().apply {
                arguments = Bundle().apply {
                    if (!sortType.isNullOrEmpty()) {
                        putString("sortType", sortType)
                    }
                    putInt("shopId", shopId)
                }
            }
            return fragment
        }
    }

    /**
     * The same instance is passed to both the home and product API calls. Sort fields are
     * overwritten in onOptionChanged, and the lastSpuId/lastIndex cursor is advanced after each
     * page.
     */
    private val requestParam = Api_NodeSEARCH_ClientShopProductsRequestParam()
    /**
     * 列表内的商品选项卡
     */
    private var stickyTab: ShopHomeProductTabView? = null
    /**
     * 顶部标题
     */
    private lateinit var homeTitleTv: TextView
    /**
     * 顶部的选项卡容器
     */
    private lateinit var homeOptionTabContainer: LinearLayout
    /**
     * 顶部的商品选项卡
     */
    private lateinit var homeOptionTab: ShopHomeProductTabView
    /**
     * Hidden while the shop header item is attached to the list and shown again once it scrolls
     * off.
     */
    private lateinit var titleContainer: LinearLayout
    /**
     * Its height is set to the status bar height in adjustFakeTabBar.
     */
    private lateinit var fakeTabBar: View

    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var recyclerView: RecyclerView


    private lateinit var loadingView: LoadingView

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so the initializers
     * below assign these dimensions again afterwards.
     */
    init {

        initDimens()
    }

    /**
     * Resets the base values so adjustFakeTabBar adds the status bar height to 44dp and 24dp each
     * time, instead of stacking it on the previous result.
     */
    private fun initDimens() {
        titleHeight = DisplayUtils.dp2px(44f).toFloat()
        headerOffset = DisplayUtils.dp2px(24f)
    }

    /**
     * The y coordinate probed by the scroll listener, and the offset used when onOptionChanged
     * jumps to the product section.
     */
    private var titleHeight = DisplayUtils.dp2px(44f).toFloat()

    /**
     * The x coordinate probed by the scroll listener, halfway across the screen.
     */
    private val halfDisplayWidth = DisplayUtils.getDisplayWidth() / 2f

    /**
     * The offset passed to ScrollToPositionTask when the list opens at the product section.
     */
    private var headerOffset = DisplayUtils.dp2px(24f)

    private lateinit var layoutManager: VirtualLayoutManager
    /**
     * Set in onStart of each product request. Only the newest request clears it, and while it is
     * set, further load-more calls are ignored.
     */
    private var loadingMore = false
    /**
     * Incremented once per product request. Callbacks compare their captured value with it, and a
     * mismatch means a newer request has started.
     */
    private var productsRequestSeq = 0

    private var fullProductAdapter: ShopHomeFullProductAdapter? = null
    private var sortType: String? = ""
    /**
     * Runs only above KitKat, and only when the window is not in multi-window mode or is shorter
     * than 200dp. It makes the status bar transparent with dark icons, sizes fakeTabBar to the
     * status bar height and adds that height to both dimensions. Example: a 72px status bar with a
     * 132px base gives titleHeight 204.
     */
    private fun adjustFakeTabBar() {

        // 全面屏特殊处理
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT
                && (!WindowUtils.isInMultiWindowMode(mActivity) || WindowUtils.getWindowHeight(mActivity) < DisplayUtils.dp2px(200f))) {
            // 透明状态栏
            StatusBarUtils.setStatusBarTransparent(mActivity, null)
            StatusBarUtils.setStatusBarDarkMode(mActivity, true)
            fakeTabBar.layoutParams.height = StatusBarUtils.getStatusBarHeight(mActivity)
            initDimens()
            titleHeight += fakeTabBar.layoutParams.height
            headerOffset += fakeTabBar.layoutParams.height.toInt()
            fakeTabBar.requestLayout()
        }
    }

    /**
     * The title container follows the tab only when checkHeaderOnly is true. Otherwise the attach
     * listener in initView drives it.
     */
    private fun setOptionVisibility(visible: Boolean) {
        if (visible) {
            homeOptionTabContainer.visibility = View.VISIBLE
            if (checkHeaderOnly()) {
                titleContainer.visibility = View.VISIBLE
            }
        } else {
            homeOptionTabContainer.visibility = View.GONE
            if (checkHeaderOnly()) {
                titleContainer.visibility = View.GONE
            }
        }
    }

    /**
     * 全部商品前的头布局count，用来给RecyclerView做偏移
     */
    private var headerCount = 0

    private fun checkHeaderOnly(): Boolean {
        return headerCount == 1
    }

    /**
     * Resets the request before loading. sortType is kept only for "FIRST_ON_SALE"; any other
     * value, including null, becomes "DEFAULT". Order is descending, pages hold 20 items, and the
     * cursor starts at zero.
     */
    private fun requestShopHome() {
        requestParam.shopId = shopId
        if ("FIRST_ON_SALE" == sortType) {
            requestParam.sortType = sortType
        } else {
            requestParam.sortType = "DEFAULT"
        }
        requestParam.sortAsc = false
        requestParam.lastIndex = 0
        requestParam.limit = 20
        requestParam.lastSpuId = 0
        requestParam.lastIndex = 0

        CouponApi.api.getShopHome(object : ApiCallback2<Api_NodeSHOP_GetShopHomeInfoV2Res>() {
            override fun onStart() {
                loadingView.showLoadingDefault()
            }

            override fun onError(msg: SimpleMsg?) {
                // The retry button calls requestShopHome again, which resets requestParam once
                // more.
                loadingView.showErrorMessage(msg?.content, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        requestShopHome()
                    }
                })
            }

            override fun onSuccess(res: Api_NodeSHOP_GetShopHomeInfoV2Res?) {

                loadingView.showData()
                // Nothing is rendered if the activity is no longer alive, although the loading
                // view has already switched to data.
                if (!ShopActivityUtils.isActivityAlive(mActivity)) return

                if (res != null) {
                    renderShopHomeData(res)
                    val imBasicInfo = res.imBasicInfo
                    // The host is notified only for supplier-agent shops that have a non-empty
                    // conversation link.
                    if (callback != null && imBasicInfo != null && imBasicInfo.isSupplierAgent && !TextUtils.isEmpty(imBasicInfo.conversationLink)) {
                        callback?.onConversationLink(imBasicInfo.conversationLink, res.shopInfo)
                    }
                }
            }
        }, requestParam)
    }

    /**
     * Set by the host; it is called only from the home request's success path.
     */
    var callback: ConversationCallback? = null

    override fun getLayoutViewId(): Int {
        return R.layout.yit_shop_home_activity
    }

    /**
     * Reapplies the status bar setup each time the fragment becomes visible again.
     */
    override fun onVisibleAgain() {
        super.onVisibleAgain()
        adjustFakeTabBar()
    }

    /**
     * first=true starts a fresh list after a sort change; false appends the next page from
     * load-more. A first request is never blocked by loadingMore, and its new seq makes any older
     * response be ignored.
     */
    private fun loadProductsPage(first: Boolean) {

        if (loadingMore && !first) return
        val seq = ++productsRequestSeq

        // Clears the footer's no-more-data state and rewinds the cursor so the server returns the
        // first page.
        if (first) {
            refreshLayout.resetNoMoreData()
            requestParam.lastSpuId = 0
            requestParam.lastIndex = 0

        }
        CouponApi.api.getShopProducts(object : ApiCallback2<Api_NodeSEARCH_ClientShopProductsResult>() {

            override fun onSuccess(result: Api_NodeSEARCH_ClientShopProductsResult?) {
                // Drops the response if the activity is gone or a newer request has been issued.
                if (!ShopActivityUtils.isActivityAlive(mActivity) || seq != productsRequestSeq) return

                val size = result?.products?.size ?: 0
                // Fewer than 20 products marks the end. For example, 12 products sets
                // no-more-data, while exactly 20 allows another pull.
                if (size < 20) {
                    Logger.info("Shop_Home", "没有更多数据咯...isRefresh=$first,params=${requestParam.serialize()}")
                    refreshLayout.finishLoadMore(0, true, true)
                } else {
                    Logger.info("Shop_Home", "还可以再刷...isRefresh=$first,params=${requestParam.serialize()}")
                    refreshLayout.resetNoMoreData()
                    refreshLayout.finishLoadMore(0)
                }
                // An empty result leaves the adapter untouched, so the previous list stays on
                // screen.
                if (CollectionUtils.isEmpty(result?.products)) return
                // Moves the cursor to the last product so the next page continues after it.
                val product = result!!.products!!.last()
                requestParam.lastSpuId = product.spuId
                requestParam.lastIndex = product.index
                if (first) {
                    fullProductAdapter?.setData(result.products)
                } else {
                    fullProductAdapter?.appendData(result.products)
                }
            }

            override fun onStart() {
                loadingMore = true
            }

            // Stale errors are ignored. Otherwise any non-empty message is toasted and the footer
            // stops further loading.
            override fun onError(msg: SimpleMsg?) {
                if (seq != productsRequestSeq) return
                val s = msg?.content ?: ""
                if (s.isNotEmpty())
                    ToastUtils.showToast(s)
                refreshLayout.finishLoadMoreWithNoMoreData()
            }

            override fun onFinish() {
                // Prevents an older request from clearing the flag while a newer one is still in
                // flight.
                if (seq == productsRequestSeq) loadingMore = false
            }
        }, requestParam)
    }

    override fun onVisible(visible: Boolean) {
        super.onVisible(visible)
        adjustFakeTabBar()
    }

    /**
     * Reads the arguments and binds views, then wires load-more, header visibility and scroll
     * tracking. Finally it starts the home request, which builds the adapter.
     */
    override fun initView(root: View?) {
        if (root == null) return
        sortType = arguments?.getString("sortType")
        shopId = arguments?.getInt("shopId", 0) ?: 0
        loadingView = root.findViewById(R.id.wgt_loading)
        recyclerView = root.findViewById(R.id.rv_home)
        refreshLayout = root.findViewById(R.id.refreshlayout)
        titleContainer = root.findViewById(R.id.ll_title)
        homeOptionTabContainer = root.findViewById(R.id.ll_shop_home_option)
        homeOptionTab = root.findViewById(R.id.shop_home_tab)
        root.findViewById<View>(R.id.yit_shop_home_back).setOnClickListener { mActivity?.onBackPressed() }
        homeTitleTv = root.findViewById(R.id.tv_shop_home_title)

        fakeTabBar = root.findViewById(R.id.fake_title_bar)

        refreshLayout.setEnableAutoLoadMore(true)
        // 上拉时加载下一页商品
        refreshLayout.setOnLoadMoreListener(com.scwang.smartrefresh.layout.listener.OnLoadMoreListener { loadProductsPage(false) })
        // When the list has more than the header, the title bar is hidden while the shop header
        // item is attached and shown once it detaches.
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                if (checkHeaderOnly()) return
                val vh = recyclerView.findContainingViewHolder(view)
                if (vh is ShopHomeHeaderVH) {
                    titleContainer.visibility = View.GONE
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                if (checkHeaderOnly()) return
                val vh = recyclerView.findContainingViewHolder(view)
                if (vh is ShopHomeHeaderVH) {
                    titleContainer.visibility = View.VISIBLE
                }
            }
        })
        // Checks run in order. If the first visible item is a product row, the top tab is shown.
        // Next the point at (halfDisplayWidth, titleHeight), just below the title bar, is probed:
        // the in-list tab there shows the top tab, and any other non-product item hides it. A
        // product row or an empty spot changes nothing.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // layoutManager is assigned in renderShopHomeData.
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val viewHolder = this@ShopHomeFragment.recyclerView.findViewHolderForAdapterPosition(firstVisibleItemPosition)
                if (viewHolder is ShopHomeFullProductVH
                        && homeOptionTabContainer.visibility != View.VISIBLE) {
                    setOptionVisibility(true)
                    return
                }
                val child = this@ShopHomeFragment.recyclerView.findChildViewUnder(halfDisplayWidth, titleHeight)
                if (child != null) {
                    // The in-list tab is added through simpleAdapter as the item view itself, so
                    // the child found can be the tab directly.
                    if (child is ShopHomeProductTabView) {
                        setOptionVisibility(true)
                        return
                    }
                    val childViewHolder = this@ShopHomeFragment.recyclerView.findContainingViewHolder(child)
                    if (childViewHolder != null && childViewHolder !is ShopHomeFullProductVH) {
                        setOptionVisibility(false)
                    }
                }
            }
        })
        homeOptionTab.setOptionChangeListener(this)
        requestShopHome()
    }

    /**
     * Both tabs are bound to the new option so they show the same selection.
     */
    override fun onOptionChanged(option: Api_NodeSEARCH_ClientShopProductsRequestParam) {

        ParamCopier.copy(requestParam, option)
        homeOptionTab.bind(option)
        stickyTab?.bind(option)
        recyclerView.stopScroll()
        refreshLayout.b()
        // If the top tab was showing, the list jumps so the product section starts titleHeight
        // pixels down, just below the title bar.
        if (homeOptionTabContainer.visibility == View.VISIBLE) {
            homeOptionTabContainer.visibility = View.GONE
            layoutManager.scrollToPositionWithOffset(headerCount, titleHeight.toInt())
        }
        // The first page loads in a posted task 5ms later.
        recyclerView.postDelayed(object : Runnable {
            override fun run() {
                loadProductsPage(true)
            }
        }, 5)
    }

    /**
     * Adapters are added in display order: header, then template content, then activity products.
     * headerCount is then recorded, followed by the product section. Afterwards the cursor is
     * seeded from the initial products, and the empty state and footer state are set.
     */
    private fun renderShopHomeData(res: Api_NodeSHOP_GetShopHomeInfoV2Res) {

        // A new layout manager is created on every render and replaces the list's current one.
        layoutManager = object : VirtualLayoutManager(mActivity, RecyclerView.VERTICAL) {

            // Smooth scrolls align the target item with the top of the list.
            override fun smoothScrollToPosition(view: RecyclerView?, state: RecyclerView.State?, position: Int) {
                val scroller = object : LinearSmoothScroller(mActivity) {
                    override fun getVerticalSnapPreference(): Int {
                        return SNAP_TO_START
                    }
                }
                scroller.targetPosition = position
                startSmoothScroll(scroller)
            }
        }
        val adapter = DelegateAdapter(layoutManager)
        recyclerView.layoutManager = layoutManager
        val headerAdapter = ShopHomeHeaderAdapter()
        headerAdapter.setData(res)
        adapter.addAdapter(headerAdapter)
        if ("TEMPLATE_1" == res.shopTemplateInfo?.templateType) {
            val recommendApdater = ShopHomeRecommendAdapter()
            recommendApdater.setData(res.shopTemplateInfo?.templateOneInfo?.rotationChartList)
            adapter.addAdapter(recommendApdater)
        } else if ("TEMPLATE_2" == res.shopTemplateInfo?.templateType) {
            val adapter1 = ShopHomeImgBannerAdapter()
            adapter1.setData(res.shopTemplateInfo?.templateTwoInfo?.rotationChartList)
            adapter.addAdapter(adapter1)
            val singleAdapter = ShopHomeSingleImgAdapter()
            // The single-image adapter is told whether the banner above it has any items.
            singleAdapter.setData(res.shopTemplateInfo?.templateTwoInfo?.singleChartList, adapter1.itemCount > 0)
            adapter.addAdapter(singleAdapter)
        }
        if (CollectionUtils.isNotEmpty(res.defaultActivityProducts)) {
            // 有活动商品 才能显示 限时特惠
            val tvTitle = TextView(mActivity)
            tvTitle.textSize = 16f
            tvTitle.text = "限时特惠"
            tvTitle.gravity = Gravity.CENTER
            tvTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_333333))
            tvTitle.layoutParams = VirtualLayoutManager.LayoutParams(VirtualLayoutManager.LayoutParams.MATCH_PARENT,
                    VirtualLayoutManager.LayoutParams.WRAP_CONTENT)
            val layoutHelper: MarginLayoutHelper = j()
            // Adds 20dp of top padding only when something besides the first item sits above the
            // title.
            if (adapter.itemCount > 1) {
                layoutHelper.setPaddingTop(DisplayUtils.dp2px(20f))
            }
            adapter.addAdapter(DelegateAdapter.simpleAdapter(tvTitle, layoutHelper))
            val activityProductAdapter = ShopHomeActivityProductAdapter()
            activityProductAdapter.setData(res.defaultActivityProducts)
            activityProductAdapter.setHasTopPadding(true)
            adapter.addAdapter(activityProductAdapter)
        }

        headerCount = adapter.itemCount
        if (res.shopAllProducts != null && !res.shopAllProducts?.products.isNullOrEmpty()) {
            val m = ArticleDividerVM()
            m.bgColor = R.color.transparent
            // No gap when only the header precedes the products, 20 otherwise.
            m.height = if (adapter.itemCount <= 1) 0f else 20f
            m.marginTop = 0f
            adapter.addAdapter(VDividerAdapter(m))

            // Created on each render and bound to requestParam so it starts with the current sort.
            stickyTab = ShopHomeProductTabView(mActivity)
            stickyTab?.setOptionChangeListener(this)

            stickyTab?.bind(requestParam)

            stickyTab?.layoutParams = VirtualLayoutManager.LayoutParams(VirtualLayoutManager.LayoutParams.MATCH_PARENT,
                    VirtualLayoutManager.LayoutParams.WRAP_CONTENT)
            adapter.addAdapter(DelegateAdapter.simpleAdapter(stickyTab!!, j()))

            fullProductAdapter = ShopHomeFullProductAdapter()
            fullProductAdapter!!.setData(res.shopAllProducts?.products)
            adapter.addAdapter(fullProductAdapter)

            // Index of the last initial product. The cursor is seeded from it so the first
            // load-more continues after the initial page.
            val size = res.shopAllProducts.products.size - 1
            val product = CollectionUtils.getItem(size, res.shopAllProducts?.products, null)
            if (product != null) {
                requestParam.lastIndex = product.index
                requestParam.lastSpuId = product.spuId
            }
        }

        // Only the header is present, so load-more is disabled, the refresh header and footer are
        // collapsed and an empty-state view is appended.
        if (adapter.itemCount <= 1) {
            refreshLayout.setEnableAutoLoadMore(false)
            refreshLayout.setHeaderHeight(0f)
            refreshLayout.setFooterHeight(0f)
            adapter.addAdapter(DelegateAdapter.simpleAdapter(LayoutInflater.from(mActivity).inflate(R.layout.yit_shop_home_empty, recyclerView, false)))
        }
        // An initial page shorter than the limit, including no products at all, ends paging right
        // away.
        if ((res.shopAllProducts?.products?.size ?: 0) < requestParam.limit) {
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
        recyclerView.adapter = adapter
        val shopName = res.shopInfo?.shopName ?: ""
        homeTitleTv.text = shopName
        homeOptionTab.bind(requestParam)

        // For these sort types the list opens at the product section after 200ms. When the list is
        // header-only, 15dp is added first, for example 24dp plus the status bar plus 15dp.
        if ("FIRST_ON_SALE" == sortType
                || "DEFAULT" == sortType) {
            if (checkHeaderOnly()) {
                headerOffset += DisplayUtils.dp2px(15f)
            }
            recyclerView.postDelayed({
                ScrollToPositionTask(recyclerView, recyclerView.layoutManager as VirtualLayoutManager,
                        headerCount, headerOffset, null).run()
            }, 200)
        }
        ShopGuideHelper.showGuide(mActivity, res.shopInfo.guidePicUrl)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Implemented by the host to receive the conversation link together with the shop info.
     */
    interface ConversationCallback {
        fun onConversationLink(link: String, shopInfo: Api_NodeSHOP_ShopInfo?)
    }
}

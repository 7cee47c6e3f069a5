/*
 * Shows auction product search results for a query in a one-column list, with a sort and filter
 * bar and a side drawer of filter tags that is attached to the activity's content view. Every load
 * goes through loadData, which runs when the fragment becomes visible, on a sort change, on retry,
 * when the drawer closes, and from LoadMoreHelper for later pages. Paging is carried by sessionId,
 * which is taken from each response and cleared on every refresh. handleLoadResult turns each
 * response into typed SearchResultItem rows for the adapter and LoadMoreHelper. initView must run
 * before any load, because it sets up binding, q and the filter container that loadData reads.
 */
package com.dorsavex.modules.search.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_AuctionProductSearchResult
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.modules.search.R
import com.dorsavex.modules.search.adapter.auction_result.AuctionSearchResultAdapter
import com.dorsavex.modules.search.api.AuctionSearchApi
import com.dorsavex.modules.search.model.SearchResultItem
import com.dorsavex.modules.search.model.event.ProductLayerEvent
import com.dorsavex.modules.search.databinding.YitSearchLayoutFragmentAuctionSearchResultBinding
import com.dorsavex.modules.search.util.SearchSourceUtil
import com.dorsavex.modules.search.widget.AuctionFilterContainer
import com.milania.common.helper.LoadMoreHelper
import com.milania.common.helper.PageStateController
import com.milania.common.modules.recommend.video.VideoOnScrollListener
import com.milania.common.utils.CollectionUtils
import com.milania.common.utils.SAStat
import com.milania.common.utils.SAStat.EventMore
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.SimpleMsgUtils
import com.milania.common.widgets.AuctionTableBarsView
import com.milania.utils.DisplayUtils
import com.milania.utils.ThreadUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AuctionSearchFragment : StickSearchChildFragment() {
    /**
     * Set in initView and cleared in onDestroyView; the binding getter below throws if it is read
     * outside that window.
     */
    private var _binding: YitSearchLayoutFragmentAuctionSearchResultBinding? = null
    private var drawerLayout: DrawerLayout? = null
    private var filterContainer: AuctionFilterContainer? = null

    private val binding: YitSearchLayoutFragmentAuctionSearchResultBinding
        get() = _binding!!

    /**
     * Tags currently chosen in the drawer, or an empty list when the drawer's filter container was
     * not found.
     */
    private val selectedTags: List<String>
        get() = filterContainer?.selectedTags ?: emptyList()

    /**
     * Search text read from the arguments in initView; it is sent with every request and with the
     * analytics payloads.
     */
    var q: String? = null
    var scene: String? = null
    private var stateView: PageStateController? = null
    private var loadMoreHelper: LoadMoreHelper? = null
    private var resultAdapter: AuctionSearchResultAdapter? = null
    private var drawerListener: DrawerLayout.DrawerListener? = null
    /**
     * Running sum of the vertical scroll deltas in pixels, reset to 0 on a refresh and on
     * back-to-top; it decides whether the back-to-top button shows.
     */
    private var scrollOffset = 0
    /**
     * Paging token from the last response; an empty string makes the next request start a fresh
     * search.
     */
    private var sessionId = ""

    private fun initDrawer() {
        //把抽屉添加到window上
        val contentView =
            activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
        // Reuses a drawer already attached to the content view under this id, so a second call
        // does not add another drawer on top.
        if (contentView.findViewById<View?>(R.id.auction_search_product_drawer) == null) {
            drawerLayout = LayoutInflater.from(mActivity)
                .inflate(R.layout.layout_search_result_auction_product_drawer, contentView, false) as DrawerLayout
            drawerLayout?.let {
                // Locked closed so the drawer cannot be swiped open; openDrawer opens it from code
                // instead.
                it.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                contentView.addView(
                    it,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
            }
        } else {
            drawerLayout = contentView.findViewById(R.id.auction_search_product_drawer)
        }
        val drawerContent = contentView.findViewById<FrameLayout>(R.id.searchDrawerContent)
        filterContainer =
            contentView.findViewById<AuctionFilterContainer>(R.id.auction_filter_container)?.apply {
                // The filter container receives the query and the current page URL when the drawer
                // is set up.
                bindData(q, getCurrentPageUrl())
            }
        val params = drawerContent.layoutParams
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        // The drawer panel takes four fifths of the display width; for example, a 1080 px wide
        // display gives 1080 * 4 / 5 = 864 px.
        params.width = DisplayUtils.getDisplayWidth() * 4 / 5
        drawerContent.layoutParams = params
        //抽屉关闭回调
        drawerListener = object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            override fun onDrawerOpened(drawerView: View) {}

            // Closing the drawer applies the filter: it hides the keyboard, hides the drawer again
            // and runs a refresh load with the newly selected tags. It does nothing if
            // filterContainer or the host activity is null.
            override fun onDrawerClosed(drawerView: View) {
                filterContainer?.let {
                    mActivity?.let { host ->
                        (host.getSystemService(Context.INPUT_METHOD_SERVICE)
                                as InputMethodManager).hideSoftInputFromWindow(drawerView.windowToken, 0)
                        drawerLayout?.visibility = View.GONE
                        loadData(true)
                    }
                }
            }

            override fun onDrawerStateChanged(newState: Int) {}
        }
        drawerLayout?.addDrawerListener(drawerListener!!)
        // The drawer stays GONE until openDrawer is called, so it does not cover the page while it
        // is closed.
        drawerLayout?.visibility = View.GONE
    }

    private fun openDrawer() {
        drawerLayout?.apply {
            visibility = View.VISIBLE
            val that = this
            // The open call is posted 150 ms later on the main thread, after the drawer has been
            // made visible.
            ThreadUtils.getMain().postDelayed({
                that.openDrawer(Gravity.END)
            }, 150)
        }
    }

    /**
     * The back-to-top action jumps to the first row, zeroes the offset and hides the button
     * without waiting for a scroll event.
     */
    private fun resetScrollState() {
        binding.recyclerView.run {
            scrollToPosition(0)
            scrollOffset = 0
            resetResults()
            binding.backTop.visibility = View.INVISIBLE
        }
        // Expands the app bar without animation, so the header comes back together with the list.
        binding.appBarLayout.setExpanded(true, false)
    }

    private fun buildEventMore(): EventMore {
        return EventMore.build().putKv("query", q)
            .putKv("source", SearchSourceUtil.getSceneForBuryPoint(scene))
    }

    override fun getLayoutViewId(): Int {
        return R.layout.yit_search_layout_fragment_auction_search_result
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun hideDrawer(event: ProductLayerEvent) {
        // Only type 0 closes the drawer; closing it fires onDrawerClosed, which reloads the
        // results.
        if (event.type == 0) {
            drawerLayout?.run {
                if (isDrawerOpen(Gravity.END)) {
                    closeDrawer(Gravity.END)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        loadMoreHelper?.destroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the guarded register in onViewCreated; the drawer listener is removed because
        // the drawer lives on the activity's view.
        EventBus.getDefault().unregister(this)
        drawerListener?.let {
            drawerLayout?.removeDrawerListener(it)
        }
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The isRegistered guard prevents registering twice when the view is created again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * A failed refresh shows the error page, while a failed next page only marks the load-more
     * footer as failed and keeps the rows already shown.
     */
    private fun handleLoadError(isRefresh: Boolean, msg: SimpleMsg) {
        if (isRefresh) {
            stateView?.showError(msg)
            updateResultState(false)
        } else {
            loadMoreHelper?.loadFail()
            updateResultState(true)
        }
    }

    private fun loadData(isRefresh: Boolean) {
        val tags = filterContainer?.selectedTags ?: listOf<String>()
        if (isRefresh) {
            // Clearing sessionId makes the request start from the first page; the filter badge
            // shows the tag count, for example 3 for three selected tags.
            sessionId = ""
            binding.filterBar.run { setFilterNum(tags.size) }
        }
        // The page index is always 0, so later pages depend only on sessionId. The sort direction
        // flag sent is the negation of isDescending.
        AuctionSearchApi.searchAuctionProducts(q, 0, binding.filterBar.sortType, !binding.filterBar.isDescending, tags, sessionId,
            object : ApiCallback<Api_NodeAUCTIONSPUSEARCH_AuctionProductSearchResult>() {
                override fun onSuccess(result: Api_NodeAUCTIONSPUSEARCH_AuctionProductSearchResult?) {
                    // A null body goes down the error path with the null-data message.
                    if (result == null) {
                        handleLoadError(isRefresh, SimpleMsgUtils.getNullDataSimpleMsg())
                    } else {
                        if (isRefresh) {
                            updateResultState(true)
                        }
                        stateView?.showContent()
                        handleLoadResult(isRefresh, result)
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    if (isRefresh) {
                        stateView?.showLoading()
                        resetResults()
                        updateResultState(false)
                    }
                }

                override fun onError(simpleMsg: SimpleMsg) {
                    super.onError(simpleMsg)
                    handleLoadError(isRefresh, simpleMsg)
                }
            }
        )
    }

    /**
     * Each time the fragment becomes visible, the results are reloaded from scratch.
     */
    override fun onVisible(visible: Boolean) {
        super.onVisible(visible)
        if (visible) {
            loadData(true)
        }
    }

    override fun initView(view: View) {
        // These keys match the ones written in create.
        q = arguments?.getString("KEY_AUCTION_SEARCH_Q")
        scene = arguments?.getString("KEY_AUCTION_SEARCH_SCENE")
        _binding = YitSearchLayoutFragmentAuctionSearchResultBinding.bind(view)
        binding.backTop.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                resetScrollState()
            }

        })
        // A one-span staggered grid with gap handling turned off; change animations are disabled
        // below, so item updates do not play the change animation.
        val layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding.recyclerView.run {
            this.layoutManager = layoutManager
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
        resultAdapter = AuctionSearchResultAdapter().also { adapter ->
            adapter.query = q
            binding.recyclerView.run {
                this.adapter = adapter
                // The video scroll listener receives the scroll events together with the adapter.
                addOnScrollListener(VideoOnScrollListener(adapter))
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Example: scrolling down by 15 and then by 10 gives 25, which is above
                        // 20, so the button shows; scrolling back up by 10 gives 15, and the
                        // button is hidden again.
                        scrollOffset += dy
                        if (scrollOffset > 20) {
                            binding.backTop.visibility = View.VISIBLE
                        } else {
                            binding.backTop.visibility = View.INVISIBLE
                        }
                    }
                })
            }
        }
        stateView = PageStateController.create(mActivity, binding.recyclerView).also { controller ->
            controller.setRetryClickListener {
                controller.showLoading()
                loadData(true)
            }
            controller.showLoading()
            controller.setEmptyView(R.layout.empty_search_result)
        }
        // LoadMoreHelper calls back with isRefresh, so the same loadData serves both the first
        // page and the next pages.
        loadMoreHelper = LoadMoreHelper.create { isRefresh -> loadData(isRefresh) }
        loadMoreHelper?.attach(binding.recyclerView)
        binding.filterBar.setTabClickListener(object : AuctionTableBarsView.TabClickListener {
            override fun onFilterTabClick() {
                openDrawer()
                val moreMap = EventMore.build()
                moreMap.putKv("event_bu_type", "0")
                moreMap.putKv("event_extrapayload", "")
                moreMap.putKv("event_search_word", q)
                SAStat.onEvent(mActivity, "e_2021112518554231", moreMap)
            }

            override fun onSortTabClick() {
                loadData(true)
                // Only the AUCTION_TIME and PRICE sorts log an event, each with its own event id
                // and a label chosen by isDescending; any other sort type reloads without logging.
                if ("AUCTION_TIME" == binding.filterBar.sortType) {
                    val moreMap = EventMore.build()
                    moreMap.putKv("event_bu_type", "0")
                    moreMap.putKv("event_extrapayload", "")
                    moreMap.putKv("event_search_word", q)
                    moreMap.putKv("event_text_label", if (!binding.filterBar.isDescending) "正序" else "倒序")
                    SAStat.onEvent(mActivity, "e_2021112518393181", moreMap)
                } else if ("PRICE" == binding.filterBar.sortType) {
                    val moreMap = EventMore.build()
                    moreMap.putKv("event_bu_type", "0")
                    moreMap.putKv("event_extrapayload", "")
                    moreMap.putKv("event_search_word", q)
                    moreMap.putKv("event_text_label", if (!binding.filterBar.isDescending) "正序" else "倒序")
                    SAStat.onEvent(mActivity, "e_2021112518523246", moreMap)
                }
            }
        })
        binding.filterBar.setFilterTypeSACallback(object :
            AuctionTableBarsView.FilterTypeCallback {
            override fun onFilterClick() {
                // Filter and sort text clicks log with the shared query and scene payload from
                // buildEventMore.
                SAStat.onEvent(this@AuctionSearchFragment, "e_68202206131902", buildEventMore())
            }

            override fun onSortTextClick(type: String) {
                SAStat.onEvent(
                    this@AuctionSearchFragment,
                    "e_68202206131900",
                    buildEventMore().putKv("rank_type", type)
                )
            }

        })
        binding.filterBar.visibility = View.VISIBLE
        //锚点埋点
        val moreMap = EventMore.build()
        moreMap.putKv("event_bu_type", "0")
        moreMap.putKv("event_extrapayload", "")
        moreMap.putKv("event_search_word", q)
        SAStat.onExpose(mActivity, "e_2021112518545534", moreMap)
        SAStat.onExpose(mActivity, "e_2021112518520751", moreMap)
        SAStat.onExpose(mActivity, "e_2021112518373466", moreMap)
        // The drawer is set up last, after q has been read, because bindData receives q.
        initDrawer()
    }

    private fun handleLoadResult(
        isRefresh: Boolean,
        result: Api_NodeAUCTIONSPUSEARCH_AuctionProductSearchResult
    ) {
        val resultList = mutableListOf<SearchResultItem<Any?>>()
        if (CollectionUtils.isEmpty(result.products)) {
            if (isRefresh) {
                // An empty first page adds marker rows of types 11 and 13; the filter bar is
                // flagged as empty only when no tags are selected.
                resultList.add(SearchResultItem<Any?>(11, null))
                resultList.add(SearchResultItem<Any?>(13, null))
                if (selectedTags.isEmpty()) {
                    binding.filterBar.setEmptyData(true)
                }
            }
            // Header title: a non-empty extendProducts picks the first title, otherwise a
            // non-empty extendArtProducts picks the second, and when both are empty the title is
            // null and no type 12 row is added.
            val title = if (CollectionUtils.isEmpty(result.extendProducts)) {
                if (CollectionUtils.isNotEmpty(result.extendArtProducts)) "推荐艺术品" else null
            } else "为您推荐"
            if (isRefresh && !TextUtils.isEmpty(title)) {
                resultList.add(
                    SearchResultItem<Any?>(
                        12,
                        title
                    )
                )
            }
            // The fallback products are appended on every page, type 9 for extendProducts followed
            // by type 14 for extendArtProducts, all marked relevant.
            result.extendProducts.forEach {
                resultList.add(
                    SearchResultItem<Any?>(
                        9,
                        it
                    ).apply { relevant = true }
                )
            }
            result.extendArtProducts.forEach {
                resultList.add(
                    SearchResultItem<Any?>(
                        14,
                        it
                    ).apply { relevant = true }
                )
            }
        } else {
            // Any non-empty page clears the empty flag, and each product becomes a type 10 row.
            binding.filterBar.setEmptyData(false)
            result.products.forEach {
                resultList.add(
                    SearchResultItem<Any?>(
                        10,
                        it
                    ).apply { relevant = true }
                )
            }
        }
        if (isRefresh) {
            binding.recyclerView.scrollToPosition(0)
            scrollOffset = 0
        }
        // The next request continues from this sessionId; a missing session response resets it to
        // empty.
        sessionId = result.sessionResponse?.sessionId ?: ""
        // A null hasMore counts as false, in which case finishLoad receives null instead of the
        // list.
        if (result.sessionResponse?.hasMore ?: false) {
            loadMoreHelper?.finishLoad(resultList)
        } else {
            loadMoreHelper?.finishLoad(null)
        }
        // Refresh or append is decided by the adapter from isRefresh.
        resultAdapter?.resetItems(isRefresh, resultList)
    }

    /**
     * Always returns true for this fragment.
     */
    override fun hasShops(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun create(query: String?, scene: String?): AuctionSearchFragment {
            val fragment = AuctionSearchFragment()
            val args = Bundle()
            args.putString("KEY_AUCTION_SEARCH_Q", query)
            args.putString("KEY_AUCTION_SEARCH_SCENE", scene)
            fragment.arguments = args
            return fragment
        }
    }
}

/*
 * Shows a CMS page as one vertically scrolling ConsecutiveScrollerLayout and adds an auction feed
 * below the page's modules. loadData fetches the page by identity and rebuilds the scroller's
 * children in a fixed order: a 1dp spacer, one RecyclerView holding every rendered CMS module, a
 * sticky feed tab strip, the feed list and an empty view. The "h5AuctionInfoFlow" module is not
 * drawn; it only supplies category ids to the shared AuctionChannelViewModel, and this happens
 * before the first feed page is requested. Later sort changes in the view model call loadFeeds,
 * which reloads the first page into the same feed adapter. loadMoreFeeds appends pages from either
 * the refresh footer or the adapter's own callback.
 */
package com.dorsavex.modules.v3.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.dorsavex.auction.modules.channel.adapter.AuctionChannelFeedAdapter
import com.dorsavex.auction.modules.channel.adapter.AuctionChannelStaggerDecoration
import com.dorsavex.auction.modules.channel.adapter.FeedTabCallback
import com.dorsavex.auction.modules.channel.adapter.LoadMoreCallback
import com.dorsavex.auction.modules.channel.viewmodel.AuctionChannelViewModel
import com.dorsavex.auction.modules.channel.widget.AuctionChannelEmptyFeedItemsView
import com.dorsavex.auction.modules.channel.widget.AuctionChannelFeedTabView
import com.dorsavex.m.app.client.api.request.Node_cms_GetSimpleNativeData
import com.dorsavex.m.app.client.api.resp.Api_DynamicEntity
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONPRODUCTSEARCH_AuctionFeedResult
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_AuctionInfoFlow
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_PageDataRes
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.modules.cms.R
import com.dorsavex.modules.cms.databinding.YitCmsV3FragmentAuctionBinding
import com.dorsavex.modules.v3.activity.TitleSetter
import com.dorsavex.modules.v3.adapter.CMSAdapter
import com.dorsavex.modules.v3.adapter.SpaceAdapter
import com.milania.common.event.CommonEvents
import com.milania.common.theme.ThemeColors
import com.milania.utils.DensityUtils
import com.milania.common.utils.ImageUrlUtils
import com.milania.common.utils.SAStat
import com.milania.common.utils.ToastUtils
import com.milania.common.utils.scroll.ScrollToTopListener as AnnouncementCallback
import com.milania.navigator.Navigator
import com.milania.common.utils.CollectionUtils
import com.milania.utils.DisplayUtils
import com.milania.utils.ThreadUtils
import com.dorsavex.cms.style.utils.StyleUtils
import org.greenrobot.eventbus.EventBus

class CMSAuctionFragment : CMSTabFragment(), AnnouncementCallback {
    companion object {
        /**
         * Puts the page identity and link into the arguments bundle under two string keys; nothing
         * else is configured on the new instance.
         */
        fun newInstance(
            identity: String,
            link: String
        ) = CMSAuctionFragment().apply {
            arguments = Bundle().apply {
                putString("PARAM_PAGE_IDENTITY", identity)
                putString("PARAM_PAGE_LINK", link)
            }
        }
    }

    /**
     * Set in initView and shared with the feed adapter and the tab view. It holds the feed's
     * category ids and the hasMore paging state, and its sort LiveData drives loadFeeds.
     */
    private lateinit var viewModel: AuctionChannelViewModel

    private lateinit var binding: YitCmsV3FragmentAuctionBinding

    /**
     * The tab view, empty view and feed adapter are each built once in initView. Every successful
     * page load adds them to the scroller again, so the tab view and adapter keep their state
     * across reloads.
     */
    private lateinit var auctionChannelFeedTabView: AuctionChannelFeedTabView
    private lateinit var auctionChannelEmptyFeedItemsView: AuctionChannelEmptyFeedItemsView
    private lateinit var auctionChannelFeedAdapter: AuctionChannelFeedAdapter
    /**
     * Guards loadData; see the comment inside that method for when it is cleared.
     */
    private var loading = false

    override fun getLayoutViewId() = R.layout.yit_cms_v3_fragment_auction

    /**
     * Uses the page link with its query parameters when a link is present, and the base fragment's
     * path otherwise.
     */
    override fun getNavigatorPath(): String {
        return if (pageLink.isNullOrEmpty()) {
            super.getNavigatorPath()
        } else {
            Navigator.build(pageLink).urlWithParams
        }
    }

    /**
     * Filled by initBackToTopType from the link's "backToTopType" parameter. Only "TYPE_OUTSIDE"
     * makes the scroll listener post show and hide events.
     */
    private var backToTopType = ""
    /**
     * Scrolls to the first child, which loadData makes the 1dp spacer. After 100 ms it checks
     * again and repeats the scroll if the layout is not yet at the top. It then posts the expand
     * event on the default EventBus.
     */
    override fun scrollToTop() {
        val child = binding.cslAuctionChannelContent.getChildAt(0)
        binding.cslAuctionChannelContent.scrollToChild(child)
        binding.cslAuctionChannelContent.postDelayed({
            if (!binding.cslAuctionChannelContent.isScrollTop()) {
                binding.cslAuctionChannelContent.scrollToChild(child)
            }
        }, 100)
        EventBus.getDefault().post(CommonEvents.getExpandEvent())
    }

    override fun loadData(showLoading: Boolean) {
        // Only one page request runs at a time. The flag is cleared when the request completes,
        // and also 3000 ms later by a posted runnable and by pull-to-refresh, so a stuck request
        // cannot block reloads for good.
        if (loading) return
        loading = true
        // Allow a new request after a timeout even if the previous one is still running
        ThreadUtils.getMain().postDelayed({ loading = false }, 3000)

        // Requests the page data by pageIdentity. onComplete clears the guard flag and ends the
        // pull-to-refresh animation whether the request succeeded or failed.
        ApiClient.send(Node_cms_GetSimpleNativeData(pageIdentity),
            object : ApiCallback<Api_NodeCMS_PageDataRes>() {

                override fun onComplete() {
                    loading = false
                    binding.smartRefreshLayout.finishRefresh()
                }

                override fun onStart() {
                    // Re-enables the load-more footer in case an earlier feed marked it as having
                    // no more data.
                    binding.smartRefreshLayout.resetNoMoreData()
                    if (showLoading) {
                        binding.loadingView.showLoading()
                    }
                }

                override fun onSuccess(resp: Api_NodeCMS_PageDataRes) {
                    // The title is set only when the host activity implements TitleSetter; other
                    // hosts keep their own title.
                    baseActivity.run {
                        if (this is TitleSetter) {
                            setTitle(resp.title)
                        }
                    }

                    // When the page cannot be shown natively, the empty state appears only if
                    // nothing is on screen yet; content from an earlier load is left in place.
                    if (!resp.supportNative) {
                        if (binding.cslAuctionChannelContent.childCount <= 0) {
                            binding.loadingView.showEmpty("暂无内容", R.mipmap.bg_empty_content, null, null)
                        }
                        return
                    }

                    if (showLoading) {
                        binding.loadingView.hideLoading()
                    }

                    // The scroller is rebuilt from scratch on each successful load, so the spacer,
                    // module list, tab strip, feed list and empty view are never duplicated.
                    binding.cslAuctionChannelContent.removeAllViews()
                    with(binding.cslAuctionChannelContent) {
                        val context = context
                        // A 1dp full-width spacer is always child 0; scrollToTop uses this child
                        // as its scroll target.
                        addView(Space(context).apply {
                            layoutParams = ConsecutiveScrollerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(1f))
                        })

                        val adapters = arrayListOf<DelegateAdapter.Adapter<*>>()
                        for (moduleDataV2 in resp.moduleDataList) {
                            // Skips null modules, modules without body data and modules whose
                            // sub-module list is empty.
                            if (moduleDataV2 == null || moduleDataV2.bodyData == null || CollectionUtils.isEmpty(moduleDataV2.bodyData.subModuleDataList)) {
                                continue
                            }

                            // This module is consumed rather than rendered. Only the first entity
                            // of the first sub-module is read, and only an
                            // Api_NodeCMS_AuctionInfoFlow entity sets the view model's category
                            // ids. It must run before refreshFirstPage further down.
                            if ("h5AuctionInfoFlow" == moduleDataV2.type) {
                                val subModuleDataV2 = moduleDataV2.bodyData.subModuleDataList[0]
                                if (subModuleDataV2 != null) {
                                    if (subModuleDataV2.entityList != null && subModuleDataV2.entityList.isNotEmpty()) {
                                        val baseEntity = subModuleDataV2.entityList[0].entity
                                        if (baseEntity is Api_NodeCMS_AuctionInfoFlow) {
                                            viewModel.auctionFlowCategoryIds = baseEntity.auctionFlowCategoryIds
                                        }
                                    }
                                }
                                continue
                            }

                            // A module is dropped, together with its margins, when no adapter is
                            // created for it or the adapter has no items.
                            val adapter = CMSAdapter.create(moduleDataV2)
                            if (adapter != null) {
                                if (adapter.itemCount > 0) {
                                    adapter.setNewUser(resp.isNewUser)
                                    adapter.setPageUrl(currentPageUrl)

                                    // Each rendered module becomes up to three delegate adapters.
                                    // For example, marginTop parsing to 20 and marginBottom to 0
                                    // gives [SpaceAdapter(20), adapter]. With no styleV2, both
                                    // stay 0 and only the module adapter is added.
                                    var mtv = 0;
                                    var mbv = 0;
                                    moduleDataV2.styleV2?.let {
                                        mtv = StyleUtils.parseSize(it.marginTop);
                                        mbv = StyleUtils.parseSize(moduleDataV2.styleV2.marginBottom);
                                    }

                                    if (mtv > 0) {
                                        adapters.add(SpaceAdapter(mtv))
                                    }
                                    adapters.add(adapter)
                                    if (mbv > 0) {
                                        adapters.add(SpaceAdapter(mbv))
                                    }
                                }
                            }
                        }

                        // All CMS modules share this single RecyclerView and appear in the order
                        // of moduleDataList.
                        addView(createRecyclerView(context, adapters))

                        // The tab strip sticks to the top once it is scrolled there. bindTabs
                        // receives the view model plus a callback that reports tab exposure and
                        // clicks to SAStat, with the tab text and index.
                        addView(auctionChannelFeedTabView.apply {
                            layoutParams = ConsecutiveScrollerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                                isSticky = true
                            }

                            bindTabs(viewModel, object : FeedTabCallback {
                                override fun onTabShow(index: Int, text: String) {
                                    SAStat.exposeFragment(
                                        this@CMSAuctionFragment,
                                        "e_2022011215490721",
                                        SAStat.EventMore.build("event_text_label", text).withEventPosition(index)
                                    )
                                }

                                override fun onTabClick(index: Int, text: String) {
                                    SAStat.clickFragment(
                                        this@CMSAuctionFragment,
                                        "e_2022011215564632",
                                        SAStat.EventMore.build("event_text_label", text).withEventPosition(index)
                                    )
                                }
                            })
                        })

                        // The first feed page is requested only after the modules loop, so
                        // category ids set above are already on the view model. On success this
                        // callback adds the feed list and the empty view below the tab strip.
                        viewModel.refreshFirstPage(object : ApiCallback<Api_NodeAUCTIONPRODUCTSEARCH_AuctionFeedResult?>() {
                            override fun onSuccess(t: Api_NodeAUCTIONPRODUCTSEARCH_AuctionFeedResult?) {
                                binding.flLoadingDotView.visibility = View.INVISIBLE
                                // A null result or a null entity list becomes an empty mutable
                                // list. This is the list handed to the adapter.
                                val feedItems = (t?.dynamicEntityList?.toList() ?: emptyList()).toMutableList()
                                run {
                                    // The feed list is added even when the first page is empty.
                                    // It uses a two-column staggered grid with 10dp horizontal
                                    // padding.
                                    addView(RecyclerView(context).apply {
                                        layoutParams = ConsecutiveScrollerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                        val extra = DensityUtils.dp2px(10f)
                                        setPadding(extra, paddingTop, extra, paddingBottom)
                                        setBackgroundColor(ThemeColors.pageBackground)
                                        layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                                        addItemDecoration(AuctionChannelStaggerDecoration())
                                        // The shared feed adapter gets this page's list in place
                                        // of any earlier items and takes hasMore from the view
                                        // model. Its load-more callback calls loadMoreFeeds only
                                        // when it reports success.
                                        adapter = auctionChannelFeedAdapter.also {
                                            it.feedItems = feedItems
                                            it.hasMore = viewModel.hasMore
                                            it.onAuctionChannelLoadMore = object : LoadMoreCallback {
                                                override fun onLoadMore(isSuccess: Boolean) {
                                                    if (isSuccess) {
                                                        loadMoreFeeds()
                                                    }
                                                }
                                            }
                                        }
                                    })
                                }

                                // The empty view is appended once with the full display height
                                // and is visible only when the first page is empty.
                                if (binding.cslAuctionChannelContent.indexOfChild(auctionChannelEmptyFeedItemsView) < 0) {
                                    addView(auctionChannelEmptyFeedItemsView.apply {
                                        layoutParams =
                                            ConsecutiveScrollerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.getDisplayHeight())
                                    })
                                }
                                // The feed list stays attached even when the first page is empty;
                                // the empty view covers that case.
                                auctionChannelEmptyFeedItemsView.visibility = if (feedItems.isEmpty()) View.VISIBLE else View.GONE

                                // Both branches end the refresh. Only a non-empty first page sets
                                // the footer from hasMore, so an empty page leaves the footer as
                                // onStart reset it.
                                if (feedItems.isNotEmpty()) {
                                    binding.smartRefreshLayout.finishRefresh()
                                    updateLoadMoreFooter()
                                } else {
                                    binding.smartRefreshLayout.finishRefresh()
                                }
                            }

                            // On failure no feed list is added, so the scroller ends with the tab
                            // strip followed by the visible empty view.
                            override fun onFailure(simpleMsg: SimpleMsg?) {
                                binding.smartRefreshLayout.finishRefresh()

                                if (binding.cslAuctionChannelContent.indexOfChild(auctionChannelEmptyFeedItemsView) < 0) {
                                    addView(auctionChannelEmptyFeedItemsView.apply {
                                        layoutParams =
                                            ConsecutiveScrollerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.getDisplayHeight())
                                    })
                                }

                                auctionChannelEmptyFeedItemsView.visibility = View.VISIBLE
                            }
                        })
                    }
                }

                // A silent reload (pull-to-refresh or retry) reports the error as a toast. A first
                // load shows the error page, whose retry calls loadData(false).
                override fun onFailure(msg: SimpleMsg?) {
                    if (!showLoading) {
                        ToastUtils.show(msg)
                    } else {
                        binding.loadingView.showError(msg?.content) { loadData(false) }
                    }
                }
            })
    }

    /**
     * The order matters. The view model must exist before its LiveData is observed, and the
     * binding must be set before the listeners that read it are registered.
     */
    override fun initView(view: View) {
        initBackToTopType()

        viewModel = ViewModelProvider(this).get(AuctionChannelViewModel::class.java)
        viewModel.auctionTag = "NORMAL"
        // Removes this fragment's earlier observers first, so each sort change triggers loadFeeds
        // only once even if initView runs again.
        viewModel.auctionChannelSortVMLD.getDataLD().removeObservers(this@CMSAuctionFragment)
        viewModel.auctionChannelSortVMLD.getDataLD()
            .observe(this@CMSAuctionFragment, Observer {
                loadFeeds()
            })

        binding = YitCmsV3FragmentAuctionBinding.bind(view)

        auctionChannelFeedAdapter = AuctionChannelFeedAdapter(viewModel, ArrayList(), false, null)
        auctionChannelFeedTabView = AuctionChannelFeedTabView(view.context)
        auctionChannelEmptyFeedItemsView = AuctionChannelEmptyFeedItemsView(view.context)

        // Pull-to-refresh clears the guard flag first, so a still-running page request never
        // blocks a user refresh. The reload then runs without the full-screen loading view.
        binding.smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loading = false
                loadData(false)
            }
        })

        // Passes the refresh header's drag offset to the scroller as its sticky offset, so a stuck
        // tab strip moves down with the header.
        binding.smartRefreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onHeaderMoving(
                header: RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                extendHeight: Int
            ) {
                binding.cslAuctionChannelContent.setStickyOffset(offset)
            }
        })

        // The refresh layout's footer appends the next feed page, which is the same path the
        // adapter's own callback uses.
        binding.smartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreFeeds()
            }
        })

        // The threshold is half the display height. For example, on a 2000 px display the button
        // is shown past a scroll of 1000 px and hidden at or below it. Both calls do nothing
        // unless backToTopType is "TYPE_OUTSIDE".
        binding.cslAuctionChannelContent.setOnVerticalScrollChangeListener { _, _, _, _ ->
            if (binding.cslAuctionChannelContent.ownScrollY > DisplayUtils.getDisplayHeight() / 2f) {
                showBackToTopOutside()
            } else {
                hideBackToTopOutside()
            }

        }

        // The tab strip is highlighted only while it is the current sticky view. Any other view,
        // or none, clears the highlight.
        binding.cslAuctionChannelContent.setOnStickyChangeListener { _, newTop ->
            auctionChannelFeedTabView.setHighlighted(newTop == auctionChannelFeedTabView)
        }
    }

    /**
     * Builds one vertical VirtualLayoutManager list and uses ImageViewFactory to create its layout
     * views. The delegate adapters are shown in the order given.
     */
    private fun createRecyclerView(context: Context, adapters: ArrayList<DelegateAdapter.Adapter<*>>): View {
        return RecyclerView(context).apply {

            layoutParams = ConsecutiveScrollerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val layoutManager = VirtualLayoutManager(context)
            layoutManager.setOrientation(RecyclerView.VERTICAL)
            layoutManager.setLayoutViewFactory(ImageViewFactory)
            setLayoutManager(layoutManager)

            val adapter = DelegateAdapter(layoutManager, false).apply {
                setAdapters(adapters)
            }
            setAdapter(adapter)
        }
    }

    /**
     * When no more pages remain, the footer switches to no-more-data and stops asking for more
     * until resetNoMoreData runs in an onStart handler.
     */
    private fun updateLoadMoreFooter() {
        if (viewModel.hasMore) {
            binding.smartRefreshLayout.finishLoadMore()
        } else {
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Requests the next page from the view model and appends it. The adapter gets a new list made
     * of the old items plus the page. Example: 20 items plus 10 new ones gives a list of 30, and
     * the inserted range starts at 30 − 10 = 20 with a count of 10. An empty page adds nothing,
     * but the footer is still updated from hasMore.
     */
    private fun loadMoreFeeds() {
        viewModel.loadNextPage(object : ApiCallback<Api_NodeAUCTIONPRODUCTSEARCH_AuctionFeedResult?>() {
            override fun onSuccess(t: Api_NodeAUCTIONPRODUCTSEARCH_AuctionFeedResult?) {
                super.onSuccess(t)
                val feedItems: List<Api_DynamicEntity> = t?.dynamicEntityList?.toList() ?: emptyList()
                if (feedItems.isNotEmpty()) {
                    auctionChannelFeedAdapter.apply {
                        this.feedItems = this.feedItems + feedItems
                        hasMore = viewModel.hasMore
                        onAuctionChannelLoadMore = object : LoadMoreCallback {
                            override fun onLoadMore(isSuccess: Boolean) {
                                if (isSuccess) {
                                    loadMoreFeeds()
                                }
                            }
                        }
                        notifyItemRangeInserted(this.feedItems.size - feedItems.size, feedItems.size)
                    }
                }
                updateLoadMoreFooter()
            }

            override fun onFailure(simpleMsg: SimpleMsg?) {
                super.onFailure(simpleMsg)
                // Ends the footer at once as failed, without marking it as having no more data.
                // Setting the adapter's hasMore to false stops its own load-more path.
                binding.smartRefreshLayout.finishLoadMore(0, false, false)

                auctionChannelFeedAdapter.apply {
                    hasMore = false
                    notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Runs on every sort change. If the tab strip is not stuck, it first scrolls smoothly to the
     * strip. It then reloads the first page into the existing adapter instead of rebuilding the
     * scroller.
     */
    private fun loadFeeds() {
        if (!binding.cslAuctionChannelContent.theChildIsStick(auctionChannelFeedTabView)) {
            binding.cslAuctionChannelContent.smoothScrollToChild(auctionChannelFeedTabView)
        }

        viewModel.refreshFirstPage(object : ApiCallback<Api_NodeAUCTIONPRODUCTSEARCH_AuctionFeedResult?>() {
            override fun onSuccess(t: Api_NodeAUCTIONPRODUCTSEARCH_AuctionFeedResult?) {
                super.onSuccess(t)
                binding.flLoadingDotView.visibility = View.INVISIBLE
                val feedItems: MutableList<Api_DynamicEntity> = (t?.dynamicEntityList?.toList() ?: emptyList()).toMutableList()
                // A non-empty page replaces all adapter items and hides the empty view. An empty
                // page leaves the adapter's items as they were and only shows the empty view.
                if (feedItems.isNotEmpty()) {
                    auctionChannelFeedAdapter.apply {
                        this.feedItems = feedItems
                        hasMore = viewModel.hasMore
                        onAuctionChannelLoadMore = object : LoadMoreCallback {
                            override fun onLoadMore(isSuccess: Boolean) {
                                if (isSuccess) {
                                    loadMoreFeeds()
                                }
                            }
                        }
                        notifyDataSetChanged()
                    }

                    binding.smartRefreshLayout.finishRefresh()

                    updateLoadMoreFooter()

                    auctionChannelEmptyFeedItemsView.visibility = View.GONE
                } else {
                    binding.smartRefreshLayout.finishRefresh()
                    auctionChannelEmptyFeedItemsView.visibility = View.VISIBLE
                }

                // If the tab strip is stuck at the top, the scroller jumps to it so the reloaded
                // list starts right below the strip.
                if (binding.cslAuctionChannelContent.theChildIsStick(auctionChannelFeedTabView)) {
                    binding.cslAuctionChannelContent.scrollToChild(auctionChannelFeedTabView)
                }
            }

            // Shows the loading dots over the feed and re-enables the load-more footer before the
            // request goes out.
            override fun onStart() {
                super.onStart()
                binding.flLoadingDotView.visibility = View.VISIBLE
                binding.smartRefreshLayout.resetNoMoreData()
            }

            // Hides the loading dots, ends the footer as failed and shows the empty view; the
            // adapter's items are left as they were.
            override fun onFailure(simpleMsg: SimpleMsg?) {
                super.onFailure(simpleMsg)
                binding.flLoadingDotView.visibility = View.INVISIBLE
                binding.smartRefreshLayout.finishLoadMore(0, false, false)
                auctionChannelEmptyFeedItemsView.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Posts the hide event only for "TYPE_OUTSIDE"; any other type does nothing.
     */
    private fun hideBackToTopOutside() {
        if (backToTopType == "TYPE_OUTSIDE") {
            postHideEvent()
        }
    }

    /**
     * The final value is the link's "backToTopType" parameter, or "TYPE_INSIDE" when that
     * parameter is missing or empty.
     */
    private fun initBackToTopType() {
        if (backToTopType.isEmpty()) {
            backToTopType = "TYPE_DEFAULT"
        }
        backToTopType = ImageUrlUtils.getUrlParam(pageLink, "backToTopType") ?: ""
        if (backToTopType.isEmpty()) {
            backToTopType = "TYPE_INSIDE"
        }
    }

    /**
     * Posts the show event only for "TYPE_OUTSIDE"; any other type does nothing.
     */
    private fun showBackToTopOutside() {
        if (backToTopType == "TYPE_OUTSIDE") {
            postShowEvent()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Shows the detail screen for one project. onCreate binds the header and a delayed share tip, then
 * loadData fetches the project detail and builds the page as an ordered list of DelegateAdapter
 * sections, most added only when their data is present. After it installs a VirtualLayoutManager
 * and a DelegateAdapter on the RecyclerView, loadData calls loadSpuList, which fetches item pages
 * of 20 using the sortType and sortAscending fields. The filter bar's callback rewrites those two
 * fields and reloads from offset zero, while the product adapter's load-more callback asks for the
 * next page. productAdapter, moreAdapter and singleCardView are created on the first item response
 * and reused later, and loadSpuList relies on loadData having set the DelegateAdapter first.
 */
package com.dorsavex.modules.social.nft.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.i.j
import com.alibaba.android.vlayout.layout.StickyLayoutHelper
import com.dorsavex.m.app.client.api.request.Node_nft_GetDigitalArtProjectDetail
import com.dorsavex.m.app.client.api.request.Node_nft_GetDigitalArtProjectDetailSpuListV2
import com.dorsavex.m.app.client.api.resp.Api_NodeDIGITALART_DigitalArtProjectSpuIdSearchParam
import com.dorsavex.m.app.client.api.resp.Api_NodeDIGITALART_GetDigitalArtProjectDetailPageResp
import com.dorsavex.m.app.client.api.resp.Api_NodeDIGITALART_GetDigitalArtProjectDetailSpuListRespV2
import com.dorsavex.m.app.client.api.resp.Api_NodeDIGITALART_PageParameter
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.social.R
import com.dorsavex.modules.social.art.adapter.ArtMarginAdapter
import com.dorsavex.modules.social.art.widget.ArtLabelDescView
import com.dorsavex.modules.social.nft.adapter.NftProjectDetailBannerAdapter
import com.dorsavex.modules.social.nft.adapter.NftProjectDetailMoreAdapter
import com.dorsavex.modules.social.nft.adapter.NftProjectDetailProductAdapter
import com.dorsavex.modules.social.nft.widget.FilterListener
import com.dorsavex.modules.social.nft.widget.NftProjectDetailAuthorView
import com.dorsavex.modules.social.nft.widget.NftProjectDetailBriefView
import com.dorsavex.modules.social.nft.widget.NftProjectDetailCardView
import com.dorsavex.modules.social.nft.widget.NftProjectDetailCollectView
import com.dorsavex.modules.social.nft.widget.NftProjectDetailFilterView
import com.milania.common.adapter.SimpleViewAdapter
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.base.BaseActivity
import com.milania.common.event.UserStatusEvent
import com.milania.common.image.ImageLoader
import com.milania.utils.ActivityUtils
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.ToastUtils
import com.milania.common.widgets.HeaderView
import com.milania.common.widgets.LoadingView
import com.milania.common.widgets.MoreLayout
import com.milania.common.widgets.NestedRecyclerView
import com.milania.common.widgets.ScaleImageView
import com.milania.navigator.Navigator
import com.milania.utils.StringUtils
import com.milania.utils.ThreadUtils
import com.milania.utils.statusbar.StatusBarUtils

/**
 * nft藏品系列详情页
 */
class NftProjectDetailActivity : BaseActivity() {

    /**
     * Filled by the AutowiredInjector from the projectId intent extra; sent as the project id in
     * both the detail request and every item-list request.
     */
    @JvmField
    var projectId: Int = 0

    /**
     * Also filled from the intent; only a value equal to LOTTERY, ignoring case, makes the delayed
     * share tip appear.
     */
    @JvmField
    var glanceTaskType: String = ""

    private lateinit var mWgtHeader: HeaderView
    private lateinit var mRvContent: NestedRecyclerView
    private lateinit var mIvShareTip: ImageView
    private lateinit var mWgtLoading: LoadingView

    /**
     * Kept after the first successful load so a login or logout can rebind it with fresh detail
     * data; it is null before that.
     */
    private var briefView: NftProjectDetailBriefView? = null
    /**
     * Created on the first multi-item response and then reused: refreshes replace its items,
     * load-more appends to them, and its product count gives the next page offset.
     */
    private var productAdapter: NftProjectDetailProductAdapter? = null
    /**
     * Footer adapter kept beside productAdapter; its has-more flag is updated on every list
     * response and cleared on errors.
     */
    private var moreAdapter: NftProjectDetailMoreAdapter? = null
    /**
     * Card shown when a fresh load returns exactly one item; kept so that later single-item
     * responses rebind it instead of adding another section.
     */
    private var singleCardView: NftProjectDetailCardView? = null

    /**
     * Sent as sortAsc; false is both the starting value and the value after a sort is cleared.
     */
    private var sortAscending: Boolean = false
    /**
     * Sent as the list sort type; empty means no sort, and the filter callback sets PRICE,
     * RARITY_LEVEL or empty.
     */
    private var sortType: String = ""

    /**
     * Index of the filter bar's adapter in the section list, set when that bar is built; it stays
     * NO_POSITION otherwise, so filter changes then skip scrolling.
     */
    private var scrollPosition = RecyclerView.NO_POSITION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_social_nft_project_detail)
        // Views must be bound before loadData runs, because its callbacks touch the loading view,
        // the header and the RecyclerView.
        initViews()
        loadData()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // 改变状态栏颜色
        StatusBarUtils.setColor(this, ThemeColors.statusBarColor)
        StatusBarUtils.setDarkMode(this)
    }

    /**
     * Only the brief section is refreshed on login or logout; all other sections keep the data
     * from the first load, and nothing is rebound while briefView is still null.
     */
    override fun onUserStatusChange(event: UserStatusEvent) {
        super.onUserStatusChange(event)
        // 用户登录/退出时重新加载
        if (event.isLogin || event.isLogout) {
            ApiClient.request(
                Node_nft_GetDigitalArtProjectDetail(projectId),
                object : ApiCallback<Api_NodeDIGITALART_GetDigitalArtProjectDetailPageResp>() {
                    override fun onSuccess(projectDetail: Api_NodeDIGITALART_GetDigitalArtProjectDetailPageResp) {
                        briefView?.bindProjectDetail(projectDetail)
                    }
                })
        }
    }

    private fun initViews() {
        mWgtHeader = findViewById(R.id.wgt_nft_project_detail_header)
        mRvContent = findViewById(R.id.rv_nft_project_detail_content)
        mIvShareTip = findViewById(R.id.iv_nft_project_detail_share_tip)
        mWgtLoading = findViewById(R.id.wgt_nft_project_detail_loading)

        // header
        mWgtHeader.setMode("dark")
        mWgtHeader.setPagePath(navigatorPath)

        // The share-click callback hides the share tip; the more-click and hide callbacks do
        // nothing.
        val wgtMore = mWgtHeader.wgtMore
        wgtMore.setStatCallback(object : MoreLayout.StatCallback {
            override fun onMoreClick() {

            }

            override fun onHide() {

            }

            override fun onShareClick() {
                mIvShareTip.visibility = View.GONE
            }

        })

        // 延迟显示分享提示
        ThreadUtils.getMain().postDelayed({
            // After 1.5 seconds the tip is shown only if the header's more layout is visible and
            // glanceTaskType equals LOTTERY ignoring case, e.g. lottery passes but LOTTERY_X does
            // not.
            val moreLayout = mWgtHeader.wgtMore
            if (moreLayout.visibility == View.VISIBLE) {
                if ("LOTTERY".equals(glanceTaskType, true)) {
                    mIvShareTip.visibility = View.VISIBLE
                    ImageLoader.load(
                        mIvShareTip,
                        "https://asset.shop.example/mobile/ios/icon/icon_lottery_share.png"
                    )
                }
            }
        }, 1500)
    }

    /**
     * Fetches the project detail. onStart shows the loading state, success builds every section
     * and starts the item list, and failure shows an error whose click reruns this method.
     */
    private fun loadData() {
        ApiClient.request(
            Node_nft_GetDigitalArtProjectDetail(projectId),
            object : ApiCallback<Api_NodeDIGITALART_GetDigitalArtProjectDetailPageResp>() {

                override fun onStart() {
                    mWgtLoading.showLoadingDefault()
                }

                override fun onSuccess(projectDetail: Api_NodeDIGITALART_GetDigitalArtProjectDetailPageResp) {
                    // Returns before touching any view unless ActivityUtils.isAlive still reports
                    // the activity alive when the response arrives.
                    if (!ActivityUtils.isAlive(mActivity)) return
                    mWgtLoading.showData()

                    mWgtHeader.setTitle(projectDetail.title)
                    // The order in which adapters are added here is the order in which sections
                    // appear on screen; most sections are followed by a margin adapter.
                    val adapters = ArrayList<DelegateAdapter.Adapter<*>>()

                    // banner
                    projectDetail.imageInfo?.let {
                        adapters.add(NftProjectDetailBannerAdapter(it))
                        adapters.add(ArtMarginAdapter(Dimens.sectionGap))
                    }

                    // brief
                    briefView = NftProjectDetailBriefView(mActivity).apply {
                        bindProjectDetail(projectDetail)
                    }
                    adapters.add(
                        SimpleViewAdapter(
                            briefView!!,
                            j(),
                            5001
                        )
                    )
                    adapters.add(ArtMarginAdapter(Dimens.sectionGap))

                    // 作者信息
                    projectDetail.userSimpleInfo?.let {
                        val authorView = NftProjectDetailAuthorView(mActivity).apply {
                            setPadding(Dimens.sideGap, 0, Dimens.sideGap, 0)
                            bindProjectDetail(projectDetail)
                        }
                        adapters.add(
                            SimpleViewAdapter(
                                authorView,
                                j(),
                                5002
                            )
                        )
                        adapters.add(ArtMarginAdapter(Dimens.sectionGap))
                    }

                    // 本期藏品
                    if (!StringUtils.isEmpty(projectDetail.projectDescription)) {
                        val labelDescView = ArtLabelDescView(mActivity).apply {
                            setPadding(Dimens.sideGap, 0, Dimens.sideGap, 0)
                            setLabel("本期藏品", 16f, ThemeColors.titleColor)
                            // Unlimited-quantity projects show only the collection count, e.g. 5
                            // gives 5种藏品; other play methods also append the issued quantity, e.g.
                            // 5 and 1000 give 5种藏品，共1000份.
                            if ("LIMITED_TIME_UNLIMITED_QUANTITY" == projectDetail.playMethodType) {
                                setDesc(
                                    projectDetail.collectionTotal.toString() + "种藏品",
                                    14f,
                                    ThemeColors.descColor
                                )
                            } else {
                                setDesc(
                                    projectDetail.collectionTotal.toString() + "种藏品，共" + projectDetail.quantityIssued.toString() + "份",
                                    14f,
                                    ThemeColors.descColor
                                )
                            }
                        }
                        adapters.add(
                            SimpleViewAdapter(
                                labelDescView,
                                j(),
                                5003
                            )
                        )
                        // The side gap, not the section gap, separates the heading from the
                        // description text below it.
                        adapters.add(ArtMarginAdapter(Dimens.sideGap))
                        val descriptionView = TextView(mActivity).apply {
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            setPadding(Dimens.sideGap, 0, Dimens.sideGap, 0)
                            textSize = 13f
                            setLineSpacing(0f, 1.2f)
                            setTextColor(ThemeColors.descColor)
                            text = projectDetail.projectDescription
                        }
                        adapters.add(
                            SimpleViewAdapter(
                                descriptionView,
                                j(),
                                5004
                            )
                        )
                        adapters.add(ArtMarginAdapter(Dimens.sectionGap))
                    }

                    // 最近收藏
                    if (!StringUtils.isCollectionEmpty(projectDetail.collectUserInfoList)) {
                        val collectView = NftProjectDetailCollectView(mActivity).apply {
                            setPadding(Dimens.sideGap, 0, Dimens.sideGap, 0)
                            setProjectDetail(projectDetail)
                        }
                        adapters.add(
                            SimpleViewAdapter(
                                collectView,
                                j(),
                                5013
                            )
                        )
                        adapters.add(ArtMarginAdapter(Dimens.sectionGap))
                    }

                    // bannerImage
                    if (!StringUtils.isEmpty(projectDetail.bannerImage?.url)) {
                        val layoutHelper = j().apply {
                            a(Dimens.sideGap, 0, Dimens.sideGap, 0)
                        }
                        val bannerView = ScaleImageView(mActivity).apply {
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )

                            // With both dimensions positive, the view scales to height over width,
                            // e.g. 750 by 300 gives 0.4; otherwise adjustViewBounds lets the
                            // loaded image size the view. The check also avoids dividing by zero.
                            if (projectDetail.bannerImage.width > 0 && projectDetail.bannerImage.height > 0) {
                                val width = projectDetail.bannerImage.width
                                val height = projectDetail.bannerImage.height
                                applyScale(height.toFloat() / width)
                            } else {
                                adjustViewBounds = true
                            }

                            // Each tap first reports a click event carrying the page link, then
                            // opens that same link through Navigator.
                            setOnClickListener(object : SafeClickListener() {
                                override fun onSafeClick(v: View) {
                                    SAStat.clickActivity(
                                        mActivity,
                                        "e_68202206021736",
                                        SAStat.EventMore.build("url", projectDetail.bannerImage.pageLink)
                                    )
                                    Navigator.open(mActivity, projectDetail.bannerImage.pageLink)
                                }
                            })

                            ImageLoader.load(this, projectDetail.bannerImage.url)
                        }
                        adapters.add(
                            SimpleViewAdapter(
                                bannerView,
                                layoutHelper,
                                5012
                            )
                        )
                        adapters.add(ArtMarginAdapter(Dimens.sectionGap))
                    }

                    // 优惠券
                    if (!StringUtils.isEmpty(projectDetail.couponImageInfo?.url)) {
                        val layoutHelper = j().apply {
                            a(Dimens.sideGap, 0, Dimens.sideGap, 0)
                        }
                        val couponView = ScaleImageView(mActivity).apply {
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )

                            if (projectDetail.couponImageInfo.width > 0 && projectDetail.couponImageInfo.height > 0) {
                                val width = projectDetail.couponImageInfo.width
                                val height = projectDetail.couponImageInfo.height
                                applyScale(height.toFloat() / width)
                            } else {
                                adjustViewBounds = true
                            }
                            ImageLoader.load(this, projectDetail.couponImageInfo.url)
                        }
                        adapters.add(
                            SimpleViewAdapter(
                                couponView,
                                layoutHelper,
                                5005
                            )
                        )
                        adapters.add(ArtMarginAdapter(Dimens.sectionGap))
                        SAStat.exposeActivity(
                            mActivity,
                            "e_68202201261142",
                            SAStat.EventMore.build().withVid(projectDetail._vid)
                        )
                    }

                    // filter bar
                    if (projectDetail.isCanShowSearchBox) {
                        val filterView = NftProjectDetailFilterView(mActivity).apply {
                            bindProjectDetail(projectDetail, object : FilterListener {
                                override fun onFilter(type: String, sort: String) {
                                    /*
                                     * sortType:
                                     *  PRICE —— 价格
                                     *  RARITY_LEVEL —— 稀有度
                                     *
                                     * sortAsc
                                     *  true —— 升序
                                     *  false —— 降序
                                     *
                                     * == sort
                                     *  SORT_CLEAR —— 取消排序
                                     *
                                     * == type
                                     *  TYPE_PRICE —— 按照价格排序
                                     *  TYPE_RANK —— 按照稀有度排序
                                     */

                                    var status = ""
                                    // Maps the bar's type and sort into the request fields and a
                                    // stat label: TYPE_PRICE with SORT_UP gives PRICE, true and
                                    // priceAscending; TYPE_RANK with any other sort gives
                                    // RARITY_LEVEL, false and rarityDescending; SORT_CLEAR gives
                                    // empty, false and none.
                                    if ("SORT_CLEAR" == sort) {
                                        sortType = ""
                                        sortAscending = false
                                        status = "none"
                                    } else {
                                        // An unknown type clears sortType and leaves status empty,
                                        // so the direction is still set but no click event is
                                        // sent.
                                        when (type) {
                                            "TYPE_PRICE" -> {
                                                status = "price"
                                                sortType = "PRICE"
                                            }
                                            "TYPE_RANK" -> {
                                                status = "rarity"
                                                sortType = "RARITY_LEVEL"
                                            }
                                            else -> sortType = ""
                                        }
                                        // Any sort other than SORT_UP counts as descending; the
                                        // direction suffix is added only when a known type
                                        // produced a label.
                                        sortAscending = if ("SORT_UP" == sort) {
                                            if (status.isNotEmpty()) {
                                                status += "Ascending"
                                            }
                                            true
                                        } else {
                                            if (status.isNotEmpty()) {
                                                status += "Descending"
                                            }
                                            false
                                        }
                                    }

                                    // Reloads from offset zero with the fields just set, so this
                                    // call must come after them.
                                    loadSpuList(false)

                                    if (status.isNotEmpty()) {
                                        // 点击顺序、排序
                                        SAStat.clickActivity(
                                            mActivity, "e_68202204181609",
                                            SAStat.EventMore.build()
                                                .withVid(projectDetail._vid)
                                                .putKv("status", status)
                                        )
                                    }

                                    // 滚动到过滤
                                    if (scrollPosition > 0) {
                                        // Scrolls only when the layout manager is a
                                        // LinearLayoutManager, using the adapter index stored in
                                        // scrollPosition as the target.
                                        val manager = mRvContent.layoutManager
                                        if (manager is LinearLayoutManager) {
                                            manager.scrollToPosition(scrollPosition)
                                        }
                                    }
                                }
                            })
                        }
                        // StickyLayoutHelper keeps the filter bar pinned while the list scrolls
                        // beneath it.
                        adapters.add(
                            SimpleViewAdapter(
                                filterView,
                                StickyLayoutHelper(),
                                5011
                            )
                        )
                        adapters.add(ArtMarginAdapter(Dimens.searchGap))
                        // The filter bar and its margin were the last two adds, so size minus 2 is
                        // the filter bar's index, e.g. 9 adapters give 7.
                        scrollPosition = adapters.size - 2
                    }

                    // A new layout manager and DelegateAdapter are installed on each successful
                    // load, including retries; loadSpuList later casts mRvContent.adapter back to
                    // DelegateAdapter.
                    val layoutManager = VirtualLayoutManager(mActivity)
                    val delegateAdapter = DelegateAdapter(layoutManager)
                    delegateAdapter.setAdapters(adapters)

                    mRvContent.layoutManager = layoutManager
                    mRvContent.adapter = delegateAdapter

                    // stat
                    val more = SAStat.EventMore.build().withVid(projectDetail._vid)
                    // briefView was assigned earlier in this callback, so the non-null assertion
                    // holds here.
                    SAStat.exposeActivity(mActivity, "e_68202201261139", more.putKv("status", briefView!!.getSaleStatus()))
                    // 加载商品列表
                    loadSpuList(false)
                }

                // Shows the message with a retry action that reruns the whole detail load.
                override fun onError(simpleMsg: SimpleMsg) {
                    mWgtLoading.showErrorMessage(simpleMsg.content, View.OnClickListener {
                        loadData()
                    })
                }
            })
    }


    /**
     * Fetches one page of items with the current sort. With isLoadMore false it starts at offset
     * zero and may rebuild the list; with true it appends after what productAdapter already holds.
     */
    private fun loadSpuList(isLoadMore: Boolean) {
        val param = Api_NodeDIGITALART_DigitalArtProjectSpuIdSearchParam()
        param.projectId = projectId
        param.sortType = sortType
        param.sortAsc = sortAscending

        val parameter = Api_NodeDIGITALART_PageParameter()
        // Page size is 20; a load-more offset is the product count already held, e.g. 40 when the
        // adapter holds 40 products, or 0 when no product adapter exists yet.
        parameter.limit = 20
        if (isLoadMore) {
            parameter.offset = if (productAdapter != null) productAdapter!!.productCount else 0
        } else {
            parameter.offset = 0
        }

        ApiClient.request(
            Node_nft_GetDigitalArtProjectDetailSpuListV2(param, parameter),
            object : ApiCallback<Api_NodeDIGITALART_GetDigitalArtProjectDetailSpuListRespV2>() {
                override fun onSuccess(resp: Api_NodeDIGITALART_GetDigitalArtProjectDetailSpuListRespV2) {
                    if (!ActivityUtils.isAlive(mActivity)) return

                    val contentAdapter = mRvContent.adapter as DelegateAdapter
                    // Null lists count as zero, e.g. 0 on sale and 1 sold out give a total of 1.
                    val totalCount = (resp.inSaleSpuList?.size ?: 0) + (resp.saleOutSpuList?.size ?: 0)
                    // A fresh load with exactly one item shows the detail card instead of the
                    // list; load-more responses always take the list branch.
                    if (!isLoadMore && totalCount == 1) {
                        // 单个商品时直接展示详情卡片
                        val layoutHelper = j().apply {
                            a(Dimens.sideGap, 0, Dimens.sideGap, 0)
                        }
                        val cardView = singleCardView ?: NftProjectDetailCardView(mActivity)

                        // Prefers the on-sale item; if that list is null or empty, the single item
                        // must be the sold-out one.
                        val spu = if (resp.inSaleSpuList.isNullOrEmpty()) {
                            resp.saleOutSpuList!![0]
                        } else {
                            resp.inSaleSpuList!![0]
                        }
                        // The second argument is true when the item has a non-empty feature info
                        // list.
                        cardView.bind(spu, !StringUtils.isCollectionEmpty(spu?.digitalCollectionExtValue?.featureInfoList), true, 0)

                        // Only the first single-item response adds the card and a product-gap
                        // margin; later ones just rebind the stored card.
                        if (singleCardView == null) {
                            singleCardView = cardView
                            contentAdapter.addAdapter(
                                SimpleViewAdapter(
                                    cardView,
                                    layoutHelper,
                                    5006
                                )
                            )
                            contentAdapter.addAdapter(ArtMarginAdapter(Dimens.productGap))
                        }
                        contentAdapter.notifyDataSetChanged()
                    } else {
                        // 商品列表
                        if (isLoadMore) {
                            productAdapter?.let {
                                it.addProducts(resp.inSaleSpuList, resp.saleOutSpuList)
                                it.setHasMore(resp.hasMore)
                                it.notifyDataSetChanged()
                            }

                            moreAdapter?.let {
                                it.setHasMore(resp.hasMore)
                                it.notifyDataSetChanged()
                            }
                        } else {
                            // Collects only adapters that do not exist yet; a refresh after a
                            // filter change replaces the items of the existing adapters in place.
                            val adapters = ArrayList<DelegateAdapter.Adapter<*>>()
                            if (productAdapter == null) {
                                productAdapter = NftProjectDetailProductAdapter().apply {
                                    setProducts(resp.inSaleSpuList, resp.saleOutSpuList)
                                    setHasMore(resp.hasMore)
                                    // The product adapter asks for the next page through this
                                    // listener, and a request is sent only when it reports more
                                    // items.
                                    setOnLoadMore(object : NftProjectDetailProductAdapter.OnLoadMoreListener {
                                        override fun onLoadMore(hasMore: Boolean) {
                                            if (hasMore) {
                                                loadSpuList(true)
                                            }
                                        }
                                    })
                                }
                                adapters.add(productAdapter!!)
                            } else {
                                productAdapter!!.apply {
                                    setProducts(resp.inSaleSpuList, resp.saleOutSpuList)
                                    setHasMore(resp.hasMore)
                                }
                                productAdapter!!.notifyDataSetChanged()
                            }

                            if (moreAdapter == null) {
                                moreAdapter = NftProjectDetailMoreAdapter().apply {
                                    setHasMore(resp.hasMore)
                                }
                                adapters.add(moreAdapter!!)
                            } else {
                                moreAdapter!!.setHasMore(resp.hasMore)
                                moreAdapter!!.notifyDataSetChanged()
                            }

                            // New adapters exist only on the first list response; they are
                            // appended after the sections from loadData and followed by a
                            // product-gap margin.
                            if (adapters.isNotEmpty()) {
                                adapters.add(ArtMarginAdapter(Dimens.productGap))
                                contentAdapter.addAdapters(adapters)
                                contentAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }

                // On failure the message is shown and both adapters have their has-more flag
                // cleared, whether the failed request was a fresh load or a load-more.
                override fun onError(simpleMsg: SimpleMsg) {
                    ToastUtils.show(simpleMsg.content)
                    if (productAdapter != null) {
                        productAdapter!!.setHasMore(false)
                        productAdapter!!.notifyDataSetChanged()
                    }

                    if (moreAdapter != null) {
                        moreAdapter!!.setHasMore(false)
                        moreAdapter!!.notifyDataSetChanged()
                    }
                }
            })
    }
}

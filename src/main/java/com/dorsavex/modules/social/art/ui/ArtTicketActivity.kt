/*
 * Shows an art exhibition ticket page for one spuId. onCreate binds the views, wires the header,
 * the scroll listener and four section tabs, then fetches the ticket through ProductApiProvider
 * with a TicketCallback. On success the callback sets up the bottom consult and buy bar and builds
 * an ordered list of vlayout sub-adapters, which a DelegateAdapter shows in contentRecycler:
 * poster, optional live, points, posts, body, artists, ticket notes and recommendations. While
 * building, it records a flat item position near each section title in bodyPosition,
 * artistPosition, servicePosition and recommendPosition, and the scroll listener and tab clicks
 * read these. exhibitionDetail holds the latest loaded detail and is read at click time, in event
 * handling, and by a refetch on login or logout.
 */
package com.dorsavex.modules.social.art.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.modules.social.art.shared.api.ProductApiProvider
import app.modules.social.art.shared.event.AnnouncementCallback
import app.social.core.base.account.login.LoginGuard
import app.modules.social.art.shared.model.AnnouncementViewModel
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.i.j
import com.dorsavex.m.app.client.api.request.SocialKnowledge_GetEntryDetail
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_SpuSimpleInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALPOST_VideoInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtNewProductInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtExhibitionsDetailResponse
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ImageInfo
import com.dorsavex.m.app.client.api.resp.Api_SOCIALKNOWLEDGE_KnowledgeEntryDetail
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiCallback2
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.social.R
import com.dorsavex.modules.social.art.adapter.ArtLineAdapter
import com.dorsavex.modules.social.art.adapter.ArtMarginAdapter
import com.dorsavex.modules.social.art.adapter.ArtTicketLiveAdapter
import com.dorsavex.modules.social.art.adapter.ArtTicketPostAdapter
import com.dorsavex.modules.social.art.adapter.ArtTicketRecommendAdapter
import com.dorsavex.modules.social.art.widget.ArtArticleArtistView
import com.dorsavex.modules.social.art.widget.ArtHeaderView
import com.dorsavex.modules.social.art.widget.ArtLabelView
import com.dorsavex.modules.social.art.widget.ArtTicketModuleView
import com.dorsavex.modules.social.art.widget.ArtTicketPointView
import com.dorsavex.modules.social.art.widget.ArtTicketPosterView
import com.dorsavex.modules.social.art.widget.ArtTicketTabView
import com.dorsavex.modules.social.art.widget.ArtVideoView
import com.dorsavex.modules.social.art.widget.ArtWorksView
import com.dorsavex.modules.social.article.widget.LongArticleBodyArtView
import com.dorsavex.modules.social.article.widget.LongArticleBodyProductView
import com.milania.common.adapter.SimpleViewAdapter
import com.milania.common.base.BaseActivity
import com.milania.common.event.UserStatusEvent
import com.milania.common.image.ImageLoader
import com.milania.common.bridge.ProductBuyBridge
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.utils.ActivityUtils
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.ToastUtils
import com.milania.common.widgets.LoadingView
import com.milania.common.widgets.ScaleImageView
import com.milania.common.widgets.richtext.FixedRichAdapter
import com.milania.common.widgets.video.VideoInfo
import com.milania.navigator.Navigator
import com.milania.navigator.annotation.Autowired
import com.milania.utils.DisplayUtils
import com.milania.utils.StringUtils
import com.milania.yitbridge.DebugFlags
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ArtTicketActivity : BaseActivity() {
    /**
     * Product id marked for injection under the key "spuId"; it keys every ticket fetch, the
     * booking call and the event filter, and stays 0 if nothing sets it.
     */
    @Autowired("spuId")
    @JvmField
    var spuId: Int = 0

    /**
     * These view references are assigned in releaseFixedOrientation; reading any of them before
     * that call throws because they are lateinit.
     */
    private lateinit var bottomLayout: RelativeLayout
    private lateinit var serviceIcon: ImageView
    private lateinit var buyButton: TextView
    private lateinit var loadingView: LoadingView
    private lateinit var headerView: ArtHeaderView
    private lateinit var contentRecycler: RecyclerView
    private lateinit var tabLayout: LinearLayout
    private lateinit var bodyTab: ArtTicketTabView
    private lateinit var artistTab: ArtTicketTabView
    private lateinit var serviceTab: ArtTicketTabView
    private lateinit var recommendTab: ArtTicketTabView
    /**
     * Set only when the artist section has exactly one artist; kept so onUserStatusChange can
     * rebind it with freshly fetched detail without rebuilding the list.
     */
    private var moduleView: ArtTicketModuleView? = null

    /**
     * Latest detail from a fetch; click listeners read it at click time through safe calls, so
     * they see refreshed values and still run if it later becomes null.
     */
    private var exhibitionDetail: Api_NodeSOCIAL_GetArtExhibitionsDetailResponse? = null

    /**
     * Flat adapter positions used by the tabs; -1 means the section was not built in the latest
     * load, and each is set right after that section's title is added.
     */
    private var bodyPosition = -1
    private var artistPosition = -1
    private var servicePosition = -1
    private var recommendPosition = -1



    /**
     * Drives the loading view through a fetch and builds the whole page on success; every retry
     * from the error view creates a new instance through isWindowTranslucent.
     */
    private inner class TicketCallback : ApiCallback2<AnnouncementViewModel>() {
        override fun onStart() {
            loadingView.showLoadingDefault()
        }

        override fun onError(simpleMsg: SimpleMsg) {
            // The lambda is the retry action: it calls isWindowTranslucent, which refetches with a
            // fresh TicketCallback.
            loadingView.showErrorMessage(simpleMsg.content) { isWindowTranslucent() }
        }

        override fun onSuccess(ticket: AnnouncementViewModel) {
            // The response can arrive after the activity is gone, so it returns before touching
            // any view.
            if (!ActivityUtils.isAlive(activityRef)) {
                return
            }

            // A missing detail shows a toast and leaves the page; no list is built and the loading
            // view is not switched to data.
            if (ticket.mExhibitionDetail == null) {
                ToastUtils.showToast("该商品已下架")
                onBackPressed()
                return
            }

            loadingView.showData()

            // Reset before rebuilding so a section absent from this response cannot keep a
            // position from an earlier load, which would make its tab jump to a wrong item.
            bodyPosition = -1
            artistPosition = -1
            servicePosition = -1
            recommendPosition = -1

            // Stored before the listeners below are created, since they read this field rather
            // than the local detail.
            exhibitionDetail = ticket.mExhibitionDetail!!

            ticket.mExhibitionDetail!!.let { detail ->
                // 底部按钮
                if (detail.bottomInfo == null) {
                    // GONE frees the bar's space, while the buy button below uses INVISIBLE, which
                    // keeps its slot inside the bar.
                    bottomLayout.visibility = View.GONE
                } else {
                    bottomLayout.visibility = View.VISIBLE
                    // 客服入口
                    if (detail.bottomInfo.consultantInfo == null) {
                        serviceIcon.visibility = View.GONE
                    } else {
                        serviceIcon.visibility = View.VISIBLE
                        serviceIcon.setOnClickListener(object : SafeClickListener() {
                            override fun onSafeClick(v: View) {
                                // The vid comes from exhibitionDetail at click time, so it is null
                                // if a later refetch cleared the detail.
                                SAStat.clickActivity(activityRef, "e_68202109021643", SAStat.EventMore.build().withVid(exhibitionDetail?._vid))
                                val context = v.context
                                // The consult link is read when the login-guarded action runs, not
                                // captured now, so a later refresh changes the target page.
                                LoginGuard.runWithLogin(context) { Navigator.open(context, exhibitionDetail?.bottomInfo?.consultantInfo?.consultPageLink) }
                            }
                        })
                    }

                    // 按钮
                    val btns = detail.bottomInfo.bottomBtns
                    // Only the first entry of bottomBtns is used; an empty or null list, or a null
                    // first entry, hides the button but keeps its space.
                    if (btns.isNullOrEmpty()) {
                        buyButton.visibility = View.INVISIBLE
                    } else {
                        val btn = detail.bottomInfo.bottomBtns[0]
                        if (btn == null) {
                            buyButton.visibility = View.INVISIBLE
                        } else {
                            buyButton.visibility = View.VISIBLE
                            // A "disabled" button stays visible with its text and colors but has
                            // any earlier click listener removed.
                            if ("disabled" == btn.clickType) {
                                buyButton.setOnClickListener(null)
                            } else {
                                buyButton.setOnClickListener(object : SafeClickListener() {
                                    override fun onSafeClick(v: View) {
                                        SAStat.clickActivity(activityRef, "e_68202109021642", SAStat.EventMore.build().withVid(exhibitionDetail?._vid))
                                        // The booking service is looked up on each click and the
                                        // call is skipped when DebugFlags returns none; spuId is
                                        // passed with fixed extra arguments.
                                        DebugFlags.getService(ProductBuyBridge::class.java)?.startBooking(activityRef, spuId, "", 3, 100)
                                    }
                                })
                            }
                            buyButton.text = btn.text
                            // Missing server colors fall back to opaque white text on an opaque
                            // dark gray background.
                            buyButton.setTextColor(StringUtils.orDefault(btn.fontColor, "#FFFFFFFF"))
                            buyButton.setBackgroundColor(StringUtils.orDefault(btn.backgroundColor, "#FF333333"))
                        }
                    }
                }
            }

            // The order of adds below is the on-screen order, and countItems over this list turns
            // that order into the flat positions the tabs use.
            val adapterList = mutableListOf<DelegateAdapter.Adapter<*>>()

            // 海报信息
            ticket.mExhibitionDetail?.let { detail ->
                val posterView = ArtTicketPosterView(activityRef)
                posterView.bind(detail)
                // The detail was checked non-null above, so this block always runs and the list
                // starts with the poster and a divider; the body section therefore never reads the
                // last element of an empty list.
                adapterList.add(SimpleViewAdapter(posterView, j().apply { }, 3000).apply { })
                adapterList.add(ArtLineAdapter(0,0,0,Dimens.sectionSpacing))
            }

            // 直播预告
            ticket.mExhibitionDetail?.let { detail ->
                if (!detail.livePosts.isNullOrEmpty()) {
                    // The live adapter gets the whole detail and is followed by a section spacer
                    // only when livePosts has entries.
                    adapterList.add(ArtTicketLiveAdapter(detail))
                    adapterList.add(ArtMarginAdapter(Dimens.sectionSpacing))
                }
            }

            // 看点
            ticket.mExhibitionDetail?.let { detail ->
                if (!detail.exhibitionWorthyPoints.isNullOrEmpty()) {
                    val tickPointView = ArtTicketPointView(activityRef)
                    // Reads the same points list through ticket.mExhibitionDetail, which is the
                    // detail bound in this block.
                    tickPointView.setPoints(ticket.mExhibitionDetail!!.exhibitionWorthyPoints)
                    val layoutPoint = j()
                    adapterList.add(SimpleViewAdapter(tickPointView, layoutPoint, 3002))
                    adapterList.add(ArtMarginAdapter(Dimens.sectionSpacing))
                }
            }

            // 相关文章
            ticket.mExhibitionDetail?.let { detail ->
                if (!detail.relatedPosts.isNullOrEmpty()) {
                    // The posts adapter also gets the whole detail, and its block ends with a
                    // margin rather than a divider, like the live and points blocks.
                    adapterList.add(ArtTicketPostAdapter(detail))
                    adapterList.add(ArtMarginAdapter(Dimens.sectionSpacing))
                }
            }

            // 展览介绍 bodyPosition
            ticket.mExhibitionDetail?.let { detail ->
                if (!detail.dynamicEntityList.isNullOrEmpty()) {

                    // 间距
                    if (adapterList[adapterList.size - 1] is ArtLineAdapter == false) {
                        // Adds a divider only when the list does not already end with one: the
                        // poster block ends with an ArtLineAdapter, while the live, points and
                        // posts blocks end with ArtMarginAdapter.
                        adapterList.add(ArtLineAdapter(0,0,0,Dimens.sectionSpacing))
                    }

                    val bodyTitle = ArtLabelView(activityRef)
                    bodyTitle.setPadding(Dimens.sidePadding, 0, Dimens.sidePadding, Dimens.bottomPadding)
                    bodyTitle.setContent("展览介绍", 16f)
                    // After this title is added, bodyPosition becomes the total item count minus
                    // two; with eight items before a one-item title the count is 9 and the
                    // position is 7, the last item above the title.
                    adapterList.add(SimpleViewAdapter(bodyTitle, j().apply {
                    }, 3004))

                    // 给 tab 用
                    bodyPosition = countItems(adapterList) - 2

                    // 展览介绍
                    val bodyAdapterList = mutableListOf<DelegateAdapter.Adapter<*>>()

                    // Whether the section exists is decided by detail.dynamicEntityList, but its
                    // rows come from ticket.mExhibitionBody, a mixed list dispatched by runtime
                    // type; elements of any other type yield no adapter and are skipped.
                    ticket.mExhibitionBody!!.forEach {
                        var bodyAdapter: DelegateAdapter.Adapter<*>? = null
                        // A fresh helper with side padding is made per element; the text and
                        // new-product branches do not use it.
                        val bodyLayoutHelper = j()
                        bodyLayoutHelper.setPaddingLeft(Dimens.sidePadding)
                        bodyLayoutHelper.setPaddingRight(Dimens.sidePadding)

                        when (it) {
                            // 文本
                            is String -> {
                                // Rich text gets the full display width and the side paddings
                                // directly, since this adapter is not given bodyLayoutHelper.
                                val adapter = FixedRichAdapter(it).apply {
                                    setMeasureWidth(DisplayUtils.getDisplayWidth())
                                    setCellMarginBottom(Dimens.cellMarginBottom)
                                    setParentPaddingLeft(Dimens.sidePadding)
                                    setParentPaddingRight(Dimens.sidePadding)
                                }
                                bodyAdapter = adapter
                            }
                            // 图片
                            is Api_NodeSOCIAL_ImageInfo -> {
                                val bodyImageView = ScaleImageView(activityRef)
                                // Scale is height over width: width 1200 and height 900 give 0.75,
                                // width 1080 and height 1920 give about 1.78, and a non-positive
                                // side falls back to 0.75.
                                if (it.width > 0 && it.height > 0) {
                                    bodyImageView.applyScale(it.height * 1.0f / it.width)
                                } else {
                                    bodyImageView.applyScale(0.75f)
                                }
                                bodyImageView.setBackgroundColor(ThemeColors.imageBackground);
                                bodyImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                bodyImageView.setOnClickListener(object : SafeClickListener(){
                                    override fun onSafeClick(v: View) {
                                        // The lambda captures this element, so each image opens
                                        // its own linkUrl.
                                        Navigator.open(v.context, it.linkUrl);
                                    }
                                });
                                ImageLoader.load(bodyImageView, it.url)
                                bodyAdapter = SimpleViewAdapter(bodyImageView, bodyLayoutHelper, 3005)
                            }
                            // 视频
                            is Api_NodeSOCIALPOST_VideoInfo -> {
                                val videoInfo = VideoInfo()
                                // Used when there is no cover image or its width is not positive.
                                // Otherwise the cover's height over width sets the scale.
                                var videoScale = 0.75f
                                // Only the cover supplies firstViewurl, and its url is set even
                                // when the cover width is not positive.
                                if (it.coverImageInfo != null) {
                                    videoInfo.firstViewurl = it.coverImageInfo.url
                                    if (it.coverImageInfo.width > 0) {
                                        videoScale = it.coverImageInfo.height * 1.0f / it.coverImageInfo.width
                                    }
                                }
                                // Only the first entry of videoDataList is used; with none,
                                // videoInfo gets no url, size, duration or dimensions. Size and
                                // duration are stored as their toString text.
                                if (!it.videoDataList.isNullOrEmpty()) {
                                    val videoData = it.videoDataList[0]
                                    videoInfo.url = videoData.videoUrl
                                    videoInfo.width = videoData.width
                                    videoInfo.height = videoData.height
                                    videoInfo.videoSize = videoData.videoSize.toString()
                                    videoInfo.duration = videoData.duration.toString()
                                }

                                val videoView = ArtVideoView(activityRef)
                                videoView.bindView(videoInfo, videoScale, Dimens.videoSpacing)

                                bodyAdapter = SimpleViewAdapter(videoView, bodyLayoutHelper, 3006)
                            }
                            // 关联商品
                            is Api_NodePRODUCT_SpuSimpleInfo -> {
                                val productView = LongArticleBodyProductView(activityRef)
                                // postId is turned into text with Kotlin's nullable toString, so a
                                // null detail or id gives the text "null".
                                productView.bind(it, exhibitionDetail?.postId.toString(), exhibitionDetail?.userInfo?.id)
                                bodyAdapter = SimpleViewAdapter(productView, bodyLayoutHelper, 3007)
                            }
                            // 展览商品
                            is Api_NodeSOCIAL_ArtProductInfo -> {
                                val workView = LongArticleBodyArtView(activityRef)
                                workView.bind(it, -1)

                                bodyAdapter = SimpleViewAdapter(workView, bodyLayoutHelper, 3008)
                            }
                            // 新的展览商品
                            is Api_NodeSOCIAL_ArtNewProductInfo -> {
                                val workView = ArtWorksView(activityRef)
                                workView.bindProductInfo(it)

                                // New product works get a helper with no side padding, unlike the
                                // image, video and product rows.
                                val workLayoutHelper = j().apply {
                                }
                                bodyAdapter = SimpleViewAdapter(workView, workLayoutHelper, 3009)
                            }
                        }

                        if (bodyAdapter != null) {
                            // No spacer goes before the first body row; each later row gets one
                            // above it, itemSpacing when that row is a new product work and
                            // bottomPadding otherwise. Example: text, work, work gives text,
                            // itemSpacing, work, itemSpacing, work.
                            if (!bodyAdapterList.isNullOrEmpty()) {
                                if (it is Api_NodeSOCIAL_ArtNewProductInfo) {
                                    bodyAdapterList.add(ArtMarginAdapter(Dimens.itemSpacing))
                                }  else {
                                    bodyAdapterList.add(ArtMarginAdapter(Dimens.bottomPadding))
                                }
                            }
                            bodyAdapterList.add(bodyAdapter)
                        }
                    }

                    // Body rows are collected separately so the spacer logic sees only body rows,
                    // then appended after the title in one step.
                    adapterList.addAll(bodyAdapterList)

                    // The body section ends with a spacer of scrollOffset height; the tab jumps
                    // also use scrollOffset, as their negated offset.
                    adapterList.add(ArtMarginAdapter(Dimens.scrollOffset))
                }
            }

            // 参展艺术家 artistPosition
            ticket.mExhibitionDetail?.artisanUserInfoList?.let {
                if (!it.isNullOrEmpty()) {
                    adapterList.add(ArtLineAdapter(0,0,0,Dimens.sectionSpacing))

                    val artistTitle = ArtLabelView(activityRef)
                    artistTitle.setPadding(Dimens.sidePadding, 0, Dimens.sidePadding, Dimens.bottomPadding)
                    artistTitle.setContent("参展艺术家", 16f)
                    // artistPosition is computed like bodyPosition, as the total item count minus
                    // two right after this title is added.
                    adapterList.add(SimpleViewAdapter(artistTitle, j().apply {
                    }, 3010))

                    // 给 tab 用
                    artistPosition = countItems(adapterList) - 2

                    // Exactly one artist uses ArtTicketModuleView, stored in moduleView for later
                    // rebinding; two or more use ArtArticleArtistView, which is not kept.
                    if (exhibitionDetail?.artisanUserInfoList!!.size == 1) {
                        moduleView = ArtTicketModuleView(activityRef)
                        moduleView!!.bindDetail(exhibitionDetail!!)

                        val artistCardLayoutHelper = j()
                        artistCardLayoutHelper.setPaddingLeft(Dimens.sidePadding)
                        artistCardLayoutHelper.setPaddingRight(Dimens.sidePadding)
                        adapterList.add(SimpleViewAdapter(moduleView!!, artistCardLayoutHelper, 3012))
                    } else {
                        val artistView = ArtArticleArtistView(activityRef)
                        artistView.bindExhibitionDetail(exhibitionDetail!!)

                        val artistCardLayoutHelper = j()
                        adapterList.add(SimpleViewAdapter(artistView, artistCardLayoutHelper, 3011))
                    }

                    adapterList.add(ArtMarginAdapter(Dimens.sectionSpacing))
                }
            }

            // 购票须知 servicePosition
            ticket.mExhibitionSupport?.let {
                // mExhibitionSupport decides both whether this section exists and what the rich
                // adapter below shows.
                if (!it.isNullOrEmpty()) {
                    adapterList.add(ArtLineAdapter(0,0,0,Dimens.sectionSpacing))

                    val serviceTitle = ArtLabelView(activityRef)
                    serviceTitle.setPadding(Dimens.sidePadding, 0, Dimens.sidePadding, Dimens.bottomPadding)
                    serviceTitle.setContent("购票须知", 16f)
                    adapterList.add(SimpleViewAdapter(serviceTitle, j().apply {
                    }, 3013))

                    // 给 tab 用
                    servicePosition = countItems(adapterList) - 2

                    // Configured the same way as the body's text rows: display width, cell margin
                    // and both side paddings.
                    val serviceAdapter = FixedRichAdapter(ticket.mExhibitionSupport).apply {
                        setMeasureWidth(DisplayUtils.getDisplayWidth())
                        setCellMarginBottom(Dimens.cellMarginBottom)
                        setParentPaddingLeft(Dimens.sidePadding)
                        setParentPaddingRight(Dimens.sidePadding)
                    }
                    adapterList.add(serviceAdapter)
                    adapterList.add(ArtMarginAdapter(Dimens.sectionSpacing))
                }
            }

            // 推荐
            ticket.mExhibitionDetail?.let { detail ->
                if (!detail.recommendList.isNullOrEmpty()) {
                    adapterList.add(ArtLineAdapter(0,0,0,Dimens.sectionSpacing))

                    val recommendTitle = ArtLabelView(activityRef)
                    recommendTitle.setPadding(Dimens.sidePadding, 0, Dimens.sidePadding, Dimens.bottomPadding)
                    recommendTitle.setContent("相关推荐", 16f)
                    adapterList.add(SimpleViewAdapter(recommendTitle, j().apply {
                    }, 3014))

                    // 给 tab 用
                    recommendPosition = countItems(adapterList) - 2

                    // Recommendations are the last optional section; only the closing
                    // bottomPadding spacer follows them.
                    adapterList.add(ArtTicketRecommendAdapter(detail))
                }
            }

            // The closing spacer is added even when every optional section is absent, so the list
            // always ends with it.
            adapterList.add(ArtMarginAdapter(Dimens.bottomPadding))

            // A new layout manager and DelegateAdapter are made on each successful load, so a
            // reload replaces the previous content entirely.
            val layoutManager = VirtualLayoutManager(activityRef)
            val delegateAdapter = DelegateAdapter(layoutManager)
            delegateAdapter.setAdapters(adapterList)

            contentRecycler.layoutManager = layoutManager
            contentRecycler.adapter = delegateAdapter

            // One exposure event is recorded per successful load, after the list is attached.
            ticket.mExhibitionDetail?.let { detail ->
                SAStat.exposeActivity(activityRef, "e_68202109021632", SAStat.EventMore.build().withVid(detail._vid))
            }
        }
    }

    /**
     * Binds every view reference from the layout and wires the header, scroll tracking and tab
     * clicks; it must run after setContentView and before any fetch, since TicketCallback uses
     * these lateinit fields.
     */
    private fun releaseFixedOrientation() {
        bottomLayout = findViewById(R.id.rl_art_ticket_bottom)
        serviceIcon = findViewById(R.id.iv_art_ticket_service)
        buyButton = findViewById(R.id.tv_art_ticket_buy)

        loadingView = findViewById(R.id.wgt_art_ticket_loading)
        headerView = findViewById(R.id.wgt_art_ticket_header)
        contentRecycler = findViewById(R.id.rv_art_ticket_content)

        tabLayout = findViewById(R.id.ll_art_ticket_tab)
        bodyTab = findViewById(R.id.wgt_art_ticket_tab_body)
        artistTab = findViewById(R.id.wgt_art_ticket_tab_artist)
        serviceTab = findViewById(R.id.wgt_art_ticket_tab_service)
        recommendTab = findViewById(R.id.wgt_art_ticket_tab_recommend)

        headerView.setHeaderAlpha(1f)
        headerView.showMore()
        headerView.setTitle("艺术展览")
        headerView.bindPagePath(navigatorPath)
        // The share click only records a statistic; before the first load exhibitionDetail is null
        // and the vid is null.
        headerView.mSaShareClickListener = (View.OnClickListener {
            SAStat.clickActivity(activityRef, "e_68202109021644", SAStat.EventMore.build().withVid(exhibitionDetail?._vid))
        })

        contentRecycler.setHasFixedSize(true)
        // Runs on every scroll step and compares the first completely visible item with the stored
        // section positions.
        contentRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = contentRecycler.layoutManager
                // Before onSuccess installs a layout manager the check fails and nothing changes.
                if (layoutManager is LinearLayoutManager) {
                    val firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                    // The header shows the exhibition title only once the first fully visible item
                    // is past bodyPosition; with no body section bodyPosition is -1 and the
                    // generic title stays.
                    if (exhibitionDetail != null && firstVisiblePosition > 0 && bodyPosition > 0 && firstVisiblePosition > bodyPosition) {
                        headerView.setTitle(exhibitionDetail!!.title)
                    } else {
                        headerView.setTitle("艺术展览")
                    }
                    // The tab bar is shown only when all four sections exist and their positions
                    // rise strictly in page order; if any is missing the bar stays INVISIBLE. The
                    // selected tab is the last section whose position is below the first visible
                    // item: with positions 7, 30, 34 and 40, first visible 31 selects the artist
                    // tab and 7 or less hides the bar.
                    if (firstVisiblePosition > 0 && bodyPosition > 0 && artistPosition > bodyPosition && servicePosition > artistPosition && recommendPosition > servicePosition) {
                        if (firstVisiblePosition > recommendPosition) {
                            tabLayout.visibility = View.VISIBLE
                            bodyTab.isSelected = false
                            artistTab.isSelected = false
                            serviceTab.isSelected = false
                            recommendTab.isSelected = true
                        } else if (firstVisiblePosition > servicePosition) {
                            tabLayout.visibility = View.VISIBLE
                            bodyTab.isSelected = false
                            artistTab.isSelected = false
                            serviceTab.isSelected = true
                            recommendTab.isSelected = false
                        } else if (firstVisiblePosition > artistPosition) {
                            tabLayout.visibility = View.VISIBLE
                            bodyTab.isSelected = false
                            artistTab.isSelected = true
                            serviceTab.isSelected = false
                            recommendTab.isSelected = false
                        } else if (firstVisiblePosition > bodyPosition) {
                            tabLayout.visibility = View.VISIBLE
                            bodyTab.isSelected = true
                            artistTab.isSelected = false
                            serviceTab.isSelected = false
                            recommendTab.isSelected = false
                        } else {
                            tabLayout.visibility = View.INVISIBLE
                        }
                    } else {
                        tabLayout.visibility = View.INVISIBLE
                    }
                }
            }
        })

        bodyTab.setLabel("展览介绍")
        // Jumps only when the section exists; the offset is the negated scrollOffset, so the
        // stored item is placed scrollOffset pixels above the list's top edge.
        bodyTab.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                if (bodyPosition > 0) {
                    val layoutManager = contentRecycler.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        layoutManager.scrollToPositionWithOffset(bodyPosition, -Dimens.scrollOffset)
                    }
                }
            }
        });
        artistTab.setLabel("参展艺术家")
        // Same jump as the body tab, using artistPosition; the service and recommend tabs below
        // follow the same pattern.
        artistTab.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                if (artistPosition > 0) {
                    val layoutManager = contentRecycler.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        layoutManager.scrollToPositionWithOffset(artistPosition, -Dimens.scrollOffset)
                    }
                }
            }
        });
        serviceTab.setLabel("购票须知")
        serviceTab.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                if (servicePosition > 0) {
                    val layoutManager = contentRecycler.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        layoutManager.scrollToPositionWithOffset(servicePosition, -Dimens.scrollOffset)
                    }
                }
            }
        });
        recommendTab.setLabel("相关推荐")
        recommendTab.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                if (recommendPosition > 0) {
                    val layoutManager = contentRecycler.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        layoutManager.scrollToPositionWithOffset(recommendPosition, -Dimens.scrollOffset)
                    }
                }
            }
        });
    }

    /**
     * Starts a ticket fetch for spuId with a new TicketCallback, so every completed fetch rebuilds
     * the page; it is called from onCreate and from the error view's retry.
     */
    private fun isWindowTranslucent() {
        ProductApiProvider.ProductApi.fetchTicket(spuId, TicketCallback())
    }

    /**
     * Sums itemCount over the sub-adapters to turn list order into a flat position; null or empty
     * gives 0, and adapters with 1, 1 and 3 items give 5.
     */
    private fun countItems(list: List<DelegateAdapter.Adapter<*>>?): Int {
        var result = 0
        if (list.isNullOrEmpty()) {
            return result
        }
        for (subAdapter in list) {
            result += subAdapter.itemCount
        }
        return result
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onArtProductEvent(event: AnnouncementCallback) {
        // Only events for this spuId that no subscriber has consumed are handled; the flag is set
        // before the code switch, so events with other codes are marked consumed too.
        if (spuId == event.spuId && !event.consumed) {
            event.consumed = true
            when (event.event) {
                // Code 1000 loads a knowledge entry by id while showing the default loading, then
                // opens ArtKnowledgeActivity with its name and content; on failure the dialog is
                // dismissed and a toast is shown.
                1000 -> {
                    ApiClient.send(SocialKnowledge_GetEntryDetail(event.knowledgeId), object : ApiCallback<Api_SOCIALKNOWLEDGE_KnowledgeEntryDetail>() {
                        override fun onStart() {
                            showDefaultLoading()
                        }

                        override fun onSuccess(detail: Api_SOCIALKNOWLEDGE_KnowledgeEntryDetail) {
                            dismissDialogs()
                            ArtKnowledgeActivity.start(activityRef, detail.name, detail.content)
                        }

                        override fun onError(simpleMsg: SimpleMsg) {
                            dismissDialogs()
                            ToastUtils.showToast(activityRef, "词条加载失败")
                        }

                    })
                }
                // Code 1001 records a click statistic and opens the map page with the event's
                // mapUrl.
                1001 -> {
                    SAStat.clickActivity(activityRef, "e_68202109021633", SAStat.EventMore.build().withVid(exhibitionDetail?._vid))
                    ArtMapActivity.start(activityRef, event.mapUrl)
                }
            }
        }
    }

    /**
     * Order matters: the layout is set before views are bound, and binding comes before the fetch
     * because TicketCallback.onStart uses the lateinit loadingView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_social_art_ticket)
        releaseFixedOrientation()
        isWindowTranslucent()
    }

    override fun onUserStatusChange(event: UserStatusEvent) {
        super.onUserStatusChange(event)
        // On login or logout the ticket is refetched only to refresh exhibitionDetail and the
        // single-artist module; the list, bottom bar and tab positions are not rebuilt.
        if (event.isLogin || event.isLogout) {
            ProductApiProvider.ProductApi.fetchTicket(spuId, object : ApiCallback2<AnnouncementViewModel>() {
                override fun onSuccess(ticket: AnnouncementViewModel) {
                    // This overwrites the field even with null; after that, click handlers reading
                    // exhibitionDetail get null values.
                    exhibitionDetail = ticket.mExhibitionDetail
                    if (exhibitionDetail != null && moduleView != null) {
                        moduleView!!.bindDetail(exhibitionDetail!!)
                    }
                }
            })
        }
    }
}

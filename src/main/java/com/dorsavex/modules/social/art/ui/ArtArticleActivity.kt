/*
 * Displays one art showroom post. onCreate binds the layout's views and listeners, then requests
 * the showroom details for postId through ProductApi. On success it assembles an ordered list of
 * section adapters for a DelegateAdapter on a VirtualLayoutManager: title, optional works strip,
 * optional live posts, optional body blocks (text, image, video, product), optional recommended
 * showrooms, and a closing margin. The loaded detail is kept in artDetail, which stat events,
 * click handlers and the login/logout refresh read later, so they see null until a load succeeds.
 * Scrolling toggles the header between transparent and opaque and restyles the status bar to
 * match, and video views report playback through ArtVideoCallback so an earlier playing view gets
 * paused.
 */
package com.dorsavex.modules.social.art.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.data.social.art.api.showroom.ProductApi
import app.core.data.social.art.model.ArticleDetailResult
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_SpuSimpleInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALPOST_VideoInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtNewProductInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtShowroomDetailsResponse
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ImageInfo
import com.dorsavex.mobile.app.client.facade.ApiCallback2
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.social.R
import com.dorsavex.modules.social.art.adapter.ArtArticleLiveAdapter
import com.dorsavex.modules.social.art.adapter.ArtArticleRecommendAdapter
import com.dorsavex.modules.social.art.adapter.ArtLineAdapter
import com.dorsavex.modules.social.art.adapter.ArtMarginAdapter
import com.dorsavex.modules.social.art.widget.ArtArticleCoverView
import com.dorsavex.modules.social.art.widget.ArtArticleTitleView
import com.dorsavex.modules.social.art.widget.ArtArticleWorksView
import com.dorsavex.modules.social.art.widget.ArtHeaderView
import com.dorsavex.modules.social.art.widget.ArtLabelMoreView
import com.dorsavex.modules.social.art.widget.ArtLabelView
import com.dorsavex.modules.social.art.widget.ArtVideoCallback
import com.dorsavex.modules.social.art.widget.ArtVideoView
import com.dorsavex.modules.social.art.widget.ArtWorksView
import com.dorsavex.modules.social.article.widget.LongArticleBodyArtView
import com.dorsavex.modules.social.article.widget.LongArticleBodyProductView
import com.dorsavex.modules.social.article.widget.sheet.SheetWorksActivity
import com.milania.common.adapter.SimpleViewAdapter
import com.milania.common.base.BaseActivity
import com.milania.common.event.UserStatusEvent
import com.milania.common.image.ImageLoader
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.utils.ActivityUtils
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.ToastUtils
import com.milania.common.utils.window.WindowUtils
import com.milania.common.widgets.LoadingView
import com.milania.common.widgets.ScaleImageView
import com.milania.common.widgets.richtext.FixedRichAdapter
import com.milania.common.widgets.sheet.PartnerActivity
import com.milania.common.widgets.video.VideoInfo
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import com.milania.utils.StringUtils
import com.milania.utils.statusbar.StatusBarUtils
import kotlin.math.abs

class ArtArticleActivity : BaseActivity(), ArtVideoCallback {
    /**
     * Set directly by the generated AutowiredInjector; each details request converts it with
     * StringUtils.parseNumber at call time, so whatever it holds when onCreate runs is what the
     * first request uses.
     */
    @JvmField
    var postId: String = ""

    /**
     * The lateinit views below are assigned in releaseFixedOrientation, all from the content
     * layout except mWgtTitle; touching one before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mWgtHeader: ArtHeaderView
    private lateinit var mWgtCover: ArtArticleCoverView
    private lateinit var mTvWorks: TextView
    /**
     * Created in code rather than found in the layout: it becomes list item 0, and the scroll
     * listener measures its top against the header to decide header opacity.
     */
    private lateinit var mWgtTitle: ArtArticleTitleView
    private lateinit var mRvContent: RecyclerView
    private lateinit var mWgtLoading: LoadingView
    private lateinit var mWgtRefresh: SmartRefreshLayout
    /**
     * Null until a details request succeeds with a non-null mPostDetail. Readers use safe calls,
     * and Kotlin's toString on a null chain produces the text "null" in stat values.
     */
    private var artDetail: Api_NodeSOCIAL_GetArtShowroomDetailsResponse? = null

    /**
     * Assigned only when the loaded post has live posts; when it stays null, the login/logout
     * refresh's calls on it do nothing.
     */
    private var liveAdapter: ArtArticleLiveAdapter? = null

    /**
     * Reset in every onStart and read in onStop, so each visible span is reported on its own.
     */
    private var startTime: Long = 0
    /**
     * Applies status bar styling for an opaque (true) or transparent (false) header, then
     * reapplies status-bar padding to header and cover whether or not the styling branch ran.
     */
    private fun setFullScreen(isFullScreen: Boolean) {
        // Styling is skipped in multi-window mode unless the window is shorter than 200dp: a 150dp
        // split window is restyled, a 400dp one keeps its current status bar.
        if (!WindowUtils.isMultiWindowMode(mActivity) || WindowUtils.getWindowHeight(mActivity) < DisplayUtils.dpToPx(200f)) {
            // The branches call setTransparent and setDarkFont in opposite order; in both the
            // dark-font flag follows isFullScreen, so an opaque header gets dark font and a
            // transparent one does not.
            if (isFullScreen) {
                StatusBarUtils.setTransparent(mActivity, null)
                StatusBarUtils.setDarkFont(mActivity, isFullScreen)
            } else {
                StatusBarUtils.setDarkFont(mActivity, isFullScreen)
                StatusBarUtils.setTransparent(mActivity, null)
            }
        }
        mWgtHeader.applyStatusBarPadding()
        mWgtCover.applyStatusBarPadding()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Order matters: releaseFixedOrientation finds views in this content view, and the details
        // request's onStart uses mWgtLoading, which releaseFixedOrientation assigns.
        setContentView(R.layout.activity_social_art_article)

        releaseFixedOrientation()

        isWindowTranslucent()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Runs after onCreate, so header and cover exist; starts with the transparent-header
        // styling that matches the scroll listener's initial alpha of 0.
        setFullScreen(false)
    }

    override fun onStart() {
        super.onStart()
        startTime = System.currentTimeMillis()
    }

    override fun onStop() {
        // Sent before super.onStop with content id, title, user fields and page_view_time in whole
        // seconds by integer division, e.g. started at 10,000 ms and stopped at 25,900 ms gives
        // 15900 / 1000 = 15.
        SAStat.exposeActivity(
            mActivity, "e_68202102221102", SAStat.EventMore.build()
                .putKv("content_id", artDetail?.id.toString())
                .putKv(
                    "content_name",
                    artDetail?.title.toString()
                )
                .putKv(
                    "user_id",
                    artDetail?.userInfo?.id.toString()
                )
                .putKv(
                    "user_id",
                    artDetail?.userInfo?.nickname.toString()
                )
                .putKv(
                    "page_view_time",
                    ((System.currentTimeMillis() - startTime) / 1000).toString()
                )
        )
        super.onStop()
    }

    override fun onUserStatusChange(event: UserStatusEvent) {
        super.onUserStatusChange(event)
        // Only login and logout trigger a reload; other status events just reach the base class.
        if (event.isLogin() || event.isLogout()) {
            // Re-fetches the same post but applies the result only to artDetail and the live
            // adapter; every other section keeps what the first load built.
            ProductApi.getArtShowroomDetails(
                StringUtils.parseNumber(postId),
                object : ApiCallback2<ArticleDetailResult>() {
                    override fun onSuccess(result: ArticleDetailResult) {
                        // A null detail is ignored here, whereas the first load closes the page in
                        // that case.
                        if (result.mPostDetail != null) {
                            artDetail = result.mPostDetail
                            // The adapter gets the new detail, then rebinds all its items.
                            liveAdapter?.setArtDetail(artDetail)
                            liveAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            )
        }
    }

    /**
     * The video view that last reported play, kept so a different view starting playback can pause
     * it.
     */
    private var videoView: ArtVideoView? = null
    override fun onVideoPlay(artVideoView: ArtVideoView){
        // A different view starting pauses the tracked one; the same view reporting play again is
        // left running. Example: A plays, then B: A is paused and B is tracked; then A again: B is
        // paused.
        videoView?.let {
            if (it != artVideoView) {
                it.onPause()
            }
        }
        videoView = artVideoView
    }

    override fun onVideoPause(artVideoView: ArtVideoView, autoPause: Boolean) {

    }

    /**
     * Finds the layout's views, creates the title view, and wires the refresh, header, scroll and
     * works listeners; it loads no data.
     */
    private fun releaseFixedOrientation() {
        mWgtRefresh = findViewById(R.id.wgt_art_article_refresh)
        mRvContent = findViewById(R.id.rv_art_article_content)
        mWgtHeader = findViewById(R.id.wgt_art_article_header)
        mTvWorks = findViewById(R.id.tv_art_article_works)
        mWgtCover = findViewById(R.id.wgt_art_article_cover)
        mWgtLoading = findViewById(R.id.wgt_art_article_loading)
        mWgtTitle = ArtArticleTitleView(mActivity)
        mWgtRefresh.d(20)
        // Pull-to-refresh reloads nothing: it shows the cover and ends the refresh at once.
        mWgtRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mWgtCover.show()
                mWgtRefresh.finishRefresh()
            }
        })
        // Starts transparent, matching headerAlpha = 0 in the scroll listener, so the first
        // transition it can detect is to opaque.
        mWgtHeader.setHeaderAlpha(0f)
        mWgtHeader.showMore()
        mWgtHeader.bindPagePath(navigatorPath)
        // Logs the share click with the same content and user fields as the exposure event, taken
        // from artDetail at click time.
        mWgtHeader.mSaShareClickListener = View.OnClickListener {
            SAStat.clickActivity(
                mActivity, "e_68202102221103", SAStat.EventMore.build()
                    .putKv("content_id", artDetail?.id.toString())
                    .putKv(
                        "content_name",
                        artDetail?.title.toString()
                    )
                    .putKv(
                        "user_id",
                        artDetail?.userInfo?.id.toString()
                    )
                    .putKv(
                        "user_id",
                        artDetail?.userInfo?.nickname.toString()
                    )
            )
        }
        // Header is opaque (1) once the first fully visible item index is above 1, or the title
        // has scrolled more than 80% of its height minus the header's height; otherwise
        // transparent (0).
        mRvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Last applied alpha, so setHeaderAlpha and setFullScreen run only on a 0/1
            // transition, not on every scroll event.
            private var headerAlpha = 0f
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = mRvContent.layoutManager as VirtualLayoutManager
                val end = layoutManager.findFirstCompletelyVisibleItemPosition()
                var newAlpha = 0f
                // Example: title 600px, header 100px, span 500px; top at -400 gives 400/500 = 0.8,
                // not above 0.8, so alpha stays 0; top at -450 gives 0.9 and alpha becomes 1. An
                // index above 1 means items 0 and 1 are not fully visible.
                if (end > 1 || abs(mWgtTitle.top) * 1f / (mWgtTitle.height - mWgtHeader.height) > 0.8f) {
                    newAlpha = 1f
                }
                if (headerAlpha != newAlpha) {
                    headerAlpha = newAlpha
                    mWgtHeader.setHeaderAlpha(headerAlpha)
                    this@ArtArticleActivity.setFullScreen(headerAlpha == 1f)
                }
            }
        })
        // Logs the click, then opens SheetWorksActivity with artDetail as it is now, null if no
        // load has succeeded yet.
        mTvWorks.setOnClickListener {
            SAStat.clickActivity(
                mActivity, "e_68202105121642",
                SAStat.EventMore.build()
                    .putKv(
                        "content_id",
                        artDetail?.id.toString()
                    )
                    .putKv(
                        "content_name",
                        artDetail?.title.toString()
                    )
            )
            SheetWorksActivity.start(mActivity, artDetail)
        }
    }

    /**
     * Requests the showroom details for postId and, on success, builds the whole list in display
     * order and installs it. The error retry calls this method again, repeating the request and
     * the full build.
     */
    private fun isWindowTranslucent() {
        ProductApi.getArtShowroomDetails(
            StringUtils.parseNumber(postId),
            object : ApiCallback2<ArticleDetailResult>() {

                @SuppressLint("SetTextI18n")
                override fun onSuccess(articleDetailResult: ArticleDetailResult) {
                    // Stops when ActivityUtils.isAlive reports false, so a finishing activity's
                    // views are not bound.
                    if (!ActivityUtils.isAlive(mActivity)) {
                        return
                    }
                    // A response without mPostDetail shows a toast and leaves via onBackPressed;
                    // nothing is built.
                    if (articleDetailResult.mPostDetail == null) {
                        ToastUtils.show("该内容已被删除")
                        onBackPressed()
                        return
                    }
                    // Past the null check above, the !! on mPostDetail below holds.
                    mWgtLoading.showData()
                    val postDetail = articleDetailResult.mPostDetail!!
                    artDetail = postDetail
                    mWgtCover.bindArtDetail(navigatorPath,postDetail)
                    mWgtHeader.setTitle(postDetail.title)

                    // The order of additions is the order on screen; the DelegateAdapter receives
                    // this list once, at the end.
                    val adapters = ArrayList<DelegateAdapter.Adapter<*>>()

                    mWgtTitle.setCoverAndTitle(
                        postDetail.coverImage?.url,
                        postDetail.title
                    )
                    mWgtTitle.applyTopPadding()
                    // The title is always item 0, which the scroll listener's index test and
                    // title-top measurement both rely on.
                    var adapter: DelegateAdapter.Adapter<*> = SimpleViewAdapter(
                        mWgtTitle,
                        com.alibaba.android.vlayout.i.j(),
                        1000
                    )
                    adapters.add(adapter)

                    // Works strip and works button appear only for a non-empty allSpuList; the
                    // button's visibility later picks the login guide offset.
                    if (!postDetail.allSpuList.isNullOrEmpty()) {
                        /*作品*/
                        mTvWorks.visibility = View.VISIBLE
                        // The count inserted between the two fixed text parts is allSpuList.size.
                        mTvWorks.text = "查看" + postDetail.allSpuList.size + "件作品"
                        val artArticleWorksView = ArtArticleWorksView(
                            mActivity
                        )
                        artArticleWorksView.bindData(postDetail)
                        adapter = SimpleViewAdapter(
                            artArticleWorksView,
                            com.alibaba.android.vlayout.i.j(),
                            1001
                        )
                        adapters.add(adapter)
                    }
                    /*gap*/
                    if (!postDetail.livePosts.isNullOrEmpty()) {
                        /*展览*/
                        adapter = ArtMarginAdapter(Dimens.pagePadding)
                        // Live section: a pagePadding margin, then the live adapter, which is also
                        // stored for the login/logout refresh.
                        adapters.add(adapter)
                        liveAdapter = ArtArticleLiveAdapter(postDetail)
                        liveAdapter?.apply {
                            adapters.add(this)
                        }
                    }
                    /*展览信息*/
                    if (!articleDetailResult.mPostBody.isNullOrEmpty()) {
                        /*展览详情label*/
                        val labelView = ArtLabelView(mActivity)
                        // The body section opens with this label, added only when mPostBody is
                        // non-empty.
                        labelView.setPadding(Dimens.pagePadding, Dimens.sectionSpacing, Dimens.pagePadding, Dimens.labelBottomPadding)
                        labelView.setContent("展厅详情", 16f)
                        adapter = SimpleViewAdapter(
                            labelView,
                            com.alibaba.android.vlayout.i.j(),
                            1003
                        )
                        adapters.add(adapter)
                        // Body adapters are gathered separately so gaps can be inserted between
                        // consecutive items before the group is appended.
                        val artAdapters = ArrayList<DelegateAdapter.Adapter<*>>()
                        // Each entry's runtime type picks its view; an entry of any other type
                        // yields no adapter, is skipped and adds no gap.
                        for (item in articleDetailResult.mPostBody!!) {
                            var itemAdapter: DelegateAdapter.Adapter<*>? = null
                            val layoutHelper = com.alibaba.android.vlayout.i.j()
                            // Page padding on both sides for text, image, video and SPU entries;
                            // ArtNewProductInfo entries build their own helper with worksSpacing
                            // instead.
                            layoutHelper.paddingLeft = Dimens.pagePadding
                            layoutHelper.paddingRight = Dimens.pagePadding
                            if (item is String) {
                                // Text is measured against the full display width, with page
                                // padding on each side and paragraphSpacing below each cell.
                                itemAdapter = FixedRichAdapter(item).apply {
                                    setMeasureWidth(DisplayUtils.getDisplayWidth())
                                    setCellMarginBottom(Dimens.paragraphSpacing)
                                    setParentPaddingLeft(Dimens.pagePadding)
                                    setParentPaddingRight(Dimens.pagePadding)
                                }
                            } else if (item is Api_NodeSOCIAL_ImageInfo) {
                                itemAdapter = SimpleViewAdapter(
                                    ScaleImageView(mActivity).apply {
                                        val width = item.width
                                        val height = item.height
                                        // Aspect is height over width, e.g. 1200 wide by 900 high
                                        // gives 900/1200 = 0.75; a non-positive dimension falls
                                        // back to 0.75.
                                        if (width > 0 && height > 0) {
                                            applyScale(height * 1f / width)
                                        } else {
                                            applyScale(0.75f)
                                        }
                                        setBackgroundColor(ThemeColors.imageBackground)
                                        scaleType = ImageView.ScaleType.FIT_CENTER
                                        setOnClickListener(object : SafeClickListener() {
                                            override fun onSafeClick(v: View) {
                                                Navigator.navigate(
                                                    v.context,
                                                    item.linkUrl
                                                )
                                            }
                                        })
                                        ImageLoader.load(this, item.url)
                                    },
                                    layoutHelper,
                                    1004
                                )
                            } else if (item is Api_NodeSOCIALPOST_VideoInfo) {
                                val videoInfo = VideoInfo()
                                // Uses 0.75 unless a cover image with a positive size exists, in
                                // which case the cover's height/width is used. Only the first entry
                                // of videoDataList is played.
                                var videoScale = 0.75f
                                val videoCoverImageInfo = item.coverImageInfo
                                if (videoCoverImageInfo != null) {
                                    videoInfo.setFirstViewurl(videoCoverImageInfo.url)
                                    if (videoCoverImageInfo.width > 0 && videoCoverImageInfo.height > 0) {
                                        // Example: a cover 1920 wide by 1080 high gives 1080/1920
                                        // = 0.5625.
                                        videoScale =
                                            videoCoverImageInfo.height * 1f / videoCoverImageInfo.width
                                    }
                                }
                                val videoDataList = item.videoDataList
                                if (videoDataList != null && videoDataList.isNotEmpty()) {
                                    val data = item.videoDataList[0]
                                    videoInfo.setUrl(data.videoUrl)
                                    videoInfo.setWidth(data.width)
                                    videoInfo.setHeight(data.height)
                                    videoInfo.videoSize = data.videoSize.toString()
                                    videoInfo.duration = data.duration.toString()
                                }
                                val artVideoView = ArtVideoView(mActivity)
                                // An entry without videoDataList still gets a view, bound with
                                // cover and scale but no URL, width, height, size or duration set.
                                artVideoView.bindView(videoInfo, videoScale, Dimens.videoInset)
                                itemAdapter = SimpleViewAdapter(
                                    artVideoView,
                                    layoutHelper,
                                    1005
                                )
                            } else if (item is Api_NodePRODUCT_SpuSimpleInfo) {
                                itemAdapter = SimpleViewAdapter(
                                    LongArticleBodyProductView(mActivity).apply {
                                        // Bound with this page's postId and the author's user id,
                                        // which is null when userInfo is absent.
                                        bind(item, postId,postDetail.userInfo?.id)
                                    },
                                    layoutHelper,
                                    1006
                                )
                            } else if (item is Api_NodeSOCIAL_ArtProductInfo) {
                                itemAdapter = SimpleViewAdapter(
                                    LongArticleBodyArtView(mActivity).apply {
                                        bind(item, -1)
                                    },
                                    layoutHelper,
                                    1007
                                )
                            } else if (item is Api_NodeSOCIAL_ArtNewProductInfo) {
                                // These entries also receive the full postDetail.
                                itemAdapter = SimpleViewAdapter(
                                    ArtWorksView(mActivity).apply {
                                        setPostDetail(postDetail)
                                        this.bindProductInfo(item)
                                    },
                                    com.alibaba.android.vlayout.i.j().apply{
                                        paddingLeft = Dimens.worksSpacing
                                        paddingRight = Dimens.worksSpacing
                                    },
                                    1008
                                )
                            }
                            // A gap precedes every body item but the first, sized by the incoming
                            // item: worksSpacing before an ArtNewProductInfo, pagePadding
                            // otherwise. Example: [text, image, new product] becomes text,
                            // gap(pagePadding), image, gap(worksSpacing), new product.
                            if (itemAdapter != null) {
                                if (!artAdapters.isEmpty()) {
                                    if(item is Api_NodeSOCIAL_ArtNewProductInfo){
                                        artAdapters.add(ArtMarginAdapter(Dimens.worksSpacing))
                                    }else {
                                        artAdapters.add(ArtMarginAdapter(Dimens.pagePadding))
                                    }
                                }
                                artAdapters.add(itemAdapter)
                            }
                        }
                        // The first body item follows the label with no gap between them.
                        adapters.addAll(artAdapters)
                    }

                    /*推荐展览*/
                    if (!postDetail.showroomList.isNullOrEmpty()) {
                        /*gap*/
                        adapters.add(ArtLineAdapter(Dimens.pagePadding, 0, Dimens.pagePadding, 0))
                        /*更多*/
                        val labelMoreView = ArtLabelMoreView(mActivity)
                        // Recommended section: an ArtLineAdapter row, this labeled header whose
                        // action opens the more-showrooms page, the recommend adapter, then a
                        // full-width button to the same page.
                        labelMoreView.setPadding(Dimens.pagePadding, Dimens.sectionSpacing, Dimens.pagePadding, Dimens.pagePadding)
                        labelMoreView.bind(
                            "展厅推荐",
                            "全部",
                            object : SafeClickListener() {
                                override fun onSafeClick(v: View) {
                                    SAStat.clickActivity(
                                        mActivity,
                                        "e_68202108181508"
                                    )
                                    // Reads artDetail at click time, so a login/logout refresh
                                    // changes which link opens.
                                    Navigator.navigate(v.context, artDetail?.moreShowroomPageLink)
                                }
                            })
                        adapter = SimpleViewAdapter(
                            labelMoreView,
                            com.alibaba.android.vlayout.i.j(),
                            1009
                        )
                        adapters.add(adapter)
                        /*推荐*/
                        adapter = ArtArticleRecommendAdapter(postDetail)
                        adapters.add(adapter)
                        /*查看更多展览*/
                        val moreTextView = TextView(mActivity)
                        // Button is 44dp tall, with page margins on three sides and
                        // footerBottomMargin below.
                        val layoutParams = ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            DisplayUtils.dpToPx(44f)
                        )
                        layoutParams.setMargins(Dimens.pagePadding, Dimens.pagePadding, Dimens.pagePadding, Dimens.footerBottomMargin)
                        moreTextView.layoutParams = layoutParams
                        moreTextView.textSize = 13f
                        moreTextView.gravity = Gravity.CENTER
                        moreTextView.setTextColor(ThemeColors.buttonText)
                        moreTextView.setBackgroundColor(ThemeColors.buttonBackground)
                        moreTextView.text = "查看更多展厅"
                        moreTextView.setOnClickListener(object : SafeClickListener() {
                            override fun onSafeClick(v: View) {
                                // Unlike the header action above, this button does nothing while
                                // artDetail is null.
                                if (artDetail == null) {
                                    return
                                }
                                SAStat.clickActivity(
                                    mActivity,
                                    "e_68202108181508"
                                )
                                Navigator.navigate(
                                    v.context,
                                    artDetail!!.moreShowroomPageLink
                                )
                            }
                        })
                        adapter = SimpleViewAdapter(
                            moreTextView,
                            com.alibaba.android.vlayout.i.j(),
                            1011
                        )
                        adapters.add(adapter)
                    }
                    /*gap*/
                    adapter = ArtMarginAdapter(Dimens.sectionSpacing)
                    // A sectionSpacing margin closes the list whichever optional sections were
                    // added.
                    adapters.add(adapter)


                    // Each successful load creates a new manager and DelegateAdapter; the manager
                    // must be a VirtualLayoutManager because the scroll listener casts to it.
                    val layoutManager = VirtualLayoutManager(mActivity)
                    val delegateAdapter = DelegateAdapter(layoutManager)
                    delegateAdapter.setAdapters(adapters)
                    mRvContent.layoutManager = layoutManager
                    mRvContent.adapter = delegateAdapter
                    PartnerActivity.loadPopups("POST_DETAIL")
                    // The login guide sits 100dp up when the works button shows, 30dp otherwise.
                    if (mTvWorks.visibility == View.VISIBLE) {
                        showLoginArtGuide((DisplayUtils.dpToPx(100f)), "float")
                    } else {
                        showLoginArtGuide(DisplayUtils.dpToPx(30f), "float")
                    }
                    mWgtCover.bringToFront()
                }

                override fun onStart() {
                    mWgtLoading.showLoadingDefault()
                }

                override fun onError(simpleMsg: SimpleMsg) {
                    // Shows the message with a retry action that re-runs the whole request and
                    // list build.
                    mWgtLoading.showErrorMessage(
                        simpleMsg.content,
                        View.OnClickListener { isWindowTranslucent() })
                }
            }
        )
    }
}

/*
 * Shows one long-form social post. loadArticle fetches it by mPostId and builds a
 * VirtualLayoutManager list from a DelegateAdapter. Its sub-adapters wrap the cover (only when it
 * has no video), related posts, the author, the body blocks (folded while unpaid), the post time,
 * related people and related works. The cover widget plays the cover video and switches the page
 * into and out of landscape full screen through enterFullScreen and exitFullScreen, and the header
 * fades in as the list scrolls. @Subscribe handlers, login changes and a payment round trip
 * refresh the model in mArticle: onActivityResult stores an order number, and each onStart checks
 * it.
 */
package com.dorsavex.modules.social.article.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.i.j
import com.alibaba.android.vlayout.layout.MarginLayoutHelper
import com.dorsavex.m.app.client.api.request.Node_social_GetPostInfoDetailV2
import com.dorsavex.m.app.client.api.request.Orders_OrderPayFinish
import com.dorsavex.m.app.client.api.request.SocialPost_ReportRead
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_SpuSimpleInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALPOST_ImageInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALPOST_VideoInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtNewProductInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductInfo
import com.dorsavex.m.app.client.api.resp.Api_SHARE_PageConfig
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiCallback2
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.social.R
import com.dorsavex.modules.social.art.adapter.ArtMarginAdapter
import com.dorsavex.modules.social.art.adapter.ArtRecommendAdapter
import com.dorsavex.modules.social.art.widget.ArtHeaderView
import com.dorsavex.modules.social.art.widget.ArtLabelView
import com.dorsavex.modules.social.art.widget.ArtVideoCallback
import com.dorsavex.modules.social.art.widget.ArtVideoView
import com.dorsavex.modules.social.art.widget.ArtWorksView
import com.dorsavex.modules.social.article.adapter.LongArticleGuestAdapter
import com.dorsavex.modules.social.article.widget.LongArticleAuthorView
import com.dorsavex.modules.social.article.widget.LongArticleBodyArtView
import com.dorsavex.modules.social.article.widget.LongArticleBodyFoldView
import com.dorsavex.modules.social.article.widget.LongArticleBodyProductView
import com.dorsavex.modules.social.article.widget.LongArticleBottomView
import com.dorsavex.modules.social.article.widget.LongArticleCoverView
import com.dorsavex.modules.social.article.widget.sheet.SheetCommentInputActivity
import com.dorsavex.modules.social.article.widget.sheet.SheetCommentListActivity
import com.dorsavex.modules.social.article.widget.sheet.SheetPayActivity
import com.milania.common.adapter.SimpleViewAdapter
import com.milania.common.base.BaseActivity
import com.milania.common.base.app.AppSession
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.event.UserStatusEvent
import com.milania.common.image.ImageLoader
import com.milania.common.helper.share.ShareDataCallbacks
import com.milania.common.utils.LoginHelper
import com.milania.common.utils.SAStat
import com.milania.utils.ActivityUtils
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.ToastUtils
import com.milania.common.utils.ViewVisibilityHelper
import com.milania.common.widgets.LoadingView
import com.milania.common.widgets.ScaleImageView
import com.milania.common.widgets.richtext.FixedRichAdapter
import com.milania.common.widgets.video.VideoInfo
import com.milania.common.widgets.video.YtVideoController
import com.milania.common.widgets.video.YtVideoView
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import com.milania.utils.StringUtils
import com.milania.common.widgets.sheet.PartnerActivity
import app.core.social.post.article.event.CommentEventFactory
import app.core.social.post.article.event.LikeEventFactory
import app.core.social.post.article.format.NumberFormatter
import app.core.social.post.article.model.ArticleModel
import app.core.social.post.article.data.ArticleRepository
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

class LongArticleActivity : BaseActivity(), ArtVideoCallback {

    /**
     * Assigned in initViews, which onCreate calls right after setContentView; every later callback
     * relies on that having run first.
     */
    private lateinit var mWgtLoading: LoadingView
    private lateinit var mWgtHeader: ArtHeaderView
    private lateinit var mWgtBottom: LongArticleBottomView
    private lateinit var mVBottomShadow: View

    private lateinit var mWgtCover: LongArticleCoverView
    private lateinit var mRvContent: RecyclerView
    /**
     * Built in code rather than found in the layout, because loadArticle puts it into the list as
     * its own adapter item.
     */
    private lateinit var mWgtAuthor: LongArticleAuthorView

    /**
     * Set by each successful loadArticle and null before that, so the full-screen methods skip the
     * scroll lock until a load has finished.
     */
    private var mLayoutManager: VirtualLayoutManager? = null
    /**
     * Only created when the post has related posts; onUserStatusChange rebinds it in place and
     * skips it while it is null.
     */
    private var mRelatedAdapter: RelatedPostAdapter? = null

    private var mVideoPaused = false
    private var mArticle: ArticleModel? = null
    /**
     * Order number returned by the pay sheet. While it is non-null, each onStart asks the server
     * whether that payment has finished.
     */
    private var mOrderNumber: String? = null
    private var mSharePageConfig: Api_SHARE_PageConfig? = null
    /**
     * Reset on every onStart, so the page_view_time reported in onStop covers only the latest
     * visible stretch.
     */
    private var mStartTime: Long = 0
    /**
     * System UI flags saved by enterFullScreen and written back by exitFullScreen.
     */
    private var mSavedSystemUiVisibility = 0

    /**
     * Filled from the postId intent extra by the autowired injector. It is parsed to Int for
     * fetches and to Long for the read report.
     */
    @JvmField
    var mPostId = ""
    /**
     * Filled from the anchor extra. If it contains "commentPopup", the first successful load opens
     * the comment list and then clears it.
     */
    @JvmField
    var mAnchor = ""

    /**
     * Starts true so the header-fade scroll listener does nothing before a load has decided. True
     * means the cover has a playable video and stays outside the list.
     */
    private var mHasVideo = true

    private var mCurrentVideoView: ArtVideoView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_social_long_article)
        initViews()
        // loadSharePageConfig also starts the first article load.
        loadSharePageConfig()
    }

    override fun onDestroy() {
        super.onDestroy()
        mWgtCover.stop()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Keys the cover widget handles are consumed here. A handled back press in landscape also
        // leaves full screen; every other key goes to the default handling.
        return if (mWgtCover.handleKeyDown(keyCode, event)) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    exitFullScreen()
                }
            }
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLongArticleCommentEvent(event: CommentEventFactory) {
        // Events for other posts, or events already handled, are ignored. Any other event is
        // marked consumed before dispatch, even when its code matches no branch below.
        if (mPostId != event.postId || event.isHandled()) return
        event.consumed = true
        when (event.event) {
            1000 -> {
                openCommentInput(event.targetUserName, event.targetComment, event.replyCommentId)
            }

            1001 -> {
                showCommentList()
            }

            // These codes only refetch the post detail for the bottom bar; the body list is not
            // rebuilt.
            1003,
            1004,
            -> {
                refreshPostDetail()
            }

        }
    }

    /**
     * Runs on every onStart. When an order number is pending, it asks whether its payment
     * finished. On true it clears the number, so later starts skip the call, and reloads the
     * article without showing the loading view. On false the number stays and is checked again on
     * the next start.
     */
    private fun isWindowTranslucent() {
        if (StringUtils.isEmpty(mOrderNumber)) return
        ApiClient.call(Orders_OrderPayFinish(mOrderNumber), object : ApiCallback<Api_BoolResp>() {
            override fun onSuccess(response: Api_BoolResp) {
                if (response.value) {
                    mOrderNumber = null
                    loadArticle(true)
                }
            }
        })
    }

    private fun loadSharePageConfig() {
        // The article fetch starts first. The share config loads alongside it and is only read
        // when the user shares.
        loadArticle(false)
        ShareDataCallbacks.loadPageConfig(navigatorPath, object : ShareDataCallbacks.ConfigCallback {
            override fun onConfigLoaded(config: Api_SHARE_PageConfig?) {
                // A missing shareInfo or a status of 0 stores null, so later share calls get no
                // page config.
                mSharePageConfig = if (config?.shareInfo == null || config.shareInfo.status == 0) {
                    null
                } else {
                    config
                }
            }
        }, null)
    }

    private fun initViews() {
        mWgtLoading = findViewById(R.id.wgt_article_loading)
        mWgtHeader = findViewById(R.id.wgt_article_header)
        mWgtBottom = findViewById(R.id.wgt_article_bottom)
        mVBottomShadow = findViewById(R.id.v_article_bottom_shadow)
        mWgtCover = findViewById(R.id.wgt_article_cover)
        mRvContent = findViewById(R.id.rv_article_content)

        val rvContent = mRvContent
        val wgtHeader = mWgtHeader

        val wgtCover = mWgtCover

        mWgtAuthor = LongArticleAuthorView(mActivity)

        // The header starts fully transparent over the cover, and the scroll listener raises its
        // alpha; bringToFront keeps it drawn above the cover and the list.
        wgtHeader.setHeaderAlpha(0f)
        wgtHeader.showMore()
        wgtHeader.bindPagePath(navigatorPath)
        wgtHeader.bringToFront()
        // Logs the share click with the post's id, title and author. content_type is one label for
        // the NEWS section and another for every other section.
        wgtHeader.mSaShareClickListener = View.OnClickListener {
            SAStat.clickActivity(mActivity,
                    "e_60020",
                    SAStat.EventMore.build()
                            .putKv("content_id", "${mArticle?.mPostDetail?.id}")
                            .putKv("content_name", "${mArticle?.mPostDetail?.title}")
                            .putKv("user_id", "${mArticle?.mPostDetail?.userInfo?.id}")
                            .putKv("user_name", "${mArticle?.mPostDetail?.userInfo?.nickname}")
                            .putKv("content_type", if (mArticle?.mPostDetail?.postSection == "NEWS") {
                                "资讯"
                            } else {
                                "长图文"
                            }))
        }
        // Cover video callbacks: the screen is kept on while the video plays or resumes and
        // released on pause or prepare. Switching the toolbar to EXPAND enters full screen, and
        // any other page type exits it.
        wgtCover.mWgtVideo.setVideoPlayCallback(object : YtVideoView.VideoPlayCallback {
            override fun onPlayStarted() {
                // The header is hidden once playback starts; nothing in these callbacks shows it
                // again.
                wgtHeader.visibility = View.GONE
                wgtCover.mWgtVideo.keepScreenOn = true
                mVideoPaused = false
            }

            override fun onToolbarChanged(pageType: YtVideoController.PageType?) {
                if (pageType == null) return
                if (pageType == YtVideoController.PageType.EXPAND) {
                    enterFullScreen()
                    SAStat.clickActivity(mActivity,
                            "e_60942",
                            SAStat.EventMore.build("content_id", mPostId))
                } else {
                    exitFullScreen()
                }
            }

            override fun onResume() {
                wgtCover.mWgtVideo.keepScreenOn = true
            }

            override fun onToolbarClick(v: View) {
                SAStat.clickActivity(mActivity,
                        "e_60020",
                        SAStat.EventMore.build()
                                .putKv("content_id", "${mArticle?.mPostDetail?.id}")
                                .putKv("content_name", "${mArticle?.mPostDetail?.title}")
                                .putKv("user_id", "${mArticle?.mPostDetail?.userInfo?.id}")
                                .putKv("user_name", "${mArticle?.mPostDetail?.userInfo?.nickname}")
                                .putKv("content_type", if (mArticle?.mPostDetail?.postSection == "NEWS") {
                                    "资讯"
                                } else {
                                    "长图文"
                                }))
                ShareDataCallbacks.share(mActivity, mSharePageConfig, null)
            }

            override fun onPause() {
                wgtCover.mWgtVideo.keepScreenOn = false
                // Reports the playback position at the moment of pausing.
                SAStat.clickActivity(mActivity,
                        "e_68202111101902",
                        SAStat.EventMore.build()
                                .putKv("content_id", "${mArticle?.mPostDetail?.id}")
                                .putKv("time", wgtCover.mWgtVideo.currentPlaybackTimeString))
            }

            override fun onPrepared() {
                wgtCover.mWgtVideo.keepScreenOn = false
                mVideoPaused = true
            }

            override fun onPlayReady() {
            }

            // Unless landscape is requested, a page switch leaves the activity and reports the
            // switch as blocked. In landscape it returns false.
            override fun isPageSwitchBlocked(): Boolean {
                if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    onBackPressed()
                    return true
                }
                return false
            }
        })

        rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // With a cover video, the cover is not part of the list, so there is nothing to
                // fade against.
                if (mHasVideo) {
                    return
                }

                val layout = mLayoutManager
                val firstAdapterPosition = layout!!.findFirstCompletelyVisibleItemPosition()
                // Once the first fully visible item is past index 1, the cover has scrolled away
                // and the header is fully opaque.
                if (firstAdapterPosition > 1) {
                    wgtHeader.setHeaderAlpha(1f)
                    return
                }

                // Alpha is the cover's scrolled-off distance over its height minus the header's.
                // For example, a cover 800 high under a header 200 high with top at -300 gives 300
                // / 600 = 0.5.
                val coverTop = abs(wgtCover.top)
                val coverMaxHeight = wgtCover.height - wgtHeader.height
                val alpha = coverTop * 1.0f / coverMaxHeight
                wgtHeader.setHeaderAlpha(alpha)
            }
        })
    }

    /**
     * Refetches only the post detail, to update counts in the bottom bar after comment events. A
     * deleted post or a dead activity leaves everything unchanged.
     */
    private fun refreshPostDetail() {
        ApiClient.call(Node_social_GetPostInfoDetailV2(StringUtils.parseInt(mPostId)), object : ApiCallback<Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2>() {
            override fun onSuccess(response: Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2) {
                if (!ActivityUtils.isAlive(mActivity) || DELETE_STATE == response.postState) return
                mArticle?.mPostDetail = response
                mWgtBottom.updatePostDetail(response)
            }
        })
    }

    private fun showCommentList() {
        SheetCommentListActivity.start(mActivity, StringUtils.parseInt(mPostId))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLongArticleEvent(event: LikeEventFactory) {
        if (mPostId != event.postId) return
        // Code 1000 copies the new like count into the cached detail and the author view; other
        // codes are ignored.
        if (event.event == 1000) {
            mArticle?.mPostDetail?.let {
                it.likeCount = event.likeCount
            }
            mWgtAuthor.setLikeCount(event.likeCount)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 1000 is the pay sheet result. A non-empty order number is stored so onStart can
        // confirm payment, and the user is sent to the cashier route with that number.
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val orderNumber = data.getStringExtra("orderNumber")
                if (StringUtils.isEmpty(orderNumber)) {
                    // An OK result without an order number means order creation failed, and the
                    // user only sees a toast.
                    ToastUtils.show("订单创建失败")
                    return
                }
                mOrderNumber = orderNumber
                Navigator.build("/r/cashier?orderNum=$orderNumber").navigate(mActivity)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun enterFullScreen() {
        // Saved before any flags change so exitFullScreen can restore the exact previous UI state;
        // 0 when the window is unavailable.
        mSavedSystemUiVisibility = mActivity?.window?.decorView?.systemUiVisibility ?: 0
        // Vertical scrolling is locked so the landscape video cannot scroll out of view.
        mLayoutManager?.setCanScrollVertically(false)
        mWgtCover.mWgtVideo.setShareVisibility(View.INVISIBLE)
        // The header is hidden here only when there is no cover video, and exitFullScreen restores
        // it under the same condition.
        if (!mHasVideo) {
            mWgtHeader.visibility = View.GONE
        }

        val views = arrayOf(
                mWgtBottom, mVBottomShadow)
        ViewVisibilityHelper.setVisibility(View.GONE, *views)

        // FORCE_NOT_FULLSCREEN is cleared first so it does not override the FULLSCREEN flag set
        // next. exitFullScreen does the reverse.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        DisplayUtils.applyFullScreen(mActivity)
        // Requesting landscape triggers onConfigurationChanged, which resizes the cover video to
        // the display.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun exitFullScreen() {
        mLayoutManager?.setCanScrollVertically(true)
        mWgtCover.mWgtVideo.setShareVisibility(View.VISIBLE)
        if (!mHasVideo) {
            mWgtHeader.visibility = View.VISIBLE
        }
        ViewVisibilityHelper.setVisibility(View.VISIBLE, mWgtBottom, mVBottomShadow)

        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        DisplayUtils.clearFullScreen(mActivity)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Written back last, after clearFullScreen, so the saved flags win over whatever that call
        // sets.
        mActivity?.window?.decorView?.systemUiVisibility = mSavedSystemUiVisibility
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape stretches the cover video to the full display size, and portrait lets the
        // cover recompute its own size.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mWgtCover.updateVideoSize(DisplayUtils.getDisplayWidth(), DisplayUtils.getDisplayHeight())
        } else if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            mWgtCover.refreshVideoSize()
        }
    }

    /**
     * Logged-in users get the pay sheet for this post; others are sent to login. It needs a loaded
     * article with detail, because both are unwrapped with !!.
     */
    fun releaseFixedOrientation() {
        if (AppSession.getInstance().isLoggedIn()) {
            val postDetail = mArticle!!.mPostDetail!!
            SheetPayActivity.start(mActivity, postDetail.id, postDetail.title, postDetail.paymentInfo)
        } else {
            LoginHelper.startLogin(mActivity, null)
        }
    }

    override fun onUserStatusChange(event: UserStatusEvent) {
        super.onUserStatusChange(event)
        // Only login and logout refetch, since purchase state and paid content can differ per
        // user.
        if (!event.isLogin() && !event.isLogout()) return
        ArticleRepository.fetchArticle(StringUtils.parseInt(mPostId), object : ApiCallback2<ArticleModel>() {
            override fun onSuccess(article: ArticleModel) {
                if (!ActivityUtils.isAlive(mActivity)) return
                val postDetail = article.mPostDetail
                // Rebinds the bottom bar, cover, author and related posts in place without
                // rebuilding the body list. A null or deleted detail is ignored here rather than
                // closing the page.
                if (postDetail != null && DELETE_STATE != postDetail.postState) {
                    mArticle = article
                    mHasVideo = postDetail.hasVideo && !postDetail.coverVideo?.videoDataList.isNullOrEmpty()
                    mWgtBottom.updatePostDetail(postDetail)
                    mWgtCover.bind(postDetail)
                    mWgtAuthor.bind(postDetail)
                    mRelatedAdapter?.postDetail = postDetail
                    mRelatedAdapter?.setItemData(article.mRecommendList?.relatedPosts)
                    mRelatedAdapter?.notifyDataSetChanged()
                }

            }
        })
    }

    /**
     * Fetches the article and rebuilds the whole list in order: cover (without video), related
     * posts, author, body, time, related people, and related works or a closing margin.
     * isFromPayment skips the loading view, for reloads after payment and error retries.
     */
    private fun loadArticle(isFromPayment: Boolean) {
        ArticleRepository.fetchArticle(StringUtils.parseInt(mPostId), object : ApiCallback2<ArticleModel>() {
            override fun onStart() {
                if (!isFromPayment) mWgtLoading.showLoadingDefault()
            }

            override fun onSuccess(article: ArticleModel) {
                if (!ActivityUtils.isAlive(mActivity)) return
                val postDetail = article.mPostDetail
                // A missing or deleted post shows a toast and leaves the page.
                if (postDetail == null || DELETE_STATE == postDetail.postState) {
                    ToastUtils.show("该内容已被删除")
                    onBackPressed()
                    return
                }
                mWgtLoading.showData()
                mArticle = article
                mHasVideo = postDetail.hasVideo && !postDetail.coverVideo?.videoDataList.isNullOrEmpty()
                mWgtHeader.setTitle(postDetail.title)
                mWgtBottom.bind(postDetail)
                mWgtBottom.visibility = View.VISIBLE
                mVBottomShadow.visibility = View.VISIBLE

                val adapters: MutableList<DelegateAdapter.Adapter<*>> = ArrayList()

                //顶部视频
                mWgtCover.bind(postDetail)
                // Without a cover video, the cover is moved out of the root layout and becomes the
                // first list item, so it scrolls with the content.
                if (!mHasVideo) {
                    (rootView as ViewGroup).removeView(mWgtCover)
                    adapters.add(SimpleViewAdapter(mWgtCover, j(), 4000))
                }

                //相关推荐
                if (!StringUtils.isEmptyList(article.mRecommendList?.relatedPosts)) {
                    // Related posts get a horizontal RecyclerView wrapped as a single list item,
                    // and the exposure is logged once per load.
                    mRelatedAdapter = RelatedPostAdapter(mActivity, article.mRecommendList!!.relatedPosts, postDetail)
                    val recyclerView = RecyclerView(mActivity)
                    recyclerView.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
                    recyclerView.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
                    recyclerView.adapter = mRelatedAdapter
                    adapters.add(SimpleViewAdapter(recyclerView, j(), 4001))
                    SAStat.exposeActivity(mActivity, "e_60136")
                }

                mWgtAuthor.bind(postDetail)
                adapters.add(SimpleViewAdapter(mWgtAuthor, j(), 4002))

                // Only the exact value "NOT_PAID" folds the body; any other status, including
                // null, shows it in full.
                var isPaid = "NOT_PAID" != postDetail.purchaseStatus
                //文章正文
                if (!article.mPostBody.isNullOrEmpty()) {
                    val subAdapters = mutableListOf<DelegateAdapter.Adapter<*>>()
                    // Each body element becomes one adapter chosen by its runtime type. Elements
                    // of any other type produce no adapter and are skipped with no margin.
                    for (o in article.mPostBody!!) {
                        var adapter: DelegateAdapter.Adapter<*>? = null
                        val layoutHelper: MarginLayoutHelper = j()
                        layoutHelper.setPaddingLeft(Dimens.pagePadding)
                        layoutHelper.setPaddingRight(Dimens.pagePadding)
                        if (o is String) {
                            adapter = FixedRichAdapter(o)
                            adapter.setMeasureWidth(DisplayUtils.getDisplayWidth())
                            adapter.setCellMarginBottom(Dimens.cellSpacing)
                            adapter.setParentPaddingLeft(Dimens.pagePadding)
                            adapter.setParentPaddingRight(Dimens.pagePadding)
                        } else if (o is Api_NodeSOCIALPOST_ImageInfo) {
                            val imageView = ScaleImageView(mActivity)
                            val width = o.width
                            val height = o.height
                            // The view height is width times height over width. For example, a
                            // 1200×900 image gives 0.75; a zero or negative size falls back to
                            // 0.75.
                            if (width <= 0 || height <= 0) {
                                imageView.applyScale(0.75f)
                            } else {
                                imageView.applyScale(height * 1.0f / width)
                            }
                            imageView.setBackgroundColor(ThemeColors.imagePlaceholder)
                            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                            imageView.setOnClickListener(object : SafeClickListener() {
                                override fun onSafeClick(v: View) {
                                    Navigator.open(v.context, o.linkUrl)
                                }
                            })
                            ImageLoader.load(imageView, o.url)
                            adapter = SimpleViewAdapter(imageView, layoutHelper, 4003)
                        } else if (o is Api_NodeSOCIALPOST_VideoInfo) {
                            val videoInfo = VideoInfo()
                            // The aspect ratio comes from the cover image and defaults to 0.75
                            // when that image is missing or has no valid size.
                            var aspectRatio = 0.75f
                            val coverImageInfo = o.coverImageInfo
                            if (coverImageInfo != null) {
                                if (coverImageInfo.width > 0 && coverImageInfo.height > 0) {
                                    aspectRatio = coverImageInfo.height * 1.0f / coverImageInfo.width
                                }
                                videoInfo.setFirstViewurl(coverImageInfo.url)
                            }
                            val videoDatas = o.videoDataList

                            if (!videoDatas.isNullOrEmpty()) {
                                // Only the first video data entry is played.
                                val videoData = videoDatas[0]
                                videoInfo.setUrl(videoData.videoUrl)
                                videoInfo.setWidth(videoData.width)
                                videoInfo.setHeight(videoData.height)
                                videoInfo.setVideoSize("${videoData.videoSize}")
                                videoInfo.setDuration("${videoData.duration}")
                            }
                            val videoView = ArtVideoView(mActivity)
                            videoView.bindView(videoInfo, aspectRatio, DisplayUtils.dp2px(30.0f))
                            adapter = SimpleViewAdapter(videoView, layoutHelper, 4004)
                        } else if (o is Api_NodePRODUCT_SpuSimpleInfo) {
                            val productView = LongArticleBodyProductView(mActivity)
                            productView.bind(o, mPostId, postDetail.userInfo?.id)
                            adapter = SimpleViewAdapter(productView, layoutHelper, 4005)
                        } else if (o is Api_NodeSOCIAL_ArtProductInfo) {
                            val artView = LongArticleBodyArtView(mActivity)
                            artView.bind(o, -1)
                            adapter = SimpleViewAdapter(artView, layoutHelper, 4006)
                        } else if (o is Api_NodeSOCIAL_ArtNewProductInfo) {
                            val artProductView = ArtWorksView(mActivity)
                            artProductView.setPostDetail(postDetail)
                            artProductView.bindProductInfo(o)
                            adapter = SimpleViewAdapter(artProductView, j(), 4007)
                        }

                        // A margin goes before every block except the first. It is worksMargin
                        // before ArtNewProductInfo and sectionMargin otherwise, so [text, image,
                        // art] becomes text, section margin, image, works margin, art.
                        if (adapter != null) {
                            if (subAdapters.isNotEmpty()) {
                                if (o !is Api_NodeSOCIAL_ArtNewProductInfo) {
                                    subAdapters.add(ArtMarginAdapter(Dimens.sectionMargin))
                                } else {
                                    subAdapters.add(ArtMarginAdapter(Dimens.worksMargin))
                                }
                            }
                            subAdapters.add(adapter)
                        }
                    }

                    if (!StringUtils.isEmptyList(subAdapters)) {
                        // Unpaid posts put all body blocks inside one fold view, while paid posts
                        // add them to the list directly. The time line follows in both cases.
                        if (!isPaid) {
                            val foldView = LongArticleBodyFoldView(mActivity)
                            foldView.bind(postDetail, subAdapters)
                            adapters.add(SimpleViewAdapter(foldView, j(), 4008))
                        } else {
                            adapters.addAll(subAdapters)
                        }
                        val timeView = TextView(mActivity)
                        timeView.layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT)
                        timeView.setPadding(Dimens.pagePadding, Dimens.pagePadding, Dimens.pagePadding, 0)
                        timeView.textSize = 11f
                        timeView.setTextColor(ThemeColors.timeText)
                        timeView.text = NumberFormatter.format(postDetail.postTime)
                        adapters.add(SimpleViewAdapter(timeView, j(), 4009))
                    }
                }

                // The related people section is added only when the list of related users is
                // non-empty.
                if (postDetail.relatedArticleInfo != null && !postDetail.relatedArticleInfo!!.relatedUserList.isNullOrEmpty()) {
                    val headerView = ArtLabelView(mActivity)
                    headerView.setPadding(Dimens.pagePadding, Dimens.labelTopPadding, Dimens.pagePadding, Dimens.pagePadding)
                    headerView.setContent("相关人物", 18f)
                    adapters.add(SimpleViewAdapter(headerView, j(), 4010))
                    adapters.add(LongArticleGuestAdapter(postDetail))
                }

                // Without related works, a plain margin closes the list instead.
                if (!StringUtils.isEmptyList(postDetail.relatedSpuList)) {
                    val headerView = ArtLabelView(mActivity)
                    headerView.setPadding(Dimens.pagePadding, Dimens.labelTopPadding, Dimens.pagePadding, Dimens.pagePadding)
                    headerView.setContent("相关作品", 18f)
                    adapters.add(SimpleViewAdapter(headerView, j(), 4013))

                    val recommendAdapter = ArtRecommendAdapter(postDetail.relatedSpuList)
                    recommendAdapter.setPostDetail(postDetail)
                    adapters.add(recommendAdapter)
                } else {
                    adapters.add(ArtMarginAdapter(Dimens.sectionMargin))
                }

                // A new layout manager and DelegateAdapter replace any earlier ones, so every
                // reload rebuilds the whole list.
                mLayoutManager = VirtualLayoutManager(mActivity)
                val delegateAdapter = DelegateAdapter(mLayoutManager!!)
                delegateAdapter.setAdapters(adapters)
                mRvContent.layoutManager = mLayoutManager
                mRvContent.adapter = delegateAdapter

                if (!StringUtils.isEmpty(mAnchor) && mAnchor.contains("commentPopup")) {
                    mAnchor = ""
                    showCommentList()
                }

                if (article.mPostDetail != null) {
                    val postDetailId = StringUtils.parseLong(mPostId)
                    // Reports the read on every successful load, using the post id parsed as Long;
                    // the result is not handled.
                    ApiClient.call(SocialPost_ReportRead("POST", postDetailId), null)
                }

                PartnerActivity.loadPopups(COLUMN_TYPE_POST_DETAIL)
            }

            override fun onFailure(error: SimpleMsg) {
                // Error type 54001001 is treated as a deleted post. Other errors show the message
                // with a retry that reloads without the loading view.
                if (54001001 == error.type) {
                    ToastUtils.show("该内容已被删除")
                    onBackPressed()
                } else mWgtLoading.showErrorMessage(error.content) {
                    loadArticle(true)
                }
            }
        })
    }

    /**
     * The reply id is passed as a string and the comment target type is "POST".
     */
    private fun openCommentInput(targetUserName: String?, targetComment: String?, replyCommentId: Long) {
        val postDetail = mArticle?.mPostDetail
        SheetCommentInputActivity.start(mActivity, postDetail?.id?.toString(), targetUserName,
                targetComment, replyCommentId.toString(), "POST", "p_4892")
    }

    override fun onPause() {
        super.onPause()
        // The cover widget is told the play state when the activity pauses and is resumed in
        // onResume.
        mWgtCover.updatePlayState()
    }

    override fun onResume() {
        super.onResume()
        mWgtCover.resume()
    }

    override fun onStart() {
        super.onStart()
        isWindowTranslucent()
        // Registered here and unregistered in onStop, so the share-fragment hook works only while
        // the page is started.
        supportFragmentManager.registerFragmentLifecycleCallbacks(mFragmentCallbacks, false)
        mStartTime = System.currentTimeMillis()
    }

    override fun onStop() {
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(mFragmentCallbacks)
        // page_view_time is whole seconds since the last onStart, using integer division: for
        // example, 95,400 ms is reported as 95.
        SAStat.exposeActivity(mActivity,
                "e_68202103121513",
                SAStat.EventMore.build()
                        .putKv("content_id", "${mArticle?.mPostDetail?.id}")
                        .putKv("content_name", "${mArticle?.mPostDetail?.title}")
                        .putKv("user_id", "${mArticle?.mPostDetail?.userInfo?.id}")
                        .putKv("user_name", "${mArticle?.mPostDetail?.userInfo?.nickname}")
                        .putKv("content_type", "${mArticle?.mPostDetail?.postSection}")
                        .putKv("page_view_time", "${(System.currentTimeMillis() - mStartTime) / 1000}"))
        super.onStop()
    }

    private val mFragmentCallbacks: FragmentManager.FragmentLifecycleCallbacks =
        object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                // When the share fragment detaches, full screen is re-applied or cleared to match
                // the orientation currently requested.
                if ("share_fragment" == f.tag) {
                    if (mActivity != null) {
                        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                            DisplayUtils.applyFullScreen(mActivity)
                        } else {
                            DisplayUtils.clearFullScreen(mActivity)
                        }
                    }
                }
            }
        }

    companion object {
        /**
         * postState value that marks a deleted post; fetches ignore such posts, and the first load
         * closes the page for them.
         */
        private const val DELETE_STATE = "DELETE"
        private const val COLUMN_TYPE_POST_DETAIL = "POST_DETAIL"
    }

    /**
     * Pauses the previously playing body video when a different one starts, so at most one
     * stays active.
     */
    override fun onVideoPlay(videoView: ArtVideoView) {
        val curr = mCurrentVideoView
        if (curr != null && curr != videoView) {
            curr.onPause()
        }
        mCurrentVideoView = videoView
    }

    override fun onVideoPause(videoView: ArtVideoView, autoPause: Boolean) {

    }
}

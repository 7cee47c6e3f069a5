/*
 * Shows one art product's detail page. onCreate finds the views and starts loading; a successful
 * load stores the detail in productDetail and builds a vlayout list of section adapters, choosing
 * sections by which fields the detail carries. productDetail is the state shared by the bottom
 * bar, the guide bars, the countdown timers and the tracking calls. Later reloads, after a
 * countdown ends or after login or logout, replace it and rebind only the banner, author, bottom,
 * module and guide views, never the list rows. onStart and onStop bracket the visible period by
 * starting and cancelling timers and registering and unregistering a fragment callback; onStop
 * also reports the seconds spent on the page. Bus events for the same product id toggle the
 * collected state, open a knowledge entry or close the live view.
 */
package com.dorsavex.modules.social.art.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.feature.social.art.product.api.ProductApi
import app.feature.social.art.product.event.ArtProductEvent
import app.feature.social.art.product.model.ProductBundle
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.i.j
import com.dorsavex.m.app.client.api.request.ArtCard_GetArtistCardPopupInfo
import com.dorsavex.m.app.client.api.request.Cart_GetCartTotalQty
import com.dorsavex.m.app.client.api.request.Nft_GetUserWalletStatus
import com.dorsavex.m.app.client.api.request.SocialKnowledge_GetEntryDetail
import com.dorsavex.m.app.client.api.resp.Api_ARTCARD_ArtCardPopupInfo
import com.dorsavex.m.app.client.api.resp.Api_NFT_UserWalletStatusResult
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductDetail
import com.dorsavex.m.app.client.api.resp.Api_NumberResp
import com.dorsavex.m.app.client.api.resp.Api_SHARE_PageConfig
import com.dorsavex.m.app.client.api.resp.Api_SOCIALKNOWLEDGE_KnowledgeEntryDetail
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiCallback2
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.social.R
import com.dorsavex.modules.social.art.adapter.ArtLineAdapter
import com.dorsavex.modules.social.art.adapter.ArtMarginAdapter
import com.dorsavex.modules.social.art.adapter.ArtRecommendAdapter
import com.dorsavex.modules.social.art.widget.ArtBannerView
import com.dorsavex.modules.social.art.widget.ArtHeaderView
import com.dorsavex.modules.social.art.widget.ArtLabelView
import com.dorsavex.modules.social.art.widget.ArtMoreView
import com.dorsavex.modules.social.art.widget.ArtProductAdviserView
import com.dorsavex.modules.social.art.widget.ArtProductAuthorView
import com.dorsavex.modules.social.art.widget.ArtProductBodyFoldView
import com.dorsavex.modules.social.art.widget.ArtProductBottomView
import com.dorsavex.modules.social.art.widget.ArtProductBuyView
import com.dorsavex.modules.social.art.widget.ArtProductCardView
import com.dorsavex.modules.social.art.widget.ArtProductModuleView
import com.dorsavex.modules.social.art.widget.ArtProductPreBuyView
import com.dorsavex.modules.social.art.widget.ArtProductRecommendView
import com.dorsavex.modules.social.art.widget.ArtProductServiceView
import com.dorsavex.modules.social.art.widget.ArtProductShareView
import com.dorsavex.modules.social.art.widget.ArtProductWalletView
import com.dorsavex.modules.social.art.widget.ArtVideoCallback
import com.dorsavex.modules.social.art.widget.ArtVideoView
import com.milania.common.adapter.SimpleViewAdapter
import com.milania.common.base.BaseActivity
import com.milania.common.base.app.AppSession
import com.milania.common.event.UserStatusEvent
import com.milania.common.helper.share.ShareDataCallbacks
import com.milania.common.live.LiveRoomInfo
import com.milania.utils.ActivityUtils
import com.milania.common.utils.SAStat
import com.milania.common.utils.ToastUtils
import com.milania.common.theme.Dimens
import com.milania.common.widgets.LiveMultiView
import com.milania.common.widgets.LoadingView
import com.milania.common.widgets.NestedRecyclerView
import com.milania.common.widgets.richtext.FixedRichAdapter
import com.milania.common.widgets.sheet.PartnerActivity
import com.milania.common.widgets.video.VideoInfo
import com.milania.navigator.data.DataStore
import com.milania.utils.DisplayUtils
import com.milania.utils.StringUtils
import com.milania.utils.ThreadUtils
import com.milania.utils.TimeUtils
import java.util.Arrays
import kotlin.math.abs
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 艺术品详情页
 */
class ArtProductActivity : BaseActivity(), ArtVideoCallback {

    private lateinit var bottomView: ArtProductBottomView          // 底部

    private lateinit var bottomShadowView: View

    private lateinit var loadingView: LoadingView

    private lateinit var headerView: ArtHeaderView                // 头部

    private lateinit var contentRecyclerView: NestedRecyclerView  // 内容列表

    private lateinit var bannerView: ArtBannerView                // 轮播

    private lateinit var authorView: ArtProductAuthorView

    private lateinit var recommendView: ArtProductRecommendView   // 推荐

    private lateinit var shareView: ArtProductShareView           // 分享引导

    private lateinit var walletView: ArtProductWalletView         // 数字钱包引导

    private lateinit var preBuyView: ArtProductPreBuyView         // 预购

    private lateinit var liveView: LiveMultiView                  // 直播

    private lateinit var cardView: ArtProductCardView             // 艺术家名片

    /**
     * Created only when the loaded detail has authorInfo, so it stays null otherwise;
     * onUserStatusChange rebinds it with the supplier flag false.
     */
    private var moduleView: ArtProductModuleView? = null          // 作者信息

    /**
     * Same view class as moduleView, created only when supplierInfo exists and always bound with
     * the flag true.
     */
    private var supplierModuleView: ArtProductModuleView? = null  // 供应商信息

    /**
     * Result of showLoginArtGuide in refreshBottomState; it is passed to the wallet, pre-buy and
     * share bind calls that follow.
     */
    private var normalBarVisible = false                          // 普通底边条

    /**
     * Return values of the wallet and pre-buy bind calls, kept so each later bar in
     * refreshBottomState receives whether any earlier bar returned true.
     */
    private var walletVisible = false                             // 钱包引导栏

    private var preBuyVisible = false                             // 预购

    /**
     * Body content adapters (rich-text blocks, the margins between them and a closing line) set
     * aside during a load; releaseFixedOrientation splices them into the list in place of the
     * folded body view. Stays null until a load finds a non-empty body.
     */
    private var adapters: List<DelegateAdapter.Adapter<*>>? = null

    /**
     * Read from DataStore in initData and used only for the live-room fields of the live view
     * tracking events.
     */
    private var liveRoomInfo: LiveRoomInfo? = null

    /**
     * Current product detail shared by the views, timers and tracking calls; replaced on each
     * successful load, warm-up reload and login reload. refreshBottomState dereferences it with
     * !!, so it must be set before that runs.
     */
    private var productDetail: Api_NodeSOCIAL_ArtProductDetail? = null

    // 进入页面时间
    private var startTimeMillis = 0L

    @JvmField
    var productId = ""

    /**
     * Passed unchanged, together with productId, to each ProductApi.loadProduct call.
     */
    @JvmField
    var nftId = ""

    /**
     * Stream url from the intent, handed to liveView.setData together with the page link taken
     * from the share config.
     */
    @JvmField
    var liveStreamUrl = ""

    /**
     * Both timers are created only by startCountDowns and are cancelled and nulled by
     * cancelCountDowns, which startCountDowns calls first.
     */
    private var activityCountDownTimer: CountDownTimer? = null

    private var preBuyCountDownTimer: CountDownTimer? = null

    /**
     * Position of the folded body view in the section list, recorded as adapters.size just before
     * that view is added. It stays -1 until a body is built, which makes releaseFixedOrientation
     * do nothing.
     */
    private var adapterIndex = -1

    /**
     * Each timer counts down from its target time minus TimeUtils.currentTimeMillis() and ticks
     * about once a second. With no detail yet, as when onStart runs before the first load
     * completes, nothing starts. The remaining time is recomputed on every call, so the restart in
     * onStart resumes from the real remaining time after the page was stopped.
     */
    private fun startCountDowns() {
        // Clears any running timers first, so the repeated calls from onStart and from the reload
        // callbacks do not stack two timers of the same kind.
        cancelCountDowns()

        // 活动倒计时
        productDetail?.activityInfoV2?.let { activityInfo ->
            var remainingTime = 0L
            // Only WARM_UP and ACTIVITY_PROCEEDING produce a remaining time; any other state
            // leaves it at 0, and no activity timer starts.
            if ("WARM_UP" == activityInfo.activityState) {
                // 预热中
                remainingTime = activityInfo.startTime - TimeUtils.currentTimeMillis()
                // The warm-up start has already passed, so the detail is reloaded at once instead
                // of counted down. The return also skips the pre-buy timer below; the reload's
                // success calls startCountDowns again, which handles both timers from the fresh
                // detail.
                if (remainingTime <= 0) {
                    loadProductAfterWarmUp()
                    return
                }
            }
            // Example: ACTIVITY_PROCEEDING with endTime 60,000 ms after now gives a 60,000 ms
            // timer ticking about once a second.
            if ("ACTIVITY_PROCEEDING" == activityInfo.activityState) {
                // 活动中
                remainingTime = activityInfo.endTime - TimeUtils.currentTimeMillis()
            }

            if (remainingTime > 0) {
                activityCountDownTimer = object : CountDownTimer(remainingTime, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Each tick posts to the main thread and pushes the same remaining time
                        // and state to both the banner and the bottom bar.
                        ThreadUtils.getMain().post {
                            bannerView.updateCountDown(millisUntilFinished, activityInfo.activityState)
                            bottomView.updateWarmUpCountdown(millisUntilFinished, activityInfo.activityState)
                        }
                    }

                    override fun onFinish() {
                        // Finishing triggers loadProductAfterWarmUp one second later on the main
                        // thread. That reload restarts the timers for whatever state it returns;
                        // if the state is now ACTIVITY_PROCEEDING, the next timer counts toward
                        // endTime.
                        ThreadUtils.getMain().postDelayed({ loadProductAfterWarmUp() }, 1000)
                    }
                }.start()
            }
        }

        // 预购
        productDetail?.precedenceBuyInfo?.let { precedenceBuyInfo ->
            val remainingTime = precedenceBuyInfo.endTime - TimeUtils.currentTimeMillis()
            // The pre-buy timer runs only while endTime is still ahead. Its ticks update only the
            // bottom bar's sale countdown, and its end triggers the same delayed reload as the
            // activity timer.
            if (remainingTime > 0) {
                preBuyCountDownTimer = object : CountDownTimer(remainingTime, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        ThreadUtils.getMain().post {
                            bottomView.updateSaleCountdown(millisUntilFinished)
                        }
                    }

                    override fun onFinish() {
                        ThreadUtils.getMain().postDelayed({ loadProductAfterWarmUp() }, 1000)
                    }
                }.start()
            }
        }
    }

    private fun cancelCountDowns() {
        activityCountDownTimer?.cancel()
        activityCountDownTimer = null

        preBuyCountDownTimer?.cancel()
        preBuyCountDownTimer = null
    }

    /**
     * 刷新底部状态
     */
    private fun refreshBottomState() {
        // The four guide bars are bound in a fixed priority order, and each one receives whether
        // any earlier bar reported itself visible. For example, normal false and wallet true
        // passes true to both the pre-buy and the share bar. Reordering these lines changes which
        // bars are told that a bar above them is showing.
        normalBarVisible = showLoginArtGuide(DisplayUtils.dpToPx(56f), "normal")
        // The !! calls hold only because every caller sets productDetail first or checks it inside
        // productDetail?.let.
        walletVisible = walletView.bindDigitalInfo(productDetail!!, normalBarVisible)
        preBuyVisible = preBuyView.bindProductDetail(productDetail!!, normalBarVisible || walletVisible)
        shareView.bindDetail(productDetail!!, normalBarVisible || walletVisible || preBuyVisible)
    }

    /**
     * Starts the product load, then requests the share page config for this page path. The first
     * lambda hands the config to the banner and the share guide, and the callback's success
     * decides the live view from livingRoomInfo.
     */
    private fun initData() {
        loadProductDetail()
        ShareDataCallbacks.loadPageConfig(navigatorPath, { config ->
            bannerView.setShareConfig(config)
            shareView.setPageConfig(config)
        }, object : ApiCallback<Api_SHARE_PageConfig>() {
            override fun onSuccess(config: Api_SHARE_PageConfig) {
                val livingRoomInfo = config.livingRoomInfo
                if (livingRoomInfo != null) {
                    // With a living room in the config, the live view gets its page link and
                    // portraitLive true; without one it is called with false and an empty link.
                    showLiveViewInternal(true, livingRoomInfo.pageLink)
                } else {
                    showLiveViewInternal(false, "")
                }
            }
        })
        val data = DataStore.getInstance().get("PRODUCT_DETAIL_KEY_LIVE_ROOM_INFO")
        // Only a LiveRoomInfo value is kept. A missing key or another type leaves liveRoomInfo
        // null, and the string templates in the tracking calls then send the text "null".
        if (data is LiveRoomInfo) {
            liveRoomInfo = data
        }
    }

    /**
     * The banner and author views are created here, not looked up, because they are later wrapped
     * as rows of the content list; every other view comes from activity_social_art_product.
     */
    private fun initViews() {
        bottomView = findViewById(R.id.wgt_art_product_bottom)
        bottomShadowView = findViewById(R.id.v_art_product_bottom_shadow)
        loadingView = findViewById(R.id.wgt_art_product_loading)
        headerView = findViewById(R.id.wgt_art_product_header)
        contentRecyclerView = findViewById(R.id.rv_art_product_content)
        bannerView = ArtBannerView(mActivity)
        authorView = ArtProductAuthorView(mActivity)

        recommendView = findViewById(R.id.wgt_art_product_recommend)
        shareView = findViewById(R.id.wgt_art_product_share)
        walletView = findViewById(R.id.wgt_art_product_wallet)
        preBuyView = findViewById(R.id.wgt_art_product_pre_buy)

        liveView = findViewById(R.id.wgt_art_product_live)

        cardView = findViewById(R.id.wgt_art_product_card)

        // The header starts fully transparent over the banner; the scroll listener below raises
        // its alpha.
        headerView.setHeaderAlpha(0f)
        headerView.showMore()
        headerView.bindPagePath(navigatorPath)

        contentRecyclerView.setHasFixedSize(true)
        contentRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = contentRecyclerView.layoutManager as VirtualLayoutManager
                // Once the first completely visible row is past index 1, the header is opaque.
                // Otherwise alpha is the banner's scroll offset divided by banner height minus
                // header height. For example, a 750 px banner and a 150 px header with 300 px
                // scrolled give 300 / 600 = 0.5.
                val firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                if (firstPosition > 1) {
                    headerView.setHeaderAlpha(1f)
                } else {
                    val scrollHeight = abs(bannerView.top)
                    val maxHeight = bannerView.getBannerHeight() - headerView.height
                    headerView.setHeaderAlpha(scrollHeight * 1f / maxHeight)
                }
            }
        })
    }

    private fun loadCartQty() {
        // Runs on each onStart and after the spec selection fragment detaches, and writes the
        // returned total onto the bottom bar.
        ApiClient.request(Cart_GetCartTotalQty(), object : ApiCallback<Api_NumberResp>() {
            override fun onSuccess(resp: Api_NumberResp) {
                bottomView.setCartCount(resp.value)
            }
        })
    }

    // 加载商品信息
    private fun loadProductDetail() {
        // This is the main load. onStart shows the loading state, and each success rebuilds the
        // whole section list from scratch; on failure the error view's retry calls this same
        // method again.
        ProductApi.loadProduct(StringUtils.toLong(productId), nftId, object : ApiCallback2<ProductBundle>() {

            override fun onStart() {
                loadingView.showLoadingDefault()
            }

            override fun onSuccess(product: ProductBundle) {
                // A response that arrives after the activity is no longer active is dropped, so a
                // closing page's views are not touched.
                if (!ActivityUtils.isActive(mActivity)) {
                    return
                }

                // A bundle without productDetailInformation is treated as a product taken off the
                // shelf: the toast says so and the page is closed.
                if (product.mProductDetail?.productDetailInformation == null) {
                    ToastUtils.showMessage("该商品已下架")
                    onBackPressed()
                    return
                }

                loadingView.showData()
                // From here on, productDetail holds the inner information object, while the bottom
                // bar and banner receive the whole mProductDetail wrapper.
                productDetail = product.mProductDetail!!.productDetailInformation
                headerView.setTitle(productDetail!!.name)
                bottomView.bindProductDetail(product.mProductDetail!!)
                bottomView.visibility = View.VISIBLE
                bottomShadowView.visibility = View.VISIBLE
                // Rows are appended in display order. Each SimpleViewAdapter here gets its own
                // number from 2000 to 2012, and several sections are followed by ArtLineAdapter or
                // ArtMarginAdapter spacing.
                val adapters = arrayListOf<DelegateAdapter.Adapter<*>>()
                // Running height handed to the body fold view. It starts with 50 for the title
                // image, is replaced by 200 when consultant opinions exist, and then grows by the
                // video view's layout height. For example, opinions plus a 600 px video give 200 +
                // 600 = 800.
                var cardHeight = 0

                // 轮播图
                productDetail!!.slideImagesInformation?.let {
                    // The banner row is added only when there is at least one image. The author
                    // row below is always added, which keeps adapterIndex above 0 once a body is
                    // built.
                    if (it.images != null && it.images.isNotEmpty()) {
                        bannerView.bind(product.mProductDetail!!, false)
                        adapters.add(SimpleViewAdapter(bannerView, j(), 2000))
                    }
                }

                authorView.bind(productDetail!!)
                adapters.add(SimpleViewAdapter(authorView, j(), 2001))
                // 活动
                productDetail!!.priceDiscountInfo?.let {
                    // For a non-empty promotion list, only a divider is added here.
                    if (it.promotionList != null && it.promotionList.isNotEmpty()) {
                        adapters.add(ArtLineAdapter(Dimens.horizontalPadding, Dimens.sectionSpacing, Dimens.horizontalPadding, Dimens.lineSpacing))
                    }
                }

                // The service row is shown when the board introduction or the service description
                // list has content, or when joinGroupGuideInfo exists. It is skipped only when
                // both text sources are empty and the guide info is null.
                if (!(StringUtils.isEmpty(productDetail!!.boardInfo?.introduction) && StringUtils.isEmptyList(productDetail!!.serviceDescListV2)) || product.mProductDetail!!.joinGroupGuideInfo != null) {
                    // 商品级描述
                    val serviceView = ArtProductServiceView(mActivity)
                    serviceView.bind(productDetail!!, product.mProductDetail!!.joinGroupGuideInfo)
                    adapters.add(SimpleViewAdapter(serviceView, j(), 2002))
                    // 分割线
                    adapters.add(ArtLineAdapter(Dimens.horizontalPadding, Dimens.lineSpacing, Dimens.horizontalPadding, Dimens.lineSpacing))
                }

                if (productDetail!!.authorInfo != null) {
                    // 作者信息
                    moduleView = ArtProductModuleView(mActivity)
                    moduleView!!.bindProductDetail(productDetail!!, false)
                    adapters.add(SimpleViewAdapter(moduleView!!, j(), 2003))
                    // 分割线
                    adapters.add(ArtLineAdapter(Dimens.horizontalPadding, Dimens.sectionSpacing, Dimens.horizontalPadding, Dimens.moduleSpacing))
                }

                // 作品详情
                product.mProductBody?.takeIf { !it.isNullOrEmpty() }?.let { _ ->
                    // 标题
                    val imageView = ImageView(mActivity)
                    // The title image is chosen by whether customizedNftId is empty.
                    if (StringUtils.isEmpty(productDetail!!.customizedNftId)) {
                        imageView.setImageResource(R.drawable.yit_social_art_product_body)
                    } else {
                        imageView.setImageResource(R.drawable.yit_social_art_product_body_rule)
                    }

                    imageView.scaleType = ImageView.ScaleType.FIT_START
                    imageView.setPadding(Dimens.horizontalPadding, Dimens.horizontalPadding, Dimens.horizontalPadding, Dimens.sectionSpacing)
                    imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtils.dpToPx(51f))
                    adapters.add(SimpleViewAdapter(imageView, j(), 2004))
                    cardHeight += 50 // 标题高度

                    // When consultant opinions exist, the adviser row sits inside the body
                    // section. The adviser block near the end of the list then stays out, because
                    // it requires consultantOpinions to be null.
                    productDetail!!.consultantOpinions?.let {
                        val consultantView = ArtProductAdviserView(mActivity)
                        consultantView.bindProductDetail(productDetail!!)
                        adapters.add(SimpleViewAdapter(consultantView, j(), 2005))
                        // This is an assignment, not an addition, so the earlier 50 is discarded.
                        cardHeight = 200
                    }

                    // 视频
                    productDetail!!.slideImagesInformation?.takeIf { it.videos != null && it.videos.isNotEmpty() }?.let {
                        // Only the first video is used, even when several exist.
                        val video = productDetail!!.slideImagesInformation.videos[0]
                        val videoInfo = VideoInfo()
                        videoInfo.url = video.url
                        videoInfo.firstViewurl = video.thumbnail?.url
                        videoInfo.width = video.width
                        videoInfo.height = video.height
                        videoInfo.videoSize = video.size.toString()
                        // durationMills is converted to whole seconds by integer division; for
                        // example, 95,400 becomes "95".
                        videoInfo.duration = (video.durationMills / 1000).toString()
                        // The aspect ratio comes only from the thumbnail. With no thumbnail, or a
                        // non-positive thumbnail size, w is 0 and the ratio keeps the 0.75
                        // default. For example, a 1080 x 1920 thumbnail gives 1920 / 1080 ≈ 1.78.
                        val (w, h) = if (video.thumbnail == null || video.thumbnail.width <= 0 || video.thumbnail.height <= 0) {
                            0 to video.height
                        } else video.thumbnail.width to video.thumbnail.height
                        var ratio = 0.75f
                        if (w > 0 && h > 0) ratio = h * 1.0f / w

                        val videoView = ArtVideoView(mActivity)
                        videoView.bindView(videoInfo, ratio, DisplayUtils.dpToPx(40f))
                        val info = j()
                        info.setPaddingLeft(Dimens.horizontalPadding)
                        info.setPaddingRight(Dimens.horizontalPadding)
                        adapters.add(SimpleViewAdapter(videoView, info, 2006))
                        // Adds whatever height is currently set in the video view's layout params
                        // after bindView.
                        cardHeight += videoView.layoutParams.height

                        // The video exposure is reported as soon as the video row is built, with
                        // spu and author fields.
                        SAStat.exposeActivity(
                                mActivity,
                                "e_68202105121641",
                                SAStat.EventMore.build().putKv("community_spu_id", productDetail!!.spuId.toString()).putKv("community_spu_name", productDetail!!.name)
                                        .putKv("user_id", "${productDetail!!.authorInfo?.id}").putKv("user_name", "${productDetail!!.authorInfo?.nickname}")
                        )
                    }

                    // Body blocks are built here but not added to the list. Each FixedRichAdapter
                    // is measured against the display width, and an ArtMarginAdapter goes between
                    // consecutive blocks. For example, three blocks give block, margin, block,
                    // margin, block and then the closing line: six adapters.
                    val contentAddapters = arrayListOf<DelegateAdapter.Adapter<*>>()
                    // 块容器
                    val info = j()
                    info.setPaddingLeft(Dimens.horizontalPadding)
                    info.setPaddingRight(Dimens.horizontalPadding)
                    for (item in product.mProductBody!!) {
                        val adapter = FixedRichAdapter(item)
                        adapter.setMeasureWidth(DisplayUtils.getDisplayWidth())
                        adapter.setCellMarginBottom(Dimens.cellSpacing)
                        adapter.setParentPaddingLeft(Dimens.horizontalPadding)
                        adapter.setParentPaddingRight(Dimens.horizontalPadding)
                        if (contentAddapters.isNotEmpty()) {
                            contentAddapters.add(ArtMarginAdapter(Dimens.horizontalPadding))
                        }
                        contentAddapters.add(adapter)
                    }

                    if (contentAddapters.isNotEmpty()) {
                        contentAddapters.add(ArtLineAdapter(Dimens.horizontalPadding, 0, Dimens.horizontalPadding, Dimens.lineSpacing))
                    }

                    // The fold view is added right after this line, so this is its position;
                    // releaseFixedOrientation removes that position and inserts the stored blocks
                    // there.
                    adapterIndex = adapters.size
                    // The this@ qualifier is required because the local list shadows the field of
                    // the same name.
                    this@ArtProductActivity.adapters = contentAddapters
                    // 正文
                    val bodyView = ArtProductBodyFoldView(mActivity)
                    // The fold view gets the detail, the raw body and the accumulated cardHeight.
                    bodyView.bindBody(productDetail!!, product.mProductBody!!, cardHeight)
                    adapters.add(SimpleViewAdapter(bodyView, j(), 2007))
                }

                // 购买记录
                productDetail!!.salesRecord?.takeIf { record -> record.records != null && record.records.isNotEmpty() }?.let {
                    // The sales record section is added only when there is at least one record:
                    // spacing, then the record row, then a divider.
                    adapters.add(ArtMarginAdapter(Dimens.sectionSpacing))
                    val recordView = ArtProductBuyView(mActivity)
                    recordView.bindRecord(productDetail!!.salesRecord)
                    adapters.add(SimpleViewAdapter(recordView, j(), 2008))
                    adapters.add(ArtLineAdapter(Dimens.horizontalPadding, Dimens.horizontalPadding, Dimens.horizontalPadding, Dimens.lineSpacing))
                }

                // 供应商信息
                if (productDetail!!.supplierInfo != null) {
                    supplierModuleView = ArtProductModuleView(mActivity)
                    supplierModuleView!!.bindProductDetail(productDetail!!, true)
                    adapters.add(SimpleViewAdapter(supplierModuleView!!, j(), 2009))
                    // 分割线
                    adapters.add(ArtLineAdapter(Dimens.horizontalPadding, Dimens.sectionSpacing, Dimens.horizontalPadding, Dimens.lineSpacing))
                }

                // 顾问
                if (productDetail!!.consultantOpinions == null && productDetail!!.consultantInfo != null) {
                    // Reached only when there are no consultant opinions, so the adviser view
                    // cannot appear twice in one list.
                    adapters.add(ArtMarginAdapter(Dimens.horizontalPadding))
                    val consultantView = ArtProductAdviserView(mActivity)
                    consultantView.bindProductDetail(productDetail!!)
                    adapters.add(SimpleViewAdapter(consultantView, j(), 2010))
                }

                // 推荐
                product.mRecommendList?.takeIf { it.isNotEmpty() }
                    ?.let { _ ->
                        val labelView = ArtLabelView(mActivity)
                        labelView.setPadding(Dimens.horizontalPadding, Dimens.horizontalPadding, Dimens.horizontalPadding, Dimens.sectionSpacing)
                        labelView.setContent("更多推荐", 16f)
                        adapters.add(SimpleViewAdapter(labelView, j(), 2011))
                        // 列表
                        val recommendAdapter = ArtRecommendAdapter(product.mRecommendList!!)
                        recommendAdapter.setProductDetail(productDetail)
                        adapters.add(recommendAdapter)

                        // 底部推荐
                        if (productDetail!!.showRecommendList) {
                            recommendView.visibility = View.VISIBLE
                            recommendView.bindRecommendList(productDetail!!.saleStatus, product.mRecommendList!!)
                        } else {
                            recommendView.visibility = View.GONE
                        }

                        val moreView = ArtMoreView(mActivity)
                        moreView.setProductDetail(productDetail!!)
                        adapters.add(SimpleViewAdapter(moreView, j(), 2012))
                    }

                // Bottom spacing always closes the list.
                adapters.add(ArtMarginAdapter(Dimens.bottomSpacing))

                // 适配内容
                val layoutManager = VirtualLayoutManager(mActivity)
                val delegateAdapter = DelegateAdapter(layoutManager)
                delegateAdapter.setAdapters(adapters)
                contentRecyclerView.layoutManager = layoutManager
                contentRecyclerView.adapter = delegateAdapter
                // 艺术家名片
                if (productDetail!!.authorInfo != null && AppSession.getInstance().isLoggedIn()) {
                    val detail = productDetail!!
                    ApiClient.request(ArtCard_GetArtistCardPopupInfo("ART_PRODUCT_DETAIL", detail.authorInfo.id),
                            object : ApiCallback<Api_ARTCARD_ArtCardPopupInfo>() {
                                override fun onSuccess(resp: Api_ARTCARD_ArtCardPopupInfo) {
                                    // Nothing is shown or reported unless the response sets
                                    // isPopup.
                                    if (resp.isPopup) {
                                        cardView.bindView(resp, detail)
                                        SAStat.exposeActivity(mActivity, "e_68202105121927",
                                                SAStat.EventMore.build().putKv("community_spu_id", "${detail.spuId}").putKv("community_spu_name", detail.name)
                                                        .putKv("user_id", "${detail.authorInfo.id}")
                                                        .putKv("user_name", detail.authorInfo.nickname))
                                    }
                                }
                            })
                }

                // Timers, partner popups and guide bars come last, after productDetail and the
                // list are in place; refreshBottomState needs the detail set above.
                startCountDowns()
                PartnerActivity.loadPopups("ART_PRODUCT_DETAIL")
                refreshBottomState()
            }

            override fun onFailure(simpleMsg: SimpleMsg) {
                loadingView.showErrorMessage(simpleMsg.content) {
                    loadProductDetail()
                }
            }
        })
    }

    // 加载商品信息，预热
    private fun loadProductAfterWarmUp() {
        // Light reload used when a countdown ends. It rebinds the bottom bar, banner, author row
        // and guide bars but keeps the list rows built earlier, so the other sections still show
        // the older detail. No onStart override is given, so no loading view appears.
        ProductApi.loadProduct(StringUtils.toLong(productId), nftId, object : ApiCallback2<ProductBundle>() {

            override fun onSuccess(product: ProductBundle) {
                if (product.mProductDetail != null) {
                    bottomView.bindProductDetail(product.mProductDetail!!)

                    product.mProductDetail!!.productDetailInformation?.let { detail ->
                        productDetail = detail
                        // 轮播图
                        detail.slideImagesInformation?.let {
                            if (it.images != null && it.images.isNotEmpty()) {
                                bannerView.bind(product.mProductDetail!!, false)
                            }
                        }
                        authorView.bind(detail)
                        refreshBottomState()
                    }

                }
                // Timers restart even when the bundle had no detail; in that case they are based
                // on the previous productDetail.
                startCountDowns()
            }
        })
    }

    // 加载数字钱包状态
    private fun loadWalletStatus() {
        // Logged-out users skip the wallet check.
        if (!AppSession.getInstance().isLoggedIn()) {
            return
        }

        productDetail?.digitalInfo?.let {
            // The wallet status is queried only while the detail says the user is not yet a
            // digital user.
            if (!it.isDigitalUser) {
                ApiClient.request(Nft_GetUserWalletStatus(), object : ApiCallback<Api_NFT_UserWalletStatusResult>() {
                    override fun onSuccess(resp: Api_NFT_UserWalletStatusResult) {
                        // The detail is read again when the response arrives. hasWallet is written
                        // into whichever productDetail is current at that moment, and the guide
                        // bars are rebound from it.
                        productDetail?.let { nonNullProductDetail ->
                            nonNullProductDetail.digitalInfo?.let { digitalInfo ->
                                digitalInfo.isDigitalUser = resp.hasWallet
                                refreshBottomState()
                            }
                        }

                    }
                })
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onArtProductEvent(event: ArtProductEvent) {
        // Events for another product id, and events already handled, are ignored. A matching event
        // is marked consumed before it is acted on; codes not listed below are consumed with no
        // action.
        if (productId != event.spuId || event.isHandled()) {
            return
        }

        event.consumed = true
        when (event.event) {
            1000 -> {
                // 收藏状态
                bottomView.setCollected(event.isCollected())
                bannerView.setCollected(event.isCollected())
            }

            1001 -> {
                // 显示词条
                ApiClient.request(SocialKnowledge_GetEntryDetail(event.knowledgeId),
                        object : ApiCallback<Api_SOCIALKNOWLEDGE_KnowledgeEntryDetail>() {

                            override fun onStart() {
                                // A loading dialog covers the request and is dismissed on both
                                // success and failure, before the entry page opens or the failure
                                // toast appears.
                                showDefaultLoading()
                            }

                            override fun onSuccess(detail: Api_SOCIALKNOWLEDGE_KnowledgeEntryDetail) {
                                dismissDialogs()
                                ArtKnowledgeActivity.start(mActivity, detail.name, detail.content)
                            }

                            override fun onFailure(msg: SimpleMsg?) {
                                dismissDialogs()
                                ToastUtils.showToast(mActivity, "词条加载失败")
                            }
                        })
            }

            1002 -> {
                // 关闭直播
                liveView.hide()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initViews must run before initData, because the load callbacks write to the lateinit
        // views assigned there.
        setContentView(R.layout.activity_social_art_product)
        initViews()
        initData()
    }

    override fun onResume() {
        super.onResume()

        // Registers with couponUtils for the BACKEND_PUSH_CRM_ART list and enables it on every
        // resume.
        couponUtils.register(this, Arrays.asList("BACKEND_PUSH_CRM_ART"))
        couponUtils.setEnabled(true)
    }

    override fun onStart() {
        super.onStart()
        // Start time for the page_view_time value reported in onStop.
        startTimeMillis = System.currentTimeMillis()
        // The false argument means only fragments of this manager are reported to the callback,
        // not nested child fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, false)
        loadCartQty()
        startCountDowns()
        loadWalletStatus()
    }

    override fun onStop() {

        // Reports the visible time in whole seconds: started at 10,000 ms and stopped at 100,500
        // ms gives (100,500 − 10,000) / 1000 = 90. The name and author fields print "null" when no
        // detail has loaded.
        SAStat.exposeActivity(
                mActivity, "e_68202102221107",
                SAStat.EventMore.build().putKv("community_spu_id", productId)
                        .putKv("community_spu_name", "${productDetail?.name}")
                        .putKv("user_id", "${productDetail?.authorInfo?.id}")
                        .putKv("user_name", "${productDetail?.authorInfo?.nickname}").putKv("page_view_time", "${(System.currentTimeMillis() - startTimeMillis) / 1000}"))
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
        // Timers stop while the page is hidden; onStart recreates them from the current time.
        cancelCountDowns()
        super.onStop()
    }

    override fun onUserStatusChange(event: UserStatusEvent) {
        super.onUserStatusChange(event)

        // Only login and logout trigger a reload. It rebinds the same views as the warm-up reload
        // plus the two module views, which are null and skipped if their sections were never
        // built. Timers are not restarted here.
        if (event.isLogin() || event.isLogout()) {
            // 重新加载商品信息
            ProductApi.loadProduct(StringUtils.toLong(productId), nftId, object : ApiCallback2<ProductBundle>() {

                override fun onSuccess(product: ProductBundle) {
                    if (product.mProductDetail != null) {
                        bottomView.bindProductDetail(product.mProductDetail!!)

                        product.mProductDetail!!.productDetailInformation?.let { detail ->
                            productDetail = detail
                            // 轮播图
                            detail.slideImagesInformation?.let {
                                if (it.images != null && it.images.isNotEmpty()) {
                                    bannerView.bind(product.mProductDetail!!, false)
                                }
                            }
                            authorView.bind(detail)

                            moduleView?.bindProductDetail(detail, false)

                            supplierModuleView?.bindProductDetail(detail, true)

                            refreshBottomState()
                        }
                    }
                }
            })
        }
    }

    /**
     * 将正文内容适配器重新插入列表
     */
    fun releaseFixedOrientation() {
        // Acts only after a load has built a body with stored blocks. For example, with banner,
        // author, service row and its divider before the body, and no promotion divider or author
        // module, the fold view is at index 4. It is removed, and the blocks are inserted starting
        // at index 4.
        if (adapterIndex > 0 && adapters != null && adapters!!.isNotEmpty()) {
            val adapter = contentRecyclerView.adapter as DelegateAdapter

            // 清除原来的，重新插入
            adapter.removeAdapter(adapterIndex)
            adapter.notifyDataSetChanged()

            adapter.addAdapters(adapterIndex, adapters!!)
            adapter.notifyDataSetChanged()
        }
    }

    private fun showLiveViewInternal(portraitLive: Boolean, url: String) {
        liveView.bringToFront()
        // The live view receives the intent's stream url, the portrait flag and the page link. The
        // callback passed to setData reports an event and then calls onBackPressed.
        liveView.setData(liveStreamUrl, portraitLive, url) {
            SAStat.clickActivity(
                    mActivity,
                    "e_68202103121508",
                    SAStat.EventMore.build().putKv("community_spu_id", "${productDetail?.spuId}")
                            .putKv("live_content_id", "${liveRoomInfo?.liveRoomId}")
                            .putKv("live_content_name", "${liveRoomInfo?.liveRoomTitle}")
                            .putKv("live_user_id", "${liveRoomInfo?.liveRoomAuthorId}")
            )
            onBackPressed()
        }

        liveView.refresh()
        // The exposure event is sent only if the view is visible after refresh.
        if (liveView.visibility == View.VISIBLE) {
            SAStat.exposeActivity(
                    mActivity,
                    "e_68202103121507",
                    SAStat.EventMore.build()
                            .putKv("community_spu_id", "${productDetail?.spuId}")
                            .putKv("live_content_id", "${liveRoomInfo?.liveRoomId}")
                            .putKv("live_content_name", "${liveRoomInfo?.liveRoomTitle}")
                            .putKv("live_user_id", "${liveRoomInfo?.liveRoomAuthorId}")
            )
        }
    }

    override fun onVideoPlay(videoView: ArtVideoView) {
        // Play reports video_status 0 with the same product and author fields as a pause.
        SAStat.clickActivity(
                mActivity,
                "e_68202105121640",
                SAStat.EventMore.build()
                        .putKv("video_status", "0")
                        .putKv("community_spu_id", "${productDetail?.spuId}")
                        .putKv("community_spu_name", "${productDetail?.name}")
                        .putKv("user_id", "${productDetail?.authorInfo?.id}")
                        .putKv("user_name", "${productDetail?.authorInfo?.nickname}")
        )
    }

    /**
     * autoPause is not read, so automatic and user pauses report the same event.
     */
    override fun onVideoPause(videoView: ArtVideoView, autoPause: Boolean) {
        // A stop is reported here; starts come through onVideoPlay with status 0.
        run {
            SAStat.clickActivity(
                    mActivity,
                    "e_68202105121640",
                    SAStat.EventMore.build()
                            .putKv("video_status", "1")
                            .putKv("community_spu_id", "${productDetail?.spuId}")
                            .putKv("community_spu_name", "${productDetail?.name}")
                            .putKv("user_id", "${productDetail?.authorInfo?.id}")
                            .putKv("user_name", "${productDetail?.authorInfo?.nickname}")
            )
        }
    }

    /**
     * Registered in onStart and unregistered in onStop, so detaches that happen while the page is
     * stopped are not seen; fragments with any other tag are ignored.
     */
    private val fragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            if (f.tag == "product_select_spec_fragment") {
                // 规格选择关闭后刷新购物车数量
                loadCartQty()
            }
        }
    }
}

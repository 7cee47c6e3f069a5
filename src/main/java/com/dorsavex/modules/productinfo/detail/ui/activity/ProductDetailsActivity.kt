/*
 * Shows one product's detail page as a single RecyclerView: a header row holding the banner and
 * helper-rendered modules, a details tab row, content adapters chosen per module id, and a
 * recommendation list appended last. ProductInfoStore holds the loaded product and is shared with
 * ProductDetailHelper, which owns the selection, address and area-limit state that the bottom
 * operation bar reflects. Scrolling turns an offset into a 0..1 fraction that fades the floating
 * top menu against the top tab view, and tapping that tab view scrolls the list back. The
 * selection page is opened for result, and its answer is read back from SelectCache by spuId in
 * onActivityResult. A list shared by all instances caps how many of these pages stay open.
 */
package com.dorsavex.modules.productinfo.detail.ui.activity

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.extend.LayoutManagerCanScrollListener
import com.trello.rxlifecycle2.android.ActivityEvent
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_AnnouncementInfo
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_GetProductDetailV2Response
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ListModule
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ListModuleStyleInfo
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ProductDetail
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_RelatedTopicsList
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_ProductCard
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_RecParamsEx
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_getGuessLikeListResp
import com.dorsavex.m.app.client.api.resp.Api_SHARE_PageConfig
import com.dorsavex.m.app.client.api.resp.Api_URDM_MaterialContentEntity
import com.dorsavex.m.app.client.api.resp.Api_URDM_ResourceContentEntity
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiCallback2
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.modules.productinfo.R
import com.dorsavex.modules.productinfo.activity.BaseProductActivity
import com.dorsavex.modules.productinfo.api.SpecApi
import com.dorsavex.modules.productinfo.detail.adapter.ProductResourceAdapter
import com.dorsavex.modules.productinfo.detail.adapter.ProductTopicAdapter
import com.dorsavex.modules.productinfo.detail.viewmodel.ProductDetailsVM
import com.dorsavex.modules.productinfo.detailselect.entity.ProductDetailSelectEntity
import com.dorsavex.modules.productinfo.detailselect.entity.SelectOptionResultEntity
import com.dorsavex.modules.productinfo.entity.CountCollectEntity
import com.dorsavex.modules.productinfo.entity.ProductAnnouncementEntity
import com.dorsavex.modules.productinfo.logic.helper.ProductDetailAdapterHelper
import com.dorsavex.modules.productinfo.logic.helper.ProductDetailHelper
import com.dorsavex.modules.productinfo.logic.model.ProductInfoWrapper
import com.dorsavex.modules.productinfo.logic.repository.ProductDetailRepository
import com.dorsavex.modules.productinfo.logic.select.cache.SelectCache
import com.dorsavex.modules.productinfo.logic.store.ProductInfoStore
import com.dorsavex.modules.productinfo.logic.tab.DetailTabHelper
import com.dorsavex.modules.productinfo.util.AddressRequestUtils
import com.dorsavex.modules.productinfo.util.ProductStatUtils
import com.dorsavex.modules.productinfo.widget.AreaLimitView
import com.dorsavex.modules.productinfo.widget.BottomOperatView
import com.dorsavex.modules.productinfo.widget.NotificationView
import com.dorsavex.modules.productinfo.widget.ProductCommentListWrapperView
import com.dorsavex.modules.productinfo.widget.TopicView
import com.dorsavex.modules.productinfo.widget.pageOne.ProductDetailsBannerView
import com.dorsavex.modules.productinfo.widget.pageOne.ProductTopTabView
import com.milania.common.adapter.divider.ArticleDividerVM
import com.milania.common.adapter.divider.VDividerAdapter
import com.milania.common.base.BaseActivity
import com.milania.common.base.app.AppSession
import com.milania.common.live.LiveRoomInfo
import com.milania.common.task.ScrollToPositionTask as ScrollHelper
import com.milania.common.event.UserStatusEvent
import com.milania.common.utils.LoginHelper
import com.milania.common.modules.address.AddressInfo
import com.milania.common.modules.recommend.adapter.GuessLikeProductAdapter
import com.milania.common.modules.recommend.video.VideoOnScrollListener
import com.milania.common.feed.guesslike.api.GuessLikeApis
import com.milania.common.feed.guesslike.model.CardSession as GuessLikeRequest
import com.milania.common.helper.share.ShareDataCallbacks
import com.milania.utils.ActivityUtils
import com.milania.common.utils.CollectionUtils
import com.milania.common.utils.LoginHelper as LoginUtils
import com.milania.common.utils.SAStat
import com.milania.common.utils.ToastUtils
import com.milania.common.utils.window.WindowUtils
import com.milania.common.widgets.LiveMultiView
import com.milania.common.widgets.MoreLayout
import com.milania.common.widgets.richtext.FixedRichAdapter
import com.milania.navigator.Navigator
import com.milania.navigator.data.DataStore
import com.milania.utils.DisplayUtils
import com.milania.utils.Logger
import com.milania.utils.StringUtils
import com.milania.utils.ThreadUtils
import com.milania.utils.notification.NotificationUtils
import com.milania.utils.statusbar.StatusBarUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference

/**
 * Calls run in a fixed order. onCreate parses spuId, registers the instance, builds views and
 * adapters, then loads. Each successful load rebuilds the list from scratch. onResume refreshes
 * the cart count, collect flag and subscription state every time the page returns to the front.
 */
class ProductDetailsActivity : BaseProductActivity() {

    private lateinit var backButton: ImageView
    private lateinit var moreButton: ImageView
    private lateinit var shareButton: ImageView
    private lateinit var contentFrame: FrameLayout
    private lateinit var productTopTab: ProductTopTabView
    private lateinit var topMenuLayout: RelativeLayout
    private lateinit var notificationView: NotificationView
    private lateinit var bottomOperatView: BottomOperatView
    private lateinit var detailsRecyclerView: RecyclerView
    private lateinit var liveView: LiveMultiView
    private lateinit var layoutManager: VirtualLayoutManager
    private lateinit var delegateAdapter: DelegateAdapter
    private lateinit var productDetailLayout: LinearLayout
    private lateinit var commentListWrapper: ProductCommentListWrapperView

    /**
     * Rebuilt on every successful load, and the old instance is released first. It stays null
     * until the first product arrives, so every caller uses safe calls.
     */
    private var detailsBannerView: ProductDetailsBannerView? = null
    /**
     * Created in onCreate right after initViews and never cleared afterwards, which is why later
     * code dereferences it with !!.
     */
    private var detailPresenter: ProductDetailAdapterHelper? = null
    /**
     * Filled by the resource loop in loadProductDetail and read only when module 18 is rendered
     * inside the description callback.
     */
    private var resourceContentEntity: Api_URDM_ResourceContentEntity? = null
    /**
     * Kept only when the share configuration loads non-null. A null configuration hides the share
     * button instead.
     */
    private var pageConfig: Api_SHARE_PageConfig? = null
    /**
     * Taken from the navigator DataStore in onCreate when the stored value has the right type. It
     * is used only for the live view statistics, and each missing field is sent as an empty
     * string.
     */
    private var liveRoomInfo: LiveRoomInfo? = null

    /**
     * Ranges from 0 to 1. It stays 0 until the scroll passes 15% of half the screen width, then
     * grows in proportion to the scroll and is capped at 1.
     */
    private var scrollFraction = 0f
    /**
     * True only when the announcement rows map to a non-empty list. It picks which of the two
     * top-menu modes updateTopMenuVisibility uses.
     */
    private var hasAnnouncements = false

    /**
     * Passed unchanged to the detail fetch and to the comment list.
     */
    @JvmField
    var sourceType = 0
    /**
     * Parsed from productIdText in onCreate. It keys SelectCache, every detail request and the
     * statistics.
     */
    private var spuId: Int = 0

    /**
     * Must hold the product id before onCreate runs, because spuId is parsed from it there.
     */
    @JvmField
    var productIdText = ""

    /**
     * Only the exact text "true" stops loadProductDetail from following the second jump link.
     */
    @JvmField
    var skipRedirect = ""

    /**
     * Forwarded with the redirect when it is not empty. Elsewhere it only decides whether the live
     * view counts as playable.
     */
    @JvmField
    var liveStreamUrl = ""

    /**
     * Public and shared with selectManager through its constructor, so both sides read the same
     * loaded product.
     */
    val productState = ProductInfoStore()
    private val selectManager = ProductDetailHelper(productState)
    /**
     * Written by the scroll listener and by tab clicks. A tab click that asks for the state
     * already held returns early.
     */
    private var isAtTop = true
    /**
     * Read by the layout manager's scroll gate. Opening the comment list turns it off, and closing
     * the list turns it back on.
     */
    private var scrollEnabled = true

    /**
     * These comment trackers each send one click event, but only while the comment list is
     * showing. Otherwise they do nothing. They are invoked from the bottom bar click listeners.
     */
    private fun trackCommentListRefresh() {
        if (commentListWrapper.isCommentListVisible) {
            SAStat.clickActivity(
                mActivity, "e_2021062415452047",
                SAStat.EventMore.build("event_spu_id", spuId.toString())
            )
        }
    }

    private fun trackCommentExposure() {
        if (commentListWrapper.isCommentListVisible) {
            SAStat.clickActivity(
                mActivity, "e_2021062314401880",
                SAStat.EventMore.build("event_spu_id", spuId.toString())
            )
        }
    }

    private fun trackCommentTabExposure() {
        if (commentListWrapper.isCommentListVisible) {
            SAStat.clickActivity(
                mActivity, "e_2021062415555937",
                SAStat.EventMore.build("event_spu_id", spuId.toString())
            )
        }
    }

    private fun trackCommentMoreClick() {
        if (commentListWrapper.isCommentListVisible) {
            SAStat.clickActivity(
                mActivity, "e_2021062416003680",
                SAStat.EventMore.build("event_spu_id", spuId.toString())
            )
        }
    }

    /**
     * Unlike the other trackers, this one also attaches the shop id kept in productState.
     */
    private fun trackCommentShopClick() {
        if (commentListWrapper.isCommentListVisible) {
            SAStat.clickActivity(
                mActivity, "e_2021062416034541",
                SAStat.EventMore.build("event_spu_id", spuId.toString())
                    .putKv("event_shop_id", productState.shopId)
            )
        }
    }

    /**
     * Sends five exposure events whenever the comment list is opened, regardless of visibility.
     * Only the first carries the shop id.
     */
    private fun trackPageExposure() {
        SAStat.exposeActivity(
            mActivity, "e_2021062416025182",
            SAStat.EventMore.build("event_spu_id", spuId.toString())
                .putKv("event_shop_id", productState.shopId)
        )
        SAStat.exposeActivity(
            mActivity, "e_2021062416010412",
            SAStat.EventMore.build("event_spu_id", spuId.toString())
        )
        SAStat.exposeActivity(
            mActivity, "e_2021062415562705",
            SAStat.EventMore.build("event_spu_id", spuId.toString())
        )
        SAStat.exposeActivity(
            mActivity, "e_2021062415464428",
            SAStat.EventMore.build("event_spu_id", spuId.toString())
        )
        SAStat.exposeActivity(
            mActivity, "e_2021062314463773",
            SAStat.EventMore.build("event_spu_id", spuId.toString())
        )
    }

    /**
     * The getter builds a new parameter set on every read, so each bottom-bar click reports the
     * current product state.
     */
    private val buildStatParams: SAStat.EventMore
        get() {
            // Prefers the shop id when the shop has a logo, falls back to the brand id when the
            // brand has an image, and otherwise uses an empty string. For example, no shop logo
            // plus a brand image gives the brand id.
            val shopId: String =
                if (!productState.productInfo?.productDetailInformation?.shopInformation?.shopInfo?.logoUrl.isNullOrEmpty()) {
                    // toString on a nullable id produces the text "null" when the logo exists but
                    // the id is missing.
                    productState.productInfo?.productDetailInformation?.shopInformation?.shopInfo?.shopId.toString()
                } else if (!productState.productInfo?.productDetailInformation?.brandInformation?.brandBriefInformation?.brandImageUrl.isNullOrEmpty()) {
                    productState.productInfo?.productDetailInformation?.brandInformation?.brandBriefInformation?.brandId.toString()
                } else {
                    ""
                }
            val stat = ProductStatUtils.build(productState.productInfo)
            // An empty id leaves poi_id out of the event entirely.
            if (shopId.isNotEmpty()) {
                stat.putKv("poi_id", shopId)
            }
            return stat
        }

    /**
     * Binds every lateinit view and builds the layout manager and delegate adapter. onCreate calls
     * it before initVaryView and the presenter attach, because both need the recycler view and the
     * adapter.
     */
    private fun initViews() {
        backButton = findViewById(R.id.iv_back)
        moreButton = findViewById(R.id.iv_more)
        shareButton = findViewById(R.id.iv_share)
        contentFrame = findViewById(R.id.frame_content)
        productTopTab = findViewById(R.id.product_top_tab)
        topMenuLayout = findViewById(R.id.rl_top_menu)
        notificationView = findViewById(R.id.wgt_notification)
        bottomOperatView = findViewById(R.id.operatView)
        findViewById<View>(R.id.wgt_more_invisiable)
        detailsRecyclerView = findViewById(R.id.rv_details)
        liveView = findViewById(R.id.product_live_view)
        commentListWrapper = findViewById(R.id.wgtCommentList)

        productTopTab.setPagePath(pagePath)
        // The share and more icons on the floating menu forward to the top tab's more widget, so
        // both toolbars use one share and more flow.
        shareButton.setOnClickListener(View.OnClickListener {
            productTopTab.wgtMore.triggerShare()
        })
        moreButton.setOnClickListener(View.OnClickListener {
            productTopTab.wgtMore.triggerMore()
        })
        backButton.setOnClickListener(View.OnClickListener {
            onBackPressed()
        })
        productTopTab.wgtBack.setOnClickListener(View.OnClickListener {
            onBackPressed()
        })
        // Takes two callbacks. The config callback toggles the share icon, and the API callback
        // decides from the same response type whether the live view shows a room link.
        productTopTab.wgtMore.loadShareInfoWithCallback(pagePath,
            object : ShareDataCallbacks.ConfigCallback {
                override fun onConfigLoaded(config: Api_SHARE_PageConfig?) {
                    if (config == null) {
                        shareButton.setVisibility(View.GONE)
                    } else {
                        pageConfig = config
                        shareButton.setVisibility(View.VISIBLE)
                    }
                }
            },
            object : ApiCallback<Api_SHARE_PageConfig>() {
                override fun onSuccess(t: Api_SHARE_PageConfig?) {
                    super.onSuccess(t)
                    // A missing response or a missing living room both hide the live link. Only a
                    // present living room passes its page link.
                    if (t == null) {
                        showLiveView(false, "")
                        return
                    }
                    val livingRoomInfo = t.livingRoomInfo
                    if (livingRoomInfo != null) {
                        showLiveView(true, livingRoomInfo.pageLink)
                    } else {
                        showLiveView(false, "")
                    }
                }
            }
        )
        // Share and more clicks are reported with the plain product statistics. Hiding the panel
        // records nothing.
        productTopTab.wgtMore.setStatCallback(object : MoreLayout.StatCallback {
            override fun onMoreClick() {
                SAStat.clickActivity(
                    mActivity, "e_210011",
                    ProductStatUtils.build(productState.productInfo)
                )
            }

            override fun onShareClick() {
                SAStat.clickActivity(
                    mActivity, "e_210009",
                    ProductStatUtils.build(productState.productInfo)
                )
            }

            override fun onHide() {}
        })

        // This vertical container becomes the single header item at adapter position 0. It needs
        // VirtualLayoutManager layout params because it is added straight into the recycler view.
        productDetailLayout = LinearLayout(this)
        productDetailLayout.orientation = LinearLayout.VERTICAL
        productDetailLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        productDetailLayout.layoutParams = VirtualLayoutManager.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Overrides smooth scrolling so tab taps reach their target faster and align it with the
        // top edge.
        layoutManager = object : VirtualLayoutManager(this) {
            override fun smoothScrollToPosition(
                recyclerView: RecyclerView,
                state: RecyclerView.State,
                position: Int
            ) {
                val smoothScroller: LinearSmoothScroller =
                    object : LinearSmoothScroller(this@ProductDetailsActivity) {
                        // A smaller value per pixel means faster scrolling. At 480 dpi each pixel
                        // takes 5/480, about 0.0104 ms. When no metrics are passed, the system
                        // display metrics are used.
                        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                            val displayMetricsTemp =
                                if (displayMetrics != null) displayMetrics else Resources.getSystem().displayMetrics
                            return 5f / displayMetricsTemp.densityDpi
                        }

                        // SNAP_TO_START lines the target item's top up with the list's top instead
                        // of the nearest edge.
                        override fun getVerticalSnapPreference(): Int {
                            return SNAP_TO_START
                        }
                    }
                smoothScroller.targetPosition = position
                startSmoothScroll(smoothScroller)
            }
        }
        // Vertical scrolling follows scrollEnabled, and horizontal scrolling is always refused.
        layoutManager.setLayoutManagerCanScrollListener(object : LayoutManagerCanScrollListener {
            override fun canScrollVertically(): Boolean { //监听是否可以滚动
                return scrollEnabled
            }

            override fun canScrollHorizontally(): Boolean {
                return false
            }
        })
        detailsRecyclerView.layoutManager = layoutManager
        // Every content section is appended to this adapter in order. Its index order decides
        // which rows are positions 0 and 1.
        delegateAdapter = DelegateAdapter(layoutManager)
        detailsRecyclerView.adapter = delegateAdapter

        // Receives the delegate adapter so video items inside it can react to scrolling.
        detailsRecyclerView.addOnScrollListener(VideoOnScrollListener(delegateAdapter))
        detailsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Accumulates dy only while the header row sits under the top tab, so it tracks how
            // far into the header the user has scrolled.
            private var scrollY = 0
            // The screen width is read once, when the listener is created.
            private val centerX = DisplayUtils.getDisplayWidth() / 2f
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Probes the row 5 px below the bottom of the top tab at the horizontal centre.
                // With no child at that point, the listener does nothing.
                val child = detailsRecyclerView.findChildViewUnder(
                    centerX,
                    productTopTab.measuredHeight.toFloat() + 5
                ) ?: return
                val position = detailsRecyclerView.getChildAdapterPosition(child)
                // Position 0 is the whole header layout, so any other row under the probe means
                // the user has left the header and the tab panel is switched on.
                if (position == 0) {
                    isAtTop = true
                    productTopTab.setPanelStatus(false)
                } else {
                    isAtTop = false
                    productTopTab.setPanelStatus(true)
                }
                // Past the header, scrollY and the fade are left unchanged.
                if (position > 0) {
                    return
                }
                scrollY += dy
                val detailsBannerView = detailsBannerView ?: return
                // The banner stays dark while the scroll is less than the banner height minus the
                // top menu height. For example, with a 1000 px banner and a 200 px menu, the
                // switch happens at 800 px.
                if (scrollY < detailsBannerView.measuredHeight - topMenuLayout.measuredHeight) {
                    detailsBannerView.setDarkMode(true)
                } else {
                    detailsBannerView.setDarkMode(false)
                }
                // On a 1080 px wide screen the offset is 540. A scrollY of 60 gives 0.11, which is
                // below 0.15, so the fraction is 0. A scrollY of 270 gives 0.5, and anything past
                // 540 gives 1.
                val offset = (DisplayUtils.getDisplayWidth() * 0.5f).toInt()
                //修正值
                scrollFraction = if (scrollY <= offset) {
                    if (scrollY * 1f / offset < .15) .0f else scrollY * 1f / offset
                } else {
                    1.0f
                }
                updateTopMenuVisibility()
            }
        })
        // Binding must come before the area-limit listener is set and before any load, because the
        // helper renders into this activity.
        selectManager.bind(this)
        selectManager.setAreaLimitListener(object :
            AreaLimitView.AddressSelectCallback {
            override fun onMessageChanged(
                annoncement: String,
                hasInfo: Boolean
            ) {
                // Single-SKU products always clear the delay notice, whatever message arrives.
                if (productState.isSingleSkuInfo) {
                    bottomOperatView.showDelayInfo("", false)
                } else {
                    bottomOperatView.showDelayInfo(annoncement, hasInfo)
                }
            }

            // A non-empty area text marks the selection as area-limited and replaces the buttons
            // with the unsupported-dispatch state. An empty text restores the product's own bottom
            // buttons.
            override fun onMessageSelected(info: String) {
                if (!TextUtils.isEmpty(info)) {
                    selectManager.selectDetailEntity.isAreaLimit = true
                    bottomOperatView.showUnSupportDispatch()
                    bottomOperatView.setLimitArea(info)
                } else {
                    selectManager.selectDetailEntity.isAreaLimit = false
                    bottomOperatView.setBottomBtns(productState.productInfo?.productDetailInformation?.bottomBtns)
                }
            }

            override fun onAnnouncementSelected(info: Api_NodePRODUCT_AnnouncementInfo) {
                showAnnouncement(info)
            }
        })
    }

    /**
     * Fetches the product by spuId and goes through a fixed sequence: store it, possibly redirect,
     * validate the detail groups, set up the bottom bar, rebuild the header, append the detail
     * modules, then apply the advertising resources. Every failure hides the list and shows the
     * error view.
     */
    private fun loadProductDetail() {
        ProductDetailRepository.instance.fetchDetail(
            spuId,
            spmB, sourceType,
            listOf("190510001098", "190410000425"),
            object : ApiCallback2<ProductInfoWrapper>() {
                override fun onSuccess(wrapper: ProductInfoWrapper?) {
                    val activity = mActivity
                    // Callbacks can arrive after the page has closed, so nothing is touched once
                    // the activity is destroyed or finishing.
                    if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
                        val response = wrapper?.productInfo
                        if (response == null) {
                            showError(
                                mActivity.resources
                                    .getString(R.string.yit_productinfo_error_dec)
                            )
                            detailsRecyclerView.visibility = View.GONE
                            return
                        }
                        // Storing the product must come first, because the redirect link, the
                        // selection state and the resource resolution all read from productState.
                        productState.setProductInfo(response)
                        val secondJumpLinkUrl = productState.secondJumpLinkUrl
                        // A non-empty second jump link replaces this page unless skipRedirect is
                        // "true". The live stream URL is carried along only when one was given.
                        if (!StringUtils.isEmpty(secondJumpLinkUrl) && "true" != skipRedirect) {
                            if (StringUtils.isEmpty(liveStreamUrl)) {
                                Navigator.open(mActivity, secondJumpLinkUrl)
                            } else {
                                val request = Navigator.route(secondJumpLinkUrl ?: "")
                                request.putExtra("liveStreamUrl", liveStreamUrl)
                                request.open(mActivity)
                            }
                            finish()
                            return
                        }
                        // A product with no detail groups is treated like a failed load.
                        if (CollectionUtils.isEmpty(response.listModule?.detailsGroup)) {
                            showError(
                                mActivity.resources
                                    .getString(R.string.yit_productinfo_error_dec)
                            )
                            detailsRecyclerView.visibility = View.GONE
                            return
                        }
                        // Hands the helper's selection entity to the store before any module
                        // renders.
                        productState.setSelectDetail(selectManager.selectDetailEntity)
                        showContent()
                        detailsRecyclerView.visibility = View.VISIBLE
                        // The cast requires the recycler view's parent in the layout to be a
                        // FrameLayout. The 50dp margin reserves space below the list.
                        val params = detailsRecyclerView.layoutParams as FrameLayout.LayoutParams
                        params.bottomMargin = DisplayUtils.dp2px(50f)
                        bottomOperatView.setSpuId(spuId)
                        // Collected state, cart count and bottom buttons are set here only when
                        // user information is present.
                        response.userInformation?.let {
                            bottomOperatView.setCollected(it.isCollected)
                            bottomOperatView.setCartCount(it.shopCartCount)
                            bottomOperatView.setBottomBtns(response.productDetailInformation?.bottomBtns)
                        }
                        // Shop and brand routes are built by appending the ids. A missing id
                        // becomes the text "null" in the route.
                        bottomOperatView.setShopInfo(
                            response.productDetailInformation?.shopInformation?.shopInfo?.logoUrl,
                            "/r/shop?id=" + response.productDetailInformation?.shopInformation?.shopInfo?.shopId,
                            response.productDetailInformation?.brandInformation?.brandBriefInformation?.brandImageUrl,
                            "r/search/brand?brand_id=" + response.productDetailInformation?.brandInformation?.brandBriefInformation?.brandId
                        )
                        // Rendering clears the delegate adapter and adds the header, so it must
                        // run before addDetailModules appends the tab and content rows.
                        renderProductDetail(response, wrapper)
                        showAnnouncement(response.announcementInformation)
                        response.productDetailInformation?.let {
                            addDetailModules(it, response.listModule?.detailsGroup)
                        }
                        // Resources that the store cannot resolve are skipped. Each remaining one
                        // is matched by resource id to a banner, to the stored entity for module
                        // 18, or to the VIP card layout.
                        val advertisingResourceList = response.advertisingResourceList
                        advertisingResourceList?.let {
                            for (resource in it) {
                                val contentEntity = productState.resolveResource(resource)
                                    ?: continue
                                if ("190510001098" == resource.resourceId) {
                                    selectManager.getBanerViewProduct()?.setData(contentEntity)
                                    val banerViewProduct = selectManager.getBanerViewProduct()
                                    if (banerViewProduct != null) {
                                        if (banerViewProduct.visibility == View.VISIBLE) {
                                            // Records one event for each material in the content,
                                            // but only when the helper's banner view exists and is
                                            // visible.
                                            for (materialEntity in contentEntity.materialEntityList) {
                                                ProductStatUtils.track(
                                                    this@ProductDetailsActivity,
                                                    productState.productInfo,
                                                    17,
                                                    0
                                                )
                                            }
                                        }
                                    }
                                } else if ("190410000425" == resource.resourceId) {
                                    // This assignment happens after addDetailModules was called,
                                    // so module 18 sees it only when the description callback runs
                                    // after this loop.
                                    resourceContentEntity = contentEntity
                                } else if ("210510011782" == resource.resourceId) {
                                    selectManager.getVipImportantCardAdLayout()
                                        ?.setData(contentEntity)
                                }
                            }
                        }
                        // Runs after each successful load because the single SKU id is known only
                        // once the product is stored.
                        refreshSingleSkuSubscribe()
                    }
                }

                // Runs after success and after error alike, so the orientation is released either
                // way.
                override fun onFinish() {
                    releaseFixedOrientation()
                }

                override fun onError(msg: SimpleMsg?) {
                    showMessageError(msg)
                    detailsRecyclerView.visibility = View.GONE
                }
            })
    }

    /**
     * Re-fetches the whole detail but applies only the activity notice. Each missing layer,
     * whether response, detail or notice, shows the same failure toast and changes nothing.
     */
    fun refreshActivityNoticeData() {
        ProductDetailRepository.instance.fetchDetail(
            spuId,
            spmB, sourceType,
            listOf("190510001098", "190410000425"),
            object : ApiCallback2<ProductInfoWrapper>() {
                override fun onSuccess(wrapper: ProductInfoWrapper?) {
                    super.onSuccess(wrapper)
                    val activity = mActivity
                    if (activity == null || activity.isDestroyed || activity.isFinishing) {
                        return
                    }
                    val response = wrapper?.productInfo
                    if (response == null) {
                        ToastUtils.showToast(this@ProductDetailsActivity, "更新提醒状态失败")
                        return
                    }
                    val info = response.productDetailInformation
                    if (info == null) {
                        ToastUtils.showToast(this@ProductDetailsActivity, "更新提醒状态失败")
                        return
                    }
                    val activityNoticeInfo = info.activityNoticeInfo
                    if (activityNoticeInfo == null) {
                        ToastUtils.showToast(this@ProductDetailsActivity, "更新提醒状态失败")
                        return
                    }
                    // The store is updated before the helper re-renders the notice, so the render
                    // reads the new state.
                    productState.setActivityNotice(activityNoticeInfo, info.vipBuyUrlH5)
                    selectManager.renderActivityNotice(
                        this@ProductDetailsActivity,
                        info,
                        response
                    )
                }

                override fun onError(msg: SimpleMsg?) {
                    super.onError(msg)
                    ToastUtils.showErrorToast(this@ProductDetailsActivity, msg)
                }
            })
    }

    /**
     * Subscribes only when system notifications are on and a single SKU id above zero exists.
     * Otherwise it offers a dialog that opens the notification settings, and the subscription is
     * not retried.
     */
    private fun requestNotifyPermission() {
        if (NotificationUtils.isNotificationEnabled(mActivity)) {
            val singleSkuId = productState.singleSkuId
            if (singleSkuId > 0) {
                subscribeSingleSku(singleSkuId)
            }
        } else {
            showConfirmDialog(
                "",
                "您现在无法收到新消息通知。请在“设置-通知-示例商城”中设置“允许通知”",
                "立即开启",
                View.OnClickListener {
                    NotificationUtils.openNotificationSettings(mActivity)
                },
                "取消",
                null
            )
        }
    }

    /**
     * Only a true response marks the SKU as subscribed. After that, the subscribe listener returns
     * early on later taps.
     */
    private fun subscribeSingleSku(skuId: Int) {
        SpecApi.subscribeSku(object : ApiCallback2<Api_BoolResp>() {
            override fun onSuccess(resp: Api_BoolResp?) {
                if (resp != null && resp.value) {
                    ToastUtils.showToast(
                        this@ProductDetailsActivity,
                        "如果到货，会通过“示例商城”推送消息提醒您"
                    )
                    selectManager.selectDetailEntity.isSingleSkuSubscribe = true
                    bottomOperatView.showSaleOut(true, productState.selectedSku)
                }
            }

            override fun onError(msg: SimpleMsg?) {
                if (msg != null) {
                    ToastUtils.showMessage(msg.content)
                }
            }
        }, skuId)
    }

    /**
     * Two modes. With announcements, the floating icons are hidden and only the tab row fades in
     * while the top menu fades out. Without them, the icons stay and the whole tab view fades in.
     * At a fraction of 0.5 both layers are half transparent.
     */
    private fun updateTopMenuVisibility() {
        if (hasAnnouncements) {
            backButton.visibility = View.INVISIBLE
            moreButton.visibility = View.INVISIBLE
            shareButton.visibility = View.INVISIBLE
            productTopTab.alpha = 1f
            val llTab = productTopTab.llTab
            llTab.alpha = scrollFraction
            topMenuLayout.alpha = 1 - scrollFraction
            topMenuLayout.isClickable = false
            // Exact float matching works because scrollFraction is only ever assigned exactly 0,
            // exactly 1 or a ratio between them.
            when (scrollFraction) {
                0f -> {
                    topMenuLayout.visibility = View.VISIBLE
                }
                1.0f -> {
                    topMenuLayout.visibility = View.GONE
                }
                else -> {
                    topMenuLayout.visibility = View.VISIBLE
                }
            }
        } else {
            backButton.visibility = View.VISIBLE
            moreButton.visibility = View.VISIBLE
            shareButton.visibility = View.VISIBLE
            val llTab = productTopTab.llTab
            llTab.alpha = 1f
            productTopTab.alpha = scrollFraction
            topMenuLayout.alpha = 1 - scrollFraction
            when (scrollFraction) {
                // Without announcements, the menu accepts clicks only when fully shown. Once fully
                // faded it is removed from layout.
                0f -> {
                    topMenuLayout.isClickable = true
                    topMenuLayout.visibility = View.VISIBLE
                }
                1.0f -> {
                    topMenuLayout.isClickable = false
                    topMenuLayout.visibility = View.GONE
                }
                else -> {
                    topMenuLayout.isClickable = false
                    topMenuLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_product_details
    }

    /**
     * Any result other than RESULT_OK is ignored. Code 1332 brings an address JSON, and code 1333
     * is the selection page opened by openProductSelect.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }
        if (requestCode == 1332) {
            // An empty ssqjson extra ends handling without any request.
            if (!TextUtils.isEmpty(data!!.getStringExtra("ssqjson"))) {
                val city = AddressInfo.parse(data.getStringExtra("ssqjson"))
                val request =
                    AddressRequestUtils.addressToRequest(city)
                // The parsed address is checked on the server first. A loading dialog covers the
                // request and is dismissed in onFinish, whatever the outcome.
                ProductDetailRepository.instance.checkAddress(
                    request,
                    object : ApiCallback<Api_BoolResp>() {
                        override fun onSuccess(resp: Api_BoolResp?) {
                            super.onSuccess(resp)
                            // Only a true response applies the address. A false response leaves
                            // the previous address in place without a message.
                            if (null != resp && resp.value) {
                                applyAddress(city)
                            }
                        }

                        override fun onStart() {
                            super.onStart()
                            showLoadingWithText("请稍等")
                        }

                        override fun onError(msg: SimpleMsg?) {
                            super.onError(msg)
                            ToastUtils.showErrorToast(this@ProductDetailsActivity, msg)
                        }

                        override fun onFinish() {
                            super.onFinish()
                            dismissDialogs()
                        }
                    })
            }
        } else if (requestCode == 1333) {
            // The selection is read back from the cache under the same spuId that
            // openProductSelect wrote before navigating.
            selectManager.selectedEntity = SelectCache.getResult(spuId)
            // No selection clears the tip and restores the product's bottom buttons.
            if (selectManager.selectedEntity == null) {
                selectManager.setSelectedTip("", "")
                bottomOperatView.setBottomBtns(productState.productInfo?.productDetailInformation?.bottomBtns)
                return
            }
            // The tip joins the option text and count. For example, "Red" with count 2 gives "Red
            // x2".
            selectManager.setSelectedTip(
                selectManager.selectedEntity!!.selectOptionTip + " x" + selectManager.selectedEntity!!.count,
                selectManager.selectedEntity?.imgUrl
            )
            // For products that are not selectable, the tip is shown but the buttons are left
            // alone.
            if (!productState.isSelectable) {
                return
            }
            // A sold-out selection shows the sale-out state only when it has a non-zero SKU id. A
            // selection with no SKU shows buy-only. Anything else restores the normal buttons.
            if (selectManager.selectedEntity!!.isSellout) {
                if ((selectManager.selectedEntity?.sku?.skuId ?: 0) != 0) {
                    bottomOperatView.showSaleOut(
                        selectManager.selectedEntity!!.isSubscribe, productState.selectedSku
                    )
                }
            } else if (selectManager.selectedEntity?.sku == null) {
                bottomOperatView.showBuyOnlyState()
            } else {
                bottomOperatView.setBottomBtns(productState.productInfo?.productDetailInformation?.bottomBtns)
            }
        }
    }

    /**
     * Back first closes an open comment list and re-enables list scrolling. Only a second back
     * finishes the page.
     */
    override fun onBackPressed() {
        if (commentListWrapper.isCommentListVisible) {
            commentListWrapper.hideComments()
            scrollEnabled = true
        } else {
            finish()
        }
    }

    /**
     * Sets the open-page cap from device memory before registering, so register compares against
     * the updated limit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val activityManager =
                getSystemService(ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)
            // totalMem is converted to GiB. A 4 GiB device gives 4.0, which allows 5 pages, while
            // exactly 2 GiB is not above 2.0 and allows 3.
            maxActivityCount =
                if (memoryInfo.totalMem / 1024.0 / 1024.0 / 1024.0 > 2.0) 5 else 3
        } catch (e: Exception) {
            Logger.error("BaseApplication.onCreate", e)
        }
        register(this)
        spuId = StringUtils.parseInt(productIdText)
        // Only a LiveRoomInfo stored under this key is kept. Any other value is ignored.
        val liveRoomData = DataStore.getInstance().get("PRODUCT_DETAIL_KEY_LIVE_ROOM_INFO")
        if (liveRoomData is LiveRoomInfo) {
            liveRoomInfo = liveRoomData
        }
        // Clearing the cache keyed by spuId discards any selection stored earlier under the same
        // id.
        SelectCache.clear(spuId)
        initViews()
        initVaryView(detailsRecyclerView)
        // Attaching needs the recycler view, delegate adapter and layout manager, all of which
        // initViews has just created.
        detailPresenter = ProductDetailAdapterHelper()
        detailPresenter!!.attach(
            this, detailsRecyclerView, delegateAdapter, layoutManager
        )
        // Tab clicks carry the tab text as the tag only when the clicked view is a TextView with
        // text.
        detailPresenter!!.setTabUserOnClickListener(View.OnClickListener { view ->
            val title = if (view is TextView) view.text.toString() else ""
            if (title.isNotEmpty()) {
                ProductStatUtils.track(
                    this@ProductDetailsActivity,
                    productState.productInfo,
                    49,
                    0,
                    mapOf("tag" to title)
                )
            } else {
                ProductStatUtils.track(
                    this@ProductDetailsActivity,
                    productState.productInfo,
                    49,
                    0
                )
            }
        })
        detailPresenter!!.setMoreOpenClickListener(View.OnClickListener {
            ProductStatUtils.track(
                this@ProductDetailsActivity,
                productState.productInfo,
                49,
                1
            )
        })
        // Both warm-up notify results are observed with this activity as the lifecycle owner, so
        // delivery stops once it is destroyed.
        val viewModel =
            ViewModelProvider(this).get(ProductDetailsVM::class.java)
        viewModel.productDetailWarmUpAddNotifyEntityResultLD.dataLD.observe(this, AddNotifyObserver(this))
        viewModel.productDetailWarmUpCancelNotifyEntityResultLD.dataLD.observe(
            this,
            CancelNotifyObserver(this)
        )
        // Bottom listeners are bound before loading, so the bar is interactive as soon as the
        // content appears.
        bindBottomOperatActions()
        loadProductDetail()
    }

    /**
     * Removes this page's entry from the shared list, calling finish on it, then releases the
     * helper and banner and clears the cached selection for this spuId.
     */
    override fun onDestroy() {
        finishOldest(this)
        selectManager.release()
        detailsBannerView?.release()
        SelectCache.clear(spuId)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        detailsBannerView?.pause()
    }

    /**
     * On devices without a navigation bar, or with one shorter than 200dp, the status bar is made
     * transparent and the top views are padded by its height so they sit below it.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (!WindowUtils.hasNavigationBar(this) ||
            WindowUtils.getNavigationBarHeight(this) < DisplayUtils.dp2px(200f)
        ) {
            StatusBarUtils.setTransparent(this, null)
            StatusBarUtils.setLightMode(this, true)
            topMenuLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
            productTopTab.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
            commentListWrapper.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
        }
        // Tab clicks scroll between the header and the details tab row.
        productTopTab.setOnTabClickListener(object : ProductTopTabView.OnTabClickListener {
            override fun onTabSelected(view: View, productTabSelected: Boolean) {
                // The click is ignored when the list is already where that tab points.
                if (isAtTop == !productTabSelected) {
                    return
                }
                isAtTop = !productTabSelected
                if (productTabSelected) {
                    // Position 1 is the details tab row, because the header is the only item
                    // before it. The tab height is passed as the offset so the row lands just
                    // below the top tab.
                    detailsRecyclerView.smoothScrollToPosition(1)
                    ScrollHelper(
                        detailsRecyclerView,
                        layoutManager,
                        1,
                        productTopTab.measuredHeight,
                        null
                    ).start()
                } else {
                    detailsRecyclerView.smoothScrollToPosition(0)
                    ScrollHelper(
                        detailsRecyclerView,
                        layoutManager,
                        0,
                        0,
                        null
                    ).start()
                }
            }

            override fun onProductTabClick(view: View) {
                SAStat.clickActivity(
                    mActivity, "e_210008",
                    ProductStatUtils.build(productState.productInfo).putKv("tag", "商品")
                )
            }

            override fun onDetailsTabClick(view: View) {
                SAStat.clickActivity(
                    mActivity, "e_210008",
                    ProductStatUtils.build(productState.productInfo).putKv("tag", "详情")
                )
            }
        })
    }

    /**
     * Refreshes the cart and collect counts and the subscription status on every resume, then
     * re-binds the coupon listener to these four message keys.
     */
    override fun onResume() {
        super.onResume()
        getCombinCountAndStatus()

        refreshSingleSkuSubscribe()
        couponUtils.bind(
            this,
            listOf<String>(
                "_BACKENDMSG_COUPON",
                "DISCOVERY-ladder_activity",
                "BACKEND_PUSH_CRM_MAIN",
                "DISCOVERY-daily_task"
            )
        )
        couponUtils.setEnabled(true)
        detailsBannerView?.resume()
    }

    /**
     * A login reloads the product after 1.5 s, but only while the page is alive, so user-specific
     * fields such as the collect flag are refreshed.
     */
    override fun onUserStatusChange(event: UserStatusEvent) {
        super.onUserStatusChange(event)
        if (event.isLogin() && ActivityUtils.isAlive(mActivity)) {
            ThreadUtils.getMain().postDelayed({ loadProductDetail() }, 1500)
        }
    }

    /**
     * Skipped entirely for guests. A null entity leaves the bar unchanged.
     */
    private fun getCombinCountAndStatus() {
        val appSession = AppSession.getInstance()
        if (appSession.isLogin()) {
            SpecApi.getCountCollect(object : ApiCallback2<CountCollectEntity>() {
                override fun onSuccess(entity: CountCollectEntity?) {
                    if (entity == null) {
                        return
                    }
                    bottomOperatView.setCartCount(entity.count)
                    bottomOperatView.setCollected(entity.isCollect)
                }
            }, spuId)
        }
    }

    /**
     * Wires the bottom bar. Add-to-cart, buy, subscribe and no-SKU open the selection page with
     * types 1, 2, 0 and 0. Shop, collect and cart clicks only record statistics.
     */
    private fun bindBottomOperatActions() {
        bottomOperatView.setAddCartListener(View.OnClickListener {
            val stat = buildStatParams

            SAStat.clickActivity(mActivity, "e_210048", stat)
            trackCommentListRefresh()

            openProductSelect(
                this@ProductDetailsActivity,
                1,
                spuId,
                selectManager.countZero,
                selectManager.selectDetailEntity,
                selectManager.selectedEntity
            )
        })
        bottomOperatView.setShopOnClickListener(View.OnClickListener {
            val stat = buildStatParams
            SAStat.clickActivity(mActivity, "e_210045", stat)
            trackCommentShopClick()
        })
        bottomOperatView.setCollectOnClickListener(View.OnClickListener {
            val stat = buildStatParams
            SAStat.clickActivity(mActivity, "e_210046", stat)
            trackCommentMoreClick()
        })
        bottomOperatView.setShoppingCartOnClickListener(View.OnClickListener {
            val stat = buildStatParams

            SAStat.clickActivity(mActivity, "e_210047", stat)
            trackCommentTabExposure()
        })
        bottomOperatView.setBuyListener(View.OnClickListener {
            trackCommentExposure()
            openProductSelect(
                this@ProductDetailsActivity,
                2,
                spuId,
                selectManager.countZero,
                selectManager.selectDetailEntity,
                selectManager.selectedEntity
            )
        })
        // Products that need a subscription go through login and the notification permission.
        // Already-subscribed single SKUs do nothing. Other products open the selection page
        // instead.
        bottomOperatView.setSubscribeListener(View.OnClickListener {
            if (productState.needsSubscribe()) {
                if (selectManager.selectDetailEntity.isSingleSkuSubscribe) {
                    return@OnClickListener
                }
                if (AppSession.getInstance().isLogin) {
                    requestNotifyPermission()
                } else {
                    LoginUtils.login(
                        mActivity,
                        null,
                        object : LoginHelper.LoginCallback {
                            override fun onLoginResult(success: Boolean) {
                                if (success) {
                                    // The login callback may arrive off the main thread, so the
                                    // permission flow is posted to the UI thread.
                                    runOnUiThread { requestNotifyPermission() }
                                }
                            }
                        })
                }
            } else {
                openProductSelect(
                    this@ProductDetailsActivity,
                    0,
                    spuId,
                    selectManager.countZero,
                    selectManager.selectDetailEntity,
                    selectManager.selectedEntity
                )
            }
        })
        bottomOperatView.setNoSkuListener(View.OnClickListener {
            openProductSelect(
                this@ProductDetailsActivity,
                0,
                spuId,
                selectManager.countZero,
                selectManager.selectDetailEntity,
                selectManager.selectedEntity
            )
        })
        // Address change, area-limit dialog and delay-info dialog are handled entirely by the
        // helper.
        bottomOperatView.setChangeAddrListener(View.OnClickListener { selectManager.showChangeAddress() })
        bottomOperatView.setShowAreaLimitDialogListener(View.OnClickListener { selectManager.showAreaLimitDialog() })
        bottomOperatView.setShowDelayInfoDialogListener(View.OnClickListener { selectManager.showDelayInfoDialog() })
    }

    /**
     * Asks for the single SKU's subscription state only when the product has one with a non-zero
     * id and the user is logged in.
     */
    private fun refreshSingleSkuSubscribe() {
        if (productState.hasSingleSku()) {
            val singleSkuId = productState.singleSkuId
            if (singleSkuId == 0) {
                return
            }
            if (!AppSession.getInstance().isLogin()) {
                return
            }
            SpecApi.getSubscribeStatus(
                object : ApiCallback2<Api_BoolResp>() {
                    override fun onSuccess(item: Api_BoolResp?) {
                        if (item != null) {
                            // Both the stored flag and the sale-out display take the negation of
                            // the response value, so a true response marks the SKU as not
                            // subscribed.
                            selectManager.selectDetailEntity.isSingleSkuSubscribe = !item.value
                            bottomOperatView.showSaleOut(
                                !item.value,
                                productState.selectedSku
                            )
                        }
                    }

                    override fun onError(msg: SimpleMsg?) {
                        ToastUtils.showToast(mActivity, msg!!.content)
                    }
                },
                singleSkuId
            )
        }
    }

    /**
     * Retry reloads the whole product and releases the orientation lock immediately, without
     * waiting for the request.
     */
    override fun onRetry() {
        loadProductDetail()
        releaseFixedOrientation()
    }

    /**
     * Converts announcement rows on an IO thread and applies the result on the main thread. The
     * chain is disposed when the activity is destroyed.
     */
    @SuppressLint("CheckResult")
    private fun showAnnouncement(info: Api_NodePRODUCT_AnnouncementInfo?) {
        // No rows hides the notification bar and the banner notice, and switches the top menu back
        // to the mode without announcements.
        if (CollectionUtils.isEmpty(info?.rows)) {
            notificationView.visibility = View.GONE
            detailsBannerView?.setNoticeVisible(false)
            hasAnnouncements = false
            updateTopMenuVisibility()
            return
        }
        Observable.just(info!!.rows)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .map(AnnouncementMapper(info))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<List<ProductAnnouncementEntity>> { productAnnouncementEntities ->
                hasAnnouncements = !CollectionUtils.isEmpty(
                    productAnnouncementEntities
                )
                detailsBannerView?.setNoticeVisible(
                    hasAnnouncements
                )
                updateTopMenuVisibility()
                notificationView.setAnnouncements(
                    productAnnouncementEntities,
                    object : NotificationView.Listener {
                        // Items the user dismisses are passed to showBlacklistNotices.
                        override fun onDismiss(items: List<ProductAnnouncementEntity>) {
                            showBlacklistNotices(items)
                        }
                    })
            })
    }

    /**
     * Hands dismissed items to AnnouncementBlacklistSaver on an IO thread. An empty or null list
     * is ignored.
     */
    @SuppressLint("CheckResult")
    private fun showBlacklistNotices(items: List<ProductAnnouncementEntity>?) {
        if (CollectionUtils.isEmpty(items)) {
            return
        }
        Observable.just(items!!)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .subscribe(
                AnnouncementBlacklistSaver
            )
    }

    /**
     * Appends the details tab row right after the header, then, once descriptions load, adds each
     * module's top dividers, content and bottom dividers in server order, followed by the
     * recommendation list.
     */
    private fun addDetailModules(
        detail: Api_NodePRODUCT_ProductDetail,
        modules: List<Api_NodePRODUCT_ListModule>?
    ) {
        val detailTabHelper = DetailTabHelper()
        detailTabHelper.setBgColor(ContextCompat.getColor(this, R.color.white))
        // Posting waits for the top tab to be measured, so both helpers get its real height as
        // their scroll offset.
        productTopTab.post {
            detailTabHelper.setTopOffset(productTopTab.measuredHeight)
            detailPresenter?.setTopOffset(productTopTab.measuredHeight)
        }

        // Inflated against contentFrame but not attached to it, so it gets layout params while
        // staying free to become an adapter item.
        val detailTabView = LayoutInflater.from(this).inflate(
            R.layout.layout_details_tab,
            contentFrame,
            false
        ) as LinearLayout
        delegateAdapter.addAdapter(DelegateAdapter.simpleAdapter(detailTabView, detailTabHelper))
        // The three description URLs are fetched together. The result is passed only to the tab
        // module 49, or to the fallback used when there are no modules.
        SpecApi.fetchDescriptions(
            detail.productDescriptionUrl,
            detail.specsDescriptionUrl,
            detail.supportDescriptionUrl
        )
            .execute(object : ApiCallback2<SpecApi.DescriptionResult>() {
                // Each style adds one divider row with the style's height and side margins on
                // white. A non-empty background colour replaces the white. Three styles add three
                // rows.
                private fun styleDividers(styles: List<Api_NodePRODUCT_ListModuleStyleInfo>?) {
                    if (CollectionUtils.isNotEmpty(styles)) {
                        for (style in styles!!) {
                            val articleDividerVM = ArticleDividerVM(
                                style.height.toFloat(), R.color.white, 0.0f, 0.0f,
                                style.marginLeft.toFloat(), style.marginRight.toFloat(), 239
                            )
                            if (!TextUtils.isEmpty(style.backgroundColor)) {
                                articleDividerVM.bgColorInt =
                                    StringUtils.parseColor(style.backgroundColor)
                            }
                            delegateAdapter.addAdapter(VDividerAdapter(articleDividerVM))
                        }
                    }
                }

                override fun onSuccess(result: SpecApi.DescriptionResult?) {
                    if (CollectionUtils.isNotEmpty(modules)) {
                        for (module in modules!!) {
                            styleDividers(module.topStyles)
                            when (module.moduleId) {
                                // Module 47 shows related topics. Clicks and binds each record an
                                // event, with the topic id attached when the model is present.
                                47 -> {
                                    val topicAdapter = ProductTopicAdapter()
                                    topicAdapter.topicClickListener = object : TopicView.TopicItemClickListener {
                                        override fun onItemClick(
                                            position: Int,
                                            model: Api_NodePRODUCT_RelatedTopicsList?
                                        ) {
                                            if (model != null) {
                                                ProductStatUtils.track(
                                                    this@ProductDetailsActivity,
                                                    productState.productInfo,
                                                    47,
                                                    1,
                                                    mapOf("id" to model.id.toString())
                                                )
                                            } else {
                                                ProductStatUtils.track(
                                                    this@ProductDetailsActivity,
                                                    productState.productInfo,
                                                    47,
                                                    1
                                                )
                                            }
                                        }

                                        override fun onItemBind(
                                            position: Int,
                                            model: Api_NodePRODUCT_RelatedTopicsList?
                                        ) {
                                            if (model != null) {
                                                ProductStatUtils.track(
                                                    this@ProductDetailsActivity,
                                                    productState.productInfo,
                                                    47,
                                                    0,
                                                    mapOf("id" to model.id.toString())
                                                )
                                            } else {
                                                ProductStatUtils.track(
                                                    this@ProductDetailsActivity,
                                                    productState.productInfo,
                                                    47,
                                                    0
                                                )
                                            }
                                        }
                                    }
                                    topicAdapter.setData(detail.relatedTopicsList)
                                    delegateAdapter.addAdapter(topicAdapter)
                                }
                                // Module 18 appears only if the resource loop has already stored
                                // content. Otherwise the module adds nothing between its dividers.
                                18 -> if (resourceContentEntity != null) {
                                    val resourceAdapter1 = ProductResourceAdapter()
                                    resourceAdapter1.setData(resourceContentEntity)
                                    resourceAdapter1.productResourceListener = object : ProductResourceAdapter.ProductResourceListener {
                                        override fun onResourceClick(entity: Api_URDM_ResourceContentEntity?) {
                                            if (entity == null) {
                                                return
                                            }
                                            val entities = entity.materialEntityList
                                            if (entities != null) {
                                                // Records one click event for each material in the
                                                // clicked resource.
                                                for (materialEntity in entities) {
                                                    ProductStatUtils.track(
                                                        this@ProductDetailsActivity,
                                                        productState.productInfo,
                                                        18,
                                                        0
                                                    )
                                                }
                                            }
                                        }

                                        override fun onMaterialClick(entity: Api_URDM_MaterialContentEntity?) {
                                            ProductStatUtils.track(
                                                this@ProductDetailsActivity,
                                                productState.productInfo,
                                                18,
                                                1
                                            )
                                        }
                                    }
                                    delegateAdapter.addAdapter(resourceAdapter1)
                                }
                                // Module 49 places the details tab content, using the fetched
                                // descriptions, into the tab row inflated above.
                                49 -> detailPresenter!!.addDetailModule(
                                    detailTabView,
                                    detail,
                                    result,
                                    true
                                )
                                // Modules 21 and 20 render the module text the same way, measured
                                // to the screen width with 15dp of padding on each side. Any other
                                // module id adds only its dividers.
                                21 -> {
                                    val richAdapter1 = FixedRichAdapter(module.text)
                                    richAdapter1.setMeasureWidth(DisplayUtils.getDisplayWidth())
                                    richAdapter1.setParentPaddingRight(DisplayUtils.dp2px(15f))
                                    richAdapter1.setParentPaddingLeft(DisplayUtils.dp2px(15f))
                                    delegateAdapter.addAdapter(richAdapter1)
                                }
                                20 -> {
                                    val richAdapter = FixedRichAdapter(module.text)
                                    richAdapter.setMeasureWidth(DisplayUtils.getDisplayWidth())
                                    richAdapter.setParentPaddingRight(DisplayUtils.dp2px(15f))
                                    richAdapter.setParentPaddingLeft(DisplayUtils.dp2px(15f))
                                    delegateAdapter.addAdapter(richAdapter)
                                }
                                else -> {
                                }
                            }
                            styleDividers(module.bottomStyles)
                        }
                    } else {
                        // Without modules, the tab content is still added, with false as the last
                        // argument.
                        detailPresenter!!.addDetailModule(
                            detailTabView,
                            detail,
                            result,
                            false
                        )
                    }

                    //添加推荐商品
                    val sessionId = System.currentTimeMillis()
                        .toString() + "pid" + spuId
                    val recParams = Api_NodeUSERREC_RecParamsEx()
                    recParams.spuId = spuId
                    recParams.showChannelCard = true
                    // The session id joins the current time in milliseconds, "pid" and spuId. For
                    // example, 1000 ms and spuId 42 give "1000pid42". Channel cards are requested
                    // for this product.
                    val request = GuessLikeRequest(
                        navigatorPath,
                        false, sessionId, 1, "", recParams
                    )
                    GuessLikeApis.instance.getGuessLikeList(
                        request,
                        object : ApiCallback2<Api_NodeUSERREC_getGuessLikeListResp>() {
                            override fun onSuccess(resp: Api_NodeUSERREC_getGuessLikeListResp?) {
                                // Recommendations go last because this call runs inside the
                                // description callback, after every module adapter has been added.
                                detailPresenter!!.addGuessLike(
                                    request,
                                    resp,
                                    object : GuessLikeProductAdapter.ProductItemListener {
                                        override fun onProductClicked(card: Api_NodeUSERREC_ProductCard) {
                                            val params = buildCardStatParams(card)
                                            SAStat.clickActivity(mActivity, "e_210044", params)
                                        }

                                        override fun onProductExposed(card: Api_NodeUSERREC_ProductCard) {
                                            val params = buildCardStatParams(card)
                                            SAStat.exposeActivity(mActivity, "e_210043", params)
                                        }
                                    }
                                )
                            }
                        })
                }
            })
    }

    /**
     * Adds the card's id and title to the product statistics. The status comes from the first
     * tag's label only when a tag exists and its label is non-null.
     */
    private fun buildCardStatParams(card: Api_NodeUSERREC_ProductCard): SAStat.EventMore {
        val params = ProductStatUtils.build(productState.productInfo)
            .putKv("ad_spu_id", card.id.toString())
            .putKv("ad_spu_name", card.title.toString())
        if (card.tagList.isNotEmpty() && card.tagList[0].label != null) {
            params.putKv("ad_spu_status", card.tagList[0].label)
        }
        return params
    }

    /**
     * Stores the address in the helper, then checks the province, city and region ids against the
     * product's restrictions to choose between the limited state and the normal bottom buttons.
     */
    private fun applyAddress(backCity: AddressInfo) {
        selectManager.setAddress(backCity)
        val areaLimit = productState.isRestricted(
            backCity.priviceId,
            backCity.cityId,
            backCity.regionId
        )
        if (areaLimit) {
            selectManager.selectDetailEntity.isAreaLimit = true
            bottomOperatView.showUnSupportDispatch()
            // The label joins the three names with spaces. For example, province A, city B and
            // region C give "A B C".
            bottomOperatView.setLimitArea(
                backCity.privinceName + " " + backCity.cityName + " " + backCity.regionName
            )
        } else {
            selectManager.selectDetailEntity.isAreaLimit = false
            bottomOperatView.setBottomBtns(productState.productInfo?.productDetailInformation?.bottomBtns)
        }
    }

    /**
     * Opening comments sends the exposure events and passes the comment id, product id text,
     * source type and content to the wrapper. List scrolling stays locked until back is pressed.
     */
    fun showCommentList(id: String, content: String) {
        trackPageExposure()

        commentListWrapper.showComments(
            id,
            productIdText,
            sourceType, content
        )
        scrollEnabled = false
    }

    /**
     * Configures the live view with the stream URL and an optional room link. Its click handler
     * reports the click and then acts like back. An exposure event is sent only when the stream is
     * playable.
     */
    private fun showLiveView(pathVisible: Boolean, livePath: String?) {
        liveView.setData(liveStreamUrl, pathVisible, livePath) {
            SAStat.clickActivity(
                mActivity, "e_60126",
                SAStat.EventMore.build()
                    .putKv("community_spu_id", spuId.toString())
                    .putKv("live_content_id", liveRoomInfo?.liveRoomId ?: "")
                    .putKv("live_content_name", liveRoomInfo?.liveRoomTitle ?: "")
                    .putKv("live_user_id", liveRoomInfo?.liveRoomAuthorId.toString())
            )
            onBackPressed()
        }
        liveView.refresh()
        if (liveView.isPlayable(liveStreamUrl)) {
            SAStat.exposeActivity(
                mActivity, "e_60125", SAStat.EventMore.build()
                    .putKv("community_spu_id", spuId.toString())
                    .putKv("live_content_id", liveRoomInfo?.liveRoomId ?: "")
                    .putKv("live_content_name", liveRoomInfo?.liveRoomTitle ?: "")
                    .putKv("live_user_id", liveRoomInfo?.liveRoomAuthorId.toString())
            )
        }
    }

    /**
     * Discards the previous banner and header content, then rebuilds both. Clearing the delegate
     * adapter before adding the header is what keeps a reload from duplicating rows.
     */
    private fun renderProductDetail(
        response: Api_NodePRODUCT_GetProductDetailV2Response,
        wrapper: ProductInfoWrapper?
    ) {
        detailsBannerView?.release()
        detailsBannerView = null
        productDetailLayout.removeAllViews()
        response.productDetailInformation?.let {
            detailsBannerView = ProductDetailsBannerView(this)
            // The banner is told whether the live stream is playable, computed from liveStreamUrl
            // at render time.
            detailsBannerView?.bindData(
                it.slideImagesInformation, spuId, productState.activityIcon,
                liveView.isPlayable(liveStreamUrl)
            )
            detailsBannerView?.layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            detailsBannerView?.setBannerListener(BannerTrackListener(it, this))
            productDetailLayout.addView(detailsBannerView)
        }

        // The helper adds its module views to the same header layout beneath the banner. It is
        // told whether shop information exists.
        selectManager.renderDetailModules(
            this, productDetailLayout,
            productState.productInfo?.listModule,
            productState.productInfo?.productDetailInformation?.shopInformation != null,
            response
        )
        selectManager.bindProductInfo(this, spuId, wrapper)
        // After the clear, the header becomes the only row, so the tab row added next by
        // addDetailModules is position 1.
        delegateAdapter.clear()
        delegateAdapter.addAdapter(DelegateAdapter.simpleAdapter(productDetailLayout))
    }

    /**
     * The companion state is shared across every instance in the process.
     */
    companion object {
        /**
         * Weak references keep pages in opening order without preventing their collection.
         */
        private val activityStack: MutableList<WeakReference<ProductDetailsActivity>> =
            ArrayList<WeakReference<ProductDetailsActivity>>()
        /**
         * Overwritten by each onCreate according to device memory, so the latest page sets the
         * limit for all of them.
         */
        private var maxActivityCount = 5

        /**
         * When the list already holds the limit, for example 5 of 5, the first entry is finished
         * before the new page is added. If that first entry was already collected, nothing is
         * finished and the list grows.
         */
        fun register(activity: ProductDetailsActivity) {
            if (activityStack.size >= maxActivityCount) {
                finishOldest(activityStack[0].get())
            }
            activityStack.add(WeakReference(activity))
        }

        /**
         * Finishes and removes only the entry that refers to the given activity, then stops. The
         * loop breaks right after the single removal.
         */
        fun finishOldest(activity: BaseActivity?) {
            if (CollectionUtils.isEmpty(activityStack)) {
                return
            }
            for (ref in activityStack) {
                // A null activity matches the first cleared reference, but nothing is finished or
                // removed.
                if (activity == ref.get()) {
                    if (activity != null) {
                        activity.finish()
                        activityStack.remove(ref)
                    }
                    break
                }
            }
        }

        /**
         * The select page reads its input through SelectCache rather than the intent. That is why
         * the entity and the current result are saved under spuId before navigating, and why
         * onActivityResult reads that cache back.
         */
        fun openProductSelect(
            context: Context,
            type: Int,
            spuId: Int,
            countZero: Int,
            entity: ProductDetailSelectEntity?,
            entity1: SelectOptionResultEntity?
        ) {
            // Without a selection entity, nothing is saved and no page opens.
            if (entity == null) {
                return
            }
            SelectCache.saveEntity(spuId, entity)
            SelectCache.saveResult(spuId, entity1)
            val request = Navigator
                .route("https://h5app.example/apponly_product_select_details.html")
            // All arguments travel as strings, and the type selects the page's mode: 1 from
            // add-to-cart, 2 from buy, 0 from subscribe or no-SKU.
            request.putExtra("countZero", countZero.toString())
            request.putExtra("type", type.toString())
            request.putExtra("spuId", spuId.toString())
            // Request code 1333 routes the result to the selection branch of onActivityResult.
            request.startForResult(context, 1333)
        }
    }
}

/*
 * Builds and runs a personal-center screen: a pull-to-refresh RecyclerView whose first row is a
 * separately inflated header holding the level, wallet, order, banner, service, ad and image
 * widgets, with recommendation rows added once a guess-like response arrives. initView wires the
 * views and sets viewReady. After that, each visibility callback or pull-to-refresh calls
 * loadUserCenter, which cancels the previous request, sends a cached one, and passes the response
 * to the header widgets, AppSession and exposure tracking. The request's onFinish chains the ad
 * resource load and the guess-like load. Scrolling recomputes the title bar state, and status-bar
 * colors follow the VIP state stored in AppSession.
 */
package com.dorsavex.lib.modules.mine

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.dorsavex.lib.modules.mine.order.view.MineOrderJumpView
import com.dorsavex.lib.modules.mine.widget.MineFragmentTitleView
import com.dorsavex.lib.modules.mine.widget.MineServiceView
import com.dorsavex.lib.modules.mine.widget.MineWalletView
import com.dorsavex.lib.modules.mine.widget.UserLevelInfoView
import com.dorsavex.m.app.client.api.request.Node_user_UserCenter
import com.dorsavex.m.app.client.api.resp.Api_NodeURDM_ResourceContentEntity
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_getGuessLikeListResp
import com.dorsavex.m.app.client.api.resp.Api_NodeUSER_UserCenterResp
import com.dorsavex.m.app.client.api.resp.Api_URDM_MaterialContentEntity
import com.dorsavex.m.app.client.api.resp.Api_URDM_ResourceContentEntity
import com.dorsavex.m.app.client.api.resp.Api_USER_UserInfo
import com.dorsavex.m.app.client.api.resp.Api_USER_UserProfileInfoWithUserInfo
import com.dorsavex.m.app.client.api.resp.Api_VIP_VipInfoV2
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiCallback2
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.mobile.app.client.util.UrlConfig
import com.milania.common.event.UserStatusEvent
import com.milania.common.base.BaseFragment
import com.milania.common.base.EntranceLiveInfoStatEventCallback
import com.milania.common.base.app.AppSession
import com.milania.common.event.VipChangeEvent
import com.milania.common.feed.guesslike.helper.GuessLikeHelper
import com.milania.common.feed.guesslike.api.GuessLikeApis
import com.milania.common.feed.guesslike.model.CardSession
import com.milania.common.image.CouponUtils
import com.milania.common.image.ImageLoader
import com.milania.common.modules.recommend.adapter.GuessLikeProductAdapter
import com.milania.common.modules.recommend.video.VideoOnScrollListener
import com.milania.common.theme.ThemeColors
import com.milania.common.utils.PageGuideUtil
import com.milania.common.utils.SAStat
import com.milania.common.utils.ToastUtils
import com.milania.common.utils.window.WindowUtils
import com.milania.common.widgets.smartrefresh.YitSpaceClassicsHeader
import com.milania.navigator.Navigator
import com.milania.navigator.RouteRequest
import com.milania.resource.ResourceLoadCallback
import com.milania.resource.ResourceLoader
import com.milania.resource.widgets.ResourceBannerItemClickListener
import com.milania.resource.widgets.ResourceBannerView
import com.milania.resource.widgets.YitAdLayout
import com.milania.utils.DisplayUtils
import com.milania.utils.StringUtils
import com.milania.utils.statusbar.StatusBarUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Passes itself to the user-level widget through setStat. It overrides getCouponUtils to return
 * the coupon helper that initView attaches to the root view.
 */
class MineFragment : BaseFragment(), EntranceLiveInfoStatEventCallback {

    private lateinit var titleBarView: MineFragmentTitleView
    /**
     * The header widgets below are nullable because initView looks them up from a separately
     * inflated header layout. Code that reaches them with !! relies on initView having run.
     */
    private var userLevelInfoView: UserLevelInfoView? = null
    private var walletView: MineWalletView? = null
    private var orderJumpView: MineOrderJumpView? = null
    private lateinit var mRvContent: RecyclerView
    private lateinit var delegateAdapter: DelegateAdapter
    private lateinit var srl: SmartRefreshLayout


    private var refreshHeader: YitSpaceClassicsHeader? = null
    /**
     * Set true only at the end of initView. Until then loadUserCenter returns early, so visibility
     * callbacks that arrive before the views exist do nothing.
     */
    private var viewReady = false

    // 控制顶部
    private var titleBarTinted = false

    private var guessLikeAdapter: GuessLikeProductAdapter? = null

    /**
     * Set true in onInvisible and false in onVisible and onVisibleAgain. While it is true,
     * applyStatusBarStyle returns at once. It starts true, so the status bar is not styled before
     * the first visible callback.
     */
    private var visibleToUser = true

    /**
     * Holds the latest user-center request. It starts as an unsent instance so the first
     * loadUserCenter has something to cancel, and each later call replaces it.
     */
    private var userCenterRequest: Node_user_UserCenter = Node_user_UserCenter()

    private var adCard: CardView? = null
    private var adLayout: YitAdLayout? = null
    private var firstBanner: ResourceBannerView? = null
    private var thirdBanner: ResourceBannerView? = null
    private var fourthBanner: ResourceBannerView? = null
    private var nftImage: ImageView? = null
    private var serviceView: MineServiceView? = null

    /**
     * Created once per fragment. initView shows its coupons on the root view, and the visibility
     * callbacks call refresh(true).
     */
    private val couponUtils: CouponUtils = CouponUtils()

    override fun getCouponUtils(): CouponUtils = couponUtils

    /**
     * These three ids are recorded by recordResourceExposure for types 0, 1 and 3. The click
     * listeners of firstBanner, thirdBanner and fourthBanner read them, so click events report the
     * same ad_id as the exposure. Each keeps its previous value, initially empty, when a banner's
     * entity fails the exposure check.
     */
    var firstResourceId: String? = ""

    var secondResourceId: String? = ""

    var thirdResourceId: String? = ""

    /**
     * 更新顶部样式
     */
    private fun updateTitleBarStyle() {
        // Shows compact user info in the title bar once the list scrolls past the level area of
        // the header. Example: a 300 px header minus 45 dp (135 px at density 3) gives a 165 px
        // threshold. An offset of 100 with the first item at position 0 hides the info; an offset
        // of 200 shows it.
        val offsetY: Int = mRvContent.computeVerticalScrollOffset()
        val layoutManager = mRvContent.layoutManager as VirtualLayoutManager?
        if (offsetY <= userLevelInfoView!!.height - DisplayUtils.dp2px(45f)) {
            // Even within the offset threshold, the info is shown if the header row is no longer
            // the first visible item.
            if (layoutManager!!.findFirstVisibleItemPosition() <= 0) {
                // Status-bar styling runs only when the tinted flag actually flips, not on every
                // scroll frame.
                if (titleBarTinted) {
                    titleBarTinted = false
                    applyStatusBarStyle()
                }
                titleBarView.hideUserInfo()
                return
            }
        }
        if (titleBarTinted.not()) {
            titleBarTinted = true
            applyStatusBarStyle()
        }
        titleBarView.showUserInfo()
    }

    private fun loadAdResource() {
        // Loads a single ad resource. A null result hides the whole ad card; any other result
        // shows the card and hands the entity to the ad layout. It is called from each user-center
        // onFinish, so the ad is fetched again on every load.
        ResourceLoader.getInstance().load("190411000442", object : ResourceLoadCallback {
            override fun onLoaded(resourceContentEntity: Api_URDM_ResourceContentEntity?) {
                if (resourceContentEntity != null) {
                    adCard?.visibility = View.VISIBLE
                    adLayout?.setAdCreativeInfoList(resourceContentEntity)
                } else {
                    adCard?.visibility = View.GONE
                }
            }
        })
    }

    /**
     * 设置状态栏颜色
     */
    private fun applyStatusBarStyle() {
        // While onInvisible has left the flag true, the page does not restyle the activity's
        // status bar.
        if (visibleToUser) {
            return
        }

        // VIP users get VIP_BACKGROUND; everyone else, including a missing vipInfo, gets
        // NORMAL_BACKGROUND. The choice is made again on each call, so it follows whatever
        // userVipInfo the latest response stored.
        val userVipInfo = AppSession.getInstance().userVipInfo
        if (userVipInfo.vipInfo != null) {
            if (AppSession.getInstance().userVipInfo.vipInfo.isVip) {

                // For this app id, the status bar is reset and made translucent, and the color
                // goes on the root view that draws behind it. initView adds a status-bar-height
                // top margin to the title bar in the same case. Other app ids color the status bar
                // directly and switch it to light mode.
                if ("52" == UrlConfig.appId) {
                    rootView.setBackgroundColor(ThemeColors.VIP_BACKGROUND)
                    StatusBarUtils.resetStatusBar(baseActivity, null)
                    StatusBarUtils.setTranslucent(baseActivity, true)
                } else {
                    StatusBarUtils.setStatusBarColor(baseActivity, ThemeColors.VIP_BACKGROUND)
                    StatusBarUtils.setLightMode(baseActivity)
                }
                return
            }
        }

        if ("52" == UrlConfig.appId) {
            rootView.setBackgroundColor(ThemeColors.NORMAL_BACKGROUND)

            StatusBarUtils.resetStatusBar(baseActivity, null)
            StatusBarUtils.setTranslucent(baseActivity, true)
        } else {
            StatusBarUtils.setStatusBarColor(baseActivity, ThemeColors.NORMAL_BACKGROUND)
            StatusBarUtils.setLightMode(baseActivity)
        }
    }

    override fun getLayoutViewId(): Int = R.layout.layout_mine_new


    override fun getNavigatorPath(): String?
        {
            // A non-empty navigatorPath argument takes precedence; otherwise the default center
            // route with its parameters is used. onCreate stores the result as currentPageUrl, and
            // loadGuessLikeList passes it to the card session.
            val arguments = arguments
            if (arguments != null) {
                val navigatorPath = arguments.getString("navigatorPath")
                if (!TextUtils.isEmpty(navigatorPath)) {
                    return navigatorPath
                }
            }
            return RouteRequest("https://h5app.example/r/center").urlWithParams
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentPageUrl = navigatorPath
    }

    override fun onDestroy() {
        // The subscription made in initView is removed here, in onDestroy rather than
        // onDestroyView, so it lasts for the fragment's whole life.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserStatusChange(event: UserStatusEvent) {
        // Only login or VIP changes trigger a reload. The reload uses refresh true, so the
        // guess-like list is requested again too.
        if (event.isLoginStatusChanged() || event.isVipStatusChanged()) {
            loadUserCenter(true)
        }
    }

    override fun onInvisible() {
        super.onInvisible()
        visibleToUser = true
    }

    override fun onPauseVisible() {
        super.onPauseVisible()
        // Hands the MineServiceStoreGuide key to PageGuideUtil whenever the page leaves view.
        PageGuideUtil.setIsShowPageGuide(PageGuideUtil.PageGuide.MineServiceStoreGuide)
    }

    override fun onVisibleAgain() {
        super.onVisibleAgain()
        visibleToUser = false
        loadUserCenter(false)
        applyStatusBarStyle()

        // The coupon refresh is posted 500 ms later through adCard. If adCard is null, nothing is
        // posted. onVisible, by contrast, refreshes coupons immediately.
        adCard?.postDelayed({
            couponUtils.refresh(true)
        }, 500)
    }

    private fun loadGuessLikeList(forceRefresh: Boolean) {
        // Requests only when forced or before the first adapter exists. Reloads with refresh false
        // therefore leave the list alone after it has loaded once.
        if (forceRefresh or (guessLikeAdapter == null)) {
            // The request id is the current millisecond time plus "mine"; for example, 123456
            // gives "123456mine".
            var requestId: String = System.currentTimeMillis().toString() + "mine"
            val cardSession =
                CardSession(navigatorPath, false, requestId, 1, "", null);
            GuessLikeApis.requestGuessLike(cardSession, object : ApiCallback2<Api_NodeUSERREC_getGuessLikeListResp>() {
                override fun onSuccess(resp: Api_NodeUSERREC_getGuessLikeListResp) {
                    // The first success builds the adapter through GuessLikeHelper with
                    // delegateAdapter and this card session. Later successes hand the new response
                    // and session to the same adapter.
                    if (guessLikeAdapter == null) {
                        guessLikeAdapter = GuessLikeHelper.createAdapter(
                            baseActivity,
                            2,
                            delegateAdapter,
                            cardSession,
                            true,
                            resp
                        )
                    } else {
                        guessLikeAdapter?.updateData(resp, cardSession);
                    }
                }
            });
        }
    }

    /**
     * Works like onVisibleAgain, except that coupons refresh at once instead of after a delay.
     */
    override fun onVisible(isVisibleToUser: Boolean) {
        super.onVisible(isVisibleToUser)
        visibleToUser = false
        loadUserCenter(false)
        applyStatusBarStyle()
        couponUtils.refresh(true)
    }

    private fun loadUserCenter(refresh: Boolean) {
        // Returns before initView finishes or after the page is destroyed, because every step
        // below touches the header views.
        if (isPageDestroyed || !viewReady) {
            return
        }
        // These widgets refresh themselves before, and independently of, the user-center response.
        userLevelInfoView?.refreshLoginState()
        orderJumpView?.refreshOrderCounts()
        walletView?.refresh()

        // Marks the previous request cancelled before replacing it, so only the newest request
        // object is held. Storage cache is enabled on the new request so a cached response can
        // reach onCache.
        userCenterRequest.setCancel(true)

        userCenterRequest = Node_user_UserCenter()
        userCenterRequest.setStorageCache(true)

        ApiClient.send(userCenterRequest,
            object : ApiCallback<Api_NodeUSER_UserCenterResp>() {
                override fun onSuccess(resp: Api_NodeUSER_UserCenterResp?) {
                    super.onSuccess(resp)
                    // Copies profile, user info and VIP info into AppSession by serializing each
                    // response part and deserializing it into the session type. Each copy is
                    // skipped when its part is null, and a VipChangeEvent is posted whenever VIP
                    // info is present.
                    if (resp?.userInfo != null) {
                        if (resp.userInfo.userApiInfo != null) {
                            AppSession.getInstance().userProfile = Api_USER_UserProfileInfoWithUserInfo.deserialize(
                                resp.userInfo.userApiInfo.serialize()
                            )
                            if (resp.userInfo.userApiInfo.userInfo != null) {
                                AppSession.getInstance().userInfo = Api_USER_UserInfo.deserialize(
                                    resp.userInfo.userApiInfo.userInfo.serialize()
                                )
                            }
                        }

                        if (resp.userInfo.allVipInfo != null) {
                            EventBus.getDefault().post(VipChangeEvent())
                            AppSession.getInstance().userVipInfo = Api_VIP_VipInfoV2.deserialize(
                                resp.userInfo.allVipInfo.serialize()
                            )
                        }
                    }
                }

                override fun onCache(resp: Api_NodeUSER_UserCenterResp?) {
                    super.onCache(resp)
                    // Cached data goes through the same rendering path as a live response.
                    onResponse(resp)
                }

                override fun onResponse(resp: Api_NodeUSER_UserCenterResp?) {
                    if (resp == null) {
                        return
                    }

                    // VIP info is stored here only for a logged-in session, so cached data does
                    // not set VIP state while logged out.
                    if (AppSession.getInstance().isLogin && resp.userInfo?.allVipInfo != null) {
                        AppSession.getInstance().userVipInfo =
                            Api_VIP_VipInfoV2.deserialize(resp.userInfo.allVipInfo.serialize())
                    }

                    userLevelInfoView?.bind(resp)
                    walletView?.bindData(resp)

                    // Each of the four entities is picked from bannerEntity by resource id. A
                    // later entry with the same id overwrites an earlier one, and null entries are
                    // skipped. An id that is absent leaves its entity null, which is still passed
                    // to setData. Example: entries with the first and third ids fill vipEntity and
                    // commonOneEntity, while thirdBanner and serviceView receive null.
                    var vipEntity: Api_NodeURDM_ResourceContentEntity? = null
                    var vipEveryEntity: Api_NodeURDM_ResourceContentEntity? = null
                    var commonOneEntity: Api_NodeURDM_ResourceContentEntity? = null
                    var commonTwoEntity: Api_NodeURDM_ResourceContentEntity? = null
                    if (!StringUtils.isEmpty(resp.bannerEntity)) {
                        resp.bannerEntity.run {
                            for (index in 0 until size) {
                                val resourceEntity = get(index)
                                if (resourceEntity == null) continue
                                val pModuleData = if ((resourceEntity == null)) null else Api_NodeURDM_ResourceContentEntity.deserialize(
                                    resourceEntity.serialize()
                                )
                                if (resourceEntity.resourceId == "190410000418") {
                                    vipEntity = pModuleData
                                } else if (resourceEntity.resourceId == "190410000419") {
                                    vipEveryEntity = pModuleData
                                } else if (resourceEntity.resourceId == "190410000420") {
                                    commonOneEntity = pModuleData
                                } else if (resourceEntity.resourceId == "190410000396") {
                                    commonTwoEntity = pModuleData
                                }
                            }
                        }
                    }

                    firstBanner?.setData(vipEntity)
                    thirdBanner?.setData(vipEveryEntity)
                    fourthBanner?.setData(commonOneEntity)
                    serviceView?.setData(commonTwoEntity)
                    // Types 0, 1 and 3 select which resource-id field recordResourceExposure
                    // stores. The service view's entity gets no exposure event here.
                    recordResourceExposure(0, "e_69202102251326", vipEntity)
                    recordResourceExposure(1, "e_69202102251328", vipEveryEntity)
                    recordResourceExposure(3, "e_69202102251330", commonOneEntity)

                    // Order counts update only when orderInfo is present. The delivery flipper is
                    // always called, with the root view and the response's logistics info.
                    if (resp.orderInfo != null) {
                        orderJumpView?.updateOrderCounts(resp.orderInfo.waitPayNum,
                            resp.orderInfo.waitDispatchNum,
                            resp.orderInfo.waitAcceptNum,
                            resp.orderInfo.waitCommentNum,
                            resp.orderInfo.waitHandleNum,
                            resp.orderInfo.commentReturnPoint
                        )
                    }
                    orderJumpView?.showDeliveryFlipper(rootView as ViewGroup, resp.logisticsInfo)

                    val entranceInfo = resp.nftEntrance
                    // The image is hidden when there is no non-empty URL. Otherwise each bind
                    // sends an exposure event, loads and shows the image, and replaces the click
                    // listener. That listener sends a click event and opens the entrance page link
                    // with slide-in animations.
                    if (entranceInfo == null || TextUtils.isEmpty(entranceInfo.imageUrl)) {
                        nftImage?.visibility = View.GONE
                    } else {
                        nftImage?.apply {
                            SAStat.exposeActivity(baseActivity, "e_68202201261147")
                            ImageLoader.load(this, resp.nftEntrance.imageUrl)
                            visibility = View.VISIBLE
                            setOnClickListener { v ->
                                SAStat.clickActivity(baseActivity, "e_68202201261148")
                                val routeRequest = Navigator.build(resp.nftEntrance.pageLink)
                                routeRequest.withAnim(
                                    com.milania.common.R.anim.slide_right_in,
                                    com.milania.common.R.anim.slide_right_out
                                )
                                routeRequest.start(v.context)
                            }
                        }
                    }
                }

                override fun onFinish() {
                    // Closes the refresh indicator, then starts the ad load and the guess-like
                    // load with this call's refresh flag. Both therefore follow each user-center
                    // request once its callback finishes.
                    srl.finishRefresh()
                    loadAdResource()
                    loadGuessLikeList(refresh)
                }

                override fun onError(msg: SimpleMsg?) {
                    ToastUtils.show(baseActivity, msg!!)
                }
            })

        // Runs right after sending, without waiting for the response, so the badge and title bar
        // state reflect current data at once.
        titleBarView.refreshMessageBadge()
        updateTitleBarStyle()
    }

    /**
     * Sends a click event carrying the given resource id, the material id and the material's
     * unclicked image URL, using the same keys as the exposure events.
     */
    private fun trackAdClick(adId: String?, eventId: String, materialContentEntity: Api_URDM_MaterialContentEntity) {
        SAStat.clickFragment(
            this, eventId, SAStat.EventMore.build("ad_id", adId)
                .putKv("ad_media_id", materialContentEntity.materialId)
                .putKv("media_url", materialContentEntity.positionBannerMaterialContent.unClickImgUrl)
        )
    }


    private fun recordResourceExposure(
        type: Int,
        eventId: String,
        resourceEntity: Api_NodeURDM_ResourceContentEntity?
    ) {
        // Only POSITION resources with at least one material are tracked. Otherwise nothing is
        // sent, and the stored resource id keeps its old value.
        if (resourceEntity == null || "POSITION" != resourceEntity.bizType || StringUtils.isEmpty(resourceEntity.materialEntityList)) {
            return
        }
        // Type 0 sets firstResourceId, 1 sets secondResourceId and 3 sets thirdResourceId. Any
        // other type stores nothing but still sends exposures.
        when (type) {
            0 -> {
                firstResourceId = resourceEntity.resourceId
            }
            3->{
                thirdResourceId = resourceEntity.resourceId

            }
            1 -> {
                secondResourceId = resourceEntity.resourceId
            }
        }
        // Sends one exposure event per material; for example, a resource with three materials
        // sends three events that share the same ad_id.
        for (materialContentEntity in resourceEntity.materialEntityList) {
            SAStat.exposeFragment(
                this,
                eventId,
                SAStat.EventMore.build("ad_id", resourceEntity.resourceId)
                    .putKv("ad_media_id", materialContentEntity.materialId)
                    .putKv("media_url", materialContentEntity.positionBannerMaterialContent.unClickImgUrl)
            )
        }

    }

    override fun initView(view: View?) {
        // Guarded so that a repeated initView does not register twice.
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }
        // These are the coupon positions handed to couponUtils, which shows its coupons over the
        // root view.
        val positions = listOf<String>(
            "BACKEND_PUSH_PERSUADE_VIP",
            "DISCOVERY-ladder_activity",
            "user-service-vip_upgrade_msg",
            "BACKEND_PUSH_CRM_MAIN",
            "BACKEND_PUSH_CRM_ART",
            "DISCOVERY-new_customer_activity",
            "yitcoin-service-promote_consume_yitcoin",
            "DISCOVERY-daily_task",
        )
        couponUtils.showCoupons(rootView as ViewGroup, positions)
        titleBarView = requireView().findViewById(R.id.titleBar)
        srl = requireView().findViewById(R.id.srl)
        // For this app id, the title bar is pushed down by the status-bar height unless the window
        // is in multi-window mode and at least 200 dp tall. A zero status-bar height leaves the
        // margin unchanged. This matches the translucent status bar that applyStatusBarStyle sets
        // for the same id.
        if ("52" == UrlConfig.appId) {
            val multiWindow = WindowUtils.isInMultiWindow(baseActivity)
            if (!multiWindow || WindowUtils.getWindowHeight(baseActivity)
                < DisplayUtils.dp2px(200f)
            ) {
                val statusBarHeight = StatusBarUtils.getStatusBarHeight(baseActivity)
                if (statusBarHeight > 0) {
                    val params = titleBarView.layoutParams as RelativeLayout.LayoutParams
                    params.setMargins(0, statusBarHeight, 0, 0)
                    titleBarView.layoutParams = params
                }
            }
        }

        refreshHeader = view?.findViewById(R.id.refresh_header)

        // Pull-to-refresh forces a full reload, including the guess-like list.
        srl.setOnRefreshListener(OnRefreshListener {
            loadUserCenter(true)
        })
        srl.setOnLoadMoreListener(OnLoadMoreListener { })

        val layoutManager = VirtualLayoutManager(baseActivity)
        mRvContent = requireView().findViewById(R.id.mRvContent)
        mRvContent.setHasFixedSize(true)
        mRvContent.layoutManager = layoutManager
        // Each scroll recomputes the title bar state. updateTitleBarStyle reads userLevelInfoView
        // with !!; that view is assigned further down in this method.
        mRvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                updateTitleBarStyle()
            }

        })
        // The header is inflated without a parent and becomes the only view of the first delegate
        // adapter. All header widgets are therefore looked up from it rather than from the
        // fragment's view.
        val headerView = View.inflate(baseActivity, R.layout.layout_mine_new_top, null)
        adCard = headerView.findViewById(R.id.card_ad)
        adLayout = headerView.findViewById(R.id.mAdView)
        userLevelInfoView = headerView.findViewById(R.id.userLevelInfoView)
        walletView = headerView.findViewById(R.id.mineWalletView)
        userLevelInfoView?.setStat(this)
        orderJumpView = headerView.findViewById(R.id.mineOrderJumpView)
        firstBanner = headerView.findViewById(R.id.bannerFirst)
        serviceView = headerView.findViewById(R.id.myServiceView)
        thirdBanner = headerView.findViewById(R.id.bannerThird)
        fourthBanner = headerView.findViewById(R.id.bannerFourth)
        nftImage = headerView.findViewById(R.id.mineNftImage)
        // Each banner reports clicks under its own event id, with the resource id that its
        // exposure stored.
        firstBanner?.setResourceBannerItemOnClickListener(object : ResourceBannerItemClickListener {
            override fun onItemClick(materialContentEntity: Api_URDM_MaterialContentEntity) {
                trackAdClick(firstResourceId, "e_69202102251327", materialContentEntity)
            }
        })

        thirdBanner?.setResourceBannerItemOnClickListener(object : ResourceBannerItemClickListener {
            override fun onItemClick(materialContentEntity: Api_URDM_MaterialContentEntity) {
                trackAdClick(secondResourceId, "e_69202102251329", materialContentEntity)
            }
        })

        fourthBanner?.setResourceBannerItemOnClickListener(object : ResourceBannerItemClickListener {
            override fun onItemClick(materialContentEntity: Api_URDM_MaterialContentEntity) {
                trackAdClick(thirdResourceId, "e_69202102251331", materialContentEntity)
            }
        })

        // The ad card is hidden only when the callback's isMulti is true.
        adLayout!!.setDislikeListener(object : YitAdLayout.DislikeListener {
            override fun onDislike(isMulti: Boolean) {
                if (isMulti) {
                    adCard?.visibility = View.GONE
                }
            }

        })
        adLayout!!.setNeedReportEveryTime(false)

        // Levels 3 and 4 get one background color and every other level gets another. The same
        // color goes to the title bar, the header and the refresh header so they match. The status
        // bar is then restyled, and the title bar receives the photo and nickname it shows once
        // scrolled.
        userLevelInfoView!!.onUserInfoCallback = (object : UserLevelInfoView.UserInfoCallback {
            override fun onUserInfoChanged(level: Int, photoUrl: String, nick: String) {
                if (level == 3 || level == 4) {
                    titleBarView.setBackgroundColor(StringUtils.parseColor("#F3E4C6"))
                    userLevelInfoView!!.setBackgroundColor(StringUtils.parseColor("#F3E4C6"))
                    refreshHeader?.setPrimaryColor(StringUtils.parseColor("#F3E4C6"))
                } else {
                    titleBarView.setBackgroundColor(StringUtils.parseColor("#F3F4FB"))
                    userLevelInfoView!!.setBackgroundColor(StringUtils.parseColor("#F3F4FB"))
                    refreshHeader?.setPrimaryColor(StringUtils.parseColor("#F3F4FB"))
                }
                applyStatusBarStyle()
                titleBarView.setUserInfo(photoUrl, nick)
            }
        })


        // Uses the same VirtualLayoutManager as the list. The header is its first adapter, and
        // loadGuessLikeList later passes this adapter to GuessLikeHelper.
        delegateAdapter = DelegateAdapter(layoutManager)

        delegateAdapter.addAdapter(
            DelegateAdapter.simpleAdapter(
                headerView,
                com.alibaba.android.vlayout.i.j()
            )
        )

        mRvContent.adapter = delegateAdapter
        // This second scroll listener works on the delegate adapter's contents, alongside the
        // title-bar listener.
        mRvContent.addOnScrollListener(VideoOnScrollListener(delegateAdapter))

        // Set last, so loadUserCenter runs only after every view above has been assigned.
        viewReady = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

/*
 * Runs an auction venue screen: a collapsing header with a cover image and toolbar sits above a
 * RecyclerView whose sections EntrancePresenter builds from data that AuctionEntranceViewModel
 * loads. The first onResume calls loadVenueData. That call either sends the user to another page
 * or, in bindBanner, attaches the layout manager, creates the DelegateAdapter and fills it; the
 * bottom bar, deposit views, status bar and floating button are bound afterwards. Later resumes
 * call refresh, which rebuilds the adapter list in place and so depends on bindBanner having run
 * once. Reminder state always travels through detailsBottomBarRemindStateChangedLD: the details
 * response and each reminder toggle post an ActivityStateInfo, and the observer registered in
 * onCreate hands it to the bottom bar and the presenter. The AucIView overrides (scrollToItem,
 * showVenueScreenPopup, onRemindClick, enterAuction, onShowFollowGuide) give the rest of the
 * module a way to act on this screen.
 */
package com.dorsavex.auction.modules.entrance.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.dorsavex.auction.AuctionNavigator
import com.dorsavex.auction.AuctionStates
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionActivityAuctionEntranceBinding
import com.dorsavex.auction.core.deposit.helper.DepositTypeHelper
import com.dorsavex.auction.data.venue.vm.AuctionVenueBaseInfoVM
import com.dorsavex.auction.data.venue.vm.AuctionVenueDetailsResult
import com.dorsavex.auction.data.venue.vm.AuctionVenueScreenGroupVM
import com.dorsavex.auction.data.venue.vm.AuctionVenueScreenVM
import com.dorsavex.auction.data.venue.vm.AuctionVenueSpuInfoVM
import com.dorsavex.auction.modules.entrance.presenter.EntrancePresenter
import com.dorsavex.auction.features.venue.view.AucIView
import com.dorsavex.auction.modules.entrance.adapter.VenueAllScreenItemSACallback
import com.dorsavex.auction.modules.entrance.util.AuctionFloatBtnHelper
import com.dorsavex.auction.modules.entrance.util.EntranceOnScrollListener
import com.dorsavex.auction.modules.entrance.util.ItemVisibilityChangeCallback
import com.dorsavex.auction.modules.entrance.viewmodel.AuctionEntranceViewModel
import com.dorsavex.auction.modules.entrance.widget.AuctionVenueScreenView
import com.dorsavex.auction.modules.entrance.widget.EntranceVenueBottomBar
import com.dorsavex.auction.modules.entrance.widget.MyAuctionFloatBtnListener
import com.dorsavex.auction.modules.entrance.widget.VenueScreenPopup
import com.dorsavex.auction.widget.AuctionBottomBar
import com.dorsavex.m.app.client.api.resp.Api_NodeAMCLIENT_AuctionPlayMethodBanner
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_ContactYitInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_DepositPayInfoResp
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_DepositPayingInfoV2
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_GetAuctionVenueDetailsInfo
import com.dorsavex.m.app.client.api.resp.Api_SHARE_PageConfig
import com.dorsavex.m.app.client.api.resp.Api_URDM_ResourceContentEntity
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiCallback2
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.R.layout
import com.milania.common.base.app.AppSession
import com.milania.common.guide.core.GuideBuilder
import com.milania.common.guide.model.GuideHorizontalImagePosition
import com.milania.common.guide.model.GuideImageConfig
import com.milania.common.guide.model.GuideVerticalImagePosition
import com.milania.common.helper.remind.core.RemindHelper
import com.milania.common.helper.share.ShareDataCallbacks
import com.milania.common.share.platform.ShareHelper
import com.milania.common.image.ImageLoader
import com.milania.common.utils.LoginHelper
import com.milania.common.utils.CollectionUtils
import com.milania.utils.DateUtils
import com.milania.utils.DensityUtils
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.ToastUtils
import com.milania.common.widgets.MoreLayout
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import com.milania.utils.Logger
import com.milania.utils.StringUtils
import com.milania.utils.notification.NotificationUtils
import com.milania.utils.statusbar.StatusBarUtils
import java.util.ArrayList
import kotlin.math.abs

class AuctionEntranceActivity : LoadingViewActivity(), AucIView {
    /**
     * Filled from the "activityId" intent extra by the autowired injector; if it was never set,
     * onCreate uses "0". The parsed value, activityIdInt, is what the view model, presenter and
     * floating button receive.
     */
    lateinit var activityId : String
    @kotlin.jvm.JvmField
    var activeTagName : String? = null
    @kotlin.jvm.JvmField
    var skuId : Int? = null
    @kotlin.jvm.JvmField
    var locationAuctionProducts : String? = null
    /**
     * Created on the first showVenueScreenPopup call and reused after that. While it is showing
     * and the presenter reports a sticky screen bar, the layout manager blocks vertical scrolling.
     */
    private var screenPopup : VenueScreenPopup? = null
    private var floatingBtnHelper : AuctionFloatBtnHelper? = null

    var activityIdInt : Int = 0
    private lateinit var binding : YitAuctionActivityAuctionEntranceBinding
    private lateinit var layoutManager : VirtualLayoutManager
    private var shareConfig : Api_SHARE_PageConfig? = null
    private lateinit var presenter : EntrancePresenter
    private lateinit var viewModel : AuctionEntranceViewModel
    /**
     * Stays null until bindBanner runs after the first successful load. refresh reaches it through
     * safe calls, so a refresh that finishes before then leaves the list untouched.
     */
    var rvAdapter : DelegateAdapter? = null
        private set
    override val rv : RecyclerView
        get() {return binding.recyclerView}
    /**
     * Makes the first onResume do the full load; every later resume does a refresh instead.
     */
    private var firstResume = true
    /**
     * Resource content ids sent with both the initial load request and the refresh request.
     */
    private val contentIds = listOf("191012002245", "191106002606","191106002607","191106002608")

    /**
     * Records the toolbar style last applied by the app bar offset listener: 100 for expanded at
     * the top, 101 for fully collapsed, 102 for anywhere in between. Each branch re-styles only
     * when the state changes. Because the value starts at 101, the first callback at offset 0
     * switches to the expanded style.
     */
    private var menuState = 101
    /**
     * 46dp converted to pixels. It is the popup's vertical offset below the toolbar and also part
     * of the mask's top margin, which keeps the mask and the popup aligned.
     */
    private val toolbarMargin = DensityUtils.dpToPx(46f)

    override var entranceOnScrollListener: EntranceOnScrollListener? = null
        private set

    /**
     * Each read builds a new listener. Until loadShareInfo has delivered a config the click does
     * nothing, and a successful share raises the locally held share count.
     */
    private val shareClickCallback: View.OnClickListener
        get() = View.OnClickListener {
            val config = shareConfig ?: return@OnClickListener
            ShareDataCallbacks.share(this, config, object : ShareHelper.ShareListener {
                override fun onFail(s: String?) {
                    ToastUtils.showMessage("分享失败！")
                }

                override fun onSuccess(s: String?) {
                    // With isReload true the stored count goes up by one, for example from 5 to 6.
                    updateShareCount(isReload = true)
                }

                override fun onCancel(s: String?) {
                }

                override fun onStart(s: String?) {
                }
            })
        }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        binding = YitAuctionActivityAuctionEntranceBinding.inflate(LayoutInflater.from(this), null, false)
        setContentView(binding.root)
        initVaryView(binding.rootCoordinatorLayout)
        // The injector may not have run or may not have set the field; reading an unset lateinit
        // would throw, so the id falls back to "0".
        if (!::activityId.isInitialized) {
            activityId = "0"
        }
        activityIdInt = StringUtils.parseInt(activityId)

        // ViewModelProvider(this) returns the same view model instance across configuration
        // changes. The intent values are copied onto it before the presenter is built around it.
        viewModel = ViewModelProvider(this).get(AuctionEntranceViewModel::class.java)
        viewModel.activityId = activityIdInt
        viewModel.activeTagName = activeTagName ?: ""
        viewModel.skuId = skuId ?: 0
        presenter = EntrancePresenter(this, viewModel)
        presenter.setCurrentPageUrl(currentPageUrl)
        // Every reminder state change arrives here: from postRemindState after a load or refresh,
        // and from setting or cancelling a reminder. It then reaches both the bottom bar and the
        // presenter through updateRemindState.
        viewModel.detailsBottomBarRemindStateChangedLD.dataLD.observe(this, {
            if (it is EntranceVenueBottomBar.ActivityStateInfo) {
                updateRemindState(it)
            }
        })
        viewModel.toggleRemindLiveStateSucceedLD.dataLD.observe(this, {
            ToastUtils.showToast(this, "【提醒消息将在直播开始后10分钟通过“示例APP”推送消息通知您】")
            // The event carries the position of the live row whose reminder changed; a null event
            // falls back to position 0.
            presenter.notifyLiveItemChanged(it?.position ?: 0)
        })
        viewModel.toggleCancelRemindLiveStateSucceedLD.dataLD.observe(this, {
            ToastUtils.showToast(this, "取消成功")
            presenter.notifyLiveItemChanged(it?.position ?: 0)
        })
        viewModel.toggleRemindLiveStateFailedLD.dataLD.observe(this, {
            ToastUtils.showToast(this, "设置失败，请稍后重试")
        })
        viewModel.toggleCancelRemindLiveStateFailedLD.dataLD.observe(this, {
            ToastUtils.showToast(this, "取消失败，请稍后重试")
        })
        viewModel.toggleRemindLiveStateHttpFailedLD.dataLD.observe(this, {
            ToastUtils.showToast(this, it.content)
        })

        // Must run after the presenter is created, because the layout manager's scroll check and
        // several listeners call into it.
        initViews()
    }

    /**
     * Wires the views that need no venue data: cover size, toolbar styling while scrolling, share
     * config, rules link, layout manager, floating button and bottom bar callbacks. The layout
     * manager and adapter are attached to the RecyclerView only later, in bindBanner.
     */
    private fun initViews() {
        val layoutParams = binding.ivCover.layoutParams
        // The cover height is 48% of the display width; for example, a 1080 px wide display gives
        // 518 px, since toInt drops the .4.
        layoutParams.height = (DisplayUtils.getDisplayWidth() * 0.48f).toInt()
        binding.ivCover.layoutParams = layoutParams
        binding.appBar.addOnOffsetChangedListener(object:AppBarLayout.OnOffsetChangedListener{
            override fun onOffsetChanged(layout: AppBarLayout, i: Int) {
                // AppBarLayout reports 0 when fully expanded and increasingly negative offsets as
                // it collapses. abs therefore gives the distance scrolled, and reaching
                // totalScrollRange means the bar is fully collapsed.
                when (abs(i)) {
                    0 ->                     //滚动到顶部
                        if (menuState != 100) {
                            binding.backImage.setImageResource(R.drawable.ic_video_toolbar_back)
                            binding.wgtMoreLayout.showShareIcon()
                            menuState = 100
                        }
                    else -> if (abs(i) >= layout.totalScrollRange) {
                            // 滚动到底部
                            if (menuState != 101) {
                                resetToolbar()
                                menuState = 101
                                // Fully collapsed: the collapsed style from resetToolbar plus a
                                // white scrim behind the toolbar.
                                binding.ctl.setContentScrimColor(
                                    ContextCompat.getColor(
                                        this@AuctionEntranceActivity,
                                        R.color.white
                                    )
                                )
                            }
                        } else {
                            // 中间状态
                            if (menuState != 102) {
                                // In between, the title is hidden and the scrim is transparent, so
                                // the cover stays visible.
                                binding.tvTitle.setVisibility(View.INVISIBLE)
                                menuState = 102
                                binding.ctl.setContentScrimColor(
                                    ContextCompat.getColor(
                                        this@AuctionEntranceActivity,
                                        R.color.transparent
                                    )
                                )
                            }
                        }
                }
            }
        })
        binding.backImage.setOnClickListener{ onBackPressed() }
        // When a config arrives, the bottom bar's share icon is shown and the config is stored for
        // shareClickCallback. When none arrives, the icon is hidden and sharing stays a no-op.
        binding.wgtMoreLayout.loadShareInfo(navigatorPath, object : ShareDataCallbacks.ConfigCallback {
            override fun onConfigLoaded(config: Api_SHARE_PageConfig?) {
                binding.wgtMoreLayout.showShareIcon()
                if (config != null) {
                    binding.bottomBar.shareOperationIcon.visibility = View.VISIBLE
                    SAStat.exposeActivity(mActivity, "e_69202102251354")
                    shareConfig = config
                } else {
                    binding.bottomBar.shareOperationIcon.visibility = View.GONE
                }
            }
        })
        binding.wgtMoreLayout.setStatCallback(object : MoreLayout.StatCallback {
            override fun onMoreClick() {

            }

            override fun onShareClick() {
                SAStat.clickActivity(mActivity, "e_69202010121430")
            }

            override fun onHide() {
                // Closing the more menu is counted like a completed share and raises the local
                // share count.
                updateShareCount(isReload = true)
            }
        })

        binding.rlAuctionGuide.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickActivity(this@AuctionEntranceActivity, "e_2021112519270575")
                val rulesUrl = viewModel.auctionVenueBaseInfoVM?.rulesUrl
                // The rules page opens only when base info has loaded and its URL is non-empty.
                if (!rulesUrl.isNullOrEmpty()) {
                    Navigator.build(rulesUrl).navigate(this@AuctionEntranceActivity)
                }
            }
        })

        layoutManager = object : VirtualLayoutManager(this@AuctionEntranceActivity) {
            override fun canScrollVertically(): Boolean {
                // Returns false only when the popup is showing and the screen bar is sticky; in
                // every other case the default vertical scrolling applies.
                if (!(screenPopup?.isShowing ?: false) || !presenter.isScreenSticky()) {
                    return super.canScrollVertically()
                }
                return false
            }

            override fun smoothScrollToPosition(
                recyclerView: RecyclerView,
                state: RecyclerView.State,
                position: Int
            ) {
                val scroller =
                    object : LinearSmoothScroller(this@AuctionEntranceActivity) {
                        override fun getVerticalSnapPreference(): Int {
                            // SNAP_TO_START makes a smooth scroll stop with the target item at the
                            // top edge rather than the nearest edge.
                            return SNAP_TO_START
                        }
                    }
                scroller.targetPosition = position
                startSmoothScroll(scroller)
            }
        }

        // The floating button gets the venue id and the sku id (0 when absent); its listener only
        // reports analytics events.
        binding.myAuctionFloatBtn.configure(
            activityIdInt,
            skuId ?: 0,
            false,
            object : MyAuctionFloatBtnListener {
                override fun onBeforeShow() {
                    SAStat.exposeActivity(this@AuctionEntranceActivity, "e_69202102251340")
                }

                override fun onBeforeMyAccount() {
                    SAStat.clickActivity(this@AuctionEntranceActivity, "e_2022042323222705")
                }

                override fun onBeforeMyAuction() {
                    SAStat.clickActivity(this@AuctionEntranceActivity, "e_69202010121427")
                }

                override fun onAfterShow() {
                    SAStat.exposeActivity(this@AuctionEntranceActivity, "e_2022042323211546")
                }
            })
        floatingBtnHelper = AuctionFloatBtnHelper(binding.myAuctionFloatBtn)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Scroll state changes are passed to the helper, which is released in onDestroy.
                floatingBtnHelper?.onScrollStateChanged(newState)
            }
        })

        SAStat.exposeActivity(mActivity, "e_69202104271066")
        binding.bottomBar.remindBtnAnalysisCallback = (object :
            AuctionBottomBar.ReminderAnalysisCallback {
            override fun onReminderClick(btnText: String) {
                SAStat.exposeActivity(
                    mActivity, "e_69202102251356",
                    SAStat.EventMore.build().putKv(
                        "event_text_label",
                        btnText
                    )
                )
            }
        })
        binding.bottomBar.entranceVenueBottomBarListener = (object :
            EntranceVenueBottomBar.EntranceVenueBottomBarListener {
            override fun onOperateClick() {
                // Before base info has loaded, taps do nothing. The reported label names the
                // action this tap will take, based on the current reminder flag.
                viewModel.auctionVenueBaseInfoVM?.also {vm ->
                    val buttonText = if (vm.setActivityRemind) "取消提醒" else "设置提醒"
                    SAStat.clickActivity(
                        mActivity, "e_2021062514394724",
                        SAStat.EventMore.build().putKv(
                            "event_activity_id",
                            activityId
                        ).putKv(
                            "event_tag_type",
                            buttonText
                        )
                    )
                    this@AuctionEntranceActivity.onRemindClick(vm)
                }

            }

            override fun onShareClick(v: View) {
                SAStat.clickActivity(mActivity, "e_69202010121429")
                SAStat.clickActivity(mActivity, "e_69202102251355")
                shareClickCallback.onClick(v)
            }

            override fun onRemindClick() {
                //analysis
                val buttonText =
                    binding.bottomBar.remindOperationIcon.getTitleStr() ?: ""
                SAStat.clickActivity(
                    mActivity, "e_69202102251357",
                    SAStat.EventMore.build().putKv(
                        "event_text_label",
                        buttonText
                    )
                )

                viewModel.auctionVenueBaseInfoVM?.also {
                    this@AuctionEntranceActivity.onRemindClick(it)
                }
            }

            override fun onChannelEntranceClick() {//进入频道
                SAStat.clickActivity(mActivity, "e_69202104271067")
                AuctionNavigator.navigateToChannel(this@AuctionEntranceActivity)
            }
        })
    }

    private fun showFollowGuide() {

        val loc: IntArray = intArrayOf(1, 2)
        // getLocationOnScreen fills both array slots with the button's screen position, so the
        // starting values never reach the guide. Slot 1 is the top edge; the guide image is placed
        // 55dp above it, for example a top of 1800 px at 3x density gives 1800 - 165 = 1635.
        binding.myAuctionFloatBtn.getLocationOnScreen(loc)
        val y = loc[1] - DensityUtils.dpToPx(55f)

        val layoutParams =
            binding.myAuctionFloatBtn.layoutParams as ViewGroup.MarginLayoutParams
        // The guide image uses the button's end margin as its horizontal inset, so the two line
        // up.
        val margin = layoutParams.marginEnd

        val builder = GuideBuilder(this, "AUCTION_VENUE_SHOW_FOLLOW_GUIDE")
        // The guide image depends on whether the floating button is currently showing its code.
        val guideRes =
            if (binding.myAuctionFloatBtn.isCodeShown()) {
                R.drawable.yit_auction_bg_follow_guide2
            } else {
                R.drawable.yit_auction_bg_follow_guide
            }
        builder.addGuideImage(
            guideRes,
            GuideImageConfig(
                GuideVerticalImagePosition.TOP,
                y,
                GuideHorizontalImagePosition.END,
                margin,
                StringUtils.parseColor("#66000000"),
                0,
                0
            )
        )
        builder.build().show()
    }

    private fun getContentHeight() : Int {
        // Display height minus toolbar height; the toolbar reports 0 before it has been laid out.
        val height = DisplayUtils.getDisplayHeight() - binding.toolbar.height
        return height
    }

    /**
     * Applies the collapsed toolbar style. updateStatusBar also uses it for predicting venues,
     * where the header never expands.
     */
    private fun resetToolbar() {
        binding.backImage.setImageResource(R.drawable.ic_auction_back)
        binding.wgtMoreLayout.showShareButton()
        binding.tvTitle.setVisibility(View.VISIBLE)
    }

    override fun onDestroy() {
        // The presenter is released before super.onDestroy and the floating button helper after
        // it.
        presenter.release()
        super.onDestroy()
        floatingBtnHelper?.release()
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            loadVenueData()
        } else {
            refresh()
        }
        // The coupon request runs on every resume, after the load or refresh has started.
        couponUtils.requestCoupons(this, listOf("BACKEND_PUSH_CRM_AUCTION"))
        couponUtils.setShowEnabled(true)
    }

    /**
     * Reloads the venue data and rebuilds only the adapter list; the cover, title and live hint
     * from bindBanner stay as they are.
     */
    override fun refresh() {
        viewModel.asyncRefreshEntranceInfo(
            contentIds,
            activityIdInt,
            object : ApiCallback<AuctionVenueDetailsResult>() {
                override fun onSuccess(venueEntity: AuctionVenueDetailsResult) {
                    super.onSuccess(venueEntity)
                    viewModel.auctionVenueBaseInfoVM?.also {baseVM ->
                        viewModel.auctionVenueSpuInfoVM?.also { spuVM ->
                            presenter.reset()
                            presenter.clearItems()
                            presenter.bindViewModel(viewModel)
                            val addDatas = ArrayList<DelegateAdapter.Adapter<*>>()
                            val list = presenter.buildAuctionItemAdapters(
                                this@AuctionEntranceActivity,
                                baseVM, spuVM,
                                activityIdInt,
                                venueEntity.originAuctionActInfo?.activityState,
                                getContentHeight()
                            )
                            if (!CollectionUtils.isEmpty(presenter.baseItems)) {
                                addDatas.addAll(presenter.baseItems!!)
                            }
                            if (!CollectionUtils.isEmpty(list)) {
                                addDatas.addAll(list!!)
                            }
                            // Does nothing while rvAdapter is null, that is, before the first
                            // successful load.
                            rvAdapter?.setAdapters(addDatas)
                            rvAdapter?.notifyDataSetChanged()
                            bindVenueEntity(venueEntity)
                        }
                    }
                }

                override fun onFailure(msg: SimpleMsg?) {
                    super.onFailure(msg)
                    // A failed refresh shows a toast only when there is message text; unlike
                    // loadVenueData, it shows no error view.
                    val content = msg?.content ?: ""
                    if (content.isNotEmpty()) {
                        ToastUtils.showMessage(content)
                    }
                }
            })
    }

    override fun releaseFixedOrientation(): View {
        // The inflated loading layout has no parent and gets a white background before it is
        // returned.
        val view = LayoutInflater.from(this).inflate(layout.vary_loading, null)
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        return view
    }

    override fun onRetry() {
        // A retry repeats the full load, because after a failed first load the list and adapter
        // may not exist yet.
        loadVenueData()
    }

    /**
     * The full load. A non-empty venue URL outside this page sends the user away; otherwise it
     * builds the list, binds all venue views and may scroll to the products.
     */
    fun loadVenueData() {
        viewModel.asyncGetEntranceInfo(
            contentIds,
            activityIdInt,
            object : ApiCallback<AuctionVenueDetailsResult>() {
                override fun onSuccess(venueEntity: AuctionVenueDetailsResult) {
                    super.onSuccess(venueEntity)
                    // Venues that are not served by this page open their own page instead
                    val originUrl = venueEntity.originAuctionActInfo?.venuePageUrl ?: ""
                    if (originUrl.isNotEmpty() && !originUrl.contains("apponly_auction.html")) {
                        Navigator.build(originUrl).navigate(this@AuctionEntranceActivity)
                        // The activity finishes and returns right away, so nothing below is bound
                        // for a venue that has been sent elsewhere.
                        finish()
                        return
                    }
                    presenter.reset()
                    // Both view models are required. If either is missing nothing is bound, and
                    // only onComplete hides the loading view.
                    viewModel.auctionVenueBaseInfoVM?.also { baseVM ->
                        viewModel.auctionVenueSpuInfoVM?.also { spuVM ->
                            bindBanner(baseVM, spuVM, venueEntity.resourceContentEntities)
                            bindVenueEntity(venueEntity)
                            hideLoading()
                            // Runs after bindBanner because it scrolls to an adapter position that
                            // must already exist.
                            handleRemindClick(baseVM)
                        }
                    }
                }

                override fun onComplete() {
                    super.onComplete()
                    hideLoading()
                }

                override fun onFailure(msg: SimpleMsg?) {
                    super.onFailure(msg)
                    // A failure with a null message shows no error view.
                    if (msg != null) {
                        showErrorMessage(msg)
                    }
                }
            })
    }

    /**
     * Only scrolls. When the venue is not a live auction, not in PREDICTING state, has a valid
     * deposit type and the intent passed locationAuctionProducts "1", the list jumps to position
     * auctionTopItemCount.
     */
    private fun handleRemindClick(m: AuctionVenueBaseInfoVM) {
        if (AuctionStates.isLiveAuction(m.auctionWay)) {
            return
        }
        if ("PREDICTING" == m.activityState) {
            return
        }
        val vm = viewModel.auctionVenueBaseInfoVM
        val depositType = vm?.depositPayingInfo?.auctionDepositType
        if (DepositTypeHelper.isValidDepositType(depositType) && "1" == locationAuctionProducts) {
            scrollToItem(presenter.auctionTopItemCount, 0)
        }
    }

    private fun updateShareCount(isReload: Boolean) {
        // A missing count counts as 0. With isReload false this step only writes the same value
        // back.
        var shareCount = viewModel.auctionVenueBaseInfoVM?.articleInfo?.shareCount ?: 0L
        if (isReload) {
            shareCount += 1L
        }
        // The count is stored only when article info exists; otherwise the increment is discarded.
        if (viewModel.auctionVenueBaseInfoVM?.articleInfo != null) {
            viewModel.auctionVenueBaseInfoVM?.articleInfo?.shareCount = shareCount
        }
    }

    /**
     * Ignores negative positions. It collapses the app bar and jumps the item to the top, then
     * after 100 ms checks where its view actually sits and smooth-scrolls by that top. For
     * example, a top of 40 px scrolls 40 px further. If the view is not laid out by then, no
     * correction is made.
     */
    override fun scrollToItem(position: Int, offset: Int) {
        if (position < 0) return
        binding.appBar.setExpanded(false)
        layoutManager.scrollToPositionWithOffset(position, 0)
        binding.recyclerView.postDelayed(object : Runnable {
            override fun run() {
                val target = layoutManager.findViewByPosition(position) ?: return
                val top = target.top
                Logger.d("AUCTION_ENTRANCE_TAG", "check top:$top")
                if (top != 0) {
                    binding.recyclerView.smoothScrollBy(0, top)
                }
            }
        }, 100)
    }

    override fun showVenueScreenPopup(screenIndex: Int) {
        val params = binding.maskView.layoutParams as ViewGroup.MarginLayoutParams
        // The margin is computed only once, while it is still 0. For example, a 72 px status bar
        // plus a 132 px toolbar plus 138 px (46dp at 3x) gives a top margin of 342 px.
        if (params.topMargin == 0) {
            // The mask starts below the status bar, the toolbar and the screen bar
            params.setMargins(
                params.leftMargin,
                DisplayUtils.getStatusBarHeight(this) + binding.toolbar.height + toolbarMargin,
                params.rightMargin,
                params.bottomMargin
            )
            binding.maskView.layoutParams = params
        }
        var popup = screenPopup
        if (popup == null) {
            popup = VenueScreenPopup(this)
            screenPopup = popup
        }
        // Data and callbacks are bound again on every call, so a reused popup opens on the
        // requested screenIndex.
        popup.bindData(
            currentPageUrl,
            binding.maskView,
            binding.recyclerView,
            viewModel,
            screenIndex,
            object : AuctionVenueScreenView.OnScreenChangeListener {
                override fun onScreenChanged() {
                    // Screen selection changes are passed to the presenter.
                    presenter.onScreenChanged()
                }
            },
            object : VenueScreenPopup.StatCallback {
                override fun onScreenTabClick() {
                    SAStat.clickActivity(mActivity, "e_2021072717373562")
                }

                override fun onResetExposed() {
                    SAStat.exposeActivity(mActivity, "e_2021080916094276")
                }

                override fun onConfirmExposed() {
                    SAStat.exposeActivity(mActivity, "e_2021080916084020")
                }

                override fun onCategoryExposed() {
                    SAStat.exposeActivity(mActivity, "e_2021112519354882")
                }

                override fun onOptionClick() {
                    SAStat.clickActivity(mActivity, "e_2021072717261938")
                }

                override fun onConfirmClick() {
                    SAStat.clickActivity(mActivity, "e_2021080916104970")
                }
            },
            object : VenueAllScreenItemSACallback {
                override fun onItemClick(
                    auctionVenueScreenGroupVM: AuctionVenueScreenGroupVM,
                    auctionVenueScreenVM: AuctionVenueScreenVM
                ) {
                    SAStat.clickActivity(
                        mActivity, auctionVenueScreenGroupVM.clickEventId,
                        SAStat.EventMore.build("event_tag_type", auctionVenueScreenVM.screenData.showName)
                    )
                }

                override fun onItemExposed(
                    auctionVenueScreenGroupVM: AuctionVenueScreenGroupVM,
                    auctionVenueScreenVM: AuctionVenueScreenVM
                ) {
                    SAStat.exposeActivity(
                        mActivity, auctionVenueScreenGroupVM.exposureEventId,
                        SAStat.EventMore.build("event_tag_type", auctionVenueScreenVM.screenData.showName)
                    )
                }
            })
        // Only a popup that is not already showing is opened; opening it also scrolls the list to
        // position auctionTopItemCount.
        if (!popup.isShowing) {
            popup.showAsDropDown(binding.toolbar, 0, toolbarMargin)
            scrollToItem(presenter.auctionTopItemCount, 0)
        }
    }

    override fun onShowFollowGuide() {
        showFollowGuide()
    }

    private fun subscribeRemind(auctionVenueBaseInfoVM: AuctionVenueBaseInfoVM) {
        // With notifications disabled, no reminder request is sent; a dialog offers to open the
        // system notification settings instead.
        if (NotificationUtils.isNotificationEnabled(mActivity.applicationContext)) {
            RemindHelper.addRemind("AUCTION", auctionVenueBaseInfoVM.amActivityId, 0, 0,
                object : ApiCallback2<Boolean>() {
                    override fun onSuccess(result: Boolean?) {
                        // On success the local flag is set and a new state is posted, which the
                        // onCreate observer passes to the bottom bar and presenter.
                        auctionVenueBaseInfoVM.setActivityRemind = true
                        viewModel.detailsBottomBarRemindStateChangedLD.setData(
                            EntranceVenueBottomBar.ActivityStateInfo(
                                auctionVenueBaseInfoVM.activityState ?: "",
                                0,
                                true,
                                auctionVenueBaseInfoVM.endTime
                            )
                        )
                        // The toast depends on auction way and state. Live auctions mention only
                        // start-time notices, while other auctions also mention the notice before
                        // the end. A live BIDDING venue with a single session, and any state other
                        // than PREDICTING, BIDDING or INIT, shows no toast.
                        if (AuctionStates.isLiveAuction(auctionVenueBaseInfoVM.auctionWay)) {
                            when (auctionVenueBaseInfoVM.activityState) {
                                "PREDICTING" -> ToastUtils.showToastWithDuration(
                                    this@AuctionEntranceActivity,
                                    "提醒成功，消息将分别于活动开始前10分钟通知您",
                                    0
                                )
                                "BIDDING" -> if (presenter.hasMultipleSessions()) {
                                    ToastUtils.showToastWithDuration(
                                        this@AuctionEntranceActivity,
                                        "提醒成功，消息将分别于每场活动开始前10\n分钟通知您",
                                        1
                                    )
                                }
                                "INIT" -> ToastUtils.showToastWithDuration(
                                    this@AuctionEntranceActivity,
                                    "提醒成功，消息将分别于每场活动开始前10\n分钟通知您",
                                    1
                                )
                            }
                        } else {
                            when (auctionVenueBaseInfoVM.activityState) {
                                "PREDICTING" -> ToastUtils.showToastWithDuration(
                                    this@AuctionEntranceActivity,
                                    "提醒成功，消息将分别于活动开始前10分钟通知您",
                                    0
                                )
                                "BIDDING" -> if (presenter.hasMultipleSessions()) {
                                    ToastUtils.showToastWithDuration(
                                        this@AuctionEntranceActivity,
                                        "提醒成功，消息将分别于每场活动开始前10\n分钟、结束前30分钟通知您",
                                        1
                                    )
                                } else {
                                    ToastUtils.showToastWithDuration(
                                        this@AuctionEntranceActivity,
                                        "提醒成功，消息将于活动结束前30分钟通知您",
                                        0
                                    )
                                }
                                "INIT" -> ToastUtils.showToastWithDuration(
                                    this@AuctionEntranceActivity,
                                    "提醒成功，消息将分别于每场活动开始前10\n分钟、结束前30分钟通知您",
                                    1
                                )
                            }
                        }
                    }

                    override fun onFailure(msg: SimpleMsg?) {
                        // A failure without a message fails silently.
                        if (msg == null) {
                            return
                        }
                        ToastUtils.showMessage(msg.content)
                    }
                })
        } else {
            showConfirmDialog(
                "",
                "您现在无法收到新消息通知。请在“设置-通知-示例商城”中设置“允许通知”",
                "立即开启",
                View.OnClickListener { NotificationUtils.openNotificationSettings(mActivity) },
                "取消",
                View.OnClickListener { }
            )
        }
    }

    /**
     * Used by both the load and the refresh. It binds the status bar, deposit views, reminder
     * state, floating button and adviser from the response, then rewrites the share count without
     * incrementing it.
     */
    private fun bindVenueEntity(entity: AuctionVenueDetailsResult) {
        updateStatusBar(entity)
        bindDepositPayInfo(entity.originAuctionActInfo?.depositPayingInfoNodeV2)
        bindDepositBar(
            entity.originAuctionActInfo?.depositPayingInfoNodeV2,
            entity.originAuctionActInfo?.depositPayingInfo
        )
        postRemindState(entity.originAuctionActInfo)
        updateFloatBtn(entity.originAuctionActInfo)
        // The adviser is shown only when the floating service entry is not
        val showAdviser = !showFloatingService(binding.bottomBar.height, "normal")
        // The adviser gets the current page URL, the venue id and the contact info from the
        // response, which may be null.
        showContractAdviser(showAdviser, entity.originAuctionActInfo?.contactYitInfo)
        updateShareCount(isReload = false)
    }

    private fun updateRemindState(state: EntranceVenueBottomBar.ActivityStateInfo) {
        // The bottom bar receives the posted state together with the time description and activity
        // state from the current base info. The presenter then updates its own rows.
        val baseVM = viewModel.auctionVenueBaseInfoVM
        binding.bottomBar.setActivityData(
            state,
            baseVM?.timeDesc,
            viewModel.auctionVenueBaseInfoVM?.activityState
        )
        presenter.onRemindStateChanged(state)
    }

    /**
     * The checks run in order: an expired end time, then FINISHED state, then login. Only a
     * logged-in user on a running venue toggles the reminder, based on setActivityRemind.
     */
    override fun onRemindClick(auctionVenueBaseInfoVM: AuctionVenueBaseInfoVM) {
        if (DateUtils.isExpired(auctionVenueBaseInfoVM.endTime)) {
            return
        }
        if (TextUtils.equals(auctionVenueBaseInfoVM.activityState, "FINISHED")) {
            return
        }
        if (!AppSession.getInstance().isLoggedIn()) {
            // The login callback ignores the result, so after logging in the user has to tap
            // again.
            AuctionNavigator.navigateToLogin(this, null, object : LoginHelper.LoginCallback {
                override fun onLoginResult(succeed: Boolean) {
                }
            })
            return
        }
        if (!auctionVenueBaseInfoVM.setActivityRemind) {
            subscribeRemind(auctionVenueBaseInfoVM)
        } else {
            RemindHelper.cancelRemind("AUCTION", auctionVenueBaseInfoVM.amActivityId, 0, 0,
                object : ApiCallback2<Boolean>() {
                    override fun onSuccess(result: Boolean?) {
                        viewModel.detailsBottomBarRemindStateChangedLD.setData(
                            EntranceVenueBottomBar.ActivityStateInfo(
                                auctionVenueBaseInfoVM.activityState ?: "",
                                0,
                                false,
                                auctionVenueBaseInfoVM.endTime
                            )
                        )
                        ToastUtils.showToast(this@AuctionEntranceActivity, "已取消提醒")
                        // The posted state already carries false; clearing the flag afterwards
                        // makes the next tap subscribe again.
                        auctionVenueBaseInfoVM.setActivityRemind = false
                    }

                    override fun onFailure(msg: SimpleMsg?) {
                        if (msg == null) {
                            return
                        }
                        ToastUtils.showMessage(msg.content)
                    }
                })
        }
    }

    /** The live state row's button reads the venue reminder, so a tap sets or cancels it. */
    override fun enterAuction(auctionVenueBaseInfoVM: AuctionVenueBaseInfoVM) {
        onRemindClick(auctionVenueBaseInfoVM)
    }

    private fun postRemindState(info: Api_NodeAUCTIONCLIENT_GetAuctionVenueDetailsInfo?) {
        // With no details info, nothing is posted and the bottom bar keeps its previous state.
        if (info == null) {
            return
        }
        // Built from the server's reminder flag and end time, with 0 as the second argument, like
        // the states posted on toggle.
        val state = EntranceVenueBottomBar.ActivityStateInfo(
            info.activityState,
            0,
            info.setActivityRemind,
            info.endTime
        )
        viewModel.detailsBottomBarRemindStateChangedLD.setData(state)
    }

    private fun updateFloatBtn(info: Api_NodeAUCTIONCLIENT_GetAuctionVenueDetailsInfo?) {
        if (info == null) {
            return
        }
        val floatBtn = binding.myAuctionFloatBtn
        // In PREDICTING state the button is made invisible, which keeps its layout space; this
        // method never makes it visible again.
        if ("PREDICTING" == info.activityState) {
            floatBtn.visibility = View.INVISIBLE
        } else {
            floatBtn.loadInfo()
        }
    }

    private fun bindDepositBar(
        resp: Api_NodeAUCTIONCLIENT_DepositPayInfoResp?,
        payingInfo: Api_NodeAUCTIONCLIENT_DepositPayingInfoV2?
    ) {
        // The deposit bar updates only when the V2 deposit response exists; the older paying info
        // may be null.
        if (resp == null) {
            return
        }
        binding.bottomBar.updateDepositState(currentPageUrl, resp, payingInfo)
    }

    private fun updateStatusBar(entity: AuctionVenueDetailsResult) {
        // Predicting venues get an opaque white status bar and collapsed header; scroll flags of 0
        // stop the header from expanding again. Other venues get a transparent status bar, with
        // the toolbar pushed down by the status bar height so it is not drawn beneath it.
        if ("PREDICTING" == entity.auctionVenueBaseInfoVM?.activityState) {
            StatusBarUtils.setColor(mActivity, ContextCompat.getColor(this, R.color.white))
            StatusBarUtils.setLightMode(mActivity)
            binding.appBar.setExpanded(false)
            binding.clHeaderContent.visibility = View.GONE
            binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            resetToolbar()
            val params = binding.ctl.layoutParams as AppBarLayout.LayoutParams
            params.scrollFlags = 0
            binding.ctl.layoutParams = params
        } else {
            StatusBarUtils.setTransparent(this, null)
            StatusBarUtils.setLightStatusBar(this, true)
            val params = binding.toolbar.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                params.leftMargin,
                StatusBarUtils.getHeight(this),
                params.rightMargin,
                params.bottomMargin
            )
            binding.toolbar.layoutParams = params
        }
    }

    private fun bindDepositPayInfo(resp: Api_NodeAUCTIONCLIENT_DepositPayInfoResp?) {
        // The response is passed through as it is, including null.
        binding.depositInfoView.bindDepositInfo(resp)
    }

    /**
     * The adviser is bound with current data when shown, and only hidden otherwise.
     */
    private fun showContractAdviser(show: Boolean, info: Api_NodeAUCTIONCLIENT_ContactYitInfo?) {
        if (show) {
            binding.vcadlContractAdviser.visibility = View.VISIBLE
            binding.vcadlContractAdviser.bindContactInfo(currentPageUrl, viewModel.activityId, info)
        } else {
            binding.vcadlContractAdviser.visibility = View.GONE
        }
    }

    private fun bindBanner(
        baseVM: AuctionVenueBaseInfoVM,
        spuVM: AuctionVenueSpuInfoVM,
        list: List<Api_URDM_ResourceContentEntity>?
    ) {
        // The cover URL stays "" unless the banner entity is a play method banner with a
        // horizontal cover image.
        val entity = baseVM.banner?.playMethodBannerInfo?.entity
        var coverUrl = ""
        if (entity is Api_NodeAMCLIENT_AuctionPlayMethodBanner) {
            val horizontalCoverImg = entity.horizontalCoverImg
            if (horizontalCoverImg != null) {
                coverUrl = horizontalCoverImg
            }
        }
        ImageLoader.loadImage(binding.ivCover, coverUrl, R.drawable.ic_loading_default)
        var activityName = baseVM.amActivityName
        if (!activityName.isNullOrEmpty()) {
            // Names longer than 10 characters are cut to 10 plus "...", for example a 12-character
            // name becomes 13 characters. Empty or null names leave the title unchanged.
            if (activityName.length > 10) {
                activityName = activityName.substring(0, 10) + "..."
            }
            binding.tvTitle.text = activityName
        }
        // Each call attaches the layout manager and creates a new DelegateAdapter, which refresh
        // later reuses.
        binding.recyclerView.layoutManager = layoutManager
        rvAdapter = DelegateAdapter(layoutManager)
        binding.recyclerView.adapter = rvAdapter
        val liveRoomInfos = baseVM.liveRoomInfos
        if (liveRoomInfos != null) {
            // Only the first room with status "LIVING" is used; with none, no live hint listener
            // is added and entranceOnScrollListener stays null.
            val livingRoom = liveRoomInfos.firstOrNull { it.liveRoomStatus == "LIVING" }
            if (livingRoom != null) {
                // The hint becomes visible when the tracked item scrolls out of view and is hidden
                // again when it returns.
                val listener = EntranceOnScrollListener(layoutManager, object : ItemVisibilityChangeCallback {
                    override fun onItemVisible() {
                        binding.flLiveHint.visibility = View.INVISIBLE
                    }

                    override fun onItemInvisible() {
                        binding.flLiveHint.visibility = View.VISIBLE
                    }
                })
                binding.recyclerView.addOnScrollListener(listener)
                entranceOnScrollListener = listener
                binding.viewLiveHint.reset()
                binding.viewLiveHint.setAutoHide(false)
                binding.viewLiveHint.setOnClickListener(object : SafeClickListener() {
                    override fun onSafeClick(v: View) {
                        Navigator.build(livingRoom.pageLink).navigate(this@AuctionEntranceActivity)
                    }
                })
            }
        }
        val adapters = ArrayList<DelegateAdapter.Adapter<*>>()
        // Base items come from the resource entities. The auction adapters are read afterwards
        // from the presenter's property rather than from the call's return value.
        presenter.buildBaseItems(this, this, list)
        presenter.buildAuctionItemAdapters(
            this,
            baseVM,
            spuVM,
            activityIdInt,
            baseVM.activityState,
            getContentHeight()
        )
        if (!StringUtils.isEmpty(presenter.baseItems)) {
            adapters.addAll(presenter.baseItems!!)
        }
        if (!StringUtils.isEmpty(presenter.auctionItemAdapters)) {
            adapters.addAll(presenter.auctionItemAdapters!!)
        }
        // Base items are placed before the auction sections.
        rvAdapter!!.setAdapters(adapters)
    }
}

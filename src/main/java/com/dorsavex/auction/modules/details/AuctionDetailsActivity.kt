/*
 * Shows one auction activity as a pager of AuctionDetailFragment pages, one per lot, with a title
 * bar, a share menu, a float button, an ad entrance and a bottom sheet of recommended auctions.
 * onCreate starts the IM presenter, wires the shared view model's LiveData in initViewModel, sets
 * up the title bar, bottom sheet and float button, then requests the activity detail. On success,
 * bindDetail decides whether the ad entrance shows and then builds the pager. The pager's
 * setPrimaryItem keeps auctionDetailFragment pointing at the visible page, so every callback that
 * goes through it does nothing until a page becomes primary. Page switches rewrite navigatorPath
 * with the new skuId and spuId and reload the share config.
 */
package com.dorsavex.auction.modules.details

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionLayoutActivityNewAuctionDetailBinding
import com.dorsavex.auction.core.deposit.event.DepositPaidEvent
import com.dorsavex.auction.im.AuctionLiveIMPresenter
import com.dorsavex.auction.im.chat.ImChatNavigator
import com.dorsavex.auction.modules.details.api.AuctionBidApi
import com.dorsavex.auction.modules.details.fragment.AuctionDetailFragment
import com.dorsavex.auction.modules.details.recommend.RecommendAuctionListener
import com.dorsavex.auction.modules.details.recommend.RecommendAuctionActionListener
import com.dorsavex.auction.modules.details.viewmodel.AuctionDetailActivityViewModel
import com.dorsavex.auction.modules.details.viewmodel.DravRecommendState
import com.dorsavex.auction.modules.details.viewmodel.PageSwitchEvent
import com.dorsavex.auction.modules.entrance.util.AuctionFloatBtnHelper
import com.dorsavex.auction.modules.entrance.widget.MyAuctionFloatBtnListener
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_AuctionActivityDetailInfo
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_AuctionActivityDetailInfo_LotItemInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_AuctionSpuCardInfo
import com.dorsavex.m.app.client.api.resp.Api_SHARE_PageConfig
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.base.BaseActivity
import com.milania.common.event.UserStatusEvent
import com.milania.common.guide.core.GuideBuilder
import com.milania.common.guide.model.GuideHorizontalImagePosition
import com.milania.common.guide.model.GuideImageConfig
import com.milania.common.guide.model.GuideVerticalImagePosition
import com.milania.common.helper.share.ShareDataCallbacks
import com.milania.common.modules.artwork.ArtProductVM
import com.milania.common.modules.artwork.ArtworkItemListener
import com.milania.utils.DensityUtils
import com.milania.common.utils.H5UrlChecker
import com.milania.common.utils.ImageUrlUtils
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.SimpleMsgUtils
import com.milania.common.widgets.MoreLayout
import com.milania.utils.StringUtils
import kotlin.math.abs
import org.greenrobot.eventbus.Subscribe

class AuctionDetailsActivity : BaseActivity() {
    /**
     * Set, like the seven fields after it, by AuctionDetailsActivity$$AutowiredInjector from
     * string intent extras; the int fields stay 0 and the flags stay false when nothing is
     * injected.
     */
    @JvmField
    var activityId = 0

    @JvmField
    var spuId = 0

    @JvmField
    var skuId = 0

    @JvmField
    var showBidDialog = false

    @JvmField
    var liveStreamUrl = ""

    @JvmField
    var aucLiveStreamUrl = ""

    @JvmField
    var isVideoPortrait = false

    @JvmField
    var isMute = false
    /**
     * Inflated in onCreate; every other method reads it, so none may run before onCreate.
     */
    private lateinit var binding: YitAuctionLayoutActivityNewAuctionDetailBinding
    private lateinit var auctionDetailActivityViewModel: AuctionDetailActivityViewModel
    /**
     * The fragment of the page the pager last made primary, or null before the first page is set
     * up.
     */
    private var auctionDetailFragment: AuctionDetailFragment? = null
    private var floatBtnHelper: AuctionFloatBtnHelper? = null
    /**
     * Must be created before initViewModel, which copies it into the view model.
     */
    private lateinit var auctionLiveIMPresenter: AuctionLiveIMPresenter
    private var countDownTimer: CountDownTimer? = null
    /**
     * Computed in updateAdEntrance; read by updateTitleBarStyle and by the adapter when it sizes a
     * new fragment's banner. It stays false until the detail has loaded.
     */
    private var isAdEntranceVisible = false
    /**
     * Links the recommend bottom sheet to the fragment header and binds the recommend view with
     * its stat listeners.
     */
    private fun releaseFixedOrientation() {
        val recommendContentsBehavior = BottomSheetBehavior.from<View>(binding.nsvRecommendAuction)
        recommendContentsBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            // Offsets run from -1 (hidden) to 0 (collapsed) and from 0 to 1 (collapsed to
            // expanded). Only the lower range changes the header: -0.4 gives alpha 0.4, while 0.5
            // leaves the alpha as it was.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset <= 0) {
                    val alpha = abs(slideOffset)
                    auctionDetailFragment?.setHeaderAlpha(alpha)
                }
            }
        })
        binding.recommendAuctionView.bindView(this, binding.detailSimilarAuctionHeader, binding.viewRecommendProductMask, recommendContentsBehavior,
                object : RecommendAuctionActionListener {
                    override fun onEntranceClicked() {
                        auctionDetailFragment?.trackEntryEvent()
                    }

                    // Exposure is sent only once the current fragment has loaded a detail that
                    // passes isValid.
                    override fun onEntranceExposed() {
                        val info = auctionDetailFragment?.auctionDetailFragmentViewModel?.auctionDetails
                        if (info != null && info.isValid()) {
                            SAStat.exposeActivity(
                                    activityRef,
                                    "e_2022012418031071",
                                    SAStat.EventMore.build().putKv("event_activity_id", auctionDetailFragment?.auctionDetailFragmentViewModel?.activityId.toString()).putKv("event_sku_id", auctionDetailFragment?.auctionDetailFragmentViewModel?.currentSkuId.toString())
                            )
                        }
                    }
                },
                object : RecommendAuctionListener {
                    override fun onListExposed() {
                        SAStat.exposeActivity(activityRef, "e_2021062514470433")
                    }

                    override fun onItemClicked(data: Api_NodeAUCTIONSPUSEARCH_AuctionSpuCardInfo, tagType: String) {
                        SAStat.clickActivity(activityRef, "e_2021062514482171", SAStat.EventMore.build().putKv("event_activity_id", data.amActivityId.toString()).putKv("event_spu_id", data.spuId.toString()).putKv("event_tag_type", tagType))
                    }
                },
                object : ArtworkItemListener {
                    override fun onItemExposed(detailSimilarArtProductVM: ArtProductVM, position: Int) {
                        SAStat.exposeActivity(activityRef, "e_2022012418105514", SAStat.EventMore.build().putKv("event_activity_id", auctionDetailFragment?.auctionDetailFragmentViewModel?.activityId.toString()).putKv("event_sku_id", auctionDetailFragment?.auctionDetailFragmentViewModel?.currentSkuId.toString()).putKv("event_position", position.toString()).putKv("event_spu_id", detailSimilarArtProductVM.spuId.toString()))
                    }

                    override fun onItemClicked(detailSimilarArtProductVM: ArtProductVM, position: Int) {
                        SAStat.clickActivity(activityRef, "e_2022012418095822", SAStat.EventMore.build().putKv("event_activity_id", auctionDetailFragment?.auctionDetailFragmentViewModel?.activityId.toString()).putKv("event_sku_id", auctionDetailFragment?.auctionDetailFragmentViewModel?.currentSkuId.toString()).putKv("event_position", position.toString()).putKv("event_spu_id", detailSimilarArtProductVM.spuId.toString()).putKv("event_extrapayload", detailSimilarArtProductVM.extrapayload))
                    }
                })
    }

    /**
     * Wires the back and title clicks, then starts the title bar fully transparent with the ad
     * entrance and title hidden. updateTitleBarStyle shows them again later.
     */
    private fun isWindowTranslucent() {
        binding.wgtBack.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                onBackPressed()
            }
        })
        binding.ytvTitle.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                // Opens the IM chat with the visible fragment's messages, or with an empty list
                // when no page is primary yet.
                ImChatNavigator.AuctionIMLauncher.launch(
                        this@AuctionDetailsActivity, auctionDetailFragment?.imMessages
                        ?: ArrayList()
                )
            }
        })
        // White with its alpha set to 0, so the bar is fully transparent over the content.
        val titleBarTranslucent = ColorUtils.setAlphaComponent(ContextCompat.getColor(this, R.color.white), 0)
        binding.rlHead.setBackgroundColor(titleBarTranslucent)
        binding.adevEntrance.visibility = View.INVISIBLE
        SAStat.exposeActivity(this, "e_2021112520145224")
        binding.ytvTitle.visibility = View.INVISIBLE
        initMoreLayout()
    }

    private fun initMoreLayout() {
        binding.wgtMoreLayout.setStatCallback(object : MoreLayout.StatCallback {
            override fun onShareClick() {
                SAStat.clickActivity(activityRef, "e_69202010121454")
            }

            override fun onMoreClick() {}
            override fun onHide() {}
        })
        binding.wgtMoreLayout.setExtraSAStatCallback(object : MoreLayout.ExtraStatCallback {
            override fun onShown() {
                SAStat.exposeActivity(activityRef, "e_69202104011431")
            }
        })
        // The first share config is loaded for the entry navigatorPath. onPageSwitched later
        // replaces that path with one carrying the page's sku and spu.
        val keyPath = navigatorPath
        loadSharePage(keyPath)
    }

    /**
     * Runs the title bar and bottom sheet setup first, then configures the float button with the
     * intent's activityId and skuId.
     */
    private fun initFloatButton() {
        isWindowTranslucent()
        releaseFixedOrientation()
        // Scroll-state events seen while this is still null are dropped by the null-safe call in
        // initViewModel.
        floatBtnHelper = AuctionFloatBtnHelper(binding.myAuctionFloatBtn)
        binding.myAuctionFloatBtn.configure(activityId, skuId, true, object : MyAuctionFloatBtnListener {
            override fun onAfterShow() {
                SAStat.exposeActivity(this@AuctionDetailsActivity, "e_2022042323230226")
            }

            override fun onBeforeMyAuction() {
                SAStat.clickActivity(this@AuctionDetailsActivity, "e_69202010121452")
            }

            override fun onBeforeMyAccount() {
                SAStat.clickActivity(this@AuctionDetailsActivity, "e_2022042323235961")
            }

            override fun onBeforeShow() {}
        })
    }

    /**
     * Copies the intent values into the activity-scoped view model and subscribes to its LiveData.
     * It must run before initFloatButton, whose share callback writes sharePageConfig into this
     * lateinit view model.
     */
    private fun initViewModel() {
        auctionDetailActivityViewModel = ViewModelProvider(this)[AuctionDetailActivityViewModel::class.java]
        auctionDetailActivityViewModel.activityId = activityId
        auctionDetailActivityViewModel.showBidDialog = showBidDialog
        auctionDetailActivityViewModel.auctionLiveIMPresenter = auctionLiveIMPresenter
        auctionDetailActivityViewModel.showNewFollowGuideLD.dataLD.observe(this, Observer { showFollowGuide() })
        auctionDetailActivityViewModel.headerTitleChangedLd.dataLD.observe(this, Observer { it: String? ->
            it?.let { binding.ytvTitle.text = it }
        })
        // Hands both view models to the recommend view whenever a fragment exists, then shows the
        // bottom sheet with the new title and fresh content, or hides it.
        auctionDetailActivityViewModel.dravRecommendAuctionStateChangedLD.dataLD.observe(this, Observer { it: DravRecommendState? ->
            it?.let {
                auctionDetailFragment?.auctionDetailFragmentViewModel?.let { fragmentViewModel -> binding.recommendAuctionView.setViewModels(auctionDetailActivityViewModel, fragmentViewModel) }
                val spuId = it.spuId
                val isShowEntrance = it.isShowEntrance
                if (isShowEntrance) {
                    binding.nsvRecommendAuction.visibility = View.VISIBLE
                    // The shown state is reset before the refresh each time the entrance
                    // reappears.
                    binding.recommendAuctionView.resetHasShown()
                    binding.recommendAuctionView.setTitle(it.text)
                    binding.recommendAuctionView.refresh()
                } else {
                    binding.nsvRecommendAuction.visibility = View.GONE
                }
            }
        })
        // The share and navigator path are updated for the target sku before the pager moves
        // without animation.
        auctionDetailActivityViewModel.switchPageLD.dataLD.observe(this, Observer { event: PageSwitchEvent? ->
            event?.let {
                onPageSwitched(it)
                switchToPage(it.pageIndex, it.skuId)
            }
        })
        auctionDetailActivityViewModel.scrollStateChangedLD.dataLD.observe(this, Observer { it: Int? ->
            it?.let { floatBtnHelper?.onScrollStateChanged(it) }
        })
        auctionDetailActivityViewModel.headerIsBelowBannerLD.dataLD.observe(this, Observer { isBelow: Boolean? ->
            isBelow?.let { updateTitleBarStyle(isBelow) }
        })
    }

    /**
     * onStart shows the loading state. A null body or a failure shows an error whose retry runs
     * this whole request again.
     */
    private fun loadActivityDetail() {
        AuctionBidApi.getActivityDetail(activityId, object : ApiCallback<Api_AUCTIONCLIENT_AuctionActivityDetailInfo>() {
            public override fun onSuccess(data: Api_AUCTIONCLIENT_AuctionActivityDetailInfo?) {
                super.onSuccess(data)
                if (data == null) {
                    binding.loadingView.showError(SimpleMsgUtils.getNullDataSimpleMsg().message, View.OnClickListener {
                        loadActivityDetail()
                    })
                } else {
                    bindDetail(data)
                }
            }

            override fun onFailure(error: SimpleMsg?) {
                super.onFailure(error)
                binding.loadingView.showError(error?.message, View.OnClickListener {
                    loadActivityDetail()
                })
            }

            override fun onStart() {
                super.onStart()
                binding.loadingView.showLoadingDefault()
            }
        })
    }

    /**
     * Places the follow guide against the float button. Its top offset is the button's screen Y
     * minus 55dp; for example, y = 1800px at density 3 gives 1800 - 165 = 1635. Its end offset is
     * the button's end margin. The guide image depends on whether the button's code is shown.
     */
    private fun showFollowGuide() {
        val codeIvLocation = intArrayOf(0, 0)
        binding.myAuctionFloatBtn.getLocationOnScreen(codeIvLocation)
        val offsetY = codeIvLocation[1] - DensityUtils.dp2px(55f)
        val buttonParams = binding.myAuctionFloatBtn.layoutParams as ViewGroup.MarginLayoutParams
        val offsetX = buttonParams.marginEnd
        GuideBuilder(this, "AUCTION_VENUE_SHOW_FOLLOW_GUIDE").apply {
            addGuideImage(if (binding.myAuctionFloatBtn.isCodeShown()) R.drawable.yit_auction_bg_follow_guide2 else R.drawable.yit_auction_bg_follow_guide,
                    GuideImageConfig(GuideVerticalImagePosition.TOP, offsetY, GuideHorizontalImagePosition.END, offsetX, StringUtils.parseColor("#66000000"), 0, 0))
        }.build().show()
    }

    /**
     * EventBus handler: it passes the deposit's source to the visible fragment for a proxy bid,
     * and the event is ignored when no page is primary.
     */
    @Subscribe
    fun handlePayDepositSucceed(payDepositSucceedEvent: DepositPaidEvent) {
        auctionDetailFragment?.handleProxyBid(payDepositSucceedEvent.source)
    }

    /**
     * Order matters. The binding comes before anything that touches views, and the IM presenter
     * comes before initViewModel, which reads it. initViewModel comes before initFloatButton,
     * whose share callback uses the view model.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = YitAuctionLayoutActivityNewAuctionDetailBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        auctionLiveIMPresenter = AuctionLiveIMPresenter(ArrayList())
        auctionLiveIMPresenter.start()
        initViewModel()
        initFloatButton()
        loadActivityDetail()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Wrapped so that a failure in clearActivity does not skip the releases and the timer
        // cancel below.
        try {
            binding.recommendAuctionView.clearActivity()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        auctionLiveIMPresenter.release()
        auctionDetailFragment?.joinImGroup()
        floatBtnHelper?.release()
        countDownTimer?.cancel()
    }

    /**
     * Reloads the float button's info each time the screen returns, and registers couponUtils for
     * the listed push type with auto-show on.
     */
    override fun onResume() {
        super.onResume()
        binding.myAuctionFloatBtn.loadInfo()
        couponUtils.register(this, listOf("BACKEND_PUSH_CRM_AUCTION"))
        couponUtils.setAutoShow(true)
    }

    /**
     * Only a login reloads the visible fragment; a logout changes nothing here.
     */
    override fun onUserStatusChange(event: UserStatusEvent) {
        super.onUserStatusChange(event)
        if (event.isLogin) {
            auctionDetailFragment?.loadDetail()
        }
    }

    /**
     * Decides whether the ad entrance shows and binds it. With the H5 check not hiding it:
     * FINISHED gives true, non-daily BIDDING gives true, daily BIDDING gives false and INIT gives
     * false. Any other state, or a hidden H5 page, keeps the earlier value.
     */
    private fun updateAdEntrance(response: Api_AUCTIONCLIENT_AuctionActivityDetailInfo) {
        val activityState = response.auctionActivityBaseInfo.activityState
        val isHideAdEntrance = H5UrlChecker.isHandled("https://h5app.store.example/apponly_auction.html")
        if (!isHideAdEntrance && (activityState == "BIDDING"
                        || activityState == "FINISHED"
                        || activityState == "INIT")) {
            // Hidden before bidding starts and while a daily activity is bidding.
            isAdEntranceVisible = !(response.auctionActivityBaseInfo?.dailyActivity == true
                    && activityState == "BIDDING") && activityState != "INIT"
        }
        if (isAdEntranceVisible) {
            binding.adevEntrance.visibility = View.VISIBLE
            binding.adevEntrance.bindData(response)
        } else {
            binding.adevEntrance.visibility = View.INVISIBLE
        }
    }

    /**
     * Builds the pager pages and picks the starting one. A daily activity or an empty lot list
     * gets a single page built from the intent's ids; otherwise every lot gets its own page.
     */
    private fun bindLotItems(response: Api_AUCTIONCLIENT_AuctionActivityDetailInfo) {
        val lotItemList = response.lotItemInfoList?.toList() ?: emptyList()
        val pages: List<Api_AUCTIONCLIENT_AuctionActivityDetailInfo_LotItemInfo>
        if (response.auctionActivityBaseInfo?.dailyActivity == true || lotItemList.isEmpty()) {
            val lotItemInfo = Api_AUCTIONCLIENT_AuctionActivityDetailInfo_LotItemInfo()
            lotItemInfo.amActivityId = activityId
            lotItemInfo.spuId = spuId
            lotItemInfo.skuId = skuId
            pages = listOf(lotItemInfo)
        } else {
            pages = lotItemList
        }
        binding.loadingView.visibility = View.INVISIBLE
        val defaultPosition = -1
        var currentPosition = defaultPosition
        // Takes the first lot whose spuId and skuId both match the intent. For lots (spu 1, sku
        // 10) and (spu 2, sku 20) and an intent of spu 2, sku 20, the start position is 1.
        lotItemList.forEachIndexed { index, itemInfo ->
            if (currentPosition == defaultPosition && itemInfo.spuId == spuId && itemInfo.skuId == skuId) {
                currentPosition = index
            }
        }
        if (currentPosition < 0) {
            currentPosition = 0
            // Fall back to the first lot when the requested sku is not in the list.
            val firstItem = lotItemList.firstOrNull() ?: pages[0]
            // Without a match, the view model tracks the first lot's sku, or the synthetic page's
            // sku, which is the intent's skuId, when the list is empty.
            auctionDetailActivityViewModel.currentItemSkuId = firstItem.skuId
            auctionDetailActivityViewModel.preItemSkuId = firstItem.skuId
        } else {
            auctionDetailActivityViewModel.currentItemSkuId = skuId
            auctionDetailActivityViewModel.preItemSkuId = skuId
        }

        // The adapter is installed and positioned before the listener is added, so the initial
        // setCurrentItem does not reach onPageSelected.
        val adapter = createPagerAdapter(pages)
        binding.vpAuctionProductContainer.adapter = adapter
        binding.vpAuctionProductContainer.setCurrentItem(currentPosition, false)
        binding.vpAuctionProductContainer.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Logged before preItemSkuId is updated, so it records the sku of the page being
                // left.
                SAStat.clickActivity(this@AuctionDetailsActivity, "e_2022082311364731", SAStat.EventMore.build("event_activity_id", auctionDetailActivityViewModel.activityId.toString()).putKv("event_spu_id", auctionDetailActivityViewModel.preItemSkuId.toString()))
                // onPageSwitched runs only for positions inside the lot list, which updates the
                // share path for the new lot.
                if (position < lotItemList.size) {
                    val pageInfo = lotItemList[position]
                    onPageSwitched(PageSwitchEvent(position, pageInfo.skuId, pageInfo.spuId))
                }
                auctionDetailActivityViewModel.preItemSkuId = lotItemList[position].skuId
                auctionDetailActivityViewModel.currentItemSkuId = lotItemList[position].skuId
            }
        })
    }

    /**
     * The ad entrance is resolved first because the adapter's getItem and the title bar style both
     * read isAdEntranceVisible.
     */
    private fun bindDetail(response: Api_AUCTIONCLIENT_AuctionActivityDetailInfo) {
        updateAdEntrance(response)
        bindLotItems(response)
    }

    /**
     * Has three styles. With the header below the banner, the bar is opaque white in light mode
     * with the title shown and the ad hidden. Above the banner with the ad, the bar is opaque
     * white with the ad shown and the title hidden. Above the banner without the ad, the bar is
     * transparent with the video back icon in dark mode.
     */
    private fun updateTitleBarStyle(isHeaderBelowBanner: Boolean) {
        if (isHeaderBelowBanner) {
            val titleBarTranslucent = ContextCompat.getColor(this, R.color.white)
            binding.rlHead.setBackgroundColor(titleBarTranslucent)
            binding.wgtBack.setImageResource(R.drawable.ic_auction_back)
            binding.wgtMoreLayout.setMode("light")
            if (isAdEntranceVisible) {
                binding.adevEntrance.visibility = View.INVISIBLE
            }
            binding.ytvTitle.visibility = View.VISIBLE
        } else {
            if (isAdEntranceVisible) {
                val titleBarTranslucent = ContextCompat.getColor(this, R.color.white)
                binding.rlHead.setBackgroundColor(titleBarTranslucent)
                binding.wgtBack.setImageResource(R.drawable.ic_auction_back)
                binding.wgtMoreLayout.setMode("light")
                binding.adevEntrance.visibility = View.VISIBLE
                binding.ytvTitle.visibility = View.INVISIBLE
            } else {
                val titleBarTranslucent = ColorUtils.setAlphaComponent(ContextCompat.getColor(this, R.color.white), 0)
                binding.rlHead.setBackgroundColor(titleBarTranslucent)
                binding.wgtBack.setImageResource(R.drawable.ic_video_toolbar_back)
                binding.wgtMoreLayout.setMode("dark")
                binding.adevEntrance.visibility = View.INVISIBLE
                binding.ytvTitle.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * If the position actually changes, the pager's onPageSelected listener also runs and sets
     * both sku ids from the lot list again.
     */
    private fun switchToPage(position: Int, skuId: Int) {
        auctionDetailActivityViewModel.currentItemSkuId = skuId
        binding.vpAuctionProductContainer.setCurrentItem(position, false)
    }

    /**
     * Puts the event's skuId and then spuId as query parameters on pagePath. That URL becomes the
     * share key and the new navigatorPath before the page URL is recorded.
     */
    private fun onPageSwitched(event: PageSwitchEvent) {
        var url = ImageUrlUtils.putQueryParam(pagePath, "skuId", event.skuId.toString())
        url = ImageUrlUtils.putQueryParam(url, "spuId", event.spuId.toString())
        loadSharePage(url)
        navigatorPath = url
        recordPageUrl()
    }

    /**
     * The config callback switches the menu to dark mode and stores the config on the view model.
     * The API success tells the visible fragment whether a live room exists, passing false and an
     * empty link when the response or its livingRoomInfo is null.
     */
    private fun loadSharePage(pagePath: String) {
        binding.wgtMoreLayout.loadShareInfoWithCallback(pagePath,
                object : ShareDataCallbacks.ConfigCallback {
                    public override fun onConfigLoaded(info: Api_SHARE_PageConfig?) {
                        binding.wgtMoreLayout.setMode("dark")
                        auctionDetailActivityViewModel.sharePageConfig = info
                    }
                },
                object : ApiCallback<Api_SHARE_PageConfig>() {
                    public override fun onSuccess(response: Api_SHARE_PageConfig?) {
                        super.onSuccess(response)
                        var hasLiveRoom: Boolean = false
                        var livePageLink: String = ""
                        if (response != null) {
                            val info = response.livingRoomInfo
                            if (info != null) {
                                livePageLink = info.pageLink
                                hasLiveRoom = true
                            }
                        }
                        auctionDetailFragment?.showLive(hasLiveRoom, livePageLink)
                    }
                })
    }

    /**
     * Only the current page's fragment is resumed, because of
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT. Other pages stay started at most.
     */
    private fun createPagerAdapter(pages: List<Api_AUCTIONCLIENT_AuctionActivityDetailInfo_LotItemInfo>): FragmentStatePagerAdapter {
        return object : FragmentStatePagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return pages.size
            }

            override fun getItem(position: Int): Fragment {
                val info = pages[position]
                // Read when each fragment is created, so a fragment built before
                // isAdEntranceVisible changes keeps the old banner height; a page gets 0 when the
                // entrance is hidden.
                val bannerHeight: Int = if (isAdEntranceVisible) {
                    binding.rlHead.height
                } else {
                    0
                }
                return AuctionDetailFragment.FACTORY.newInstance(activityId, info.spuId, info.skuId,
                        binding.rlHead.height, bannerHeight,
                        liveStreamUrl, aucLiveStreamUrl, isVideoPortrait, isMute)
            }

            override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
                super.setPrimaryItem(container, position, obj)
                // This is how auctionDetailFragment follows the visible page.
                onFragmentAttached(obj)
            }
        }
    }

    /**
     * Objects that are not AuctionDetailFragment are ignored, and the previous reference is kept.
     */
    private fun onFragmentAttached(fragment: Any) {
        if (fragment is AuctionDetailFragment) {
            auctionDetailFragment = fragment
        }
    }
}

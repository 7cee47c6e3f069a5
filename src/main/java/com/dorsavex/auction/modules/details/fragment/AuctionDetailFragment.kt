/*
 * Shows one auction lot's detail page and keeps it in step with the server and the live group
 * chat. Arguments are read in onCreate, then initView fetches the activity-scoped view model,
 * builds the fragment view model and its IM presenter, registers LiveData observers, and sets up
 * the recycler view, in that order. Each detail delivery rebuilds the DelegateAdapter's sections
 * through DetailAdapterHelper and queues renderDetails as a pending callback, which runs only once
 * this page has resumed as the activity's current item. Dialogs go through the shared
 * DetailDialogHelper queue, and refreshIfCurrentSku advances that queue when one closes.
 */
package com.dorsavex.auction.modules.details.fragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.tencent.rtmp.TXLiveConstants
import com.dorsavex.auction.AuctionNavigator
import com.dorsavex.auction.AuctionStates
import com.dorsavex.auction.R
import com.dorsavex.auction.data.BidRecordWrapper
import com.dorsavex.auction.core.deposit.helper.DepositTypeHelper
import com.dorsavex.auction.databinding.YitAuctionFragmentAuctionDetailBinding
import com.dorsavex.auction.follow.FollowManager
import com.dorsavex.auction.im.AuctionDetailLiveIMPresenter
import com.dorsavex.auction.im.AuctionIMDealInfo
import com.dorsavex.auction.modules.bid.widget.AuctionActivityBidDialog
import com.dorsavex.auction.modules.bid.widget.AuctionGeneralBidDialog
import com.dorsavex.auction.modules.bid.widget.AuctionResultDialog
import com.dorsavex.auction.modules.bid.widget.BidDialog
import com.dorsavex.auction.modules.details.LoadState
import com.dorsavex.auction.modules.details.adapter.AucLiveBidRecordListAdapter
import com.dorsavex.auction.modules.details.adapter.AuctionDetailBidRecordListAdapter
import com.dorsavex.auction.modules.details.adapter.BaseAuctionAdapter
import com.dorsavex.auction.modules.details.adapter.BidRecordFooterAdapter
import com.dorsavex.auction.modules.details.adapter.BidRecordTitleAdapter
import com.dorsavex.auction.modules.details.helper.AuctionDetailHeaderStateOnScrollHelper
import com.dorsavex.auction.modules.details.helper.AuctionDetailLiftSelectStateOnScrollHelper
import com.dorsavex.auction.modules.details.helper.AuctionDetailLiftVisibilityOnScrollHelper
import com.dorsavex.auction.modules.details.helper.DetailAdapterHelper
import com.dorsavex.auction.modules.details.helper.DetailDialogHelper
import com.dorsavex.auction.modules.details.helper.DetailDialogTask
import com.dorsavex.auction.modules.details.helper.DetailHeaderScrollVM
import com.dorsavex.auction.modules.details.model.AuctionDetails
import com.dorsavex.auction.modules.details.presenter.DetailPresenter
import com.dorsavex.auction.modules.details.viewmodel.AuctionBidViewModel
import com.dorsavex.auction.modules.details.viewmodel.AuctionDetailActivityViewModel
import com.dorsavex.auction.modules.details.viewmodel.AuctionDetailFragmentViewModel
import com.dorsavex.auction.modules.details.viewmodel.AuctionDetailViewModelFactory
import com.dorsavex.auction.modules.details.viewmodel.DravRecommendState
import com.dorsavex.auction.modules.details.widget.DetailsBottomBar
import com.dorsavex.auction.widget.AuctionBottomBar
import com.dorsavex.auction.widget.AuctionRemindListener
import com.dorsavex.mobile.app.client.facade.ApiCallback2
import com.milania.common.base.BaseFragment
import com.milania.common.base.app.AppSession
import com.milania.common.helper.share.ShareDataCallbacks
import com.milania.utils.DensityUtils
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.widgets.LoadingView
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import com.milania.utils.Logger
import com.milania.utils.TimeUtils

/**
 * 拍品详情
 */
class AuctionDetailFragment : BaseFragment() {

    /**
     * Created in initRecyclerView and null before then, so refreshHeaderState and
     * bindDetailAdapters reach it through safe calls.
     */
    private var headerStateHelper: AuctionDetailHeaderStateOnScrollHelper? = null

    /**
     * Set to true in onResume, and only when this page's skuId is the activity's current item;
     * from then on addPendingCallback runs callbacks at once instead of queueing them.
     */
    private var resumed = false
    private var hasPendingCallbacks = false
    /**
     * Set in initView and cleared in onDestroyView. Most methods dereference it with !!, so they
     * must run only while the view exists; showLive is the one that checks for null first.
     */
    var binding: YitAuctionFragmentAuctionDetailBinding? = null
    private var actId = 0
    private var spuId = 0
    /**
     * Compared with the activity view model's currentItemSkuId in onResume and refreshIfCurrentSku
     * to tell whether this page is the one on screen.
     */
    private var skuId = 0
    /**
     * Used as the top placeholder height in initLift and passed to buildAdapters, so the content
     * starts below the header that sits above this fragment.
     */
    private var headerHeight = 0
    private var extraYOffset = 0
    private var liveStreamUrl: String? = null
    /**
     * showLive uses this stream when it is non-empty and falls back to liveStreamUrl otherwise.
     */
    private var aucLiveStreamUrl: String? = null
    /**
     * Chooses the floating player size in showLive: 90 by 140 dp when true, 120 by 110 dp when
     * false.
     */
    private var isVideoPortrait = false
    private var isMute = false
    /**
     * Replaced on each initViewModels call. It is added to the activity presenter's processor list
     * and removed again in onDestroy, because the activity view model outlives this fragment.
     */
    private lateinit var auctionDetailFragmentLiveIMPresenter: AuctionDetailLiveIMPresenter
    lateinit var auctionDetailFragmentViewModel: AuctionDetailFragmentViewModel
    private lateinit var auctionDetailActivityViewModel: AuctionDetailActivityViewModel
    private lateinit var auctionDetailPresenter: DetailPresenter
    private var delegateAdapter: DelegateAdapter? = null
    /**
     * The last value passed to the bottom bar. Reminder callbacks change its flag and push it
     * back; while it is null, those updates are skipped.
     */
    private var bottomBarInfo: DetailsBottomBar.AuctionDetails? = null
    private lateinit var auctionBidViewModel: AuctionBidViewModel
    private val followManager = FollowManager()
    /**
     * Builds the detail sections and keeps them in mAdapterMap, where the bid record observer
     * looks them up by the keys "bid_record_list" and "bid_record_footer".
     */
    private val adapterHelper = DetailAdapterHelper()
    private var liftSelectHelper: AuctionDetailLiftSelectStateOnScrollHelper? = null
    private var liftVisibilityHelper: AuctionDetailLiftVisibilityOnScrollHelper? = null
    /**
     * Queue of DetailDialogTask entries that shows one dialog at a time; deal, result and
     * recommendation prompts are added here rather than shown directly.
     */
    var dialogHelper = DetailDialogHelper()
    /**
     * Holds work queued by addPendingCallback before the page has resumed; onResume runs the
     * entries in insertion order.
     */
    private var pendingCallbacks: MutableList<PendingCallback> = ArrayList()

    companion object FACTORY {
        /**
         * @param actId               活动Id
         * @param spuId               集合拍活动才有，用于展示
         * @param skuId               用于刷新数据
         * @param headerHeight        拍品详情 位于 HeaderParent内部，如果希望展示在下层，需要偏移其高度
         * @param extraYOffset        额外偏移的距离
         * @param liveStreamUrl       预览图视频流
         * @param aucLiveStreamUrl    直播视频流
         * @param isVideoPortrait     是否为竖屏
         * @param isMute              是否需要静音
         * @return
         */
        fun newInstance(
            actId: Int,
            spuId: Int,
            skuId: Int,
            headerHeight: Int,
            extraYOffset: Int,
            liveStreamUrl: String?,
            aucLiveStreamUrl: String?,
            isVideoPortrait: Boolean,
            isMute: Boolean
        ): AuctionDetailFragment {
            // Values go into the arguments Bundle rather than constructor fields, because Android
            // restores fragment arguments when it recreates the fragment; the keys must match the
            // ones onCreate reads.
            return AuctionDetailFragment().also {
                it.arguments = Bundle().apply {
                    putInt("ARG_ACT_ID", actId)
                    putInt("ARG_SPU_ID", spuId)
                    putInt("ARG_SKU_ID", skuId)
                    putInt("ARG_HEADER_HEIGHT", headerHeight)
                    putInt("ARG_EXTRA_Y_OFFSET", extraYOffset)
                    putString("ARG_LIVE_STREAM_URL", liveStreamUrl)
                    putString("ARG_AUC_LIVE_STREAM_URL", aucLiveStreamUrl)
                    putBoolean("ARG_IS_VIDEO_PORTRAIT", isVideoPortrait)
                    putBoolean("ARG_IS_MUTE", isMute)
                }
            }
        }
    }

    /**
     * Sends exposure and click analytics for the three buttons of a BidDialog. The same instance
     * is given to both the deal dialog and the result dialog.
     */
    private val bidDialogListener: BidDialog.BidDialogListener =
        object : BidDialog.BidDialogListener {
            override fun onPrimaryBtnExposed() {
                SAStat.exposeActivity(mActivity, "e_69202104011425")
            }

            override fun onSecondaryBtnExposed() {
                SAStat.exposeActivity(mActivity, "e_69202104011427")
            }

            override fun onThirdBtnClicked() {
                SAStat.clickActivity(mActivity, "e_69202104011430")
            }

            override fun onSecondaryBtnClicked() {
                SAStat.clickActivity(mActivity, "e_69202104011428")
            }

            override fun onThirdBtnExposed() {
                SAStat.exposeActivity(mActivity, "e_69202104011429")
            }

            override fun onPrimaryBtnClicked() {
                SAStat.clickActivity(mActivity, "e_69202104011426")
            }
        }

    /**
     * Only the page showing the activity's current item moves the dialog queue forward: it closes
     * the current dialog and opens the next task. It is called when either result dialog is
     * dismissed and when the recommendation dialog signals dismissal, so closing one dialog brings
     * up the next.
     */
    fun refreshIfCurrentSku() {
        if (skuId == auctionDetailActivityViewModel.currentItemSkuId) {
            dialogHelper.dismissCurrent()
            dialogHelper.showNext()
        }
    }

    /**
     * Returns a new EventMore on each call, already holding the activity and spu ids, so callers
     * can add their own keys without affecting other events.
     */
    fun buildEventMore(): SAStat.EventMore {
        return SAStat.EventMore.build()
            .putKv("event_activity_id", auctionDetailFragmentViewModel.activityId.toString())
            .putKv("event_spu_id", auctionDetailFragmentViewModel.spuId.toString())
    }

    /**
     * refresh() decides whether the guide has anything to show, and the view's visibility follows
     * that result. updateBottomViews uses the return value to keep the recommendation entrance
     * hidden while the guide is shown.
     */
    private fun showLoginArgGuide(): Boolean {
        binding!!.viewLoginArgGuide.bottomMargin = DensityUtils.dp2px(49f)
        binding!!.viewLoginArgGuide.showType = "normal"
        val show = binding!!.viewLoginArgGuide.refresh()
        binding!!.viewLoginArgGuide.visibility = if (show) View.VISIBLE else View.GONE
        return show
    }

    private fun trackSkuEvent() {
        SAStat.clickActivity(
            mActivity, "e_2022012418065487",
            SAStat.EventMore.build()
                .putKv("event_activity_id", auctionDetailFragmentViewModel.activityId.toString())
                .putKv("event_sku_id", auctionDetailFragmentViewModel.currentSkuId.toString())
        )
    }

    private fun trackSpuEvent() {
        SAStat.clickActivity(
            mActivity, "e_2021062514461706", buildEventMore()
        )
    }

    /**
     * Reads from the IM presenter, which is a lateinit; reading it before initViewModels has run
     * throws UninitializedPropertyAccessException.
     */
    val imMessages: List<String>
        get() = auctionDetailFragmentLiveIMPresenter.imMessages

    override fun getLayoutViewId(): Int {
        return R.layout.yit_auction_fragment_auction_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the fragment was made without arguments, every field keeps its default: 0 for the ids
        // and sizes, null for the URLs and false for the flags.
        val arguments = arguments
        if (arguments != null) {
            actId = arguments.getInt("ARG_ACT_ID")
            spuId = arguments.getInt("ARG_SPU_ID")
            skuId = arguments.getInt("ARG_SKU_ID")
            headerHeight = arguments.getInt("ARG_HEADER_HEIGHT")
            extraYOffset = arguments.getInt("ARG_EXTRA_Y_OFFSET")
            liveStreamUrl = arguments.getString("ARG_LIVE_STREAM_URL")
            aucLiveStreamUrl = arguments.getString("ARG_AUC_LIVE_STREAM_URL")
            isVideoPortrait = arguments.getBoolean("ARG_IS_VIDEO_PORTRAIT")
            isMute = arguments.getBoolean("ARG_IS_MUTE")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the view model's countdowns and unregisters this page's IM processor. The
        // activity-scoped presenter would otherwise keep calling into a destroyed fragment.
        auctionDetailFragmentViewModel.releaseCountDowns()
        auctionDetailActivityViewModel.auctionLiveIMPresenter.auctionLiveIMProcessors.remove(
            auctionDetailFragmentLiveIMPresenter
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the old view hierarchy is not held; any later binding!! call throws
        // until initView binds a new view.
        binding = null
    }

    override fun initView(view: View) {
        binding = YitAuctionFragmentAuctionDetailBinding.bind(view)
        // Must be assigned before initViewModels, which adds the IM processor to this activity
        // view model and reads it in its observers.
        auctionDetailActivityViewModel =
            ViewModelProvider(mActivity).get(AuctionDetailActivityViewModel::class.java)
        // When the recommendation dialog reports that it closed, the dialog queue moves on, but
        // only on the current page.
        auctionDetailActivityViewModel.dravRecommendAuctionDialogDismissLD.dataLD.observe(viewLifecycleOwner, Observer {
            refreshIfCurrentSku()
        })
        initViewModels(actId, spuId, skuId)
        // Scoped to this fragment and shared by both bid dialog types that showBidDialog can open.
        auctionBidViewModel = ViewModelProvider(this).get(AuctionBidViewModel::class.java)
        initRecyclerView()
    }

    /**
     * Animates only the recommendation entrance container to the given alpha; the rest of the page
     * is unchanged.
     */
    fun setHeaderAlpha(alpha: Float) {
        binding!!.flRecommendAuctionEntranceContainer.animate().alpha(alpha)
    }

    /**
     * Returns at once if the view is gone, so calls that arrive after onDestroyView do nothing.
     */
    fun showLive(streamAvailable: Boolean, liveHintPageLink: String) {
        if (binding == null) {
            return
        }
        // With an auction stream, the floating player is resized and analytics are sent. Without
        // one, the preview stream is handed over unchanged and its click only closes the page.
        if (!TextUtils.isEmpty(aucLiveStreamUrl)) {
            val live = binding!!.wgtLive.lvVideo
            val videoView = live.videoView
            // The cast requires the video view's parent to be a FrameLayout; any other parent
            // makes it throw ClassCastException.
            val vvParams = videoView.layoutParams as FrameLayout.LayoutParams
            // Only the bottom margin is changed, to 20 dp; the left, top and right margins keep
            // their current values.
            vvParams.setMargins(
                vvParams.leftMargin,
                vvParams.topMargin,
                vvParams.rightMargin,
                DisplayUtils.dp2px(20f)
            )
            videoView.layoutParams = vvParams
            videoView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.black))
            val lvParams = live.layoutParams as FrameLayout.LayoutParams
            if (isVideoPortrait) {
                lvParams.height = DisplayUtils.dp2px(140f)
                lvParams.width = DisplayUtils.dp2px(90f)
            } else {
                lvParams.height = DisplayUtils.dp2px(110f)
                lvParams.width = DisplayUtils.dp2px(120f)
            }
            live.layoutParams = lvParams
            live.setMarginY(DisplayUtils.dp2px(150f))

            // Posting defers the block to the view's message queue, so it runs after the size and
            // margin changes above. Mute and render mode are set after setData and refresh in the
            // same block, and onResume applies them again.
            live.post(object : Runnable {
                override fun run() {
                    SAStat.exposeActivity(
                        mActivity, "e_69202011191610",
                        SAStat.EventMore.build(
                            "id",
                            auctionDetailFragmentViewModel.currentSkuId.toString()
                        )
                    )
                    binding!!.wgtLive.setData(
                        aucLiveStreamUrl,
                        streamAvailable,
                        liveHintPageLink,
                        object : View.OnClickListener {
                            override fun onClick(v: View) {
                                SAStat.clickActivity(
                                    mActivity, "e_69202011191611",
                                    SAStat.EventMore.build(
                                        "id",
                                        auctionDetailFragmentViewModel.currentSkuId.toString()
                                    )
                                )
                                // After logging the click, tapping the live widget closes the page
                                // the same way as the back key.
                                mActivity.onBackPressed()
                            }
                        })
                    binding!!.wgtLive.refresh()

                    live.livePlayer.setMute(isMute)
                    live.livePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)
                }
            })
        } else {
            // Preview-stream branch: no resize and no analytics; the click handler only goes back.
            binding!!.wgtLive.setData(
                liveStreamUrl,
                streamAvailable,
                liveHintPageLink,
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        mActivity.onBackPressed()
                    }
                })

            binding!!.wgtLive.refresh()
        }
    }

    private fun initViewModels(actId: Int, spuId: Int, skuId: Int) {
        // ViewModelProvider(this) returns the instance already stored for this fragment, so the
        // factory's ids only take effect when the view model is first created.
        val factory: ViewModelProvider.Factory =
            AuctionDetailViewModelFactory(actId, spuId, skuId)

        auctionDetailFragmentViewModel =
            ViewModelProvider(this, factory).get(
                AuctionDetailFragmentViewModel::class.java
            )
        // On a repeat call the old presenter is removed first, so the activity list never holds
        // two processors for this page; on the first call the lateinit is unset and the removal is
        // skipped.
        if (::auctionDetailFragmentLiveIMPresenter.isInitialized) {
            auctionDetailActivityViewModel.auctionLiveIMPresenter.auctionLiveIMProcessors.remove(
                auctionDetailFragmentLiveIMPresenter
            )
        }
        auctionDetailFragmentLiveIMPresenter = AuctionDetailLiveIMPresenter(auctionDetailFragmentViewModel)
        auctionDetailActivityViewModel.auctionLiveIMPresenter.auctionLiveIMProcessors.add(
            auctionDetailFragmentLiveIMPresenter
        )
        // Needs binding to be set already, which is why initView binds the view before calling
        // this method.
        auctionDetailPresenter = DetailPresenter(auctionDetailFragmentViewModel, adapterHelper, binding!!)

        // Maps each load state to the overlay. Detail loading and errors use a white background
        // that hides the content, while bid record loading uses a transparent one so the list
        // stays visible under the spinner. Success states and a failed bid record load hide the
        // overlay with INVISIBLE; states not listed and null values leave it unchanged.
        auctionDetailFragmentViewModel.loading.observe(viewLifecycleOwner, Observer { detailLoadState ->
            val loadingParent: RelativeLayout = binding!!.flLoadingParent
            val loadingView: LoadingView = binding!!.loading

            val context = binding!!.root.context
            if (detailLoadState != null) {
                when (detailLoadState.loadState) {
                    LoadState.LOADING_DETAIL -> {
                        loadingParent.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                        loadingParent.visibility = View.VISIBLE
                        loadingView.showLoadingDefault()
                    }
                    LoadState.LOAD_DETAIL_SUCCEED -> {
                        loadingParent.visibility = View.INVISIBLE
                    }
                    LoadState.LOAD_DETAIL_FAILED -> {
                        loadingParent.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                        loadingParent.visibility = View.VISIBLE
                        loadingView.showError(
                            detailLoadState.errorMessage,
                            object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    // The retry button on the error view starts a new detail load.
                                    auctionDetailFragmentViewModel.reloadDetail()
                                }
                            })
                    }
                    LoadState.LOADING_BID_RECORD -> {
                        loadingParent.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.transparent
                            )
                        )
                        loadingParent.visibility = View.VISIBLE
                        loadingView.showLoadingDefault()
                    }
                    LoadState.LOAD_BID_RECORD_SUCCEED -> {
                        loadingParent.visibility = View.INVISIBLE
                    }
                    LoadState.LOAD_BID_RECORD_FAILED -> {
                        loadingParent.visibility = View.INVISIBLE
                    }
                    LoadState.LOAD_AUCTION_DETAIL_INVALID -> {
                        loadingParent.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                        loadingParent.visibility = View.VISIBLE
                        // An invalid lot gets an empty-state view whose button is handled by
                        // DepositClickListener with the current context.
                        loadingView.showCommonView(
                            "很抱歉，当前拍品无效", R.mipmap.icon_auction_empty, "前往拍卖主页",
                            DepositClickListener(context)
                        )
                    }
                    else -> {
                    }
                }
            }
        })
        // Each detail delivery rebuilds the sections first. If the activity asked for a bid
        // dialog, it opens once and the flag is cleared, so later deliveries do not open it again.
        // IM login and group join come last.
        auctionDetailFragmentViewModel.data.observe(viewLifecycleOwner, Observer { data: AuctionDetails? ->
            bindDetailAdapters(data)
            if (auctionDetailActivityViewModel.showBidDialog) {
                showBidDialog()
                auctionDetailActivityViewModel.showBidDialog = false
            }
            connectLiveIM(data)
        })
        // Pushes new bid records into whichever of the two list adapter types was built and
        // updates the footer with the total and current counts. If the wrapper or the list adapter
        // is missing, nothing changes.
        auctionDetailFragmentViewModel.bidRecordWrapper.observe(viewLifecycleOwner, Observer { bidRecordWrapper: BidRecordWrapper? ->
            val adapter = adapterHelper.mAdapterMap["bid_record_list"] as BaseAuctionAdapter<*>?

            if (bidRecordWrapper != null && adapter != null) {
                if (adapter is AuctionDetailBidRecordListAdapter) {
                    adapter.setDataWithNotify(bidRecordWrapper)
                } else if (adapter is AucLiveBidRecordListAdapter) {
                    adapter.setDataWithNotify(bidRecordWrapper)
                }

                val footerAdapter =
                    adapterHelper.mAdapterMap["bid_record_footer"] as BidRecordFooterAdapter?
                footerAdapter?.refresh(
                    bidRecordWrapper.totalCount,
                    bidRecordWrapper.currentSize
                )
            }
        })
        // Lot info updates rebuild the sections only; unlike the detail observer, they do not open
        // the bid dialog or reconnect IM.
        auctionDetailFragmentViewModel.lotInfoMLD.observe(viewLifecycleOwner, Observer { data: AuctionDetails? ->
            bindDetailAdapters(data)
        })

        auctionDetailFragmentViewModel.lotInfoChangeLD.dataLD.observe(viewLifecycleOwner, Observer {
            Logger.d("AUCTION_DETAIL_FRAGMENT_TAG", "LotInfoChanged")
            // IM events carry an activity id and a sku id; only events for this page's lot trigger
            // refreshLotInfo, so pages for other lots ignore them.
            if (it != null && auctionDetailFragmentLiveIMPresenter.isCurrentLot(it.amActivityId, it.skuId)) {
                auctionDetailFragmentViewModel.refreshLotInfo()
            }
        })
        auctionDetailFragmentViewModel.lotBidPriceInvalidLD.dataLD.observe(viewLifecycleOwner, Observer {
            Logger.d("AUCTION_DETAIL_FRAGMENT_TAG", "LotBidPriceInvalid")
            if (it != null && auctionDetailFragmentLiveIMPresenter.isCurrentLot(it.amActivityId, it.skuId)) {
                auctionDetailFragmentViewModel.refreshLotInfo()
            }
        })
        auctionDetailFragmentViewModel.lotDealLD.dataLD.observe(viewLifecycleOwner, Observer { data: AuctionIMDealInfo? ->
            Logger.d("AUCTION_DETAIL_FRAGMENT_TAG", "LotDeal")
            if (data != null && auctionDetailFragmentLiveIMPresenter.isCurrentLot(data.amActivityId, data.skuId)) {
                // The deal dialog is queued rather than shown directly, so it waits behind any
                // open dialog. execute reads auctionDetails and binding when the task runs, not
                // when the event arrived, so the view must still exist then.
                dialogHelper.addTask(object : DetailDialogTask {
                    override fun execute() {
                        BidDialog(binding!!.root.context).showDeal(
                            auctionDetailFragmentViewModel.activityId,
                            auctionDetailFragmentViewModel.currentSkuId,
                            data.bidderUserBiddingNumber,
                            data.price,
                            data.bidder,
                            data.orderPaymentTimeText,
                            data.appPageLink,
                            auctionDetailFragmentViewModel.auctionDetails.shareInfo,
                            auctionDetailFragmentViewModel.auctionDetails.referencePrice,
                            auctionDetailFragmentViewModel.auctionDetails.productThumbnailUrl,
                            auctionDetailFragmentViewModel.auctionDetails.productName,
                            object : BidDialog.BidResultListener {
                                override fun onShareClick() {
                                    shareDetail()
                                }
                            }, bidDialogListener
                        )
                    }

                })
            }
        })
        // Proxy bid validation results are handled by ProxyBidValidObserver, which gets this
        // fragment.
        auctionDetailFragmentViewModel.proxyBidLiveData.dataLD.observe(viewLifecycleOwner, ProxyBidValidObserver(this))
        // Starts the first load after every observer above is registered. bindDetailAdapters needs
        // delegateAdapter, which initRecyclerView creates after this method returns.
        auctionDetailFragmentViewModel.reloadDetail()
    }


    fun joinImGroup() {
        // Joins through the activity-level presenter, and only when the view model has a non-empty
        // group id.
        val groupId: String? = auctionDetailFragmentViewModel.getIMGroupId()
        if (!TextUtils.isEmpty(groupId)) {
            auctionDetailActivityViewModel.auctionLiveIMPresenter.joinGroup(groupId, mActivity)
        }
    }

    fun trackEntryEvent() {
        // Does nothing without details. A similar auction takes priority: the spu event is sent,
        // and the sku event is sent only when there is similar art and no similar auction.
        val auctionDetails = auctionDetailFragmentViewModel.auctionDetails ?: return
        val hasSimilarAuction = auctionDetails.hasSimilarAuction()
        val hasSimilarArt = auctionDetails.hasSimilarArt()
        if (hasSimilarAuction) {
            trackSpuEvent()
        } else if (hasSimilarArt) {
            trackSkuEvent()
        }
    }

    fun loadDetail() {
        auctionDetailFragmentViewModel.fetchImInfo(object : ApiCallback2<AuctionDetails>() {

        })
    }

    /**
     * Passes the flag straight to validateProxyBid; handleProxyBid calls it with true.
     */
    fun setLoadingState(needRevalidateProxy: Boolean) {
        auctionDetailFragmentViewModel.validateProxyBid(needRevalidateProxy)
    }

    /**
     * Runs only through a pending callback, so it waits until the page has resumed as current.
     * updateBottomBar comes before the dialog and bottom views because it sets bottomBarInfo,
     * which the reminder callbacks read.
     */
    private fun renderDetails(it: AuctionDetails) {
        auctionDetailActivityViewModel.headerTitleChangedLd.setData(it.productName)
        updateBottomBar(it)
        showAuctionResultDialog()
        updateBottomViews(it)
    }

    private fun updateBottomViews(auctionDetails: AuctionDetails) {
        // All four optional bottom views start hidden, and the checks below turn on at most one of
        // the deposit hint, deposit tip or login guide. The share bar is re-shown only if
        // bindArtPartnerInfo shows it.
        binding!!.apslShare.visibility = View.GONE
        binding!!.clDepositInsufficientHint.visibility = View.GONE
        binding!!.tvDepositTip.visibility = View.GONE
        binding!!.viewLoginArgGuide.visibility = View.GONE
        val isLoginArgGuideShowing: Boolean
        // Priority: a deposit payment hint wins; then the art partner share bar; then the deposit
        // tip; and the login guide only if none of those is shown. If bindArtPartnerInfo returns
        // true, short-circuiting skips updateDepositTip, so the deposit tip stays hidden.
        if (auctionDetailFragmentViewModel.needsDepositPayment()) {
            binding!!.clDepositInsufficientHint.visibility = View.VISIBLE
            SAStat.exposeActivity(
                mActivity, "e_2021060113015865",
                SAStat.EventMore.build("event_spu_id", auctionDetailFragmentViewModel.spuId.toString())
            )
            isLoginArgGuideShowing = false
        } else {
            binding!!.clDepositInsufficientHint.visibility = View.GONE
            if (auctionDetails.artRelatedInfo != null) {
                isLoginArgGuideShowing = if (!binding!!.apslShare.bindArtPartnerInfo(
                        auctionDetails.artRelatedInfo,
                        object : View.OnClickListener {
                            override fun onClick(v: View) {
                                shareDetail()
                            }
                        }) && !updateDepositTip(auctionDetails)
                ) {
                    showLoginArgGuide()
                } else {
                    false
                }
            } else if (!updateDepositTip(auctionDetails)) {
                isLoginArgGuideShowing = showLoginArgGuide()
            } else {
                isLoginArgGuideShowing = false
            }
        }
        // The recommendation entrance appears only when the login guide is hidden and the lot has
        // a similar auction or similar art.
        if (!isLoginArgGuideShowing && hasRecommendation(auctionDetails)) {
            // The exposure is logged only when the container changes from hidden to visible, so
            // repeated renders of a page already showing it do not log it again.
            if (binding!!.flRecommendAuctionEntranceContainer.visibility != View.VISIBLE) {
                SAStat.exposeActivity(
                    mActivity, "e_2021062514452178",
                    buildEventMore()
                )
            }
            binding!!.flRecommendAuctionEntranceContainer.visibility = View.VISIBLE
            var recommendText = ""
            // Similar auction text wins over similar art; with neither, the text would stay empty,
            // but hasRecommendation has already ruled that out here.
            if (auctionDetails.hasSimilarAuction()) {
                recommendText = getString(R.string.yit_auction_detail_similar_auction_hint)
            } else if (auctionDetails.hasSimilarArt()) {
                recommendText = getString(R.string.yit_auction_detail_similar_art_hint)
            }
            binding!!.clRecommendAuctionEntrance.tvDetailSimilarProductTitle.text = recommendText
            val text = recommendText
            // Publishing the recommendation state goes through the dialog queue so it waits its
            // turn; the text is copied into a val so the task keeps the value from this render.
            dialogHelper.addTask(object : DetailDialogTask {
                override fun execute() {
                    updateRecommendState(text, true)
                }

            })
        } else {
            binding!!.flRecommendAuctionEntranceContainer.visibility = View.GONE
            // With no entrance shown, an empty text with false is published at once instead of
            // being queued.
            updateRecommendState("", false)
        }
    }

    fun handleProxyBid(proxyValid: String?) {
        // Only the exact string "PROXY" triggers revalidation; any other value, including null,
        // opens the bid dialog.
        if ("PROXY" == proxyValid) {
            setLoadingState(true)
        } else {
            showBidDialog()
        }
    }


    private fun hasRecommendation(detail: AuctionDetails): Boolean {
        return detail.hasSimilarAuction() || detail.hasSimilarArt()
    }

    private fun connectLiveIM(data: AuctionDetails?) {
        // Skipped when logged out or when there are no details. Missing imUserInfo sends empty id
        // and signature strings, and the group id may be null.
        if (!AppSession.getInstance().isLogin() || data == null) return
        val groupIMId = data.activityInfo?.conversationGroupId
        val userId = if (data.imUserInfo != null) data.imUserInfo.imUid else ""
        val sign = if (data.imUserInfo != null) data.imUserInfo.imSig else ""
        auctionDetailActivityViewModel.auctionLiveIMPresenter.loginAndJoinGroup(userId, sign, groupIMId, mActivity)
    }

    private fun bindDetailAdapters(data: AuctionDetails?) {
        // With null data the list stays empty, so setAdapters below removes every section from the
        // page.
        val adapters: MutableList<DelegateAdapter.Adapter<*>> = ArrayList()
        if (data != null) {
            // Rendering is queued rather than called directly, so bottom bar and dialog work waits
            // until this page has resumed as current.
            addPendingCallback(object : PendingCallback {
                override fun run() {
                    renderDetails(data)
                }

            })
            // The same DetailPresenter is passed for two parameters. The refresh and footer
            // listeners send analytics and then reload, load more or fold the bid records through
            // that presenter.
            adapters.addAll(adapterHelper.buildAdapters(
                headerHeight,
                extraYOffset,
                binding!!.apdlLift.getContentHeight(),
                mActivity,
                data,
                auctionDetailFragmentViewModel,
                auctionDetailActivityViewModel,
                auctionDetailPresenter,
                auctionDetailPresenter,
                object : BidRecordTitleAdapter.OnBidRecordRefreshListener {
                    override fun onRefresh() {
                        SAStat.clickActivity(
                            mActivity, "e_69202102251369",
                            AuctionDetails.buildEventParams(auctionDetailFragmentViewModel.auctionDetails)
                        )
                        auctionDetailPresenter.refreshBidRecords()
                    }
                },
                object : BidRecordFooterAdapter.FooterListener {
                    override fun onExpand() {
                        SAStat.clickActivity(
                            mActivity, "e_69202102251371",
                            AuctionDetails.buildEventParams(auctionDetailFragmentViewModel.auctionDetails)
                        )
                        auctionDetailPresenter.loadMoreBidRecords()
                    }

                    override fun onCollapse() {
                        auctionDetailPresenter.foldBidRecords()
                    }
                }
            ))

            // The scroll helpers were created with placeholder DetailHeaderScrollVM(0, 0) and
            // empty tabs; this step swaps in the view model's real values, since the helpers exist
            // before any data does.
            liftVisibilityHelper?.detailHeaderScrollVM = auctionDetailFragmentViewModel.detailHeaderScrollVM
            headerStateHelper?.detailHeaderScrollVM = auctionDetailFragmentViewModel.detailHeaderScrollVM

            val tabs = auctionDetailFragmentViewModel.detailLiftTabVMS
            binding!!.apdlLift.setTabs(tabs)
            liftSelectHelper?.detailLiftTabVMs = tabs
        }
        // Requires initRecyclerView to have run, because delegateAdapter is created there.
        delegateAdapter!!.setAdapters(adapters)
        delegateAdapter!!.notifyDataSetChanged()
    }

    private fun updateBottomBar(detail: AuctionDetails) {
        // The bottom bar starts hidden; the first time it becomes visible, two exposure events are
        // logged, and later renders skip them.
        if (binding!!.bottom.visibility != View.VISIBLE) {
            binding!!.bottom.visibility = View.VISIBLE
            SAStat.exposeActivity(mActivity, "e_message_view", AuctionDetails.buildEventParams(detail))
            SAStat.exposeActivity(mActivity, "e_69202104271060")
        }
        val lotDetailWithUserInfo = detail.lotDetailWithUserInfo
        var registerProxyVisible = false
        var updateProxyVisible = false
        var proxyPrice = 0
        if (lotDetailWithUserInfo != null) {
            val isUserBannedToBid: Boolean =
                if (lotDetailWithUserInfo.auctionUserInfo != null) lotDetailWithUserInfo.auctionUserInfo.bannedBidUser else false
            // Register is offered when the user has no target price or the proxy bid was canceled
            // or ended, the user is not banned, and the current time is before proxySetEndTime.
            // For example, target 0, not banned and before the end time gives true; a banned user
            // gets false regardless.
            registerProxyVisible =
                if ((lotDetailWithUserInfo.proxyTargetPrice == 0 || AuctionStates.isProxyBidCanceled(
                        lotDetailWithUserInfo.proxyBidState
                    ) || AuctionStates.isProxyBidEnded(
                        lotDetailWithUserInfo.proxyBidState
                    )) && !isUserBannedToBid
                ) TimeUtils.currentTimeMillis() < lotDetailWithUserInfo.proxySetEndTime.time else false
            // Update is offered for an active proxy bid (target above 0, not canceled, not ended)
            // while the auction is still running. A zero target fails it and a canceled proxy
            // fails register's opposite test, so register and update are never both true.
            updateProxyVisible =
                (lotDetailWithUserInfo.proxyTargetPrice > 0 && !AuctionStates.isProxyBidCanceled(
                    lotDetailWithUserInfo.proxyBidState
                ) && !AuctionStates.isProxyBidEnded(
                    lotDetailWithUserInfo.proxyBidState
                ) && !AuctionStates.isAuctionEnded(detail.auctionState))
            proxyPrice = lotDetailWithUserInfo.proxyTargetPrice
        }
        val info = DetailsBottomBar.AuctionDetails(
            detail.auctionState,
            registerProxyVisible, updateProxyVisible, proxyPrice, auctionDetailFragmentViewModel.spuId,
            detail.hasReminders, detail.expectEndTime
        )
        binding!!.bottom.bindDetails(info, false)
        bottomBarInfo = info
        // Checked after bindDetails so that it reads the visibility the bar has just set.
        if (binding!!.bottom.operationBtn.visibility == View.VISIBLE) {
            SAStat.exposeActivity(mActivity, "e_69202102251378", AuctionDetails.buildEventParams(detail))
        }

        val activityInfo = detail.activityInfo
        // Live auctions force the reminder button hidden; this method only ever passes true.
        if (activityInfo != null && AuctionStates.isLiveAuction(
                activityInfo.auctionWay
            )) {
            binding!!.bottom.setHideReminderForce(true)
        }
        // The unlimited-quota badge needs the user flag, an auction that has not ended, and no
        // update proxy option. Otherwise it is INVISIBLE, which keeps its layout space.
        if (detail.lotDetailWithUserInfo != null
            && detail.lotDetailWithUserInfo.auctionUserInfo != null
            && detail.lotDetailWithUserInfo.auctionUserInfo.unLimitedBidPriceQuota
            && !AuctionStates.isAuctionEnded(detail.auctionState) && !updateProxyVisible
        ) {
            binding!!.ivVipUnlimitedQuota.visibility = View.VISIBLE
        } else {
            binding!!.ivVipUnlimitedQuota.visibility = View.INVISIBLE
        }
    }

    fun showBidDialog() {
        val details = auctionDetailFragmentViewModel.auctionDetails
        // Does nothing until details have loaded.
        if (details != null) {
            val auctionType = details.auctionDepositType
            // Bid success and price changes refresh without the loading overlay. onDeposit marks
            // that payment was entered so onResume reloads. onReminderSet changes both
            // bottomBarInfo and the details, and returns early if the bar was never bound.
            val callback: AuctionActivityBidDialog.BidCallback =
                object : AuctionActivityBidDialog.BidCallback() {
                    override fun onBidSuccess() {
                        auctionDetailFragmentViewModel.refreshDetailWithoutLoading()
                    }

                    override fun onDeposit() {
                        super.onDeposit()
                        auctionDetailFragmentViewModel.setHasEnterPayDeposit(true)
                    }

                    override fun onPriceChanged() {
                        auctionDetailFragmentViewModel.refreshDetailWithoutLoading()
                    }

                    override fun onReminderSet() {
                        val info: DetailsBottomBar.AuctionDetails = bottomBarInfo ?: return
                        info.hasReminders = true
                        details.hasReminders = true
                        binding!!.bottom.updateReminder(info)
                    }
                }
            // The deposit type decides the dialog: general deposits use
            // AuctionGeneralBidDialog.startBidding, and all others use
            // AuctionActivityBidDialog.showBid, with the same ids, bid info and callback. actId
            // comes from the arguments, while the spu and sku ids come from the view model.
            if (DepositTypeHelper.isGeneralDeposit(auctionType)) {
                val dialog = AuctionGeneralBidDialog(
                    mActivity,
                    auctionBidViewModel
                )
                dialog.startBidding(
                    actId,
                    auctionDetailFragmentViewModel.spuId,
                    auctionDetailFragmentViewModel.currentSkuId,
                    details.bidInfo,
                    callback
                )
            } else {
                val dialog = AuctionActivityBidDialog(
                    mActivity,
                    auctionBidViewModel
                )
                dialog.showBid(
                    actId,
                    auctionDetailFragmentViewModel.spuId,
                    auctionDetailFragmentViewModel.currentSkuId,
                    details.bidInfo,
                    callback
                )
            }
        }
    }

    fun toggleRemind() {
        // The current hasReminders flag decides between cancel and add. Both completions refresh
        // the activity's remind state and then copy the new flag into bottomBarInfo and the
        // details, skipping the bar update if it was never bound. Only the add path passes true to
        // updateReminder.
        if (auctionDetailFragmentViewModel.auctionDetails != null) {
            if (auctionDetailFragmentViewModel.auctionDetails.hasReminders) {
                followManager.cancelRemind(
                    mActivity,
                    FollowManager.RemindParams(actId, auctionDetailFragmentViewModel.currentSkuId),
                    AuctionRemindListener {
                        auctionDetailActivityViewModel.refreshRemindState()
                        val info = bottomBarInfo
                        if (info != null) {
                            info.hasReminders = false
                            auctionDetailFragmentViewModel.auctionDetails.hasReminders = false
                            binding!!.bottom.updateReminder(info)
                        }
                    })
            } else {
                followManager.addRemind(
                    mActivity,
                    FollowManager.RemindParams(actId, auctionDetailFragmentViewModel.currentSkuId),
                    AuctionRemindListener {
                        auctionDetailActivityViewModel.refreshRemindState()
                        val info = bottomBarInfo
                        if (info != null) {
                            info.hasReminders = true
                            auctionDetailFragmentViewModel.auctionDetails.hasReminders = true
                            binding!!.bottom.updateReminder(info, true)
                        }
                    })
            }
        }
    }

    private fun shareDetail() {
        // Shares with the activity view model's page config, so every page under the activity uses
        // the same share data.
        val sharePageConfig = auctionDetailActivityViewModel.sharePageConfig
        ShareDataCallbacks.share(mActivity, sharePageConfig, ShareCallback())
    }

    private fun showAuctionResultDialog() {
        // Returns unless details, result state, product name, result info and lot user info are
        // all present.
        val data = auctionDetailFragmentViewModel.auctionDetails ?: return
        val lotDetailWithUserInfo = data.lotDetailWithUserInfo
        if (data.auctionResultState == null ||
                data.productName == null || data.resultInfo == null || lotDetailWithUserInfo == null
        ) {
            return
        }
        // Two dialogs are built and both get dialogHelper, so they take their place in its queue.
        // Dismissing either one calls refreshIfCurrentSku, which moves the queue on.
        val dialog = BidDialog(mActivity)
        dialog.setOnDismissListener { dialog1: DialogInterface? ->
            refreshIfCurrentSku()
        }
        dialog.showAuctionResult(
            data.activityId,
            data.spuId,
            data.skuId,
            data.auctionResultState,
            data.expectEndTime.time,
            data.productName,
            data.productThumbnailUrl,
            data.referencePrice,
            dialogHelper,
            data.shareInfo,
            object : BidDialog.BidResultListener {
                override fun onShareClick() {
                    shareDetail()
                }

            },
            bidDialogListener
        )
        // The final lambda receives a message string from the dialog and logs it as a click event
        // together with the activity and spu ids.
        val dialog1 = AuctionResultDialog()
        dialog1.setOnDismissListener {
            refreshIfCurrentSku()
        }
        dialog1.show(
            mActivity, data.activityId, data.skuId,
            data.auctionState, data.auctionResultState,
            lotDetailWithUserInfo, dialogHelper
        ) { message: String ->
            SAStat.clickActivity(
                mActivity,
                "e_2022092917481052", buildEventMore().putKv(
                    "event_text_describe", message
                )
            )
        }
    }

    fun openCustomerPage() {
        // Does nothing without details. With merchant service, it opens the lot's own link only if
        // that link is non-empty; otherwise it opens a fixed customer page.
        val auctionDetails = auctionDetailFragmentViewModel.auctionDetails
        if (auctionDetails != null) {

            if (auctionDetails.hasMerchantService()) {
                if (!TextUtils.isEmpty(auctionDetailFragmentViewModel.auctionDetails.customerServiceLink)) {
                    Navigator.build(auctionDetailFragmentViewModel.auctionDetails.customerServiceLink).navigate(mActivity)
                }
            } else {
                Navigator.build("https://h5.example/r/customer").navigate(mActivity)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every step here is skipped unless this page's skuId is the activity's current item.
        if (skuId == auctionDetailActivityViewModel.currentItemSkuId) {
            refreshHeaderState()
            resumed = true
            // After returning from deposit payment, the flag is cleared first and a full reload
            // runs; queued callbacks are left in the list in that case and run on a later resume
            // that takes the other branch.
            if (auctionDetailFragmentViewModel.needRefreshAfterPayDeposit()) {
                auctionDetailFragmentViewModel.setHasEnterPayDeposit(false)
                auctionDetailFragmentViewModel.reloadDetail()
            } else {
                if (hasPendingCallbacks) {
                    for (pendingCallback in pendingCallbacks) {
                        pendingCallback.run()
                    }
                    pendingCallbacks.clear()
                    hasPendingCallbacks = false
                }
            }
            // Mute and render mode are set again on every resume, posted to the view's queue, and
            // skipped while the player is null.
            if (!TextUtils.isEmpty(aucLiveStreamUrl)) {
                val live = binding!!.wgtLive.lvVideo
                live.post(object : Runnable {
                    override fun run() {
                        val livePlayer = live.livePlayer
                        if (livePlayer != null) {
                            livePlayer.setMute(isMute)
                            livePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)
                        }
                    }
                })
            }
        }
    }

    private fun refreshHeaderState() {
        // Recomputes the header state from the recycler view's current scroll position.
        headerStateHelper?.updateHeaderState(binding!!.rvDetails)
    }

    private fun initRecyclerView() {
        // initLift runs first so the lift view is bound to rvDetails before the layout manager and
        // scroll listeners are attached.
        initLift()
        val context: Context = binding!!.root.context
        val layoutManager = VirtualLayoutManager(context)
        delegateAdapter = DelegateAdapter(layoutManager)
        binding!!.rvDetails.layoutManager = layoutManager
        binding!!.rvDetails.adapter = delegateAdapter
        // Sends every scroll state change to the activity view model so other views under the
        // activity can react to it.
        binding!!.rvDetails.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                auctionDetailActivityViewModel.scrollStateChangedLD.setData(
                    newState
                )
            }
        })
        // Starts with an empty tab list; bindDetailAdapters sets the real tabs once details
        // arrive.
        val liftHelper: AuctionDetailLiftSelectStateOnScrollHelper =
            AuctionDetailLiftSelectStateOnScrollHelper(
                layoutManager,
                binding!!,
                emptyList()
            )
        binding!!.rvDetails.addOnScrollListener(liftHelper)
        liftSelectHelper = liftHelper

        // This helper and the header helper below start with DetailHeaderScrollVM(0, 0) as a
        // placeholder until bindDetailAdapters assigns the view model's value.
        val liftVisibilityHelper: AuctionDetailLiftVisibilityOnScrollHelper =
            AuctionDetailLiftVisibilityOnScrollHelper(
                layoutManager, binding!!,
                DetailHeaderScrollVM(
                    0,
                    0
                )
            )
        binding!!.rvDetails.addOnScrollListener(liftVisibilityHelper)
        this.liftVisibilityHelper = liftVisibilityHelper

        val headerStateHelper = AuctionDetailHeaderStateOnScrollHelper(
            layoutManager,
            auctionDetailActivityViewModel,
            DetailHeaderScrollVM(
                0,
                0
            )
        )
        binding!!.rvDetails.addOnScrollListener(headerStateHelper)
        this.headerStateHelper = headerStateHelper
        // When the reminder button is exposed, this sends an event with the lot's event params
        // plus the button text.
        binding!!.bottom.remindBtnAnalysisCallback =
            AuctionBottomBar.ReminderAnalysisCallback { clickText ->
                SAStat.exposeActivity(
                    mActivity, "e_69202102251376", SAStat.EventMore.build()
                        .putKv(AuctionDetails.buildEventParams(auctionDetailFragmentViewModel.auctionDetails))
                        .putKv("event_text_label", clickText)
                )
            }
        // Bid bottom bar actions go to BidBottomBarListener; both proxy exposures log the same
        // event, differing only in the content text.
        binding!!.bottom.setListeners(
            BidBottomBarListener(this, context), object : DetailsBottomBar.DetailBottomBarSACallback {
                override fun onSetBidByAgentExposed(content: String) {
                    SAStat.exposeActivity(
                        mActivity, "e_2022092916214448",
                        buildEventMore().putKv("event_text_des", content)
                    )
                }

                override fun onAlreadyBidByAgentExposed(content: String) {
                    SAStat.exposeActivity(
                        mActivity, "e_2022092916214448",
                        buildEventMore().putKv("event_text_des", content)
                    )
                }
            }
        )
        binding!!.clDepositInsufficientHint.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickActivity(
                    mActivity,
                    "e_2021060113032378",
                    SAStat.EventMore.build("event_spu_id", auctionDetailFragmentViewModel.spuId.toString())
                )
                // Opens deposit payment and marks it as entered, so the next onResume on this page
                // reloads the details.
                AuctionNavigator.openPayDeposit(mActivity, actId, auctionDetailFragmentViewModel.currentSkuId)
                auctionDetailFragmentViewModel.setHasEnterPayDeposit(true)
            }
        })
        binding!!.flRecommendAuctionEntranceContainer
            .setOnClickListener(object : SafeClickListener() {
                override fun onSafeClick(v: View) {
                    // Logs the entry event, then publishes the entrance's current text with true.
                    trackEntryEvent()
                    val text: String =
                        binding!!.clRecommendAuctionEntrance.tvDetailSimilarProductTitle.text.toString()
                    auctionDetailActivityViewModel.dravRecommendAuctionStateChangedLD
                        .setData(DravRecommendState(text, true))
                }
            })
    }

    private fun initLift() {
        // The placeholder matches the header height so the first section is not covered. The lift
        // starts fully transparent and hidden and is bound to rvDetails for scroll tracking.
        binding!!.viewHeadPlaceholder.layoutParams.height = headerHeight
        binding!!.apdlLift.alpha = 0f
        binding!!.apdlLift.visibility = View.GONE
        binding!!.apdlLift.bindRecyclerView(currentPageUrl, binding!!.rvDetails)
    }

    /**
     * Returns whether a tip is shown. An empty or null description hides it. Otherwise general
     * deposits use the red-toned colours and all other types the green-toned ones.
     */
    private fun updateDepositTip(data: AuctionDetails): Boolean {
        if (data.depositTipDesc.isNullOrEmpty()) {
            binding!!.tvDepositTip.visibility = View.GONE
            return false
        } else {
            binding!!.tvDepositTip.visibility = View.VISIBLE
            if (DepositTypeHelper.isGeneralDeposit(data.auctionDepositType)) {
                binding!!.tvDepositTip
                    .setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_fbf1f1))
                binding!!.tvDepositTip
                    .setTextColor(ContextCompat.getColor(mActivity, R.color.color_C13B38))
            } else {
                binding!!.tvDepositTip
                    .setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_EEFEF7))
                binding!!.tvDepositTip.setTextColor(ContextCompat.getColor(mActivity, R.color.color_58B38E))
            }
            binding!!.tvDepositTip.text = data.depositTipDesc
            return true
        }
    }

    private fun updateRecommendState(text: String, dialogAlive: Boolean) {
        // Publishes the text and whether the recommendation dialog should stay alive to the
        // activity view model, the same LiveData the entrance click uses.
        auctionDetailActivityViewModel.dravRecommendAuctionStateChangedLD
            .setData(DravRecommendState(text, dialogAlive))
    }

    // Runs the callback right away once resumed; otherwise it is kept and replayed in onResume.
    private fun addPendingCallback(callback: PendingCallback) {
        if (resumed) {
            callback.run()
        } else {
            // The flag and the list are cleared in onResume once the list has been replayed.
            hasPendingCallbacks = true
            pendingCallbacks.add(callback)
        }
    }
}

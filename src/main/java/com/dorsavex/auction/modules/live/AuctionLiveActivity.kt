/*
 * Runs the live-auction screen from one fetch, getCurrentLiveAuctionInfo, whose answer is wrapped
 * in an AucLiveEntity and handed to AuctionLiveViewModel. The view model's load and refresh
 * triggers then call showAucLiveEntity, which fills the live view, the floating my-auction button
 * and the four list sections. IM group notices and the full-screen and sound buttons come back
 * through LiveData observed on that view model. Most notices, bids, logins and the return from the
 * deposit page answer with a full reload rather than editing the shown data. Bid records page by
 * an offset, loadedRecordCount, which every full load resets and every load-more advances.
 */
package com.dorsavex.auction.modules.live

import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.dorsavex.auction.AuctionNavigator
import com.dorsavex.auction.AuctionStates.AuctionStateUtils
import com.dorsavex.auction.data.BidRecordWrapper
import com.dorsavex.auction.data.remote.api.AuctionApi
import com.dorsavex.auction.databinding.YitAuctionActivityAuctionLiveBinding
import com.dorsavex.auction.im.AuctionDetailLiveIMPresenter
import com.dorsavex.auction.im.AuctionIMDealInfo
import com.dorsavex.auction.im.AuctionLiveIMPresenter
import com.dorsavex.auction.modules.details.adapter.AucLiveBidRecordListAdapter
import com.dorsavex.auction.modules.details.data.AuctionDetailRepository
import com.dorsavex.auction.modules.live.adapter.AuctionBidAdapter
import com.dorsavex.auction.modules.live.adapter.AuctionBidTitleAdapter
import com.dorsavex.auction.modules.live.adapter.AuctionInfoAdapter
import com.dorsavex.auction.modules.live.adapter.AuctionLiveLoginAdapter
import com.dorsavex.auction.modules.live.entity.AucLiveEntity
import com.dorsavex.auction.modules.live.utils.OrientationEventImpl
import com.dorsavex.auction.modules.live.view.AuctionBidSoldDialog
import com.dorsavex.auction.modules.live.view.AuctionLiveAuctionDetailDialogFragment
import com.dorsavex.auction.modules.live.view.AuctionLiveAuctionProgressDialogFragment
import com.dorsavex.auction.modules.live.viewmodel.AuctionLiveViewModel
import com.dorsavex.m.app.client.api.request.Node_auctionClient_GetCurrentLiveAuctionInfo
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_GetCurrentLiveAuctionInfoResponse
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.live.widget.LivePlayer
import com.milania.common.base.BaseActivity
import com.milania.common.base.app.AppSession
import com.milania.common.utils.LoginHelper
import com.milania.common.utils.ToastUtils
import com.milania.navigator.Navigator
import com.milania.utils.StringUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * The live-auction page of the auction [activityId] (extra "activityId"): the live room's player
 * with the lot on the block and its bid panel, then the lot's info, its bid row (or the login
 * row), the bid-record title and the lot's bid records. Pull to refresh loads the page again; the
 * list's end loads more bid records.
 */
class AuctionLiveActivity : BaseActivity() {

    @JvmField
    var activityId = 0

    private lateinit var binding: YitAuctionActivityAuctionLiveBinding
    private lateinit var viewModel: AuctionLiveViewModel
    private lateinit var delegateAdapter: DelegateAdapter
    /**
     * These list sections are built in initList and ordered in showAucLiveEntity. Because they are
     * lateinit, showAucLiveEntity must not run before initList has run.
     */
    private lateinit var infoAdapter: AuctionInfoAdapter
    private lateinit var bidAdapter: AuctionBidAdapter
    private lateinit var loginAdapter: AuctionLiveLoginAdapter
    private lateinit var bidTitleAdapter: AuctionBidTitleAdapter
    private val bidRecordAdapter = AucLiveBidRecordListAdapter()
    /** The auction's IM group (the chat stand-in: no IM service answers here), whose notices reach the view model. */
    private val imPresenter = AuctionLiveIMPresenter(ArrayList())
    /** Turns the full-screen player of a landscape stream with the phone. */
    private lateinit var orientationEventListener: OrientationEventImpl
    /** Whether the live view's full-screen panel is made: it is made once the room's play way is known. */
    private var fullscreenLayoutApplied = false
    /** Bid records loaded so far (the rows group a bidder's runs, so they count fewer). */
    private var loadedRecordCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityId = StringUtils.toInt(intent.getStringExtra("activityId"))
        binding = YitAuctionActivityAuctionLiveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this).get(AuctionLiveViewModel::class.java)
        viewModel.activityId = activityId
        // Group notices are passed to this processor, which is built on the view model whose
        // LiveData observeViewModel watches. The group itself is joined later, in
        // showAucLiveEntity.
        imPresenter.auctionLiveIMProcessors.add(AuctionDetailLiveIMPresenter(viewModel))
        imPresenter.start()
        orientationEventListener = OrientationEventImpl(this)
        // As a lifecycle observer it follows this screen's lifecycle. Its requestLandscape is
        // called only when full screen opens for a landscape stream.
        lifecycle.addObserver(orientationEventListener)

        binding.backButton.setOnClickListener { finish() }
        binding.myAuctionFloatBtn.setOnClickListener { AuctionNavigator.openMyAuction(this) }
        // The order matters: the list's lateinit adapters must exist before the observers can call
        // showAucLiveEntity. The first load runs last and reports through setLoadAucLiveEntity.
        initLiveView()
        initList()
        observeViewModel()
        loadAucLiveEntity(false)
    }

    override fun onResume() {
        super.onResume()
        // Back from the deposit page: the deposit may now let the user bid.
        if (viewModel.enterPayDepositActivity) {
            // The flag is cleared before reloading, so a later resume without a new deposit visit
            // does not fetch again.
            viewModel.enterPayDepositActivity = false
            loadAucLiveEntity(true)
        }
        // The player starts on every resume and pauses in onPause, so it never plays while the
        // screen is hidden.
        binding.auctionLiveView.startPlayback()
    }

    override fun onPause() {
        super.onPause()
        binding.auctionLiveView.pausePlayback()
    }

    override fun onDestroy() {
        super.onDestroy()
        imPresenter.release()
        binding.auctionLiveView.release()
    }

    private fun initLiveView() {
        val liveView = binding.auctionLiveView
        liveView.bindLivePlayer(this, LivePlayer())
        liveView.bindViewModel(viewModel)
        // The screen starts out of full screen. The flip to full screen comes only from
        // showLoadingLiveData.
        liveView.showNotFullscreenLayout()
        liveView.bidBtnOnClick = { bid() }
        liveView.clAucLiveAuctionInfoOnClick = { openLot() }
        liveView.enterAuctionEntranceOnClick = { AuctionNavigator.openAuctionActivity(this, activityId, false) }
        liveView.liveHintViewOnClick = { viewModel.hasCloseLiveHint = true }
    }

    private fun initList() {
        val layoutManager = VirtualLayoutManager(this)
        binding.rvAucLive.layoutManager = layoutManager
        delegateAdapter = DelegateAdapter(layoutManager)
        binding.rvAucLive.adapter = delegateAdapter
        // Lot and activity are filled in by showAucLiveEntity on each display. The trailing empty
        // lambdas leave that callback doing nothing.
        infoAdapter = AuctionInfoAdapter(null, null, View.OnClickListener { openLot() },
            View.OnClickListener { showProgress() }, {})
        bidAdapter = AuctionBidAdapter(false, null, null, null, viewModel, { bid() }, {})
        loginAdapter = AuctionLiveLoginAdapter({ login() }, {})
        bidTitleAdapter = AuctionBidTitleAdapter({ AuctionNavigator.openRules(this) }, {})

        // A pull reloads with refresh=true, so the refresh trigger fires. finishRefresh is called
        // in both callbacks of the load.
        binding.srlAucLive.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadAucLiveEntity(true)
            }
        })
        binding.srlAucLive.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreBidRecords()
            }
        })
    }

    private fun observeViewModel() {
        // Both triggers lead to the same display. Which one fires depends only on the setter
        // loadAucLiveEntity chose.
        viewModel.loadAucLiveEntityTriggerLD.dataLD.observe(this, Observer { showAucLiveEntity() })
        viewModel.refreshAucLiveEntityTriggerLD.dataLD.observe(this, Observer { showAucLiveEntity() })
        viewModel.loadMoreBidRecordWrapperSucceedLD.dataLD.observe(this, Observer {
            // The wrapper is read back from the entity, not from the event, so the adapter shows
            // what the view model holds after updateBidRecordWrapper.
            bidRecordAdapter.setDataEvenEmpty(viewModel.aucLiveEntity?.bidRecordWrapper)
            delegateAdapter.notifyDataSetChanged()
        })
        // The group's notices: a lot changed or was sold (the next one may be on the block now),
        // the lot on the block is about to be sold, the stream started or ended.
        viewModel.lotInfoChangeLD.dataLD.observe(this, Observer {
            // Notices carrying another amActivityId are ignored. A matching one reloads the whole
            // page, since the next lot may now be on the block.
            if (it != null && it.amActivityId == activityId) {
                loadAucLiveEntity(true)
            }
        })
        viewModel.lotDealLD.dataLD.observe(this, Observer {
            if (it != null && it.amActivityId == activityId) {
                // The sold dialog is checked before the reload, using the notice's own data.
                showBidSold(it)
                loadAucLiveEntity(true)
            }
        })
        viewModel.lotDealSoonLD.dataLD.observe(this, Observer {
            // The notice is matched to the lot on the block by skuId. It only shows the hint and
            // redraws the list, with no fetch.
            if (it != null && it.skuId == viewModel.currentSkuId) {
                binding.auctionLiveView.showDealSoonHint()
                delegateAdapter.notifyDataSetChanged()
            }
        })
        viewModel.lotLiveStartLD.dataLD.observe(this, Observer {
            // A start or end notice only re-applies the room state from the last loaded entity. No
            // fetch is made here, so the room info is whatever the last load returned.
            binding.auctionLiveView.updateByStatus(viewModel.aucLiveEntity?.liveRoomInfo)
        })
        viewModel.lotLiveEndLD.dataLD.observe(this, Observer {
            binding.auctionLiveView.updateByStatus(viewModel.aucLiveEntity?.liveRoomInfo)
        })
        // The live view's full-screen button and its back arrow.
        viewModel.showLoadingLiveData.observe(this, Observer { fullscreen ->
            if (fullscreen == true) {
                // isVideoPortrait is set from the room's play way on the first display. A portrait
                // stream stays upright in full screen.
                if (!viewModel.isVideoPortrait) {
                    orientationEventListener.requestLandscape()
                }
                binding.clTitle.visibility = View.GONE
                binding.clAucLiveContent.visibility = View.GONE
                binding.auctionLiveView.showFullscreenLayout()
            } else {
                // Leaving full screen always forces portrait, whatever the stream's shape.
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                binding.clTitle.visibility = View.VISIBLE
                binding.clAucLiveContent.visibility = View.VISIBLE
                binding.auctionLiveView.showNotFullscreenLayout()
            }
        })
        // The live view's sound button.
        viewModel.loadMoreLoadingLiveData.observe(this, Observer { muted ->
            binding.auctionLiveView.setMuted(muted == true)
        })
    }

    /** Loads the live auction's current lot, room, bids and deposit; [refresh] for a reload. */
    private fun loadAucLiveEntity(refresh: Boolean) {
        ApiClient.request(Node_auctionClient_GetCurrentLiveAuctionInfo(activityId),
            object : ApiCallback<Api_NodeAUCTIONCLIENT_GetCurrentLiveAuctionInfoResponse>() {
                override fun onSuccess(result: Api_NodeAUCTIONCLIENT_GetCurrentLiveAuctionInfoResponse?) {
                    // finishRefresh runs on every answer, including the first load, where no pull
                    // is in progress.
                    binding.srlAucLive.finishRefresh()
                    if (result == null) {
                        return
                    }
                    val lot = result.lotAuctionInfo
                    // The records come from auctionBidRecords, or else from the lot's own
                    // bidRecordResp, and either may be null. The loaded row count becomes the
                    // offset for the next load-more, and it is 0 when there are none.
                    val records = result.auctionBidRecords ?: lot?.bidRecordResp
                    loadedRecordCount = records?.bidRecordList?.size ?: 0
                    // A new lot on the block starts its bid at one step.
                    if (lot?.lotBasicInfo?.skuId != viewModel.currentSkuId || viewModel.currentBidTimes < 1) {
                        viewModel.currentBidTimes = 1
                    }
                    val entity = AucLiveEntity(lot, result.liveRoomInfo, AuctionDetailRepository.toWrapper(records),
                        result.liveAuctionActivityInfo, result.userDepositPayingInfo)
                    if (refresh) {
                        viewModel.setRefreshAucLiveEntity(entity)
                    } else {
                        viewModel.setLoadAucLiveEntity(entity)
                    }
                }

                override fun onFailure(msg: SimpleMsg?) {
                    binding.srlAucLive.finishRefresh()
                    // On failure the entity is left as it was, so the screen keeps showing the
                    // last loaded data.
                    ToastUtils.show(this@AuctionLiveActivity, msg)
                    viewModel.loadDataErrorLD.setData(msg)
                }
            })
    }

    private fun loadMoreBidRecords() {
        val entity = viewModel.aucLiveEntity
        val basic = entity?.lotAuctionInfo?.lotBasicInfo
        val wrapper = entity?.bidRecordWrapper
        // Load-more stops when there is no entity or lot, or when the offset has reached
        // totalCount. Example: with 45 records in all, an offset of 40 still loads, while 45 marks
        // no more data.
        if (basic == null || wrapper == null || loadedRecordCount >= wrapper.totalCount) {
            binding.srlAucLive.finishLoadMoreWithNoMoreData()
            return
        }
        // The request asks for 20 records from the current offset and passes along the records
        // already held.
        AuctionDetailRepository().loadMoreBidRecords(activityId, basic.spuId, basic.skuId, loadedRecordCount, 20,
            wrapper.records, object : ApiCallback<BidRecordWrapper>() {
                override fun onSuccess(result: BidRecordWrapper?) {
                    binding.srlAucLive.finishLoadMore()
                    if (result != null) {
                        // The offset moves by the page size, not by the rows received, and is
                        // capped at totalCount. Example: with a total of 45, an offset of 20
                        // becomes 40, then min(45, 60) = 45, and the guard stops the next pull.
                        loadedRecordCount = minOf(result.totalCount, loadedRecordCount + 20)
                        viewModel.updateBidRecordWrapper(result)
                    }
                }

                override fun onFailure(msg: SimpleMsg?) {
                    binding.srlAucLive.finishLoadMore()
                    // The offset is left unchanged, so the next pull asks for the same page again.
                    viewModel.loadMoreBidRecordWrapperFailLD.setData(msg)
                    ToastUtils.show(this@AuctionLiveActivity, msg)
                }
            })
    }

    /** Whether the signed-in user must pay the deposit before bidding (and is not barred from it). */
    private fun requireDeposit(entity: AucLiveEntity): Boolean {
        // Without deposit info this returns false, so bid() goes straight to the bid request. A
        // signed-out user also gets false, and bid() sends them to login first.
        val deposit = entity.depositPayingInfo ?: return false
        return AppSession.getInstance().isLoggedIn() && !deposit.canBid && !AuctionStateUtils.isBidForbidden(deposit)
    }

    private fun showAucLiveEntity() {
        val entity = viewModel.aucLiveEntity ?: return
        val requireDeposit = requireDeposit(entity)
        binding.titleView.text = entity.liveAuctionActivityInfo?.activityName ?: ""
        // The group is joined on every display, with the id the view model gives.
        imPresenter.joinGroup(viewModel.getIMGroupId(), this)
        // The play way is read only on the first display. A later change of the room's play way
        // does not change the full-screen orientation.
        if (!fullscreenLayoutApplied) {
            fullscreenLayoutApplied = true
            viewModel.isVideoPortrait = AuctionStateUtils.isPortrait(entity.liveRoomInfo?.playWay)
            binding.auctionLiveView.applyFullscreenLayout()
        }
        binding.auctionLiveView.startPlayingStream(entity.liveRoomInfo)
        binding.auctionLiveView.updateByStatus(entity.liveRoomInfo)
        binding.auctionLiveView.updateLiveInfo(requireDeposit, entity.liveRoomInfo,
            entity.liveAuctionActivityInfo, entity.lotAuctionInfo, entity.depositPayingInfo)
        // A missing count of lots to pay is shown as 0.
        binding.myAuctionFloatBtn.updateMyAuction(entity.depositPayingInfo?.biddingNumber,
            entity.depositPayingInfo?.lotOrderCountTobePaid ?: 0)

        infoAdapter.lotAuctionInfo = entity.lotAuctionInfo
        infoAdapter.liveAuctionActivityInfo = entity.liveAuctionActivityInfo
        bidAdapter.requireDeposit = requireDeposit
        bidAdapter.liveAuctionActivityInfo = entity.liveAuctionActivityInfo
        bidAdapter.lotAuctionInfo = entity.lotAuctionInfo
        bidAdapter.depositPayingInfo = entity.depositPayingInfo
        bidRecordAdapter.setDataEvenEmpty(entity.bidRecordWrapper)
        val adapters = ArrayList<DelegateAdapter.Adapter<*>>()
        adapters.add(infoAdapter)
        // The section list is rebuilt on each display. Signing in and then reloading swaps the
        // login row for the bid row.
        adapters.add(if (AppSession.getInstance().isLoggedIn()) bidAdapter else loginAdapter)
        adapters.add(bidTitleAdapter)
        adapters.add(bidRecordAdapter)
        delegateAdapter.setAdapters(adapters)
        delegateAdapter.notifyDataSetChanged()
    }

    private fun login() {
        AuctionNavigator.login(this, null, object : LoginHelper.LoginCallback {
            override fun onLoginResult(success: Boolean) {
                // Only a successful login reloads. A failed or cancelled one leaves the page as it
                // was.
                if (success) {
                    loadAucLiveEntity(true)
                }
            }
        })
    }

    /** The bid button: sign in first, pay the deposit first, or bid the chosen steps over the current price. */
    private fun bid() {
        if (!AppSession.getInstance().isLoggedIn()) {
            login()
            return
        }
        val entity = viewModel.aucLiveEntity ?: return
        val lot = entity.lotAuctionInfo ?: return
        val basic = lot.lotBasicInfo ?: return
        if (requireDeposit(entity)) {
            // The flag makes onResume reload on return, so a deposit just paid can change
            // requireDeposit.
            viewModel.enterPayDepositActivity = true
            AuctionNavigator.openPayDeposit(this, activityId, basic.skuId)
            return
        }
        val times = viewModel.currentBidTimes
        // The raise sent is the step times the chosen count. Example: a markupAmount of 100 with 3
        // steps sends 300 along with currentPrice. The last argument is whether the lot has
        // remainingAdditionalTimes above zero.
        AuctionApi.bid(activityId, basic.spuId, basic.skuId, times, basic.markupAmount * times, basic.currentPrice,
            lot.remainingAdditionalTimes > 0, object : ApiCallback<Api_BoolResp?>() {
                override fun onSuccess(result: Api_BoolResp?) {
                    // The toast depends on result.value. Both success and failure reload the page,
                    // so the price and leader are always read again after a bid.
                    ToastUtils.show(this@AuctionLiveActivity, if (result?.value == true) "出价成功" else "出价失败")
                    loadAucLiveEntity(true)
                }

                override fun onFailure(msg: SimpleMsg?) {
                    ToastUtils.show(this@AuctionLiveActivity, msg)
                    loadAucLiveEntity(true)
                }
            })
    }

    /** The user won the lot: the sold dialog, once a lot; its right button opens the order. */
    private fun showBidSold(deal: AuctionIMDealInfo) {
        // The dialog shows only to the signed-in winner, matched by comparing the bidder converted
        // to Long with userId. It shows once per skuId, tracked in a map held by the view model,
        // which outlives a recreated activity.
        if (!AppSession.getInstance().isLoggedIn() || deal.bidder.toLong() != AppSession.getInstance().userId
            || viewModel.showCurrentUserBidSoldToastSkuIds[deal.skuId] == true) {
            return
        }
        viewModel.showCurrentUserBidSoldToastSkuIds[deal.skuId] = true
        AuctionBidSoldDialog(this).showDialog(this, deal, DialogInterface.OnDismissListener { }, null, View.OnClickListener {
            // Without a page link the button falls back to my auctions.
            if (deal.appPageLink.isNullOrEmpty()) {
                AuctionNavigator.openMyAuction(this)
            } else {
                Navigator.build(deal.appPageLink).navigate(this)
            }
        })
    }

    /** The lot's detail sheet over the list. */
    private fun openLot() {
        val basic = viewModel.aucLiveEntity?.lotAuctionInfo?.lotBasicInfo ?: return
        // The sheet is sized to the content area's current height.
        AuctionLiveAuctionDetailDialogFragment.newInstance(activityId, basic.spuId, basic.skuId,
            binding.clAucLiveContent.height)
            .show(supportFragmentManager, "auction_live_detail")
    }

    private fun showProgress() {
        val info = viewModel.aucLiveEntity?.liveAuctionActivityInfo ?: return
        // The progress sheet gets the started and total lot counts of the live auction.
        AuctionLiveAuctionProgressDialogFragment.newInstance(activityId, info.startedLotQuantity,
            info.totalLotQuantity, binding.clAucLiveContent.height)
            .show(supportFragmentManager, "auction_live_progress")
    }
}

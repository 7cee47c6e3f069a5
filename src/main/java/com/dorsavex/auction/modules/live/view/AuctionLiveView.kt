/*
 * Renders one live-auction lot card over a live video stream and keeps both in step with outside
 * state. The host wires it up in order: bindLivePlayer attaches the player, bindViewModel supplies
 * the view model and click handlers, and applyFullscreenLayout inflates the lot panel and binds
 * its child views. Only after that can updateLiveInfo and the layout switches run. Stream events
 * reach onPlayEvent and room status reaches updateByStatus; both drive the same set of cover,
 * loading, playing and finished overlays. Bid clicks, entrance clicks and hint closes go back to
 * the host through assignable lambda fields.
 */
package com.dorsavex.auction.modules.live.view

import android.content.Context
import android.os.Bundle
import android.text.TextPaint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.tencent.rtmp.ITXLivePlayListener
import com.dorsavex.auction.AuctionStates.AuctionStateUtils
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionItemAuctionLiveViewBinding
import com.dorsavex.auction.modules.live.model.DepositPayingInfo
import com.dorsavex.auction.modules.live.model.LiveAuctionActivityInfo
import com.dorsavex.auction.modules.live.model.LiveRoomInfo
import com.dorsavex.auction.modules.live.model.LotAuctionInfo
import com.dorsavex.auction.modules.live.viewmodel.AuctionLiveViewModel
import com.dorsavex.module.live.widget.LivePlayer
import com.milania.common.base.app.AppSession
import com.milania.common.image.ImageLoader
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.SizedTextSpan
import com.milania.utils.DisplayUtils
import com.milania.utils.Logger

/**
 * Acts as its own player listener, so the player that bindLivePlayer attaches reports stream
 * events straight into onPlayEvent.
 */
class AuctionLiveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle),
    ITXLivePlayListener {
    companion object { private const val TAG = "AuctionLiveView" }

    /**
     * Set only by bindLivePlayer. Every playback method except currentPlayingUrl uses it without a
     * check, so bindLivePlayer must run before any of them.
     */
    private lateinit var livePlayer: LivePlayer
    /**
     * Inflated with attachToRoot true, so the layout is already a child of this FrameLayout when
     * construction ends. The init block below relies on this property being declared first.
     */
    private val binding: YitAuctionItemAuctionLiveViewBinding = YitAuctionItemAuctionLiveViewBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.yit_auction_item_auction_live_view, this, true)
    )
    /**
     * Set only by bindViewModel. Almost every layout and bid method reads it, so it must be bound
     * before they run.
     */
    private lateinit var auctionLiveViewModel: AuctionLiveViewModel

    /**
     * Created once in init and kept for the life of the view; showEndState shows and hides its
     * container.
     */
    private lateinit var playFinishedView: View
    /**
     * Replaced on each applyFullscreenLayout call; the lateinit child fields below point into the
     * latest one.
     */
    private lateinit var playingView: View

    init {
        // The finished view is added only once here; the state methods toggle its container's
        // visibility rather than adding or removing it.
        binding.flAucCustomPlayFinished.addView(inflatePlayFinishedView(binding.flAucCustomPlayFinished))
    }

    /**
     * Default no-op callbacks that the host replaces. The listeners call these properties when a
     * click happens, so a later reassignment still takes effect.
     */
    var bidBtnOnClick: () -> Unit = {}
    var enterAuctionEntranceOnClick: () -> Unit = {}
    /**
     * Called on every showEndState, so the host can receive it more than once for the same room.
     */
    var enterAuctionEntranceOnExposure: () -> Unit = {}
    var clAucLiveAuctionInfoOnClick: () -> Unit = {}
    var liveHintViewOnClick: () -> Unit = {}

    /**
     * Gives an empty string both before bindLivePlayer has run and when the player reports no URL.
     */
    val currentPlayingUrl: String get() = if (::livePlayer.isInitialized) livePlayer.currentPlayUrl ?: "" else ""

    override fun onPlayEvent(code: Int, bundle: Bundle?) {
        // Code 2012 is left out of the log; every other event code is logged.
        if (code != 2012) {
            Logger.info(TAG, "onPlayEvent event=$code")
        }

        // Event codes of the Tencent live player SDK
        when (code) {
            -2301 -> {
                // Shows the cover with the waiting text.
                showWarmedState()
            }
            2004 -> {
                // Switches from the loading overlay to the playing overlay.
                showPlayingState()
            }
            2007 -> {
                // Shows the loading overlay again, for example while the stream rebuffers.
                showLoadingState()
            }

            2105 -> {
                Logger.info(TAG, "code=$code -> 当前视频播放出现卡顿")
                // A stutter is only logged. The player keeps playing and recovers by itself.
            }

            2107 -> {
                // This code and the two below only write a log line and change no view.
                Logger.info(TAG, "code=$code -> 当前视频帧不连续，可能丢帧")
            }
            
            2103 -> {
                Logger.info(TAG, "code=$code -> 网络断连, 已启动自动重连 (重连超过三次就直接抛送 PLAY_ERR_NET_DISCONNECT 了)")
            }
            2104 -> {
                Logger.info(TAG, "code=$code -> 网络来包不稳：可能是下行带宽不足，或由于主播端出流不均匀")
            }
        }
    }

    /**
     * Ignores the bundle and logs a fixed line only.
     */
    override fun onNetStatus(bundle: Bundle?) {
        Logger.info(TAG, "live player onNetStatus:")
    }

    private fun inflatePlayFinishedView(container: ViewGroup): View {
        // attachToRoot is false so the caller decides where to add the view. The field is assigned
        // as a side effect so bindPlayFinishedView can find the button later.
        playFinishedView = LayoutInflater.from(context).inflate(R.layout.yit_auction_item_play_finished, container,
            false)
        return playFinishedView
    }

    /**
     * Points every lot-panel field at the views inside the given group. This must run before
     * updateLiveInfo, showDealSoonHint or any bid method, or a lateinit access throws. Calling it
     * again retargets all fields to the new group.
     */
    private fun bindViews(group: View) {
        auctionProgressText = group.findViewById(R.id.tv_auc_progress)
        coverImage = group.findViewById(R.id.iv_auc_live_auction_cover)
        auctionNumText = group.findViewById(R.id.tv_auc_live_auction_num)
        titleText = group.findViewById(R.id.tv_auc_live_title)
        startPriceText = group.findViewById(R.id.tv_auc_live_start_price)
        infoText = group.findViewById(R.id.tv_auc_live_info)
        currentPriceText = group.findViewById(R.id.tv_auc_live_current_price)
        bidCutText = group.findViewById(R.id.tv_auction_bid_cut)
        bidAddText = group.findViewById(R.id.tv_auction_bid_add)
        nextBidPriceText = group.findViewById(R.id.tv_auc_live_next_price)
        bidStateText = group.findViewById(R.id.tv_auc_live_bid_state)
        bidButton = group.findViewById(R.id.vp_auc_live_bid_btn)
        bidHintText = group.findViewById(R.id.tv_auc_live_bid_hint)
        auctionInfoLayout = group.findViewById(R.id.cl_auc_live_auction_info)
        bidButton.setOnClickListener {
            bidBtnOnClick()
        }
        auctionInfoLayout.setOnClickListener {
            clAucLiveAuctionInfoOnClick()
        }
    }


    /**
     * Shows the fullscreen group and the custom playing container and hides the normal group with
     * INVISIBLE, which keeps its layout space. The early return on a null entity skips only the
     * cover; all visibility changes have already been applied.
     */
    fun showFullscreenLayout() {
        binding.ivAucLiveBack.visibility = VISIBLE
        binding.flAucCustomPlaying.visibility = VISIBLE
        binding.groupAucLiveFullscreen.visibility = VISIBLE
        binding.groupAucLiveNotFullscreen.visibility = INVISIBLE

        updateFullscreenHintMargin()

        updateLiveHintVisibility()
        setCoverImg(auctionLiveViewModel.aucLiveEntity?.liveRoomInfo ?: return)
    }

    /**
     * Mirror of showFullscreenLayout. The playing container and back button are hidden, and hint
     * handling switches to the inline variant.
     */
    fun showNotFullscreenLayout() {
        binding.ivAucLiveBack.visibility = INVISIBLE
        binding.flAucCustomPlaying.visibility = INVISIBLE

        binding.groupAucLiveFullscreen.visibility = INVISIBLE
        binding.groupAucLiveNotFullscreen.visibility = VISIBLE

        updateHintVisibility()
        setCoverImg(auctionLiveViewModel.aucLiveEntity?.liveRoomInfo ?: return)
    }

    /**
     * Sets a 10dp end margin for portrait video and 15dp otherwise. The params are assigned back
     * so the view picks up the new margin.
     */
    private fun updateFullscreenHintMargin() {
        val liveHint = binding.fullscreenLiveHint
        val hintLayoutParams = liveHint.root.layoutParams as ConstraintLayout.LayoutParams
        if (auctionLiveViewModel.isVideoPortrait) {
            hintLayoutParams.marginEnd = DisplayUtils.dpToPx(10F)
        } else {
            hintLayoutParams.marginEnd = DisplayUtils.dpToPx(15F)
        }
        liveHint.root.layoutParams = hintLayoutParams
    }

    /**
     * Shows the final price in the next-price slot and hides the stepper. The bid button stays
     * enabled.
     */
    private fun showDealPrice(lotAuctionInfo: LotAuctionInfo) {
        setBidCutVisibility(GONE)
        nextBidPriceText.visibility = VISIBLE
        nextBidPriceText.text = "RMB" + PriceFormatter.format(PriceFormatter.format(lotAuctionInfo.lotBasicInfo.relShowPrice))
        bidStateText.text = bidStateText.context.getString(R.string.yit_auction_deal_price)
        bidStateText.textSize = 14f
        bidButton.isEnabled = true
    }

    /**
     * Builds the commission part and then the reserve-price part. The middle dot is added only
     * when both are present, so a lot with just a reserve shows only the reserve text. With
     * neither, the view is removed with GONE.
     */
    private fun updateInfoText(lotAuctionInfo: LotAuctionInfo) {
        if (lotAuctionInfo.lotBasicInfo.hasReservePrice || hasCommission(lotAuctionInfo)) {
            infoText.visibility = VISIBLE
            val infoBuilder = StringBuilder()
            if (hasCommission(lotAuctionInfo)) {
                infoBuilder.append("佣金" + PriceFormatter.format(lotAuctionInfo.lotBasicInfo.commissionRatio, PriceFormatter.percentFormat) + "%")
            }
            if (lotAuctionInfo.lotBasicInfo.hasReservePrice) {
                if (hasCommission(lotAuctionInfo)) {
                    infoBuilder.append("·")
                }
                infoBuilder.append("有保留价")
            }
            infoText.text = infoBuilder.toString()
        } else {
            infoText.visibility = GONE
        }
    }

    /**
     * The custom playing overlay follows isLoading(), which the fullscreen and back buttons set
     * through showLoading and hideLoading. The overlay is therefore shown only while that flag is
     * on.
     */
    private fun showLoadingState() {
        binding.flAucLoading.visibility = VISIBLE
        binding.flAucCover.visibility = INVISIBLE
        binding.tvAucLiveWaitingState.visibility = INVISIBLE
        binding.flAucCustomPlayFinished.visibility = INVISIBLE
        binding.clAucLiveViewController.visibility = VISIBLE
        if (auctionLiveViewModel.isLoading()) {
            binding.flAucCustomPlaying.visibility = VISIBLE
        } else {
            binding.flAucCustomPlaying.visibility = INVISIBLE
        }
    }

    /**
     * Checks the dealt state first. A dealt lot whose result is a failed bid shows the failure
     * text; any other dealt lot shows its deal price. A lot that is not dealt shows the bidding
     * stepper.
     */
    private fun updateBidState(lotAuctionInfo: LotAuctionInfo) {
        if (AuctionStateUtils.isDealt(lotAuctionInfo.auctionState)) {
            if (AuctionStateUtils.isBidFailed(lotAuctionInfo.auctionResultState)) {
                showBidFailed()
            } else {
                showDealPrice(lotAuctionInfo)
            }
        } else {
            showBiddingState(lotAuctionInfo)
        }
    }

    /**
     * Uses 14sp text for portrait video and 18sp for landscape, and leaves the button enabled.
     */
    private fun showBidFailed() {
        setBidCutVisibility(GONE)
        nextBidPriceText.visibility = GONE
        bidStateText.text = bidStateText.context.getString(R.string.yit_auction_auc_live_current_bid_failed)
        if (auctionLiveViewModel.isVideoPortrait) {
            bidStateText.textSize = 14f
        } else {
            bidStateText.textSize = 18f
        }
        bidButton.isEnabled = true
    }

    /**
     * The orientation-specific background is chosen only while the isLoading() flag is on;
     * otherwise the landscape background is always used.
     */
    private fun setCoverImg(liveRoomInfo: LiveRoomInfo) {
        if (auctionLiveViewModel.isLoading()) {
            setCoverByPlayWay(liveRoomInfo)
        } else {
            binding.ivAucLiveCover.setImageResource(R.drawable.ic_auc_live_player_bg_landscape)
        }
    }

    private fun setCoverByPlayWay(liveRoomInfo: LiveRoomInfo) {
        if (AuctionStateUtils.isPortrait(liveRoomInfo.playWay)) {
            binding.ivAucLiveCover.setImageResource(R.drawable.ic_auc_live_player_bg_portrait)
        } else {
            binding.ivAucLiveCover.setImageResource(R.drawable.ic_auc_live_player_bg_landscape)
        }
    }

    /**
     * Hides the player, the loading overlay and the controller, and shows the cover with the
     * finished view on top. It fires the exposure callback each time it runs.
     */
    private fun showEndState() {
        binding.flAucLoading.visibility = INVISIBLE
        binding.flAucCustomPlaying.visibility = INVISIBLE
        binding.flAucCover.visibility = VISIBLE
        binding.tvAucLiveWaitingState.visibility = INVISIBLE
        binding.clAucLiveViewController.visibility = INVISIBLE
        binding.flAucCustomPlayFinished.visibility = VISIBLE
        enterAuctionEntranceOnExposure()
    }

    /**
     * Clears every other overlay and shows the controller. The custom playing container follows
     * the same isLoading() rule as showLoadingState.
     */
    private fun showPlayingState() {
        binding.flAucCustomPlayFinished.visibility = INVISIBLE
        binding.flAucCover.visibility = INVISIBLE
        binding.tvAucLiveWaitingState.visibility = INVISIBLE
        binding.flAucLoading.visibility = INVISIBLE
        binding.clAucLiveViewController.visibility = VISIBLE
        if (auctionLiveViewModel.isLoading()) {
            binding.flAucCustomPlaying.visibility = VISIBLE
        } else {
            binding.flAucCustomPlaying.visibility = INVISIBLE
        }
    }

    /**
     * The inline hint is shown unless the view model records that it was closed. The fullscreen
     * hint is always hidden here.
     */
    private fun updateHintVisibility() {
        if (auctionLiveViewModel.hasCloseLiveHint) {
            binding.liveHint.root.visibility = INVISIBLE
        } else {
            binding.liveHint.root.visibility = VISIBLE
        }
        binding.fullscreenLiveHint.root.visibility = INVISIBLE
    }

    /**
     * The reverse of updateHintVisibility: only the fullscreen hint can be shown, and the inline
     * hint is always hidden.
     */
    private fun updateLiveHintVisibility() {
        if (auctionLiveViewModel.hasCloseLiveHint) {
            binding.fullscreenLiveHint.root.visibility = INVISIBLE
        } else {
            binding.fullscreenLiveHint.root.visibility = View.VISIBLE
        }

        binding.liveHint.root.visibility = INVISIBLE
    }

    /**
     * Shows the loading overlay and starts the stream unless it is already playing; the player's
     * begin event then shows the playing state.
     */
    private fun showLivingState() {
        showLoadingState()
        // The isPlaying check keeps a repeated LIVING status from restarting a stream that is
        // already running.
        if (!livePlayer.isPlaying) livePlayer.startPlay()
    }

    /**
     * Changes only the cover, the waiting text, the finished view and the playing container. The
     * loading overlay and the controller keep whatever visibility they had before.
     */
    private fun showWarmedState() {
        binding.flAucCover.visibility = VISIBLE
        binding.tvAucLiveWaitingState.visibility = VISIBLE
        binding.flAucCustomPlayFinished.visibility = INVISIBLE
        if (auctionLiveViewModel.isLoading()) {
            binding.flAucCustomPlaying.visibility = VISIBLE
        } else {
            binding.flAucCustomPlaying.visibility = INVISIBLE
        }
    }

    /**
     * A ratio of zero or below counts as no commission.
     */
    private fun hasCommission(lotAuctionInfo: LotAuctionInfo) = lotAuctionInfo.lotBasicInfo.commissionRatio > 0

    /**
     * The stepper listeners are rebuilt on every call and capture this lotAuctionInfo, so clicks
     * always use the lot from the latest update. A lot waiting for bids disables the button.
     * Otherwise the button is enabled unless remainingAdditionalTimes is 0.
     */
    private fun showBiddingState(lotAuctionInfo: LotAuctionInfo) {
        setBidCutVisibility(VISIBLE)
        bidCutText.setOnClickListener {
            // The count itself is not bounded here. Its range is kept only because
            // updateBidControls disables cut at 1 and add at maxMarkupMultiple.
            auctionLiveViewModel.currentBidTimes--
            updateBidControls(auctionLiveViewModel, lotAuctionInfo)
            updateNextBidPrice(auctionLiveViewModel.currentBidTimes, lotAuctionInfo)
        }
        bidAddText.setOnClickListener {
            // Increments the shared multiple, then refreshes the enabled states and the shown
            // price so both match the new count.
            auctionLiveViewModel.currentBidTimes++
            updateBidControls(auctionLiveViewModel, lotAuctionInfo)
            updateNextBidPrice(auctionLiveViewModel.currentBidTimes, lotAuctionInfo)
        }
        nextBidPriceText.visibility = VISIBLE
        updateBidControls(auctionLiveViewModel, lotAuctionInfo)
        updateNextBidPrice(auctionLiveViewModel.currentBidTimes, lotAuctionInfo)
        bidStateText.textSize = 14f
        if (AuctionStateUtils.isWaitingForBid(lotAuctionInfo.auctionState)) {
            bidButton.isEnabled = false
            bidStateText.text = bidStateText.context.getString(R.string.yit_auction_wait_for_bid)
        } else {
            bidStateText.text = bidStateText.context.getString(R.string.yit_auction_confirm_bid)
            bidButton.isEnabled = lotAuctionInfo.remainingAdditionalTimes != 0
        }
    }

    private fun stopPlayback() {
        // Reached only from the END status in updateByStatus.
        livePlayer.stopPlay()
    }

    /**
     * Returns with nothing changed if any of the four models is null. After the shared texts are
     * filled, the bid area is chosen in priority order: logged out, forbidden by deposit info,
     * deposit required, then the lot's own bid state.
     */
    fun updateLiveInfo(
        isDeposit: Boolean,
        value: LiveRoomInfo?,
        liveAuctionActivityInfo: LiveAuctionActivityInfo?,
        lotAuctionInfo: LotAuctionInfo?,
        depositPayingInfo: DepositPayingInfo?
    ) {
        if (liveAuctionActivityInfo == null || lotAuctionInfo == null || depositPayingInfo == null || value == null) {
            return
        }

        // The hint is reset first so that updateBidHint only has to show it. It stays hidden when
        // the lot is neither about to deal nor bidding.
        bidHintText.visibility = View.GONE
        updateProgressText(liveAuctionActivityInfo)
        ImageLoader.load(coverImage, lotAuctionInfo.thumbnailUrl)
        auctionNumText.text = lotAuctionInfo.lotBasicInfo.lotNo.toString()
        titleText.text = lotAuctionInfo.productName
        updateInfoText(lotAuctionInfo)
        updatePriceTexts(lotAuctionInfo)
        updateBidHint(lotAuctionInfo)
        if (AppSession.getInstance().isLoggedIn()) {
            // A forbidden user sees the server-given reason, and the button is disabled.
            if (AuctionStateUtils.isForbidden(depositPayingInfo)) {
                setBidCutVisibility(GONE)
                nextBidPriceText.visibility = GONE
                bidStateText.text = depositPayingInfo.forbidReason
                bidStateText.textSize = 14f
                bidButton.isEnabled = false
            } else if (isDeposit) {
                setBidCutVisibility(GONE)
                nextBidPriceText.visibility = GONE
                bidStateText.text = bidStateText.context.getString(R.string.yit_auction_deposit_for_bid)
                bidStateText.textSize = 14f
                bidButton.isEnabled = true
            } else {
                updateBidState(lotAuctionInfo)
            }
        } else {
            showLoginForBid()
        }
    }

    /**
     * Same layout as showBidFailed but with login text. The button stays enabled so the click can
     * lead to login.
     */
    private fun showLoginForBid() {
        setBidCutVisibility(GONE)
        nextBidPriceText.visibility = GONE
        bidStateText.text = bidStateText.context.getString(R.string.yit_auction_login_for_bid_info)
        if (auctionLiveViewModel.isVideoPortrait) {
            bidStateText.textSize = 14f
        } else {
            bidStateText.textSize = 18f
        }
        bidButton.isEnabled = true
    }

    /**
     * The start price is always filled. A dealt lot shows either red failure text or a two-color
     * deal price. A lot that is not dealt hides the line with INVISIBLE while there are no bids,
     * which keeps the row height.
     */
    private fun updatePriceTexts(lotAuctionInfo: LotAuctionInfo) {
        startPriceText.text = "起拍价 ¥${PriceFormatter.format(lotAuctionInfo.lotBasicInfo.startingPrice)}"
        if (AuctionStateUtils.isDealt(lotAuctionInfo.auctionState)) {
            currentPriceText.visibility = VISIBLE
            if (AuctionStateUtils.isBidFailed(lotAuctionInfo.auctionResultState)) {
                currentPriceText.setTextColor(ContextCompat.getColor(currentPriceText.context, R.color.color_C13B38))
                currentPriceText.text = currentPriceText.context.getString(R.string.yit_auction_auc_live_bid_failed)
            } else {
                val currentPriceBuilder = SpanTextBuilder()
                currentPriceBuilder.append(SizedTextSpan(currentPriceText.context.getString(R.string.yit_auction_deal_price), ContextCompat.getColor(currentPriceText.context, R.color.color_333333)))
                val dealPriceString = " RMB" + PriceFormatter.format(PriceFormatter.format(lotAuctionInfo.lotBasicInfo.relShowPrice))
                currentPriceBuilder.append(SizedTextSpan(dealPriceString, ContextCompat.getColor(currentPriceText.context, R.color.color_C13B38)))
                currentPriceText.text = currentPriceBuilder.build()
            }
        } else {
            if (lotAuctionInfo.bidCount == 0) {
                currentPriceText.visibility = INVISIBLE
            } else {
                currentPriceText.visibility = VISIBLE
                setCurrentPrice(lotAuctionInfo)
            }
        }
    }

    private fun updateProgressText(liveAuctionActivityInfo: LiveAuctionActivityInfo) {
        // Shows lots started over total lots, for example 3 and 12 give "3/12".
        val progressString = liveAuctionActivityInfo.startedLotQuantity.toString() + "/" + liveAuctionActivityInfo.totalLotQuantity.toString()
        auctionProgressText.text = progressString
    }

    /**
     * Picks the prefix by who holds the price. The current user gets the mine label, and others
     * get the scene or online label. A source that is neither gets no prefix, followed by the
     * current-price label and the amount in red.
     */
    private fun setCurrentPrice(lotAuctionInfo: LotAuctionInfo) {
        val currentPriceBuilder = SpanTextBuilder()
        // The price holder id is widened to Long before it is compared with the session user id.
        if (AppSession.getInstance().userId == lotAuctionInfo.currentPriceUserId.toLong()) {
            currentPriceBuilder.append(SizedTextSpan(currentPriceText.context.getString(R.string.yit_auction_mine), ContextCompat.getColor(currentPriceText.context, R.color.color_333333)))
            currentPriceBuilder.append(SizedTextSpan("·", ContextCompat.getColor(currentPriceText.context, R.color.color_333333)))
        } else {
            if (AuctionStateUtils.isBidScene(lotAuctionInfo.currentPriceSource)) {
                currentPriceBuilder.append(SizedTextSpan(currentPriceText.context.getString(R.string.yit_auction_bid_scene), ContextCompat.getColor(currentPriceText.context, R.color.color_333333)))
                currentPriceBuilder.append(SizedTextSpan("·", ContextCompat.getColor(currentPriceText.context, R.color.color_333333)))
            } else if (AuctionStateUtils.isBidOnline(
                    lotAuctionInfo.currentPriceSource
                )
            ) {
                currentPriceBuilder.append(SizedTextSpan(currentPriceText.context.getString(R.string.yit_auction_bid_online), ContextCompat.getColor(currentPriceText.context, R.color.color_333333)))
                currentPriceBuilder.append(SizedTextSpan("·", ContextCompat.getColor(currentPriceText.context, R.color.color_333333)))
            }
        }
        currentPriceBuilder.append(SizedTextSpan(currentPriceText.context.getString(R.string.yit_auction_current_price), ContextCompat.getColor(currentPriceText.context, R.color.color_333333)))
        val currentPriceString = " RMB" + PriceFormatter.format(PriceFormatter.format(lotAuctionInfo.lotBasicInfo.relShowPrice))
        currentPriceBuilder.append(SizedTextSpan(currentPriceString, ContextCompat.getColor(currentPriceText.context, R.color.color_C13B38)))
        currentPriceText.text = currentPriceBuilder.build()
    }

    private fun updateBidHint(lotAuctionInfo: LotAuctionInfo) {
        // The deal-soon hint takes priority over every other case.
        if (auctionLiveViewModel.isLotDealSoon) {
            showDealSoonHint()
        } else if (AuctionStateUtils.isBidding(lotAuctionInfo.auctionState)) {
            // With no additional bids left while bidding, a logged-in user sees the lead hint and
            // a logged-out user sees nothing.
            if (lotAuctionInfo.remainingAdditionalTimes != 0) {
                bidHintText.visibility = View.GONE
            } else if (AppSession.getInstance().isLoggedIn()) {
                bidHintText.visibility = VISIBLE
                bidHintText.text = bidHintText.context.getString(R.string.yit_auction_bid_in_the_lead)
            } else {
                bidHintText.visibility = View.GONE
            }
        }
    }

    /**
     * Public so the host can show the hint directly; it needs bindViews to have run.
     */
    fun showDealSoonHint() {
        bidHintText.visibility = VISIBLE
        bidHintText.text = bidHintText.context.getString(R.string.yit_auction_deal_soon)
    }

    /**
     * The view model is passed in as state. With maxMarkupMultiple 5, a count of 1 disables cut
     * and enables add, and a count of 5 disables add. When remainingAdditionalTimes is 0, both are
     * disabled whatever the count.
     */
    private fun updateBidControls(state: AuctionLiveViewModel, lotAuctionInfo: LotAuctionInfo) {
        val remainingAdditionalTimes = lotAuctionInfo.remainingAdditionalTimes
        if (remainingAdditionalTimes == 0) {
            bidCutText.isEnabled = false
            bidAddText.isEnabled = false
        } else {
            bidAddText.isEnabled = state.currentBidTimes < lotAuctionInfo.maxMarkupMultiple
            bidCutText.isEnabled = state.currentBidTimes > 1
        }
    }

    private fun updateNextBidPrice(bidTimes: Int, lotAuctionInfo: LotAuctionInfo) {
        // The next price is the current price plus one markup per step. For example, 1000 + 100 ×
        // 3 gives 1300 before formatting.
        val bidPrice = "RMB" + PriceFormatter.format(PriceFormatter.format(lotAuctionInfo.lotBasicInfo.currentPrice + lotAuctionInfo.lotBasicInfo.markupAmount * bidTimes))
        nextBidPriceText.text = bidPrice
    }

    /**
     * Add and cut always share a visibility so the stepper never shows half.
     */
    private fun setBidCutVisibility(visibility: Int) {
        bidAddText.visibility = visibility
        bidCutText.visibility = visibility
    }

    /**
     * Binds the video view with this as the listener so events reach onPlayEvent, then prepares
     * the player.
     */
    fun bindLivePlayer(context: Context, livePlayer: LivePlayer) {
        this.livePlayer = livePlayer
        livePlayer.bindVideoView(binding.txcvlAucLive, this)
        this.livePlayer.prepare(context, 0)
    }

    /**
     * The view model must be assigned first, because bindClickListeners calls
     * updateHintVisibility, which reads it.
     */
    fun bindViewModel(auctionLiveViewModel: AuctionLiveViewModel) {
        this.auctionLiveViewModel = auctionLiveViewModel
        bindPlayFinishedView()
        bindClickListeners()
        boldWaitingText()
    }

    /**
     * Back and sound buttons get 15dp margins for portrait and 25dp for landscape, and the
     * matching info layout is inflated. Each call adds a new child to the playing container and
     * rebinds the lot fields to it.
     */
    fun applyFullscreenLayout() {
        val backButtonParms = binding.ivAucLiveBack.layoutParams as FrameLayout.LayoutParams
        val soundParms = binding.ivAucLiveFullscreenSoundOperation.layoutParams as ConstraintLayout.LayoutParams
        if (auctionLiveViewModel.isVideoPortrait) {
            backButtonParms.setMargins(DisplayUtils.dpToPx(15F), backButtonParms.topMargin, backButtonParms.rightMargin, backButtonParms.bottomMargin)
            soundParms.setMargins(soundParms.leftMargin, soundParms.topMargin, DisplayUtils.dpToPx(15F), soundParms.bottomMargin)
            playingView = LayoutInflater.from(context).inflate(R.layout.yit_auction_item_auc_live_portrait_fullscreen_info, binding.flAucCustomPlaying, false)
        } else {
            backButtonParms.setMargins(DisplayUtils.dpToPx(25F), backButtonParms.topMargin, backButtonParms.rightMargin, backButtonParms.bottomMargin)
            soundParms.setMargins(soundParms.leftMargin, soundParms.topMargin, DisplayUtils.dpToPx(25F), soundParms.bottomMargin)
            playingView = LayoutInflater.from(context).inflate(R.layout.yit_auction_item_auc_live_landscape_fullscreen_info, binding.flAucCustomPlaying, false)
        }
        binding.ivAucLiveBack.layoutParams = backButtonParms
        binding.ivAucLiveFullscreenSoundOperation.layoutParams = soundParms
        binding.flAucCustomPlaying.addView(playingView)
        bindViews(playingView)
    }

    /**
     * Resumes only while the room is live; in other states the player is left alone.
     */
    fun startPlayback() {
        if (auctionLiveViewModel.isLiveRoomLiving()) {
            livePlayer.resume()
        }
    }

    private fun boldWaitingText() {
        val paint: TextPaint = binding.tvAucLiveWaitingState.paint
        paint.isFakeBoldText = true
    }

    fun pausePlayback() {
        // Pauses only while the room is live, matching startPlayback.
        if (auctionLiveViewModel.isLiveRoomLiving()) {
            livePlayer.pause()
        }
    }

    /**
     * Stops, releases the player and destroys the video view. No playback method should be called
     * after this.
     */
    fun release() {
        livePlayer.stopPlay()
        livePlayer.release()
        binding.txcvlAucLive.onDestroy()
    }

    /**
     * Hands the sharpness and the three FLV URLs to the player without starting it. Playback
     * starts from showLivingState. A null entity is ignored.
     */
    fun startPlayingStream(aucLiveEntity: LiveRoomInfo?) {
        aucLiveEntity?.let {
            livePlayer.setStreamUrls(it.sharpness,
                it.liveStreamUrlHighFLV,
                it.liveStreamUrlStandFLV,
                it.liveStreamUrlFlueFLV)
        }
    }

    /**
     * The cover is updated for any status. Only WARMED, LIVING and END change the overlays; any
     * other value leaves them as they are.
     */
    fun updateByStatus(aucLiveEntity: LiveRoomInfo?) {
        if (aucLiveEntity == null) {
            return
        }
        setCoverImg(aucLiveEntity)
        when (aucLiveEntity.status) {
            "WARMED" -> showWarmedState()
            "LIVING" -> showLivingState()
            "END" -> {
                stopPlayback()
                showEndState()
            }
            else -> {}
        }
    }

    /**
     * true sets the sound-open icon on both buttons, and the same flag is passed to the player's
     * setMute.
     */
    fun setMuted(value: Boolean) {
        if (value) {
            binding.ivAucLiveSoundOperation.setImageResource(R.drawable.ic_sound_open_black_bg)
            binding.ivAucLiveFullscreenSoundOperation.setImageResource(R.drawable.ic_sound_open_black_bg)
        } else {
            binding.ivAucLiveSoundOperation.setImageResource(R.drawable.ic_sound_close_black_bg)
            binding.ivAucLiveFullscreenSoundOperation.setImageResource(R.drawable.ic_sound_close_black_bg)
        }
        livePlayer.setMute(value)
    }

    /**
     * Both sound buttons share togglePlayPause, and both hint close buttons share hideLiveHints,
     * so the inline and fullscreen variants behave the same.
     */
    private fun bindClickListeners() {
        binding.ivAucLiveFullscreen.setOnClickListener { auctionLiveViewModel.showLoading() }
        binding.ivAucLiveBack.setOnClickListener { auctionLiveViewModel.hideLoading() }
        binding.ivAucLiveSoundOperation.setOnClickListener { togglePlayPause() }
        binding.ivAucLiveFullscreenSoundOperation.setOnClickListener { togglePlayPause() }
        binding.liveHint.ivAucLiceHintClose.setOnClickListener { hideLiveHints() }
        binding.fullscreenLiveHint.ivAucLiceHintClose.setOnClickListener { hideLiveHints() }
        updateHintVisibility()
    }

    private fun bindPlayFinishedView() {
        // The click goes to enterAuctionEntranceOnClick, which is read when the click happens.
        playFinishedView.findViewById<TextView>(R.id.tv_auc_live_enter_conference).setOnClickListener {
            enterAuctionEntranceOnClick()
        }
    }

    /**
     * Flips the view model's load-more loading flag based on its current value.
     */
    private fun togglePlayPause() {
        if (auctionLiveViewModel.isLoadMoreLoading()) {
            auctionLiveViewModel.hideLoadMoreLoading()
        } else {
            auctionLiveViewModel.showLoadMoreLoading()
        }
    }

    private fun hideLiveHints() {
        // The host callback runs before both hint variants are hidden, whichever layout is
        // showing.
        liveHintViewOnClick()
        binding.liveHint.root.visibility = INVISIBLE
        binding.fullscreenLiveHint.root.visibility = INVISIBLE
    }

    /**
     * These fields are bound by bindViews and point into the current playingView. They stay unset
     * until applyFullscreenLayout runs.
     */
    private lateinit var auctionProgressText: TextView
    private lateinit var coverImage: ImageView
    private lateinit var auctionNumText: TextView
    private lateinit var titleText: TextView
    private lateinit var startPriceText: TextView
    private lateinit var infoText: TextView
    private lateinit var currentPriceText: TextView
    private lateinit var bidCutText: TextView
    private lateinit var bidAddText: TextView
    private lateinit var nextBidPriceText: TextView
    private lateinit var bidStateText: TextView
    private lateinit var bidButton: ViewGroup
    private lateinit var bidHintText: TextView
    private lateinit var auctionInfoLayout: ViewGroup
}

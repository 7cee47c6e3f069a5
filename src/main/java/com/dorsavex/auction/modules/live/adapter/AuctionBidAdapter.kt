/*
 * Renders the single bid panel of a live auction lot inside a vlayout DelegateAdapter, turning the
 * adapter's lot, activity and deposit data into a bid button, a price block and a pair of markup
 * steppers. A full bind runs AuctionBidVH.bind, which first sets the button from the activity,
 * deposit and lot state, then styles the price area as failed, dealt or still bidding. The stepper
 * count lives in AuctionLiveViewModel.currentBidTimes, so it survives rebinds, and each stepper
 * click changes it and redraws the stepper states and the next bid price. Button clicks and
 * exposures go out through the two constructor callbacks.
 */
package com.dorsavex.auction.modules.live.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.j
import com.dorsavex.auction.AuctionStates.AuctionStateUtils
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionItemAucLiveBidBinding
import com.dorsavex.auction.modules.live.model.DepositPayingInfo
import com.dorsavex.auction.modules.live.model.LiveAuctionActivityInfo
import com.dorsavex.auction.modules.live.model.LotAuctionInfo
import com.dorsavex.auction.modules.live.viewmodel.AuctionLiveViewModel
import com.milania.common.base.app.AppSession
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.SizedTextSpan
import com.milania.utils.DisplayUtils

/**
 * The data properties are mutable and are read only when a bind runs, so a change to them reaches
 * the screen only after the item is rebound.
 */
class AuctionBidAdapter(
    var requireDeposit: Boolean,
    var liveAuctionActivityInfo: LiveAuctionActivityInfo?,
    var lotAuctionInfo: LotAuctionInfo?,
    var depositPayingInfo: DepositPayingInfo?,
    val auctionLiveViewModel: AuctionLiveViewModel,
    private val bidBtnOnClick: () -> Unit,
    private val bidBtnOnExposure: () -> Unit,
) : DelegateAdapter.Adapter<AuctionBidAdapter.AuctionBidVH>() {

    override fun onCreateLayoutHelper(): LayoutHelper = j()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuctionBidVH {
        val binding = YitAuctionItemAucLiveBidBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AuctionBidVH(binding)
    }

    /**
     * Binds first so that shouldPromptDeposit reads the button visibility this bind has just set.
     * The exposure callback runs on every full bind that passes the check, so it can fire more
     * than once for an unchanged state.
     */
    override fun onBindViewHolder(holder: AuctionBidVH, position: Int) {
        holder.bind(
            requireDeposit,
            liveAuctionActivityInfo,
            lotAuctionInfo,
            depositPayingInfo
        )
        if (holder.shouldPromptDeposit()) {
            bidBtnOnExposure.invoke()
        }
    }

    /**
     * The superclass call comes first, so the deal-soon hint is applied after whatever that call
     * binds. Payloads other than PAYLOAD_DEAL_SOON are ignored.
     */
    override fun onBindViewHolder(holder: AuctionBidVH, position: Int, payloads: List<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        payloads.forEach {
            when (it) {
                PAYLOAD_DEAL_SOON -> {
                    holder.showDealSoonHint()
                }
            }
        }
    }

    /**
     * The panel is always exactly one item, no matter what data is present.
     */
    override fun getItemCount(): Int = 1

    companion object {
        private const val PAYLOAD_DEAL_SOON = "PAYLOAD_DEAL_SOON"
    }

    /**
     * Inner, so it can reach bidBtnOnClick, auctionLiveViewModel and the adapter's own
     * requireDeposit and depositPayingInfo. shouldPromptDeposit reads those adapter fields rather
     * than the values passed to bind.
     */
    inner class AuctionBidVH(private val itemBinding: YitAuctionItemAucLiveBidBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(
            requireDeposit: Boolean,
            liveAuctionActivityInfo: LiveAuctionActivityInfo?,
            lotAuctionInfo: LotAuctionInfo?,
            depositPayingInfo: DepositPayingInfo?
        ) {
            // With no lot, nothing is touched, and a recycled holder keeps whatever the last bind
            // showed.
            if (lotAuctionInfo == null) {
                return
            }
            // The listener is set again on every bind, replacing the previous one, so clicks
            // always reach this adapter's callback.
            itemBinding.bidButton.setOnClickListener {
                bidBtnOnClick.invoke()
            }
            when {
                // Cases are tried in order, and the first match wins. A finished activity hides
                // the button even when bidding is also forbidden or a deposit is due.
                liveAuctionActivityInfo?.activityState == "FINISHED" -> {
                    itemBinding.bidButton.visibility = View.GONE
                }
                // A forbidden bid shows the server's forbidReason as the button text. The preview
                // price uses one markup step, and the steppers are frozen.
                AuctionStateUtils.isBidForbidden(depositPayingInfo) -> {
                    itemBinding.bidButton.visibility = View.VISIBLE
                    bindNextBidAndHideSteppers(lotAuctionInfo)
                    itemBinding.bidButton.text = depositPayingInfo?.forbidReason
                    disableBidButton()
                }
                // The button stays enabled here, so a click still reaches bidBtnOnClick, which
                // lets the caller handle the deposit.
                requireDeposit -> {
                    itemBinding.bidButton.visibility = View.VISIBLE
                    bindNextBidAndHideSteppers(lotAuctionInfo)
                    itemBinding.bidButton.text = itemBinding.bidButton.context.getString(R.string.yit_auction_deposit_for_bid)
                    enableBidButton()
                }
                else -> {
                    // The button is hidden only for an ended lot. The stepper texts are made
                    // visible again, which undoes the INVISIBLE set by the two branches above on a
                    // recycled holder.
                    if (AuctionStateUtils.isLotEnded(lotAuctionInfo.auctionState)) {
                        itemBinding.bidButton.visibility = View.GONE
                    } else {
                        itemBinding.bidButton.visibility = View.VISIBLE
                    }
                    itemBinding.bidCutText.visibility = View.VISIBLE
                    itemBinding.bidAddText.visibility = View.VISIBLE
                    // The stepper enabled states are set before the price is drawn. Both read the
                    // same currentBidTimes, so the preview and the steppers stay in step.
                    applyBidTimesState(
                        auctionLiveViewModel,
                        lotAuctionInfo,
                        itemBinding
                    )
                    bindNextBidPrice(
                        auctionLiveViewModel.currentBidTimes,
                        lotAuctionInfo,
                        itemBinding
                    )
                    bindBidButtonState(lotAuctionInfo)
                }
            }
            // This second block styles the price area on its own, after the button is set. Each of
            // its three paths resets the views the other paths change, because the holder may have
            // shown a different state before.
            if (AuctionStateUtils.isLotEnded(lotAuctionInfo.auctionState)) {
                if (AuctionStateUtils.isBidFailed(lotAuctionInfo.auctionResultState)) {
                    applyPassedStyle(itemBinding)
                    // A failed lot shows a failure message in place of a price, and the sold hint
                    // is hidden.
                    itemBinding.priceText.text =
                        itemBinding.priceHintText.context.getString(R.string.yit_auction_auc_live_current_bid_failed)
                    itemBinding.soldHintText.visibility = View.GONE
                } else {
                    bindBidPriceLayout(lotAuctionInfo, itemBinding)
                    itemBinding.priceHintText.text =
                        itemBinding.priceHintText.context.getString(R.string.yit_auction_deal_price)
                    bindPrice(lotAuctionInfo)
                }
            } else {
                // The active style is applied before the hints so that its visibility changes come
                // first and updateBidHint can then override bidHintGroup.
                applyActiveStyle(itemBinding)
                bindPrice(lotAuctionInfo)
                itemBinding.soldHintText.visibility = View.GONE
                updateBidHint(lotAuctionInfo)
                bindPriceHint(lotAuctionInfo)
                // There is no bounds check in these listeners. The count stays in range only
                // because applyBidTimesState disables a layout once its limit is reached, and a
                // disabled view does not deliver clicks.
                itemBinding.bidCutLayout.setOnClickListener {
                    auctionLiveViewModel.currentBidTimes--
                    applyBidTimesState(auctionLiveViewModel, lotAuctionInfo, itemBinding)
                    bindNextBidPrice(auctionLiveViewModel.currentBidTimes, lotAuctionInfo, itemBinding)
                }
                itemBinding.bidAddLayout.setOnClickListener {
                    auctionLiveViewModel.currentBidTimes++
                    applyBidTimesState(auctionLiveViewModel, lotAuctionInfo, itemBinding)
                    bindNextBidPrice(auctionLiveViewModel.currentBidTimes, lotAuctionInfo, itemBinding)
                }
            }
        }

        /**
         * Also used for the PAYLOAD_DEAL_SOON partial update. It only shows the hint and never
         * hides it.
         */
        fun showDealSoonHint() {
            itemBinding.bidHintGroup.visibility = View.VISIBLE
            itemBinding.bidHintText.text = itemBinding.bidHintText.context.getString(R.string.yit_auction_deal_soon)
        }

        /**
         * If the lot is neither deal-soon nor in its bid stage, bidHintGroup keeps whatever
         * visibility it had before.
         */
        private fun updateBidHint(lotAuctionInfo: LotAuctionInfo) {
            when {
                auctionLiveViewModel.isLotDealSoon -> {
                    showDealSoonHint()
                }
                AuctionStateUtils.isBidStage(lotAuctionInfo.auctionState) -> {
                    // The lead hint is shown only when no additional bids remain and a user is
                    // logged in. Any other count hides the hint.
                    if (lotAuctionInfo.remainingAdditionalTimes != 0) {
                        itemBinding.bidHintGroup.visibility = View.GONE
                    } else {
                        val appSession = AppSession.getInstance()
                        when {
                            appSession.isLoggedIn() -> {
                                itemBinding.bidHintGroup.visibility = View.VISIBLE
                                itemBinding.bidHintText.text =
                                    itemBinding.bidHintText.context.getString(R.string.yit_auction_bid_in_the_lead)
                            }
                            else -> {
                                itemBinding.bidHintGroup.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }

        /**
         * Formats lotBasicInfo.relShowPrice through convertPrice and then formatPrice. A smaller
         * "RMB " prefix at 20 sits before a larger amount at 27, both in the same dark color.
         */
        private fun bindPrice(lotAuctionInfo: LotAuctionInfo) {
            val context = itemBinding.priceText.context
            val spanTextBuilder = SpanTextBuilder().apply {
                appendSpan(
                    SizedTextSpan(
                        "RMB ",
                        ContextCompat.getColor(context, R.color.color_333333),
                        20F
                    )
                )
                appendSpan(
                    SizedTextSpan(
                        PriceFormatter.formatPrice(
                            PriceFormatter.convertPrice(lotAuctionInfo.lotBasicInfo.relShowPrice)
                        ),
                        ContextCompat.getColor(context, R.color.color_333333),
                        27F
                    )
                )
            }
            itemBinding.priceText.text = spanTextBuilder.build()
        }

        private fun bindPriceHint(lotAuctionInfo: LotAuctionInfo) {
            // A lot with no bids shows only the price prefix. Otherwise a source label comes
            // first, for example "<mine> · <prefix>". When no source matches, the label is empty
            // and the separator is left out, so only the prefix remains.
            if (lotAuctionInfo.bidCount == 0) {
                itemBinding.priceHintText.text = lotAuctionInfo.lotBasicInfo.pricePrefix
            } else {
                val builder = SpanTextBuilder()
                val priceSourceResult = when {
                    // The caller's own bid is checked before the scene and online sources, so it
                    // takes priority.
                    AuctionStateUtils.isMine(lotAuctionInfo.currentPriceUserId) -> {
                        itemBinding.priceHintText.context.getString(R.string.yit_auction_mine)
                    }
                    AuctionStateUtils.isBidSceneSource(lotAuctionInfo.currentPriceSource) -> {
                        itemBinding.priceHintText.context.getString(R.string.yit_auction_bid_scene)
                    }
                    AuctionStateUtils.isOnlineSource(lotAuctionInfo.currentPriceSource) -> {
                        itemBinding.priceHintText.context.getString(R.string.yit_auction_bid_online)
                    }
                    else -> {
                        ""
                    }
                }
                builder.append(priceSourceResult)
                if (priceSourceResult.isNotEmpty()) {
                    builder.append(" · ")
                }
                builder.append(lotAuctionInfo.lotBasicInfo.pricePrefix)
                itemBinding.priceHintText.text = builder.build()
            }
        }

        private fun bindBidButtonState(lotAuctionInfo: LotAuctionInfo) {
            // While waiting for bidding, the button is disabled with a waiting label. After that
            // it reads as a confirm button, and it is disabled once remainingAdditionalTimes
            // reaches 0.
            if (AuctionStateUtils.isWaitingForBid(lotAuctionInfo.auctionState)) {
                itemBinding.bidButton.text =
                    itemBinding.bidButton.context.getString(R.string.yit_auction_wait_for_bid)
                disableBidButton()
            } else {
                itemBinding.bidButton.text =
                    itemBinding.bidButton.context.getString(R.string.yit_auction_confirm_bid)
                if (lotAuctionInfo.remainingAdditionalTimes == 0) {
                    disableBidButton()
                } else {
                    enableBidButton()
                }
            }
        }

        /**
         * The background and the enabled flag are always changed together, so the button's look
         * matches whether it takes clicks.
         */
        private fun disableBidButton() {
            itemBinding.bidButton.setBackgroundResource(R.drawable.yit_auction_bg_auc_live_bid_btn_disable)
            itemBinding.bidButton.isEnabled = false
        }

        private fun enableBidButton() {
            itemBinding.bidButton.setBackgroundResource(R.drawable.yit_auction_bg_auc_live_bid_btn)
            itemBinding.bidButton.isEnabled = true
        }

        // True when the bid button is shown and can be used to bid in the current stage
        fun shouldPromptDeposit(): Boolean =
            itemBinding.bidButton.visibility == View.VISIBLE && !AuctionStateUtils.isBidForbidden(
                depositPayingInfo
            ) &&
                    !requireDeposit && AuctionStateUtils.isBidStage(lotAuctionInfo?.auctionState)

        /**
         * Uses a fixed count of 1 instead of the view model's count, so the preview is always one
         * markup above the current price. The stepper texts are INVISIBLE rather than GONE, so the
         * row keeps its layout space.
         */
        private fun bindNextBidAndHideSteppers(lotAuctionInfo: LotAuctionInfo) {
            bindNextBidPrice(1, lotAuctionInfo, itemBinding)
            itemBinding.bidCutText.visibility = View.INVISIBLE
            itemBinding.bidAddText.visibility = View.INVISIBLE
            setBidCutEnabled(false, itemBinding)
            setBidAddEnabled(false, itemBinding)
        }

        /**
         * Passed style: smaller grey price text, a 10dp top margin, a 20dp divider, and the hint
         * and next-bid groups hidden through hideBidHints.
         */
        private fun applyPassedStyle(itemBinding: YitAuctionItemAucLiveBidBinding) {
            itemBinding.priceHintText.visibility = View.GONE
            itemBinding.passImage.visibility = View.VISIBLE
            itemBinding.priceText.textSize = 14F
            itemBinding.priceText.setTextColor(
                ContextCompat.getColor(
                    itemBinding.priceText.context,
                    R.color.color_999999
                )
            )
            (itemBinding.priceText.layoutParams as ConstraintLayout.LayoutParams).apply {
                // The params are changed in place and then assigned back to the view. Assigning
                // them is what makes the view lay out again with the new margin.
                setMargins(leftMargin, DisplayUtils.dpToPx(10F), rightMargin, bottomMargin)
            }.also {
                itemBinding.priceText.layoutParams = it
            }
            (itemBinding.priceBottomDivider.layoutParams as ConstraintLayout.LayoutParams).apply {
                height = DisplayUtils.dpToPx(20F)
            }.also {
                itemBinding.priceBottomDivider.layoutParams = it
            }
            hideBidHints(itemBinding)
        }

        /**
         * Undoes both applyPassedStyle and bindBidPriceLayout. It restores the hint and the 20
         * price size with dark color, sets 10dp and 5dp margins, shows the next-bid group and uses
         * a 25dp divider.
         */
        private fun applyActiveStyle(itemBinding: YitAuctionItemAucLiveBidBinding) {
            itemBinding.priceHintText.visibility = View.VISIBLE
            itemBinding.passImage.visibility = View.GONE
            (itemBinding.priceHintText.layoutParams as ConstraintLayout.LayoutParams).apply {
                setMargins(leftMargin, DisplayUtils.dpToPx(10F), rightMargin, bottomMargin)
            }.also {
                itemBinding.priceHintText.layoutParams = it
            }
            itemBinding.priceText.textSize = 20F
            itemBinding.priceText.setTextColor(
                ContextCompat.getColor(
                    itemBinding.priceText.context,
                    R.color.color_333333
                )
            )
            (itemBinding.priceText.layoutParams as ConstraintLayout.LayoutParams).apply {
                setMargins(leftMargin, DisplayUtils.dpToPx(5F), rightMargin, bottomMargin)
            }.also {
                itemBinding.priceText.layoutParams = it
            }
            itemBinding.nextBidGroup.visibility = View.VISIBLE
            itemBinding.priceBottomDivider.visibility = View.VISIBLE
            (itemBinding.priceBottomDivider.layoutParams as ConstraintLayout.LayoutParams).apply {
                height = DisplayUtils.dpToPx(25F)
            }.also {
                itemBinding.priceBottomDivider.layoutParams = it
            }
        }

        /**
         * Dealt-lot layout. When the deal is the user's own and hasOrderNumber is false, the sold
         * hint appears and the divider shrinks to 15dp to make room for it. Otherwise the hint is
         * hidden and the divider is 40dp.
         */
        private fun bindBidPriceLayout(lotAuctionInfo: LotAuctionInfo, itemBinding: YitAuctionItemAucLiveBidBinding) {
            itemBinding.priceHintText.visibility = View.VISIBLE
            itemBinding.passImage.visibility = View.GONE
            (itemBinding.priceHintText.layoutParams as ConstraintLayout.LayoutParams).apply {
                setMargins(leftMargin, DisplayUtils.dpToPx(20F), rightMargin, bottomMargin)
            }.also {
                itemBinding.priceHintText.layoutParams = it
            }
            itemBinding.priceText.textSize = 20F
            itemBinding.priceText.setTextColor(
                ContextCompat.getColor(
                    itemBinding.priceText.context,
                    R.color.color_333333
                )
            )
            (itemBinding.priceText.layoutParams as ConstraintLayout.LayoutParams).apply {
                setMargins(leftMargin, DisplayUtils.dpToPx(5F), rightMargin, bottomMargin)
            }.also {
                itemBinding.priceText.layoutParams = it
            }
            (itemBinding.priceBottomDivider.layoutParams as ConstraintLayout.LayoutParams)
                .apply {
                    when {
                        AuctionStateUtils.isMine(lotAuctionInfo.currentPriceUserId)
                                && !lotAuctionInfo.hasOrderNumber -> {
                            itemBinding.soldHintText.visibility = View.VISIBLE
                            height = DisplayUtils.dpToPx(15F)
                        }
                        else -> {
                            itemBinding.soldHintText.visibility = View.GONE
                            height = DisplayUtils.dpToPx(40F)
                        }
                    }
                }.also {
                    itemBinding.priceBottomDivider.layoutParams = it
                }
            hideBidHints(itemBinding)
        }

        /**
         * The divider stays visible even though both hint groups are hidden.
         */
        private fun hideBidHints(itemBinding: YitAuctionItemAucLiveBidBinding) {
            itemBinding.bidHintGroup.visibility = View.GONE
            itemBinding.nextBidGroup.visibility = View.GONE
            itemBinding.priceBottomDivider.visibility = View.VISIBLE
        }

        private fun bindNextBidPrice(
            currentBidTimes: Int,
            lotAuctionInfo: LotAuctionInfo,
            itemBinding: YitAuctionItemAucLiveBidBinding
        ) {
            val context = itemBinding.nextBidText.context
            // Example: with currentPrice 1000, markupAmount 100 and currentBidTimes 3,
            // nextBidPrice is 1000 + 100 × 3 = 1300, which is then passed through convertPrice and
            // formatPrice.
            val nextBidPrice = lotAuctionInfo.lotBasicInfo.currentPrice +
                    lotAuctionInfo.lotBasicInfo.markupAmount * currentBidTimes
            val spanTextBuilder = SpanTextBuilder().apply {
                appendSpan(
                    SizedTextSpan(
                        "RMB ",
                        ContextCompat.getColor(context, R.color.color_C13B38),
                        20F
                    )
                )
                appendSpan(
                    SizedTextSpan(
                        PriceFormatter.formatPrice(
                            PriceFormatter.convertPrice(
                                nextBidPrice
                            )
                        ),
                        ContextCompat.getColor(context, R.color.color_C13B38),
                        27F
                    )
                )
            }
            itemBinding.nextBidText.text = spanTextBuilder.build()
        }

        private fun applyBidTimesState(
            viewModel: AuctionLiveViewModel,
            lotAuctionInfo: LotAuctionInfo,
            itemBinding: YitAuctionItemAucLiveBidBinding
        ) {
            // With no additional bids remaining, both steppers are disabled whatever the count.
            if (lotAuctionInfo.remainingAdditionalTimes == 0) {
                setBidCutEnabled(false, itemBinding)
                setBidAddEnabled(false, itemBinding)
            } else {
                when {
                    // Example: with maxMarkupMultiple 5, a count of 5 disables add and 4 enables
                    // it. Cut is enabled only above 1, so the count cannot be stepped below one
                    // markup.
                    viewModel.currentBidTimes < lotAuctionInfo.maxMarkupMultiple -> {
                        setBidAddEnabled(true, itemBinding)
                    }
                    else -> {
                        setBidAddEnabled(false, itemBinding)
                    }
                }
                when {
                    viewModel.currentBidTimes > 1 -> {
                        setBidCutEnabled(true, itemBinding)
                    }
                    else -> {
                        setBidCutEnabled(false, itemBinding)
                    }
                }
            }
        }

        /**
         * The look is set on the text view, but the enabled flag is set on the surrounding layout,
         * which is the view that carries the click listener.
         */
        private fun setBidCutEnabled(
            enable: Boolean,
            itemBinding: YitAuctionItemAucLiveBidBinding
        ) {
            if (enable) {
                itemBinding.bidCutText.setBackgroundResource(R.drawable.bg_bid_tools_sel)
                itemBinding.bidCutText.setTextColor(ContextCompat.getColor(itemBinding.bidAddText.context, R.color.white))
            } else {
                itemBinding.bidCutText.setBackgroundResource(R.drawable.bg_bid_tools_nor)
                itemBinding.bidCutText.setTextColor(ContextCompat.getColor(itemBinding.bidAddText.context, R.color.black))
            }
            itemBinding.bidCutLayout.isEnabled = enable
        }

        /**
         * Mirrors setBidCutEnabled for the add stepper. Its enabled flag is what stops
         * bidAddLayout clicks from pushing currentBidTimes past the limit.
         */
        private fun setBidAddEnabled(
            enable: Boolean,
            itemBinding: YitAuctionItemAucLiveBidBinding
        ) {
            if (enable) {
                itemBinding.bidAddText.setBackgroundResource(R.drawable.bg_bid_tools_sel)
                itemBinding.bidAddText.setTextColor(ContextCompat.getColor(itemBinding.bidAddText.context, R.color.white))
            } else {
                itemBinding.bidAddText.setBackgroundResource(R.drawable.bg_bid_tools_nor)
                itemBinding.bidAddText.setTextColor(ContextCompat.getColor(itemBinding.bidAddText.context, R.color.black))
            }
            itemBinding.bidAddLayout.isEnabled = enable
        }
    }
}

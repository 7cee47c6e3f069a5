/*
 * Binds one deposit card in a RecyclerView list. It shows the deposit title and amount, an
 * optional ladder hint and warning bullets, a divider, a pay/login/more button and a rule banner
 * image. `bind` first fills the text views. It then picks the button's mode from the activity
 * state and keeps the chosen click action in a local `action` that the pay button's listener
 * captures. Paid state is judged the same way throughout: a ladder deposit counts as paid when
 * `userPaidDeposit` is above zero, and a fixed deposit when `payingState` is "PAID". Every branch
 * writes view state directly on the reused binding, so a later bind must reset anything an earlier
 * one changed.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.AuctionNavigator
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionItemAuctionDepositBinding
import com.dorsavex.auction.core.deposit.helper.DepositTypeHelper.DepositTypeChecker
import com.dorsavex.auction.data.venue.vm.AuctionVenueBaseInfoVM
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_DepositPayingInfoV2
import com.milania.bi.BiTracker
import com.milania.bi.BiTracker as SpmHelper
import com.milania.common.base.BaseActivity
import com.milania.common.base.app.AppSession
import com.milania.common.image.ImageLoader
import com.milania.common.utils.ImageUrlUtils as ImageRatioUtils
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.SafeClickListener
import com.milania.common.widgets.CommonDialog as DialogBuilder
import com.milania.utils.DisplayUtils
import kotlin.math.roundToInt

class EntranceDepositHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = YitAuctionItemAuctionDepositBinding.bind(itemView)

    /**
     * Returns before touching any view when the venue VM or its deposit info is null, so a
     * recycled holder keeps whatever the previous bind showed. The listeners are replaced on every
     * successful bind, so each click sees only the latest `action` and `vm`.
     */
    fun bind(vm: EntranceDepositVM, clicedClickListener: View.OnClickListener?, feeClickListener: View.OnClickListener?, callback: DepositActionCallback?) {
        val venueVM = vm.auctionVenueBaseInfoVM ?: return
        val deposit = venueVM.depositPayingInfo ?: return

        val context = binding.root.context

        binding.tvDepositTip.text = deposit.title

        updateDepositTexts(deposit, context)

        updateLadderHint(deposit)

        showWarningTip(deposit, context)

        // Must run after `updateLadderHint` and `showWarningTip`, because it reads the visibility
        // those two just set.
        updateDividerVisibility()


        // Click action for tvPayDeposit: 1 = pay deposit, 2 = log in, -1 = none
        var action = -1
        // Any other state leaves `action` at -1 and does not set the visibility of `tvMore` or
        // `tvPayDeposit`, so they keep their values from an earlier bind.
        when (venueVM.activityState) {
            "FINISHED" -> {
                action = updateLoginOrMoreButton(deposit, context, vm, callback)
            }
            "BIDDING" -> {
                action = updatePayDepositButton(deposit, context, callback)
                updateMoreVisibility(deposit, callback)
            }
            "INIT" -> {
                action = updatePayDepositButton(deposit, context, callback)
                updateMoreVisibility(deposit, callback)
            }
        }

        // A tap reports the label to the callback, then `trackLookClick` records the click and
        // opens the deposit detail page.
        binding.tvMore.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                callback?.onTextClick(binding.tvMore.text.toString())
                trackLookClick(v,vm)
            }
        })
        binding.tvPayDeposit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The unpaid label is only set in the FINISHED, logged-in branch, which leaves
                // `action` at -1. A tap on it skips `onTextClick` and `handleDepositClick` does
                // nothing, but `clicedClickListener` still fires.
                if (binding.tvPayDeposit.text.toString() != context.getString(R.string.yit_auction_unpaid_deposit)) {
                    callback?.onTextClick(binding.tvPayDeposit.text.toString())
                }
                clicedClickListener?.onClick(v)
                // `action` is the value captured at bind time, while the deposit and venue VM are
                // read again from `vm` when the click happens.
                handleDepositClick(action, v, vm.auctionVenueBaseInfoVM?.depositPayingInfo, vm.auctionVenueBaseInfoVM, context)

            }
        })

        // Caps the banner height as a ratio of screen width. For example, 26dp at density 3 is
        // 78px, and on a 1080px-wide display that gives about 0.072.
        val maxHeightRatio = (26f.dp()) / DisplayUtils.getDisplayWidth().toFloat()
        val url = vm.auctionVenueBaseInfoVM?.depositPictureUrl
        val imgHeight = ImageRatioUtils.getHeightRatio(url, maxHeightRatio)
        // Converts the ratio back to pixels against the full display width. If the helper returned
        // the 0.072 cap on a 1080px display, the banner would be about 78px tall.
        val actualHeight = DisplayUtils.getDisplayWidth() * imgHeight

        var bannerLp = binding.ivDepositRule.getLayoutParams();
        bannerLp.height = actualHeight.roundToInt()
        binding.ivDepositRule.setLayoutParams(bannerLp)
        ImageLoader.load(binding.ivDepositRule, url)
        binding.ivDepositRule.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                BiTracker.get().trackClick(v, vm.auctionVenueBaseInfoVM?.spmCollective?.depositDescSpm)
                feeClickListener?.onClick(v)
                AuctionNavigator.openDepositRule(context)
            }
        })
    }

    private fun showWarningTip(deposit: Api_NodeAUCTIONCLIENT_DepositPayingInfoV2, context: Context) {
        // Null and empty entries are dropped, so a list holding only blanks hides the view just
        // like a null list does.
        val list = deposit.warningTip?.filter { !it.isNullOrEmpty() }
        if (list.isNullOrEmpty()) {
            binding.tvWarning.isVisible = false
        } else {
            binding.tvWarning.isVisible = true
            binding.tvWarning.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            // The prefix and separator put one bullet on each line, so ["A", "B"] becomes "· A\n·
            // B".
            binding.tvWarning.text = list.joinToString(separator = "\n· ", prefix = "· ")
        }
    }

    private fun updateLadderHint(deposit: Api_NodeAUCTIONCLIENT_DepositPayingInfoV2) {
        // The hint is only for ladder deposits, and it is also hidden when `bidPriceQuotaDesc` is
        // null or empty.
        if (!DepositTypeChecker.isLadder(deposit.auctionDepositType)) {
            binding.tvLadderDepositHint.isVisible = false
        } else {
            if (deposit.ladderPayDepositInfo?.bidPriceQuotaDesc.isNullOrEmpty()) {
                binding.tvLadderDepositHint.isVisible = false
            } else {
                binding.tvLadderDepositHint.isVisible = true
                binding.tvLadderDepositHint.text = deposit.ladderPayDepositInfo?.bidPriceQuotaDesc
            }
        }
    }

    private fun updateDividerVisibility() {
        if (binding.tvLadderDepositHint.isVisible || binding.tvWarning.isVisible) {
            binding.viewRuleDivider.isVisible = true
        } else {
            binding.viewRuleDivider.isVisible = false
        }
    }

    /**
     * Used only for FINISHED activities. It returns 2 (log in) when no one is logged in. In every
     * other case it returns -1: a paid user sees `tvMore`, and an unpaid user sees a label that
     * does nothing.
     */
    private fun updateLoginOrMoreButton(deposit: Api_NodeAUCTIONCLIENT_DepositPayingInfoV2, context: Context, vm: EntranceDepositVM, callback: DepositActionCallback?): Int {
        var action = -1
        val isLogin = AppSession.getInstance().isLogin

        if (isLogin) {
            val isDepositPaid = isDepositPaid(deposit)
            if (isDepositPaid) {
                binding.tvMore.isVisible = true
                binding.tvPayDeposit.isVisible = false
                callback?.onTextShow(binding.tvMore.text.toString())
            } else {
                binding.tvMore.isVisible = false
                binding.tvPayDeposit.isVisible = true
                binding.tvPayDeposit.text = context.getString(R.string.yit_auction_unpaid_deposit)
                binding.tvPayDeposit.setTextColor(ContextCompat.getColor(binding.tvPayDeposit.context, R.color.color_c13b38))
                binding.tvPayDeposit.setStyle(
                        ContextCompat.getColor(binding.tvPayDeposit.context, R.color.white),
                        ContextCompat.getColor(binding.tvPayDeposit.context, R.color.white),
                        0.5f.dp(),
                        0f,
                        0f,
                        0f,
                        0f
                )
                binding.tvPayDeposit.setPadding(0, 5.0f.dp(), 0, 7.0f.dp())
            }
        } else {
            binding.tvMore.isVisible = false
            binding.tvPayDeposit.isVisible = true

            binding.tvPayDeposit.text = context.getString(R.string.yit_base_please_login)
            binding.tvPayDeposit.setTextColor(ContextCompat.getColor(binding.tvPayDeposit.context, R.color.color_C13B38))
            binding.tvPayDeposit.setStyle(
                    ContextCompat.getColor(binding.tvPayDeposit.context, R.color.white),
                    ContextCompat.getColor(binding.tvPayDeposit.context, R.color.color_C13B38),
                    0.5f.dp(),
                    2.0f.dp().toFloat(),
                    2.0f.dp().toFloat(),
                    2.0f.dp().toFloat(),
                    2.0f.dp().toFloat()
            )
            binding.tvPayDeposit.setPadding(19.0f.dp(), 5.0f.dp(), 19.0f.dp(), 7.0f.dp())
            action = 2
            // Attaches the login spm to the button so tracking can identify it. The same spm is
            // sent again on click in `handleDepositClick`.
            SpmHelper.setSpm(binding.tvPayDeposit, vm.auctionVenueBaseInfoVM?.spmCollective?.depositLoginSpm)
            callback?.onTextShow(binding.tvPayDeposit.text.toString())
        }
        return action
    }

    /**
     * Shows `tvMore` under the same paid rule as `isDepositPaid`, and hides it for deposit types
     * that are neither ladder nor fixed.
     */
    private fun updateMoreVisibility(deposit: Api_NodeAUCTIONCLIENT_DepositPayingInfoV2, callback: DepositActionCallback?) {
        binding.tvMore.isVisible = when (true) {
            DepositTypeChecker.isLadder(deposit.auctionDepositType) -> {
                (deposit.ladderPayDepositInfo?.userPaidDeposit ?: 0) > 0
            }
            DepositTypeChecker.isFix(deposit.auctionDepositType) -> {
                ("PAID" == deposit.fixDepositPayingInfo?.payingState)
            }
            else -> {
                false
            }
        }

        // The callback is told about the label only when `tvMore` ends up visible.
        if (binding.tvMore.isVisible) {
            callback?.onTextShow(binding.tvMore.text.toString())
        }
    }

    /**
     * Returns 1 only when the button is shown and `canPayDeposit` is true. Otherwise it returns
     * -1, so a tap on a grey button only runs the listeners.
     */
    private fun updatePayDepositButton(deposit: Api_NodeAUCTIONCLIENT_DepositPayingInfoV2, context: Context, callback: DepositActionCallback?): Int {
        var action = -1
        var isFullPayDeposit = when (true) {
            DepositTypeChecker.isLadder(deposit.auctionDepositType) -> {
                val info = deposit.ladderPayDepositInfo
                // A ladder deposit counts as fully paid when the paid amount equals the maximum.
                // Paid 500 with max 500 hides the button, and paid 200 with max 500 shows
                // "continue". If both values are null, Kotlin's nullable equality is true and the
                // button is also hidden.
                info?.userPaidDeposit == info?.maxDeposit
            }
            DepositTypeChecker.isFix(deposit.auctionDepositType) -> {
                val fixDeposit = ("PAID" == deposit.fixDepositPayingInfo?.payingState)
                fixDeposit
            }
            else -> {
                false
            }
        }
        if (isFullPayDeposit) {
            binding.tvPayDeposit.isVisible = false
            // A fully paid deposit hides the button and returns -1 before any style, text or
            // callback work.
            return action
        }
        binding.tvPayDeposit.isVisible = true
        // Payable deposits get the red filled style and action 1. Otherwise the button gets the
        // grey style and keeps -1.
        if (deposit.canPayDeposit) {
            binding.tvPayDeposit.setTextColor(ContextCompat.getColor(binding.tvPayDeposit.context, R.color.white))
            binding.tvPayDeposit.setStyle(ContextCompat.getColor(binding.tvPayDeposit.context, R.color.color_C13B38),
                    ContextCompat.getColor(binding.tvPayDeposit.context, R.color.color_C13B38),
                    0f.dp(), 2.0f.dp().toFloat(), 2.0f.dp().toFloat(), 2.0f.dp().toFloat(), 2.0f.dp().toFloat())
            action = 1
        } else {
            binding.tvPayDeposit.setTextColor(ContextCompat.getColor(binding.tvPayDeposit.context, R.color.white))
            binding.tvPayDeposit.setStyle(ContextCompat.getColor(binding.tvPayDeposit.context, R.color.color_cccccc),
                    ContextCompat.getColor(binding.tvPayDeposit.context, R.color.color_cccccc),
                    0f.dp(), 2.0f.dp().toFloat(), 2.0f.dp().toFloat(), 2.0f.dp().toFloat(), 2.0f.dp().toFloat())
        }

        binding.tvPayDeposit.text = when (true) {
            DepositTypeChecker.isLadder(deposit.auctionDepositType) -> {
                // A partly paid ladder deposit gets the "continue to pay" label with 12dp side
                // padding. Every other case gets the "pay to bid" label with 16dp.
                if ((deposit.ladderPayDepositInfo?.userPaidDeposit ?: 0) > 0) {
                    binding.tvPayDeposit.setPadding(12f.dp(), 5.0f.dp(), 12f.dp(), 7.0f.dp())
                    context.getString(R.string.yit_auction_continue_to_pay_deposit)
                } else {
                    binding.tvPayDeposit.setPadding(16f.dp(), 5.0f.dp(), 16f.dp(), 7.0f.dp())
                    context.getString(R.string.yit_auction_pay_deposit_to_bid)
                }
            }
            DepositTypeChecker.isFix(deposit.auctionDepositType) -> {
                binding.tvPayDeposit.setPadding(16f.dp(), 5.0f.dp(), 16f.dp(), 7.0f.dp())
                context.getString(R.string.yit_auction_pay_deposit_to_bid)
            }
            else -> {
                binding.tvPayDeposit.setPadding(16f.dp(), 5.0f.dp(), 16f.dp(), 7.0f.dp())
                context.getString(R.string.yit_auction_pay_deposit_to_bid)
            }
        }
        // Reports the label the button shows now, which is set just above.
        callback?.onTextShow(binding.tvPayDeposit.text.toString())
        return action
    }

    private fun updateDepositTexts(deposit: Api_NodeAUCTIONCLIENT_DepositPayingInfoV2, context: Context) {
        val textColor = when (true) {
            // `or` evaluates both sides without short-circuiting. The amount texts are red when
            // the deposit is paid or payable, and grey otherwise.
            isDepositPaid(deposit) or deposit.canPayDeposit -> {
                ContextCompat.getColor(context, R.color.color_c13b38)
            }
            else -> {
                ContextCompat.getColor(context, R.color.color_999999)
            }
        }
        binding.tvAlreadyPayDepositPrefix.setTextColor(textColor)
        binding.tvSymbolRmb.setTextColor(textColor)
        binding.tvDeposit.setTextColor(textColor)
        binding.tvDepositStart.setTextColor(textColor)
        binding.tvDepositPenalty.setTextColor(textColor)

        binding.tvAlreadyPayDepositPrefix.text = context.getString(R.string.yit_auction_already_paid) + " "
        binding.tvSymbolRmb.text = "¥ "
        // The " 起" suffix is reset to hidden before the type branches, because only the unpaid
        // ladder case turns it back on.
        binding.tvDepositStart.isVisible = false
        binding.tvDepositStart.text = " 起"

        // For a type that is neither ladder nor fixed, neither branch runs, and the visibility and
        // text of the prefix, amount and penalty views stay as an earlier bind left them.
        if (DepositTypeChecker.isLadder(deposit.auctionDepositType)) {
            val info = deposit.ladderPayDepositInfo
            val isPaidDeposit = (info?.userPaidDeposit ?: 0) > 0
            if (isPaidDeposit) {
                binding.tvAlreadyPayDepositPrefix.isVisible = true
            } else {
                binding.tvAlreadyPayDepositPrefix.isVisible = false
            }
            // The paid amount is shown once something is paid, otherwise the base deposit. With 0
            // paid and a base of 1000, the card shows the formatted 1000 with the " 起" suffix and
            // no "already paid" prefix.
            val realPrice = if (isPaidDeposit) info?.userPaidDeposit else deposit.baseDeposit
            binding.tvDeposit.text = PriceFormatter.format(realPrice ?: 0)
            binding.tvDepositPenalty.isVisible = false

            if (!isPaidDeposit) {
                binding.tvDepositStart.isVisible = true
            } else {
                binding.tvDepositStart.isVisible = false
            }

        } else if (DepositTypeChecker.isFix(deposit.auctionDepositType)) {
            val isPaidDeposit = ("PAID" == deposit.fixDepositPayingInfo?.payingState)
            val depositMultiple = deposit.fixDepositPayingInfo?.depositMultiple ?: 0
            val realPrice = deposit.fixDepositPayingInfo?.userDeposit ?: 0
            if (isPaidDeposit) {
                binding.tvAlreadyPayDepositPrefix.isVisible = true
            } else {
                binding.tvAlreadyPayDepositPrefix.isVisible = false
            }

            // A multiple below 2, including a missing one (which defaults to 0), shows only
            // `userDeposit`. With base 500 and multiple 3, the penalty text reads " (¥" +
            // formatted 500 + "x3)" after the amount.
            if (depositMultiple < 2) {
                binding.tvDeposit.text = PriceFormatter.format(realPrice)
                binding.tvDepositPenalty.isVisible = false
            } else {
                binding.tvDeposit.text = PriceFormatter.format(realPrice)
                binding.tvDepositPenalty.isVisible = true
                binding.tvDepositPenalty.text = " (¥${PriceFormatter.format(deposit.baseDeposit)}x${depositMultiple})"
            }
        }
    }

    /**
     * A ladder deposit is paid when `userPaidDeposit` is above zero (null counts as 0). A fixed
     * deposit is paid when its state is "PAID". Any other type is never paid.
     */
    private fun isDepositPaid(deposit: Api_NodeAUCTIONCLIENT_DepositPayingInfoV2) =
            when (true) {
                DepositTypeChecker.isLadder(deposit.auctionDepositType) -> (deposit.ladderPayDepositInfo?.userPaidDeposit ?: 0) > 0
                DepositTypeChecker.isFix(deposit.auctionDepositType) -> ("PAID" == deposit.fixDepositPayingInfo?.payingState)
                else -> false
            }

    /**
     * Records the "look" click with the venue's spm, then opens the deposit detail page from the
     * clicked view's context.
     */
    private fun trackLookClick(view: View, vm: EntranceDepositVM) {
        BiTracker.get().trackClick(view, vm.auctionVenueBaseInfoVM?.spmCollective?.depositLookSpm)
        AuctionNavigator.openDepositDetail(view.context)
    }


    /**
     * Action 1 records the pay click. It then checks the login session again at click time and
     * opens login if the user is logged out. Ladder deposits go straight to the auction page. For
     * other types, any unpaid lot orders first show a dialog whose positive button opens the pay
     * list. Action 2 records the login click and opens login. Any other value does nothing.
     */
    private fun handleDepositClick(action: Int, view: View, deposit: Api_NodeAUCTIONCLIENT_DepositPayingInfoV2?, venueBaseInfoVM: AuctionVenueBaseInfoVM?, context: Context) {
        when (action) {
            1 -> {
                BiTracker.get().trackClick(view, venueBaseInfoVM?.spmCollective?.depositPaycSpm)
                if (!AppSession.getInstance().isLogin) {
                    AuctionNavigator.openLogin(context)
                } else if (DepositTypeChecker.isLadder(deposit?.auctionDepositType)) {
                    openAuctionActivity(deposit, view)
                } else {
                    val count = deposit?.unPaidLotOrderCount ?: 0
                    if (count > 0) {
                        val builder = DialogBuilder.Builder(context)
                        builder.setType(1)
                        builder.setMessage("您有${count}笔拍卖订单待支付\n请先支付订单再缴纳保证金")
                        builder.setNegativeButton("知道了", null)
                        builder.setPositiveButton("前往支付", GoToPayListener)
                        builder.show()
                    } else {
                        openAuctionActivity(deposit, view)
                    }
                }
            }
            2 -> {
                BiTracker.get().trackClick(view, venueBaseInfoVM?.spmCollective?.depositLoginSpm)
                AuctionNavigator.openLogin(context)
            }
        }
    }

    /**
     * A stateless singleton shared by every dialog. It opens the pay list from the context of the
     * tapped button.
     */
    private object GoToPayListener : View.OnClickListener {
        override fun onClick(v: View) {
            AuctionNavigator.openPayList(v.context)
        }
    }

    /**
     * Opens the auction only when the view's context is a `BaseActivity` and the id is nonzero. A
     * null deposit or null id gives 0, so the tap does nothing.
     */
    private fun openAuctionActivity(deposit: Api_NodeAUCTIONCLIENT_DepositPayingInfoV2?, view: View) {
        val activityId = deposit?.amActivityId ?: 0
        val context = view.context
        if (context is BaseActivity && activityId != 0) {
            AuctionNavigator.openAuction(context, activityId)
        }
    }
}

/**
 * File-private helper that turns a dp value into whole pixels through `DisplayUtils`. The result
 * is an Int, which is why the corner values above add `.toFloat()`.
 */
private fun Float.dp(): Int = DisplayUtils.dpToPx(this)

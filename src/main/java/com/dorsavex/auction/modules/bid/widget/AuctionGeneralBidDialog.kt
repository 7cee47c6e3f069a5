/*
 * Shows a bottom-sheet bid panel for one auction lot. startBidding stores the ids, sends the user
 * to login if needed, then fetches the lot detail through the view model. On success the detail is
 * bound to the deposit, price and button views, and only bindLotInfo calls show(). On failure
 * handleBidMessage turns the error code into a page, a confirm dialog or a reminder request. The
 * plus and minus buttons move a step count held in a BidRemindChecker made for each fetched
 * detail; submitting sends that count and its total markup to AuctionApi.bid and reports the
 * result through the optional BidCallback.
 */
package com.dorsavex.auction.modules.bid.widget

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorsavex.auction.AuctionNavigator
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionLayoutGeneralBidDialogBinding
import com.dorsavex.auction.data.remote.api.AuctionApi
import com.dorsavex.auction.modules.details.model.AuctionDetail
import com.dorsavex.auction.modules.details.helper.BidRemindChecker
import com.dorsavex.auction.modules.details.viewmodel.AuctionBidViewModel
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_MyAuctionBriefInfo
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.m.app.client.api.resp.Api_NodeAuctionDetailRespV3
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiCallback2
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.theme.ThemeColors
import com.milania.common.base.BaseActivity
import com.milania.common.base.app.AppSession
import com.milania.common.service.remind.api.RemindApi as ReminderApi
import com.milania.utils.DensityUtils
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.ToastUtils
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.SizedTextSpan
import com.milania.navigator.Navigator

/**
 * Takes a BaseActivity rather than a plain Context because loading indicators, confirm dialogs and
 * navigation all go through mActivity.
 */
public class AuctionGeneralBidDialog(
    private val mActivity: BaseActivity,
    private val auctionBidViewModel: AuctionBidViewModel,
) : BottomSheetDialog(mActivity, R.style.bottom_sheet_dialog_transparent_theme) {

    /**
     * Request ids used by the fetch, the bid and the reminder calls. They stay 0 until
     * startBidding sets them, and a 0 in any of them makes startBidding stop with a toast.
     */
    private var auctionId: Int = 0
    private var lotId: Int = 0
    private var sessionId: Int = 0
    /**
     * Price the caller last saw. bindLotInfo compares it with the fetched currentPrice, and any
     * difference changes the title and calls onPriceChanged.
     */
    private var maxBidPrice: Int = 0
    /**
     * Every call on this listener is null-safe, so a dialog started with null still works but
     * reports nothing back.
     */
    private var bidCallback: AuctionActivityBidDialog.BidCallback? = null

    /**
     * Inflated when the dialog is constructed, so the views exist before init sets the root as
     * content.
     */
    private val binding = YitAuctionLayoutGeneralBidDialogBinding.inflate(layoutInflater)


    /**
     * Only the content and the close button are set up here; everything that depends on lot data
     * waits for a fetched detail.
     */
    init {
        setContentView(binding.root)
        bindClose()
    }

    /**
     * The state is set after super.show so the sheet opens fully expanded rather than at its peek
     * height.
     */
    override fun show() {
        super.show()
        val behavior = behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Deposit is bound first and lot info last, because bindLotInfo is the step that calls show()
     * or dismiss().
     */
    private fun bindDetail(detail: AuctionDetail) {
        bindDeposit(detail.myDepositInfo, detail)
        bindLotInfo(detail)
    }

    private fun bindClose() {
        binding.closeButton.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                // Closing only dismisses the sheet; no callback is told.
                dismiss()
            }
        })
    }

    /**
     * The activity's loading indicator starts in onStart and is cleared with dismissDialogs in
     * both onSuccess and onError.
     */
    private fun fetchAuctionDetail() {
        auctionBidViewModel.asyncGetAuctionInfoForGeneralBidDialog(auctionId, lotId, sessionId, object : ApiCallback<AuctionDetail>() {
            override fun onStart() {
                super.onStart()
                mActivity.showDefaultLoading()
            }

            override fun onSuccess(model: AuctionDetail) {
                super.onSuccess(model)
                mActivity.dismissDialogs()
                bindDetail(model)
            }

            override fun onError(e: SimpleMsg?) {
                super.onError(e)
                mActivity.dismissDialogs()
                // The sheet has not been shown at this point, so errors are reported through the
                // activity's dialogs and toasts.
                handleBidMessage(e)
            }
        }
        )
    }

    /**
     * Callers use this entry point instead of show(). It records the arguments in fields, which
     * the later fetch, bid, retry and reminder calls read.
     */
    fun startBidding(
        auctionId: Int,
        lotId: Int,
        sessionId: Int,
        maxBidPrice: Int,
        bidCallback: AuctionActivityBidDialog.BidCallback?,
    ) {
        this.auctionId = auctionId
        this.lotId = lotId
        this.sessionId = sessionId
        this.maxBidPrice = maxBidPrice
        this.bidCallback = bidCallback
        // A 0 id counts as missing. The fields are already overwritten at this point, and the
        // sheet is never shown in this case.
        if (this.auctionId == 0 || this.lotId == 0 || this.sessionId == 0) {
            ToastUtils.showToast("参数错误")
            return
        }
        val session = AppSession.getInstance()
        // When the user is not logged in, the fetch runs only after login reports true. A false
        // result leaves the dialog unfetched and unshown.
        if (!session.isLogin) {
            AuctionNavigator.login(mActivity, null) { result ->
                if (result) {
                    fetchAuctionDetail()
                }
            }
            return
        }
        fetchAuctionDetail()
    }

    /**
     * Example: with totalValidDeposit 500 and unLimitedBidPriceQuota false, the deposit row is
     * shown and the main container is pushed down 70dp. A deposit of 0 or less, or an unlimited
     * quota, hides the row and sets that top margin to 0. The exposure event fires on every bind.
     */
    private fun bindDeposit(info: Api_AUCTIONCLIENT_MyAuctionBriefInfo, detail: AuctionDetail) {

        /**
         * 事件类型：曝光事件
         */
        SAStat.exposeActivity(mActivity, "e_2022042323370646", buildEventMore(detail))
        if (info.totalValidDeposit <= 0 || info.unLimitedBidPriceQuota) {
            binding.depositAccountLayout.visibility = View.GONE
            val bigContainerLayoutLp = binding.bigContainerLayout.layoutParams as MarginLayoutParams
            bigContainerLayoutLp.setMargins(
                bigContainerLayoutLp.leftMargin,
                0,
                bigContainerLayoutLp.rightMargin,
                bigContainerLayoutLp.bottomMargin
            )
            // The params are assigned back so the view takes the new margin; changing the object
            // alone does not request a layout.
            binding.bigContainerLayout.layoutParams = bigContainerLayoutLp
        } else {
            binding.depositAccountLayout.visibility = View.VISIBLE
            val bigContainerLayoutLp = binding.bigContainerLayout.layoutParams as MarginLayoutParams
            bigContainerLayoutLp.setMargins(
                bigContainerLayoutLp.leftMargin,
                DensityUtils.dip2px(70F),
                bigContainerLayoutLp.rightMargin,
                bigContainerLayoutLp.bottomMargin
            )
            binding.bigContainerLayout.layoutParams = bigContainerLayoutLp
            // Shows the remaining quota, not the total deposit that chose this branch.
            binding.remainDepositText.text = "¥" + PriceFormatter.format(info.remainBidPriceQuota)
        }
    }

    /**
     * Price is currentPrice plus markupAmount times the checker's step count. For example, 1000
     * plus 50 times 3 steps shows 1150.
     */
    private fun bindBidPrice(detail: AuctionDetail, remindChecker: BidRemindChecker) {
        val price =
            detail.lotAuctionInfo.lotBasicInfo.currentPrice + detail.lotAuctionInfo.lotBasicInfo.markupAmount * remindChecker.currentAddBidTimes
        binding.bidPriceText.paint.isFakeBoldText = true
        binding.bidPriceText.text = PriceFormatter.format(price)
        // With zero remaining chances the hint text is left unchanged; bindLotInfo dismisses the
        // sheet in that case.
        if (detail.lotAuctionInfo.remainingAdditionalTimes == 0) {
            return
        }
        // A negative value means an ordinary bid round, where the hint always states the step
        // count and markup in the highlight colour.
        if (detail.lotAuctionInfo.remainingAdditionalTimes < 0) {
            //非追加环节
            val bidAddTimes = remindChecker.currentAddBidTimes
            binding.bidHintText.setTextColor(ThemeColors.highlight)
            binding.bidHintText.text =
                "已加" + bidAddTimes + "手，加价幅度¥" + PriceFormatter.format(detail.lotAuctionInfo.lotBasicInfo.markupAmount)
        } else {
            //追加环节
            val bidAddTimes = remindChecker.currentAddBidTimes
            val spanTextBuilder = SpanTextBuilder()
            // In the additional round a count of 0 shows a prompt to press plus in the normal
            // colour; a count above 0 is shown in the highlight colour.
            if (bidAddTimes == 0) {
                val bidAddTimesSpanText = SizedTextSpan("点击\"+\"追加，")
                bidAddTimesSpanText.setColor(ThemeColors.normal)
                spanTextBuilder.append(bidAddTimesSpanText)
            } else {
                val bidAddTimesSpanText = SizedTextSpan("已加" + bidAddTimes + "手，")
                bidAddTimesSpanText.setColor(ThemeColors.highlight)
                spanTextBuilder.append(bidAddTimesSpanText)
            }
            val bidAddPriceSpanText =
                SizedTextSpan("加价幅度¥" + PriceFormatter.format(detail.lotAuctionInfo.lotBasicInfo.markupAmount))
            bidAddPriceSpanText.setColor(ThemeColors.highlight)
            spanTextBuilder.append(bidAddPriceSpanText)
            // The two spans are joined into one styled text, with the markup part always in the
            // highlight colour.
            binding.bidHintText.text = spanTextBuilder.build()
        }
    }

    /**
     * Opens the URL from the deposit info, tells the caller through onDeposit, then closes the
     * sheet without placing a bid.
     */
    private fun openDepositPage(info: Api_AUCTIONCLIENT_MyAuctionBriefInfo) {
        Navigator.open(
            context,
            info.payDepositUrl
        )
        bidCallback?.onDeposit()
        dismiss()
    }

    /**
     * A new checker is made for each fetched detail, so the step count starts fresh on each fetch.
     * The plus, minus and submit listeners all capture this same checker and detail.
     */
    private fun bindLotInfo(detail: AuctionDetail) {
        val remindChecker = BidRemindChecker(detail)

        binding.bidAddView.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {

                /**
                 * 事件名称：追加出价通用出价弹层：+ 被点击
                 * 事件类型：点击事件
                 * 加手类型 event_seat_type加手加号/减号
                 * 按钮文案 event_text_label按钮文案
                 */
                SAStat.clickActivity(mActivity,"e_2021060113284362", buildEventMore(detail).putKv("event_seat_type","加号")
                    .putKv("event_text_label", binding.auctionBidSubText.text.toString()))

                // Plus always asks for one more step; addBidTimes decides whether the step is
                // allowed.
                addBidTimes(1, detail, remindChecker)
            }
        }
        )
        binding.bidCutView.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                val eventMore = buildEventMore(detail)
                /**
                 * 事件名称：追加出价通用出价弹层：- 被点击
                 * 事件类型：点击事件
                 * 加手类型 event_seat_type加手加号/减号
                 * 按钮文案 event_text_label按钮文案
                 */
                SAStat.clickActivity(mActivity,"e_2021060113284362", eventMore.putKv("event_seat_type","减号")
                    .putKv("event_text_label", binding.auctionBidSubText.text.toString()))
                // Minus always asks for one step fewer; cutBidTimes refuses it when canCut is
                // false.
                cutBidTimes(1, detail, remindChecker)
            }
        }
        )
        binding.bidTitleText.paint.isFakeBoldText = true
        /**
         * 如果剩余追加机会次数为0，那么不可以继续出价
         * 如果剩余追加机会次数小于0，那么只能正常出价
         * 如果剩余追加机会次数大于0，那么可以追加出价，切换到追加出价的界面
         */
        if (detail.lotAuctionInfo.remainingAdditionalTimes == 0) {
            ToastUtils.showToast("当前你的出价已处于最高，请勿频繁出价~")
            dismiss()
        } else if (detail.lotAuctionInfo.remainingAdditionalTimes < 0) {
            //非追加环节

            /**
             * 事件类型：曝光事件
             * */
            SAStat.exposeActivity(mActivity,"e_2021060113133151", buildEventMore(detail))

            binding.bidTitleText.text = "出价"
            binding.additionalBidHintText.visibility = View.GONE
            // An ordinary round begins by applying one step, while the additional round below
            // applies none.
            setBidTimes(1, detail, remindChecker)
            // show() is called only here and in the additional branch, so zero remaining chances
            // never shows the sheet.
            show()
        } else {
            //追加环节

            /**
             * 事件类型：曝光事件
             * */
            SAStat.exposeActivity(mActivity,"e_2021060113133151", buildEventMore(detail))
            binding.bidTitleText.text = "追加出价"
            //如果保证金不足，那么也不展示提示
            if (remindChecker.isDepositInsufficient) {
                binding.additionalBidHintText.visibility = View.GONE
            } else {
                binding.additionalBidHintText.visibility = View.VISIBLE
                binding.additionalBidHintText.text =
                    ("您的出价当前已处于领先\n追加机会仅" + detail.lotAuctionInfo.remainingAdditionalTimes
                            + "次，请谨慎使用追加机会")
            }
            // Passes zero steps, the case for which bindBidPrice shows the plus-press prompt in
            // the hint.
            setBidTimes(0, detail, remindChecker)
            show()
        }
        // Example: the caller saw 1000 but the fetch returns 1100. The title becomes the
        // raise-on-highest wording with 1100, and the caller gets onPriceChanged. This runs after
        // show(), so the title changes on an already visible sheet.
        if (maxBidPrice != detail.lotAuctionInfo.lotBasicInfo.currentPrice) {
            //已经有人出价了哟
            val price = PriceFormatter.format(
                detail.lotAuctionInfo.lotBasicInfo.currentPrice
            )
            binding.bidTitleText.text = "在最高出价 RMB $price 上加价"
            bidCallback?.onPriceChanged()
        }
        //如果保证金剩余不足，那么不可以出价，按钮显示去缴纳
        if (remindChecker.isDepositInsufficient) {
            // Both branches style the same button the same way and differ only in its text, click
            // action and exposure event. In the deposit-short case the button stays enabled so the
            // user can tap through to pay.
            binding.run {
                auctionBidSubText.text = "保证金不足，去缴纳"
                auctionBidSubText.textSize = 14F
                auctionBidSubText.setTextColor(ContextCompat.getColor(auctionBidSubText.context, R.color.white))
                auctionBidSubText.setSolidColor(ContextCompat.getColor(auctionBidSubText.context, R.color.color_C13B38))
                auctionBidSubText.isEnabled = true
                auctionBidSubText.setOnClickListener(object : SafeClickListener() {
                    override fun onSafeClick(v: View) {
                        /**
                         * 事件名称：追加出价通用出价弹层：去缴纳 被点击
                         * 事件类型：点击事件
                         */
                        SAStat.clickActivity(mActivity, "e_2022072917552023")
                        // Uses the deposit info from this same detail, so the URL opened is the
                        // one fetched with it.
                        openDepositPage(detail.myDepositInfo)
                    }
                })
            }

            /**
             * 事件类型：曝光事件
             * 状态描述：此事件为“保证金不足，去缴纳”按钮
            */
            SAStat.exposeActivity(mActivity,"e_2022072917543630")
        }else{
            binding.run {
                // The label comes from the checker, which built it from this detail.
                auctionBidSubText.text = remindChecker.submitBidBtnText
                auctionBidSubText.textSize = 14F
                auctionBidSubText.setTextColor(ContextCompat.getColor(auctionBidSubText.context, R.color.white))
                auctionBidSubText.setSolidColor(ContextCompat.getColor(auctionBidSubText.context, R.color.color_C13B38))
                auctionBidSubText.isEnabled = true
                auctionBidSubText.setOnClickListener(object : SafeClickListener() {
                    override fun onSafeClick(v: View) {
                        submitBid(detail, remindChecker)
                    }
                })
            }
        }
        // The bottom margin depends on the verified tip: 0 when the tip row is shown under the
        // button, 15dp when it is hidden. A null tip is treated as empty.
        val submitBtnLp = binding.auctionBidSubText.layoutParams as MarginLayoutParams
        val verifiedTip = detail.lotAuctionInfo.userVerifiedTip ?: ""
        if (verifiedTip.isNotEmpty()) {
            binding.userVerifiedInfoLayout.visibility = View.VISIBLE
            binding.userVerifiedInfoText.text = verifiedTip
            submitBtnLp.setMargins(submitBtnLp.leftMargin, submitBtnLp.topMargin, submitBtnLp.rightMargin, 0)
        } else {
            binding.userVerifiedInfoLayout.visibility = View.GONE
            submitBtnLp.setMargins(submitBtnLp.leftMargin, submitBtnLp.topMargin, submitBtnLp.rightMargin, DensityUtils.dip2px(15F))
        }
        binding.auctionBidSubText.setLayoutParams(submitBtnLp)
    }

    /**
     * Only the sign of remainingAdditionalTimes matters here. A positive value maps to the
     * additional-bid label, and zero or negative to the plain bid label; a null detail counts as
     * 0.
     */
    private fun buildEventMore(detail: AuctionDetail?): SAStat.EventMore {
        val remainingAdditionalTimes = detail?.lotAuctionInfo?.remainingAdditionalTimes ?: 0
        val eventMore = SAStat.EventMore.build()
        if (remainingAdditionalTimes == 0) {
            eventMore.putKv("event_bu_type", "出价")
        } else if (remainingAdditionalTimes < 0) {
            eventMore.putKv("event_bu_type", "出价")
        } else {
            eventMore.putKv("event_bu_type", "追加出价")
        }
        return eventMore
    }

    /**
     * Sets only the starting state. It applies newAddTimes through addStep without checking canAdd
     * first, then paints both buttons and the price.
     */
    private fun setBidTimes(
        newAddTimes: Int,
        detail: AuctionDetail,
        remindChecker: BidRemindChecker,
    ) {
        remindChecker.addStep(newAddTimes)
        if (remindChecker.canAdd(newAddTimes)) {
            binding.bidAddView.setBackgroundResource(R.drawable.yit_auction_bg_general_bid_enable)
        } else {
            binding.bidAddView.setBackgroundResource(R.drawable.yit_auction_bg_general_bid_disable)
            // The toast is shown only when the checker supplies text; an empty string disables the
            // button without a message.
            val disableToastText = remindChecker.disableAddBidToast
            if (disableToastText.isNotEmpty()) {
                ToastUtils.showToast(disableToastText)
            }
        }
        if (remindChecker.canCut()) {
            binding.bidCutView.setBackgroundResource(R.drawable.yit_auction_bg_general_bid_enable)
        } else {
            binding.bidCutView.setBackgroundResource(R.drawable.yit_auction_bg_general_bid_disable)
        }
        bindBidPrice(detail, remindChecker)
    }

    /**
     * canAdd is checked before and after the step. The first check refuses a step that is not
     * allowed. The second greys out plus once the next step would fail, so the limit shows before
     * the user reaches it.
     */
    private fun addBidTimes(
        addTimes: Int,
        detail: AuctionDetail,
        remindChecker: BidRemindChecker,
    ) {
        if (remindChecker.canAdd(addTimes)) {
            remindChecker.addStep(addTimes)
            if (remindChecker.canAdd(addTimes)) {
                binding.bidAddView.setBackgroundResource(R.drawable.yit_auction_bg_general_bid_enable)
            } else {
                binding.bidAddView.setBackgroundResource(R.drawable.yit_auction_bg_general_bid_disable)
                val disableToastText = remindChecker.disableAddBidToast
                if (disableToastText.isNotEmpty()) {
                    ToastUtils.showToast(disableToastText)
                }
            }
        } else {
            binding.bidAddView.setBackgroundResource(R.drawable.yit_auction_bg_general_bid_disable)
            val disableToastText = remindChecker.disableAddBidToast
            if (disableToastText.isNotEmpty()) {
                ToastUtils.showToast(disableToastText)
            }
        }
        // The minus state is worked out again after every plus, because an added step can change
        // what canCut returns.
        if (remindChecker.canCut()) {
            binding.bidCutView.setBackgroundResource(R.drawable.yit_auction_bg_general_bid_enable)
        } else {
            binding.bidCutView.setBackgroundResource(R.drawable.yit_auction_bg_general_bid_disable)
        }
        bindBidPrice(detail, remindChecker)
    }

    /**
     * Works like addBidTimes for the minus button, but shows no toast when a cut is refused. Plus
     * is painted again from canAdd because removing a step can change whether another may be
     * added.
     */
    private fun cutBidTimes(
        cutTimes: Int,
        detail: AuctionDetail,
        remindChecker: BidRemindChecker,
    ) {
        if (remindChecker.canCut()) {
            remindChecker.cutStep(cutTimes)
            if (remindChecker.canCut()) {
                binding.bidCutView.setBackgroundResource(R.drawable.yit_auction_bg_general_bid_enable)
            } else {
                binding.bidCutView.setBackgroundResource(R.drawable.yit_auction_bg_general_bid_disable)
            }
        } else {
            binding.bidCutView.setBackgroundResource(R.drawable.yit_auction_bg_general_bid_disable)
        }
        if (remindChecker.canAdd(cutTimes)) {
            binding.bidAddView.setBackgroundResource(R.drawable.yit_auction_bg_general_bid_enable)
        } else {
            binding.bidAddView.setBackgroundResource(R.drawable.yit_auction_bg_general_bid_disable)
        }
        bindBidPrice(detail, remindChecker)
    }

    private fun submitBid(detail: AuctionDetail, remindChecker: BidRemindChecker) {
        /**
         * 事件名称：追加出价通用出价弹层：出价/追加出价 被点击
         * 事件类型：点击事件
         * 按钮文案 event_text_label按钮文案
         */
        SAStat.clickActivity(mActivity,"e_2021060113185552", buildEventMore(detail).putKv("event_text_label", binding.auctionBidSubText.text.toString()))

        // A refused submit shows the checker's reason and keeps the sheet open so the user can
        // adjust the steps.
        if (!remindChecker.canSubmit()) {
            ToastUtils.showToast(remindChecker.submitBidResultStr)
            return
        }
        val addTimes = remindChecker.currentAddBidTimes
        // Example: 2 steps with a markup of 50 sends addTimes 2 and an extra amount of 100,
        // together with the current price from this detail. The last flag is true only in the
        // additional round.
        val markupAmount = detail.lotAuctionInfo.lotBasicInfo?.markupAmount ?: 0
        AuctionApi.bid(
            auctionId,
            lotId,
            sessionId,
            addTimes,
            addTimes * markupAmount,
            detail.lotAuctionInfo.lotBasicInfo?.currentPrice ?: 0,
            detail.lotAuctionInfo.remainingAdditionalTimes > 0,
            object : ApiCallback<Api_BoolResp?>() {
                // Unlike the fetch callback, these overrides do not call super.
                override fun onStart() {
                    mActivity.showLoadingWithText("请稍等")
                }

                override fun onSuccess(model: Api_BoolResp?) {
                    mActivity.dismissDialogs()
                    // A null response counts as failure; the sheet closes either way.
                    if (model != null && model.value) {
                        ToastUtils.showToast("出价成功")
                        bidCallback?.onBidSuccess()
                    } else {
                        ToastUtils.showToast("出价失败")
                    }
                    dismiss()
                }

                override fun onError(message: SimpleMsg?) {
                    mActivity.dismissDialogs()
                    // The sheet is dismissed before any error dialog, so the confirm dialogs
                    // appear over the activity.
                    dismiss()
                    // Offers the general deposit page instead of this lot's payDepositUrl.
                    if (message?.type == 52210006) {
                        //拍卖保证金不足
                        mActivity.showConfirmDialogWithGravity("",
                            message.content, Gravity.CENTER, "前往支付", { v ->
                                AuctionNavigator.openDepositPage(mActivity)
                            }, "知道了") { v ->
                            dismiss()
                        }
                    } else if (message?.type == 52210003 || message?.type == 52200003) {
                        // For these two codes, the retry button builds a new dialog with the same
                        // ids and callback, so it fetches fresh data instead of reusing this
                        // closed sheet.
                        mActivity.showConfirmDialogWithGravity("",
                            message.content, Gravity.CENTER, "继续出价", { v ->
                                AuctionGeneralBidDialog(mActivity, auctionBidViewModel).startBidding(auctionId, lotId, sessionId, maxBidPrice, bidCallback)
                            }, "知道了") { v ->
                            dismiss()
                        }
                    } else {
                        // Any other code, including a null message, shows the content with only an
                        // acknowledge button.
                        mActivity.showConfirmDialogWithGravity("",
                            message?.content, Gravity.CENTER, "", null, "知道了") { v -> dismiss() }
                    }
                }
            }
        )
    }

    /**
     * Handles errors from the detail fetch, when nothing has been bound or shown yet. 1988 opens
     * the lot's deposit page and reports it as a deposit request, 1989 offers the deposit payment page,
     * and 1990 offers a reminder. Any other error only shows its text.
     */
    private fun handleBidMessage(e: SimpleMsg?) {
        if (e?.type == 1988) {
            // Opens the auction page rather than a URL, yet reports onDeposit in the same way
            // openDepositPage does.
            AuctionNavigator.openAuctionPage(mActivity, auctionId, sessionId)
            bidCallback?.onDeposit()
            dismiss()
        } else if (e?.type == 1989) {
            mActivity.showConfirmDialogWithGravity("",
                e.content, Gravity.CENTER, "前往支付", { v ->
                    AuctionNavigator.openDepositPage(mActivity)
                }, "知道了") { v ->
                dismiss()
            }
        } else if (e?.type == 1990) {
            // If arg is missing or of another type, the reminder receives an empty state and shows
            // the plain success toast.
            val detail = e.arg as? Api_NodeAuctionDetailRespV3
            mActivity.showConfirmDialogWithGravity("",
                e.content, Gravity.CENTER, "提醒我", { v -> setReminder(auctionId, lotId, sessionId, detail?.auctionInfo?.auctionState ?: "") }, "知道了") { v -> dismiss() }
        } else {
            ToastUtils.showToast(e?.content)
        }
    }

    /**
     * Registers an AUCTION reminder for these ids; auctionState only chooses the toast wording.
     * INIT gets the message about both notices, BIDDING the end-time notice, and any other value,
     * including empty, a plain confirmation.
     */
    private fun setReminder(auctionId: Int, lotId: Int, sessionId: Int, auctionState: String) {
        ReminderApi.setRemind(
            "AUCTION",
            auctionId,
            lotId,
            sessionId,
            object : ApiCallback2<Boolean?>() {
                override fun onStart() {
                    mActivity.showDefaultLoading()
                }

                override fun onSuccess(success: Boolean?) {
                    mActivity.dismissDialogs()
                    // Only an explicit true counts as success; false or null shows the not-applied
                    // toast and skips onReminderSet.
                    if(success == true) {
                        if(TextUtils.equals(auctionState,"INIT")) {
                            ToastUtils.showToast("提醒成功，消息将分别于活动开始前10\n分钟、结束前30分钟通知您")
                        }else if(TextUtils.equals(auctionState,"BIDDING")) {
                            ToastUtils.showToast("提醒成功，消息将于结束前30分钟通知您")
                        }else {
                            ToastUtils.showToast("提醒成功")
                        }
                        bidCallback?.onReminderSet()
                    }else {
                        ToastUtils.showToast("设置未生效")
                    }
                }

                // Errors only clear the loading indicator and show a toast; no callback is told.
                override fun onError(e: SimpleMsg?) {
                    mActivity.dismissDialogs()
                    ToastUtils.showToast(e?.content)
                }
            })
    }
}

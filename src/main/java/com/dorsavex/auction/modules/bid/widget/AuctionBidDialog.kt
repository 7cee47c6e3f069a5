/*
 * Runs the auction bid flow in a bottom sheet. bid() stores the lot ids and the price the caller
 * last saw, checks login, then requestBidDetail() loads the bid detail through the view model. On
 * success, showBidDetail() sets up either a first bid or an additional bid and opens the sheet. On
 * failure, handleBidDetailError() branches on the message code. The plus and minus buttons go
 * through refreshBidViews(), which steps a shared BidTools counter and redraws price and button
 * states. The submit button calls submitBid(). Outcomes reach the caller through
 * BidDialogCallback, and the id fields must be set by bid() before any request reads them.
 */
package com.dorsavex.auction.modules.bid.widget

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorsavex.auction.AuctionNavigator
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.DialogAuctionBidviewBinding
import com.dorsavex.auction.modules.details.data.BidDetailInfo
import com.dorsavex.auction.modules.details.tools.BidTools
import com.dorsavex.auction.modules.details.tools.BidToolsFactory
import com.dorsavex.auction.modules.details.viewmodel.AuctionBidViewModel
import com.dorsavex.auction.net.api.bid.AuctionBidApi
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.m.app.client.api.resp.Api_NodeAuctionDetailRespV3
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.bi.BiTracker
import com.milania.bi.BiViewHelper
import com.milania.common.base.BaseActivity
import com.milania.common.base.app.AppSession
import com.milania.common.utils.LoginHelper
import com.milania.common.net.api.remind.RemindApi
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.SAStatEvent
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.ToastUtils

/**
 * mActivity supplies navigation, the loading indicators and alert dialogs, and auctionBidViewModel
 * loads the bid detail. A single instance can be reused, because every bid() call overwrites the
 * id fields and showBidDetail replaces the click listeners.
 */
class AuctionBidDialog(
    private val mActivity: BaseActivity,
    private val auctionBidViewModel: AuctionBidViewModel
) : BottomSheetDialog(mActivity, R.style.yit_auction_custom_bottom_sheet_dialog_theme) {

    /**
     * Inflated when the dialog is built and set as content in init, so every view reference is
     * live before any method runs.
     */
    private val dialogAuctionBidviewBinding = DialogAuctionBidviewBinding.inflate(layoutInflater)

    /**
     * bid() overwrites all four of these fields. A zero in any id stops bid() with a
     * parameter-error toast.
     */
    var activityId = 0 // 活动id
    var spuId = 0
    var skuId = 0
    /**
     * Holds the price the caller last showed. showBidDetail compares it with the server's current
     * price to find out whether someone else has bid in the meantime.
     */
    var currentPrice = 0 // 当前价

    /**
     * Stays null until the first showBidDetail. Stat events built while it is null count as a
     * first bid, because buildStatEvent treats missing remaining times as 0.
     */
    private var detailData: BidDetailInfo? = null

    /**
     * Replaced on every bid() call. It stays null when the caller passes none, and every
     * notification uses a safe call.
     */
    var onBidDialogCallBack: BidDialogCallback? = null

    init {
        setContentView(dialogAuctionBidviewBinding.root)

        initView()
    }

    override fun show() {
        super.show()
        // Forces the sheet fully open instead of stopping at the behaviour's collapsed height, so
        // the whole bid panel is visible at once.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun initView() {
        dialogAuctionBidviewBinding.btnAuctionBidClose.setOnClickListener {
            dismiss()
        }
        dialogAuctionBidviewBinding.viewAuctionBidInfo.setOnClickListener {
            AuctionNavigator.openBidInfoPage(mActivity, activityId, spuId, skuId)
        }
        // The deposit hint tracks a click, opens the deposit page and tells the callback before it
        // dismisses. The tracked texts are read from the views while they still show the current
        // hint and button label.
        dialogAuctionBidviewBinding.clLadderDepositHint.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStatEvent.trackClick(
                    "e_2021060113093128", buildStatEvent(detailData)
                        .putKv("event_text_describe", dialogAuctionBidviewBinding.tvLadderDepositHint.text.toString())
                        .putKv("event_text_label", dialogAuctionBidviewBinding.tvAuctionBidSub.text.toString())
                )
                AuctionNavigator.openDepositPage(mActivity, activityId)
                onBidDialogCallBack?.onDialogDismissed()
                dismiss()
            }
        })
    }

    /**
     * Tags every stat event with the bid kind and the spu id. For example, 2 remaining additional
     * times gives 追加出价, while 0, a negative count or missing detail gives 出价.
     */
    private fun buildStatEvent(detailData: BidDetailInfo?): SAStatEvent.SAStatEventMore {
        val lotAuctionInfo = detailData?.lotAuctionInfo
        val additionalTimes = lotAuctionInfo?.remainingAdditionalTimes ?: 0

        return SAStatEvent.SAStatEventMore.build()
            .apply {
                if (additionalTimes == 0 || additionalTimes < 0) {
                    putKv("event_bu_type", "出价")
                } else {
                    putKv("event_bu_type", "追加出价")
                }
                putKv("event_spu_id", spuId.toString())
            }
    }

    /**
     * Routes a failed detail load by code. 1988 goes straight to the deposit page, 1989 offers
     * payment, 1990 offers a reminder and anything else shows a toast. silent only suppresses the
     * 1990 alert. The other branches still navigate or show a message, and a null msg falls
     * through to the toast.
     */
    private fun handleBidDetailError(msg: SimpleMsg?, silent: Boolean) {
        if (msg?.code == 1988) {
            AuctionNavigator.openDepositPage(mActivity, activityId)
            onBidDialogCallBack?.onDialogDismissed()
            dismiss()
        } else if (msg?.code == 1989) {
            // 弹出报价未支付的框
            mActivity.showAlertDialog(
                "", msg.message, Gravity.CENTER,
                "前往支付",
                View.OnClickListener {
                    BiTracker.get().track(
                        BiViewHelper.create(
                            it,
                            "s3892.s3895.activityid-$activityId+productid-$spuId"
                        )
                    )
                    AuctionNavigator.openPayPage(mActivity)

                }, "知道了",
                View.OnClickListener {
                    BiTracker.get().track(
                        BiViewHelper.create(
                            it,
                            "s3892.s803.activityid-$activityId+productid-$spuId"
                        )
                    )
                    dismiss()
                }
            )
        } else if (msg?.code == 1990) {
            if (silent) {
                //静默时不打扰用户
                return
            }
            // The safe cast yields null when the arg is not a detail response. The tracking keys
            // and the reminder type then fall back to empty strings.
            val auctionDetail = msg.arg as? Api_NodeAuctionDetailRespV3

            mActivity.showAlertDialog(
                "", msg.message, Gravity.CENTER,
                "提醒我",
                View.OnClickListener {
                    BiTracker.get()
                        .track(
                            BiViewHelper.create(
                                it,
                                auctionDetail?.spmCollective?.notStartMask_remind ?: ""
                            )
                        )
                    // The auction state is passed as the reminder type, and requestRemind picks
                    // its success text from it.
                    requestRemind(
                        activityId,
                        spuId,
                        skuId,
                        auctionDetail?.auctionInfo?.auctionState ?: ""
                    )
                }, "知道了",
                View.OnClickListener {
                    BiTracker.get()
                        .track(
                            BiViewHelper.create(
                                it,
                                auctionDetail?.spmCollective?.notStartMask_know ?: ""
                            )
                        )
                    dismiss()
                }
            )
        } else {
            ToastUtils.show(msg?.message)
        }
    }

    /**
     * Registers an auction reminder. onStart shows loading, and both outcomes hide it. The success
     * text depends on remindType: INIT mentions both notices, BIDDING only the end notice, and any
     * other value gets a generic line. onRemindSet fires only when the server returns true.
     */
    private fun requestRemind(activityId: Int, spuId: Int, skuId: Int, remindType: String) {
        RemindApi.addRemind(
            "AUCTION", activityId, spuId, skuId, object : ApiCallback<Boolean>() {

                override fun onSuccess(resp: Boolean?) {
                    mActivity.hideLoading()
                    if (resp == true) {
                        val message = if (TextUtils.equals(remindType, "INIT")) {
                            "提醒成功，消息将分别于活动开始前10\n分钟、结束前30分钟通知您"
                        } else if (TextUtils.equals(remindType, "BIDDING")) {
                            "提醒成功，消息将于结束前30分钟通知您"
                        } else {
                            "提醒成功"
                        }
                        ToastUtils.show(message)

                        onBidDialogCallBack?.onRemindSet()

                    } else {
                        ToastUtils.show("设置未生效")
                    }
                }

                override fun onStart() {
                    mActivity.showLoading()
                }

                override fun onFailure(msg: SimpleMsg?) {
                    mActivity.hideLoading()
                    ToastUtils.show(msg?.message)
                }
            }
        )

    }

    /**
     * Builds a fresh BidTools for this detail. The plus, minus and submit listeners all capture
     * that one instance, so the hand count chosen with the buttons is the one submitted.
     */
    private fun showBidDetail(detail: BidDetailInfo) {
        val tools = BidToolsFactory.create(detail)

        val remainingAdditionalTimes = detail.lotAuctionInfo.remainingAdditionalTimes

        // Set before any refreshBidViews call, because the ladder-deposit exposure event reads
        // detailData.
        detailData = detail

        dialogAuctionBidviewBinding.llAuctionBidAddLayout.setOnClickListener {
            // Steps the count first, so the tracked submit label reflects the refreshed state.
            refreshBidViews(1, detail, tools)
            SAStatEvent.trackClick(
                "e_2021060113284362", buildStatEvent(detail)
                    .putKv("event_seat_type", "加号")
                    .putKv("event_text_label", dialogAuctionBidviewBinding.tvAuctionBidSub.text.toString())
            )

        }
        dialogAuctionBidviewBinding.llAuctionBidCutLayout.setOnClickListener {
            refreshBidViews(-1, detail, tools)
            SAStatEvent.trackClick(
                "e_2021060113284362", buildStatEvent(detail)
                    .putKv("event_seat_type", "减号")
                    .putKv("event_text_label", dialogAuctionBidviewBinding.tvAuctionBidSub.text.toString())
            )

        }

        // 0 remaining times gets a toast and a dismiss without the sheet ever being shown.
        // Negative means a normal first bid, and positive means additional bids are still allowed.
        if (remainingAdditionalTimes == 0) {
            ToastUtils.show("当前你的出价已处于最高，请勿频繁出价~")
            dismiss()

        } else if (remainingAdditionalTimes < 0) {
            SAStatEvent.trackExposure(
                mActivity.getCurrentPageUrl(), "e_2021060113133151",
                buildStatEvent(detail)
            )

            // 出价
            show()

            dialogAuctionBidviewBinding.tvAuctionBidTitle.text = "出价"
            dialogAuctionBidviewBinding.tvAuctionBidSub.text = "确认出价"
            dialogAuctionBidviewBinding.tvAuctionBidTip.visibility = View.GONE
            dialogAuctionBidviewBinding.tvAuctionBidDesc.text =
                "1手加价幅度￥${PriceFormatter.format(detail.lotAuctionInfo.lotBasicInfo.markupAmount)}\n" +
                    " 最高可加${detail.lotAuctionInfo.maxMarkupMultiple}手"

            // The first bid passes step 1, so the panel opens already one increment in.
            refreshBidViews(1, detail, tools)

        } else {
            SAStatEvent.trackExposure(
                mActivity.getCurrentPageUrl(), "e_2021060113133151",
                buildStatEvent(detail)
            )

            // 追加出价
            show()

            dialogAuctionBidviewBinding.tvAuctionBidTitle.text = "追加出价"
            dialogAuctionBidviewBinding.tvAuctionBidSub.text = "追加出价"
            dialogAuctionBidviewBinding.tvAuctionBidTip.visibility = View.VISIBLE
            dialogAuctionBidviewBinding.tvAuctionBidTip.text =
                "您的出价当前已处于领先\n追加机会仅${remainingAdditionalTimes}次，请谨慎使用追加机会"
            dialogAuctionBidviewBinding.tvAuctionBidDesc.text =
                "加价幅度￥${PriceFormatter.format(detail.lotAuctionInfo.lotBasicInfo.markupAmount)}\n" +
                    " 最高可追加${detail.lotAuctionInfo.maxMarkupMultiple}手"

            // An additional bid passes step 0, which redraws the views without changing the count.
            refreshBidViews(0, detail, tools)

        }

        // If the caller saw a different price, for example 100 while the detail now says 120, the
        // tip is forced visible with the new base price. This overwrites the additional-bid tip
        // text, and onPriceChanged is reported.
        if (currentPrice != detail.lotAuctionInfo.lotBasicInfo.currentPrice) {
            dialogAuctionBidviewBinding.tvAuctionBidTip.visibility = View.VISIBLE
            dialogAuctionBidviewBinding.tvAuctionBidTip.text =
                "在最高出价\u00a5${PriceFormatter.format(detail.lotAuctionInfo.lotBasicInfo.currentPrice)}上加价"
            onBidDialogCallBack?.onPriceChanged()
        }

        // Created once per detail. Each submit click rewrites its parameters with the latest hand
        // count before tracking.
        val subView = BiViewHelper.create(dialogAuctionBidviewBinding.tvAuctionBidSub, "s3072.s3066")

        dialogAuctionBidviewBinding.tvAuctionBidSub.setOnClickListener {
            subView.bizParameter.put(
                "currentprice",
                detail.lotAuctionInfo.lotBasicInfo.currentPrice.toString()
            )
            subView.bizParameter.put(
                "addhands",
                tools.currentAddBidTimes.toString()
            )
            subView.bizParameter.put(
                "onehandprice",
                detail.lotAuctionInfo.lotBasicInfo.markupAmount.toString()
            )

            BiTracker.get().track(subView)

            // 提交出价
            submitBid(detail, tools)
        }
    }

    /**
     * The boolean from changeAddBidTimes(step) decides whether plus stays active, and canCut
     * decides minus. Disabled buttons get the grey drawable and also stop being clickable.
     */
    private fun refreshBidViews(step: Int, detail: BidDetailInfo, tools: BidTools) {
        dialogAuctionBidviewBinding.apply {
            if (tools.changeAddBidTimes(step)) {
                tvAuctionBidAddIcon.setBackgroundResource(R.drawable.bg_bid_tools_sel)
                tvAuctionBidAddIcon.setTextColor(Color.WHITE)
                llAuctionBidAddLayout.isClickable = true
            } else {
                tvAuctionBidAddIcon.setBackgroundResource(R.drawable.bg_bid_tools_nor)
                tvAuctionBidAddIcon.setTextColor(
                    ContextCompat.getColor(tvAuctionBidAddIcon.context, R.color.color_cccccc)
                )
                llAuctionBidAddLayout.isClickable = false
            }

            if (tools.canCut()) {
                tvAuctionBidCutIcon.setBackgroundResource(R.drawable.bg_bid_tools_sel)
                tvAuctionBidCutIcon.setTextColor(Color.WHITE)
                llAuctionBidCutLayout.isClickable = true
            } else {
                tvAuctionBidCutIcon.setBackgroundResource(R.drawable.bg_bid_tools_nor)
                tvAuctionBidCutIcon.setTextColor(
                    ContextCompat.getColor(tvAuctionBidCutIcon.context, R.color.color_cccccc)
                )
                llAuctionBidCutLayout.isClickable = false
            }

            tvAuctionBidTimes.text = tools.bidTimesText
            // Previews the resulting bid as the base price plus one markup per chosen hand. For
            // example, 1000 + 50 × 3 shows 1150.
            tvAuctionBidCurrentPrice.text = PriceFormatter.format(
                detail.lotAuctionInfo.lotBasicInfo.currentPrice
                        + detail.lotAuctionInfo.lotBasicInfo.markupAmount * tools.currentAddBidTimes
            )

            // Submit is enabled only when the tools allow it. Its label comes from the tools, not
            // from the title branch in showBidDetail.
            tvAuctionBidSub.isEnabled = tools.canSubmit()
            tvAuctionBidSub.text = tools.submitBidBtnText

            // Inside the binding's apply, this resolves to the dialog's context.
            val context = context
            val contentStr = tools.getLadderDepositHint(context)
            // An empty hint hides the deposit row. Otherwise the icon turns dark when submitting
            // is allowed and red when it is not. An exposure event is sent on every refresh while
            // the hint is shown, including each plus or minus tap.
            if (contentStr.isNotEmpty()) {
                clLadderDepositHint.visibility = View.VISIBLE
                tvLadderDepositHint.text = contentStr
                if (tools.canSubmit()) {
                    tvLadderDepositHintIcon.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                } else {
                    tvLadderDepositHintIcon.setTextColor(ContextCompat.getColor(context, R.color.color_C13B38))
                }
                SAStatEvent.trackExposure(
                    mActivity.getCurrentPageUrl(), "e_2021060113064947",
                    buildStatEvent(detailData)
                        .putKv("event_text_describe", contentStr.toString())
                        .putKv("event_text_label", tvAuctionBidSub.text.toString())
                )
            } else {
                clLadderDepositHint.visibility = View.GONE
            }
        }
    }

    /**
     * The click is tracked even if validation then fails. An invalid state only shows the tools'
     * message and sends nothing.
     */
    private fun submitBid(detail: BidDetailInfo, tools: BidTools) {
        SAStatEvent.trackClick(
            "e_2021060113185552", buildStatEvent(detail)
                .putKv("event_text_label", dialogAuctionBidviewBinding.tvAuctionBidSub.text.toString())
        )

        if (!tools.isSubmitValid()) {
            ToastUtils.show(tools.getSubmitBidResultStr())
            return
        }

        val addtime = tools.currentAddBidTimes
        // The bid increment sent to the server is markup times hands. For example, 50 × 3 sends
        // 150, and a missing basic info gives 0.
        val fixedPrice = (detail.lotAuctionInfo.lotBasicInfo?.markupAmount ?: 0) * addtime

        // The last flag marks the request as an additional bid whenever remaining times are
        // positive.
        AuctionBidApi.submitBid(
            activityId,
            spuId,
            skuId,
            addtime,
            fixedPrice,
            detail.lotAuctionInfo.lotBasicInfo?.currentPrice ?: 0,
            detail.lotAuctionInfo.remainingAdditionalTimes > 0,
            object : ApiCallback<Api_BoolResp>() {

                override fun onSuccess(resp: Api_BoolResp?) {
                    mActivity.hideLoading()
                    if (resp?.value == true) {
                        //出价成功
                        ToastUtils.show("出价成功")

                        onBidDialogCallBack?.onBidSucceeded()
                    } else {
                        ToastUtils.show("出价失败")
                        //出价失败
                    }
                    // The sheet closes after any server reply, whether it succeeded or failed.
                    dismiss()
                }

                override fun onStart() {
                    //loading
                    mActivity.showProgress("请稍等")
                }

                override fun onFailure(msg: SimpleMsg?) {
                    mActivity.hideLoading()
                    // The sheet is dismissed before the failure alert appears. The alert's own
                    // dismiss calls then target this already-closed dialog.
                    dismiss()
                    when {
                        msg?.code == 52210006 -> {
                            mActivity.showAlertDialog(
                                "", msg.message, Gravity.CENTER,
                                "前往支付",
                                View.OnClickListener {
                                    AuctionNavigator.openPayPage(mActivity)
                                }, "知道了",
                                View.OnClickListener {
                                    dismiss()
                                }
                            )
                        }
                        // For these two codes, continuing opens a brand-new dialog that reruns
                        // bid() with the same ids, the stored currentPrice and the same callback.
                        msg?.code == 52210003 || msg?.code == 52200003 -> {
                            mActivity.showAlertDialog(
                                "", msg.message, Gravity.CENTER,
                                "继续出价",
                                View.OnClickListener {
                                    //重新走一遍出价流程
                                    AuctionBidDialog(mActivity, auctionBidViewModel).bid(
                                        activityId, spuId, skuId,
                                        currentPrice, onBidDialogCallBack
                                    )
                                }, "知道了",
                                View.OnClickListener {
                                    dismiss()
                                }
                            )

                        }
                        else -> {
                            mActivity.showAlertDialog(
                                "", msg?.message, Gravity.CENTER,
                                "", null,
                                "知道了",
                                View.OnClickListener {
                                    dismiss()
                                }
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * onPriceChanged, onBidSucceeded and onRemindSet must be implemented. onDialogDismissed is
     * optional and only fires when the flow leaves for the deposit page.
     */
    abstract class BidDialogCallback {
        abstract fun onPriceChanged()
        abstract fun onBidSucceeded()
        abstract fun onRemindSet()
        open fun onDialogDismissed() {
        }
    }

    //<editor-fold desc="bid">
    fun bid(
        activityId: Int,
        spuId: Int,
        skuId: Int,
        currentPrice: Int,
        onBidDialogCallBack: BidDialogCallback?,
        silent: Boolean = false
    ) {
        // The fields are stored before validation, so they hold the passed values even when the
        // check below rejects them.
        this.activityId = activityId
        this.spuId = spuId
        this.skuId = skuId
        this.currentPrice = currentPrice
        this.onBidDialogCallBack = onBidDialogCallBack

        if (activityId == 0 || spuId == 0 || skuId == 0) {
            ToastUtils.show("参数错误")
            return
        }

        val session = AppSession.getInstance()
        // When logged out, the detail request waits for login. A failed or cancelled login simply
        // ends the flow.
        if (!session.isLogin) {
            AuctionNavigator.requireLogin(
                mActivity, null,
                object : LoginHelper.LoginCallback {
                    override fun onLoginResult(success: Boolean) {
                        if (success) {
                            requestBidDetail(silent)
                        }
                    }
                }
            )
        } else {
            requestBidDetail(silent)
        }

    }

    /**
     * Reads the id fields, so it relies on bid() having set them first. silent only hides the
     * loading indicator and the 1990 alert, while hideLoading is still called on both outcomes.
     */
    fun requestBidDetail(silent: Boolean) {
        auctionBidViewModel.loadBidDetail(activityId, spuId, skuId, object : ApiCallback<BidDetailInfo>() {

            override fun onSuccess(t: BidDetailInfo) {
                super.onSuccess(t)
                mActivity.hideLoading()
                showBidDetail(t)
            }

            override fun onStart() {
                super.onStart()
                if (!silent) {
                    mActivity.showLoading()
                }
            }

            override fun onFailure(msg: SimpleMsg?) {
                super.onFailure(msg)
                mActivity.hideLoading()
                handleBidDetailError(msg, silent)
            }
        })
    }
    //</editor-fold>
}

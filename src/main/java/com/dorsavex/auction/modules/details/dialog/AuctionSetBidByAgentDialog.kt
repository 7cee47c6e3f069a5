/*
 * Shows a bottom sheet where a signed-in user picks how many markup steps to add over a lot's
 * current price and submits that as a proxy bid. The caller first passes ids, a DetailDialogHelper
 * and three callbacks to setupBidAgent. That method checks login, fetches the lot's auction info,
 * and only then wires the controls and shows the sheet. Plus and minus buttons move an
 * AddBidCounter, and each move restyles both buttons and recomputes the price as current price
 * plus markup times steps. Confirming requires the agreement box, posts that same price, dismisses
 * the sheet and branches on the server's validState into a queued success dialog, a confirm dialog
 * or a toast.
 */
package com.dorsavex.auction.modules.details.dialog

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorsavex.auction.AuctionNavigator
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionLayoutSetBidByAgentDialogBinding
import com.dorsavex.auction.modules.bid.widget.AuctionResultDialog
import com.dorsavex.auction.modules.details.api.AuctionBidApi
import com.dorsavex.auction.modules.details.counter.AddBidCounter
import com.dorsavex.auction.modules.details.helper.DetailDialogHelper
import com.dorsavex.auction.modules.details.helper.DetailDialogTask
import com.dorsavex.auction.AuctionStates.AuctionStateUtils
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_LotAuctionInfo
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_SetProxyBidResult
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_ValidSetProxyBidResult
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.theme.ThemeColors
import com.milania.common.base.BaseActivity
import com.milania.common.base.app.AppSession
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.SimpleMsgUtils
import com.milania.common.utils.ToastUtils
import com.milania.common.utils.TypefaceUtils
import com.milania.navigator.Navigator

/**
 * Keeps the hosting BaseActivity so it can show and clear the activity's loading indicator and tie
 * analytics events to it.
 */
class AuctionSetBidByAgentDialog(private val activity: BaseActivity) :
    BottomSheetDialog(activity, R.style.bottom_sheet_dialog_transparent_theme) {

    /**
     * Inflated once at construction; every view lookup in the dialog goes through this binding.
     */
    private val binding = YitAuctionLayoutSetBidByAgentDialogBinding.inflate(layoutInflater)

    /**
     * Ids stay 0 until setupBidAgent accepts non-zero values; buildEventMore reads them each time
     * it is called.
     */
    private var activityId: Int = 0
    private var spuId: Int = 0
    private var lotId: Int = 0
    /**
     * Null until setupBidAgent stores it; while null, a SUCCESS result queues nothing because the
     * call goes through a safe call.
     */
    private var detailTaskManager: DetailDialogHelper? = null
    /**
     * Defaults are no-op lambdas, so the dialog can invoke them without null checks even if
     * setupBidAgent returned early.
     */
    private var showBidCallback: () -> Unit = {}
    private var succeedCallback: () -> Unit = {}
    private var dismissCallback: () -> Unit = {}

    init {
        // Content is set before setupBidAgent runs, so the views exist when listeners are bound
        // later.
        setContentView(binding.root)
        initPaints()
    }

    override fun show() {
        super.show()
        // Forces the sheet fully expanded on every show instead of letting it open at its peek
        // height.
        val behavior = this.behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun initPaints() {
        // Title and confirm label get a synthetic bold on their paint, and the price uses the DIN
        // medium typeface.
        val paint = binding.tvBidTitle.paint
        paint.isFakeBoldText = true
        TypefaceUtils.setTypefaceDINMedium(binding.tvBidPrice)
        val rPaint = binding.rtvConfirmBidByAgent.paint
        rPaint.isFakeBoldText = true
    }

    /**
     * 更新出价价格
     */
    private fun updateBidPriceLabels(lotDetail: Api_AUCTIONCLIENT_LotAuctionInfo, currentAddBidManager: AddBidCounter) {
        //基准价=当前拍卖价格+加价幅度*已加次数，
        val addTime = currentAddBidManager.currentAddBidTimes

        val lotBasicInfo = lotDetail.lotBasicInfo
        // For example, currentPrice 1000, markupAmount 50 and 3 steps give 1150. submitProxyBid
        // repeats this formula, so the two must change together.
        val basePrice = lotBasicInfo.currentPrice + lotBasicInfo.markupAmount * addTime
        binding.tvBidPrice.text = PriceFormatter.format(basePrice)
        // The hint shows the same step count that went into the price.
        binding.tvBidHint.text = "已加${addTime}手"
    }


    /**
     * 检查协议是否勾选
     */
    private fun checkAgreementAndSubmit(lotDetail: Api_AUCTIONCLIENT_LotAuctionInfo, currentAddBidManager: AddBidCounter) {
        // The stage for analytics depends only on whether the state is preheat; every other state
        // is reported as bidding.
        val saleStage =
            if (AuctionStateUtils.isPreheat(lotDetail.auctionState)) "预热中" else "竞拍中"
        val add = currentAddBidManager.currentAddBidTimes
        // The click is logged before the agreement check, so it is recorded even when submission
        // is blocked.
        SAStat.clickActivity(
            activity,
            "e_2022092917002643",
            buildEventMore()
                .putKv("event_sale_state", saleStage)
                .putKv("event_text_describe", "加${add}手")
        )
        // Submission only proceeds when the agreement is ticked; otherwise a toast asks the user
        // to agree to the proxy bid agreement and the sheet stays open.
        if (binding.agreementLayout.isChecked) {
            submitProxyBid(lotDetail, currentAddBidManager)
        } else {
            ToastUtils.showToast("请勾选同意《代理出价协议》")
        }
    }

    /**
     * 代理出价请求结果
     */
    private fun onSetBidResult(
        lotDetail: Api_AUCTIONCLIENT_LotAuctionInfo,
        price: Int,
        addBidNum: Int,
        setProxyBidResult: Api_AUCTIONCLIENT_SetProxyBidResult
    ) {
        // The sheet is dismissed before the result is inspected, so every outcome below, including
        // a null result, appears with the sheet already closed.
        this.dismiss()

        val result = setProxyBidResult.result
        // A null inner result is treated as missing data and shows the generic null-data message.
        if (result == null) {
            ToastUtils.showToast(SimpleMsgUtils.getNullDataSimpleMsg().content)
            return
        }
        // Only these four validState values give feedback; any other value leaves the user with
        // just the closed sheet.
        when (result.validState) {
            "SUCCESS" -> {
                // Success is not shown here but queued on the detail dialog helper, carrying the
                // submitted price and step count for the follow-up dialog.
                detailTaskManager?.addTask(ProxyBidSucceedTask(lotDetail, price, addBidNum))
            }
            "LIMIT_BID_PRICE_QUOTA" -> {
                // Quota limit: the confirm dialog shows the server's failure reason, and its
                // action logs a click and opens the deposit page link from the result.
                val dialog = ConfirmDialog(context)
                dialog.setContent("当前无法使用代理出价", result.failedReason, "前往补充保证金") {
                    SAStat.clickActivity(
                        activity,
                        "e_2022092917142775",
                        buildEventMore().putKv("event_text_label", "前往补充保证金")
                    )
                    Navigator.navigate(context, result.proxyPayDepositPageLink)
                }
                dialog.show()
                SAStat.exposeActivity(
                    activity,
                    "e_2022092917100801",
                    buildEventMore().putKv("event_text_label", "前往补充保证金")
                )
            }
            "PROXY_DEAL_LINE" -> {
                // Proxy deadline passed: the dialog's action logs a click and hands off to the
                // caller's regular bid flow through showBidCallback.
                val dialog = ConfirmDialog(context)
                dialog.setContent("代理出价已截止", result.failedReason, "前往出价") {
                    SAStat.clickActivity(
                        activity,
                        "e_2022092917142775",
                        buildEventMore().putKv("event_text_label", "前往出价")
                    )
                    this.showBidCallback()
                }
                dialog.show()
                SAStat.exposeActivity(
                    activity,
                    "e_2022092917100801",
                    buildEventMore().putKv("event_text_label", "前往出价")
                )
            }
            "OTHER_REASON" -> {
                // Any other reason is shown only as a toast of failedReason.
                ToastUtils.showToast(result.failedReason)
            }
        }
    }

    /**
     * 提交代理出价
     */
    private fun submitProxyBid(
        lotDetail: Api_AUCTIONCLIENT_LotAuctionInfo,
        currentAddBidManager: AddBidCounter
    ) {
        val addTime = currentAddBidManager.currentAddBidTimes

        val lotBasicInfo = lotDetail.lotBasicInfo
        // The price is recomputed from the counter at submit time with the same formula as
        // updateBidPriceLabels, so the posted price matches what the sheet displays.
        val price = lotBasicInfo.currentPrice + lotBasicInfo.markupAmount * addTime
        // Sends activityId and lotId stored by setupBidAgent; spuId is not part of this request.
        AuctionBidApi.api.setProxyBid(activityId, lotId, price, object : ApiCallback<Api_AUCTIONCLIENT_SetProxyBidResult>() {
            override fun onSuccess(result: Api_AUCTIONCLIENT_SetProxyBidResult?) {
                super.onSuccess(result)
                // A null response shows the null-data toast but leaves the sheet open, unlike
                // onSetBidResult, which dismisses first.
                if (result == null) {
                    ToastUtils.showToast(SimpleMsgUtils.getNullDataSimpleMsg().content)
                } else {
                    // addTime is passed on so the success task can report the step count.
                    onSetBidResult(lotDetail, price, addTime, result)
                }
            }

            override fun onFinish() {
                super.onFinish()
            }

            override fun onError(msg: SimpleMsg?) {
                super.onError(msg)
                // Errors only toast the message, and the sheet stays open.
                ToastUtils.showToast(msg?.content)
            }

        })
    }

    /**
     * 绑定点击事件
     */
    private fun bindClickListeners(
        lotDetail: Api_AUCTIONCLIENT_LotAuctionInfo,
        validSetProxyBidResult: Api_AUCTIONCLIENT_ValidSetProxyBidResult
    ) {
        // Clicks on the agreement checkbox are only logged; its checked state is read when the
        // user confirms.
        binding.agreementLayout.setCheckBtnOnClickListener {
            SAStat.clickActivity(
                activity,
                "e_2022092917055687",
                buildEventMore()
            )
        }
        // The rule text and its icon both open the same proxy rule page.
        binding.tvBidByAgentRule.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                openProxyRule(validSetProxyBidResult)
            }
        })

        binding.itvBidByAgentRule.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                openProxyRule(validSetProxyBidResult)
            }
        })

        // The confirm button uses the preheat colour in preheat and the auction colour in any
        // other state.
        val state = lotDetail.auctionState
        if (AuctionStateUtils.isPreheat(state)) {
            binding.rtvConfirmBidByAgent.setSolidColor(ThemeColors.preheatColor)
        } else {
            binding.rtvConfirmBidByAgent.setSolidColor(ThemeColors.auctionColor)
        }

        // Each successful load builds a new counter from the lot info and shares it with the plus,
        // minus and confirm listeners, so all three see the same step count.
        val addNumCal = AddBidCounter(lotDetail)
        binding.viewBidAdd.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickActivity(
                    activity,
                    "e_2022092916573012",
                    buildEventMore().putKv("event_text_label", "加号")
                )
                // Each press moves one step; setBidButtonStyle disables a button when the counter
                // reports no further move, which blocks more presses.
                applyAddStep(1, lotDetail, addNumCal)
            }
        })

        binding.viewBidCut.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickActivity(
                    activity,
                    "e_2022092916573012",
                    buildEventMore().putKv("event_text_label", "减号")
                )
                applyCutStep(1, lotDetail, addNumCal)
            }
        })


        binding.rtvConfirmBidByAgent.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                checkAgreementAndSubmit(lotDetail, addNumCal)
            }
        })

        // One increase is applied before showing, so the initial price, hint and button states
        // come from the counter after one step.
        applyAddStep(1, lotDetail, addNumCal)

        // The sheet is shown only here, after auction info loads; a failed or null load leaves it
        // hidden.
        this.show()
        SAStat.exposeActivity(activity, "e_2022092916450976", buildEventMore())
    }

    /**
     * Logs the click, then opens proxyRuleUrl from the validation result passed into
     * setupBidAgent.
     */
    private fun openProxyRule(validSetProxyBidResult: Api_AUCTIONCLIENT_ValidSetProxyBidResult) {
        SAStat.clickActivity(activity, "e_2022092917065188", buildEventMore())
        Navigator.navigate(context, validSetProxyBidResult.proxyRuleUrl)
    }

    /**
     * 执行加手
     */
    private fun applyAddStep(increment: Int, lotDetail: Api_AUCTIONCLIENT_LotAuctionInfo, currentAddBidManager: AddBidCounter) {
        // After the counter changes, both buttons are restyled from canIncrease(1) and
        // canDecrease, then the labels are refreshed; applyCutStep follows the same order.
        currentAddBidManager.increase(increment)
        setBidButtonStyle(binding.viewBidAdd, lotDetail.auctionState, currentAddBidManager.canIncrease(1))
        setBidButtonStyle(binding.viewBidCut, lotDetail.auctionState, currentAddBidManager.canDecrease())
        updateBidPriceLabels(lotDetail, currentAddBidManager)
    }

    /**
     * 执行减手
     */
    private fun applyCutStep(decrement: Int, lotDetail: Api_AUCTIONCLIENT_LotAuctionInfo, currentAddBidManager: AddBidCounter) {
        currentAddBidManager.decrease(decrement)
        setBidButtonStyle(binding.viewBidAdd, lotDetail.auctionState, currentAddBidManager.canIncrease(1))
        setBidButtonStyle(binding.viewBidCut, lotDetail.auctionState, currentAddBidManager.canDecrease())
        updateBidPriceLabels(lotDetail, currentAddBidManager)
    }

    /**
     * 设置加手减手按钮样式
     */
    private fun setBidButtonStyle(viewBidCut: View, saleState: String, enable: Boolean) {
        // Receives both the plus and minus views. Preheat uses the green enabled background and
        // other states the default one; the disabled background is the same for both.
        if (AuctionStateUtils.isPreheat(saleState)) {
            if (enable) {
                viewBidCut.setBackgroundResource(R.drawable.yit_auction_bg_general_bid_enable_green)
            } else {
                viewBidCut.setBackgroundResource(R.drawable.yit_auction_bg_general_bid_disable)
            }
        } else {
            if (enable) {
                viewBidCut.setBackgroundResource(R.drawable.yit_auction_bg_general_bid_enable)
            } else {
                viewBidCut.setBackgroundResource(R.drawable.yit_auction_bg_general_bid_disable)
            }
        }
        // Disabling the view blocks clicks as well as changing its look.
        viewBidCut.isEnabled = enable
    }

    /**
     * 设置代理出价弹窗
     */
    fun setupBidAgent(
        activityId: Int,
        spuId: Int,
        lotId: Int,
        validSetProxyBidResult: Api_AUCTIONCLIENT_ValidSetProxyBidResult,
        detailDialogTaskManager: DetailDialogHelper,
        showBidDialog: () -> Unit,
        setBidByAgentSucceedCallback: () -> Unit,
        auctionSetBidByAgentSucceedDialogDismissCallback: () -> Unit
    ) {
        // Any zero id aborts with a parameter-error toast before anything is stored or loaded, so
        // the sheet is not shown.
        if (activityId == 0 || spuId == 0 || lotId == 0) {
            ToastUtils.showToast("参数错误")
            return
        }

        // Stored for later use by submitProxyBid, buildEventMore and the success task.
        this.activityId = activityId
        this.spuId = spuId
        this.lotId = lotId
        this.detailTaskManager = detailDialogTaskManager
        this.showBidCallback = showBidDialog
        this.succeedCallback = setBidByAgentSucceedCallback
        this.dismissCallback = auctionSetBidByAgentSucceedDialogDismissCallback

        // Close logs a click and dismisses the sheet.
        binding.itvClose.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickActivity(activity, "e_2022092917080577", buildEventMore())
                this@AuctionSetBidByAgentDialog.dismiss()
            }
        })


        val session = AppSession.getInstance()
        if (!session.isLogin()) {
            // If the user is not logged in, loading waits for the login flow and runs only when it
            // reports success; otherwise the sheet stays unshown.
            AuctionNavigator.requireLogin(context, null, { success ->
                if (success) {
                    loadAuctionInfo(activityId, spuId, lotId, validSetProxyBidResult)
                }
            })
        } else {
            loadAuctionInfo(activityId, spuId, lotId, validSetProxyBidResult)
        }
    }

    /**
     * Each successful call rebinds every listener and replaces the counter with a new one.
     */
    fun loadAuctionInfo(
        activityId: Int,
        spuId: Int,
        lotId: Int,
        validSetProxyBidResult: Api_AUCTIONCLIENT_ValidSetProxyBidResult
    ) {
        AuctionBidApi.api.getAuctionInfo(activityId, spuId, lotId, object : ApiCallback<Api_AUCTIONCLIENT_LotAuctionInfo>() {
            override fun onSuccess(auctionDetail: Api_AUCTIONCLIENT_LotAuctionInfo?) {
                super.onSuccess(auctionDetail)
                if (auctionDetail == null) {
                    ToastUtils.showToast(SimpleMsgUtils.getNullDataSimpleMsg().content)
                } else {
                    bindClickListeners(auctionDetail, validSetProxyBidResult)
                }
            }

            // Shows the activity's loading indicator while the request runs; onFinish clears it
            // through dismissDialogs.
            override fun onStart() {
                super.onStart()
                activity.showDefaultLoading()
            }

            override fun onError(msg: SimpleMsg?) {
                super.onError(msg)
                ToastUtils.showToast(msg?.content)
            }

            override fun onFinish() {
                super.onFinish()
                activity.dismissDialogs()
            }
        })
    }

    /**
     * Every analytics event carries the activity and spu ids as strings, and callers add their own
     * keys to the returned builder.
     */
    private fun buildEventMore() =
        SAStat.EventMore.build().putKv("event_activity_id", activityId.toString())
            .putKv("event_spu_id", spuId.toString())

    /**
     * Deferred success action that runs when the DetailDialogHelper executes it; as an inner class
     * it reads the dialog's ids and callbacks.
     */
    private inner class ProxyBidSucceedTask(
        val lotDetail: Api_AUCTIONCLIENT_LotAuctionInfo,
        val basePrice: Int,
        val addCount: Int
    ) : DetailDialogTask {
        override fun execute() {
            // Shows the result dialog with the lot state and submitted price; its action logs the
            // step count.
            val dialog = BidTimesDialog(context)
            dialog.setup(lotDetail.auctionState, basePrice) {
                SAStat.clickActivity(
                    activity,
                    "e_2022092917181124",
                    buildEventMore().putKv("event_text_label", "加${addCount}手")
                )
            }
            // Dismissing the result dialog calls the caller's dismiss callback.
            dialog.setOnDismissListener { this@AuctionSetBidByAgentDialog.dismissCallback() }
            dialog.show()
            // The result is recorded with the tracker, and succeedCallback fires right after the
            // result dialog is shown, without waiting for it to close.
            AuctionResultDialog.tracker.track(activityId, lotId, false)
            this@AuctionSetBidByAgentDialog.succeedCallback()
        }
    }
}

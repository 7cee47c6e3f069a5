/*
 * Shows a bottom sheet where the signed-in user places a normal bid or an additional bid on an
 * auction lot. showBid stores the lot ids, price and callback, checks them and the login state,
 * then calls loadDetail. loadDetail fetches detail and deposit state through the view model;
 * success goes to bindDetail and failure goes to handleBidError. bindDetail picks a BidOperator
 * and the bid mode, and refreshBidPanel redraws the steppers, price and hints after each plus or
 * minus tap. submitBid posts the bid through AuctionApi and sends each error code to its own
 * confirm dialog.
 */
package com.dorsavex.auction.modules.bid.widget

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorsavex.auction.AuctionNavigator
import com.dorsavex.auction.R
import com.dorsavex.auction.data.remote.api.AuctionApi
import com.dorsavex.auction.databinding.DialogAuctionBidviewBinding
import com.dorsavex.auction.modules.details.model.DetailAndDepositInfo
import com.dorsavex.auction.modules.details.operator.BidOperator
import com.dorsavex.auction.modules.details.operator.BidOperatorFactory
import com.dorsavex.auction.modules.details.viewmodel.AuctionBidViewModel
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.m.app.client.api.resp.Api_NodeAuctionDetailRespV3
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiCallback2
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.base.BaseActivity
import com.milania.common.base.app.AppSession
import com.milania.common.service.remind.api.RemindApi as ReminderApi
import com.milania.common.utils.LoginHelper
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.ToastUtils

/**
 * 拍卖活动出价弹窗
 */
class AuctionActivityBidDialog(
    mActivity: BaseActivity,
    private val auctionBidViewModel: AuctionBidViewModel
) : BottomSheetDialog(mActivity, R.style.yit_auction_custom_bottom_sheet_dialog_theme) {
    /**
     * Inflated once in init and set as the sheet's content, so every view reference in this class
     * goes through this binding.
     */
    private val binding: DialogAuctionBidviewBinding
    private val activity: BaseActivity
    /**
     * Set by showBid before any load; the listeners from initListeners read these fields when
     * clicked, not when they were attached.
     */
    var activityId = 0
    var spuId = 0
    var skuId = 0
    /**
     * Price in cents as the caller last knew it; bindDetail compares it with the server price, and
     * the retry path passes it on unchanged.
     */
    var currentPrice = 0
    /**
     * Stays null until the first bindDetail; buildEventMore accepts null and then reports the
     * plain "出价" type.
     */
    private var detail: DetailAndDepositInfo? = null

    /**
     * Replaced on every showBid call and may be null, which is why every use checks it first.
     */
    var onBidDialogCallBack: BidCallback? = null

    /**
     * Only listeners that do not depend on a loaded detail are attached here; the plus, minus and
     * submit handlers are attached in bindDetail.
     */
    init {
        this.activity = mActivity
        binding = DialogAuctionBidviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initListeners()
    }

    override fun show() {
        super.show()
        // 设置Dialog自带弹窗的展开程度
        val behavior: BottomSheetBehavior<FrameLayout> = super.getBehavior()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Runs on each successful load and builds a fresh BidOperator, so each call also reattaches
     * the plus, minus and submit listeners and drops any step count from a previous operator. The
     * mode comes from remainingAdditionalTimes: 0 toasts and dismisses without showing, a negative
     * value is a normal bid, and a positive value is an additional bid. For example, 2 gives the
     * title "追加出价" and a tip saying two chances remain.
     */
    private fun bindDetail(detail: DetailAndDepositInfo) {
        // 出价策略
        val bidOperator = BidOperatorFactory.create(detail)
        this.detail = detail
        // The plus handler passes flag 1 and the minus handler passes -1; the logged label is read
        // after the refresh, so it holds the button text the operator just set.
        binding.llAuctionBidAddLayout.setOnClickListener {
            refreshBidPanel(1, detail, bidOperator)
            SAStat.clickActivity(
                activity,
                "e_2021060113284362",
                buildEventMore(detail).putKv("event_seat_type", "加号")
                    .putKv("event_text_label", binding.tvAuctionBidSub.text.toString())
            )
        }
        binding.llAuctionBidCutLayout.setOnClickListener {
            refreshBidPanel(-1, detail, bidOperator)
            SAStat.clickActivity(
                activity,
                "e_2021060113284362",
                buildEventMore(detail).putKv("event_seat_type", "减号")
                    .putKv("event_text_label", binding.tvAuctionBidSub.text.toString())
            )
        }

        //无加价次数
        if (detail.lotAuctionInfo.remainingAdditionalTimes == 0) {
            ToastUtils.showToast("当前你的出价已处于最高，请勿频繁出价~")
            dismiss()
        }
        else if (detail.lotAuctionInfo.remainingAdditionalTimes < 0) {
            //普通出价
            SAStat.exposeActivity(activity,"e_2021060113133151",buildEventMore(detail))
            show()
            binding.tvAuctionBidTitle.text = "出价"
            binding.tvAuctionBidSub.text = "确认出价"
            binding.tvAuctionBidTip.visibility = View.GONE
            binding.tvAuctionBidDesc.text = "1手加价幅度RMB" + PriceFormatter.format(
                PriceFormatter.centsToYuan(
                    detail.lotAuctionInfo.lotBasicInfo.markupAmount
                )
            ) + "\n" + " 最高可加" + detail.lotAuctionInfo.maxMarkupMultiple + "手"
            // Normal mode starts the panel with flag 1, the same value the plus button sends; the
            // additional mode below starts with 0.
            refreshBidPanel(1, detail, bidOperator)
        } else {
            //可以追加
            SAStat.exposeActivity(activity,"e_2021060113133151",buildEventMore(detail))
            show()
            binding.tvAuctionBidTitle.text = "追加出价"
            binding.tvAuctionBidSub.text = "追加出价"
            binding.tvAuctionBidTip.visibility = View.VISIBLE
            binding.tvAuctionBidTip.text =
                "您的出价当前已处于领先\n追加机会仅" + detail.lotAuctionInfo.remainingAdditionalTimes + "次，请谨慎使用追加机会"
            binding.tvAuctionBidDesc.text = "加价幅度RMB" + PriceFormatter.format(
                PriceFormatter.centsToYuan(
                    detail.lotAuctionInfo.lotBasicInfo.markupAmount
                )
            ) + "\n " + "最高可追加" + detail.lotAuctionInfo.maxMarkupMultiple + "手"
            refreshBidPanel(0, detail, bidOperator)
        }
        // Compares the caller's price with the server's. If they differ, the tip is forced visible
        // and overwritten, even in normal mode where it was just hidden. Example: showBid with
        // 10000 but server price 10500 shows 10500 run through centsToYuan and fires
        // onPriceChanged.
        if (currentPrice != detail.lotAuctionInfo.lotBasicInfo.currentPrice) {
            binding.tvAuctionBidTip.visibility = View.VISIBLE
            binding.tvAuctionBidTip.text =
                "在最高出价¥" + PriceFormatter.centsToYuan(detail.lotAuctionInfo.lotBasicInfo.currentPrice) + "上加价"
            if (onBidDialogCallBack != null) {
                onBidDialogCallBack!!.onPriceChanged()
            }
        }
        //底部按钮
        binding.tvAuctionBidSub.setOnClickListener {
            submitBid(detail, bidOperator)
        }
    }

    private fun initListeners() {
        binding.closeButton.setOnClickListener { dismiss() }
        binding.ruleLayout.setOnClickListener {
            // Reads activityId, spuId and skuId when tapped, so it opens the rules for the lot
            // from the most recent showBid.
            AuctionNavigator.openRule(
                activity,
                activityId,
                spuId,
                skuId
            )
        }
        // The hint row is visible only when refreshBidPanel found a non-empty ladder hint. A tap
        // logs the event, opens the deposit page, notifies the callback and closes the sheet.
        binding.clLadderDepositHint.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickActivity(
                    activity,
                    "e_2021060113093128",
                    buildEventMore(detail)
                        .putKv("event_text_describe", binding.tvLadderDepositHint.text.toString())
                        .putKv("event_text_label", binding.tvAuctionBidSub.text.toString())
                )
                AuctionNavigator.openDepositDetail(activity, activityId, skuId)
                if (onBidDialogCallBack != null) {
                    onBidDialogCallBack!!.onDeposit()
                }
                dismiss()
            }
        })
    }

    /**
     * 出价弹窗
     */
    fun showBid(
        activityId: Int,
        spuId: Int,
        skuId: Int,
        currentPrice: Int,
        callback: BidCallback?,
        silent: Boolean = false
    ) {
        // The fields are assigned before validation, so a rejected call still overwrites the
        // previous ids and callback. Any zero id shows "参数错误" and loads nothing.
        this.activityId = activityId
        this.spuId = spuId
        this.skuId = skuId
        this.currentPrice = currentPrice
        onBidDialogCallBack = callback
        if (activityId == 0 || spuId == 0 || skuId == 0) {
            ToastUtils.showToast("参数错误")
        } else {
            // When the user is not logged in, loading waits for the login flow; a failed or
            // cancelled login leaves the sheet unshown.
            if (!AppSession.getInstance().isLogin()) {
                AuctionNavigator.login(activity, null, object : LoginHelper.LoginCallback {
                    override fun onLoginResult(success: Boolean) {
                        if (success) {
                            loadDetail(silent)
                        }
                    }
                })
            } else {
                loadDetail(silent)
            }
        }
    }

    /**
     * Uses the stored id fields. silent only stops the loading indicator in onStart and the 1990
     * prompt in handleBidError; dismissDialogs runs on both outcomes either way.
     */
    fun loadDetail(silent: Boolean) {
        auctionBidViewModel.asyncGetAuctionDetailAndDepositState(
            activityId,
            spuId,
            skuId,
            object : ApiCallback<DetailAndDepositInfo>() {
                override fun onStart() {
                    super.onStart()
                    if (!silent) {
                        activity.showDefaultLoading()
                    }
                }

                override fun onSuccess(data: DetailAndDepositInfo) {
                    super.onSuccess(data)
                    activity.dismissDialogs()
                    bindDetail(data)
                }

                override fun onError(errorMsg: SimpleMsg?) {
                    super.onError(errorMsg)
                    activity.dismissDialogs()
                    handleBidError(errorMsg, silent)
                }
            })
    }

    private fun handleBidError(errorMsg: SimpleMsg?, silent: Boolean) {
        // Branches on the error type: 1988 opens the deposit page and closes the sheet, 1989
        // offers payment, and 1990 offers a reminder unless silent. Any other type, or a null
        // message, falls through to a toast of the content.
        if (errorMsg != null && errorMsg.getType() == 1988) {
            AuctionNavigator.openDepositDetail(activity, activityId, skuId)
            if (onBidDialogCallBack != null) {
                onBidDialogCallBack!!.onDeposit()
            }
            dismiss()
        } else if (errorMsg != null && errorMsg.getType() == 1989) {
            activity.showConfirmDialogWithGravity(
                "",
                errorMsg.content,
                Gravity.CENTER,
                "前往支付",
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        AuctionNavigator.openPayment(activity)
                    }
                },
                "知道了",
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        dismiss()
                    }
                })
        } else if (errorMsg != null && errorMsg.getType() == 1990) {
            if (silent) {
                return
            }
            // The arg is used only when it is an Api_NodeAuctionDetailRespV3. Otherwise the state
            // passed on is "", and setReminder then shows the plain success text.
            val data: Any? = errorMsg.arg
            var detail: Api_NodeAuctionDetailRespV3? = null
            if (data is Api_NodeAuctionDetailRespV3) {
                detail = data
            }
            // Copied into a val so that the click listener below captures one fixed reference.
            val localDetail = detail
            activity.showConfirmDialogWithGravity(
                "",
                errorMsg.content,
                Gravity.CENTER,
                "提醒我",
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        setReminder(
                            activityId,
                            spuId,
                            skuId,
                            localDetail?.auctionInfo?.auctionState ?: ""
                        )
                    }
                },
                "知道了",
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        dismiss()
                    }
                })
        } else {
            ToastUtils.showToast(errorMsg?.content)
        }
    }

    // 提醒
    private fun setReminder(activityId: Int, spuId: Int, skuId: Int, type: String) {
        // The success toast depends on type: "INIT" mentions both the start and end notices,
        // "BIDDING" only the end notice, and anything else, including "", gets a plain "提醒成功".
        // onReminderSet fires only when the result is true; false or null shows "设置未生效".
        ReminderApi.setRemind(
            "AUCTION",
            activityId, spuId, skuId,
            object : ApiCallback2<Boolean?>() {
                override fun onStart() {
                    activity.showDefaultLoading()
                }

                override fun onSuccess(result: Boolean?) {
                    activity.dismissDialogs()
                    if (true == result) {
                        if (TextUtils.equals(type, "INIT")) {
                            ToastUtils.showToast("提醒成功，消息将分别于活动开始前10\n分钟、结束前30分钟通知您")
                        } else if (TextUtils.equals(
                                type,
                                "BIDDING"
                            )
                        ) {
                            ToastUtils.showToast("提醒成功，消息将于结束前30分钟通知您")
                        } else {
                            ToastUtils.showToast("提醒成功")
                        }
                        if (onBidDialogCallBack != null) {
                            onBidDialogCallBack!!.onReminderSet()
                        }
                    } else {
                        ToastUtils.showToast("设置未生效")
                    }
                }

                override fun onError(errorMsg: SimpleMsg?) {
                    activity.dismissDialogs()
                    ToastUtils.showToast(if (errorMsg != null) errorMsg.content else null)
                }
            })
    }

    /**
     * flag goes only to canAdd, and canCut takes no argument. Each button's drawable, text colour
     * and its layout's clickability follow the operator's answer, so a disabled stepper also
     * ignores taps.
     */
    private fun refreshBidPanel(
        flag: Int,
        detail: DetailAndDepositInfo,
        bidOperator: BidOperator
    ) {
        if (bidOperator.canAdd(flag)) {
            binding.addButton.setBackgroundResource(R.drawable.bg_bid_tools_sel)
            binding.addButton.setTextColor(Color.WHITE)
            binding.llAuctionBidAddLayout.isClickable = true
        } else {
            binding.addButton.setBackgroundResource(R.drawable.bg_bid_tools_nor)
            binding.addButton.setTextColor(
                ContextCompat.getColor(
                    binding.addButton.context,
                    R.color.color_cccccc
                )
            )
            binding.llAuctionBidAddLayout.isClickable = false
        }
        if (bidOperator.canCut()) {
            binding.cutButton.setBackgroundResource(R.drawable.bg_bid_tools_sel)
            binding.cutButton.setTextColor(Color.WHITE)
            binding.llAuctionBidCutLayout.isClickable = true
        } else {
            binding.cutButton.setBackgroundResource(R.drawable.bg_bid_tools_nor)
            binding.cutButton.setTextColor(
                ContextCompat.getColor(
                    binding.cutButton.context,
                    R.color.color_cccccc
                )
            )
            binding.llAuctionBidCutLayout.isClickable = false
        }
        binding.tvAuctionBidTimes.text = bidOperator.bidTimesText
        // In cents: the current price plus one markup per added step. Example: 10000 + 500 × 3 =
        // 11500, which is then formatted after centsToYuan.
        val price =
            detail.lotAuctionInfo.lotBasicInfo.currentPrice + detail.lotAuctionInfo.lotBasicInfo.markupAmount * bidOperator.currentAddBidTimes
        binding.tvAuctionBidCurrentPrice.text =
            PriceFormatter.format(PriceFormatter.centsToYuan(price))

        //设置文案&状态
        binding.tvAuctionBidSub.isEnabled = bidOperator.canSubmit()
        binding.tvAuctionBidSub.text = bidOperator.submitBidBtnText
        val ladderString: CharSequence = bidOperator.buildLadderDepositHint(context)
        // The ladder hint shows only when the text is non-empty. Its button colour follows
        // canSubmit, and the exposure event is logged on every refresh while the hint stays
        // visible.
        if (ladderString.length > 0) {
            //阶梯出价保证金提示
            binding.clLadderDepositHint.visibility = View.VISIBLE
            binding.tvLadderDepositHint.text = ladderString
            //按钮文字颜色
            if (bidOperator.canSubmit()) {
                binding.nextButton.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_333333
                    )
                )
            } else {
                binding.nextButton.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_C13B38
                    )
                )
            }
            SAStat.exposeActivity(
                activity,
                "e_2021060113064947",
                buildEventMore(this.detail).putKv("event_text_describe", ladderString.toString())
                    .putKv("event_text_label", binding.tvAuctionBidSub.text.toString())
            )
        } else {
            binding.clLadderDepositHint.visibility = View.GONE
        }
    }

    private fun submitBid(
        detail: DetailAndDepositInfo,
        bidOperator: BidOperator
    ) {
        // The click is logged before validation, so taps rejected by isValid are also recorded.
        val eventMore = buildEventMore(detail)
        eventMore.putKv("event_text_label", binding.tvAuctionBidSub.text.toString())
        SAStat.clickActivity(
            activity,
            "e_2021060113185552",
            eventMore
        )

        // An invalid operator state shows the operator's own message and sends no request.
        if (!bidOperator.isValid()) {
            ToastUtils.showToast(bidOperator.submitBidResultStr)
            return
        }
        val bidTimes = bidOperator.currentAddBidTimes
        // The markup total is markupAmount × bidTimes (for example 500 × 2 = 1000), and the price
        // comes from the fresh detail, not from the currentPrice field. The additional flag is
        // true only when remainingAdditionalTimes > 0.
        AuctionApi.bid(
            activityId,
            spuId,
            skuId,
            bidTimes,
            (detail.lotAuctionInfo.lotBasicInfo?.markupAmount ?: 0) * bidTimes,
            detail.lotAuctionInfo.lotBasicInfo?.currentPrice ?: 0,
            detail.lotAuctionInfo.remainingAdditionalTimes > 0,
            object : ApiCallback<Api_BoolResp?>() {
                override fun onStart() {
                    activity.showLoadingWithText("请稍等")
                }

                override fun onSuccess(result: Api_BoolResp?) {
                    activity.dismissDialogs()
                    // A null result and a false value both count as failure; the sheet closes in
                    // either case.
                    if (result?.value ?: false) {
                        ToastUtils.showToast("出价成功")
                        if (onBidDialogCallBack != null) {
                            onBidDialogCallBack!!.onBidSuccess()
                        }
                    } else {
                        ToastUtils.showToast("出价失败")
                    }
                    dismiss()
                }

                // The sheet is dismissed first, so the confirm dialog appears on the activity with
                // the sheet already gone. A null message gives type 0 and takes the generic
                // branch.
                override fun onError(errorMsg: SimpleMsg?) {
                    activity.dismissDialogs()
                    dismiss()
                    val convertedType = errorMsg?.type ?: 0
                    // 52210006 offers payment. 52210003 and 52200003 offer a new bid. Every other
                    // code shows the content with only "知道了".
                    if (convertedType == 52210006) {
                        activity.showConfirmDialogWithGravity(
                            "",
                            errorMsg?.content,
                            Gravity.CENTER,
                            "前往支付",
                            object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    AuctionNavigator.openPayment(activity)
                                }
                            },
                            "知道了",
                            object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    dismiss()
                                }
                            })
                    } else if (convertedType == 52210003 || convertedType == 52200003) {
                        activity.showConfirmDialogWithGravity(
                            "",
                            errorMsg?.content,
                            Gravity.CENTER,
                            "继续出价",
                            object : View.OnClickListener {
                                // Builds a new dialog instance instead of reusing this one. It
                                // receives the same ids, the original currentPrice and the
                                // callback, and it runs with silent false.
                                override fun onClick(v: View?) {
                                    //重新出价
                                    AuctionActivityBidDialog(
                                        activity,
                                        auctionBidViewModel
                                    ).showBid(
                                        activityId,
                                        spuId,
                                        skuId,
                                        currentPrice,
                                        onBidDialogCallBack
                                    )
                                }
                            },
                            "知道了",
                            object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    dismiss()
                                }
                            })
                    } else {
                        //弹窗显示错误
                        activity.showConfirmDialogWithGravity(
                            "",
                            errorMsg?.content,
                            Gravity.CENTER,
                            "",
                            null,
                            "知道了",
                            object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    dismiss()
                                }
                            }
                        )
                    }
                }
            }
        )
    }

    /**
     * Returns a new EventMore on each call, so callers can add their own keys. A positive
     * remainingAdditionalTimes tags the event "追加出价"; zero, negative or a null detail tags it
     * "出价". spuId always comes from the field.
     */
    private fun buildEventMore(detail: DetailAndDepositInfo?): SAStat.EventMore {
        val remainingAdditionalTimes = detail?.lotAuctionInfo?.remainingAdditionalTimes ?: 0
        val isAdditional = (0 != remainingAdditionalTimes) && (remainingAdditionalTimes >= 0)
        return SAStat.EventMore.build().apply {
            if (isAdditional) {
                putKv("event_bu_type", "追加出价")
            } else {
                putKv("event_bu_type", "出价")
            }
            putKv("event_spu_id", spuId.toString())
        }
    }

    /**
     * onDeposit has an empty default; the other three must be implemented. onDeposit fires from
     * the deposit hint and error 1988, onBidSuccess on a true bid result, onPriceChanged when the
     * price differs, and onReminderSet after a successful reminder.
     */
    abstract class BidCallback {
        //保证金通知提醒
        open fun onDeposit() {}

        //出价成功
        abstract fun onBidSuccess()

        //出价大盘波动
        abstract fun onPriceChanged()

        //出价大盘波动，提醒成功
        abstract fun onReminderSet()
    }
}

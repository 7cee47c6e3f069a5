/*
 * Shows the general deposit payment screen for one activity and SKU, using the ids and source read
 * from the fragment arguments. The deposit order comes from LiveData in the activity-scoped
 * PayDepositViewModel and goes into the fragment-scoped PayGeneralDepositViewModel and a seek bar.
 * The seek bar's default amount and every amount it confirms are checked through
 * checkDepositAmount, and the result switches the pay button and the quota text. A tap on the
 * enabled button with the agreement ticked runs checkAndGoToPay, which either closes the page when
 * the auction has ended or opens the returned payment link. The binding exists only between
 * initView and onDestroyView, so every binding!! must run inside that window.
 */
package com.dorsavex.auction.modules.deposit.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.robinhood.ticker.TickerUtils
import com.dorsavex.auction.AuctionNavigator
import com.dorsavex.auction.AuctionTypefaceUtils
import com.dorsavex.auction.R
import com.dorsavex.auction.core.deposit.helper.DepositPaySession
import com.dorsavex.auction.modules.deposit.model.PayDepositVM
import com.dorsavex.auction.data.deposit.model.PayDepositViewModel2
import com.dorsavex.auction.modules.deposit.model.ValidateDepositResultVM
import com.dorsavex.auction.databinding.YitAuctionFragmentPayGeneralDepositBinding
import com.dorsavex.auction.modules.deposit.viewmodel.PayDepositViewModel
import com.dorsavex.auction.modules.deposit.viewmodel.PayGeneralDepositViewModel
import com.dorsavex.auction.modules.deposit.widget.FactorDescDialog
import com.dorsavex.auction.modules.deposit.widget.PayDepositSeekBarCallback
import com.dorsavex.auction.widget.AgreementDialog
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_DepositOrderRespV2
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.base.BaseFragment
import com.milania.common.image.ImageLoader
import com.milania.common.theme.ThemeColors
import com.milania.utils.DensityUtils
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.ToastUtils
import com.milania.common.utils.TypefaceUtils
import com.milania.navigator.Navigator
import com.milania.utils.ActivityUtils

class PayGeneralDepositFragment : BaseFragment() {
    /**
     * Set in initView and set back to null in onDestroyView, so the fragment drops the destroyed
     * view tree. Any binding!! outside that window throws.
     */
    private var binding: YitAuctionFragmentPayGeneralDepositBinding? = null
    /**
     * Zero means the argument was not supplied. buildActivityEventMore then leaves out the
     * activity id, and buildPayEventMore sends an empty text when skuId is 0.
     */
    private var activityId = 0
    private var skuId = 0
    /**
     * Comes from the activity's ViewModelProvider, so it is shared at activity scope. It supplies
     * the order LiveData and the scroll listener used in initView.
     */
    private lateinit var payDepositViewModel: PayDepositViewModel
    private lateinit var payGeneralDepositViewModel: PayGeneralDepositViewModel
    private var source = ""

    /**
     * Builds a new EventMore on every read. For example, activityId 12 adds event_activity_id
     * "12", while 0 adds no key.
     */
    private val buildActivityEventMore: SAStat.EventMore
        get() {
            val eventMore = SAStat.EventMore.build()
            if (activityId != 0) {
                eventMore.putKv("event_activity_id", activityId.toString())
            }
            return eventMore
        }

    override fun getLayoutViewId(): Int {
        return R.layout.yit_auction_fragment_pay_general_deposit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, both ids stay 0 and the source stays empty.
        if (arguments != null) {
            activityId = arguments!!.getInt("ARG_PAY_DEPOSIT_ACTIVITY_ID")
            skuId = arguments!!.getInt("ARG_PAY_DEPOSIT_SKU_ID")
            source = arguments!!.getString("ARG_PAY_DEPOSIT_SOURCE", "")
        }
        // Both models must exist before initView, which attaches the scroll listener and the order
        // observer from them.
        payDepositViewModel = ViewModelProvider(activity).get(PayDepositViewModel::class.java)
        payGeneralDepositViewModel = ViewModelProvider(this).get(PayGeneralDepositViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private val buildPayEventMore: SAStat.EventMore
        get() {
            val skuIdText = if (skuId == 0) "" else skuId.toString()
            // The label is "0" when the global deposit total is 0 and "1" for any other value.
            // This getter reads the seek bar through binding, so it works only while the view
            // exists.
            val eventTextLabel = if (payGeneralDepositViewModel.getGlobalDepositTotalAmount() == 0) "0" else "1"
            return SAStat.EventMore.build()
                    .putKv("event_sku_id", skuIdText)
                    .putKv("event_text_describe", binding!!.viewPayDepositSeekbar.getSAStatEventTextDesc())
                    .putKv("event_text_label", eventTextLabel)
        }

    /**
     * showToast is handed on to bindValidateResult. The pay path passes true so an invalid amount
     * shows its description; the seek-bar and default checks pass false and only disable the
     * button. A request failure always shows its message.
     */
    private fun createValidateCallback(showToast: Boolean): ApiCallback<ValidateDepositResultVM> {
        return object : ApiCallback<ValidateDepositResultVM>() {

            override fun onFailure(simpleMsg: SimpleMsg) {
                super.onFailure(simpleMsg)
                ToastUtils.showContextToast(activity, simpleMsg.content)
            }

            override fun onSuccess(validateDepositResultVM: ValidateDepositResultVM) {
                super.onSuccess(validateDepositResultVM)
                bindValidateResult(validateDepositResultVM, showToast)
            }
        }
    }

    private fun setPayButtonState(enable: Boolean) {
        // Colour and enabled state change together, so the button never looks enabled while it
        // ignores taps.
        binding!!.rtvPayDepositBtn.setSolidColor(if (enable) ThemeColors.BUTTON_ENABLED else ThemeColors.BUTTON_DISABLED)
        binding!!.rtvPayDepositBtn.isEnabled = enable
    }

    private fun openPayPage(payUrl: String?) {
        // Writes the path and source into the shared DepositPaySession before navigating.
        // Navigator receives payUrl with an empty array of extra arguments.
        DepositPaySession.payDepositPath = "https://h5.example/apponly_auction_paydeposit.html"
        DepositPaySession.payDepositSource = source
        Navigator.build(payUrl, *emptyArray<String>()).navigate(activity)
    }

    override fun initView(view: View) {
        binding = YitAuctionFragmentPayGeneralDepositBinding.bind(view)
        binding!!.rtvPayDepositBtn.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                // The click event is logged before the agreement check, so taps that do not lead
                // to payment are recorded too. event_bu_type uses the agent string when source is
                // "PROXY" and a fixed label otherwise.
                SAStat.clickActivity(activity, "e_2022082218505923",
                        buildPayEventMore.putKv("event_pay_amount",
                                PriceFormatter.formatPrice(binding!!.viewPayDepositSeekbar.currentPayDeposit))
                                .putKv("event_bu_type",
                                        if ("PROXY" == source)
                                            getString(R.string.yit_auction_bid_by_agent) else "立即出价"
                                ))
                // Payment starts only when the agreement box is ticked; otherwise a toast asks the
                // user to tick it.
                if (binding!!.agreementLayout.isChecked()) {
                    triggerPay()
                } else {
                    ToastUtils.showToast("请勾选 “同意《示例竞拍协议》“")
                }
            }
        })
        binding!!.svPayGeneralDeposit.setOnScrollChangeListener(payDepositViewModel.onScrollChangeListener)
        TypefaceUtils.setTypefaceDINMedium(binding!!.tvValidatePayDepositValueUnit)

        // A ticker view needs its character list before any value is set. The number list lets it
        // animate digit changes in the remaining quota.
        binding!!.tvValidatePayDepositValue.setCharacterLists(TickerUtils.provideNumberList())
        AuctionTypefaceUtils.setDINMediumTypeface(binding!!.tvValidatePayDepositValue)

        binding!!.tvUnlimitedQuotaRightDesc.paint.isFakeBoldText = true
        binding!!.tvBidByAgentRightDesc.paint.isFakeBoldText = true

        // Called last, after every view above is set up, because bindDepositOrder and
        // bindValidateResult write to those views.
        observeDepositOrder()
    }

    private fun triggerPay() {
        val amountFen = binding!!.viewPayDepositSeekbar.currentPayDeposit
        // A negative amount from the seek bar ends the tap here and sends no request.
        if (amountFen < 0) {
            return
        }
        // Uses two callbacks: the validation callback with showToast true, which can disable the
        // button and show a toast, and the PayDepositVM callback below, which handles the payment
        // link.
        payGeneralDepositViewModel.checkAndGoToPay(activityId, skuId, source, amountFen,
                createValidateCallback(true), object : ApiCallback<PayDepositVM>() {
            override fun onSuccess(depositInfo: PayDepositVM) {
                super.onSuccess(depositInfo)
                if (depositInfo.isAuctionEnded()) {
                    ToastUtils.showToast("当前拍品拍卖已结束")
                    // Close the page once the toast has had time to show
                    binding!!.root.postDelayed({
                        // The 3000 ms delay can outlast the activity, so finish is called only
                        // while it is still alive.
                        if (ActivityUtils.isAlive(activity)) {
                            activity.finish()
                        }
                    }, 3000)
                } else {
                    val payUrl = depositInfo.link
                    // A null link does nothing more. onFinish still hides the loading
                    // indicator.
                    if (payUrl != null) {
                        openPayPage(payUrl)
                    }
                }
            }

            override fun onStart() {
                super.onStart()
                // The loading indicator shown here is removed in onFinish, which runs after both
                // success and failure.
                activity.showDefaultLoading()
            }

            override fun onFailure(msg: SimpleMsg?) {
                super.onFailure(msg)
                val status: Int
                val errorMsg: String
                // A null message gives status 0 and an empty text, so it falls through to the
                // toast branch.
                if (msg != null) {
                    status = msg.type
                    errorMsg = msg.content
                } else {
                    status = 0
                    errorMsg = ""
                }
                // Only this status opens a centred confirm dialog. Its first button calls
                // AuctionNavigator.goToPay and its second button has no listener. Every other
                // status shows the message as a toast.
                if (52210006 == status) {
                    activity.showConfirmDialogWithGravity("", errorMsg, Gravity.CENTER, "前往支付", View.OnClickListener { AuctionNavigator.goToPay(activity) }, "知道了", null)
                } else {
                    ToastUtils.showToast(errorMsg)
                }
            }

            override fun onFinish() {
                super.onFinish()
                activity.dismissDialogs()
            }
        })
    }

    private fun observeDepositOrder() {
        // Observing with viewLifecycleOwner stops updates together with the view, in step with
        // binding being cleared. The view model takes the order first, so its getters already read
        // the new data when bindDepositOrder and the seek-bar callbacks run.
        payDepositViewModel.dataLD.dataLD.observe(viewLifecycleOwner,
                Observer { orderResp ->
                    payGeneralDepositViewModel.applyDepositOrder(orderResp)
                    // When the order info is null, the description text is set to null.
                    binding!!.tvPayDepositDesc.text = orderResp.globalLadderPayDepositOrderInfo?.defaultDepositDesc
                    bindDepositOrder(orderResp)
                })
    }

    private fun requestValidation(amount: Int) {
        // This is the quiet check used for seek-bar and default amounts, so an invalid result
        // disables the button without a toast.
        payGeneralDepositViewModel.checkDepositAmount(activityId, skuId, amount, createValidateCallback(false))
    }

    private fun bindValidateResult(validateRes: ValidateDepositResultVM, showToast: Boolean) {
        // A valid result enables the button and picks one of two layouts. The unlimited-quota
        // layout uses a 15dp top margin, fixed 13sp text and the ceiling group. The other layout
        // uses a 37dp margin, the 15sp prefix and the formatted remaining quota.
        if (validateRes.isValid()) {
            setPayButtonState(true)
            binding!!.tvValidatePayDepositDesc.paint.isFakeBoldText = true
            val layoutParams = binding!!.tvValidatePayDepositDesc.layoutParams as ViewGroup.MarginLayoutParams
            if (validateRes.afterPayUnLimitQuota) {
                layoutParams.setMargins(layoutParams.leftMargin, DensityUtils.dpToPx(15f),
                        layoutParams.rightMargin, layoutParams.bottomMargin)
                binding!!.tvValidatePayDepositDesc.text = "封顶可享权益"
                binding!!.tvValidatePayDepositDesc.textSize = 13f
                binding!!.tvValidatePayDepositDesc.setTextColor(ThemeColors.TEXT_HIGHLIGHT)
                binding!!.groupValidatePayDeposit.visibility = View.GONE
                binding!!.groupPayToCeilAmountRight.visibility = View.VISIBLE
                // The listener is replaced on every valid unlimited result. It opens an
                // AgreementDialog with the explanation image and logs each click type. The
                // exposure event in also runs after show has been called.
                binding!!.viewBidByAgentRuleBtn.setOnClickListener(object : SafeClickListener() {
                    override fun onSafeClick(v: View) {
                        AgreementDialog(v.context).apply {
                            setData(payGeneralDepositViewModel.getBidByAgentExplanationImgUrl(), false, object : AgreementDialog.ProxyBidDialogListener.ProxyBidDialogCallback {
                                override fun onIntroductionClick() {
                                    SAStat.clickActivity(activity, "e_2022092916414488", buildActivityEventMore)
                                }

                                override fun onPayDepositClick() {
                                    SAStat.clickActivity(activity, "e_2022092916390783", buildActivityEventMore)
                                }

                                override fun onRuleClick() {
                                    SAStat.clickActivity(activity, "e_2022092916431900", buildActivityEventMore)
                                }
                            }, null, null)
                            show()
                        }.also {
                            SAStat.exposeActivity(activity, "e_2022092916364360", buildActivityEventMore)
                        }
                    }
                })
            } else {
                layoutParams.setMargins(layoutParams.leftMargin, DensityUtils.dpToPx(37f),
                        layoutParams.rightMargin, layoutParams.bottomMargin)
                binding!!.tvValidatePayDepositDesc.text = validateRes.afterPayQuotaPrefix
                binding!!.tvValidatePayDepositDesc.textSize = 15f
                binding!!.tvValidatePayDepositDesc.setTextColor(ThemeColors.TEXT_PRIMARY)
                binding!!.groupPayToCeilAmountRight.visibility = View.GONE
                binding!!.groupValidatePayDeposit.visibility = View.VISIBLE
                binding!!.tvValidatePayDepositValue.text = PriceFormatter.formatPrice(validateRes.afterPayRemainQuota)
            }
            // Assigning the params again is what applies the new top margin to the view.
            binding!!.tvValidatePayDepositDesc.layoutParams = layoutParams

            // Both alert icons are hidden first and at most one is shown again, matching the
            // chosen layout. Without this, an icon from the previous result could stay visible.
            binding!!.itvUnlimitedQuotaRightAlert.visibility = View.INVISIBLE
            binding!!.itvValidatePayDepositAlert.visibility = View.INVISIBLE
            if (validateRes.showIntroductionBtn) {
                val iconText = if (validateRes.afterPayUnLimitQuota) binding!!.itvUnlimitedQuotaRightAlert else binding!!.itvValidatePayDepositAlert
                iconText.visibility = View.VISIBLE
                iconText.setOnClickListener(object : SafeClickListener() {
                    override fun onSafeClick(v: View) {
                        FactorDescDialog(v.context).apply {
                            // The dialog gets the global factor description together with this
                            // validation result.
                            bindView(payGeneralDepositViewModel.getGlobalDepositFactorDesc(), validateRes)
                            show()
                        }
                    }
                })
            }
        } else {
            // An invalid amount disables the button. Only the pay path shows the result's
            // description as a toast.
            if (showToast) {
                ToastUtils.showContextToast(activity, validateRes.depositDesc)
            }
            setPayButtonState(false)
            // INVISIBLE keeps the quota row's space in the layout, while the ceiling group is
            // removed with GONE.
            binding!!.groupValidatePayDeposit.visibility = View.INVISIBLE
            binding!!.itvValidatePayDepositAlert.visibility = View.INVISIBLE
            binding!!.groupPayToCeilAmountRight.visibility = View.GONE
        }
    }

    private fun bindDepositOrder(depositResp: Api_AUCTIONCLIENT_DepositOrderRespV2) {
        val depositOrder = depositResp.globalLadderPayDepositOrderInfo
        // Null order info leaves the screen as it was: the button stays hidden and nothing is
        // validated.
        if (depositOrder != null) {
            // Report exposure only the first time the pay button is shown
            if (binding!!.rtvPayDepositBtn.visibility != View.VISIBLE) {
                binding!!.rtvPayDepositBtn.visibility = View.VISIBLE
                SAStat.exposeActivity(activity, "e_2021060113345247", buildActivityEventMore)
            }
            // A non-empty depositRuleDesc is used both to set the image scale and as the image
            // source. An empty one hides the image.
            if (depositOrder.depositRuleDesc.length > 0) {
                binding!!.ivRuleScale.visibility = View.VISIBLE
                binding!!.ivRuleScale.setScaleFromText(depositOrder.depositRuleDesc, 0.5233333f)
                ImageLoader.loadImage(binding!!.ivRuleScale, depositOrder.depositRuleDesc)
            } else {
                binding!!.ivRuleScale.visibility = View.GONE
            }
            // The seek bar is bound again on every order emission with that order's totals, limits
            // and default. A confirmed amount logs an event and is validated; a changed amount
            // only updates the button label.
            binding!!.viewPayDepositSeekbar.bind(PayDepositViewModel2(source,
                    depositOrder.totalValidDeposit, depositOrder.payBaseDeposit, depositOrder.minPayDeposit,
                    depositOrder.fillDefaultDeposit, depositOrder.maxDeposit, depositOrder.needPayToMaxDeposit),
                    object : PayDepositSeekBarCallback() {
                        override fun onShown() {
                            SAStat.exposeActivity(activity, "e_2022082218300853",
                                    buildPayEventMore)
                        }

                        override fun onDepositConfirmed(amount: Int) {
                            SAStat.clickActivity(activity, "e_2022082218453184",
                                    buildPayEventMore)
                            requestValidation(amount)
                        }

                        override fun onDepositChanged(amount: Int) {
                            // The label follows every drag, but validation and the button state
                            // change only after onDepositConfirmed.
                            binding!!.rtvPayDepositBtn.text = "确认支付 ¥" + PriceFormatter.formatPrice(amount)
                        }
                    })
            // Checks the default fill amount at once, so the button state and quota text match the
            // seek bar's starting value before the user moves it.
            requestValidation(depositOrder.fillDefaultDeposit)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(activityId: Int, skuId: Int, source: String?): PayGeneralDepositFragment {
            val bundle = Bundle()
            bundle.putInt("ARG_PAY_DEPOSIT_ACTIVITY_ID", activityId)
            bundle.putInt("ARG_PAY_DEPOSIT_SKU_ID", skuId)
            bundle.putString("ARG_PAY_DEPOSIT_SOURCE", source)
            val fragment = PayGeneralDepositFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}

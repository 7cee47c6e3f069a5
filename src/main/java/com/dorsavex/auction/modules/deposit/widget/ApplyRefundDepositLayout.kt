/*
 * Builds the deposit refund form. bindData shows the withdrawable amount and then picks one of two
 * modes from the account brief info. When refundBaseDeposit exceeds paidUnlockDeposit, the whole
 * unlocked balance appears as fixed text and is refunded in one request. Otherwise the user types
 * a whole-yuan amount, RefundDepositViewModel validates it, and the validation result turns the
 * refund button on or off. Amounts pass between the view and the view model in cents. The keyboard
 * listener is registered only in editable mode and is removed on the ON_DESTROY lifecycle event.
 */
package com.dorsavex.auction.modules.deposit.widget

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.text.Editable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionDialogRefundDepositTipBinding
import com.dorsavex.auction.databinding.YitAuctionLayoutApplyRefundDepositBinding
import com.dorsavex.auction.modules.deposit.viewmodel.RefundDepositViewModel
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_MyAuctionBriefInfo
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.theme.ThemeColors
import com.milania.common.base.BaseActivity
import com.milania.utils.DensityUtils
import com.milania.common.utils.KeyboardObserver
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.SimpleTextWatcher
import com.milania.common.utils.ToastUtils
import com.milania.common.utils.TypefaceUtils
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.SizedTextSpan
import com.milania.utils.ActivityUtils
import com.dorsavex.auction.AuctionNavigator

class ApplyRefundDepositLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), LifecycleObserver {
    /**
     * Kept together with the listener below so onDestroy can remove the listener from the same
     * view tree it was added to.
     */
    private var mRootView: View? = null
    private var mKeyboardShowToHideListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Set to -1 when no refund-all selection is active. Otherwise it holds the exact unlocked
     * balance in cents, including any part below one yuan that the text field cannot show.
     */
    private var mRefundAllDepositAmount = -1

    /**
     * Inflated straight into this LinearLayout as its parent, so the bound views become this
     * view's children.
     */
    private val binding = YitAuctionLayoutApplyRefundDepositBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        orientation = VERTICAL
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Both values are set only by handleNormalRefund. In fixed mode nothing was registered, so
        // nothing is removed.
        mRootView.let { rootView ->
            mKeyboardShowToHideListener.let {
                if (it != null && rootView != null) {
                    rootView.viewTreeObserver.removeOnGlobalLayoutListener(it)
                }
            }
        }
    }

    fun bindData(
            activity: BaseActivity,
            rootView: View,
            refundDepositViewModel: RefundDepositViewModel,
            data: Api_AUCTIONCLIENT_MyAuctionBriefInfo
    ) {

        // The rule button hides the keyboard before opening the popup, so the popup is not placed
        // against a layout that is about to resize.
        binding.viewDepositRuleBtn.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickActivity(activity, "e_2022042322540181")
                ActivityUtils.hideKeyboard(activity)
                showRefundDepositTip(data)
            }
        })

        // Builds a mixed-size label: a grey 14sp prefix, then the formatted paidUnlockDeposit in
        // black 17sp, then a 14sp unit.
        val spanTextBuilder = SpanTextBuilder()
        spanTextBuilder.append(
                SizedTextSpan("剩余可提取 ").also {
                    it.setColor(ThemeColors.textGray)
                    it.setSize(14f)
                }
        )
        spanTextBuilder.append(
                SizedTextSpan(PriceFormatter.format(data.paidUnlockDeposit)).also {
                    it.setColor(ThemeColors.textBlack)
                    it.setSize(17f)
                })
        spanTextBuilder.append(
                SizedTextSpan("元").also {
                    it.setColor(ThemeColors.textBlack)
                    it.setSize(14f)
                }
        )
        val depositDesc = spanTextBuilder.build()
        binding.tvDepositDesc.paint.isFakeBoldText = true
        binding.tvDepositDesc.text = depositDesc
        SAStat.exposeActivity(activity, "e_2022042322504185")
        // Example: refundBaseDeposit 10000 and paidUnlockDeposit 5000 choose fixed mode. If both
        // are 5000, editable mode is chosen.
        if (data.refundBaseDeposit > data.paidUnlockDeposit) {
            handleFixDepositRefund(activity, refundDepositViewModel, data)
        } else {
            handleNormalRefund(activity, rootView, refundDepositViewModel, data)
        }
    }

    /**
     * Editable mode. Text changes, keyboard show/hide, refund-all and the refund button all read
     * the amount through calcCurrentEnterDepositAmount or mRefundAllDepositAmount.
     */
    private fun handleNormalRefund(
            activity: BaseActivity,
            rootView: View,
            refundDepositViewModel: RefundDepositViewModel,
            accountBriefInfoResp: Api_AUCTIONCLIENT_MyAuctionBriefInfo
    ) {
        binding.groupEdDeposit.visibility = View.VISIBLE
        binding.tvFixDeposit.visibility = View.GONE
        SAStat.exposeActivity(activity, "e_2022042322485446")
        binding.etDeposit.setOnTouchListener(TouchStatListener(activity))
        binding.etDeposit.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // Any text change clears the refund-all selection, so later reads come from the
                // typed text again.
                mRefundAllDepositAmount = -1
                val etContent = s?.toString()
                val etContentValue: Int
                if (etContent.isNullOrEmpty()) {
                    handleEmptyDepositData(accountBriefInfoResp)
                    etContentValue = 0
                } else {
                    handleNotEmptyDepositData(accountBriefInfoResp)
                    // Input that is not a number counts as 0 here only for the colour check.
                    // Validation reads the text again separately.
                    etContentValue = try {
                        etContent.toInt()
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                        0
                    }
                }
                // Converts yuan to cents for the comparison: typing "123" passes 12300.
                updatePayAllDepositBtnState(etContentValue * 100, accountBriefInfoResp)
            }
        })
        mRootView = rootView
        // The returned listener is stored so onDestroy can remove it. Each keyboard change
        // triggers a server-side validation of the current amount.
        mKeyboardShowToHideListener = KeyboardObserver.observe(rootView, object : KeyboardObserver.Callback {
            override fun onKeyboardChanged() {
                val currentDepositAmount = calcCurrentEnterDepositAmount()
                // A negative value means the field is empty or is not an integer, so no validation
                // request is sent.
                if (currentDepositAmount < 0) {
                    return
                }
                doCheckRefundDepositAmount(refundDepositViewModel, currentDepositAmount)
            }
        })
        binding.tvRefundAllDeposit.isEnabled = true
        binding.tvRefundAllDeposit.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickActivity(activity, "e_2022042322501462")
                val availableRefundDepositAmount = accountBriefInfoResp.paidUnlockDeposit
                // Shows the balance in whole yuan by integer division: 12345 cents becomes "123".
                TypefaceUtils.setText(binding.etDeposit, (availableRefundDepositAmount / 100).toString())
                // This must follow the setText call: if that call fires the text watcher, the
                // watcher resets the field to -1. Setting it afterwards keeps the full 12345
                // cents, not 12300, for validation and refund.
                mRefundAllDepositAmount = availableRefundDepositAmount
                doCheckRefundDepositAmount(refundDepositViewModel, availableRefundDepositAmount)
            }
        })

        binding.rtvRefundDepositBtn.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                handleRefundDepositBtnOnClickSAStat(activity)
                doCheckAndGoToRefund(activity, refundDepositViewModel)
                ActivityUtils.hideKeyboard(activity)
            }
        })
        // Starts in the empty-input state: hint shown and refund button disabled until a
        // validation succeeds.
        handleEmptyDepositData(accountBriefInfoResp)
    }

    /**
     * Fixed mode: there is no input field, and the refund-all shortcut is disabled.
     */
    private fun handleFixDepositRefund(
            activity: BaseActivity,
            refundDepositViewModel: RefundDepositViewModel,
            accountBriefInfoResp: Api_AUCTIONCLIENT_MyAuctionBriefInfo
    ) {
        binding.groupEdDeposit.visibility = View.GONE
        binding.tvFixDeposit.visibility = View.VISIBLE
        // Shown in whole yuan by integer division. The exact cents are still what gets refunded.
        binding.tvFixDeposit.text = (accountBriefInfoResp.paidUnlockDeposit / 100).toString()
        binding.tvFixDeposit.setOnClickListener(BelowMinUnitClickListener())
        binding.tvRefundAllDeposit.isEnabled = false
        // Passes paidUnlockDeposit itself, so the comparison is always equal and the refund-all
        // label always takes the first colour.
        updatePayAllDepositBtnState(accountBriefInfoResp.paidUnlockDeposit, accountBriefInfoResp)
        binding.rtvRefundDepositBtn.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                handleRefundDepositBtnOnClickSAStat(activity)
                // Refunds the full unlocked balance directly, with no separate amount validation
                // step.
                refundDepositViewModel.refundDeposit(accountBriefInfoResp.paidUnlockDeposit, createRefundDepositCallback(activity))
            }
        })
    }

    /**
     * Colours the refund-all label by whether the amount in cents equals the full unlocked
     * balance. Example: 12300 against 12345 uses the second colour.
     */
    private fun updatePayAllDepositBtnState(currentDepositAmount: Int, accountBriefInfoResp: Api_AUCTIONCLIENT_MyAuctionBriefInfo) {
        if (currentDepositAmount == accountBriefInfoResp.paidUnlockDeposit) {
            binding.tvRefundAllDeposit.setTextColor(ContextCompat.getColor(binding.tvRefundAllDeposit.context, R.color.yit_auction_color_B7D5F6))
        } else {
            binding.tvRefundAllDeposit.setTextColor(ContextCompat.getColor(binding.tvRefundAllDeposit.context, R.color.yit_auction_color_4C96E8))
        }
    }

    private fun handleEmptyDepositData(accountBriefInfoResp: Api_AUCTIONCLIENT_MyAuctionBriefInfo) {
        // Integer division to whole yuan for the hint text, e.g. 5050 becomes 50.
        val baseDeposit = accountBriefInfoResp.refundBaseDeposit / 100
        binding.tvEtDepositHint.visibility = View.VISIBLE
        binding.tvEtDepositHint.text = binding.tvEtDepositHint.context.getString(R.string.yit_auction_ladder_deposit_empty_hint, baseDeposit)
        // INVISIBLE, not GONE, so the space for the validation message stays reserved and the
        // layout does not shift.
        binding.tvDepositVerifyResult.visibility = View.INVISIBLE
        updatePayBtnStyle(false)
    }

    private fun handleNotEmptyDepositData(accountBriefInfoResp: Api_AUCTIONCLIENT_MyAuctionBriefInfo) {
        binding.tvEtDepositHint.visibility = View.GONE
    }

    /**
     * Loading is shown in onStart and cleared in onFinish. On success it opens the refund result
     * screen, then closes the host activity. If handleTime is null, the string passed is "null".
     */
    private fun createRefundDepositCallback(activity: BaseActivity) = object : ApiCallback<RefundDepositViewModel.RefundDepositVM>() {
        override fun onSuccess(data: RefundDepositViewModel.RefundDepositVM) {
            super.onSuccess(data)
            AuctionNavigator.toRefundResult(context, data.refundDeposit, data.handleTime?.time.toString())
            activity.finish()
        }

        override fun onStart() {
            super.onStart()
            activity.showDefaultLoading()
        }

        override fun onFail(msg: SimpleMsg) {
            super.onFail(msg)
            ToastUtils.show(msg)
        }

        override fun onFinish() {
            super.onFinish()
            activity.dismissDialogs()
        }
    }

    private fun handleRefundDepositBtnOnClickSAStat(activity: BaseActivity) {
        SAStat.clickActivity(activity, "e_2022042322512864")
    }

    /**
     * Used only by the editable-mode refund button. Invalid input stops here before any request is
     * made.
     */
    private fun doCheckAndGoToRefund(
            activity: BaseActivity,
            refundDepositViewModel: RefundDepositViewModel
    ) {
        val currentDepositAmount = calcCurrentEnterDepositAmount()
        if (currentDepositAmount < 0) {
            return
        }
        // Both callbacks are handed over: the validation one updates the error text and button
        // state, the refund one handles navigation.
        refundDepositViewModel.checkAndRefund(
                currentDepositAmount,
                createValidateRefundDepositAmountCallback(),
                createRefundDepositCallback(activity)
        )
    }

    private fun doCheckRefundDepositAmount(refundDepositViewModel: RefundDepositViewModel, amount: Int) {
        refundDepositViewModel.checkRefundDepositAmount(amount, createValidateRefundDepositAmountCallback())
    }

    // Entered amount in cents; negative when the input is empty or not an integer
    private fun calcCurrentEnterDepositAmount(): Int {
        // The refund-all amount is returned as is, in cents, without reading the rounded text.
        if (mRefundAllDepositAmount >= 0) {
            return mRefundAllDepositAmount
        }
        val etContent = binding.etDeposit.text?.toString() ?: ""
        val etContentValue: Int
        // Has side effects: an empty field disables the refund button, and a non-integer shows a
        // toast asking for an integer amount. Each keyboard change can therefore repeat the toast.
        if (TextUtils.isEmpty(etContent)) {
            etContentValue = -1
            updatePayBtnStyle(false)
        } else {
            etContentValue = try {
                etContent.toInt()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                ToastUtils.showToast("请输入整数金额")
                -1
            }
        }
        // Converts to cents. "123" gives 12300, while empty or invalid input gives -1 * 100 =
        // -100, which callers treat as negative.
        return etContentValue * 100
    }

    private fun handleCheckDepositAmount(data: RefundDepositViewModel.ValidateRefundDepositResultVM) {
        // The button is enabled only after a successful validation that says the amount is legal.
        // A failed request leaves the current state and only shows a toast.
        if (data.isLegalDepositAmount) {
            binding.tvDepositVerifyResult.visibility = View.INVISIBLE
            updatePayBtnStyle(true)
        } else {
            binding.tvDepositVerifyResult.visibility = View.VISIBLE
            binding.tvDepositVerifyResult.text = data.depositDesc
            updatePayBtnStyle(false)
        }
    }

    private fun createValidateRefundDepositAmountCallback() =
            object : ApiCallback<RefundDepositViewModel.ValidateRefundDepositResultVM>() {
                override fun onSuccess(data: RefundDepositViewModel.ValidateRefundDepositResultVM) {
                    super.onSuccess(data)
                    handleCheckDepositAmount(data)
                }

                override fun onFail(msg: SimpleMsg) {
                    super.onFail(msg)
                    ToastUtils.show(msg)
                }
            }


    private fun updatePayBtnStyle(enableButton: Boolean) {
        binding.rtvRefundDepositBtn.setSolidColor(
                if (enableButton) {
                    ThemeColors.buttonEnabled
                } else {
                    ThemeColors.buttonDisabled
                }
        )
        binding.rtvRefundDepositBtn.isEnabled = enableButton
    }

    private fun showRefundDepositTip(accountBriefInfoResp: Api_AUCTIONCLIENT_MyAuctionBriefInfo) {
        // Used as the popup width: 258 dp converted to pixels.
        val popHeight = DensityUtils.dp(258f)
        val rootView = binding.root
        val tipBinding = YitAuctionDialogRefundDepositTipBinding.inflate(LayoutInflater.from(rootView.context), null, false)
        // Converts cents to yuan and truncates toward zero: 12345 becomes 123.45f, then 123. The
        // locked amount is shown with a leading minus.
        tipBinding.validDepositValue.text = "${(accountBriefInfoResp.paidValidDeposit / 100f).toInt()}元"
        tipBinding.lockDepositValue.text = "-${(accountBriefInfoResp.paidLockDeposit / 100f).toInt()}元"
        tipBinding.unlockDepositValue.paint.isFakeBoldText = true
        tipBinding.unlockDepositValue.text = "${(accountBriefInfoResp.paidUnlockDeposit / 100f).toInt()}"
        tipBinding.unlockDepositUnit.paint.isFakeBoldText = true

        val popupWindow = PopupWindow(tipBinding.root)
        popupWindow.width = popHeight
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A non-null background together with outside-touchable lets touches outside the popup be
        // delivered so the popup can close.
        popupWindow.setBackgroundDrawable(BitmapDrawable())
        popupWindow.isFocusable = true
        popupWindow.isTouchable = true
        popupWindow.isOutsideTouchable = true
        // The interceptor closes the popup on any press, inside or outside.
        popupWindow.setTouchInterceptor(DismissOnTouchListener(popupWindow))

        val ruleButtonPadding = DensityUtils.dp(42f)
        // Shifts the popup left of the anchor by 42 dp plus half the icon width. Example: a 20 px
        // icon and 42 dp = 126 px give an offset of -136 px.
        val popupOffset = -(ruleButtonPadding + (binding.itvDepositRule.width / 2f))
        popupWindow.showAsDropDown(binding.itvDepositRule, popupOffset.toInt(), 0)
    }
}

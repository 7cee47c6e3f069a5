/*
 * A full-screen overlay that asks for an SMS code. show() fills in the session's mobile number,
 * clears the input, resets the countdown and fades the overlay in. The send button requests a
 * code, and a true response starts a 60-second countdown that blocks repeat sends. Confirm is
 * enabled only for a 6-character input and hands the text to mConfirmListener. Hiding or detaching
 * the view cancels the countdown, so the send button returns to its initial label.
 */
package com.dorsavex.modules.social.nft.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.dorsavex.m.app.client.api.request.Nft_NftTransferSendSmsCode
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.social.R
import com.milania.common.theme.ThemeColors
import com.milania.common.base.app.AppSession
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.ToastUtils

class NftTransferVerifyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {

    private val closeButton: ImageView
    private val mobileText: TextView
    private val codeInput: EditText
    private val sendCodeButton: TextView
    private val confirmButton: TextView


    private var countDownTimer: CountDownTimer? = null
    /**
     * This flag is what blocks repeat sends: it is set when the timer starts and cleared only in
     * resetCountdown.
     */
    private var counting = false

    /**
     * Receives the raw input text; confirming does not hide the overlay, so the receiver decides
     * what happens next.
     */
    var mConfirmListener: ((String) -> Unit)? = null

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        setBackgroundColor(ThemeColors.MASK_BACKGROUND)

        LayoutInflater.from(context).inflate(R.layout.wgt_social_nft_transfer_verify, this, true)

        closeButton = findViewById(R.id.iv_nft_transfer_verify_close)
        mobileText = findViewById(R.id.tv_nft_transfer_verify_mobile)
        codeInput = findViewById(R.id.et_nft_transfer_verify_code)
        sendCodeButton = findViewById(R.id.tv_nft_transfer_verify_code)
        confirmButton = findViewById(R.id.tv_nft_transfer_verify_confirm)

        // Consume clicks on the overlay itself
        setOnClickListener { }

        closeButton.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                animateHide()
            }
        })

        codeInput.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Enabled only at exactly 6 characters, so 5 or 7 characters disable the button
                // again.
                confirmButton.isEnabled = s.toString().length == 6
            }
        })

        sendCodeButton.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {

                // Taps during a running countdown are ignored.
                if(counting) return

                ApiClient.send(Nft_NftTransferSendSmsCode(), object : ApiCallback<Api_BoolResp>() {
                    override fun onSuccess(resp: Api_BoolResp) {
                        // A false response shows a failure toast and starts no countdown, so the
                        // user can tap again at once.
                        if(resp.value){
                            startCountdown()
                        }else{
                            ToastUtils.showToast(context, "验证码发送失败")
                        }
                    }

                    override fun onFailure(simpleMsg: SimpleMsg) {
                        ToastUtils.showSimpleMsg(context, simpleMsg)
                    }
                })



            }
        })

        confirmButton.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                mConfirmListener?.invoke(codeInput.text.toString())
            }
        })

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the timer so it stops writing to the button after the view leaves the window.
        resetCountdown(false)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // This fires for changes to this view or its ancestors. Any non-visible state resets the
        // label to its initial text, so a user who hides the overlay mid-countdown can request a
        // code again immediately.
        if(visibility != View.VISIBLE){
            resetCountdown(false)
        }
    }

    @SuppressLint("SetTextI18n")
    fun show(){
        mobileText.text = "当前账户手机号：${AppSession.getInstance().userInfo?.mobile}"
        codeInput.setText("")
        // Clears a countdown left over from an earlier showing before the overlay appears.
        resetCountdown(false)
        visibility = View.VISIBLE

        val anim = AnimationUtils.loadAnimation(context, R.anim.common_fade_in)
        anim.duration = 200
        startAnimation(anim)

    }

    private fun startCountdown(){

        // Cancels any previous timer so only one countdown ever updates the button.
        resetCountdown(false)

        counting = true

        // Runs 60000 ms with 1000 ms ticks; integer division truncates, so 42300 ms remaining
        // shows as 42s.
        countDownTimer = object : CountDownTimer(60000, 1000){
            override fun onFinish() {
                // After a full countdown the label switches to the resend wording instead of the
                // initial one.
                resetCountdown(true)
            }

            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                counting = true
                sendCodeButton.setTextColor(ThemeColors.COUNTDOWN_TEXT)
                sendCodeButton.text = "重新发送(${millisUntilFinished/1000}s)"
            }
        }.also { it.start() }

    }

    private fun animateHide(){
        val anim = AnimationUtils.loadAnimation(context, R.anim.common_fade_out)
        anim.duration = 200
        startAnimation(anim)
        // The 150 ms delay hides the view just before the 200 ms fade ends. Turning it INVISIBLE
        // also triggers onVisibilityChanged, which cancels the countdown.
        postDelayed(object : Runnable{
            override fun run() {
                visibility = View.INVISIBLE
            }
        }, 150)
    }

    /**
     * isResend picks the label: true only when a countdown has finished, false for every other
     * reset.
     */
    private fun resetCountdown(isResend :Boolean){
        countDownTimer?.cancel()
        countDownTimer = null

        counting = false
        sendCodeButton.text = if(isResend)"重新发送" else "获取验证码"
        sendCodeButton.setTextColor(ThemeColors.ACTION_TEXT)
    }
}

/*
 * Shows four wallet entries (coupons, shopping credit, points and auction deposit), each bound by
 * its own method from one section of the user-center response. bindData spreads the response
 * across these methods and accepts null; with null, coupons, credit and points show zero and the
 * deposit entry is hidden. Each bind reports an exposure event and sets a click listener that
 * reports a click event, so every bindData call exposes the entries again. refresh only handles
 * the logged-out case, so logged-in data must arrive through bindData.
 */
package com.dorsavex.lib.modules.mine.widget

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.dorsavex.lib.modules.mine.databinding.YitMineLayoutMineWalletBinding
import com.dorsavex.m.app.client.api.resp.Api_NodeUSER_MyAuctionAccount
import com.dorsavex.m.app.client.api.resp.Api_NodeUSER_NumberText
import com.dorsavex.m.app.client.api.resp.Api_NodeUSER_UserCenterResp
import com.dorsavex.m.app.client.api.resp.Api_NodeUSER_YitCoinInfo
import com.milania.common.base.app.AppSession
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.SAStat
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.SizedTextSpan

class MineWalletView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
)
    : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Declared before the init block so the layout is inflated before refresh touches the buttons;
     * Kotlin runs property initializers and init blocks in source order.
     */
    private val binding = YitMineLayoutMineWalletBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        refresh()
    }

    fun bindData(resp: Api_NodeUSER_UserCenterResp?) {
        bindCoupon(resp?.couponInfo)
        bindYitCoin(resp?.yitCoinInfo)
        bindPoint(resp?.signInInfo)
        bindDeposit(resp?.myAuctionAccount)
    }

    private fun bindCoupon(coupon: Api_NodeUSER_NumberText?) {
        val eventCoupon = SAStat.EventMore.build()
        // Sets the label sent with both events. A descText of "新" maps to "新增", any other
        // non-empty text is sent unchanged, and empty or missing text becomes "正常".
        if (TextUtils.equals("新", coupon?.descText)) {
            eventCoupon.putKv("event_text_label", "新增")
        } else if (!TextUtils.isEmpty(coupon?.descText)) {
            eventCoupon.putKv("event_text_label", coupon?.descText)
        } else {
            eventCoupon.putKv("event_text_label", "正常")
        }
        SAStat.exposeView(this,"e_2021072011032266", eventCoupon)
        binding.btnCoupon.setClickListener {
            SAStat.clickView(this,"e_2021072011053172", eventCoupon)
        }
        if (coupon != null) {
            // Counts above 999 are capped for display; for example, 1500 becomes "999+" while 999
            // stays "999".
            val number = formatCount(coupon.number, 999)
            binding.btnCoupon.bind(number, "红包卡券", coupon.descText, "/r/myCardCoupon", coupon.spm)
        } else {
            binding.btnCoupon.bind("0", "红包卡券", "", "/r/myCardCoupon", "")
        }
    }

    private fun bindYitCoin(yitCoin: Api_NodeUSER_YitCoinInfo?) {
        val eventCoin = SAStat.EventMore.build()
        // Unlike coupons, any non-empty descText is used directly. Only when there is no text does
        // hasNew choose between "新增" and "正常".
        if (!TextUtils.isEmpty(yitCoin?.descText)) {
            eventCoin.putKv("event_text_label", yitCoin?.descText)
        } else {
            if (yitCoin?.hasNew == true){
                eventCoin.putKv("event_text_label", "新增")
            }else{
                eventCoin.putKv("event_text_label", "正常")
            }
        }
        SAStat.exposeView(this,"e_2021071617123808", eventCoin)
        binding.btnMoney.setClickListener {
            SAStat.clickView(this,"e_2021071617151116", eventCoin)
        }
        val priceSS = SpannableStringBuilder()
        if (yitCoin != null){
            priceSS.append(PriceFormatter.format(yitCoin.number))
        }else{
            priceSS.append("0")
        }
        priceSS.append("元")
        // Both spans cover only the last character, the appended unit. For "0元" the range is 1 to
        // 2, so the unit becomes 13dp at normal weight while the amount keeps the view's styling.
        priceSS.setSpan(AbsoluteSizeSpan(13, true), priceSS.length - 1, priceSS.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        priceSS.setSpan(StyleSpan(Typeface.NORMAL), priceSS.length - 1, priceSS.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        if (yitCoin != null) {
            // The red dot follows hasNew and is reset to false when there is no coin info, so a
            // dot from an earlier bind is not carried over.
            binding.btnMoney.showDot = yitCoin.hasNew
            binding.btnMoney.bind(priceSS, "购物金", yitCoin.descText, "/r/yitCoinCenter", null)
        }else {
            binding.btnMoney.showDot = false
            binding.btnMoney.bind(priceSS, "购物金", "", "/r/yitCoinCenter", null)
        }
    }

    private fun bindPoint(point: Api_NodeUSER_NumberText?) {
        SAStat.exposeView(this,"e_2021071617170368")
        binding.btnIntegral.setClickListener {
            SAStat.clickView(this,"e_2021071617182672")
        }
        if (point != null) {
            // Points are shown without a cap, unlike the coupon count.
            binding.btnIntegral.bind("${point.number}", "积分", "", "/r/pointExchange", point.spm)
        }else {
            binding.btnIntegral.bind("0", "积分", "", "/r/pointExchange", null)
        }
    }

    private fun bindDeposit(deposit: Api_NodeUSER_MyAuctionAccount?){
        // Without auction account data the whole entry is hidden, and no exposure event or click
        // listener is set up.
        if (deposit != null){
            binding.btnMyDeposit.visibility = View.VISIBLE
            SAStat.exposeView(this,"e_2022042322305532")
            val spanBuilder = SpanTextBuilder()

            val span = SizedTextSpan(PriceFormatter.format(deposit.totalValidDeposit))
            span.setTextSize(16f)
            spanBuilder.append(span)

            val span2 = SizedTextSpan("元")
            span2.setTextSize(10f)
            spanBuilder.append(span2)

            binding.btnMyDeposit.setClickListener {
                SAStat.clickView(this,"e_2022042322314470")
            }
            // The target is the account url from the response, not a fixed route like the other
            // entries use.
            binding.btnMyDeposit.bind( spanBuilder.build(), "拍卖保证金", "", deposit.myAccountUrl, null)
        }else {
            binding.btnMyDeposit.visibility = View.GONE
        }
    }

    /**
     * Appends a plus sign to max only when count is strictly greater than max; a count equal to
     * max prints plainly.
     */
    private fun formatCount(count: Int, max: Int): String {
        return if (count > max) {
            "$max+"
        } else {
            "$count"
        }
    }

    fun refresh() {
        val session = AppSession.getInstance()
        if (session.isLogin) {

        } else {
            bindData(null)
            return
        }
    }
}

/*
 * Shows a popup reminding the user of unused shopping credit, with a promoted product, its prices
 * and how much credit the product can absorb. loadRefund parses the backend message and drops
 * expired ones by writing an empty value under their config key. Otherwise it calls bindRefund,
 * which fills the layout, wires the two click targets, animates the popup in and sends exposure
 * events. Tapping the card navigates and calls reset, while the close button calls dismiss; both
 * write an empty value under the same key.
 */
package com.milania.common.widgets.backmessage

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.milania.common.R
import com.milania.common.facade.BackEndConfig
import com.milania.common.facade.BackEndMessage
import com.milania.common.image.ImageLoader
import com.milania.common.modules.backendmsg.bean.FullRefundBean
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.SAStat
import com.milania.common.widgets.ScaleRoundImageView
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import com.milania.utils.TimeUtils

class YitCoinView : BackMessageBaseView {

    var fullRefundBean: FullRefundBean? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.wgt_backmessage_full_refund, this, true)
    }

    fun loadRefund(response: String) {
        val bean = BackEndMessage.parse<Any?>("yitcoin-service-promote_consume_yitcoin", response)?.let { it as FullRefundBean }
        fullRefundBean = bean
        // A null bean counts as deadline 0, so it takes the expired path: the key is cleared and
        // nothing is bound.
        if ((bean?.popDeadline ?: 0L) < TimeUtils.getCurrentTime()) {
            BackEndConfig.put("yitcoin-service-promote_consume_yitcoin", "")
            return
        }
        bindRefund()
    }

    private fun bindRefund() {
        val amount = "${PriceFormatter.format(fullRefundBean?.totalAmount ?: 0)}元"
        val spanTitle = SpannableStringBuilder().append("您还有 ").append(amount).append(" 购物金未使用").append(System.lineSeparator()).append("不用会过期的哦~")
        // The text before the amount is four characters, so the span covers exactly the amount.
        // For example, if the amount string is "12.50元" (6 characters), indices 4 to 10 are
        // colored.
        spanTitle.setSpan(ForegroundColorSpan(Color.parseColor("#FFC13B38")), 4, 4 + amount.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv_full_refund_title).text = spanTitle
        findViewById<ScaleRoundImageView>(R.id.iv_full_refund_product).run {
            setCorner(DisplayUtils.dp2px(3.0f))
            setShowRim(false)
            ImageLoader.load(this, fullRefundBean?.productImage ?: "")
        }
        findViewById<TextView>(R.id.tv_full_refund_product_name).text = fullRefundBean?.productName
        val spanNewPrice = SpannableStringBuilder().append("¥").append(PriceFormatter.format(fullRefundBean?.price ?: 0))
        // Shrinks only the leading currency sign, index 0 to 1, to 12 dp.
        spanNewPrice.setSpan(AbsoluteSizeSpan(12, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv_full_refund_product_price_new).text = spanNewPrice

        val tvOldPrice = findViewById<TextView>(R.id.tv_full_refund_product_price_old)

        // The struck-through old price appears only when dailyPrice is non-null and differs from
        // price. A missing bean or dailyPrice falls to the apply branch, which hides it.
        fullRefundBean?.dailyPrice?.also {
            if (fullRefundBean?.price != fullRefundBean?.dailyPrice) {
                tvOldPrice.visibility = View.VISIBLE
                tvOldPrice.text = "¥" + PriceFormatter.format(fullRefundBean?.dailyPrice ?: 0)
                tvOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //中划线
            } else
                tvOldPrice.visibility = View.GONE
        } ?: apply {
            tvOldPrice.visibility = View.GONE
        }

        val limitPrice = PriceFormatter.format(fullRefundBean?.consumeYitcoinAmount ?: 0).toString()
        val sp = SpannableStringBuilder("购物金可抵").append(limitPrice).append("元")
        // Enlarges just the number: the prefix is five characters, so for limitPrice "30" the span
        // runs from 5 to 7.
        sp.setSpan(AbsoluteSizeSpan(14, true), 5, 5 + limitPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv_full_refund_product_coin_use).text = sp
        findViewById<RelativeLayout>(R.id.rl_full_refund).setOnClickListener {
            val properties = SAStat.EventMore.build()
            // Calling toString on the nullable result gives the text "null" when the bean or field
            // is missing.
            properties.put("event_spu_id", (fullRefundBean?.spuId).toString())
            properties.put("event_text_label", (fullRefundBean?.totalAmount).toString())
            SAStat.clickViewWithMore(this, "e_2021102517272115", properties)
            Navigator.build(fullRefundBean?.jumpUrl ?: "").navigate(context)
            // Calls reset, not dismiss, so the animated hide in dismiss is skipped here.
            reset()
            BackEndConfig.put("yitcoin-service-promote_consume_yitcoin", "")
        }
        findViewById<ImageView>(R.id.iv_coupon_popup_alert_close).setOnClickListener {
            val properties = SAStat.EventMore.build()
            properties.put("event_spu_id", (fullRefundBean?.spuId).toString())
            properties.put("event_text_label", (fullRefundBean?.totalAmount).toString())
            SAStat.clickViewWithMore(this, "e_2021102517482060", properties)
            dismiss()
            BackEndConfig.put("yitcoin-service-promote_consume_yitcoin", "")
        }
        // In Android null listeners still mark the content and shadow clickable, so taps on them
        // are consumed without any action.
        findViewById<LinearLayout>(R.id.ll_task_content).setOnClickListener(null)

        findViewById<View>(R.id.v_coupon_popup_alert_shadow).setOnClickListener(null)
        showWithAnimation(findViewById(R.id.v_coupon_popup_alert_shadow), findViewById<LinearLayout>(R.id.ll_task_content), null)

        val properties = SAStat.EventMore.build()
        properties.put("event_spu_id", (fullRefundBean?.spuId).toString())
        properties.put("event_text_label", (fullRefundBean?.totalAmount).toString())
        SAStat.exposeViewWithMore(this, "e_2021102517452648", properties)
        SAStat.exposeViewWithMore(this, "e_2021102517492341", properties)
    }

    /**
     * Only animates the shadow and content out; the config key is cleared by the close handler,
     * not here.
     */
    override fun dismiss() {
        hideShadow(findViewById(R.id.v_coupon_popup_alert_shadow))
        hideContent(findViewById<LinearLayout>(R.id.ll_task_content))
    }
}

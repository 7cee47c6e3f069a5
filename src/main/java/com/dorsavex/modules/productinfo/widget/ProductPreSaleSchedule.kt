/*
 * Shows when the pre-sale balance can be paid: bindScheduleData finds the first play-method entry
 * carrying a pre-sale record and hides the view when that record, the price info or the activity
 * is missing. Otherwise it fills a heading and an optional time range. The heading text depends
 * only on isA9, while the range line appears only when both final-payment times are present. Dates
 * and times use the two format fields, with the device's default locale and time zone.
 */
package com.dorsavex.modules.productinfo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorsavex.m.app.client.api.resp.Api_NodeAMCLIENT_SpuActivityVO
import com.dorsavex.m.app.client.api.resp.Api_NodeAMCLIENT_SpuPreSaleSpecificVO
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_PriceInfo
import com.dorsavex.modules.productinfo.R
import com.milania.common.utils.CollectionUtils
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.SizedTextSpan
import java.text.DateFormat
import java.text.SimpleDateFormat

/**
 * 预售支付尾款时间
 */
class ProductPreSaleSchedule @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : YitProductStyleLinearLayout(context, attrs, defStyleAttr) {
    /**
     * Month-day pattern. Its output also serves as the key for deciding whether start and end are
     * on the same day.
     */
    private val mDateFormat: DateFormat = SimpleDateFormat("MM月dd日")
    private val mTimeFormat: DateFormat = SimpleDateFormat("HH:mm")
    private val txtMask: TextView
    private val txtDesc: TextView

    /**
     * 绑定预售计划时间数据
     */
    fun bindScheduleData(priceInformation: Api_NodePRODUCT_PriceInfo?, activityVO: Api_NodeAMCLIENT_SpuActivityVO?, isA9: Boolean) {
        val preSaleInfo: Api_NodeAMCLIENT_SpuPreSaleSpecificVO?
        // 如果没有预售信息，不展示该控件
        if (CollectionUtils.isNotEmpty(activityVO?.spuPlayMethodInfoList)) {
            // Only the first entry whose entity is a pre-sale record is read.
            val spuPlayMethodInfo = activityVO?.spuPlayMethodInfoList?.firstOrNull { it.dynamicEntityList?.entity is Api_NodeAMCLIENT_SpuPreSaleSpecificVO }
            preSaleInfo = spuPlayMethodInfo?.dynamicEntityList?.entity as? Api_NodeAMCLIENT_SpuPreSaleSpecificVO
        } else {
            preSaleInfo = null
        }
        // Any missing input hides the view and returns before any text is changed.
        if (preSaleInfo == null || priceInformation == null || activityVO == null) {
            this.visibility = View.GONE
            return
        }

        this.visibility = View.VISIBLE

        // 支付尾款
        val payBalanceBuilder = SpanTextBuilder()
        // isA9 alone chooses the heading wording; the time range below is the same either way.
        if(isA9) {
            payBalanceBuilder.append(SizedTextSpan("支付全款自动退定金", ContextCompat.getColor(context, R.color.white), 12f))
        } else {
            payBalanceBuilder.append(SizedTextSpan("支付尾款时间", ContextCompat.getColor(context, R.color.white), 12f))
        }
        // Hidden first so that text from an earlier bind does not stay visible when the new record
        // lacks either time.
        txtDesc.visibility = View.GONE
        val expectedDeliverTime = preSaleInfo.finalPaymentStartTime
        val expectedDeliverEndTime = preSaleInfo.finalPaymentEndTime
        if (expectedDeliverTime != null && expectedDeliverEndTime != null) {
            val dateStr1: String = mDateFormat.format(expectedDeliverTime)
            val dateStr2: String = mDateFormat.format(expectedDeliverEndTime)
            var time: String
            // On matching month-day strings the date is written once: start 20:00 and end 23:59 on
            // one day gives the date, 20:00, 至, 23:59. Otherwise each time is preceded by its own
            // date.
            if (dateStr1 == dateStr2) {
                time = dateStr1 + mTimeFormat.format(expectedDeliverTime) + "至" + mTimeFormat.format(expectedDeliverEndTime)
            } else {
                time = dateStr1 + mTimeFormat.format(expectedDeliverTime) + "至" + dateStr2 + mTimeFormat.format(expectedDeliverEndTime)
            }
            txtDesc.visibility = View.VISIBLE
            txtDesc.text = time
        }
        txtMask.text = payBalanceBuilder.build()
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.yit_product_presale_schedule, this, true)
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_ec8e57))
        visibility = View.GONE
        txtMask = findViewById(R.id.tv_two_content)
        txtDesc = findViewById(R.id.tv_two_content_desc)
    }
}

/*
 * Shows a full-refund banner that opens an activity page when tapped. setData makes the banner
 * visible, fills in the title, builds the analytics payload and reports an exposure. The click
 * handler set in init reads eventMore and activityPageUrl at tap time, so a tap before setData
 * passes null for both.
 */
package com.dorsavex.modules.productinfo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ProductDetail
import com.dorsavex.modules.productinfo.R
import com.milania.common.utils.SAStat
import com.milania.navigator.Navigator

class RefundMoreView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): YitProductStyleLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Shared by the exposure report in setData and the click report, so both carry the same spu id
     * and title.
     */
    private var eventMore: SAStat.EventMore? = null
    var activityPageUrl: String? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.yit_product_refund_more_layout, this, true)
        visibility = View.GONE

        setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                SAStat.clickView(v, "e_2021071318202611", eventMore)
                Navigator.navigate(context, activityPageUrl)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })

    }

    fun setData(detail: Api_NodePRODUCT_ProductDetail) {

        val fullRefundInfo = detail.fullRefundInfo

        visibility = View.VISIBLE

        activityPageUrl = fullRefundInfo.activityPageUrl

        val refundText = findViewById<TextView>(R.id.tv_refund_hint)

        refundText.text = fullRefundInfo.title

        // For example, spu id 42 with title "Refund" gives a payload where event_spu_id is "42"
        // and event_text_describe is "Refund".
        eventMore = SAStat.EventMore.build("event_spu_id", detail.spuId.toString()).putKv("event_text_describe", fullRefundInfo.title)

        SAStat.exposeView(this, "e_2021071317373200", eventMore)
    }
}

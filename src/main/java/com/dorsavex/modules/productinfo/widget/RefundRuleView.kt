/*
 * Lists the brief refund rules as numbered rows and, when tapped, fetches the full rules text from
 * a URL and shows it. setData rebuilds the rows from the detail's brief rules, stores the
 * full-rules URL and reports an exposure whose payload joins all the rule texts. The click handler
 * installed in init reads fullRuleUrl and eventMore when tapped, so it uses whatever the latest
 * setData stored.
 */
package com.dorsavex.modules.productinfo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ProductDetail
import com.dorsavex.mobile.app.client.facade.ApiCallback2
import com.dorsavex.modules.productinfo.R
import com.dorsavex.modules.productinfo.api.ProductInfoApi
import com.dorsavex.modules.productinfo.helper.AreaLimitHelper
import com.milania.common.utils.SAStat

class RefundRuleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): YitProductStyleLinearLayout(context, attrs, defStyleAttr) {

    private var eventMore: SAStat.EventMore? = null
    var fullRuleUrl: String? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.yit_product_refund_rule_layout, this, true)
        visibility = View.GONE


        setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                SAStat.clickView(v, "e_2021071511372914", eventMore)
                // The rules are shown only when the request succeeds with non-null text; no
                // failure callback is overridden here.
                ProductInfoApi.loadFullRules(fullRuleUrl).subscribe(object : ApiCallback2<String>() {
                    override fun onSuccess(t: String?) {
                        if(t != null){
                            AreaLimitHelper.showRules(context, t)
                        }
                    }
                })
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })


        val tvRefundRule = findViewById<TextView>(R.id.tv_refund_rule)

        // This lookup finds the header in the view's own layout; each row has its own
        // tv_refund_rule, found through itemView below.
        tvRefundRule.paint.isFakeBoldText = true
    }

    fun setData(detail: Api_NodePRODUCT_ProductDetail) {

        val fullRefundInfo = detail.fullRefundInfo
        val list =  fullRefundInfo.briefRules

        visibility = View.VISIBLE

        fullRuleUrl = fullRefundInfo.fullRulesUrl

        var i = 0

        var text = StringBuilder()

        // Existing rows are removed first so that repeated setData calls replace the list instead
        // of appending to it.
        findViewById<LinearLayout>(R.id.ll_full_refund_rule).removeAllViews()


        for (ruleString in list){
            val itemView = LayoutInflater.from(context).inflate(R.layout.yit_product_refund_rule_item_layout,findViewById<LinearLayout>(R.id.ll_full_refund_rule), false)

            val tvRefundNum = itemView.findViewById<TextView>(R.id.tv_refund_num)
            // Numbering is one-based, so the third rule shows "3".
            tvRefundNum.text = (i + 1).toString()

            val tvRefundRule = itemView.findViewById<TextView>(R.id.tv_refund_rule)
            tvRefundRule.text = ruleString

            val dashedView = itemView.findViewById<View>(R.id.view_dashed)
            // The first row drops its divider entirely. Later rows draw it.
            dashedView.visibility = if (i == 0) View.GONE else View.VISIBLE

            // For rules "A" and "B" the payload text becomes "· A   · B   ", with each entry
            // followed by three spaces.
            text.append("· $ruleString   ")

            findViewById<LinearLayout>(R.id.ll_full_refund_rule).addView(itemView)
            i++
        }


        eventMore = SAStat.EventMore.build("event_spu_id", detail.spuId.toString()).putKv("event_text_describe", text.toString())

        SAStat.exposeView(this, "e_2021071511353315", eventMore)
    }
}

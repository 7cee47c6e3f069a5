/*
 * Shows a membership upsell bar made of a rich-text description, an optional button that navigates
 * to a URL, and an optional tap area that opens an explanation layer. The view starts hidden, and
 * setData decides its visibility from the response. The two listener properties are called from
 * inside the click handlers that setData installs, so they can be assigned before or after
 * setData.
 */
package com.dorsavex.modules.productinfo.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_PersuadedBuyInfoV2
import com.dorsavex.modules.productinfo.R
import com.dorsavex.modules.productinfo.helper.AreaLimitHelper
import com.milania.common.widgets.richtext.RichView
import com.milania.navigator.Navigator

class ProductVipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : YitProductStyleLinearLayout(context, attrs, defStyleAttr) {

    private val openVipView: TextView
    private val descView: RichView
    /**
     * Read when the button is tapped rather than when setData runs, so a tap uses the URL from the
     * latest setData.
     */
    private var jumpUrl: String? = ""
    private val llBtnContainer: LinearLayout
    /**
     * 外部设置更加细化的贴片点击
     */
    var userOnClickListener: View.OnClickListener? = null

    /**
     * 外部设置开通贴片按钮点击(仅逻辑执行)
     */
    var openVipBtnOnClickListener: View.OnClickListener? = null

    private val descCoverView: View

    init {
        LayoutInflater.from(context).inflate(R.layout.yit_product_layout_vip, this, true)
        orientation = LinearLayout.VERTICAL

        visibility = View.GONE
        openVipView = findViewById(R.id.tv_open_vip)
        descView = findViewById(R.id.vip_desc)
        descCoverView = findViewById(R.id.view_vip_desc_cover)
        llBtnContainer = findViewById(R.id.llBtnContainer)
    }

    fun setData(persuadedBuyInfo: Api_NodePRODUCT_PersuadedBuyInfoV2?) {


        // Cleared before the null check so that no earlier URL survives a null response.
        jumpUrl = ""

        if (persuadedBuyInfo == null) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE

        val bar = persuadedBuyInfo.bar
        var desc = bar.text
        var btnText = bar.button?.buttonMsg ?: ""
        jumpUrl = bar.button?.url ?: ""
        val spm = bar.button?.spm

        // Whether a layer is present decides two things: the extra icon span in the description,
        // and whether the cover area opens that layer.
        val showPromotionExplain = persuadedBuyInfo.layer != null

        desc = "<p>$desc${if (showPromotionExplain) "<span style=\"color: #FFF1DDB8\"> \ue6c8</span></p>" else ""}</p>"

        descView.loadData(desc, 13f)

        // The button row is shown only when both the label and the target URL are non-empty.
        if (!TextUtils.isEmpty(btnText) && !TextUtils.isEmpty(jumpUrl)) {
            llBtnContainer.visibility = View.VISIBLE
            openVipView.text = btnText
            // Labels longer than five characters get a smaller font. "Join now" (8 characters)
            // uses 10.5, while "Join" uses 12.
            if (btnText != null && btnText.length > 5) {
                openVipView.textSize = 10.5f
            } else {
                openVipView.textSize = 12f
            }
        } else {
            llBtnContainer.visibility = View.GONE
        }


        llBtnContainer.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                // The external listener runs first and has no way to stop the navigate call that
                // follows.
                openVipBtnOnClickListener?.onClick(v)
                Navigator.navigate(context, jumpUrl)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })


        if (showPromotionExplain) {
            // The handler is rebound on every call, and the else branch sets null, so a handler
            // from earlier data with a layer does not remain when the new data has none.
            descCoverView.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View) {
                    AreaLimitHelper.showLayer(v.context, persuadedBuyInfo.layer)
                    userOnClickListener?.onClick(v)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        } else {
            descCoverView.setOnClickListener(null)
        }


    }
}

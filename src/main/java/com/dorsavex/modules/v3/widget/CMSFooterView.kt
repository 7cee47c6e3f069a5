/*
 * Shows a centred "more" row made of a link text and an arrow, and opens the bound footer's link
 * when tapped. init inflates the layout and installs a single click listener that reads footerData
 * at click time. Because of that, bindFooterData only has to store new data and restyle the two
 * texts.
 */
package com.dorsavex.modules.v3.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_FooterData
import com.dorsavex.modules.cms.R
import com.milania.common.theme.ThemeColors
import com.milania.common.utils.SafeClickListener
import com.milania.navigator.Navigator
import com.dorsavex.cms.style.utils.StyleUtils

class CMSFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var moreView: TextView

    private lateinit var arrowView: TextView

    /**
     * Null until bindFooterData runs, so a tap before then passes a null url to Navigator.openUrl.
     */
    private var footerData: Api_NodeCMS_FooterData? = null

    init {

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        orientation = HORIZONTAL

        gravity = Gravity.CENTER

        LayoutInflater.from(context).inflate(R.layout.yit_cms_v3_wgt_footer, this, true)

        moreView = findViewById(R.id.tv_footer_more)
        arrowView = findViewById(R.id.tv_footer_arrow)

        setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {

                Navigator.openUrl(context, footerData?.moreLink?.linkUrl)
            }
        })
    }

    fun bindFooterData(footerData: Api_NodeCMS_FooterData) {
        this.footerData = footerData

        // Defaults are reset on every bind so that size and colour from an earlier footer do not
        // persist when the new one has no moreLinkStyle.
        moreView.setTextSize(14f)
        moreView.setTextColor(ThemeColors.linkTextColor)
        arrowView.setTextSize(12f)
        arrowView.setTextColor(ThemeColors.linkTextColor)

        // A null link or empty text falls back to the fixed label "更多".
        if (footerData.moreLink?.text.isNullOrEmpty()) {
            moreView.text = "更多"
        } else {
            moreView.text = footerData.moreLink.text
        }

        if (footerData.styleV2?.moreLinkStyle != null) {
            // The arrow is kept at 0.75 of the link size: if toTextSize gives 16, the arrow gets
            // 12. A fontSize of zero or less leaves the 14 and 12 defaults.
            if (footerData.styleV2.moreLinkStyle.fontSize > 0) {
                moreView.setTextSize(StyleUtils.toTextSize(footerData.styleV2.moreLinkStyle.fontSize))
                arrowView.setTextSize(0.75f * StyleUtils.toTextSize(footerData.styleV2.moreLinkStyle.fontSize))
            }

            // Both texts get the same colour, with the theme link colour passed to parseColor as
            // the fallback.
            moreView.setTextColor(StyleUtils.parseColor(footerData.styleV2.moreLinkStyle.color, ThemeColors.linkTextColor))
            arrowView.setTextColor(StyleUtils.parseColor(footerData.styleV2.moreLinkStyle.color, ThemeColors.linkTextColor))
        }
    }
}

/*
 * Builds a section header from CMS data. Each setHeaderData call clears the view, inflates one of
 * three layouts chosen by headerType, applies default text sizes and theme colors, and fills in
 * the title, subtitle and "more" link. Last, styleV2 can override the sizes and colors. The
 * defaults are set before the overrides, so when a style block is missing the theme values stay.
 * All three layouts must supply the same view ids, because the lookups after inflation are shared.
 */
package com.dorsavex.modules.v3.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_HeaderData
import com.dorsavex.modules.cms.R
import com.milania.common.theme.ThemeColors
import com.milania.common.utils.SafeClickListener
import com.milania.navigator.Navigator
import com.dorsavex.cms.style.utils.StyleUtils

class CMSHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setHeaderData(headerData: Api_NodeCMS_HeaderData) {
        // Clears the previous layout so repeated binds, possibly with a different headerType, do
        // not stack children or leave old ids for findViewById to find first.
        removeAllViews()

        // "LEFT" and "LEFT_DOUBLE" pick the start-aligned layouts; any other value, including
        // null, falls through to the centered layout.
        when (headerData.headerType) {
            "LEFT" -> LayoutInflater.from(context).inflate(R.layout.yit_cms_v3_wgt_header_start, this, true)
            "LEFT_DOUBLE" -> LayoutInflater.from(context).inflate(R.layout.yit_cms_v3_wgt_header_start_double, this, true)
            else -> LayoutInflater.from(context).inflate(R.layout.yit_cms_v3_wgt_header_center, this, true)
        }

        val titleView = findViewById<TextView>(R.id.tv_header_title)
        val descView = findViewById<TextView>(R.id.tv_header_desc)
        val moreLayout = findViewById<LinearLayout>(R.id.ll_header_more)
        val moreView = findViewById<TextView>(R.id.tv_header_more)
        val arrowView = findViewById<TextView>(R.id.tv_header_arrow)

        // setTextSize with a float uses sp units; these are the sizes used when styleV2 gives
        // none.
        titleView.setTextSize(18f)
        titleView.setTextColor(ThemeColors.headerTitleColor)
        descView.setTextSize(12f)
        descView.setTextColor(ThemeColors.headerSubTextColor)
        moreView.setTextSize(12f)
        moreView.setTextColor(ThemeColors.headerSubTextColor)
        arrowView.setTextSize(9f)
        arrowView.setTextColor(ThemeColors.headerSubTextColor)

        // A missing title also hides the subtitle, even when subTitle is set.
        if (headerData.title.isNullOrEmpty()) {
            titleView.visibility = View.GONE
            descView.visibility = View.GONE
        } else {
            titleView.visibility = View.VISIBLE
            titleView.text = headerData.title
            if (headerData.subTitle.isNullOrEmpty()) {
                descView.visibility = View.GONE
            } else {
                descView.visibility = View.VISIBLE
                descView.text = headerData.subTitle
            }
        }

        // The more row is shown only when there is a non-empty link URL; when no label text is
        // given, it uses the built-in default label.
        if (headerData.moreLink?.linkUrl.isNullOrEmpty()) {
            moreLayout.visibility = View.GONE
        } else {
            moreLayout.visibility = View.VISIBLE

            if (headerData.moreLink?.text.isNullOrEmpty()) {
                moreView.text = "更多"
            } else {
                moreView.text = headerData.moreLink?.text
            }

            moreLayout.setOnClickListener(object : SafeClickListener() {
                override fun onSafeClick(v: View) {
                    // Uses the headerData captured at bind time; the next bind inflates a new
                    // layout, and the new row gets its own listener.
                    Navigator.open(context, headerData.moreLink?.linkUrl)
                }
            })
        }

        headerData.styleV2?.let {
            it.titleStyle?.let {
                // A fontSize of zero or less keeps the default size, but the color is still
                // applied, with the theme color as the fallback for parseColor.
                if (it.fontSize > 0) {
                    titleView.setTextSize(StyleUtils.toTextSize(it.fontSize))
                }
                titleView.setTextColor(StyleUtils.parseColor(headerData.styleV2.titleStyle.color, ThemeColors.headerTitleColor))
            }

            it.subTitleStyle?.let {
                if (it.fontSize > 0) {
                    descView.setTextSize(StyleUtils.toTextSize(it.fontSize))
                }
                descView.setTextColor(StyleUtils.parseColor(headerData.styleV2.subTitleStyle.color, ThemeColors.headerSubTextColor))
            }

            it.moreLinkStyle?.let {
                if (it.fontSize > 0) {
                    moreView.setTextSize(StyleUtils.toTextSize(it.fontSize))
                    // The arrow scales with the more text at three quarters of its converted size;
                    // for example, if toTextSize returns 16, the arrow gets 12.
                    arrowView.setTextSize(StyleUtils.toTextSize(headerData.styleV2.moreLinkStyle.fontSize) * 0.75f)
                }
                moreView.setTextColor(StyleUtils.parseColor(headerData.styleV2.moreLinkStyle.color, ThemeColors.headerSubTextColor))
                arrowView.setTextColor(StyleUtils.parseColor(headerData.styleV2.moreLinkStyle.color, ThemeColors.headerSubTextColor))
            }
        }
    }
}

/*
 * Shows a horizontal row of tab titles, one per navigation entry, that switch a ViewPager page
 * when tapped and can be restyled for the current page. bind rebuilds the children from the list.
 * selectTab and setDotVisible then reach a tab by the same index, so they do nothing before bind
 * and must use indices from the same list. Nothing here listens to the ViewPager, so the highlight
 * changes only when selectTab is called.
 */
package com.dorsavex.modules.v3.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dorsavex.m.app.client.api.resp.Api_CMS_CmsNavigation
import com.dorsavex.modules.cms.R
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors

class CMSTabArtView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Last list given to bind, used to bound-check indices; it is null until the first bind.
     */
    private var navList: List<Api_CMS_CmsNavigation>? = null

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        gravity = Gravity.BOTTOM
    }

    /**
     * Existing children are removed and views are added in list order. That ordering is what keeps
     * child indices aligned with navList.
     */
    fun bind(navList: List<Api_CMS_CmsNavigation>, viewPager: ViewPager) {
        this.navList = navList
        removeAllViews()
        for ((i, navigation) in navList.withIndex()) {
            // Inflated with attachToRoot false, so the layout params from the XML are kept and can
            // be edited before addView.
            val view = LayoutInflater.from(context).inflate(R.layout.yit_cms_v3_wgt_tab_art, this, false)
            val textView = view.findViewById<TextView>(R.id.tv_cms_tab_art_text)
            // Entries with this identity get normal spacing on both sides.
            if (navigation.identity == "template_id_20000") {
                val margin = view.layoutParams as MarginLayoutParams
                margin.marginStart = Dimens.spaceNormal
                margin.marginEnd = Dimens.spaceNormal
            }
            textView.text = navigation.title
            textView.setTextColor(ThemeColors.normalTextColor)
            // Each listener captures its own index i, so tapping tab i smooth-scrolls the pager to
            // page i.
            textView.setOnClickListener(PageSwitchClickListener(viewPager, i))
            addView(view)
        }
    }

    /**
     * Positions out of range, or any call before bind, are ignored. The selected tab becomes 22sp
     * bold and the rest 17sp normal.
     */
    fun selectTab(position: Int) {
        if (position < 0) {
            return
        }
        val navList = navList ?: return
        if (position >= navList.size) {
            return
        }
        // Colour depends on the selected entry. If it has this identity, every tab, selected or
        // not, uses the background colour; otherwise the selected tab uses the selected colour and
        // the others the normal one.
        val isArt = (navList[position].identity == "template_id_20000")
        for ((i) in navList.withIndex()) {
            val item = getChildAt(i)
            val textView = item.findViewById<TextView>(R.id.tv_cms_tab_art_text)
            if (i == position) {
                textView.textSize = 22f
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                if (isArt) {
                    textView.setTextColor(ThemeColors.backgroundColor)
                } else {
                    textView.setTextColor(ThemeColors.selectedTextColor)
                }
            } else {
                textView.textSize = 17f
                textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                if (isArt) {
                    textView.setTextColor(ThemeColors.backgroundColor)
                } else {
                    textView.setTextColor(ThemeColors.normalTextColor)
                }
            }
        }
    }

    /**
     * Uses the same bounds rule as selectTab; the dot is hidden with GONE, so hiding it frees its
     * space.
     */
    fun setDotVisible(position: Int, isVisible: Boolean) {
        if (position < 0) {
            return
        }
        val navList = navList ?: return
        if (position >= navList.size) {
            return
        }
        val item = getChildAt(position)
        val dot = item.findViewById<View>(R.id.tv_cms_tab_art_dot)
        dot.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Switches pages with animation, then reports the click to the Sensors Data tracker.
     */
    private class PageSwitchClickListener(private val viewPager: ViewPager, private val position: Int) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            viewPager.setCurrentItem(position, true)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}

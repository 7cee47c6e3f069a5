/*
 * A tab header cell: a title with an optional underline that recolors itself when selected.
 * setTabData fills in the title and minimum width and shows or hides the line. setSelected then
 * switches the text color and fake bold and, only when the line was enabled, the line color. The
 * showLine field links the two calls, so setTabData must run first for selection to reach the
 * line.
 */
package com.dorsavex.modules.v3.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorsavex.modules.cms.R
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors

class CMSGuessTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    private val titleView: TextView
    private val lineView: View
    /**
     * Remembered from setTabData so that setSelected leaves the color of a hidden line untouched.
     */
    private var showLine = false

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Applies horizontal padding only; vertical padding is zero, so the height comes from the
        // inflated content.
        Dimens.tabHorizontalPadding.let {
            setPadding(it, 0, it, 0)
        }

        LayoutInflater.from(context).inflate(R.layout.yit_cms_v3_wgt_guess_tab, this, true)
        titleView = findViewById(R.id.tv_guess_tab_title)
        lineView = findViewById(R.id.v_guess_tab_line)
    }

    fun setTabData(title: String, showLine: Boolean, minWidth: Int) {
        titleView.text = title
        this.showLine = showLine
        setMinimumWidth(minWidth)
        if (showLine) {
            lineView.visibility = View.VISIBLE
        } else {
            lineView.visibility = View.GONE
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            titleView.setTextColor(ThemeColors.tabSelectedTextColor)
            // Fake bold draws a synthetic bold on the current typeface instead of switching fonts.
            // The else branch clears it, so a tab that was selected before does not stay bold.
            titleView.paint.isFakeBoldText = true
        } else {
            titleView.setTextColor(ThemeColors.tabNormalTextColor)
            titleView.paint.isFakeBoldText = false
        }

        if (showLine) {
            if (selected) {
                lineView.setBackgroundColor(ThemeColors.tabSelectedLineColor)
            } else {
                lineView.setBackgroundColor(ThemeColors.tabNormalLineColor)
            }
        }
    }
}

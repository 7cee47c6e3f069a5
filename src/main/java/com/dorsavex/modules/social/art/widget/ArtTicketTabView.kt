/*
 * Draws one tab as a text label over an underline and restyles both whenever its selected state
 * changes.
 */
package com.dorsavex.modules.social.art.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dorsavex.module.social.R
import com.milania.common.theme.ThemeColors

class ArtTicketTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    private val labelView: TextView
    private val lineView: View

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.wgt_social_art_ticket_tab, this, true)
        labelView = findViewById(R.id.tv_art_ticket_tab_label)
        lineView = findViewById(R.id.v_art_ticket_tab_line)
    }

    fun setLabel(label: String) {
        labelView.text = label
    }

    /**
     * Calls super first so the View keeps its own selected state, then restyles. Selected shows
     * highlight text and the line; unselected uses secondary text and INVISIBLE, which keeps the
     * line's space so the label does not shift between the two states.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            labelView.setTextColor(ThemeColors.HIGHLIGHT)
            lineView.visibility = View.VISIBLE
        } else {
            labelView.setTextColor(ThemeColors.TEXT_SECONDARY)
            lineView.visibility = View.INVISIBLE
        }
    }
}

/*
 * Shared base for both filter row holders. It looks up the title TextView and the FlexboxLayout
 * chip container once per inflated row, and subclasses fill that container on each bind.
 */
package com.dorsavex.modules.filter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayout
import com.dorsavex.modules.search.R

abstract class BaseArtworkFilterItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val tvFilterTitle = itemView.findViewById<TextView>(R.id.tv_filter_title)
    protected val flFilterItemContainer = itemView.findViewById<FlexboxLayout>(R.id.fl_filter_item_container)

    fun setTitle(titleStr: String) {
        tvFilterTitle.text = titleStr
    }

}

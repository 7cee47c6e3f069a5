/*
 * Shows a vertical list of text points. The container is inflated once in init. setPoints then
 * rebuilds one inflated row per string in the order given.
 */
package com.dorsavex.modules.social.art.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dorsavex.module.social.R

class ArtTicketPointView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    private val pointContainer: LinearLayout

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The orientation is set before inflation so that the inflated layout stacks vertically.
        orientation = VERTICAL

        LayoutInflater.from(context).inflate(R.layout.wgt_social_art_ticket_point, this, true)
        pointContainer = findViewById(R.id.ll_art_ticket_point_content)
    }

    fun setPoints(pointList: List<String>) {
        // Clearing first lets repeated calls replace the points; an empty list leaves the
        // container empty.
        pointContainer.removeAllViews()

        for (point in pointList) {
            val view = LayoutInflater.from(context).inflate(
                R.layout.wgt_social_art_ticket_point_item,
                pointContainer,
                false
            )
            val pointText = view.findViewById<TextView>(R.id.tv_art_ticket_point_label)
            pointText.text = point
            pointContainer.addView(view)
        }
    }
}

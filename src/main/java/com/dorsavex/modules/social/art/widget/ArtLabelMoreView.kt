/*
 * Shows a title next to a description text that serves as the tap target, inflated from a layout
 * at full width.
 */
package com.dorsavex.modules.social.art.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorsavex.module.social.R

class ArtLabelMoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView
    private val descView: TextView

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.wgt_social_art_label_more, this, true)
        titleView = findViewById(R.id.tv_art_label_more_title)
        descView = findViewById(R.id.tv_art_label_more_desc)
    }

    /**
     * Only the description gets the listener, not the whole row. Each call replaces the listener
     * from the previous bind, so a rebound view does not keep the old action.
     */
    fun bind(title: String, desc: String, listener: OnClickListener?) {
        titleView.text = title
        descView.text = desc
        descView.setOnClickListener(listener)
    }
}

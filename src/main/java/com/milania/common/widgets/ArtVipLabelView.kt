/*
 * Horizontal label sized to its content. It draws a fixed background drawable and gets its icon
 * and text by inflating its layout into itself. It has no setters, so everything it shows comes
 * from that layout and its resources.
 */
package com.milania.common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.milania.common.R

/**
 * des 标签
 */

class ArtVipLabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = LinearLayout.HORIZONTAL
        setBackgroundResource(R.drawable.yit_base_art_vip_label)
        // Attaching to this makes the layout's views direct children of the label.
        LayoutInflater.from(context).inflate(R.layout.wgt_base_art_vip_label, this, true)
        val iconView: ImageView = findViewById(R.id.iv_art_vip_label_icon)
        val contentView: TextView = findViewById(R.id.tv_art_vip_label_content)
    }
}

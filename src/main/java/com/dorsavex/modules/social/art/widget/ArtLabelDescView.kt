/*
 * Shows a label and a description side by side in a horizontal row inflated from a layout. Each
 * setter styles only its own text view, so the two sides can differ in size and color.
 */
package com.dorsavex.modules.social.art.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dorsavex.module.social.R

class ArtLabelDescView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val labelView: TextView
    private val descView: TextView

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL

        LayoutInflater.from(context).inflate(R.layout.wgt_social_art_label_desc, this, true)
        labelView = findViewById(R.id.tv_art_label_desc_label)
        descView = findViewById(R.id.tv_art_label_desc_desc)
    }

    /**
     * textSize goes through TextView's float setter, so it is in sp; color is a packed ARGB int.
     */
    fun setLabel(label: String, textSize: Float, color: Int) {
        labelView.text = label
        labelView.textSize = textSize
        labelView.setTextColor(color)
    }

    /**
     * Same rules as setLabel, applied to the description view.
     */
    fun setDesc(desc: String, textSize: Float, color: Int) {
        descView.text = desc
        descView.textSize = textSize
        descView.setTextColor(color)
    }
}

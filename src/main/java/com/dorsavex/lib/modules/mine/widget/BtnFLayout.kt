/*
 * Shows a clickable tile like the C variant, with a leading icon on the description. The tile
 * inflates its own layout, bind fills it and sets the click handler, and showDot must be set
 * before bind. The bubble rules differ: with empty text neither the tip nor the dot appears. With
 * text, showDot swaps the text for a count-1 dot. A click calls the optional listener and then
 * navigates to url.
 */
package com.dorsavex.lib.modules.mine.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.dorsavex.lib.modules.mine.R
import com.milania.navigator.Navigator
import android.widget.TextView
import com.milania.common.widgets.Badge

private val View.tv_tip get() = findViewById<TextView>(R.id.tv_tip)
private val View.dot get() = findViewById<Badge>(R.id.dot)
private val View.tv_count get() = findViewById<TextView>(R.id.tv_count)
private val View.tv_desc get() = findViewById<TextView>(R.id.tv_desc)

class BtnFLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    var showDot = false

    private var clickListener: OnClickListener? = null

    fun setClickListener(listener: OnClickListener?) {
        clickListener = listener
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_mine_btn_f, this, true)
    }

    fun bind(leftIcon: Int, number: String, descText: String, bubbleText: String, url: String, spm: String) {
        // leftIcon is a drawable resource id placed at the start edge, and 0 places none.
        tv_desc.setCompoundDrawablesRelativeWithIntrinsicBounds(leftIcon, 0, 0, 0)
        // Cases: empty text hides both; text with showDot shows only the dot; text without showDot
        // shows only the tip with that text.
        if (bubbleText.isEmpty()) {
            tv_tip.visibility = View.GONE
            dot.visibility = View.GONE
        } else if (showDot) {
            tv_tip.visibility = View.GONE
            dot.setCountOrDot(1, true)
        } else {
            dot.visibility = View.GONE
            tv_tip.visibility = View.VISIBLE
            tv_tip.text = bubbleText
        }
        tv_count.text = number
        tv_desc.text = descText
        // The listener field is read when clicked, so a listener set after bind is still called
        // before navigation.
        setOnClickListener {
            clickListener?.onClick(it)
            Navigator.build(url).navigate(context)
        }
    }
}

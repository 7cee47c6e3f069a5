/*
 * Shows a clickable counter tile with a number, a description, and either a text bubble, a badge
 * dot or neither. The tile inflates its own layout, and bind fills the views and installs the
 * click handler. Set showDot before bind, because it is read only there. A click runs the optional
 * listener first and then navigates to the given url.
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

/**
 * Each of these properties calls findViewById on every access, so nothing is cached.
 */
private val View.tv_tip get() = findViewById<TextView>(R.id.tv_tip)
private val View.dot get() = findViewById<Badge>(R.id.dot)
private val View.tv_count get() = findViewById<TextView>(R.id.tv_count)
private val View.tv_desc get() = findViewById<TextView>(R.id.tv_desc)

class BtnCLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    var showDot = false

    private var clickListener: OnClickListener? = null

    fun setClickListener(listener: OnClickListener?) {
        clickListener = listener
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_mine_btn_c, this, true)
    }

    fun bind(number: CharSequence, descText: String, bubbleText: String, url: String, spm: String?) {
        // An empty bubble shows a count-1 dot when showDot is set, and otherwise leaves the tip
        // INVISIBLE so it keeps its space. Any bubble text takes priority over the dot.
        if (bubbleText.isEmpty()) {
            if (showDot) {
                tv_tip.visibility = View.GONE
                dot.setCountOrDot(1, true)
            } else {
                tv_tip.visibility = View.INVISIBLE
                dot.visibility = View.GONE
            }
        } else {
            dot.visibility = View.GONE
            tv_tip.visibility = View.VISIBLE
            tv_tip.text = bubbleText
        }
        tv_count.text = number
        tv_desc.text = descText
        // Each bind replaces the click handler. clickListener is read at click time, so setting it
        // after bind still takes effect.
        setOnClickListener {
            clickListener?.onClick(it)
            Navigator.build(url).navigate(context)
        }
    }
}

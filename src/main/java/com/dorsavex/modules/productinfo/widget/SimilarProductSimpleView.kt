/*
 * Inflates the horizontally scrolling similar-product layout in a vertical column and keeps it
 * hidden until something makes it visible.
 */
package com.dorsavex.modules.productinfo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.dorsavex.modules.productinfo.R
import com.milania.utils.DisplayUtils

class SimilarProductSimpleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : YitProductStyleLinearLayout(context, attrs, defStyleAttr) {

    init {
        val space = DisplayUtils.dpToPx(15f)
        LayoutInflater.from(context).inflate(R.layout.yit_product_layout_similiar_simple_view, this, true)
        orientation = VERTICAL
        // Starts collapsed so it takes no space before it is shown.
        visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_product)
        findViewById<HorizontalScrollView>(R.id.horizontalScrollView)
    }
}

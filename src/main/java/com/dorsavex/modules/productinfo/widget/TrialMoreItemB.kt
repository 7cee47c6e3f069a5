/*
 * Shows a fixed outlined card that TrialCommentBView adds after the review cards when there are
 * more reviews than it shows.
 */
package com.dorsavex.modules.productinfo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorsavex.modules.productinfo.R

class TrialMoreItemB @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.yit_product_layout_trial_more_item_b, this, true)
        // Uses the same background drawable as TrialSingleItemB, so this card matches the review
        // cards.
        setBackgroundResource(R.drawable.yit_product_shape_corner_4_stroke_e6e6e6)
    }
}

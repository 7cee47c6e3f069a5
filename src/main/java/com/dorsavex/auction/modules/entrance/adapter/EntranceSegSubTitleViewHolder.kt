/*
 * Binds a section subtitle text view, switching its text size and top margin on the activity
 * state.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.milania.utils.DisplayUtils

class EntranceSegSubTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The item view itself must be an AppCompatTextView; any other view makes this cast throw
     * ClassCastException.
     */
    private val titleView: AppCompatTextView = itemView as AppCompatTextView
    fun bindTitle(entranceSegTitleVM: EntranceSegTitleVM) {
        val params = titleView.layoutParams as ViewGroup.MarginLayoutParams
        // PREDICTING gives 14sp text with a 3dp top margin. Any other state, null included, gives
        // 13sp with a 5dp top margin. Both cases keep the side margins and set the bottom margin
        // to 0.
        if ("PREDICTING" == entranceSegTitleVM.activityState) {
            titleView.textSize = 14f
            params.setMargins(params.leftMargin, DisplayUtils.dp2px(3f), params.rightMargin, 0)
        } else {
            titleView.textSize = 13f
            params.setMargins(params.leftMargin, DisplayUtils.dp2px(5f), params.rightMargin, 0)
        }
        // Reassigning the params is what makes the changed margins take effect.
        titleView.layoutParams = params
        titleView.text = entranceSegTitleVM.title
    }
}

/*
 * Binds an ArticleDividerVM onto a plain item view. It paints the background, then sets the view's
 * height and, when the layout params allow margins, its four margins, each passed through
 * DisplayUtils.dpToPx, and asks for a new layout.
 */
package com.milania.common.adapter.divider

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.milania.utils.DisplayUtils

class ArticleDividerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var data: ArticleDividerVM? = null

    fun bindData(vm: ArticleDividerVM?) {
        // A null model returns at once, so a recycled view keeps whatever it showed before.
        if (vm == null) {
            return
        }
        data = vm


        // A nonzero bgColorInt is used directly; zero makes bgColor act as a colour resource id,
        // so an explicit colour int of 0 can't be chosen here.
        if (vm.bgColorInt != 0) {
            itemView.setBackgroundColor(vm.bgColorInt)
        } else {
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, vm.bgColor))
        }

        itemView.layoutParams.height = DisplayUtils.dpToPx(vm.height)
        with(itemView.layoutParams) {
            // Layout params without margin support get only the height change.
            if (this is ViewGroup.MarginLayoutParams) {
                bottomMargin = DisplayUtils.dpToPx(vm.marginBottom)
                topMargin = DisplayUtils.dpToPx(vm.marginTop)
                rightMargin = DisplayUtils.dpToPx(vm.marginRight)
                leftMargin = DisplayUtils.dpToPx(vm.marginLeft)
            }
        }

        // The params were changed in place rather than through setLayoutParams, so this call is
        // what makes the new size and margins take effect.
        itemView.requestLayout()
    }
}

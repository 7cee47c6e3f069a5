/*
 * Builds one filter row of color chips, each a rounded RectangleLayout holding an 8dp CircleView
 * filled from the item's hex code and a 12sp label. Binding sets the title, empties the
 * FlexboxLayout container and adds a new chip for each item. Selection is stored on the item
 * itself. A chip's ColorItemClickListener flips that selection, restyles the chip in place through
 * the holder's applyBackground and applyTextColor, then passes the item to the shared listener.
 */
package com.dorsavex.modules.filter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.google.android.flexbox.FlexboxLayout
import com.dorsavex.modules.search.R
import com.milania.utils.DensityUtils
import com.milania.common.utils.SafeClickListener
import com.milania.utils.StringUtils
import com.milania.common.widgets.CircleView
import com.milania.common.widgets.RectangleLayout

class ArtworkFilterColorItemViewHolder(itemView: View) : BaseArtworkFilterItemViewHolder(itemView) {

    fun bindColorItems(
        title: String,
        artworkFilterColorItems: List<ArtworkFilterColorItem>,
        listener: ArtworkFilterItemClickListener?
    ) {

        setTitle(title)

        // Wrapped rows of color chips are spaced by the 8dp divider drawable, while the pure text
        // holder uses a 10dp one.
        flFilterItemContainer.dividerDrawableHorizontal =
            ContextCompat.getDrawable(
                itemView.context,
                R.drawable.yit_search_item_artwork_filter_divider_height_8dp
            )

        // Holders are recycled, so chips from the group bound before must be removed first, or
        // chips would pile up.
        flFilterItemContainer.removeAllViews()

        artworkFilterColorItems.forEach {
            flFilterItemContainer.addView(createColorView(it, listener))
        }
    }

    private fun createColorView(
        item: ArtworkFilterColorItem,
        listener: ArtworkFilterItemClickListener?
    ): RectangleLayout =
        itemView.context.let { context ->
            RectangleLayout(context).apply layout@{
                layoutParams = FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    FlexboxLayout.LayoutParams.WRAP_CONTENT
                )

                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER
                setPadding(
                    DensityUtils.dpToPx(12f),
                    DensityUtils.dpToPx(4f),
                    DensityUtils.dpToPx(12f),
                    DensityUtils.dpToPx(5f)
                )

                // The style comes from the item's current selection, so a rebind after any toggle
                // draws the chip the same way.
                applyBackground(this, item)

                CircleView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(DensityUtils.dpToPx(8f), DensityUtils.dpToPx(8f))

                    // The circle is added first, so it sits at child index 0 and the label at
                    // index 1, which the click listener relies on.
                    this@layout.addView(this)

                    (layoutParams as ViewGroup.MarginLayoutParams).setMarginEnd(DensityUtils.dpToPx(6f))
                    // Assigning the edited params back after the margin change makes the view
                    // request a new layout, so the 6dp end margin is applied.
                    layoutParams = layoutParams

                    // A null hex becomes an empty string, and a leading # is added when absent, so
                    // both "ff0000" and "#ff0000" reach parseColor as "#ff0000".
                    var hex = item.hexadecimal ?: ""
                    if (!hex.startsWith("#")) {
                        hex = "#$hex"
                    }
                    fillColor = StringUtils.parseColor(hex)
                }


                addView(AppCompatTextView(context).apply {
                    layoutParams =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    text = item.text
                    applyTextColor(this, item)
                    textSize = 12f

                })

                // getChildAt(1) is the label added just above, because the circle is child 0.
                setOnClickListener(ColorItemClickListener(this, getChildAt(1) as AppCompatTextView, this@ArtworkFilterColorItemViewHolder, item, listener))
            }
        }

    private fun applyTextColor(textView: TextView, item: ShopContentItem) {
        if (item.isSelected()) {
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.color_C13B38))
        } else {
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.color_333333))
        }
    }

    private fun applyBackground(rectangleLayout: RectangleLayout, item: ShopContentItem) {
        // All four corners get a 12.5dp radius in pixels, and only the fill changes with
        // selection: color_fbf1f1 when selected and color_f5f5f5 otherwise.
        DensityUtils.dpToPx(12.5f).toFloat().let { cornerSize ->
            if (item.isSelected()) {
                rectangleLayout.applyStyle(
                    ContextCompat.getColor(rectangleLayout.context, R.color.color_fbf1f1),
                    0,
                    0,
                    cornerSize, cornerSize, cornerSize, cornerSize
                )
            } else {
                rectangleLayout.applyStyle(
                    ContextCompat.getColor(rectangleLayout.context, R.color.color_f5f5f5),
                    0,
                    0,
                    cornerSize, cornerSize, cornerSize, cornerSize
                )
            }
        }
    }

    /**
     * Captures the chip, label, holder, item and listener at bind time, so a new listener reaches
     * this chip only after a rebind.
     */
    class ColorItemClickListener(
        val layout: RectangleLayout,
        val view: AppCompatTextView,
        val holder: ArtworkFilterColorItemViewHolder,
        val item: ArtworkFilterColorItem,
        val listener: ArtworkFilterItemClickListener?
    )  : SafeClickListener() {

        override fun onSafeClick(v: View) {
            // Selection is flipped first, so both restyle calls and the callback see the new
            // state.
            item.setSelected(!item.isSelected())
            holder.applyBackground(layout, item)
            holder.applyTextColor(view, item)
            listener?.onItemClick(item)

        }
    }

}

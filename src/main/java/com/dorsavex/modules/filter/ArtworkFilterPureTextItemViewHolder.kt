/*
 * Builds one filter row of plain text chips, each a rounded RectangleTextView showing the item's
 * text. Binding sets the title, empties the FlexboxLayout container and adds one chip for each
 * item, so a recycled holder never shows the previous group's chips. Selection is stored on the
 * item. A chip's PureTextItemClickListener flips it, restyles the chip in place through the
 * holder's applyBackground and applyTextColor, then passes the item to the shared listener.
 */
package com.dorsavex.modules.filter

import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat

import com.google.android.flexbox.FlexboxLayout
import com.dorsavex.modules.search.R
import com.milania.utils.DensityUtils
import com.milania.common.utils.SafeClickListener
import com.milania.common.widgets.RectangleTextView
import com.milania.utils.DisplayUtils

class ArtworkFilterPureTextItemViewHolder(itemView: View) : BaseArtworkFilterItemViewHolder(itemView) {

    fun bindPureTextItems(title: String,  artworkFilterPureTextItems: List<ShopContentItem>, listener: ArtworkFilterItemClickListener?) {
        setTitle(title)

        // Wrapped rows of text chips are spaced with the 10dp divider drawable, against 8dp for
        // color chips.
        flFilterItemContainer.dividerDrawableHorizontal = ContextCompat.getDrawable(itemView.context, R.drawable.yit_search_item_artwork_filter_divider_height_10dp)

        flFilterItemContainer.removeAllViews()

        artworkFilterPureTextItems.forEach {
            flFilterItemContainer.addView(createTextView(it, listener))
        }
    }

    /**
     * Each chip wraps its text inside the Flexbox container, with 12dp horizontal padding and 4dp
     * top and 5dp bottom padding.
     */
    private fun createTextView(item: ShopContentItem, listener: ArtworkFilterItemClickListener?): RectangleTextView = itemView.context.let {
        RectangleTextView(it).apply {
            layoutParams = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT
            )

            setPadding(
                DisplayUtils.dpToPx(12f),
                DisplayUtils.dpToPx(4f),
                DisplayUtils.dpToPx(12f),
                DisplayUtils.dpToPx(5f))

                // The style comes from the item's current selection, so rebinding after a toggle
                // shows the stored state.
                applyBackground(this, item)


            gravity = Gravity.CENTER
            textSize = 12f
            text = item.text

            applyTextColor(this, item)

            setOnClickListener(PureTextItemClickListener(this, this@ArtworkFilterPureTextItemViewHolder, item, listener))

        }
    }

    private fun applyTextColor(textView: RectangleTextView, item: ShopContentItem) {
        if (item.isSelected()) {
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.color_C13B38))
        } else {
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.color_333333))
        }
    }

    private fun applyBackground(rectangleTextView: RectangleTextView, item: ShopContentItem) {
        // Same rounded shape as the color chips, 12.5dp on every corner, with a color_fbf1f1 fill
        // when selected and color_f5f5f5 otherwise.
        DensityUtils.dpToPx(12.5f).toFloat().let { cornerSize ->
            if (item.isSelected()) {
                rectangleTextView.setStyle(
                    ContextCompat.getColor(rectangleTextView.context, R.color.color_fbf1f1),
                    0,
                    0, cornerSize, cornerSize, cornerSize, cornerSize
                )
            } else {
                rectangleTextView.setStyle(
                    ContextCompat.getColor(rectangleTextView.context, R.color.color_f5f5f5),
                    0,
                    0, cornerSize, cornerSize, cornerSize, cornerSize
                )
            }
        }
    }

    class PureTextItemClickListener(
        val view: RectangleTextView,
        val holder: ArtworkFilterPureTextItemViewHolder,
        val item: ShopContentItem,
        val listener: ArtworkFilterItemClickListener?
    ) : SafeClickListener() {
        override fun onSafeClick(v: View) {
            // Flipping first means both restyle calls and the callback see the new selection. The
            // listener called is the one captured at bind time.
            item.setSelected(!item.isSelected())
            holder.applyBackground(view, item)
            holder.applyTextColor(view, item)
            listener?.onItemClick(item)
        }
    }
}

/*
 * Builds one filter group row: a title plus a flexbox of chips, one chip per screen item in the
 * group. bind clears the container and rebuilds every chip through createItem, and each chip's
 * colors come from updateStyle based on the item's selected flag. A click flips that flag,
 * restyles the chip, then notifies the SA callback and the screen-item callback in that order.
 * refresh restyles existing chips by matching child index to list index, so it depends on the chip
 * order that bind produced.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionLayoutAllVenueScreenBinding
import com.dorsavex.auction.data.venue.vm.AuctionVenueScreenGroupVM
import com.dorsavex.auction.data.venue.vm.AuctionVenueScreenVM
import com.milania.utils.DensityUtils
import com.milania.common.utils.SafeClickListener
import com.milania.common.widgets.RectangleLayout
import com.milania.utils.DisplayUtils

class VenueAllScreenItemViewHolder(private val binding: YitAuctionLayoutAllVenueScreenBinding) : RecyclerView.ViewHolder(binding.root) {
    private val context: Context = binding.root.context

    private fun titleView(text: String): TextView {
        return TextView(context).apply {
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            textSize = 12f
            setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            setText(text)
        }
    }

    private fun subTextView(text: String): TextView {
        return TextView(context).apply {
            textSize = 10f
            setTextColor(ContextCompat.getColor(context, R.color.color_666666))
            setText(text)
        }
    }


    fun bind(
        group: AuctionVenueScreenGroupVM,
        position: Int,
        venueScreenItemCallback: VenueScreenItemCallback,
        venueAllScreenItemSACallback: VenueAllScreenItemSACallback
    ) {
        binding.tvScreenTitle.text = group.groupName

        // Chips with a subtitle get half of the screen width minus 24dp and 8dp; e.g. a 1080px
        // screen at density 3 gives (1080 - 72 - 24) / 2 = 492px, truncated by toInt().
        val itemWidth = (DisplayUtils.getDisplayWidth() - DensityUtils.dpToPx(24f) - DensityUtils.dpToPx(8f)) / 2f

        //添加筛选项
        with(binding.flFilterItemContainer) {
            // The holder is recycled across groups, so old chips must be cleared or the previous
            // group's chips would stay in front of the new ones.
            removeAllViews()
            group.auctionVenueScreenVMs.forEach { item ->
                addView(createItem(context, group, item, itemWidth.toInt(), venueScreenItemCallback, venueAllScreenItemSACallback))
            }
        }
    }

    private fun createItem(
        context: Context,
        group: AuctionVenueScreenGroupVM,
        item: AuctionVenueScreenVM,
        itemWidth: Int,
        venueScreenItemCallback: VenueScreenItemCallback,
        venueAllScreenItemSACallback: VenueAllScreenItemSACallback
    ): View {

        // Two shapes are built: a title-only chip that wraps its content at 30dp high, or a chip
        // of fixed itemWidth at 44.5dp high holding a title and a subtitle; both have a minimum
        // width of 80dp.
        val layout = RectangleLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            minimumWidth = DensityUtils.dpToPx(80f)
            gravity = Gravity.CENTER
            val subText = item.screenData.subText
            // A null or empty subText both select the title-only shape.
            if (subText.isNullOrEmpty()) {
                //添加主标题
                layoutParams = FlexboxLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dpToPx(30f))
                setPadding(DensityUtils.dpToPx(16f), 0, DensityUtils.dpToPx(16f), 0)
                addView(titleView(item.screenData.showName), LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            } else {
                //添加布局尺寸
                layoutParams = FlexboxLayout.LayoutParams(itemWidth, DensityUtils.dpToPx(44.5f))
                setPadding(DensityUtils.dpToPx(16f), 0, DensityUtils.dpToPx(16f), 0)
                //添加主标题
                addView(titleView(item.screenData.showName), LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                //添加副标题
                addView(subTextView(subText), LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            }
        }
        // Applied once at creation because the item may already be selected when the group is
        // rebound.
        updateStyle(layout, item)

        // The flag is flipped before either callback runs, so both callbacks see the new selected
        // value.
        layout.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                // 状态变更
                item.selected = !item.selected
                //更新UI
                updateStyle(layout, item)
                //点击 SA 回调
                venueAllScreenItemSACallback.onItemClick(group, item)
                //发送状态
                venueScreenItemCallback.onScreenItemClick(group, item)
            }
        })

        //控件展示 SA 回调
        venueAllScreenItemSACallback.onItemExposed(group, item)

        // Exposure is reported just above for every chip built, so each bind reports all items of
        // the group again.
        return layout
    }

    /**
     * Finds the title and subtitle by child index, 0 then 1, matching the order createItem adds
     * them; the safe cast and the child-count checks leave a missing subtitle as null, and it is
     * skipped.
     */
    private fun updateStyle(layout: RectangleLayout, item: AuctionVenueScreenVM) {
        val radius = DensityUtils.dpToPx(2f).toFloat()
        val stroke = DensityUtils.dpToPx(0.5f)
        val titleView = if (layout.childCount > 0) layout.getChildAt(0) as? TextView else null
        val subTitleView = if (layout.childCount > 1) layout.getChildAt(1) as? TextView else null

        val bgColor: Int
        val strokeColor: Int
        // Selected and unselected states differ in background and text colors; the stroke color
        // resource is the same in both branches.
        if (item.selected) {
            bgColor = ContextCompat.getColor(context, R.color.yit_auction_color_fbf1f1)
            strokeColor = ContextCompat.getColor(context, R.color.yit_auction_color_fbf1f1)
            titleView?.setTextColor(ContextCompat.getColor(context, R.color.color_C13B38))
            subTitleView?.setTextColor(ContextCompat.getColor(context, R.color.color_C13B38))
        } else {
            bgColor = ContextCompat.getColor(context, R.color.color_f5f5f5)
            strokeColor = ContextCompat.getColor(context, R.color.yit_auction_color_fbf1f1)
            titleView?.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            subTitleView?.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
        }

        // All four corners get the same 2dp radius, with a 0.5dp stroke.
        layout.applyStyle(bgColor, strokeColor, stroke, radius, radius, radius, radius)
    }

    /**
     * Restyles chips in place without rebuilding them, using each item's current selected flag.
     */
    fun refresh(group: AuctionVenueScreenGroupVM) {
        binding.flFilterItemContainer.run {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                // The size guard stops an index past the end of the list; e.g. with 5 chips and a
                // list now of 3, only the first 3 chips are restyled.
                if (child is RectangleLayout && i < group.auctionVenueScreenVMs.size) {
                    val item = group.auctionVenueScreenVMs[i]
                    updateStyle(child, item)
                }
            }
        }
    }
}

/*
 * Shows an announcement row whose text can collapse to one line or expand to all lines. After the
 * text view has been laid out, the row counts how many lines the full text wraps to. Only when
 * that count is above one does it show an arrow. Each arrow tap flips the view model's expand flag
 * and re-applies it. The expand state lives on the view model, so a recycled holder shows whatever
 * state its model last held. The callback hears of each bind and each arrow tap.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.text.Layout
import android.text.StaticLayout
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionEntranceAnnouncementBinding
import com.milania.common.utils.SafeClickListener

class EntranceAnnouncementViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding: YitAuctionEntranceAnnouncementBinding = YitAuctionEntranceAnnouncementBinding.bind(itemView)

    fun bind(entranceAnnouncementVM: AnnouncementViewModel, callback: EntranceAnnouncementCallback?) {
        binding.tvAuctionAnnouncement.text = entranceAnnouncementVM.getAnnouncementText()
        // The line count is only known once the text view has been measured
        binding.tvAuctionAnnouncement.post {
            val text = entranceAnnouncementVM.getAnnouncementText()
            // The line count comes from the full text rather than the view's current maxLines, so
            // a collapsed row still reports its natural wrap, for example 3.
            val lineCount = countLines(text, binding.tvAuctionAnnouncement)
            if (lineCount > 1) {
                binding.flIconArrow.visibility = View.VISIBLE
                updateExpandView(entranceAnnouncementVM)
                binding.flIconArrow.setOnClickListener(object : SafeClickListener() {
                    override fun onSafeClick(view: View) {
                        if (callback != null) {
                            callback.onArrowClick()
                        }
                        // The flag is flipped first so that updateExpandView applies the new state
                        // rather than the old one.
                        entranceAnnouncementVM.setExpand(!entranceAnnouncementVM.getExpand())
                        updateExpandView(entranceAnnouncementVM)
                    }
                })
            } else {
                // INVISIBLE rather than GONE keeps the arrow's space, so the text width stays the
                // same whether or not the arrow is shown.
                binding.flIconArrow.visibility = View.INVISIBLE
            }
        }

        if (callback != null) {
            callback.onBound()
        }
    }

    /**
     * Lays the text out with the view's own paint over the measured width minus horizontal
     * padding, so the count matches real wrapping without maxLines clipping.
     */
    private fun countLines(text: String, view: TextView): Int {
        val staticLayout = StaticLayout(text, view.paint, view.measuredWidth - view.paddingLeft - view.paddingRight,
                Layout.Alignment.ALIGN_CENTER, 1f, 0f, true)
        return staticLayout.lineCount
    }

    /**
     * When expanded, the text has no line limit and shows the up icon; when collapsed, it is
     * clipped to one line and shows the down icon.
     */
    private fun updateExpandView(vm: AnnouncementViewModel) {
        if (vm.getExpand()) {
            binding.tvAuctionAnnouncement.maxLines = Int.MAX_VALUE
            binding.iconArrow.setText(R.string.icon_up)
        } else {
            binding.tvAuctionAnnouncement.maxLines = 1
            binding.iconArrow.setText(R.string.icon_down)
        }
    }
}

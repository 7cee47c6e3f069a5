/*
 * Binds one lot in the horizontal product switcher: it shows the lot number, loads the thumbnail
 * and sets the colours from the view model's selection flag. Clicks go through a SafeClickListener
 * subclass that passes the adapter position captured at bind time back to the caller's callback.
 */
package com.dorsavex.auction.modules.details.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionDetailItemProductSwitchBinding
import com.milania.common.image.ImageLoader
import com.milania.utils.DensityUtils
import com.milania.common.utils.SafeClickListener

class AuctionProductSwitchItemVH(private val binding: YitAuctionDetailItemProductSwitchBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(vm: LotItemInfoVM, position: Int, itemOnClick: (Int) -> Unit) {
        val lotItem = vm.lotItemInfo
        // Appends the 号 suffix to lotNo, so lot 5 shows as "5号".
        binding.tvProductNum.text = "${lotItem.lotNo}号"
        ImageLoader.load(binding.sivProductCover, lotItem.thumbnailUrl)
        // Styling runs on every bind because holders are recycled; skipping it would leave a
        // reused view with the previous lot's selected or unselected look.
        updateSelectionStyle(vm.isSelected)
        // A new listener is set on each bind so the callback gets this bind's position rather than
        // one from an earlier use of the holder.
        binding.root.setOnClickListener(ItemClickListener(itemOnClick, position))
    }

    private fun updateSelectionStyle(isSelected: Boolean) {
        // The 1dp stroke is converted to pixels and is the same in both states; only the colour
        // resources differ.
        val strokeWidth = DensityUtils.dp2px(1f)
        if (isSelected) {
            val borderColor = ContextCompat.getColor(itemView.context, R.color.color_333333)
            val backgroundColor = ContextCompat.getColor(itemView.context, R.color.color_333333)
            binding.root.applyStyle(backgroundColor, borderColor, strokeWidth, 0f, 0f, 0f, 0f)
            binding.tvProductNum.setTextColor(
                ContextCompat.getColor(
                    binding.tvProductNum.context,
                    R.color.white
                )
            )
        } else {
            val borderColor = ContextCompat.getColor(itemView.context, R.color.color_f5f5f5)
            val backgroundColor = ContextCompat.getColor(itemView.context, R.color.white)
            binding.root.applyStyle(backgroundColor, borderColor, strokeWidth, 0f, 0f, 0f, 0f)
            binding.tvProductNum.setTextColor(
                ContextCompat.getColor(
                    binding.tvProductNum.context,
                    R.color.color_666666
                )
            )
        }
    }

    /**
     * Its onSafeClick is called by the SafeClickListener base and forwards the stored position to
     * itemOnClick.
     */
    class ItemClickListener(private val itemOnClick: (Int) -> Unit, private val position: Int) :
        SafeClickListener() {
        override fun onSafeClick(v: View) {
            itemOnClick(position)
        }
    }
}

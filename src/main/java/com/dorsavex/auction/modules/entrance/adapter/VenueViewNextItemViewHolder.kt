/*
 * Holds the single row's view and wires its root click, once at construction, through
 * SafeClickListener to the supplied lambda, so no per-position binding is needed.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.databinding.YitAuctionVenueLayoutViewNextItemBinding
import com.milania.common.utils.SafeClickListener

class VenueViewNextItemViewHolder(
    binding: YitAuctionVenueLayoutViewNextItemBinding,
    private val itemOnClickListener: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                itemOnClickListener.invoke()
            }
        })
    }
}

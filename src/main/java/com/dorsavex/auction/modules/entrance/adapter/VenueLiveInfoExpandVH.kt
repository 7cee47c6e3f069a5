/*
 * Shows an expand/collapse toggle whose icon mirrors the view model's live-info expand state. A
 * click flips that state in the view model, redraws the icon and then notifies the presenter. The
 * expand state is kept only in the view model; the holder never stores its own copy.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionLayoutVenueLiveInfoExpandBinding
import com.dorsavex.auction.modules.entrance.presenter.EntrancePresenter
import com.dorsavex.auction.modules.entrance.viewmodel.AuctionEntranceViewModel
import com.milania.common.utils.SafeClickListener

class VenueLiveInfoExpandVH(private val binding: YitAuctionLayoutVenueLiveInfoExpandBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(auctionEntranceViewModel: AuctionEntranceViewModel, entrancePresenter: EntrancePresenter) {
        updateExpandIcon(auctionEntranceViewModel.isLiveInfoExpand())
        binding.flExpand.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                // Reads the state at click time rather than using a value captured in bind, so
                // repeated clicks keep alternating: false, then true, then false.
                val isLiveInfoExpand = auctionEntranceViewModel.isLiveInfoExpand().not()
                auctionEntranceViewModel.liveInfoExpand = isLiveInfoExpand
                updateExpandIcon(isLiveInfoExpand)
                // Called after the view model has been written, so the presenter sees the new
                // value.
                entrancePresenter.onLiveInfoExpandChanged()
            }
        })
    }

    private fun updateExpandIcon(isLiveInfoExpand: Boolean) {
        // true shows the up icon and false shows the down icon.
        if (isLiveInfoExpand) {
            binding.itvExpand.setText(R.string.icon_up)
        } else {
            binding.itvExpand.setText(R.string.icon_down)
        }
    }
}

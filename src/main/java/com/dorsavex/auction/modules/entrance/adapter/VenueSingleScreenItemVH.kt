/*
 * Renders one selectable venue screen item and toggles it on click. bindData sets the title and
 * subtitle and paints the icon for the current isSelected. It then installs a click listener that
 * flips the flag, repaints, reports the new state to AuctionEntranceViewModel by item type, and
 * finally invokes the callback. The item's isSelected field is the state shared by the icon, the
 * view model and the callback, so it must be flipped before any of them read it.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionItemVenueScreenSingleItemBinding
import com.dorsavex.auction.data.venue.vm.AuctionVenueSingleItemVM
import com.dorsavex.auction.modules.entrance.viewmodel.AuctionEntranceViewModel
import com.milania.common.utils.SafeClickListener

class VenueSingleScreenItemVH (private val binding: YitAuctionItemVenueScreenSingleItemBinding,
                               private val onItemSelectedCallback:(AuctionVenueSingleItemVM) -> Unit,)
    :RecyclerView.ViewHolder(binding.root){
    fun bindData(auctionEntranceViewModel: AuctionEntranceViewModel,auctionVenueSingleItemVM: AuctionVenueSingleItemVM){
        binding.tvItemTitle.text = auctionVenueSingleItemVM.title
        binding.tvItemSubtitle.text = auctionVenueSingleItemVM.subTitle
        applySelectState(auctionVenueSingleItemVM)
        // A new listener is set on every bind and replaces the previous one, so clicks always act
        // on the item and view model from the latest bind.
        binding.flSelectBtn.setOnClickListener(object :SafeClickListener(){
            override fun onSafeClick(v: View) {
                // Mutates the bound item itself, so the new value survives rebinds; for example,
                // false becomes true before the icon and view model read it.
                auctionVenueSingleItemVM.isSelected = !auctionVenueSingleItemVM.isSelected
                applySelectState(auctionVenueSingleItemVM)
                //调用viewModel 更新对应的屏幕状态选中状态
                when(auctionVenueSingleItemVM.type){
                    1->{
                        auctionEntranceViewModel.setType1ItemSelected(auctionVenueSingleItemVM.isSelected)
                    }
                    2->{
                        auctionEntranceViewModel.setType2ItemSelected(auctionVenueSingleItemVM.isSelected)
                    }
                }

                // Runs last, so the receiver sees the toggled flag with the view model already
                // updated.
                onItemSelectedCallback.invoke(auctionVenueSingleItemVM)
            }
        })
    }

    /**
     * Selected shows the icon_selected glyph in color_C13B38; unselected shows icon_unselect in a
     * fixed parsed color.
     */
    private fun applySelectState(auctionVenueSingleItemVM: AuctionVenueSingleItemVM) {
        if(auctionVenueSingleItemVM.isSelected){
            binding.itvSelectBtn.text = binding.itvSelectBtn.context.resources.getText(R.string.icon_selected)
            binding.itvSelectBtn.setTextColor(ContextCompat.getColor(binding.itvSelectBtn.context, R.color.color_C13B38))
        }else{
            binding.itvSelectBtn.text = binding.itvSelectBtn.context.resources.getText(R.string.icon_unselect)
            binding.itvSelectBtn.setTextColor(Color.parseColor("#C0C0C0"))
        }
    }

}

/*
 * Drives the expand row from the item's numeric state. State 2 shows a tappable expand label,
 * state 1 shows a loading label with no click handler, and state 3 hides the button and shows a
 * placeholder view instead. A tap in state 2 notifies the listener, moves the item to state 1 and
 * redraws at once, which removes the handler before a second tap can land.
 */
package com.dorsavex.modules.social.nft.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.module.social.R
import com.dorsavex.module.social.databinding.YitSocialItemNftProgrammeExpandBinding
import com.milania.common.utils.SafeClickListener
import app.social.nft.programme.data.model.NftProgrammeBaseItem
import app.social.nft.programme.data.model.NftProgrammeExpandItem

class NftProgrammesExpandVH(private val binding: YitSocialItemNftProgrammeExpandBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(nftProgrammeBaseItem: NftProgrammeBaseItem, expandBtnOnClickListener: ExpandClickListener) {
        if (nftProgrammeBaseItem is NftProgrammeExpandItem) {
            val nftProgrammeExpand = nftProgrammeBaseItem
            applyExpandState(nftProgrammeExpand, expandBtnOnClickListener)

        }
    }

    /**
     * A state other than 1, 2 or 3 matches no branch and leaves the views as the last bind set
     * them.
     */
    private fun applyExpandState(nftProgrammeExpand: NftProgrammeExpandItem, expandBtnOnClickListener: ExpandClickListener) {
        when (nftProgrammeExpand.state) {
            2 -> {
                // 空闲状态
                binding.llNftProgrammeExpand.visibility = View.VISIBLE
                binding.viewPlaceholder.visibility = View.GONE

                binding.itvIconDown.visibility = View.VISIBLE
                binding.tvNftProgrammeExpand.setText(R.string.expand)
                binding.llNftProgrammeExpand.setOnClickListener(object : SafeClickListener() {
                    override fun onSafeClick(v: View) {
                        expandBtnOnClickListener.onExpand(nftProgrammeExpand)
                        // The state is stored on the item itself, so a later rebind of this row
                        // keeps showing loading until the state is changed elsewhere.
                        nftProgrammeExpand.state = 1
                        applyExpandState(nftProgrammeExpand, expandBtnOnClickListener)
                    }
                })
            }
            1 -> {
                // 加载状态
                binding.llNftProgrammeExpand.visibility = View.VISIBLE
                binding.viewPlaceholder.visibility = View.GONE

                binding.itvIconDown.visibility = View.GONE
                binding.tvNftProgrammeExpand.setText("加载中...")
                binding.llNftProgrammeExpand.setOnClickListener(null)
            }
            3 -> {
                // 展开按钮已隐藏
                binding.llNftProgrammeExpand.visibility = View.GONE
                binding.viewPlaceholder.visibility = View.VISIBLE
                // Clearing the listener also keeps a recycled holder from reusing a click handler
                // left over from an earlier state-2 item.
                binding.llNftProgrammeExpand.setOnClickListener(null)
            }
        }
    }

}

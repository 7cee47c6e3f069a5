/*
 * Shows the name of an NftProgrammeTitleItem in the section title row. Any other item type is
 * ignored, so a recycled holder bound to a mismatched item keeps the text from its previous bind.
 */
package com.dorsavex.modules.social.nft.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.module.social.databinding.YitSocialItemNftProgrammeTitleBinding
import app.social.nft.programme.data.model.NftProgrammeBaseItem
import app.social.nft.programme.data.model.NftProgrammeTitleItem

class NftProgrammeTitleVH(private val binding: YitSocialItemNftProgrammeTitleBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(nftProgrammeBaseItem: NftProgrammeBaseItem) {
        if (nftProgrammeBaseItem is NftProgrammeTitleItem) {
            val nftProgrammeTitle = nftProgrammeBaseItem
            binding.tvNftProgrammeTitle.text = nftProgrammeTitle.name
        }
    }

}

/*
 * Binds one collected-item card: the thumbnail, a rarity-based shadow and corner radius, an
 * optional rarity icon and the energy value, plus a delete button. The button opens a
 * ConfirmDialog whose confirm action passes the dialog and the bound position to the caller's
 * deleteCallback. Removing the item and closing the dialog are left to that callback.
 */
package com.dorsavex.modules.social.nft.adapter

import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.m.app.client.api.resp.Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionSingleItem
import com.dorsavex.module.social.R
import com.dorsavex.module.social.databinding.YitSocialLayoutNftCollectionPlaySeriesDetailCardBinding
import com.dorsavex.modules.social.nft.widget.ConfirmDialog
import com.milania.common.theme.Dimens
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener

/**
 * NFT落地页，系列瓜分瓜分的已加入的收藏品的ViewHolder
 */
class NftCollectionPlaySeriesProductVH(private val binding: YitSocialLayoutNftCollectionPlaySeriesDetailCardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionSingleItem,
        position: Int,
        deleteCallback: (Dialog?, Int) -> Unit
    ) {
        ImageLoader.load(binding.thumbImage, item.previewImageUrl)

        // Every branch sets both the shadow and the radius, so a recycled card from a higher
        // rarity does not keep its rounded corners.
        when (item.rarityLevel) {
            // 氪金阴影
            "SSSSS" -> {
                binding.shadowImage.setImageResource(R.drawable.yit_social_nft_programme_card_5s)
                binding.cardView.setRadius(Dimens.cardRadius.toFloat())
            }
            "SSSS" -> {
                binding.shadowImage.setImageResource(R.drawable.yit_social_nft_programme_card_4s)
                binding.cardView.setRadius(Dimens.cardRadius.toFloat())
            }
            else -> {
                binding.shadowImage.setImageResource(R.drawable.yit_social_nft_project_detail_card_normal)
                binding.cardView.setRadius(0f)
            }
        }

        if (item.rarityIconUrl.isNullOrEmpty()) {
            // INVISIBLE keeps the icon's layout space when there is no rarity icon URL.
            binding.rankImage.visibility = View.INVISIBLE
        } else {
            binding.rankImage.visibility = View.VISIBLE
            ImageLoader.load(binding.rankImage, item.rarityIconUrl)
        }

        binding.energyText.text = "+${item.energy}"

        // A new listener replaces the old one on each bind and captures the position as of this
        // bind.
        binding.deleteButton.setOnClickListener(DeleteClickListener(deleteCallback, position))
    }

    class DeleteClickListener constructor(
        private val deleteCallback: (Dialog?, Int) -> Unit,
        private val position: Int
    ) : SafeClickListener() {

        override fun onSafeClick(v: View) {
            SAStat.clickView(v,"e_2022072818313687")
            val dialog = ConfirmDialog(v.context)
            dialog.setup(
                title = "是否移除藏品",
                description = "激活藏品越多，瓜分藏家值越多！",
                primaryButtonHint = "确认移除",
                primaryButtonListener = { deleteCallback(it, position) },
                secondaryButtonHint = "我再想想",
                secondaryButtonListener = { it.dismiss() }
            )
            dialog.show()
        }
    }

}

/*
 * Binds a category search result that holds an artwork card into the landscape artwork view. Its
 * select and favorite callbacks are routed to an ArtworkActionListener through
 * ArtworkListenerAdapter.
 */
package com.dorsavex.modules.category.adapter

import android.view.View
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchFCategoryV4Product
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_EArtCard
import com.dorsavex.modules.category.databinding.YitCategoryArtworkProductListItemBinding
import com.dorsavex.modules.category.databinding.YitCategoryLayoutArtProductLandscapeViewBinding
import com.milania.common.modules.artwork.ArtProductVM
import com.milania.common.utils.ArtworkStatusUtils

class CategoryArtworkProductItemViewHolder : ViewHolder {

    interface ArtworkActionListener {
        fun onArtworkFavorited(card: Api_NodeUSERREC_EArtCard)
        fun onArtworkSelected(card: Api_NodeUSERREC_EArtCard)
    }

    private val binding = YitCategoryArtworkProductListItemBinding.bind(itemView)

    constructor(itemView: View) : super(itemView)

    fun bindProduct(product: Api_NodeSEARCH_SearchFCategoryV4Product, position: Int, listener: ArtworkActionListener?) {
        // Products without artSpuInfo leave the row as it was previously bound.
        product.artSpuInfo?.let { card ->
            val layBinding = YitCategoryLayoutArtProductLandscapeViewBinding.bind(binding.productItemRoot)
            // With no underline price the title may use two lines; otherwise it is held to one so
            // the extra price line fits.
            if (card.underlinePriceStr.isNullOrEmpty()) {
                layBinding.title.maxLines = 2
            } else {
                layBinding.title.maxLines = 1
            }

            // 设置数据
            binding.productItemRoot.bindProduct(
                ArtProductVM(card.id, ArtworkStatusUtils.convertToArtProductInfo(card)),
                position, ArtworkListenerAdapter(listener, card)
            )
        }
    }
}

/*
 * Adapts artwork item callbacks to CategoryArtworkProductItemViewHolder.ArtworkActionListener,
 * always forwarding the card fixed at construction.
 */
package com.dorsavex.modules.category.adapter

import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_EArtCard
import com.milania.common.modules.artwork.ArtProductVM
import com.milania.common.modules.artwork.ArtworkItemListener

internal class ArtworkListenerAdapter(private val actionListener: CategoryArtworkProductItemViewHolder.ArtworkActionListener?, private val card: Api_NodeUSERREC_EArtCard) : ArtworkItemListener {

    /**
     * The view model and index are ignored; a null listener makes both callbacks do nothing.
     */
    override fun onSimilarSelected(detailSimilarArtProductVM: ArtProductVM, index: Int) {
        actionListener?.onArtworkSelected(card)
    }

    override fun onSimilarFavorited(detailSimilarArtProductVM: ArtProductVM, index: Int) {
        actionListener?.onArtworkFavorited(card)
    }
}

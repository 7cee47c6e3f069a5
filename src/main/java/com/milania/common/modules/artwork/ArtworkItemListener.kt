package com.milania.common.modules.artwork

/**
 * Events of an artwork card (ArtProductLandScapeView / ArtProductPortraitView). The views report
 * onBind (the card is shown) and onItemClick; listeners override the events they need.
 */
interface ArtworkItemListener {
    fun onBind(productVM: ArtProductVM, position: Int) {
        onItemExposed(productVM, position)
    }

    fun onItemClick(productVM: ArtProductVM, position: Int) {
        onItemClicked(productVM, position)
    }

    fun onItemExposed(detailSimilarArtProductVM: ArtProductVM, position: Int) {}

    fun onItemClicked(detailSimilarArtProductVM: ArtProductVM, position: Int) {}

    fun onSimilarSelected(detailSimilarArtProductVM: ArtProductVM, index: Int) {}

    fun onSimilarFavorited(detailSimilarArtProductVM: ArtProductVM, index: Int) {}
}

package com.milania.common.widgets

import android.view.View
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductInfo

/**
 * A click on an artwork card's part (its detail, rank, share or dislike button), with the card's
 * artwork and position; callers may pass it as a lambda.
 */
fun interface ArtProductClickListener {

    fun onClick(v: View, productInfo: Api_NodeSOCIAL_ArtProductInfo, index: Int)

    /** A click on the card's dislike panel (show it, or submit the dislike). */
    fun onProductClick(v: View, productInfo: Api_NodeSOCIAL_ArtProductInfo, index: Int) {
        onClick(v, productInfo, index)
    }
}

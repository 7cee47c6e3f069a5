package com.dorsavex.modules.social.nft.widget

import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_GetUserNftCollectionResultV3

/**
 * The collection header's two action buttons (the primary and the secondary one), handed the hall
 * that the header shows.
 */
interface NftCardActionListener {
    fun onPrimaryClick(data: Api_NodeNFT_GetUserNftCollectionResultV3)

    fun onSecondaryClick(data: Api_NodeNFT_GetUserNftCollectionResultV3)
}

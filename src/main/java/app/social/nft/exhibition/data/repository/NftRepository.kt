package app.social.nft.exhibition.data.repository

import com.dorsavex.m.app.client.api.request.NftExhibitionActivity_CancelExhibitNft
import com.dorsavex.m.app.client.api.request.Node_nft_GetUserExhibitedNftInfo
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_GetUserExhibitedNftInfoResp
import com.dorsavex.m.app.client.api.resp.Api_NodePageParameter
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient

/** The gateway calls of one exhibited series: its exhibited collections, page by page, and taking one out. */
class NftRepository {

    /** The signed-in user's exhibited collections of a series, from offset on, PAGE_SIZE a page. */
    fun getUserExhibitedNftInfo(seriesId: Int, offset: Int, callback: ApiCallback<Api_NodeNFT_GetUserExhibitedNftInfoResp>?) {
        val page = Api_NodePageParameter()
        page.offset = offset
        page.limit = PAGE_SIZE
        ApiClient.request(Node_nft_GetUserExhibitedNftInfo(seriesId, page), callback)
    }

    /** Takes a collection out of the exhibition; answers true when it is out. */
    fun removeExhibitedNft(nftId: String, callback: ApiCallback<Api_BoolResp>?) {
        ApiClient.request(NftExhibitionActivity_CancelExhibitNft(nftId), callback)
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}

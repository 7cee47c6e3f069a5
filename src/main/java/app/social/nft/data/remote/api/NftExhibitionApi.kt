package app.social.nft.data.remote.api

import com.dorsavex.m.app.client.api.request.NftExhibitionActivity_ExhibitNft
import com.dorsavex.m.app.client.api.request.Node_nft_GetUserNftPlayCollectListV2
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_GetUserNftCollectListResultV2
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_NftFilterValue
import com.dorsavex.m.app.client.api.resp.Api_NodePageParameter
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient

/** The gateway calls of the exhibition picker: the user's collections that can be exhibited, and exhibiting the chosen ones. */
object NftExhibitionApi {

    const val PAGE_SIZE = 20

    /** The user's collections sorted by sortType (DEFAULT, RARITY_LEVEL, DURABILITY), from offset on, with the chosen filters. */
    @JvmStatic
    fun getUserNftCollectList(sortType: String, sortAsc: Boolean, offset: Int, filters: List<Api_NodeNFT_NftFilterValue>?,
                              callback: ApiCallback<Api_NodeNFT_GetUserNftCollectListResultV2>?) {
        val page = Api_NodePageParameter()
        page.offset = offset
        page.limit = PAGE_SIZE
        val request = Node_nft_GetUserNftPlayCollectListV2(sortType, sortAsc, page)
        if (!filters.isNullOrEmpty()) {
            request.setNftFilterValues(filters)
        }
        ApiClient.request(request, callback)
    }

    /** Exhibits the chosen collections; answers true when they are in. */
    @JvmStatic
    fun saveExhibitNftIds(nftIds: Collection<String>, callback: ApiCallback<Api_BoolResp>?) {
        ApiClient.request(NftExhibitionActivity_ExhibitNft(nftIds.toList()), callback)
    }
}

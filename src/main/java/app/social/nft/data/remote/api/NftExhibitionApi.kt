package app.social.nft.data.remote.api

import com.dorsavex.m.app.client.api.request.NftExhibitionActivity_ExhibitNft
import com.dorsavex.m.app.client.api.request.Node_nft_GetUserNftPlayCollectListV2
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_ClientNftFilter_ClientNftFilterValue
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_GetUserNftCollectListResultV2
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_NftFilterValue
import com.dorsavex.m.app.client.api.resp.Api_NodePageParameter
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient

/** The gateway calls of the exhibition picker: the user's collections that can be exhibited, and exhibiting the chosen ones. */
object NftExhibitionApi {

    const val PAGE_SIZE = 20

    /**
     * The user's collections sorted by sortType (DEFAULT, RARITY_LEVEL, DURABILITY), from offset on, with the chosen filter
     * values (sent as one filter a type, with its chosen values).
     */
    @JvmStatic
    fun getUserNftCollectList(sortType: String, sortAsc: Boolean, offset: Int, chosen: List<Api_NodeNFT_ClientNftFilter_ClientNftFilterValue>?,
                              callback: ApiCallback<Api_NodeNFT_GetUserNftCollectListResultV2>?) {
        val page = Api_NodePageParameter()
        page.offset = offset
        page.limit = PAGE_SIZE
        val request = Node_nft_GetUserNftPlayCollectListV2(sortType, sortAsc, page)
        if (!chosen.isNullOrEmpty()) {
            request.setNftFilterValues(chosen.groupBy { it.type }.map { (type, values) ->
                Api_NodeNFT_NftFilterValue().also { f ->
                    f.type = type
                    f.values = values.map { it.value }
                }
            })
        }
        ApiClient.request(request, callback)
    }

    /** Exhibits the chosen collections; answers true when they are in. */
    @JvmStatic
    fun saveExhibitNftIds(nftIds: Collection<String>, callback: ApiCallback<Api_BoolResp>?) {
        ApiClient.request(NftExhibitionActivity_ExhibitNft(nftIds.toList()), callback)
    }
}

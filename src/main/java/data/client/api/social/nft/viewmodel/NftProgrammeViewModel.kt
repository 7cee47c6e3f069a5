package data.client.api.social.nft.viewmodel

import app.social.nft.programme.data.model.NftProgrammeBaseItem
import app.social.nft.programme.data.model.NftProgrammeExpandItem
import app.social.nft.programme.data.model.NftProgrammeSeries
import app.social.nft.programme.data.model.NftProgrammeTitleItem
import com.dorsavex.m.app.client.api.request.Node_nft_GetNftProgrammeListV2
import com.dorsavex.m.app.client.api.request.Node_nft_GetSeriesNftGalleryList
import com.dorsavex.m.app.client.api.resp.Api_NodeNFTGALLERYPROGRAMME_SeriesNftGallery
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_GetNftProgrammeListResultV2
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_GetSeriesNftGalleryListResp
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * The NFT programme list: pages of programmes, each turned into its title row, the series the
 * gateway gives with it and, while it has more series, an expand row that loads the next ones.
 * Answers reach the screen only while its scope is active.
 */
class NftProgrammeViewModel {

    /** A further page of one programme's series. */
    class NftProgrammePage(val nftProgrammeSeriesList: List<NftProgrammeSeries>, val hasMore: Boolean) {
        /** Where the next page starts: the last series' position, or 0 with none. */
        fun getLastItemPositionValue(): Int = nftProgrammeSeriesList.lastOrNull()?.position ?: 0
    }

    /** Whether more programmes follow the ones loaded. */
    var hasMore: Boolean = false
        private set

    /** Programmes loaded so far: the next page's offset. */
    private var offset = 0
    private var loading = false
    private val seriesCounts = HashMap<Int, Int>()

    /** Whether the page being answered (or the next to load, between answers) is the first. */
    fun isFirstPage(): Boolean = offset == 0

    fun loadProgrammes(sessionId: String, scope: CoroutineScope, callback: ApiCallback<List<NftProgrammeBaseItem>>) {
        if (loading) return
        loading = true
        ApiClient.request(Node_nft_GetNftProgrammeListV2(offset), object : ApiCallback<Api_NodeNFT_GetNftProgrammeListResultV2>() {
            private var loaded = 0

            override fun onSuccess(result: Api_NodeNFT_GetNftProgrammeListResultV2?) {
                val programmes = result?.nftGalleryProgrammeList.orEmpty()
                hasMore = result?.hasMore ?: false
                loaded = programmes.size
                val items = ArrayList<NftProgrammeBaseItem>()
                for (programme in programmes) {
                    val id = programme.galleryProgrammeId
                    items.add(NftProgrammeTitleItem(id, programme.galleryProgrammeName))
                    val series = toSeries(id, programme.seriesNftGalleryList, 0)
                    items.addAll(series)
                    seriesCounts[id] = series.size
                    val last = series.lastOrNull()?.position ?: 0
                    items.add(NftProgrammeExpandItem(id, if (programme.hasMore) 2 else 3, last))
                }
                if (scope.isActive) callback.onSuccess(items)
            }

            override fun onFailure(msg: SimpleMsg?) {
                if (scope.isActive) callback.onFailure(msg)
            }

            override fun onComplete() {
                loading = false
                if (scope.isActive) callback.onComplete()
                offset += loaded
            }
        })
    }

    fun loadMoreSeries(sessionId: String, scope: CoroutineScope, expandItem: NftProgrammeExpandItem,
                       callback: ApiCallback<NftProgrammePage>) {
        val id = expandItem.programmeId
        ApiClient.request(Node_nft_GetSeriesNftGalleryList(id, expandItem.position), object : ApiCallback<Api_NodeNFT_GetSeriesNftGalleryListResp>() {
            override fun onSuccess(result: Api_NodeNFT_GetSeriesNftGalleryListResp?) {
                val shown = seriesCounts[id] ?: 0
                val series = toSeries(id, result?.seriesNftGalleryList, shown)
                seriesCounts[id] = shown + series.size
                if (scope.isActive) callback.onSuccess(NftProgrammePage(series, result?.hasMore ?: false))
            }

            override fun onFailure(msg: SimpleMsg?) {
                if (scope.isActive) callback.onFailure(msg)
            }

            override fun onComplete() {
                if (scope.isActive) callback.onComplete()
            }
        })
    }

    private fun toSeries(programmeId: Int, list: List<Api_NodeNFTGALLERYPROGRAMME_SeriesNftGallery>?, firstIndex: Int): List<NftProgrammeSeries> =
        list.orEmpty().mapIndexed { i, s -> NftProgrammeSeries(programmeId, s, firstIndex + i) }
}

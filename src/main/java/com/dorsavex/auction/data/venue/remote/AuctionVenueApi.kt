/*
 * Holds the venue page's gateway calls. fetchVenueDetails runs two blocking calls one after the
 * other on the IO dispatcher, then merges them into a result and restores the caller's filter
 * selections. The count and sort queries report through callbacks, and the sort query converts its
 * answer before passing it on. Service sends the request that hides the adviser card, with a no-op
 * callback when none is given.
 */
package com.dorsavex.auction.data.venue.remote

import com.dorsavex.auction.data.venue.vm.AuctionVenueDetailsResult
import com.dorsavex.auction.data.venue.vm.AuctionVenueScreenVM
import com.dorsavex.auction.data.venue.vm.AuctionVenueSortResult
import com.dorsavex.auction.data.venue.vm.AuctionVenueSpuInfoVM
import com.dorsavex.m.app.client.api.request.AuctionClient_HideContactYitInfo
import com.dorsavex.m.app.client.api.request.AuctionSpuSearch_AuctionActivitySpuSearchCount
import com.dorsavex.m.app.client.api.request.Node_auctionClient_GetAuctionVenueDetailsInfo
import com.dorsavex.m.app.client.api.request.Node_auctionSpuSearch_AuctionActivitySpuSearch
import com.dorsavex.m.app.client.api.request.Urdm_GetResourceContent
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONSPUSEARCH_AuctionActivitySpuSearchCountParam
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_AuctionActivitySpuSearchParam
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_AuctionActivitySpuSearchResult
import com.dorsavex.m.app.client.api.resp.Api_NumberResp
import com.dorsavex.m.app.client.api.resp.Api_URDM_ResourceContentRequest
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The venue page's calls: the venue with its lots and the page's resources, the lot count and the
 * sorted lots of a filter, and hiding the adviser card.
 */
object AuctionVenueApi {

    /**
     * Loads the venue [activityId] (pageRequestStatus 0 the first load, 1 a refresh) with the
     * resources [resourceIds]; the filter options in [selectedScreens] stay selected in the answer.
     */
    suspend fun fetchVenueDetails(
        activityId: Int, resourceIds: List<String>, pageRequestStatus: Int, topSkuIds: List<Int>,
        activeTagName: String, selectedScreens: List<AuctionVenueScreenVM>
    ): AuctionVenueDetailsResult = withContext(Dispatchers.IO) {
        val venue = Node_auctionClient_GetAuctionVenueDetailsInfo(activityId)
        venue.setPageRequestStatus(pageRequestStatus)
        // Only positive ids are sent. For example, [0, 12, -1] goes out as [12].
        venue.setTopSkuIds(topSkuIds.filter { it > 0 }.toIntArray())
        // An empty tag name is not set, so the request carries no active tag.
        if (activeTagName.isNotEmpty()) {
            venue.setActiveTagName(activeTagName)
        }
        val resources = Urdm_GetResourceContent(Api_URDM_ResourceContentRequest().apply { resourceIdList = resourceIds })
        // The venue call runs first, then the resources call, on the same IO thread. The resources
        // call runs whatever the venue call returned. The result carries only the venue call's
        // return code and message, so a failed resources call shows up only as a null resource
        // list.
        ApiClient.callSync(null, venue)
        ApiClient.callSync(null, resources)
        val result = AuctionVenueDetailsResult(venue.getResponse(), venue.getReturnCode(), venue.getReturnMessage(),
            resources.getResponse()?.resourceContentEntityList)
        // Options are matched by screenData.value. An option in the new answer whose value was
        // among the caller's selections is marked selected. Other options keep the selected flag
        // the answer gave them.
        val selected = selectedScreens.map { it.screenData.value }.toSet()
        result.newAuctionVenueScreenGroupVMs.forEach { group ->
            group.auctionVenueScreenVMs.forEach { if (it.screenData.value in selected) it.selected = true }
        }
        // This value is what withContext returns to the caller on its own dispatcher.
        result
    }

    /** The number of the venue's lots that match the filters (followed only, not bid yet only, categories, options). */
    fun fetchVenueItemCount(
        activityId: Int, subscribe: Int, leakage: Int, categories: List<String>, screens: List<String>,
        callback: ApiCallback<Api_NumberResp>
    ) {
        // subscribe and leakage are sent as the ints given. The two lists go in as the category
        // filter values and the other filter values.
        val param = Api_AUCTIONSPUSEARCH_AuctionActivitySpuSearchCountParam()
        param.activityId = activityId
        param.subscribe = subscribe
        param.leakage = leakage
        param.catFilterValues = categories
        param.filterValues = screens
        ApiClient.request(AuctionSpuSearch_AuctionActivitySpuSearchCount(param), callback)
    }

    /** The venue's lots that match the filters, in the order of [sortType]. */
    fun fetchSortedVenueItems(
        activityId: Int, subscribe: Int, leakage: Int, sortType: String, sortAsc: Boolean,
        categories: List<String>, screens: List<String>, callback: ApiCallback<AuctionVenueSortResult>
    ) {
        val param = Api_NodeAUCTIONSPUSEARCH_AuctionActivitySpuSearchParam()
        param.activityId = activityId
        param.subscribe = subscribe
        param.leakage = leakage
        param.sortType = sortType
        param.sortAsc = sortAsc
        param.catFilterValues = categories
        param.filterValues = screens
        ApiClient.request(Node_auctionSpuSearch_AuctionActivitySpuSearch(param),
            object : ApiCallback<Api_NodeAUCTIONSPUSEARCH_AuctionActivitySpuSearchResult>() {
                override fun onStart() = callback.onStart()

                // A null answer still reaches onSuccess: topOf gets null and the full list becomes
                // empty. Unlike the my-auctions repository, it is not reported as a failure.
                override fun onSuccess(result: Api_NodeAUCTIONSPUSEARCH_AuctionActivitySpuSearchResult?) {
                    callback.onSuccess(AuctionVenueSortResult(AuctionVenueSpuInfoVM.topOf(result?.topAuctionSpuInfoList),
                        result?.allAuctionSpuInfoList ?: emptyList()))
                }

                override fun onFailure(msg: SimpleMsg?) = callback.onFailure(msg)

                override fun onComplete() = callback.onComplete()
            })
    }

    @JvmField
    val service = Service()

    class Service {
        /** Hides the adviser card of the venue [activityId] for the user. */
        fun dismissAdviser(activityId: Int, callback: ApiCallback<Api_BoolResp>?) {
            // A null callback is replaced by an empty ApiCallback, so the request is still sent
            // and its answer is ignored.
            ApiClient.request(AuctionClient_HideContactYitInfo(activityId), callback ?: object : ApiCallback<Api_BoolResp>() {})
        }
    }
}

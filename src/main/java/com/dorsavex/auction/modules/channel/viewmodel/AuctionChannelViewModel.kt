/*
 * Holds the state of an auction channel screen: the tag used to fetch the channel, the category
 * ids and sort choice used for feed pages, and the paging cursor in sessionId and hasMore.
 * loadChannel fetches the channel and seeds the cursor from the feed embedded in its response.
 * After that, loadNextPage continues from that cursor, while refreshFirstPage clears it and starts
 * again. Both page paths go through loadAuctionFeed, which wraps the caller's callback, stores the
 * new cursor on success and turns a null body into a failure with code 1001. Sort changes reach a
 * request only if updateSort runs before the load, because sortType and sortAscStr are read when
 * the request is built.
 */
package com.dorsavex.auction.modules.channel.viewmodel

import androidx.lifecycle.ViewModel
import com.dorsavex.auction.modules.channel.repository.ChannelRepository
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_GetAuctionChannelResp
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONPRODUCTSEARCH_AuctionFeedResult
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.utils.LiveDataHolder as DataHolder

class AuctionChannelViewModel: ViewModel() {
    var auctionTag: String? = null
    var auctionFlowCategoryIds: IntArray? = null
    var sessionId:  String? = null
    /**
     * Set to false whenever a response carries no hasMore value.
     */
    var hasMore: Boolean = false
    /**
     * Sent unchanged with every feed request.
     */
    private val pageSize = 25

    private var sortType = "DEFAULT"
    /**
     * Only "_SORT_ASC" makes a request ascending, so the empty default or any other value sends
     * false.
     */
    private var sortAscStr = ""
    var sortTypeBuryText: String = ""

    private val channelRepository =  ChannelRepository()

    fun getSortType(): String {
        return sortType
    }

    fun getSortAscStr(): String {
        return sortAscStr
    }

    val auctionChannelSortVMLD: DataHolder<SortOption> =
        DataHolder()

    /**
     * Any value other than the two known sort strings, including the empty default, gives an empty
     * label.
     */
    fun getSortAscBuryText(): String {
     return when(sortAscStr) {
            "_SORT_ASC" -> "升序"
            "_SORT_DESC" -> "降序"
            else ->
                ""
        }
    }

    /**
     * Stores the option for later requests and publishes it to observers, but does not reload the
     * feed.
     */
    fun updateSort(auctionChannelSortVM: SortOption){
        sortType = auctionChannelSortVM.sortType
        sortAscStr = auctionChannelSortVM.sortAsc
        auctionChannelSortVMLD.setData(auctionChannelSortVM)
    }

    /**
     * Uses the cursor from the last successful load, which is null if nothing has loaded yet or
     * the last response carried none.
     */
    fun loadNextPage(httpCallback: ApiCallback<Api_NodeAUCTIONPRODUCTSEARCH_AuctionFeedResult?>){
        loadAuctionFeed(sessionId, httpCallback)
    }

    fun refreshFirstPage(httpCallback: ApiCallback<Api_NodeAUCTIONPRODUCTSEARCH_AuctionFeedResult?>){
        // The cursor is cleared before the request, so a failed refresh leaves it as "".
        sessionId = ""
        loadAuctionFeed("", httpCallback)
    }

    fun loadChannel(callback: ApiCallback<Api_NodeAUCTIONCLIENT_GetAuctionChannelResp>){
        channelRepository.getChannel(auctionTag, object: ApiCallback<Api_NodeAUCTIONCLIENT_GetAuctionChannelResp?>(){
            override fun onStart() {
                super.onStart()
                callback.onStart()
            }

            override fun onComplete() {
                super.onComplete()
                callback.onComplete()
            }

            override fun onSuccess(resp: Api_NodeAUCTIONCLIENT_GetAuctionChannelResp?) {
                super.onSuccess(resp)
                if(resp == null){
                    callback.onFailure(SimpleMsg(1001, "数据出错啦！"))
                } else {
                    // The cursor comes from the channel's embedded feed, so a following
                    // loadNextPage continues after that first page.
                    sessionId = resp.auctionProductFeedV2?.sessionResponse?.sessionId
                    hasMore = resp.auctionProductFeedV2?.sessionResponse?.hasMore ?: false
                    callback.onSuccess(resp)
                }
            }

            override fun onFailure(msg: SimpleMsg?) {
                super.onFailure(msg)
                callback.onFailure(msg)
            }
        })
    }

    private fun loadAuctionFeed(sessionId: String?, callback: ApiCallback<Api_NodeAUCTIONPRODUCTSEARCH_AuctionFeedResult?>){
        channelRepository.getAuctionFeed(sessionId, pageSize, sortType, getSortAscStr()=="_SORT_ASC", auctionFlowCategoryIds, object : ApiCallback<Api_NodeAUCTIONPRODUCTSEARCH_AuctionFeedResult?>(){
            override fun onStart() {
                super.onStart()
                callback.onStart()
            }

            override fun onComplete() {
                super.onComplete()
                callback.onComplete()
            }

            override fun onSuccess(result: Api_NodeAUCTIONPRODUCTSEARCH_AuctionFeedResult?) {
                super.onSuccess(result)
                if(result == null){
                    callback.onFailure(SimpleMsg(1001, "数据出错啦！"))
                } else {
                    // The label is needed because the sessionId parameter shadows the property.
                    this@AuctionChannelViewModel.sessionId = result.sessionResponse?.sessionId
                    hasMore = result.sessionResponse?.hasMore ?: false
                    callback.onSuccess(result)
                }
            }

            override fun onFailure(msg: SimpleMsg?) {
                super.onFailure(msg)
                callback.onFailure(msg)
            }
        })
    }
}

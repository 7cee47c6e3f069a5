/*
 * Fetches pages of recent collectors from one of two gateway requests and turns either answer into
 * the same CollectionUserListResp. fetchCollectionUsers takes the series request when seriesId has
 * text, otherwise the project request; both ask for PAGE_SIZE entries from the caller's offset.
 * Relay wraps the caller's callback and changes only onSuccess, where it maps the raw answer
 * through its convert function; every other event goes straight on. One lazily made instance
 * serves all callers.
 */
package framework.core.data.social.nft.repository

import app.social.nft.collection.user.model.CollectionUserInfo
import com.dorsavex.m.app.client.api.request.Art_GetNftRecentCollectResp
import com.dorsavex.m.app.client.api.request.Nft_GetRecentCollectResp
import com.dorsavex.m.app.client.api.resp.Api_ART_NftRecentCollectResp
import com.dorsavex.m.app.client.api.resp.Api_ART_PageParameter
import com.dorsavex.m.app.client.api.resp.Api_NFT_NftRecentCollectResp
import com.dorsavex.m.app.client.api.resp.Api_NFT_PageParameter
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import framework.core.data.social.nft.model.CollectionUserListResp

/** The collectors of an NFT series (by seriesId) or, without a series, of a project, a page at a time. */
class CollectionUserApi private constructor() {

    /**
     * offset counts entries, not pages: with 20 a page, the third page starts at 40.
     */
    fun fetchCollectionUsers(projectId: Int, seriesId: String?, offset: Int, callback: ApiCallback<CollectionUserListResp>) {
        // A null or empty seriesId selects the project request; in the series branch projectId is
        // not used.
        if (!seriesId.isNullOrEmpty()) {
            val page = Api_NFT_PageParameter()
            page.offset = offset
            page.limit = PAGE_SIZE
            // The typed lambda fixes Relay's T to this request's answer type.
            ApiClient.request(Nft_GetRecentCollectResp(seriesId, page), Relay(callback) { r: Api_NFT_NftRecentCollectResp ->
                CollectionUserListResp(r.hasMore, r.collectInfoList?.map {
                    // A null collectInfoList stays null after the map instead of becoming an empty
                    // list.
                    CollectionUserInfo(it.userId, it.userName, it.headImgUrl, it.collectTime, it.collectionHallPageLink)
                }, r.isExposureHall)
            })
        } else {
            val page = Api_ART_PageParameter()
            page.offset = offset
            page.limit = PAGE_SIZE
            ApiClient.request(Art_GetNftRecentCollectResp(projectId, page), Relay(callback) { r: Api_ART_NftRecentCollectResp ->
                CollectionUserListResp(r.hasMore, r.collectInfoList?.map {
                    CollectionUserInfo(it.userId, it.userName, it.headImgUrl, it.collectTime, it.collectionHallPageLink)
                }, r.isExposureHall)
            })
        }
    }

    /** Hands the caller the converted page; the other callbacks pass through. */
    private class Relay<T>(val target: ApiCallback<CollectionUserListResp>, val convert: (T) -> CollectionUserListResp) : ApiCallback<T>() {
        override fun onStart() = target.onStart()
        /**
         * The conversion runs only on success, just before the caller's onSuccess.
         */
        override fun onSuccess(result: T) = target.onSuccess(convert(result))
        override fun onFailure(msg: SimpleMsg) = target.onFailure(msg)
        /**
         * Network errors are forwarded as well, so the caller sees the same events as from a
         * direct request.
         */
        override fun onNetError() = target.onNetError()
        override fun onComplete() = target.onComplete()
        override fun onFinish() = target.onFinish()
        override fun onEnd() = target.onEnd()
        override fun onFinally() = target.onFinally()
    }

    companion object {
        /**
         * The limit of both requests, so a page holds at most 20 collectors.
         */
        private const val PAGE_SIZE = 20

        /**
         * Java callers reach this through CollectionUserApi.getInstance(); lazy makes the instance
         * on first use, synchronized by default.
         */
        @JvmStatic
        val instance: CollectionUserApi by lazy { CollectionUserApi() }
    }
}

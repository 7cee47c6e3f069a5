/*
 * Loads one art showroom post through the gateway and gives its page an ArticleDetailResult. The
 * gateway callback is adapted to the caller's ApiCallback2: start and failure pass straight
 * through. On success the raw detail is kept next to a body list built by ArticleRepository.body,
 * the same conversion the long-article page uses.
 */
package app.core.data.social.art.api.showroom

import app.core.data.social.art.model.ArticleDetailResult
import app.core.social.post.article.data.ArticleRepository
import com.dorsavex.m.app.client.api.request.Node_social_GetArtShowroomDetails
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtShowroomDetailsResponse
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiCallback2
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg

/** Loads an art showroom post and turns its body entities into the items the page shows. */
object ProductApi {
    @JvmStatic
    fun getArtShowroomDetails(postId: Int, callback: ApiCallback2<ArticleDetailResult>) {
        ApiClient.call(Node_social_GetArtShowroomDetails(postId), object : ApiCallback<Api_NodeSOCIAL_GetArtShowroomDetailsResponse>() {
            override fun onStart() {
                callback.onStart()
            }

            override fun onSuccess(detail: Api_NodeSOCIAL_GetArtShowroomDetailsResponse?) {
                val result = ArticleDetailResult()
                result.mPostDetail = detail
                // A null answer still reaches onSuccess, with both mPostDetail and mPostBody null,
                // so the caller has to allow for an empty result.
                result.mPostBody = if (detail == null) null else ArticleRepository.body(detail.dynamicEntityList)
                callback.onSuccess(result)
            }

            override fun onFailure(msg: SimpleMsg) {
                callback.onFailure(msg)
            }
        })
    }
}

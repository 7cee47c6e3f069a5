/*
 * Builds an exhibition ticket view model from two chained gateway calls: the exhibition detail
 * first, then the notes page whose address comes from that detail. The introduction body is
 * assembled between the two calls from the detail's dynamic entities. The caller's callback gets
 * onStart and onFailure from the first call, but onSuccess only after the notes call answers.
 */
package app.modules.social.art.shared.api

import app.core.social.post.article.data.ArticleRepository
import app.modules.social.art.shared.model.AnnouncementViewModel
import com.dorsavex.m.app.client.api.request.Node_social_GetArtExhibitionsDetail
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtExhibitionsDetailResponse
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ImageInfo
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiCallback2
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.modules.productinfo.api.SpecApi

/** The art pages' loaders. */
object ProductApiProvider {

    object ProductApi {
        /**
         * Loads an exhibition ticket: its detail, its introduction (dynamicEntityList, as a long
         * article's body, images kept as they are) and the notes page that supportDescriptionUrl
         * names (empty when it does not load).
         */
        @JvmStatic
        fun fetchTicket(spuId: Int, callback: ApiCallback2<AnnouncementViewModel>) {
            ApiClient.call(Node_social_GetArtExhibitionsDetail(spuId), object : ApiCallback<Api_NodeSOCIAL_GetArtExhibitionsDetailResponse>() {
                override fun onStart() {
                    callback.onStart()
                }

                // detail may be null. In that case the body stays empty and a null notes url is
                // passed on, but the ticket is still delivered if the notes call succeeds.
                override fun onSuccess(detail: Api_NodeSOCIAL_GetArtExhibitionsDetailResponse?) {
                    val ticket = AnnouncementViewModel()
                    ticket.mExhibitionDetail = detail
                    val body = mutableListOf<Any>()
                    // Entries keep their order. An image entity is added as it is; any other entry
                    // goes through ArticleRepository.body on its own, and all of its results are
                    // appended. For example, text, image, text gives body(text), the image,
                    // body(text).
                    detail?.dynamicEntityList?.forEach { dynamic ->
                        if (dynamic?.entity is Api_NodeSOCIAL_ImageInfo) body.add(dynamic.entity)
                        else body.addAll(ArticleRepository.body(listOf(dynamic)))
                    }
                    ticket.mExhibitionBody = body
                    // The notes url is the third argument and the other two are null. Only
                    // supportDescription is read from the result.
                    SpecApi.fetchDescriptions(null, null, detail?.supportDescriptionUrl).execute(object : ApiCallback<SpecApi.DescriptionResult>() {
                        override fun onSuccess(result: SpecApi.DescriptionResult) {
                            ticket.mExhibitionSupport = result.supportDescription
                            callback.onSuccess(ticket)
                        }
                    })
                }

                override fun onFailure(msg: SimpleMsg) {
                    callback.onFailure(msg)
                }
            })
        }
    }
}

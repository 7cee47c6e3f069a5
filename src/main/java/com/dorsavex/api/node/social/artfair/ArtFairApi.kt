/*
 * Wraps two gallery requests, each sent through ApiClient.call with the caller's callback, so
 * results and failures go straight to the caller without handling here.
 */
package com.dorsavex.api.node.social.artfair

import com.dorsavex.m.app.client.api.request.Node_artFair_GetGalleryDetail
import com.dorsavex.m.app.client.api.request.Node_artFair_GetGalleryExhibitions
import com.dorsavex.m.app.client.api.resp.Api_NodeARTFAIR_GetGalleryDetailResponse
import com.dorsavex.m.app.client.api.resp.Api_NodeARTFAIR_GetGalleryExhibitionsResponse
import com.dorsavex.m.app.client.api.resp.Api_NodePageParameter
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient

/**
 * The art fair's gateway calls: a gallery's detail (its info, artists and banner) and its exhibited
 * works, a page of [Gallery.PAGE_SIZE] from an offset.
 */
object ArtFairApi {

    object Gallery {
        const val PAGE_SIZE = 20

        @JvmStatic
        fun getGalleryDetail(galleryId: Long, callback: ApiCallback<Api_NodeARTFAIR_GetGalleryDetailResponse>) {
            // The request takes an Int, so galleryId is narrowed with toInt and must fit in an
            // Int. The exhibitions call does the reverse: it widens its Int id to a Long.
            ApiClient.call(Node_artFair_GetGalleryDetail(galleryId.toInt()), callback)
        }

        @JvmStatic
        fun getGalleryExhibitions(galleryId: Int, offset: Int, callback: ApiCallback<Api_NodeARTFAIR_GetGalleryExhibitionsResponse>) {
            val page = Api_NodePageParameter()
            page.offset = offset
            // Each page asks for at most PAGE_SIZE items starting at offset. For example, offset
            // 40 asks for the third page of 20.
            page.limit = PAGE_SIZE
            ApiClient.call(Node_artFair_GetGalleryExhibitions(galleryId.toLong(), page), callback)
        }
    }
}

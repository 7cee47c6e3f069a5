package com.dorsavex.modules.productinfo.comment.repository

import com.dorsavex.m.app.client.api.request.Node_product_GetCommentsTabListV2
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_GetCommentsListV2Res
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient

/**
 * A page of a product's comments (node_product.getCommentsTabListV2): by tag (type), sort, from
 * offset, limit comments; a comment id puts that comment first.
 */
object ProductCommentRepository {

    fun fetchComments(
        spuId: String?,
        commentId: Int,
        tagType: String,
        sortType: String,
        offset: Int,
        limit: Int,
        callback: ApiCallback<Api_NodePRODUCT_GetCommentsListV2Res>
    ) {
        val request = Node_product_GetCommentsTabListV2(spuId ?: "", tagType, offset, limit)
        if (commentId > 0) {
            request.setCommentId(commentId)
        }
        request.setSortType(sortType)
        ApiClient.request(request, callback)
    }
}

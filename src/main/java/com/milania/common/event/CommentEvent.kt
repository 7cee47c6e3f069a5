package com.milania.common.event

import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCOMMENTSERVICE_NodeCommentCursor

/**
 * A post's comments changed: one was added, some were deleted ([deleteCount]), or the list was
 * reloaded. Carries the post's id and id type ("SF" a video) and its comments, so that the pages
 * showing the post bring their counts and lists in line. Posted on the EventBus.
 */
class CommentEvent(
    val commentType: Int,
    val id: String?,
    val idType: String?,
    val commentCursorList: List<Api_YITSHOPCOMMENTSERVICE_NodeCommentCursor>?
) {
    var deleteCount: Int = 0

    companion object {
        val TYPE_ADD = 1
        val TYPE_DELETE = 2
        val TYPE_UPDATE_DATA = 3
    }
}

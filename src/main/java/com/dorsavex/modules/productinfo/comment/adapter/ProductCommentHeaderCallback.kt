package com.dorsavex.modules.productinfo.comment.adapter

import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCTCOMMENT_TagLists

/** The comment list's header: a tag picked to filter the comments (the header calls it onTagClick). */
interface ProductCommentHeaderCallback {
    fun onTagSelected(tag: Api_NodePRODUCTCOMMENT_TagLists)

    fun onTagClick(tag: Api_NodePRODUCTCOMMENT_TagLists) = onTagSelected(tag)
}

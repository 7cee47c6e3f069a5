package com.dorsavex.modules.productinfo.comment.adapter

import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCTCOMMENT_TagLists

/** The statistics of the comment list's header tags (the header calls them trackTagClick and trackTagExposure). */
interface ProductCommentHeaderSACallback {
    fun onTagClick(tag: Api_NodePRODUCTCOMMENT_TagLists)

    fun onTagExposure(tag: Api_NodePRODUCTCOMMENT_TagLists)

    fun trackTagClick(tag: Api_NodePRODUCTCOMMENT_TagLists) = onTagClick(tag)

    fun trackTagExposure(tag: Api_NodePRODUCTCOMMENT_TagLists) = onTagExposure(tag)
}

package com.dorsavex.modules.productinfo.comment.viewmodel

import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_SimpleComment

/**
 * The comment rows of the list: the comments loaded so far (later pages are added to it), whether
 * the list already shows the trial comments (isLast: no "view more trial comments" then), and
 * that entry's text.
 */
data class ProductCommentItemVM(
    val comments: MutableList<Api_NodePRODUCT_SimpleComment>,
    val isLast: Boolean,
    val viewMoreTip: String
)

package com.dorsavex.modules.productinfo.comment.adapter

/** The statistics of the comment list's sort tab, by the tab's text (the tab calls them onSortClick and onSortExpose). */
interface ProductCommentSortTabSACallback {
    fun onSortTabClick(sortText: String)

    fun onSortTabExposure(sortText: String)

    fun onSortClick(sortText: String) = onSortTabClick(sortText)

    fun onSortExpose(sortText: String) = onSortTabExposure(sortText)
}

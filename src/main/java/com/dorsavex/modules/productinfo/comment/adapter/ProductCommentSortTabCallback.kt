package com.dorsavex.modules.productinfo.comment.adapter

/** The comment list's sort tab: a sort picked ("default" or "createTime"; the tab calls it onSortSelected). */
interface ProductCommentSortTabCallback {
    fun onSortTypeSelected(sortType: String)

    fun onSortSelected(sortType: String) = onSortTypeSelected(sortType)
}

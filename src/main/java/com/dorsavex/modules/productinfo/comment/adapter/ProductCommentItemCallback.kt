package com.dorsavex.modules.productinfo.comment.adapter

/** A comment row's "view more trial comments" (the row calls it onViewMore): the list shows the trial comments. */
interface ProductCommentItemCallback {
    fun onShowTrialComments()

    fun onViewMore() = onShowTrialComments()
}

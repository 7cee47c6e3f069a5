package com.dorsavex.modules.productinfo.comment.adapter

/** The statistics of the comment rows: the trial entry shown and tapped, a row's pictures shown. */
interface ProductCommentItemSACallback {
    fun onTrialEntryExposure()

    fun onTrialEntryClick()

    fun onImagesExposed() {}
}

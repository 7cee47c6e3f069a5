package com.milania.common.guidesupport.listener

/** The guide shows the page at [page]. */
interface OnGuidePageChangeListener {
    fun onGuidePageChanged(page: Int)
}

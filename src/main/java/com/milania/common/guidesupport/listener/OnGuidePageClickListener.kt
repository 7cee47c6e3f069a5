package com.milania.common.guidesupport.listener

/** The page at [page] was tapped (it is dismissed next). */
interface OnGuidePageClickListener {
    fun onGuidePageClick(page: Int)
}

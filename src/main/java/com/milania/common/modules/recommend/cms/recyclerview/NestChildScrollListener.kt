package com.milania.common.modules.recommend.cms.recyclerview

import androidx.recyclerview.widget.RecyclerView

/** Told of each scroll of the inner (child) list of a ParentRecyclerView. */
interface NestChildScrollListener {
    fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
}

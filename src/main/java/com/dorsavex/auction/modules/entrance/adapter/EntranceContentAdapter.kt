/*
 * Provides a single-row delegate adapter whose holder shows the segment list in a nested,
 * collapsible list, and it passes the outer RecyclerView on so the holder can scroll it.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.i
import com.dorsavex.auction.R
import com.dorsavex.auction.modules.entrance.viewmodel.SegmentViewModel

class EntranceContentAdapter(segList: List<SegmentViewModel>, rvParent: RecyclerView) : DelegateAdapter.Adapter<EntranceContentVH>() {

    var segList: List<SegmentViewModel> = segList
        private set

    var rvParent: RecyclerView = rvParent
        private set

    override fun onCreateLayoutHelper(): LayoutHelper {
        return i()
    }

    /**
     * Segments are bound once, when the holder is created, and onBindViewHolder is empty, so a
     * rebind does not refresh the content from segList.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntranceContentVH {
        var binding = LayoutInflater.from(parent.context).inflate(R.layout.item_auction_detail_content, parent, false)
        val vh = EntranceContentVH(binding, rvParent)
        vh.bindSegments(segList)
        return vh
    }

    override fun onBindViewHolder(holder: EntranceContentVH, position: Int) {

    }

    override fun getItemCount(): Int {
        return 1
    }


}

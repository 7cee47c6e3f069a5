/*
 * Feeds a vlayout DelegateAdapter with gallery product rows, creating one
 * ArtFairGalleryDetailExhibitionView per item. Callers fill the list through getList. Binding a
 * row near the end fires onLoadMore so the caller can fetch the next page.
 */
package com.dorsavex.modules.social.artfair.adapter

import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.j
import com.dorsavex.m.app.client.api.resp.Api_NodeARTFAIR_GalleryProductInfo
import com.dorsavex.modules.social.artfair.widget.ArtFairGalleryDetailExhibitionView
import com.milania.common.adapter.holder.RecyclerHolder

class ArtFairGalleryDetailExhibitionAdapter : DelegateAdapter.Adapter<RecyclerHolder>() {

    /**
     * Callers change this list through getList. The adapter itself never adds or removes items.
     */
    private val productList = arrayListOf<Api_NodeARTFAIR_GalleryProductInfo>()

    fun getList() = productList

    var onLoadMore: (() -> Unit)? = null

    override fun onCreateLayoutHelper(): LayoutHelper = j()

    override fun getItemCount(): Int {
        return productList.size
    }

    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
        (holder.itemView as? ArtFairGalleryDetailExhibitionView)?.bindProduct(productList[position])

        //临界值
        if (itemCount > 4) {
            // With more than four items, onLoadMore fires when the fourth row from the end is
            // bound. For example, with 10 items it fires at position 6.
            if (position == itemCount - 4) {
                onLoadMore?.invoke()
            }
        } else {
            // Short lists fire on the last row instead. For example, with 3 items it fires at
            // position 2.
            if (position == itemCount - 1) {
                onLoadMore?.invoke()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
        return RecyclerHolder.create(ArtFairGalleryDetailExhibitionView(parent.context))
    }


    override fun getItemViewType(position: Int): Int {
        // Returns the default type, so every row shares one view type and one holder kind.
        return super.getItemViewType(position)
    }

}

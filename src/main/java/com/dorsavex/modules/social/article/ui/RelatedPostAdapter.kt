/*
 * Renders every related post as a LongArticleBodyPostView and gives each row both the shared post
 * detail and its own simple post.
 */
package com.dorsavex.modules.social.article.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALPOST_SimplePost
import com.dorsavex.modules.social.article.widget.LongArticleBodyPostView
import com.milania.common.adapter.RecyclerAdapter
import com.milania.common.adapter.holder.RecyclerHolder

/**
 * postDetail is shared by every row and can be reassigned; only rows bound after the change use
 * the new value.
 */
class RelatedPostAdapter(context: Context, itemData: List<Api_NodeSOCIALPOST_SimplePost>,
                         var postDetail: Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2) : RecyclerAdapter<Api_NodeSOCIALPOST_SimplePost>(context, itemData) {

    /**
     * There is only one view type, so every recycled view is one that createItemView built.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
        // This cast relies on createItemView; any other item view would throw ClassCastException
        // here.
        val article = holder.itemView as LongArticleBodyPostView
        // Position and itemData.size tell the row where it sits; for example, position 2 of size 3
        // is the last row.
        article.bind(postDetail, itemData[position], position, itemData.size)
    }

    override fun createItemView(parent: ViewGroup?, viewType: Int): View {
        return LongArticleBodyPostView(context)
    }
}

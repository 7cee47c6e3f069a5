/*
 * Supplies the comment rows of a long-article page as one vlayout DelegateAdapter section. With no
 * comments it shows a single empty-state row; otherwise it shows one row per comment, with a view
 * type chosen by the comment's status. addComment appends a comment and refreshes the section,
 * while setData only stores the list.
 */
package com.dorsavex.modules.social.longarticle.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.dorsavex.m.app.client.api.model.CommentInfo
import com.dorsavex.module.social.R
import com.milania.common.utils.CollectionUtils

class LACommentItemAdapter : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<CommentInfo>? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        return com.alibaba.android.vlayout.i.i()
    }

    override fun getItemCount(): Int {
        // An empty or null list still counts 1 so the empty-state row appears: null gives 1, and
        // three comments give 3.
        return if (CollectionUtils.isEmpty(items)) 1 else items!!.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (CollectionUtils.isEmpty(items))
            0
        else {
            val comment = CollectionUtils.get(position, items, null)
            // Only status "CREATED" gives the normal row (1); any other status, or no comment at
            // that position, gives the deleted row (2).
            if ("CREATED" == comment?.status) 1 else 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only normal rows get data; empty-state and deleted rows keep their layout as inflated.
        if (holder is LACommentVH) {
            holder.bindComment(null,
                    CollectionUtils.get(position, items, null), 0, this, true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            LACommentEmptyVH(LayoutInflater.from(parent.context).inflate(R.layout.yit_social_item_comment_empty, parent, false))
        } else {
            if (viewType == 2) {
                LACommentDeleteVH(LayoutInflater.from(parent.context).inflate(R.layout.yit_social_item_comment_delete, parent, false))
            } else {
                LACommentVH(LayoutInflater.from(parent.context).inflate(R.layout.yit_social_item_comment, parent, false))
            }
        }
    }

    fun setData(items: List<CommentInfo>?) {
        this.items = items
    }

    fun addComment(info: CommentInfo?) {
        if (info == null) return
        // Copying into a fresh list leaves the list given to setData unchanged; on an empty
        // section the first comment replaces the placeholder row.
        val list = ArrayList<CommentInfo>()
        if (CollectionUtils.isNotEmpty(items)) {
            list.addAll(items!!)
        }
        list.add(info)
        items = list
        notifyDataSetChanged()
    }
}

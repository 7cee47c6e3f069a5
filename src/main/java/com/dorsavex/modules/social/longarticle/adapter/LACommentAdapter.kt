/*
 * Feeds a vlayout section with comment threads, one row per CommentThread. An empty or null list
 * shows a single placeholder row. The first comment's status picks a normal or a deleted holder
 * for each row. setData swaps the list without refreshing. addReply and markDeleted change threads
 * in place or prepend a new thread, then refresh everything. markDeleted also posts the drop in
 * live comments over EventBus.
 */
package com.dorsavex.modules.social.longarticle.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.social.article.comment.event.CommentCountEvent
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.i
import com.dorsavex.m.app.client.api.model.CommentInfo
import com.dorsavex.m.app.client.api.model.CommentThread
import com.dorsavex.module.social.R
import com.milania.common.utils.CollectionUtils
import com.milania.utils.DensityUtils
import org.greenrobot.eventbus.EventBus

/**
 * 评论区adapter
 */
class LACommentAdapter : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

    companion object

    private var data: List<CommentThread>? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        // Adds 25dp of space above the first row.
        val helper = i()
        helper.setPaddingTop(DensityUtils.dpToPx(25f))
        return helper
    }

    override fun getItemCount(): Int {
        return if (CollectionUtils.isEmpty(data)) 1 else data!!.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (CollectionUtils.isEmpty(data)) {
            0// 暂无评论
        } else if (CollectionUtils.getItem(position, data, null)?.comments?.get(0)?.status == "CREATED") {
            1
        } else {
            2// *评论已删除
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = CollectionUtils.getItem(position, data, null)
        // Only normal rows bind data, and the adapter itself is handed to the holder; the
        // placeholder and deleted holders show fixed layouts.
        if (holder is LACommentVH) {
            holder.bind(item, this)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.yit_social_item_comment_empty, parent, false)
            LACommentEmptyVH(view)
        } else if (viewType == 2) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.yit_social_item_comment_delete, parent, false)
            LACommentDeleteVH(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.yit_social_item_comment, parent, false)
            LACommentVH(view)
        }
    }

    /**
     * No refresh happens here, so the caller must notify afterwards.
     */
    fun setData(data: List<CommentThread>?) {
        this.data = data
    }

    fun addReply(item: CommentInfo?, parentId: Long, rootId: Long) {
        if (item == null) return

        val newData = mutableListOf<CommentThread>()
        // A parentId of 0 starts a new thread with id rootId that holds only this reply. It is
        // placed ahead of the existing threads in a new list.
        if (parentId == 0L) {
            // 回复主评论
            val newItem = CommentThread()
            newItem.id = rootId
            newItem.comments = mutableListOf()
            newItem.comments.add(item)
            newData.add(newItem)

            if (CollectionUtils.isNotEmpty(data)) {
                newData.addAll(data!!)
            }
            data = newData
        } else if (CollectionUtils.isNotEmpty(data)) {
            // 回复子评论
            data?.forEach {
                if (it.comments == null) {
                    return@forEach
                }

                var isInTheList = false
                // Every thread holding a comment with id parentId gets the reply appended, with
                // replyTo set to that comment. A non-zero parentId with no threads adds nothing,
                // but the list is still refreshed.
                it.comments.forEach { commentInItem ->
                    if (commentInItem.id == parentId) {
                        item.replyTo = commentInItem
                        isInTheList = true
                    }
                }

                if (isInTheList) {
                    it.comments.add(item)
                }
            }
        }

        notifyDataSetChanged()
    }

    fun markDeleted(id: Long) {
        if (!CollectionUtils.isNotEmpty(data)) return

        data!!.forEach {
            if (it.comments == null) {
                return@forEach
            }

            for (commentInItem in it.comments) {
                if (commentInItem.id == id) {
                    // The status is set before counting, so the count covers only the thread's
                    // other CREATED comments, and the +1 stands for this one. A deleted main
                    // comment with two live replies posts -3.
                    commentInItem.status = "DELETE"

                    if (commentInItem.replyTo == null) {
                        // 主评论
                        EventBus.getDefault().post(CommentCountEvent(-(it.comments.count { c -> c.status == "CREATED" } + 1).toLong(), true))
                    } else {
                        // 回复
                        EventBus.getDefault().post(CommentCountEvent(-1L, true))
                    }

                    // Stops at the first match in this thread but keeps scanning the remaining
                    // threads.
                    break
                }
            }
        }

        notifyDataSetChanged()
    }
}

/*
 * Supplies exactly one header row to a DelegateAdapter list, creating the binding-backed holder
 * and handing it the comment statistics, the selected tag type and both callbacks.
 * commentStatistic and selectTagType are mutable so the owner can update them and then request a
 * partial rebind with payload 1, which only recolors the existing tags instead of rebuilding them.
 */
package com.dorsavex.modules.productinfo.comment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.i.n
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_CommentListStatistic
import com.dorsavex.modules.productinfo.databinding.YitProductinfoLayoutCommentsHeaderBinding

/**
 *  @desc   : 评价标签 adapter
 */
internal class ProductCommentsHeaderAdapter(
    var commentStatistic: Api_NodePRODUCT_CommentListStatistic,
    var selectTagType: String,
    private val productCommentHeaderCallback: ProductCommentHeaderCallback,
    private val productCommentHeaderSACallback: ProductCommentHeaderSACallback
) : DelegateAdapter.Adapter<ProductCommentsHeaderVH>() {

    override fun onCreateLayoutHelper(): com.alibaba.android.vlayout.LayoutHelper? {
        return n()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductCommentsHeaderVH {
        return ProductCommentsHeaderVH(
            YitProductinfoLayoutCommentsHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ProductCommentsHeaderVH, position: Int) {
        holder.bindData(
            commentStatistic = commentStatistic,
            selectTagType = selectTagType,
            productCommentHeaderCallback = productCommentHeaderCallback,
            productCommentHeaderSACallback = productCommentHeaderSACallback
        )
    }

    /**
     * The header is always a single row, so position is never consulted when binding.
     */
    override fun getItemCount() = 1

    override fun getItemViewType(position: Int): Int {
        return 1
    }

    /**
     * A payload rebind with value 1 leaves the score text and tag views in place and only restyles
     * them from the current commentStatistic and selectTagType.
     */
    override fun onBindViewHolder(holder: ProductCommentsHeaderVH, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // With no payloads, the base implementation falls through to the two-argument
            // onBindViewHolder, which rebuilds every tag view.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // payload 1：只刷新标签的选中状态
            payloads.forEach {
                // Payload values other than 1 are ignored, and in that case no full bind happens
                // either.
                if (it == 1) {
                    holder.refreshTagSelection(commentStatistic, selectTagType)
                }
            }
        }
    }
}

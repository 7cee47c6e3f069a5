/*
 * Feeds one vlayout section with a row per comment in the ProductCommentItemVM passed at
 * construction. Each row is inflated from the comment item binding and handed to
 * ProductCommentItemVH together with the model's isLast flag, its view-more tip and both
 * callbacks. Because the model reference is fixed, the count and content follow whatever its
 * comments list holds when RecyclerView asks.
 */
package com.dorsavex.modules.productinfo.comment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.j
import com.dorsavex.modules.productinfo.comment.viewmodel.ProductCommentItemVM
import com.dorsavex.modules.productinfo.databinding.YitProductinfoLayoutCommentItemBinding

class ProductCommentItemAdapter(private val itemViewModel: ProductCommentItemVM, private val itemCallback: ProductCommentItemCallback, private val itemSaCallback: ProductCommentItemSACallback) : DelegateAdapter.Adapter<ProductCommentItemVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductCommentItemVH {
        val binding = YitProductinfoLayoutCommentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductCommentItemVH(binding)
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return j()
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets its own view type, e.g. position 0 gives 4 and position 2 gives 6.
        // These stay at or above 4, clear of the 2 and 3 used by the persuade and sort-tab
        // adapters.
        return VIEW_TYPE_COMMENT_ITEM + position
    }

    override fun getItemCount(): Int {
        return itemViewModel.comments.size
    }

    override fun onBindViewHolder(holder: ProductCommentItemVH, position: Int) {
        // Destructuring takes the model's components in order: comments, isLast, viewMoreTip.
        // isLast and viewMoreTip are the same for every row, not per comment.
        val (comments, isLast, viewMoreTip) = itemViewModel
        holder.bind(comments[position], isLast, viewMoreTip, itemCallback, itemSaCallback)
    }

    /**
     * Exposes the same model instance the adapter reads from.
     */
    val productCommentItemVM: ProductCommentItemVM
        get() = itemViewModel

    companion object {
        private const val VIEW_TYPE_COMMENT_ITEM = 4
    }
}

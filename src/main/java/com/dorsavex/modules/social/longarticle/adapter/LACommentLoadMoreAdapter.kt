/*
 * Shows a single "load more comments" row as its own vlayout section that can be hidden, and hands
 * the row's click listener to LACommentLoadMoreVH on each bind.
 */
package com.dorsavex.modules.social.longarticle.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.dorsavex.module.social.R

class LACommentLoadMoreAdapter : DelegateAdapter.Adapter<LACommentLoadMoreVH>() {

    private var clickCallback: View.OnClickListener? = null
    private var visible = true

    override fun onCreateLayoutHelper(): LayoutHelper {
        return com.alibaba.android.vlayout.i.i()
    }

    override fun getItemCount(): Int {
        // Hiding gives zero rows, which removes the section's only item from the layout.
        return if (visible) 1 else 0
    }

    override fun onBindViewHolder(holder: LACommentLoadMoreVH, position: Int) {
        holder.bind(clickCallback)
    }

    /**
     * The new callback takes effect at the next bind, since this does not refresh the row.
     */
    fun setClickCallback(callback: View.OnClickListener?) {
        clickCallback = callback
    }

    fun setVisibility(visible: Boolean) {
        this.visible = visible
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LACommentLoadMoreVH {
        return LACommentLoadMoreVH(LayoutInflater.from(parent.context).inflate(R.layout.yit_social_item_comment_load_more, parent, false))
    }
}

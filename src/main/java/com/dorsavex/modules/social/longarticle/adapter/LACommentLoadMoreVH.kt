/*
 * Holds the expand view of the load-more row and attaches the click listener it is given.
 */
package com.dorsavex.modules.social.longarticle.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.module.social.R

class LACommentLoadMoreVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val expandView: View = itemView.findViewById(R.id.tv_expand_comment)

    fun bind(clickCallback: View.OnClickListener?) {
        // A null callback leaves any earlier listener in place.
        if (clickCallback == null) return

        expandView.setOnClickListener(clickCallback)
    }
}

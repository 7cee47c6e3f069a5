/*
 * Shows a single-cell error block. It builds a LoadingView in code with the f5f5f5 background
 * resource and, on bind, shows msg with onClickListener through showErrorMessage. Both are vars
 * read at bind time, so new values appear on the next bind.
 */
package com.dorsavex.auction.modules.details.recommend

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.i.j
import com.dorsavex.auction.R
import com.milania.common.widgets.LoadingView

class DetailSimilarAuctionErrorAdapter(var msg: String?, var onClickListener: View.OnClickListener) :
    DelegateAdapter.Adapter<DetailSimilarAuctionErrorViewHolder>() {
    override fun onCreateLayoutHelper(): com.alibaba.android.vlayout.LayoutHelper {
        return j()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DetailSimilarAuctionErrorViewHolder {
        val loadingView = LoadingView(parent.context)
        loadingView.setBackgroundColor(
            ContextCompat.getColor(
                parent.context,
                R.color.color_f5f5f5
            )
        )
        return DetailSimilarAuctionErrorViewHolder(loadingView)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates LoadingView items.
     */
    override fun onBindViewHolder(holder: DetailSimilarAuctionErrorViewHolder, position: Int) {
        (holder.itemView as LoadingView).showErrorMessage(msg, onClickListener)
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        // View type 6, distinct from the empty block's 5 and the list blocks.
        return 6
    }
}

/*
 * A one-row vlayout section that shows a counselor resource image under a 10dp grey spacer.
 * onCreateViewHolder builds the row in code, a vertical LinearLayout holding the spacer and a
 * ScaleImageView, and passes the image view to the holder. onBindViewHolder hands the current
 * counselor and the callback to the holder's bind method. Because the item count is fixed at 1,
 * the position is ignored.
 */
package com.dorsavex.auction.modules.details.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.j
import com.dorsavex.auction.R
import com.dorsavex.m.app.client.api.resp.Api_NodeURDM_Counselor
import com.milania.common.utils.DpUtils
import com.milania.common.widgets.ScaleImageView

class AuctionDetailResourceAdapter(
    counselor: Api_NodeURDM_Counselor,
    val auctionDetailResourceSACallback: AuctionDetailResourceSACallback
) : DelegateAdapter.Adapter<AuctionDetailResourceViewHolder>(){

    /**
     * Reassigning this changes nothing on screen until the row is bound again, for example after
     * notifyDataSetChanged on this adapter.
     */
    var counselor: Api_NodeURDM_Counselor = counselor

    override fun onCreateLayoutHelper(): LayoutHelper {
        return j()
    }

    override fun onBindViewHolder(holder: AuctionDetailResourceViewHolder, position: Int) {
        holder.bind(counselor, auctionDetailResourceSACallback)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AuctionDetailResourceViewHolder {
        val layout = LinearLayout(parent.context)
        // RecyclerView.LayoutParams is used because this layout becomes the item view that the
        // RecyclerView attaches directly.
        layout.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layout.orientation = LinearLayout.VERTICAL

        val viewBg = View(parent.context)
        viewBg.setBackgroundColor(ContextCompat.getColor(parent.context, R.color.color_f5f5f5))
        // The spacer fills the width and is 10dp tall, converted to pixels for the current
        // density.
        layout.addView(viewBg, LinearLayout.LayoutParams.MATCH_PARENT, DpUtils.dpToPx(10F))

        val imageView = ScaleImageView(parent.context)
        layout.addView(imageView, LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        return AuctionDetailResourceViewHolder(layout, imageView)
    }

    override fun getItemCount(): Int {
        // Exactly one row, so onBindViewHolder always gets position 0.
        return 1
    }

}

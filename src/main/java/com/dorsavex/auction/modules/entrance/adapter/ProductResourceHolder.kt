/*
 * Binds a resource banner row and sets the space after it through its bottom margin.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.R
import com.dorsavex.m.app.client.api.resp.Api_URDM_ResourceContentEntity
import com.milania.resource.widgets.ResourceBannerView
import com.milania.utils.DisplayUtils

class ProductResourceHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val resourceBanner: ResourceBannerView = itemView.findViewById(R.id.resourceBannerView)
    fun bindResource(
        entity: Api_URDM_ResourceContentEntity?,
        position: Int,
        itemCount: Int
    ) {
        val params = itemView.layoutParams as ViewGroup.MarginLayoutParams
        // Rows before the last get a 10dp bottom margin and the last row gets 14dp. With itemCount
        // 3, positions 0 and 1 get 10dp and position 2 gets 14dp. If itemCount is 0, the test
        // fails and 14dp is used.
        if (position < itemCount - 1) {
            params.setMargins(
                params.leftMargin,
                params.topMargin,
                params.rightMargin,
                DisplayUtils.dp2px(10f)
            )
        } else {
            params.setMargins(
                params.leftMargin,
                params.topMargin,
                params.rightMargin,
                DisplayUtils.dp2px(14f)
            )
        }
        itemView.layoutParams = params
        // A null entity is passed straight to the banner.
        resourceBanner.setData(entity)
    }
}

/*
 * Holds the banner view, looked up once per holder and nullable, so the adapter skips binding when
 * the layout lacks it.
 */
package com.dorsavex.modules.productinfo.detail.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.modules.productinfo.R
import com.milania.resource.widgets.ResourceBannerView

class ProductResourceHolder(view: View) : RecyclerView.ViewHolder(view) {

    val resourceBannerView: ResourceBannerView? =
        itemView.findViewById<ResourceBannerView>(R.id.resourceBannerView)
}

/*
 * Shows one resource banner row backed by a single content entity stored by setData, which does
 * not notify, so new data appears at the next bind. Binding gives the entity to the banner view,
 * forwards material taps to productResourceListener, and calls onResourceClick on each bind rather
 * than on a tap.
 */
package com.dorsavex.modules.productinfo.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.j
import com.dorsavex.m.app.client.api.resp.Api_URDM_MaterialContentEntity
import com.dorsavex.m.app.client.api.resp.Api_URDM_ResourceContentEntity
import com.dorsavex.modules.productinfo.R
import com.milania.resource.widgets.ResourceBannerItemClickListener

class ProductResourceAdapter : DelegateAdapter.Adapter<ProductResourceHolder>() {

    private var resourceData: Api_URDM_ResourceContentEntity? = null
    var productResourceListener: ProductResourceListener? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        return j()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductResourceHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.yit_product_detail_res, parent, false)
        return ProductResourceHolder(
            view
        )
    }

    /**
     * Always one row, even when resourceData is null; the banner then receives null.
     */
    override fun getItemCount(): Int = 1

    fun setData(data: Api_URDM_ResourceContentEntity?) {
        resourceData = data
    }

    override fun getItemViewType(position: Int): Int {
        return 18
    }

    override fun onBindViewHolder(holder: ProductResourceHolder, position: Int) {
        // Skipped when the layout has no banner view, so neither data nor callbacks are delivered.
        holder.resourceBannerView?.apply {
            setData(resourceData)
            setResourceBannerItemOnClickListener(object : ResourceBannerItemClickListener {
                override fun onItemClick(entity: Api_URDM_MaterialContentEntity?) {
                    // The listener is read at tap time, so one set after binding still receives
                    // material taps.
                    productResourceListener?.onMaterialClick(entity)
                }
            })
            // Runs after the data and tap listener are set, and only if a listener exists at bind
            // time.
            productResourceListener?.onResourceClick(resourceData)
        }
    }

    interface ProductResourceListener {
        fun onResourceClick(resourceEntity: Api_URDM_ResourceContentEntity?)
        fun onMaterialClick(materialEntity: Api_URDM_MaterialContentEntity?)
    }
}

/*
 * Shows one template item as a full-width image whose height follows the cover's aspect ratio,
 * with square corners and a tap that opens the item's page link.
 */
package com.dorsavex.modules.shop.home.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.m.app.client.api.resp.Api_NodeHTTPSHOP_ShopTemplateSpuInfo
import com.dorsavex.modules.shop.R
import com.milania.common.image.ImageLoader
import com.milania.common.widgets.ScaleSelectableRoundImageView
import com.milania.navigator.Navigator

class ShopHomeSingleImgVH(view: View) : RecyclerView.ViewHolder(view) {
    private val imageView: ScaleSelectableRoundImageView = itemView.findViewById(R.id.shop_banner_item)

    /**
     * Height-to-width ratio, 0.66 by default. A 600 by 400 cover sets it to 400/600, about 0.67,
     * and items without positive dimensions keep whatever value the holder last used.
     */
    private var scale: Float = 0.66f
    fun bindData(position: Int, data: Api_NodeHTTPSHOP_ShopTemplateSpuInfo?) {
        if (data == null) return
        if (data.spuCoverPicWidth > 0 && data.spuCoverPicHeight > 0) {
            scale = data.spuCoverPicHeight * 1f / data.spuCoverPicWidth
        }
        imageView.setCornerRadii(0f, 0f, 0f, 0f)
        imageView.setScale(scale)
        ImageLoader.loadImage(imageView, data.spuCoverPicUrl)
        itemView.setOnClickListener {
            Navigator.build(data.pageLink).navigate(itemView.context)
        }
    }
}

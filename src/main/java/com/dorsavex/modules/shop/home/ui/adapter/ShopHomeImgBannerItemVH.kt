/*
 * Renders a single banner page: updateUI loads the item's cover picture into the rounded image
 * view and makes the whole page open the item's page link when tapped.
 */
package com.dorsavex.modules.shop.home.ui.adapter

import android.view.View
import com.bigkoo.convenientbanner.holder.Holder
import com.dorsavex.m.app.client.api.resp.Api_NodeHTTPSHOP_ShopTemplateSpuInfo
import com.dorsavex.modules.shop.R
import com.milania.common.image.ImageLoader
import com.milania.common.widgets.ScaleSelectableRoundImageView
import com.milania.navigator.Navigator

class ShopHomeImgBannerItemVH(view: View) : Holder<Api_NodeHTTPSHOP_ShopTemplateSpuInfo>(view) {
    private val bannerImageView: ScaleSelectableRoundImageView = itemView.findViewById(R.id.shop_banner_item)

    override fun updateUI(data: Api_NodeHTTPSHOP_ShopTemplateSpuInfo) {
        ImageLoader.loadImage(bannerImageView, data.spuCoverPicUrl)
        // The listener is replaced on every updateUI call, so a reused page always opens the link
        // of the item it currently shows.
        itemView.setOnClickListener {
            Navigator.build(data.pageLink).navigate(itemView.context)
        }
    }

    override fun initView(view: View?) {
    }
}

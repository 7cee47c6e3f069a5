/*
 * Tells ConvenientBanner which layout to inflate for each image page. Each inflated view is
 * wrapped in ShopHomeImgBannerItemVH, and that holder binds the page.
 */
package com.dorsavex.modules.shop.home.ui.adapter

import android.view.View
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.dorsavex.modules.shop.R

/** The image banner's pages: one cover image each (ShopHomeImgBannerItemVH). */
class ShopHomeImgBannerItemCreator : CBViewHolderCreator {
    override fun createHolder(itemView: View): Holder<*> = ShopHomeImgBannerItemVH(itemView)

    override fun getLayoutId(): Int = R.layout.yit_shop_home_img_banner_item
}

/*
 * Gives ConvenientBanner the layout of a recommend page to inflate. Each inflated page view is
 * wrapped in ShopHomeBannerItemHolder, which the banner then uses to fill that page.
 */
package com.dorsavex.modules.shop.home.ui.adapter

import android.view.View
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.dorsavex.modules.shop.R

/** The recommend banner's pages: one recommended product each (ShopHomeBannerItemHolder). */
class ShopHomeRecommendItemCreator : CBViewHolderCreator {
    override fun createHolder(itemView: View): Holder<*> = ShopHomeBannerItemHolder(itemView)

    override fun getLayoutId(): Int = R.layout.yit_shop_home_item_recommend_page
}

/*
 * Lays out CMS auction products one per row in a single-column vlayout grid, using the module's
 * style, padding and vertical gap. createItems gathers every Api_NodeCMS_AuctionProduct from the
 * module's sub-modules and groups them in threes that share one AuctionTitleLayout, the same item
 * shape the three-column auction adapter uses. No title is measured here. bindItemView marks each
 * shared layout as single-line the first time it sees it, then hands the item to
 * CMSAuctionProductSingleView.
 */
package com.dorsavex.modules.v3.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_AuctionProduct
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ModuleDataV2
import com.dorsavex.modules.cms.R
import com.dorsavex.modules.v3.widget.CMSAuctionProductSingleView
import com.milania.common.adapter.holder.RecyclerHolder

class CMSSingleAuctionAdapter(moduleData: Api_NodeCMS_ModuleDataV2) :
        CMSAdapter<AuctionProductData>(moduleData) {
    override fun createItems(): List<AuctionProductData> {
        val productList = ArrayList<Api_NodeCMS_AuctionProduct>()
        // Null sub-modules and entities are skipped, as are entities of any other type, so an
        // empty or missing body yields no items.
        moduleData.bodyData?.subModuleDataList?.filterNotNull().orEmpty().forEach { subModuleDataBean ->
            subModuleDataBean.entityList?.filterNotNull().orEmpty().forEach { entityWrapper ->
                val entity = entityWrapper.entity
                if (entity is Api_NodeCMS_AuctionProduct) {
                    productList.add(entity)
                }
            }
        }

        // 每三个商品共用同一个标题布局
        return productList
                .chunked(3)
                .flatMap { data ->
                    val titleList = data.map { it.name }
                    // Products 0 to 2 share one layout, products 3 to 5 the next, and so on; a
                    // short last group shares its own.
                    val titleLayout = AuctionTitleLayout(titleList, false, false)
                    data.map { product -> AuctionProductData(product, titleLayout) }
                }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        // With a single column each product takes a full row, so the header and footer need no
        // span lookup.
        val layoutHelper = GridLayoutHelper(1, itemCount)

        applyStyle(layoutHelper)

        layoutHelper.setPaddingTop(topPadding)
        layoutHelper.setPaddingBottom(bottomPadding)
        layoutHelper.setAutoExpand(false)
        layoutHelper.setVGap(MultiAuctionSpacing.verticalGap())

        return layoutHelper
    }

    override fun createItemView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context)
                .inflate(R.layout.yit_cms_v3_adapter_auction_product_single, parent, false)
    }

    override fun bindItemView(holder: RecyclerHolder, position: Int, item: AuctionProductData?) {
        item ?: return
        val itemView = holder.getItemView() as? CMSAuctionProductSingleView ?: return
        val titleLayout = item.titleLayout
        // This view never gets a multi-line title layout; the flag is set once per shared layout,
        // as in the multi-row adapter, so repeat binds skip this step.
        if (!titleLayout.hasCalcIsMultiLine) {
            titleLayout.isMultiLine = false
            titleLayout.hasCalcIsMultiLine = true
        }

        itemView.bind(item, pageUrl, position)
    }

    override fun getBodyViewType(): Int {
        return 1021
    }
}

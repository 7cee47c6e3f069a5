/*
 * Shows a CMS module's auction products two per row. createItems collects the products, pairs
 * them, and gives each pair one shared AuctionTitleLayout. The first bind of either card in a pair
 * measures whether any title in the pair wraps and caches the answer in that shared object, so
 * both cards in a row get the same result. onCreateLayoutHelper builds a two-column grid in which
 * the header and footer span the full width.
 */
package com.dorsavex.modules.v3.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_AuctionProduct
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ModuleDataV2
import com.dorsavex.modules.cms.R
import com.dorsavex.modules.v3.widget.CMSAuctionProductView
import com.milania.common.adapter.holder.RecyclerHolder
import com.milania.common.utils.TypefaceUtils

class CMSDoubleAuctionAdapter(moduleData: Api_NodeCMS_ModuleDataV2) :
    CMSAdapter<AuctionProductData>(moduleData) {

    override fun createItems(): List<AuctionProductData> {
        val entities = mutableListOf<Api_NodeCMS_AuctionProduct>()
        // Null lists are read as empty, and entities that are not auction products are left out.
        moduleData.bodyData?.subModuleDataList?.toList().orEmpty().forEach { subModule ->
            subModule.entityList?.toList().orEmpty().forEach { bodyEntity ->
                val localEntity = bodyEntity.entity
                if (localEntity is Api_NodeCMS_AuctionProduct) {
                    entities.add(localEntity)
                }
            }
        }
        // Splits products into consecutive groups of two, one per row. For example, 7 products
        // become groups of 2, 2, 2 and 1.
        val group = mutableListOf<MutableList<Api_NodeCMS_AuctionProduct>>()
        entities.forEachIndexed { index, it ->
            if (index % 2 == 0) {
                group.add(arrayListOf())
            }
            group[group.size - 1].add(it)
        }
        val products = mutableListOf<AuctionProductData>()
        group.forEach { productGroup ->
            val titleList =
                ArrayList<String?>(productGroup.map { it.name })
            // One layout object is shared by every product in the group, so the multi-line result
            // is computed once and applies to both.
            val auctionTitleLayout = AuctionTitleLayout(titleList, false, false)
            productGroup.forEach { product ->
                products.add(AuctionProductData(product, auctionTitleLayout))
            }
        }
        return products
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        // Two spans per row, with itemCount as the number of cells in the grid.
        val proxy = GridLayoutHelper(2, itemCount)
        applyStyle(proxy)
        proxy.setPaddingTop(topPadding)
        proxy.setPaddingBottom(bottomPadding)
        proxy.setSpanSizeLookup(object : GridLayoutHelper.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The lookup receives positions across the whole adapter, so startPosition is
                // subtracted to get a local index. For example, with startPosition 10 and a
                // header, position 10 gives itemPosition 0, which spans 2.
                val itemPosition = position - startPosition
                // header and footer take the full row
                return if (hasHeader && itemPosition == 0 || hasFooter && itemPosition == itemCount - 1) {
                    2
                } else {
                    1
                }
            }
        })
        // With auto-expand off, a lone product in the last row stays one column wide and does not
        // stretch to fill the row.
        proxy.setAutoExpand(false)
        proxy.setHGap(MultiAuctionSpacing.horizontalGap())
        proxy.setVGap(MultiAuctionSpacing.verticalGap())
        return proxy
    }

    override fun createItemView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.yit_cms_v3_adapter_auction_product, parent, false)
    }

    override fun bindItemView(
        holder: RecyclerHolder, position: Int, item: AuctionProductData?
    ) {
        item ?: return
        val view = holder.itemView as? CMSAuctionProductView ?: return
        val titleLayout = item.titleLayout
        // The flag ensures the measurement runs once per pair; later binds of either card reuse
        // the cached isMultiLine.
        if (!titleLayout.hasCalcIsMultiLine) {
            titleLayout.isMultiLine = isTitleMultiLine(view, titleLayout)
            titleLayout.hasCalcIsMultiLine = true
        }
        view.enableLargeStyle()
        view.bind(item, pageUrl, position)
    }

    /**
     * Returns true as soon as any title in the pair needs more than one line at 14sp, within the
     * width that one card's title can use.
     */
    private fun isTitleMultiLine(view: CMSAuctionProductView, titleLayout: AuctionTitleLayout): Boolean {
        val textView = TextView(view.context)
        textView.textSize = 14f
        val paint = textView.paint
        // Column width is the module content width minus the single gap between the two columns,
        // halved. For example, (700 - 20) / 2 = 340; title margins of 10 + 10 and no padding then
        // leave 320.
        var maxWidth = (getModuleContentWidth() - MultiAuctionSpacing.horizontalGap() * 1) / 2
        maxWidth -= (view.titleTv.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
            leftMargin + rightMargin
        } ?: 0
        maxWidth -= view.titleTv.paddingLeft + view.titleTv.paddingRight
        titleLayout.titleList.forEach {
            val title = view.buildTitleSpans(it).build()
            // Titles are measured after buildTitleSpans, so any spans it adds count toward the
            // width.
            if (TypefaceUtils.getLineCount(view.context, title, maxWidth, 14f) > 1) {
                return true
            }
        }
        return false
    }

    /**
     * The view type that identifies this module's body rows.
     */
    override fun getBodyViewType() = 1022
}

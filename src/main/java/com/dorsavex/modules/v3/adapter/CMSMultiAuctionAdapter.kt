/*
 * Lays out CMS auction products three per row in a vlayout grid and keeps title sizing consistent
 * within each row. createItems collects every Api_NodeCMS_AuctionProduct from the module's
 * sub-modules and groups them in threes. Each group shares one AuctionTitleLayout. bindItemView
 * measures that shared layout once, on the first bind of any item in the group, and every
 * CMSAuctionProductView then binds with the cached flag. The span lookup gives the header and
 * footer a full row each, so product rows line up with the groups of three.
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

/**
 * 描述：多行拍卖样式的adapter
 */
class CMSMultiAuctionAdapter(moduleData: Api_NodeCMS_ModuleDataV2) :
    CMSAdapter<AuctionProductData>(moduleData) {
    override fun createItems(): List<AuctionProductData> {
        val productList = ArrayList<Api_NodeCMS_AuctionProduct>()
        // Null sub-modules and null entities are dropped, and entities of any other type are
        // skipped.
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
                // Each group of three shares one AuctionTitleLayout object; for example, seven
                // products give groups of 3, 3 and 1. The multi-line flag set when any member
                // binds is then seen by the other members.
                val titleLayout = AuctionTitleLayout(titleList, false, false)
                data.map { product -> AuctionProductData(product, titleLayout) }
            }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        val layoutHelper = GridLayoutHelper(3, itemCount)

        applyStyle(layoutHelper)

        layoutHelper.setPaddingTop(topPadding)
        layoutHelper.setPaddingBottom(bottomPadding)
        layoutHelper.setSpanSizeLookup(object : GridLayoutHelper.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // position counts across the whole adapter, so startPosition is subtracted; e.g.
                // with startPosition 12 and a header, position 12 becomes local 0 and spans all 3
                // columns.
                val pos = position - startPosition
                return if (hasHeader && pos == 0) {
                    3
                } else if (hasFooter && pos == (itemCount - 1)) {
                    3
                } else {
                    1
                }
            }
        })
        layoutHelper.setAutoExpand(false)
        layoutHelper.setHGap(MultiAuctionSpacing.horizontalGap())
        layoutHelper.setVGap(MultiAuctionSpacing.verticalGap())
        return layoutHelper
    }

    override fun createItemView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.yit_cms_v3_adapter_auction_product, parent, false)
    }

    override fun bindItemView(holder: RecyclerHolder, position: Int, item: AuctionProductData?) {
        item ?: return
        val itemView = holder.getItemView() as? CMSAuctionProductView ?: return
        val titleLayout = item.titleLayout
        // Measured once per shared layout, so cells in the same row get the same isMultiLine and
        // later binds skip the measuring.
        if (!titleLayout.hasCalcIsMultiLine) {
            titleLayout.isMultiLine = hasMultiLineTitle(itemView, titleLayout)
            titleLayout.hasCalcIsMultiLine = true
        }

        itemView.bind(item, pageUrl, position)
    }

    private fun hasMultiLineTitle(view: CMSAuctionProductView, titleLayout: AuctionTitleLayout): Boolean {
        val paint = TextView(view.context).apply { textSize = 14f }.paint
        // Column width is the module content width less two gaps, split in three, minus the title
        // view's margins and padding; e.g. (1000 - 2 * 20) / 3 = 320, and 320 less 8 + 8 padding
        // gives 304 px.
        val layoutWidth =
            (getModuleContentWidth() - MultiAuctionSpacing.horizontalGap() * 2) / 3 - ((view.titleTv.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) - ((view.titleTv.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0) - view.titleTv.paddingLeft - view.titleTv.paddingRight
        // Returns true as soon as any title in the group needs more than one line at size 14, and
        // false only when every title fits on one line.
        titleLayout.titleList.forEach { title ->
            val titleSpan = view.buildTitleSpans(title).build()
            if (TypefaceUtils.getLineCount(view.context, titleSpan, layoutWidth, 14f) > 1) {
                return true
            }
        }
        return false
    }

    override fun getBodyViewType(): Int {
        return 1019
    }
}

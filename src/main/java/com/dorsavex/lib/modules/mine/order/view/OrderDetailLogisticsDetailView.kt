/*
 * Lists an order's latest logistics per package as stacked rows. bindLogistics clears the
 * container, then inflates one row for each of the first three entries of
 * packageLatestLogisticsInfoList, separates rows with inset dividers and ends with a full-width
 * divider. Each row shows the node, the carrier with its text, and the time. A tap on a row opens
 * that entry's detail page and records a click event. The third row can also reveal a link to the
 * order-wide logistics page when packageQty counts four or more packages.
 */
package com.dorsavex.lib.modules.mine.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dorsavex.lib.modules.mine.databinding.ViewOrderDetailLogisticsDetailItemBinding
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_CustomerDetailedOrderResponse
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.utils.CollectionUtils
import com.milania.common.utils.SAStat
import com.milania.navigator.Navigator

class OrderDetailLogisticsDetailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // Vertical orientation stacks rows and dividers in the order bindLogistics adds them.
        orientation = VERTICAL
        setBackgroundColor(ThemeColors.background)
    }

    // Shows at most three packages; the third one links to the full list when there are more
    fun bindLogistics(data: Api_ORDERS_CustomerDetailedOrderResponse) {
        // Clearing first makes rebinding repeatable; without it a second bind would append a
        // second set of rows and dividers.
        removeAllViews()
        // An empty list returns here, leaving the view with no children, not even the trailing
        // divider.
        if (CollectionUtils.isEmpty(data.packageLatestLogisticsInfoList)) return
        // Rows are chosen by position, not by content, and the when has no else branch, so with
        // five entries only indexes 0 to 2 produce rows and the rest are skipped.
        data.packageLatestLogisticsInfoList.forEachIndexed { index, info ->
            when (index) {
                0 -> {
                    val binding = ViewOrderDetailLogisticsDetailItemBinding.inflate(LayoutInflater.from(context), this, true)
                    val tv_order_detail_logistics_item_pack = binding.tvLogisticsDetailPackageNum
                    val tv_order_detail_logistics_item_desc = binding.tvLogisticsDetailDesc
                    val iv_order_detail_logistics_item_arrow = binding.ivImage
                    val tv_order_detail_logistics_item_status = binding.tvLogisticsDetailState
                    val tv_order_detail_logistics_view_time = binding.tvLogisticsDetailTime
                    // The package label follows packageQty rather than list size: with one package
                    // the label is hidden and the description gets two lines, otherwise the label
                    // reads package 1 and the description gets one line.
                    if (data.packageQty == 1) {
                        tv_order_detail_logistics_item_pack.visibility = View.GONE
                        tv_order_detail_logistics_item_desc.maxLines = 2
                    } else {
                        tv_order_detail_logistics_item_pack.visibility = View.VISIBLE
                        tv_order_detail_logistics_item_pack.text = "包裹 1"
                        tv_order_detail_logistics_item_desc.maxLines = 1
                    }
                    // Only the first row shows its arrow; the other rows set it INVISIBLE, which
                    // keeps its space, so all rows have the same layout.
                    iv_order_detail_logistics_item_arrow.visibility = View.VISIBLE
                    tv_order_detail_logistics_item_status.text = info.logisticsNode
                    // Carrier and logistics text share one line joined by a vertical bar, so
                    // carrier A with text B shows as A | B.
                    tv_order_detail_logistics_item_desc.text = info.logisticsCompany + " | " + info.logisticsText
                    tv_order_detail_logistics_view_time.text = info.time
                    // The tap opens this package's own detail page, then logs the click against
                    // the whole container view with a fixed event id.
                    binding.root.setOnClickListener {
                        Navigator.route(info.logisticsDetailPage).start(it.context)
                        SAStat.clickView(this@OrderDetailLogisticsDetailView, "e_2022072018044588")
                    }
                }

                1 -> {
                    // The divider is added before the row is inflated, so it sits above this row,
                    // indented by the theme's start margin.
                    addDivider(Dimens.dividerMarginStart)
                    val binding = ViewOrderDetailLogisticsDetailItemBinding.inflate(LayoutInflater.from(context), this, true)
                    val tv_order_detail_logistics_item_pack = binding.tvLogisticsDetailPackageNum
                    val tv_order_detail_logistics_item_desc = binding.tvLogisticsDetailDesc
                    val iv_order_detail_logistics_item_arrow = binding.ivImage
                    val tv_order_detail_logistics_item_status = binding.tvLogisticsDetailState
                    val tv_order_detail_logistics_view_time = binding.tvLogisticsDetailTime
                    tv_order_detail_logistics_item_pack.visibility = View.VISIBLE
                    tv_order_detail_logistics_item_pack.text = "包裹 2"
                    tv_order_detail_logistics_item_desc.maxLines = 1
                    iv_order_detail_logistics_item_arrow.visibility = View.INVISIBLE
                    tv_order_detail_logistics_item_status.text = info.logisticsNode
                    tv_order_detail_logistics_item_desc.text = info.logisticsCompany + " | " + info.logisticsText
                    tv_order_detail_logistics_view_time.text = info.time
                    binding.root.setOnClickListener {
                        Navigator.route(info.logisticsDetailPage).start(it.context)
                        SAStat.clickView(this@OrderDetailLogisticsDetailView, "e_2022072018044588")
                    }
                }

                2 -> {
                    addDivider(Dimens.dividerMarginStart)
                    val binding = ViewOrderDetailLogisticsDetailItemBinding.inflate(LayoutInflater.from(context), this, true)
                    val tv_order_detail_logistics_item_pack = binding.tvLogisticsDetailPackageNum
                    val tv_order_detail_logistics_item_desc = binding.tvLogisticsDetailDesc
                    val iv_order_detail_logistics_item_arrow = binding.ivImage
                    val tv_order_detail_logistics_item_status = binding.tvLogisticsDetailState
                    val tv_order_detail_logistics_view_time = binding.tvLogisticsDetailTime
                    tv_order_detail_logistics_item_pack.visibility = View.VISIBLE
                    tv_order_detail_logistics_item_pack.text = "包裹 3"
                    tv_order_detail_logistics_item_desc.maxLines = 1
                    iv_order_detail_logistics_item_arrow.visibility = View.INVISIBLE
                    tv_order_detail_logistics_item_status.text = info.logisticsNode
                    tv_order_detail_logistics_item_desc.text = info.logisticsCompany + " | " + info.logisticsText
                    tv_order_detail_logistics_view_time.text = info.time
                    binding.root.setOnClickListener {
                        Navigator.route(info.logisticsDetailPage).start(it.context)
                        SAStat.clickView(this@OrderDetailLogisticsDetailView, "e_2022072018044588")
                    }
                    // The more link depends on packageQty, not on list length: with packageQty 5
                    // its text includes 5, and it opens the order-level logisticsDetailPage
                    // instead of this package's page.
                    if (data.packageQty >= 4) {
                        val tv_order_detail_logistics_more_item_desc = binding.tvLogisticsDetailMore
                        val iv_order_detail_logistics_more_item_arrow = binding.tvLogisticsDetailMoreIcon
                        tv_order_detail_logistics_more_item_desc.visibility = View.VISIBLE
                        iv_order_detail_logistics_more_item_arrow.visibility = View.VISIBLE
                        tv_order_detail_logistics_more_item_desc.text = "订单共" + data.packageQty + "个包裹，查看更多"
                        tv_order_detail_logistics_more_item_desc.setOnClickListener {
                            Navigator.route(data.logisticsDetailPage).start(it.context)
                        }
                    }
                }
            }
        }
        // The closing divider has no indent, so a full-width line follows the last row.
        addDivider(0)
    }

    /**
     * Appends a thin themed line as wide as the parent and as tall as the theme's divider height;
     * marginStart insets only its leading edge, so 0 gives a full-width line.
     */
    fun addDivider(marginStart: Int) {
        val divider = View(context)
        divider.setBackgroundColor(ThemeColors.divider)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Dimens.dividerHeight)
        params.marginStart = marginStart
        addView(divider, params)
    }
}

/*
 * Builds an order's price breakdown as a vertical stack of rows that are created in code inside
 * this LinearLayout. bindOrderDetail is the single entry point. It appends a goods-total row, then
 * one row per balance item styled by its type, then optional total and paid rows, and finally the
 * pay-amount row with an optional tip. When the amount info is null it hides the view instead.
 * Every row helper creates new views and appends them to the ViewGroup it is given, so calling
 * bindOrderDetail twice adds a second set rather than replacing the first. The goods-total row can
 * carry an icon that opens showDiscountPopup, which reuses addRow and addDivider to fill an
 * inflated popup layout.
 */
package com.dorsavex.lib.modules.mine.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.dorsavex.lib.modules.mine.R
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_CustomerDetailedOrderResponse
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_OrderBalanceItemInfo
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_TotalPriceDiscountDetails
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.utils.CollectionUtils
import com.milania.common.utils.PriceFormatter
import com.milania.utils.DisplayUtils

/**
 * The default arguments let this view be built from code or from XML. init sets vertical
 * orientation so appended rows stack top to bottom, and gives the view full-width, wrap-content
 * layout params.
 */
class OrderDetailAmountInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        orientation = VERTICAL
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Rows are appended in a fixed order: goods total, divider, balance items, the optional total
     * and paid pair, then the pay amount. Nothing clears earlier children first.
     */
    fun bindOrderDetail(data: Api_ORDERS_CustomerDetailedOrderResponse) {
        // A null orderDetailAmountInfo goes to the trailing ?: branch, which hides the whole view
        // and returns without adding any rows.
        data.orderDetailAmountInfo?.let {
            addTotalPriceRow(this, it.totalAmountShowValue, it.totalPriceDiscountList)
            addDivider(this)
            // SHOULD_PAY has an empty label and puts "label:amount" in the value column. Deposit
            // and tail-money items get coloured rows with no divider. Deposit rows pad top by
            // rowPadding and bottom by innerPadding, and tail rows do the reverse, so a deposit
            // row followed by a tail row sits as a tight pair. PAID variants use primaryText and
            // NOT_PAY variants use highlightText. Any other type gets a plain row plus a divider.
            it.orderBalanceItemInfoList.forEach { item ->
                if (item.type == "SHOULD_PAY") {
                    addRow(this, "", item.labelText + ":" + item.amountValue, Dimens.rowPadding)
                    addDivider(this)
                } else if (item.type == "DEPOSIT_PAID") {
                    addColoredRow(this, item.labelText, item.amountValue, Dimens.rowPadding, Dimens.innerPadding, ThemeColors.primaryText)
                } else if (item.type == "DEPOSIT_NOT_PAY") {
                    addColoredRow(this, item.labelText, item.amountValue, Dimens.rowPadding, Dimens.innerPadding, ThemeColors.highlightText)
                } else if (item.type == "TAIL_MONEY_PAID") {
                    addColoredRow(this, item.labelText, item.amountValue, Dimens.innerPadding, Dimens.rowPadding, ThemeColors.primaryText)
                } else if (item.type == "TAIL_MONEY_NOT_PAY") {
                    addColoredRow(this, item.labelText, item.amountValue, Dimens.innerPadding, Dimens.rowPadding, ThemeColors.highlightText)
                } else {
                    addRow(this, item.labelText, item.amountValue, Dimens.rowPadding)
                    addDivider(this)
                }
            }
            // The total and paid rows appear only when something has been paid but not the full
            // grand total, and bizType is neither ladder_group nor pre_sale. For example,
            // paidAmount 0 skips them, paidAmount equal to grandTotal skips them, and 5000 paid of
            // 12000 shows both.
            if (it.paidAmount != 0L && it.paidAmount != it.grandTotal && data.bizType != "ladder_group" && data.bizType != "pre_sale") {
                addRow(this, "总计：", "¥" + PriceFormatter.formatPrice(it.grandTotal), Dimens.rowPadding)
                addDivider(this)
                addRow(this, "已支付：", "¥" + PriceFormatter.formatPrice(it.paidAmount), Dimens.rowPadding)
                addDivider(this)
            }

            // With no tip, the pay row gets full rowPadding at the bottom. With a tip, it gets
            // only innerPadding so the tip text sits close beneath it.
            if (it.orderPaidTips.isNullOrBlank()) {
                addAmountRow(this, it.payText + "：", it.payAmountShowValue, Dimens.rowPadding)
            } else {
                addAmountRow(this, it.payText + "：", it.payAmountShowValue, Dimens.innerPadding)
                val tipsTextView = TextView(context)
                tipsTextView.setTextColor(ThemeColors.highlightText)
                tipsTextView.textSize = 11f
                tipsTextView.text = it.orderPaidTips
                tipsTextView.gravity = Gravity.END
                val padding = Dimens.horizontalPadding
                // The top padding is zero so the tip hugs the pay row above it, and the bottom
                // padding closes the block.
                tipsTextView.setPadding(padding, 0, padding, padding)

                addView(tipsTextView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            }
        } ?: let { visibility = View.GONE; return }
    }

    /**
     * Builds a horizontal row with a fixed label, an optional info icon and the value. The icon is
     * added only when CollectionUtils.isEmpty reports the discount list as non-empty.
     */
    private fun addTotalPriceRow(viewGroup: ViewGroup, value: String, discount: List<Api_ORDERS_TotalPriceDiscountDetails>?) {
        val container = LinearLayout(context)
        container.orientation = LinearLayout.HORIZONTAL
        container.gravity = Gravity.CENTER_VERTICAL
        container.setPadding(Dimens.horizontalPadding, Dimens.rowPadding, Dimens.horizontalPadding, Dimens.rowPadding)

        val labelTextView = TextView(context)
        labelTextView.setTextColor(ThemeColors.primaryText)
        labelTextView.textSize = 13f
        labelTextView.text = "商品合计"


        container.addView(labelTextView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        if (!CollectionUtils.isEmpty(discount)) {
            val imageView = ImageView(context)
            imageView.setImageResource(R.drawable.yit_mine_order_detail_point_rule)

            val iconLayoutParams = LinearLayout.LayoutParams(Dimens.iconSize, Dimens.iconSize)
            iconLayoutParams.marginStart = Dimens.iconMarginStart
            iconLayoutParams.gravity = Gravity.CENTER_VERTICAL
            // The click opens the popup with the same value and discount list that built this row,
            // then reports the click to analytics.
            imageView.setOnClickListener {
                showDiscountPopup(it, value, discount)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            container.addView(imageView, iconLayoutParams)
        }

        val valueTextView = TextView(context)
        valueTextView.setTextColor(ThemeColors.primaryText)
        valueTextView.textSize = 13f
        valueTextView.text = value
        valueTextView.gravity = Gravity.END

        // Weight 1 lets the value take up the leftover width after the label and icon. Combined
        // with END gravity, this right-aligns the text.
        container.addView(valueTextView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            weight = 1f
        })

        viewGroup.addView(container, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /**
     * Inflates the popup layout and, if llContent exists, fills it with one row per discount, then
     * a divider and a goods-total row showing the same value. It then measures the content so the
     * popup can be placed just above the anchor icon.
     */
    private fun showDiscountPopup(view: View, value: String, discount: List<Api_ORDERS_TotalPriceDiscountDetails>?) {
        val content = LayoutInflater.from(context).inflate(R.layout.view_order_detail_amount_pop, null)
        val pop = PopupWindow(content)
        pop.width = ViewGroup.LayoutParams.MATCH_PARENT
        pop.height = ViewGroup.LayoutParams.WRAP_CONTENT
        content.setOnClickListener {
            pop.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        val container = content.findViewById<LinearLayout?>(R.id.llContent)
        container?.let {
            discount?.forEach {
                addRow(container, it.priceConditionName, it.priceConditionDesc, Dimens.popupRowPadding)
            }
            addDivider(container)
            addRow(container, "商品合计", value, Dimens.innerPadding)
        }
        // The width is capped at the display width. A raw height spec of 0 means UNSPECIFIED mode,
        // so measuredHeight is the content's natural height.
        content.measure(View.MeasureSpec.makeMeasureSpec(DisplayUtils.getDisplayWidth(), View.MeasureSpec.AT_MOST), 0)
        val contentHeight = content.measuredHeight

        // The window is focusable and dismisses on outside touches. The interceptor dismisses on
        // any touch it receives and returns true to consume it.
        pop.isFocusable = true
        pop.isTouchable = false
        pop.isOutsideTouchable = true
        pop.setTouchInterceptor { _, _ ->
            pop.dismiss()
            true
        }

        // The anchor's screen x becomes the arrow's left margin so the arrow lines up with the
        // icon. The screen y places the popup above the anchor.
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        //改变箭头位置
        content.findViewById<View?>(R.id.arrow)?.layoutParams?.run {
            (this as? RelativeLayout.LayoutParams)?.leftMargin = location[0]
        }
        // The y offset puts the popup's bottom 10 px above the icon's top. For example, icon top
        // 800 and content height 300 give y = 490.
        pop.showAtLocation(view, Gravity.NO_GRAVITY, 0, location[1] - contentHeight - 10)
    }

    /**
     * Adds a full-width divider line, inset on the left by horizontalPadding so it lines up with
     * the row text.
     */
    private fun addDivider(viewGroup: ViewGroup) {
        val divider = View(context)
        divider.setBackgroundColor(ThemeColors.divider)
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Dimens.dividerHeight)
        layoutParams.leftMargin = Dimens.horizontalPadding
        viewGroup.addView(divider, layoutParams)
    }

    /**
     * Works like addRow, but takes separate top and bottom padding, fills the row with
     * rowBackground, and uses one colour for both label and value.
     */
    private fun addColoredRow(viewGroup: ViewGroup, title: String, value: String, paddingTop: Int, paddingBottom: Int, color: Int) {
        val container = LinearLayout(context)
        container.orientation = LinearLayout.HORIZONTAL
        container.gravity = Gravity.CENTER_VERTICAL
        container.setPadding(Dimens.horizontalPadding, paddingTop, Dimens.horizontalPadding, paddingBottom)
        container.setBackgroundColor(ThemeColors.rowBackground)

        val labelTextView = TextView(context)
        labelTextView.setTextColor(color)
        labelTextView.textSize = 13f
        labelTextView.text = title

        container.addView(labelTextView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            weight = 1f
        })

        val valueTextView = TextView(context)
        valueTextView.setTextColor(color)
        valueTextView.textSize = 13f
        valueTextView.text = value

        container.addView(valueTextView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        viewGroup.addView(container, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /**
     * The label takes weight 1, which pushes the value to the right edge. Top and bottom padding
     * are equal.
     */
    private fun addRow(viewGroup: ViewGroup, title: String, value: String, padding: Int) {
        val container = LinearLayout(context)
        container.orientation = LinearLayout.HORIZONTAL
        container.gravity = Gravity.CENTER_VERTICAL
        container.setPadding(Dimens.horizontalPadding, padding, Dimens.horizontalPadding, padding)

        val labelTextView = TextView(context)
        labelTextView.setTextColor(ThemeColors.primaryText)
        labelTextView.textSize = 13f
        labelTextView.text = title

        container.addView(labelTextView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            weight = 1f
        })

        val valueTextView = TextView(context)
        valueTextView.setTextColor(ThemeColors.primaryText)
        valueTextView.textSize = 13f
        valueTextView.text = value

        container.addView(valueTextView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        viewGroup.addView(container, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /**
     * The label has zero width, weight 1 and END gravity, so its text ends right beside the value
     * at the right edge. The value uses amountText colour, and the top padding is always
     * rowPadding.
     */
    private fun addAmountRow(viewGroup: ViewGroup, title: String, value: String, paddingBottom: Int) {
        val container = LinearLayout(context)
        container.orientation = LinearLayout.HORIZONTAL
        container.gravity = Gravity.CENTER_VERTICAL
        container.setPadding(Dimens.horizontalPadding, Dimens.rowPadding, Dimens.horizontalPadding, paddingBottom)

        val labelTextView = TextView(context)
        labelTextView.setTextColor(ThemeColors.primaryText)
        labelTextView.textSize = 13f
        labelTextView.text = title
        labelTextView.gravity = Gravity.END

        container.addView(labelTextView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            weight = 1f
        })

        val valueTextView = TextView(context)
        valueTextView.setTextColor(ThemeColors.amountText)
        valueTextView.textSize = 13f
        valueTextView.text = value

        container.addView(valueTextView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        viewGroup.addView(container, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
}

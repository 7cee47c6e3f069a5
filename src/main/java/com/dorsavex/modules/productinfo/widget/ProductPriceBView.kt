/*
 * Shows a product's price, optionally in a full-refund variant, above a TicketsView. Module
 * styling is deferred: setModuleStyle only stores the style, and bindData applies it through the
 * parent after binding the tickets. For that reason setModuleStyle must run before bindData to
 * have any effect. bindData hides the view while an activity is in progress unless full-refund
 * info exists. In the refund case it switches to the refund background and a white price, and
 * discards the stored style.
 */
package com.dorsavex.modules.productinfo.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ListModule
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ProductDetail
import com.dorsavex.modules.productinfo.R
import com.milania.common.theme.ThemeColors
import com.milania.common.utils.ContextUtils
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.SizedTextSpan
import com.milania.utils.DisplayUtils

/**
 * 保价模块 b 实验
 */
class ProductPriceBView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : YitProductStyleLinearLayout(context, attrs, defStyleAttr) {
    private val txtPrice: TextView
    private val ticketsView: TicketsView
    private val llContainer: LinearLayout
    private val txtRefundLabel: ImageView
    private val imgRefundHint: ImageView

    /**
     * 先保存一份Styles，有全额赔付时，单独处理
     */
    private var mStyles: Api_NodePRODUCT_ListModule? = null

    /**
     * 绑定产品详细数据
     *
     * @param detail   产品详细数据
     * @param position 商详坑位
     * @param source   来源页面
     */
    fun bindData(detail: Api_NodePRODUCT_ProductDetail?, position: Int, source: String?) {
        // A null detail or missing price info returns early and leaves visibility and text as they
        // were.
        if (null == detail) return
        val price = detail.priceInformation ?: return

        // 正在进行活动且不是全额赔付时，不展示
        if (detail.activityInformationV2?.processingActivity != null && detail.fullRefundInfo == null) {
            // Hidden only while an activity is processing and there is no full-refund info; full
            // refund overrides the activity.
            visibility = View.GONE
            return
        }
        // 呈现显示
        visibility = View.VISIBLE

        // Default price color, replaced by white when the refund background is used.
        var styleColor = ThemeColors.PRICE_COLOR

        // 如果是全额赔付，展示赔付标识，价格改为白色，并调整ticketsView的padding
        if (detail.fullRefundInfo != null) {
            txtRefundLabel.visibility = View.VISIBLE
            imgRefundHint.visibility = View.VISIBLE
            llContainer.setBackgroundResource(R.drawable.bg_refund_price)
            styleColor = Color.WHITE
            // Clearing the stored style here means the deferred style is never applied in the
            // refund variant.
            mStyles = null
            ticketsView.setPadding(0, DisplayUtils.dp2px(15f), 0, 0)
        }
        // Tickets are bound before the deferred style is applied below.
        ticketsView.bindProductDetail(detail, position, source)
        // Applied once and then cleared, so a later bind without a new setModuleStyle call does
        // not reapply it.
        mStyles?.let {
            super.setModuleStyle(it)
            mStyles = null
        }

        // 绑定价格
        val priceBuilder = SpanTextBuilder()
        // Equal bounds give ¥ plus one price; otherwise the price shows as ¥min~max, with all
        // amounts at the same 28sp size.
        if (price.minPrice == price.maxPrice) {
            val finalPrice = PriceFormatter.format(price.minPrice)
            priceBuilder.append(SizedTextSpan("¥", styleColor, 16f))
            priceBuilder.append(SizedTextSpan(finalPrice, styleColor, 28f))
        } else {
            priceBuilder.append(SizedTextSpan("¥", styleColor, 16f))
            priceBuilder.append(SizedTextSpan(PriceFormatter.format(price.minPrice), styleColor, 28f))
            priceBuilder.append(SizedTextSpan("~", styleColor, 28f))
            priceBuilder.append(SizedTextSpan(PriceFormatter.format(price.maxPrice), styleColor, 28f))
        }
        txtPrice.text = priceBuilder.build()
    }

    /**
     * Only records the style; bindData decides whether and when it is applied.
     */
    override fun setModuleStyle(styles: Api_NodePRODUCT_ListModule?) {
        mStyles = styles
    }

    /**
     * Inflated into this layout and kept GONE until bindData sets visibility. The price uses the
     * DIN medium typeface.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.yit_product_price_b, this, true)
        this.orientation = LinearLayout.VERTICAL
        this.visibility = View.GONE
        txtPrice = findViewById(R.id.tv_price)
        ContextUtils.setTypefaceDinMedium(txtPrice)
        txtRefundLabel = findViewById(R.id.tv_refund_label)
        llContainer = findViewById(R.id.ll_container)
        imgRefundHint = findViewById(R.id.iv_refund_hint)
        ticketsView = findViewById(R.id.tockets_view)
    }
}

/*
 * Shows one row of promotion tags for a product (running activity labels, coupon labels and a
 * shopping-coin discount tag) and opens a coupon page when tapped. bindProductDetail builds the
 * tags into a non-wrapping flexbox. It hides the view for sold-out or off-sale products, or when
 * no tag ends up added. It also stores the product id, promotion JSON, excluded coupon ids and the
 * shown coin discount. The click handler set up in init reads those stored values at tap time, so
 * it reflects the latest bind.
 */
package com.dorsavex.modules.productinfo.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.dorsavex.m.app.client.api.resp.Api_NodeAMCLIENT_SpuPlayMethodVO
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ProductDetail
import com.dorsavex.modules.productinfo.R
import com.milania.common.utils.CollectionUtils
import com.milania.navigator.Navigator
import com.milania.navigator.RouteRequest
import com.milania.utils.DisplayUtils

class TicketsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : YitProductStyleLinearLayout(context, attrs, defStyleAttr) {

    private val couponButtonTv: TextView
    private val ticketContainerFl: FlexboxLayout
    /**
     * These four fields are written by bindProductDetail and read only by the click handler;
     * before any bind they hold null and 0.
     */
    private var notShowCouponJson: String? = null

    private var promotionJson: String? = null
    private var productId = 0
    private var coinDiscount = 0

    /**
     * Pixel sizes from dp: 5dp side margins with 2.5dp top and bottom margins put 10dp between
     * neighbouring tags and 5dp between rows.
     */
    private val verticalMargin = DisplayUtils.dp2px(2.5F)
    private val horizontalMargin = DisplayUtils.dp2px(5F)
    private val verticalPadding = DisplayUtils.dp2px(4F)
    private val bottomPadding = DisplayUtils.dp2px(3F)

    init {
        LayoutInflater.from(context).inflate(R.layout.yit_product_layout_tickets, this, true)
        orientation = VERTICAL
        visibility = View.GONE
        couponButtonTv = findViewById(R.id.tv_ticket_detail)
        ticketContainerFl = findViewById(R.id.fl_ticket)
        findViewById<View>(R.id.ll_go_get_ticket)
        ticketContainerFl.flexDirection = FlexDirection.ROW
        ticketContainerFl.justifyContent = JustifyContent.FLEX_START
        // NOWRAP keeps every tag on a single line instead of flowing onto further rows.
        ticketContainerFl.flexWrap = FlexWrap.NOWRAP
        ticketContainerFl.alignItems = AlignItems.CENTER
        // Opens the coupon page with the values stored by the latest bind; withTransition(0, 0)
        // passes zero for both transition animations.
        setOnClickListener {
            val M_PRODUCT = "https://h5app.example/apponly_coupon_receive.html"
            val request = Navigator.build(M_PRODUCT)
            request.putParam("id", productId)
            request.putParam("source", "product")
            request.putParam("promotionjson", promotionJson)
            request.putParam("notShowCouponJson", notShowCouponJson)
            request.putParam("yitCoinDiscount", coinDiscount)
            request.withTransition(0, 0)
            request.navigate(context)
        }
    }

    /**
     * Returns a fresh LayoutParams each time, because each added tag needs its own instance.
     */
    private fun getFlLayoutParams(): FlexboxLayout.LayoutParams {
        val flLp =
            FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        flLp.leftMargin = horizontalMargin
        flLp.rightMargin = flLp.leftMargin
        flLp.topMargin = verticalMargin
        flLp.bottomMargin = flLp.topMargin
        return flLp
    }

    fun bindProductDetail(productDetail: Api_NodePRODUCT_ProductDetail, productId: Int, promotionJson: String?) {
        val productDetailInfo = productDetail.activityInformationV2
        val yitCouponTagList = productDetail.couponTag
        val couponButtonText = productDetail.couponButtonText
        this.promotionJson = promotionJson
        this.productId = productId
        // Reset so the click handler does not carry a discount from an earlier bind; it is set
        // again only when the coin tag is actually added.
        this.coinDiscount = 0
        // The excluded coupon ids are serialised with the shared Gson instance and passed to the
        // coupon page as a string.
        this.notShowCouponJson = RouteRequest.GSON.toJson(productDetail.notShowCouponIds)
        val activityTagList = mutableListOf<String>()
        // When full-refund info is present, activity tags need isShowOnPromotion and the coin tag
        // is never added.
        val fullRefund = productDetail.fullRefundInfo != null
        if (CollectionUtils.isNotEmpty(productDetailInfo?.processingActivity?.spuPlayMethodInfoList)) {
            // Keeps labels of activities in the ACTIVITY_PROCEEDING state whose tag label is
            // non-empty.
            productDetailInfo?.processingActivity?.spuPlayMethodInfoList!!.forEach { item: Api_NodeAMCLIENT_SpuPlayMethodVO ->
                if ("ACTIVITY_PROCEEDING" == item.playMethodState && !TextUtils.isEmpty(
                        item.tag?.label
                    )
                ) {
                    if (!fullRefund || (fullRefund && item.isShowOnPromotion)) {
                        activityTagList.add(item.tag.label)
                    }
                }
            }
        }
        // Because && binds tighter than ||, this hides the view for saleOut or offSale status, or
        // when there are no coupon tags, no activity labels and no positive coin discount all at
        // once.
        if (listOf("saleOut", "offSale").contains(productDetail.productStatus) || CollectionUtils.isEmpty(
                yitCouponTagList
            ) &&
            activityTagList.size == 0 &&
            productDetail.yitCoinDiscount <= 0
        ) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // Clears tags from the previous bind before adding the new ones.
        ticketContainerFl.removeAllViews()
        //活动标签
        if (CollectionUtils.isNotEmpty(activityTagList)) {
            activityTagList.forEach { ticket ->
                val ticketView = TextView(context)
                ticketView.text = ticket
                ticketView.setLines(1)
                ticketView.textSize = 12F
                ticketView.gravity = Gravity.CENTER
                ticketView.setTextColor(ContextCompat.getColor(context, R.color.color_C13B38))
                ticketView.background = ContextCompat.getDrawable(context, R.drawable.yit_product_corners_3_solid_fef5f6)
                ticketView.setPadding(horizontalMargin, verticalPadding, horizontalMargin, verticalPadding)
                ticketView.layoutParams = getFlLayoutParams()
                ticketContainerFl.addView(ticketView)
            }
        }
        if (CollectionUtils.isNotEmpty(yitCouponTagList)) {
            // Coupon tags with an empty label are skipped, so a non-empty list can still add
            // nothing.
            yitCouponTagList!!.forEach { ticket ->
                if (TextUtils.isEmpty(ticket.label)) {
                    return@forEach
                }
                val ticketView = TicketView(context)
                // The label is padded with a space on each side, and the tag has 2.5dp top padding
                // and 3dp bottom padding.
                ticketView.text = " ${ticket.label} "
                ticketView.setLines(1)
                ticketView.setPadding(horizontalMargin, verticalMargin, horizontalMargin, bottomPadding)
                ticketView.gravity = Gravity.CENTER
                ticketView.textSize = 12F
                ticketView.layoutParams = getFlLayoutParams()
                ticketContainerFl.addView(ticketView)
            }
        }
        // Example: a yitCoinDiscount of 10 gives a tag ending in "10%"; under full refund no tag
        // is added.
        if (productDetail.yitCoinDiscount > 0 && !fullRefund) {
            val coinTicketView = TextView(context)
            coinTicketView.text = "购物金抵" + productDetail.yitCoinDiscount + "%"
            coinTicketView.textSize = 12F
            coinTicketView.setLines(1)
            coinTicketView.gravity = Gravity.CENTER
            coinTicketView.setTextColor(ContextCompat.getColor(context, R.color.color_C13B38))
            coinTicketView.background = ContextCompat.getDrawable(context, R.drawable.yit_product_corners_3_solid_fef5f6)
            coinTicketView.setPadding(horizontalMargin, verticalPadding, horizontalMargin, verticalPadding)
            coinTicketView.layoutParams = getFlLayoutParams()
            ticketContainerFl.addView(coinTicketView)
            this.coinDiscount = productDetail.yitCoinDiscount
        }
        couponButtonTv.text = couponButtonText
        // Catches binds that passed the check above but added nothing. For example, a full-refund
        // product with coin discount 5 and no other tags ends up hidden here.
        if (ticketContainerFl.childCount == 0) {
            visibility = View.GONE
        }
    }
}

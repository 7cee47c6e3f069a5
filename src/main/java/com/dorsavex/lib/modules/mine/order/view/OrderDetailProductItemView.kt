/*
 * Fills one product row of an order detail screen from a single product item response: image with
 * shade text, name prefixed by SKU tags, options, serial code, prices, quantity, notes, refund
 * numbers, action buttons and redeem codes. bindItem is the entry point and sets each section's
 * visibility on every call. Button taps go through a listener rebuilt per item. A REDEEM_QR_CODE
 * button opens a dialog of the codes that need consuming, and every other button is passed to
 * btnAction, which the host sets. Codes that don't need consuming are listed inline with copy and
 * optional redirect actions.
 */
package com.dorsavex.lib.modules.mine.order.view

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.dorsavex.lib.modules.mine.R
import com.dorsavex.lib.modules.mine.databinding.ViewOrderDetailProductItemBinding
import com.dorsavex.lib.modules.mine.util.ButtonViewFactory
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_CustomerDetailedOrderResponse_RedeemCodeInfo
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_DetailedOrderProductItemResponse
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_OrderButtonInfo
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.utils.ClipboardHelper
import com.milania.common.utils.CollectionUtils
import com.milania.common.utils.SAStat
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.ToastUtils
import com.milania.common.utils.span.tag.TagSpan
import com.milania.common.widgets.CommonDialog
import com.milania.common.widgets.LoadImageView
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import com.milania.utils.StringUtils

class OrderDetailProductItemView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attributeSet, defStyleAttr) {
    /**
     * Inflating with attachToRoot true returns this FrameLayout, so findViewById looks up
     * llContent inside it, and the binding is built on that child.
     */
    private val binding = ViewOrderDetailProductItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_order_detail_product_item, this, true).findViewById(R.id.llContent))
    /**
     * Rebuilt by createButtonActionListener on each bind that has buttons, then handed to
     * ButtonViewFactory for every button.
     */
    private var buttonActionListener: ((buttonInfo: Api_ORDERS_OrderButtonInfo) -> Unit)? = null


    /**
     * Position 0 hides the divider so the first product has no line above it.
     */
    fun bindItem(item: Api_ORDERS_DetailedOrderProductItemResponse, position: Int) {
        if (position == 0) {
            binding.viewItemDivider.visibility = View.GONE
        } else {
            binding.viewItemDivider.visibility = View.VISIBLE
        }
        // Thumbnail width is a quarter of the display width after four 10dp gaps: on a 1080px
        // display where dp(10f) gives 30, (1080 − 120) / 4 = 240.
        binding.rlSingleImg.layoutParams.width = ((DisplayUtils.getDisplayWidth() - DisplayUtils.dp(10f) * 4) / 4f).toInt()
        bindProductImage(binding.llProductItem, item)
        // The listener is set for every item, but it only navigates when isJumpPage is true.
        binding.llProductItem.setOnClickListener { if (item.isJumpPage) Navigator.open(item.pageLink).start(getContext()) }

        val labelList = item.skuLabelList?.filterNotNull()
        if (labelList.isNullOrEmpty()) {
            binding.tvSkuname.text = item.originalName ?: ""
        } else {
            // Each tag span is followed by a space before the name; #c29982 is the fallback colour
            // passed to parseColor for skuTypeColor.
            val builder = SpanTextBuilder()
            for (skuLabel in labelList) {
                val span = TagSpan(skuLabel.skuType, -1, DisplayUtils.sp(11f), StringUtils.parseColor(skuLabel.skuTypeColor, "#c29982"))
                span.setHorizontalPadding(Dimens.tagPaddingHorizontal.toFloat())
                span.setVerticalPadding(Dimens.tagPaddingVertical)
                span.setRadius(2)
                builder.append(span)
                builder.append(" ")
            }
            builder.append(item.originalName)
            binding.tvSkuname.text = builder.build()
        }

        val properties = item.properties?.filterNotNull()
        if (properties.isNullOrEmpty()) {
            binding.tvOptionsText.visibility = View.GONE
        } else {
            binding.tvOptionsText.visibility = View.VISIBLE
            // Non-null properties are joined with single spaces into one line.
            binding.tvOptionsText.text = properties.joinToString(" ")
        }

        // sn码
        val snCode = item.snCode
        if (snCode.isNullOrEmpty()) {
            binding.tvSnCode.visibility = View.GONE
        } else {
            binding.tvSnCode.visibility = View.VISIBLE
            binding.tvSnCode.text = "S/N码：" + item.snCode
        }

        val flashsaleDesc = item.flashsaleDesc
        if (flashsaleDesc.isNullOrEmpty()) {
            binding.tvFlashSaleDesc.visibility = View.GONE
        } else {
            binding.tvFlashSaleDesc.visibility = View.VISIBLE
            binding.tvFlashSaleDesc.text = item.flashsaleDesc
        }

        val tipTags = item.tipsTags?.filterNotNull()
        if (tipTags.isNullOrEmpty()) {
            binding.tvTipTags.visibility = View.GONE
        } else {
            binding.tvTipTags.visibility = View.VISIBLE
            binding.tvTipTags.text = tipTags.joinToString(" ")
        }

        // The VIP label is hidden for every item.
        binding.tvVip.visibility = View.GONE

        binding.tvPriceafter.text = "¥" + item.showPrice

        val deletePrice = item.deletePrice
        if (deletePrice.isNullOrEmpty()) {
            binding.tvPrice.visibility = View.GONE
        } else {
            binding.tvPrice.visibility = View.VISIBLE
            // Assigning flags replaces the paint's existing flags with strike-through alone
            // instead of adding to them.
            binding.tvPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvPrice.text = "¥" + item.deletePrice
        }

        binding.tvShippingAmount.text = item.shippingFeeText
        binding.tvSkunum.text = "x" + item.qty

        if (TextUtils.isEmpty(item.deliveryDelayDesc)) {
            binding.tvDelayInfo.visibility = View.GONE
        } else {
            binding.tvDelayInfo.visibility = View.VISIBLE
            binding.tvDelayInfo.text = item.deliveryDelayDesc
        }

        val customNote = item.itemCustomerNoteValue
        // Uses isNullOrBlank, so a note of only whitespace stays hidden, unlike the other text
        // fields, which are checked with isNullOrEmpty.
        if (!customNote.isNullOrBlank()) {
            binding.tvCustomNote.visibility = View.VISIBLE
            binding.tvCustomNote.text = item.itemCustomerNoteValue
        } else {
            binding.tvCustomNote.visibility = View.GONE
        }

        // Hidden first and shown only when refund numbers exist; removeAllViews clears rows from
        // an earlier bind so rebinding doesn't duplicate them.
        binding.llRma.visibility = View.GONE
        if (!CollectionUtils.isEmpty(item.rmaNumbers)) {
            binding.llRma.visibility = View.VISIBLE
            binding.llRma.removeAllViews()
            for (rma in item.rmaNumbers) {
                val rmaView = TextView(context)
                rmaView.setTextColor(ThemeColors.subTextColor)
                rmaView.textSize = 13f
                rmaView.gravity = Gravity.END
                rmaView.text = "退款单:$rma"
                rmaView.setPadding(0,0,0,Dimens.itemSpacing)
                binding.llRma.addView(rmaView)
            }
        }


        // The listener is created before the buttons because ButtonViewFactory receives the
        // listener's current value when each button is made.
        binding.llButton.visibility = View.GONE
        if (!CollectionUtils.isEmpty(item.orderButtonInfoList)) {
            createButtonActionListener(item)
            binding.llButton.removeAllViews()
            binding.llButton.visibility = View.VISIBLE
            for (buttonInfo in item.orderButtonInfoList) {
                // One exposure event is logged per button, labelled with its text.
                SAStat.exposeView(this, "e_2021112917035121", SAStat.EventMore.build().putKv("event_text_label", buttonInfo.buttonText))
                val button = ButtonViewFactory.create(context, buttonInfo, buttonActionListener, textColor = ThemeColors.buttonTextColor)
                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.marginEnd = Dimens.itemMargin
                binding.llButton.addView(button, params)
            }
        }

        // The section becomes visible only once a row is added, so a list where every code needs
        // consuming leaves it hidden.
        binding.llRedeem.visibility = View.GONE
        if (!CollectionUtils.isEmpty(item.redeemCodeInfos)) {
            binding.llRedeem.removeAllViews()
            for (redeemCode in item.redeemCodeInfos) {
                // Only codes that don't need consuming are listed here; the others are reached
                // through the REDEEM_QR_CODE dialog.
                if (!redeemCode.needConsume) {
                    val redeemItemView: View =
                            LayoutInflater.from(context).inflate(R.layout.view_order_detail_product_item_redeem, binding.llRedeem, false)
                    val textView = redeemItemView.findViewById<TextView>(R.id.tv_redeem_code)
                    textView.text = "兑换码: " + redeemCode.redeemCode
                    redeemItemView.findViewById<TextView>(R.id.tv_redeem_action_copy).setOnClickListener(CopyRedeemCodeClickListener(redeemCode, this))
                    if (!redeemCode.redeemRedirectUrl.isNullOrEmpty()){
                        redeemItemView.findViewById<TextView>(R.id.tv_redeem_action_redeem).visibility = View.VISIBLE
                        redeemItemView.findViewById<TextView>(R.id.tv_redeem_action_redeem).setOnClickListener(RedeemRedirectClickListener(redeemCode, this))
                    }
                    // A divider goes before every row after the first, so three codes give row,
                    // divider, row, divider, row.
                    if (binding.llRedeem.childCount >= 1) {
                        val divider = View(context)
                        divider.setBackgroundColor(Color.parseColor("#FFF2F2F2"))
                        // Full width, dividerHeight tall, inset by itemMargin at the start.
                        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, Dimens.dividerHeight)
                        layoutParams.marginStart = Dimens.itemMargin
                        binding.llRedeem.addView(divider, layoutParams)
                    }
                    binding.llRedeem.addView(redeemItemView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
                    binding.llRedeem.visibility = View.VISIBLE
                }
            }
        }

    }

    /**
     * Looks up the image and shade views inside the given row; the placeholder background is set
     * before the load, and the "-h5square1" suffix is appended to the image URL.
     */
    private fun bindProductImage(itemView: ViewGroup, item: Api_ORDERS_DetailedOrderProductItemResponse) {
        val productImage: LoadImageView = itemView.findViewById(R.id.wgt_img)
        val afterSellTip = itemView.findViewById<TextView>(R.id.tv_after_seals_tip)
        productImage.setBackgroundResource(R.mipmap.bg_starpro)
        productImage.loadImage(item.image + "-h5square1")
        val imgShadeText: String? = item.imgShadeText
        val imgShadeColor: String? = item.imgShadeColor
        if (!StringUtils.isEmpty(imgShadeText)) {
            afterSellTip.visibility = View.VISIBLE
            afterSellTip.text = imgShadeText
            // #CCC67778 is the fallback passed to parseColor when imgShadeColor doesn't parse.
            afterSellTip.setBackgroundColor(StringUtils.parseColor(imgShadeColor, "#CCC67778"))
        } else {
            afterSellTip.visibility = View.GONE
        }
    }

    /**
     * The lambda captures item, so a REDEEM_QR_CODE tap collects codes from the item bound when it
     * was built; a click event is logged before the branch.
     */
    private fun createButtonActionListener(item: Api_ORDERS_DetailedOrderProductItemResponse) {
        buttonActionListener = {
            val eventMore = SAStat.EventMore.build().putKv("event_text_label", it.buttonText)
            SAStat.clickView(this, "e_2022022521411016", eventMore)
            if (it.type == "REDEEM_QR_CODE") {
                // Collects the codes that need consuming, the complement of the inline list; if
                // none exist, the tap shows nothing.
                val redeemCodes = ArrayList<Api_ORDERS_CustomerDetailedOrderResponse_RedeemCodeInfo>()
                for (i in item.redeemCodeInfos){
                    if (i.needConsume){
                        redeemCodes.add(i)
                    }
                }
                if (!CollectionUtils.isEmpty(redeemCodes)) {
                    // The dialog shows the codes in an OrderDetailProductItemRedeemView, with a
                    // single close button that has no listener.
                    val view = OrderDetailProductItemRedeemView(context)
                    view.bindRedeemCodes(redeemCodes)
                    val builder = CommonDialog.Builder(context)
                    builder.setView(view)
                    builder.setNegativeButton("关闭", null)
                    builder.create().show()
                }
            } else {
                // With btnAction unset, a non-redeem tap only logs its click event.
                btnAction?.invoke(it)
            }
        }
    }

    /**
     * Host callback for every button type other than REDEEM_QR_CODE; set it before the user can
     * tap.
     */
    var btnAction: ((buttonInfo: Api_ORDERS_OrderButtonInfo) -> Unit)? = null

    /**
     * Copies the code to the clipboard and shows a confirmation toast, using the item view's
     * context.
     */
    private class CopyRedeemCodeClickListener(private val info: Api_ORDERS_CustomerDetailedOrderResponse_RedeemCodeInfo, private val itemView: OrderDetailProductItemView) : View.OnClickListener {
        override fun onClick(v: View) {
            ClipboardHelper.copy(itemView.context, info.redeemCode)
            ToastUtils.show("复制成功")
        }
    }

    /**
     * Opens the code's redirect URL; it is attached only when that URL is non-empty.
     */
    private class RedeemRedirectClickListener(private val info: Api_ORDERS_CustomerDetailedOrderResponse_RedeemCodeInfo, private val itemView: OrderDetailProductItemView) : View.OnClickListener {
        override fun onClick(v: View) {
            Navigator.open(info.redeemRedirectUrl).start(itemView.context)
        }
    }
}

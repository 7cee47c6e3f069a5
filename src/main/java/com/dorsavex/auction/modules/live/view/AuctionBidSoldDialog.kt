/*
 * Shows a modal dialog announcing a won auction lot, built from an AuctionIMDealInfo. showDialog
 * inflates a fresh binding on each call and labels and wires the two buttons. It then sets the
 * content view, and refreshData fills in the tip, thumbnail, title and payment-time subtitle
 * before show() runs. Either button runs its optional listener and then dismisses, which fires the
 * caller's dismiss listener. As a LifecycleObserver, it dismisses itself on ON_DESTROY once it is
 * registered with a lifecycle.
 */
package com.dorsavex.auction.modules.live.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.AuctionSkuStatusDialogBinding
import com.dorsavex.auction.im.AuctionIMDealInfo
import com.milania.common.R.drawable
import com.milania.common.image.ImageLoader
import com.milania.common.utils.ImageCropUtils
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.SizedTextSpan
import com.milania.utils.DisplayUtils

class AuctionBidSoldDialog(context: Context) : Dialog(context),
    LifecycleObserver {

    /**
     * Runs only if the caller adds this dialog as an observer of some lifecycle, so the dialog
     * closes when that owner is destroyed.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        dismiss()
    }

    private fun showThumbnail(
        binding: AuctionSkuStatusDialogBinding,
        info: AuctionIMDealInfo
    ) {
        binding.skuImage.setScale(1f)
        ImageLoader.display(
            binding.skuImage,
            ImageCropUtils.getScaledUrl(info.thumbnail, 0.3f),
            drawable.ic_loading_default
        )
    }

    private fun refreshData(
        context: Context,
        binding: AuctionSkuStatusDialogBinding,
        info: AuctionIMDealInfo
    ) {
        showTip(info, context, binding)
        showThumbnail(binding, info)
        binding.titleText.text = info.productName
        binding.subtitleText.visibility = View.VISIBLE
        binding.subtitleText.text = info.orderPaymentTimeText
    }

    /**
     * 拍卖状态展示
     */
    private fun showTip(
        info: AuctionIMDealInfo,
        context: Context,
        binding: AuctionSkuStatusDialogBinding
    ) {
        val builder = SpanTextBuilder()
        // The price is treated as cents, converted to yuan and formatted, then shown in a 15f dark
        // grey span.
        builder.appendSpan(
            SizedTextSpan(
                "恭喜您，以RMB${PriceFormatter.formatPrice(PriceFormatter.centsToYuan(info.price.toInt()))}拍得",
                Color.parseColor("#333333"),
                15f
            )
        )
        //显示返佣比例
        if (info.commission > 0) {
            // The rate is formatted with DECIMAL_PATTERN and given a percent sign, then put on its
            // own line in a smaller 10f span. A zero or negative commission adds nothing.
            info.commission.let {
                val feeText = context.getString(
                    R.string.yit_auction_bid_succeed_commission,
                    "${PriceFormatter.formatNumber(it, PriceFormatter.DECIMAL_PATTERN)}%"
                )
                builder.appendText("\n")
                builder.appendSpan(
                    SizedTextSpan(feeText, Color.parseColor("#333333"), 10f)
                )
            }
        }

        // build() joins the spans, replacing any earlier tip text.
        binding.statusTipText.text = builder.build()
    }

    fun showDialog(
        context: Context,
        auctionLiveIMDealInfo: AuctionIMDealInfo,
        onDismissListener: DialogInterface.OnDismissListener,
        leftClickListener: View.OnClickListener? = null,
        rightClickListener: View.OnClickListener? = null,
    ) {
        val binding =
            AuctionSkuStatusDialogBinding.inflate(LayoutInflater.from(context))

        // Both labels come from string resources looked up through the right button's context.
        binding.leftButton.text = binding.rightButton.context.getString(R.string.yit_auction_got_it)
        binding.rightButton.text =
            binding.rightButton.context.getString(R.string.yit_auction_view_order)

        // The caller's listener, if any, runs before dismiss(), so it sees the dialog still
        // showing.
        binding.leftButton.setOnClickListener {
            leftClickListener?.onClick(it)
            dismiss()
        }
        binding.rightButton.setOnClickListener {
            rightClickListener?.onClick(it)
            dismiss()
        }

        // The width is fixed at 275dp in pixels. The -2 is WRAP_CONTENT, so the height follows the
        // content.
        setContentView(binding.root, ViewGroup.LayoutParams(DisplayUtils.dp2px(275f), -2))
        // Forwards every dismissal, whether from a button, ON_DESTROY or elsewhere, to the
        // caller's listener.
        setOnDismissListener { onDismissListener.onDismiss(it) }
        // Views are filled before show(), so the dialog appears already populated.
        refreshData(context, binding, auctionLiveIMDealInfo)
        show()
    }
}

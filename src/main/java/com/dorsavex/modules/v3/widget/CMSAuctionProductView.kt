/*
 * Fills one auction product card from AuctionProductData: a thumbnail, a title with a leading
 * badge, a price row colored by auction status, and an action button styled by status. Tapping the
 * card reports a click stat and navigates to the product's h5link, and every bind also reports an
 * exposure stat. Text sizes depend on largeStyle, which enableLargeStyle turns on and nothing
 * turns off, so it must be called before bind. The price row is filled in a Runnable posted to
 * tvAuctionPriceStatus and kept in priceRunnable, so a rebind before it runs cancels the previous
 * product's price update. That Runnable measures the price text and posts a second step that
 * either shrinks fonts and margins when the text wraps or restores the defaults, using the button
 * top margin read from the inflated layout at construction.
 */
package com.dorsavex.modules.v3.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_AuctionProduct
import com.dorsavex.modules.cms.R
import com.dorsavex.modules.cms.databinding.YitCmsV3WidgetAuctionProductBinding
import com.dorsavex.modules.v3.adapter.AuctionProductData
import com.dorsavex.modules.v3.adapter.AuctionTitleLayout
import com.milania.common.image.ImageLoader
import com.milania.utils.DensityUtils
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.TextViewUtils
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.BadgeSpan
import com.milania.common.utils.span.style.SizedTextSpan
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils

class CMSAuctionProductView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToParent is true, so the inflated layout becomes this FrameLayout's child, and every
     * child view is reached through binding.
     */
    private val binding = YitCmsV3WidgetAuctionProductBinding.inflate(LayoutInflater.from(context), this, true)

    /** 大样式：更大的文字和按钮尺寸 */
    private var largeStyle: Boolean = false

    /** Button top margin as inflated from the layout. */
    private val defaultBtnTopMargin = (binding.rtlAuctionBtn.layoutParams as MarginLayoutParams).topMargin

    /** Price runnable posted by the latest bind. */
    private var priceRunnable: Runnable? = null

    init {
        // Default params make the card fill its parent's width and wrap its height when it is
        // added without params; params passed to the parent's addView replace these.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Sizes are read when bind runs and again inside the posted price runnables, so a call after
     * bind only shows up on the next bind.
     */
    fun enableLargeStyle() {
        largeStyle = true
    }

    /**
     * Everything except the price row is set before bind returns; pageName and position are used
     * only for the two stat events.
     */
    fun bind(cmsAuctionProductData: AuctionProductData, pageName: String?, position: Int) {
        val product = cmsAuctionProductData.auctionProduct
        val titleLayout = cmsAuctionProductData.titleLayout

        ImageLoader.loadImage(binding.thumbnail, product.imgUrl)
        bindTitle(titleLayout, product)
        bindProduct(product)
        bindActionButton(product)

        // The listener is on the whole card and replaces the previous one on each bind, so a
        // recycled card always opens the product it currently shows.
        setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickEvent(
                    pageName,
                    "s_h5AuctionThree_2021090607",
                    SAStat.EventMore.build().withVid(cmsAuctionProductData.auctionProduct._vid).withEventPosition(position)
                )
                Navigator.build(product.h5link).navigate(context)
            }
        })
        // Reported on every bind call, so binding the same card again reports a second exposure.
        SAStat.exposeEvent(
            pageName,
            "s_h5AuctionThree_2021090606",
            SAStat.EventMore.build().withVid(cmsAuctionProductData.auctionProduct._vid).withEventPosition(position)
        )
    }

    private fun bindProduct(product: Api_NodeCMS_AuctionProduct) {
        // Builds in one span string the same text the runnable spreads over separate views; it is
        // never shown and is used only to count the lines it would take in tvAuctionPriceStatus.
        fun buildPriceSpans(product: Api_NodeCMS_AuctionProduct, priceSize: Float, unitSize: Float): SpanTextBuilder {
            val spanTextBuilder = SpanTextBuilder()
            val statusSpan = SizedTextSpan(product.statusPriceText)
            statusSpan.setTextSize(if (largeStyle) 11f else 10f)
            spanTextBuilder.append(statusSpan)
            val price = product.price
            if (!price.isNullOrEmpty()) {
                val symbolSpan = SizedTextSpan(" ¥")
                symbolSpan.setTextSize(if (largeStyle) 11f else 10f)
                spanTextBuilder.append(symbolSpan)
                // substringBefore returns the whole string when "万" is absent, so unit == price
                // means no unit; "12.5万" gives spans "12.5" and "万", "800" gives "800" alone, and
                // "1万2" gives "1" and "万", dropping the text after the first "万".
                val unit = price.substringBefore("万")
                if (unit == price) {
                    val priceSpan = SizedTextSpan(unit)
                    priceSpan.setTextSize(priceSize)
                    spanTextBuilder.append(priceSpan)
                } else {
                    val priceSpan = SizedTextSpan(unit)
                    priceSpan.setTextSize(priceSize)
                    spanTextBuilder.append(priceSpan)
                    val unitSpan = SizedTextSpan("万")
                    unitSpan.setTextSize(unitSize)
                    spanTextBuilder.append(unitSpan)
                }
            }
            return spanTextBuilder
        }

        // INVISIBLE keeps their space in the layout until the runnable fills them; with a null or
        // empty price they stay hidden.
        binding.tvPriceSymbol.visibility = View.INVISIBLE
        binding.tvPriceWithoutUnit.visibility = View.INVISIBLE
        binding.tvPriceUnit.visibility = View.INVISIBLE
        // The number and unit sizes here match the restore branch, so the measurement reflects the
        // row at its default size.
        val spans = buildPriceSpans(product, if (largeStyle) 15f else 14f, if (largeStyle) 13f else 12f).build()
        // Removes the runnable the previous bind posted, if it has not run yet, so it cannot
        // overwrite this product's status and price.
        priceRunnable?.let { binding.tvAuctionPriceStatus.removeCallbacks(it) }
        val priceStatusRunnable = object : Runnable {
            override fun run() {
                // The trailing space separates the status text from the price symbol.
                binding.tvAuctionStatus.text = product.statusPriceText + " "
                val price = product.price
                if (!price.isNullOrEmpty()) {
                    binding.tvPriceSymbol.visibility = View.VISIBLE
                    binding.tvPriceSymbol.text = "¥"
                    // Same split as in buildPriceSpans: "12.5万" shows "12.5" plus a "万" view,
                    // "800" shows only the number view.
                    val unit = price.substringBefore("万")
                    if (unit == price) {
                        binding.tvPriceWithoutUnit.visibility = View.VISIBLE
                        binding.tvPriceWithoutUnit.text = unit
                    } else {
                        binding.tvPriceWithoutUnit.visibility = View.VISIBLE
                        binding.tvPriceWithoutUnit.text = unit
                        binding.tvPriceUnit.visibility = View.VISIBLE
                        binding.tvPriceUnit.text = "万"
                    }
                }
                // 价格文字超过一行时缩小字号
                if (spans != null && TextViewUtils.getLineCount(binding.tvAuctionPriceStatus, spans) > 1) {
                    // Taken when the measured spans need more than one line; the resize is posted
                    // again, so it runs after this runnable returns.
                    binding.tvPriceWithoutUnit.post(object : Runnable {
                        override fun run() {
                            // Each size is 2 below its default, 15/14 to 13/12 for the number and
                            // 13/12 to 11/10 for the unit.
                            binding.tvPriceWithoutUnit.setTextSize(if (largeStyle) 13f else 12f)
                            binding.tvPriceUnit.setTextSize(if (largeStyle) 11f else 10f)

                            val priceLayoutParams =
                                binding.tvPriceWithoutUnit.layoutParams as MarginLayoutParams
                            // Both price views get a -1dp bottom margin in the wrapped case.
                            priceLayoutParams.setMargins(
                                priceLayoutParams.leftMargin,
                                priceLayoutParams.topMargin,
                                priceLayoutParams.rightMargin,
                                DensityUtils.dp2px(-1f)
                            )
                            binding.tvPriceWithoutUnit.layoutParams = priceLayoutParams

                            val priceUnitLayoutParams =
                                binding.tvPriceUnit.layoutParams as MarginLayoutParams
                            priceUnitLayoutParams.setMargins(
                                priceUnitLayoutParams.leftMargin,
                                priceUnitLayoutParams.topMargin,
                                priceUnitLayoutParams.rightMargin,
                                DensityUtils.dp2px(-1f)
                            )
                            binding.tvPriceUnit.layoutParams = priceUnitLayoutParams

                            val buttonLayoutParams =
                                binding.rtlAuctionBtn.layoutParams as MarginLayoutParams
                            // The button is pushed 8dp below the price row in the wrapped case.
                            buttonLayoutParams.setMargins(
                                buttonLayoutParams.leftMargin,
                                DensityUtils.dp2px(8f),
                                buttonLayoutParams.rightMargin,
                                buttonLayoutParams.bottomMargin
                            )
                            binding.rtlAuctionBtn.layoutParams = buttonLayoutParams
                        }
                    })
                } else {
                    // Resets everything to defaults, since a recycled card may still carry the
                    // shrunk sizes and margins from an earlier product.
                    binding.tvPriceWithoutUnit.post(object : Runnable {
                        override fun run() {
                            // 恢复
                            binding.tvPriceWithoutUnit.setTextSize(if (largeStyle) 15f else 14f)
                            binding.tvPriceUnit.setTextSize(if (largeStyle) 13f else 12f)

                            val priceWithoutUnitLP =
                                binding.tvPriceWithoutUnit.layoutParams as MarginLayoutParams
                            // In the single-line case the number gets -2dp and the unit -1dp at
                            // the bottom.
                            priceWithoutUnitLP.setMargins(
                                priceWithoutUnitLP.leftMargin,
                                priceWithoutUnitLP.topMargin,
                                priceWithoutUnitLP.rightMargin,
                                DensityUtils.dp2px(-2f)
                            )
                            binding.tvPriceWithoutUnit.layoutParams = priceWithoutUnitLP

                            val priceUnitLP =
                                binding.tvPriceUnit.layoutParams as MarginLayoutParams
                            priceUnitLP.setMargins(
                                priceUnitLP.leftMargin,
                                priceUnitLP.topMargin,
                                priceUnitLP.rightMargin,
                                DensityUtils.dp2px(-1f)
                            )
                            binding.tvPriceUnit.layoutParams = priceUnitLP

                            val buttonLP =
                                binding.rtlAuctionBtn.layoutParams as MarginLayoutParams
                            // defaultBtnTopMargin was read from the inflated layout before any
                            // bind changed it, so this undoes the 8dp set in the wrapped case.
                            buttonLP.setMargins(
                                buttonLP.leftMargin,
                                defaultBtnTopMargin,
                                buttonLP.rightMargin,
                                buttonLP.bottomMargin
                            )
                            binding.rtlAuctionBtn.layoutParams = buttonLP

                            binding.tvPriceWithoutUnit.layoutParams = priceWithoutUnitLP
                        }
                    })
                }
            }
        }
        priceRunnable = priceStatusRunnable
        // Posted to the same view whose removeCallbacks cancels it on the next bind; it runs later
        // on the main thread.
        binding.tvAuctionPriceStatus.post(priceStatusRunnable)

        // Any status other than the two listed, including "FINISHED", uses color_333333.
        val textColorRes = when (product.auctionStatus) {
            "NOT_STARTED" -> R.color.color_58B38E
            "IN_PROCESS" -> R.color.color_C13B38
            else -> R.color.color_333333
        }
        // The color is set at once, while the texts arrive later from the runnable; the text color
        // still applies when they do.
        val color = ContextCompat.getColor(context, textColorRes)
        binding.tvAuctionStatus.setTextColor(color)
        binding.tvPriceSymbol.setTextColor(color)
        binding.tvPriceWithoutUnit.setTextColor(color)
        binding.tvPriceUnit.setTextColor(color)
    }

    private fun bindTitle(titleLayout: AuctionTitleLayout, product: Api_NodeCMS_AuctionProduct) {
        // Two minimum lines when titleLayout reports multi-line, otherwise one.
        binding.tvAuctionSpuTitle.minLines = if (titleLayout.isMultiLine()) 2 else 1
        val spuTitle = product.name
        val spanTextBuilder = buildTitleSpans(spuTitle)
        binding.tvAuctionSpuTitle.text = spanTextBuilder.build()
    }

    /**
     * Public and reads largeStyle, so the title size follows whatever style is set when it is
     * called.
     */
    fun buildTitleSpans(title: String): SpanTextBuilder {
        val color = ContextCompat.getColor(context, R.color.color_333333)
        val spanTextBuilder = SpanTextBuilder()
        // The badge text is the auction string resource, given the white color resource, a 10dp
        // value and color_333333.
        val auctionSpan =
            BadgeSpan(
                context.getString(R.string.auction),
                ContextCompat.getColor(context, R.color.white),
                DensityUtils.dp2px(10f),
                color
            )
        // 2dp corner radius, 2dp vertical padding and 5dp padding on each side.
        auctionSpan.setRadius(DensityUtils.dp2px(2f).toFloat())
        auctionSpan.setVerticalPadding(DensityUtils.dp2px(2f))
        auctionSpan.setLeftPadding(DensityUtils.dp2px(5f))
        auctionSpan.setRightPadding(DensityUtils.dp2px(5f))
        spanTextBuilder.append(auctionSpan)
        // The leading space separates the title from the badge.
        val titleSpan = SizedTextSpan(" $title", color, if (largeStyle) 13f else 12f)
        // Aligns against titleTv, the same TextView that receives this text in bindTitle.
        titleSpan.alignWith(titleTv, Gravity.CENTER)
        spanTextBuilder.append(titleSpan)
        // 白色占位文字
        val lengthLimitedSpan = SizedTextSpan(
            "占位占位占位占位占位占位占位占位占位",
            ContextCompat.getColor(context, R.color.white), if (largeStyle) 13f else 12f
        )
        // The placeholder run follows the title in the white color resource at the title's size.
        lengthLimitedSpan.alignWith(titleTv, Gravity.CENTER)
        spanTextBuilder.append(lengthLimitedSpan)
        return spanTextBuilder
    }

    /**
     * The button's layout params object is changed in place rather than reassigned.
     */
    private fun bindActionButton(product: Api_NodeCMS_AuctionProduct) {
        binding.rtlAuctionBtn.visibility = View.VISIBLE
        val layoutParams = binding.rtlAuctionBtn.layoutParams
        if (largeStyle) {
            // Large style gives a 32dp button with 20/13 text sizes, the normal style 21dp with
            // 18/12.
            layoutParams.height = DisplayUtils.dp2px(32f)
            binding.itvAuctionBtnIcon.setTextSize(20f)
            binding.tvAuctionBtnText.setTextSize(13f)
        } else {
            layoutParams.height = DisplayUtils.dp2px(21f)
            binding.itvAuctionBtnIcon.setTextSize(18f)
            binding.tvAuctionBtnText.setTextSize(12f)
        }
        // The 2dp radius is passed as the last four applyStyle arguments in every branch.
        val rPixel = DensityUtils.dp2px(2f).toFloat()
        // The button text comes from the product, whatever its status.
        binding.tvAuctionBtnText.text = product.statusText
        // Statuses other than these three set no text color or style, so the button keeps those
        // from the previous bind.
        when (product.auctionStatus) {
            "IN_PROCESS" -> {
                binding.tvAuctionBtnText.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.rtlAuctionBtn.applyStyle(
                    ContextCompat.getColor(context, R.color.color_C13B38),
                    0, 0, rPixel, rPixel, rPixel, rPixel
                )
            }
            "FINISHED" -> {
                binding.tvAuctionBtnText.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                // "FINISHED" passes a second color and 1 where the other two statuses pass 0 and
                // 0.
                binding.rtlAuctionBtn.applyStyle(
                    ContextCompat.getColor(context, R.color.white),
                    ContextCompat.getColor(context, R.color.color_999999),
                    1, rPixel, rPixel, rPixel, rPixel
                )
            }
            "NOT_STARTED" -> {
                binding.tvAuctionBtnText.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.rtlAuctionBtn.applyStyle(
                    ContextCompat.getColor(context, R.color.color_58B38E),
                    0, 0, rPixel, rPixel, rPixel, rPixel
                )
            }
        }
        // Only "IN_PROCESS" and "NOT_STARTED" show an icon; any other status removes it from the
        // layout with GONE.
        when (product.auctionStatus) {
            "IN_PROCESS" -> {
                binding.itvAuctionBtnIcon.visibility = VISIBLE
                binding.itvAuctionBtnIcon.text = context.getString(R.string.icon_auction)
            }
            "NOT_STARTED" -> {
                binding.itvAuctionBtnIcon.visibility = VISIBLE
                binding.itvAuctionBtnIcon.text = context.getString(R.string.icon_remind)
            }
            else -> binding.itvAuctionBtnIcon.visibility = GONE
        }
    }

    /**
     * Exposes the title TextView, which buildTitleSpans also uses to align its spans.
     */
    val titleTv: AppCompatTextView
        get() = binding.tvAuctionSpuTitle
}

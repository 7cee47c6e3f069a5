/*
 * Renders one auction product as a card: a thumbnail, a title led by an auction badge, the price
 * split into symbol, number and 万 unit, and a status button. bind is the entry point. It unpacks
 * AuctionProductData, runs the title, price and button helpers, sets the card's click handler and
 * reports an exposure. Both the price colors and the button style are chosen from the
 * auctionStatus string, with IN_PROCESS, FINISHED and NOT_STARTED handled by name. getTitleTv
 * exposes the title view, which buildTitle also uses when building the title.
 */
package com.dorsavex.modules.v3.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_AuctionProduct
import com.dorsavex.modules.cms.R
import com.dorsavex.modules.cms.databinding.YitCmsV3WidgetAuctionProductSingleBinding
import com.dorsavex.modules.v3.adapter.AuctionProductData
import com.dorsavex.modules.v3.adapter.AuctionTitleLayout
import com.milania.common.image.ImageLoader
import com.milania.utils.DensityUtils
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.BadgeSpan
import com.milania.common.utils.span.style.SizedTextSpan
import com.milania.navigator.Navigator

class CMSAuctionProductSingleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr:Int = 0): FrameLayout(context, attrs, defStyleAttr) {

    init {
        // This runs before the binding property below, because Kotlin runs initializers in
        // declaration order.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Inflates the layout and attaches it to this view at construction time.
     */
    private val binding = YitCmsV3WidgetAuctionProductSingleBinding.inflate(LayoutInflater.from(context), this, true)

    @SuppressLint("SetTextI18n")
    private fun bindPrice(product: Api_NodeCMS_AuctionProduct) {
        // All price parts start hidden, so a reused view never keeps an earlier product's price
        // when the new product has none.
        binding.tvPriceSymbol.visibility = View.INVISIBLE
        binding.tvPriceWithoutUnit.visibility = View.INVISIBLE
        binding.tvPriceUnit.visibility = View.INVISIBLE

        // The status label is always set, with a trailing space that separates it from the price.
        binding.tvAuctionStatus.text = "${product.statusPriceText} "
        val price = product.price
        if (price.isNullOrEmpty().not()) {
            binding.tvPriceSymbol.visibility = View.VISIBLE
            binding.tvPriceSymbol.text = "¥"

            // Splits off the 万 unit. "12.5万" gives "12.5" and shows the unit. "8000" has no 万, so
            // substringBefore returns it whole, the comparison finds the two equal and the unit
            // stays hidden.
            val priceWithoutUnit = price.substringBefore("万")
            binding.tvPriceWithoutUnit.visibility = View.VISIBLE
            binding.tvPriceWithoutUnit.text = priceWithoutUnit

            if (priceWithoutUnit != price) {
                binding.tvPriceUnit.visibility = View.VISIBLE
                binding.tvPriceUnit.text = "万"
            }
        }

        // 处理状态的颜色变化
        val color = when (product.auctionStatus) {
            "IN_PROCESS" ->
                // 拍卖中颜色
                R.color.color_C13B38
            "FINISHED" ->
                // 已结束颜色
                R.color.color_333333
            "NOT_STARTED" ->
                // 待开拍颜色
                R.color.color_58B38E
            else ->
                // 默认颜色
                R.color.color_333333
        }.run { ContextCompat.getColor(context, this) }

        // The same status color goes to the label and every price part, including hidden ones, so
        // a part matches the label whenever it becomes visible.
        binding.tvAuctionStatus.setTextColor(color)
        binding.tvPriceSymbol.setTextColor(color)
        binding.tvPriceWithoutUnit.setTextColor(color)
        binding.tvPriceUnit.setTextColor(color)
    }

    fun bind(cmsAuctionProductData: AuctionProductData, pageName: String?, positionInPage: Int) {
        // Destructures the data into the product and the title layout, which decides how many
        // lines the title reserves.
        val (product, titleLayout: AuctionTitleLayout) = cmsAuctionProductData
        ImageLoader.load(binding.thumbnail, product.imgUrl)
        bindTitle(titleLayout, product)
        bindPrice(product)
        bindButton(product)

        // The listener is replaced on each bind, so the captured product, page name and position
        // always come from the latest bind.
        this.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickEvent(
                    pageName,
                    "s_h5AuctionThree_2021090607",
                    SAStat.EventMore.build()
                        .withVid(cmsAuctionProductData.auctionProduct._vid)
                        .withEventPosition(positionInPage)
                )
                Navigator.open(product.h5link).start(context)
            }
        })

        // An exposure is sent on every bind, with the same vid and position as the click event.
        SAStat.exposeEvent(
            pageName,
            "s_h5AuctionThree_2021090606",
            SAStat.EventMore.build()
                .withVid(cmsAuctionProductData.auctionProduct._vid)
                .withEventPosition(positionInPage)

        )
    }

    fun getTitleTv() : AppCompatTextView {
        return binding.tvAuctionSpuTitle
    }

    private fun bindTitle(titleLayout: AuctionTitleLayout, product: Api_NodeCMS_AuctionProduct) {
        // Reserves at least two lines when titleLayout is multi-line, otherwise one. The text
        // itself comes from buildTitle.
        binding.tvAuctionSpuTitle.minLines = if (titleLayout.isMultiLine) 2 else 1

        val name = product.name
        val builder = buildTitle(name)
        binding.tvAuctionSpuTitle.text = builder.build()
    }

    /**
     * Builds the title as a rounded badge holding the auction string, followed by the product name
     * in color_333333 at size 14. It returns the builder, and the caller calls build to get the
     * text.
     */
    fun buildTitle(title: String): SpanTextBuilder {
        val textColor: Int = ContextCompat.getColor(context, R.color.color_333333)
        val builder = SpanTextBuilder()
        val tagSpan = BadgeSpan(context.getString(R.string.auction),
                ContextCompat.getColor(context, R.color.white),
                DensityUtils.dp(12f), textColor)
        tagSpan.setRadius(DensityUtils.dp(2f).toFloat())
        tagSpan.setMarginLeft(DensityUtils.dp(2f).toFloat())
        tagSpan.setPadding(DensityUtils.dp(5f))
        tagSpan.setVerticalPadding(DensityUtils.dp(5f))
        builder.append(tagSpan)

        // The leading space separates the name from the badge.
        val textSpan = SizedTextSpan(" $title", textColor, 14f)
        textSpan.applyTo(getTitleTv(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(textSpan)
        return builder
    }

    private fun bindButton(product: Api_NodeCMS_AuctionProduct) {
        // The button is always shown. Its text comes from statusText, and its colors depend on
        // auctionStatus.
        binding.rtlAuctionBtn.visibility = View.VISIBLE
        val radius = DensityUtils.dp(2f).toFloat()
        binding.tvAuctionBtnText.text = product.statusText
        // IN_PROCESS and NOT_STARTED get white text on a button filled with their status-label
        // color and no border. FINISHED gets a white button with a 1-wide color_999999 border and
        // color_666666 text.
        when (product.auctionStatus) {
            "IN_PROCESS" -> {
                binding.tvAuctionBtnText.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.rtlAuctionBtn.applyStyle(ContextCompat.getColor(context, R.color.color_C13B38), Color.TRANSPARENT, 0,
                        radius, radius, radius, radius)
            }
            "FINISHED" -> {
                binding.tvAuctionBtnText.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                binding.rtlAuctionBtn.applyStyle(ContextCompat.getColor(context, R.color.white), ContextCompat.getColor(context, R.color.color_999999), 1,
                        radius, radius, radius, radius)
            }
            "NOT_STARTED" -> {
                binding.tvAuctionBtnText.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.rtlAuctionBtn.applyStyle(ContextCompat.getColor(context, R.color.color_58B38E), Color.TRANSPARENT, 0,
                        radius, radius, radius, radius)
            }
        }
        // Only IN_PROCESS and NOT_STARTED show an icon, the auction and remind glyphs
        // respectively. Any other status removes the icon with GONE.
        when (product.auctionStatus) {
            "IN_PROCESS" -> {
                binding.itvAuctionBtnIcon.visibility = View.VISIBLE
                binding.itvAuctionBtnIcon.text  = context.getString(R.string.icon_auction)
            }
            "NOT_STARTED" -> {
                binding.itvAuctionBtnIcon.visibility = View.VISIBLE
                binding.itvAuctionBtnIcon.text  = context.getString(R.string.icon_remind)
            }
            else -> {
                binding.itvAuctionBtnIcon.visibility = View.GONE
            }
        }
    }

}

/*
 * Shows one shop product as a full card: image, video badge, title, subtitle, tags, label image,
 * sold count, price and group-buy text. bindData is the entry point; it hides the card when
 * spuInfo is missing and otherwise fills every view, calling configTag to rebuild the tag row.
 * Holders are recycled, so each branch sets its view's visibility and nothing from the previous
 * product stays visible. Binding also reports an exposure event and installs a click handler that
 * reports a click and navigates to the product link.
 */
package com.dorsavex.modules.shop.home.ui.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.m.app.client.api.resp.Api_NodeAMCLIENT_BriefTag
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_ClientShopProduct
import com.dorsavex.modules.shop.R
import com.milania.common.image.ImageLoader
import com.milania.common.utils.CollectionUtils
import com.milania.common.utils.PriceUtils
import com.milania.common.utils.SAStat
import com.milania.common.utils.span.SpanTextBuilder as SpanBuilder
import com.milania.common.utils.span.style.SizedTextSpan as ColoredTextSpan
import com.milania.common.widgets.AutoSwitchLineViewGroup
import com.milania.common.widgets.RectangleTextView
import com.milania.navigator.Navigator
import com.milania.utils.StringUtils as ColorUtils
import com.milania.utils.DensityUtils

class ShopHomeFullProductVH constructor(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Each view reference is looked up once per holder and reused on every later bind.
     */
    private val imageView = itemView.findViewById<ImageView>(R.id.iv_img)
    private val videoIconView = itemView.findViewById<ImageView>(R.id.iv_video_icon)
    private val titleView = itemView.findViewById<TextView>(R.id.tv_title)
    private val tagView = itemView.findViewById<AutoSwitchLineViewGroup>(R.id.tag_view)
    private val saleOutView = itemView.findViewById<TextView>(R.id.tv_sale_out)
    private val priceView = itemView.findViewById<TextView>(R.id.tv_price)
    private val dailyPriceView = itemView.findViewById<TextView>(R.id.tv_daily_price)
    private val descView = itemView.findViewById<TextView>(R.id.tv_desc)
    private val groupBuyDescView = itemView.findViewById<TextView>(R.id.group_buy_desc)
    private val labelView = itemView.findViewById<ImageView>(R.id.iv_label)
    private val saleCountView = itemView.findViewById<TextView>(R.id.tv_buy_count)

    /**
     * Rebuilds the tag row from scratch: old tag views are removed, then one RectangleTextView is
     * inflated per tag, with both fill and stroke set to the tag's parsed color. A null or empty
     * list makes the row INVISIBLE, so it still takes up its space.
     */
    private fun configTag(tags: List<Api_NodeAMCLIENT_BriefTag>?) {
        if (CollectionUtils.isEmpty(tags)) {
            tagView.visibility = View.INVISIBLE
            return
        }
        tagView.visibility = View.VISIBLE
        tagView.removeAllViews()
        tagView.setLineVPadding(DensityUtils.dp2px(3.5f))
        tagView.setLineHPadding(DensityUtils.dp2px(5f))
        // The non-null assertion holds because the empty check above returns when the list is
        // null.
        tags!!
            .forEach {
                val inflate: RectangleTextView = LayoutInflater.from(itemView.context)
                    .inflate(R.layout.yit_shop_home_item_recommend_tag, tagView, false) as RectangleTextView
                inflate.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                inflate.setPadding(DensityUtils.dp2px(2f), DensityUtils.dp2px(1f), DensityUtils.dp2px(2f), DensityUtils.dp2px(1f))
                inflate.text = it.label
                val tagColor = ColorUtils.parseColor(it.color)
                inflate.setSolidColor(tagColor)
                inflate.strokeColor = tagColor
                tagView.addView(inflate)
            }
    }

    fun bindData(product: Api_NodeSEARCH_ClientShopProduct?) {
        // Nothing is bound when the product or its spuInfo is null, so the item is hidden and its
        // click listener cleared.
        if (product?.spuInfo == null) {
            itemView.setOnClickListener(null)
            itemView.visibility = View.INVISIBLE
            return
        }
        // Visibility must be restored here because this holder may have been hidden for an earlier
        // null product.
        itemView.visibility = View.VISIBLE

        // For example, a count of 250 shows that number, 150000 is over 100000 and shows the fixed
        // capped text, and 0 or less hides the view.
        if (product.saleCount > 0) {
            saleCountView.visibility = View.VISIBLE
            if (product.saleCount > 100000) {
                saleCountView.text = "已售10万+件"
            } else {
                saleCountView.text = "已售" + product.saleCount.toString() + "件"
            }
        } else {
            saleCountView.visibility = View.GONE
        }

        val spuCard = product.spuInfo
        ImageLoader.loadImage(imageView, spuCard.thumbnailUrl, R.drawable.ic_loading_default)
        videoIconView.visibility = if (spuCard.hasDetailVideo) View.VISIBLE else View.GONE
        titleView.text = spuCard.title
        descView.text = spuCard.subTitle
        // 配置tag
        configTag(spuCard.tagList)
        // 配置标签图片
        val tagUrl = spuCard.tagIconImageUrl
        // A null or empty URL gives length 0, which hides the label image.
        val tagLen = tagUrl?.length ?: 0
        if (tagLen > 0) {
            labelView.visibility = View.VISIBLE
            ImageLoader.loadImage(labelView, tagUrl)
        } else {
            labelView.visibility = View.GONE
        }
        // 配置售价，日常价
        saleOutView.visibility = if (spuCard.isSaleOut) View.VISIBLE else View.GONE
        val spannableBuilder = SpanBuilder()
        // The currency sign and the amount share this color, which changes when the product is
        // sold out; the sign is drawn at size 14 and the amount at 17.
        val textColor = if (spuCard.isSaleOut) "#999999" else "#C13B38"
        val spannableColor = ColorUtils.parseColor(textColor)
        spannableBuilder.append(ColoredTextSpan("¥", spannableColor, 14f))
        // When the price info is missing, the price is formatted from 0.
        val priceInfo = spuCard.spuPriceInfo?.minPriceInfo
        val saleSpan = ColoredTextSpan(
            PriceUtils.formatPrice(priceInfo?.price ?: 0).toString(),
            ColorUtils.parseColor(textColor), 17f
        )
        spannableBuilder.append(saleSpan)
        priceView.text = spannableBuilder.build()
        // The daily price is shown, struck through, only when it is higher than the sale price.
        // For example, price 8900 with dailyPrice 12900 shows it, while equal prices or a missing
        // dailyPrice (taken as 0) hide it. Assigning the flags replaces any paint flags the view
        // already had.
        if ((priceInfo?.price ?: 0) < (priceInfo?.dailyPrice ?: 0)) {
            dailyPriceView.visibility = View.VISIBLE
            dailyPriceView.getPaint().flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            dailyPriceView.text = "¥" + PriceUtils.formatPrice(priceInfo?.dailyPrice!!).toString()
        } else {
            dailyPriceView.visibility = View.GONE
        }
        // 拼团描述
        if (!TextUtils.isEmpty(spuCard.crowdfundingDesc)) {
            groupBuyDescView.visibility = View.VISIBLE
            groupBuyDescView.text = spuCard.crowdfundingDesc
        } else if (!TextUtils.isEmpty(spuCard.groupBuyDesc)) {
            groupBuyDescView.visibility = View.VISIBLE
            groupBuyDescView.text = spuCard.groupBuyDesc
        } else {
            groupBuyDescView.visibility = View.INVISIBLE
        }
        // 神策埋点
        SAStat.exposeView(itemView, "e_69202102041523",
            SAStat.EventMore.build(product.trackingEventMore)
                .putKv("position", layoutPosition.toString())
        )
        // The handler reads layoutPosition at click time, so the click event reports the item's
        // current position, while the exposure above used the position at bind time.
        itemView.setOnClickListener { v: View? ->
            SAStat.clickView(v!!, "e_69202102041524",
                SAStat.EventMore.build(product.trackingEventMore)
                    .putKv("position", layoutPosition.toString())
            )
            Navigator.build(spuCard.linkUrl).navigate(itemView.context)
        }
    }
}

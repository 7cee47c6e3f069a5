/*
 * Fills a product card from one product summary: thumbnail, highlighted title, a two-size price,
 * an optional struck-through daily price, tags, and a click that logs an event before navigating
 * to the product link. A product counts as sold out when it is off sale or its stock is zero or
 * less. In that state the card shows the badge, uses the grey colour resource for the price and
 * hides the daily price. Missing price info anywhere along the chain is treated as 0.
 */
package com.dorsavex.module.live.channel.ui.holder

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_SpuSimpleInfo
import com.dorsavex.modules.yit_live.R
import com.milania.common.image.ImageLoader
import com.milania.common.image.TextHighlighter
import com.milania.common.utils.CollectionUtils
import com.milania.common.utils.TrackUtils as EventTracker
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.SAStat
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.SizedTextSpan
import com.milania.common.widgets.ScaleImageView
import com.milania.common.widgets.TagView
import com.milania.navigator.Navigator

class LiveChannelProductVH(view: View) : RecyclerView.ViewHolder(view) {
    private val thumbImage: ScaleImageView = itemView.findViewById(R.id.iv_yit_special_item_thumb)
    private val titleView: TextView = itemView.findViewById(R.id.tv_yit_special_item_title)
    private val soldOutTv: TextView = itemView.findViewById(R.id.tv_product_triple_item_product_image)
    private val priceView: TextView = itemView.findViewById(R.id.live_channel_price)
    private val dailyPriceView: TextView = itemView.findViewById(R.id.live_channel_tv_underline_price)
    private val tagView: TagView = itemView.findViewById(R.id.tag_video_live_product_tag)

    init {
        //设置文本删除线
        var paint = dailyPriceView.paint
        // The assignment replaces all paint flags, leaving strike-through plus anti-aliasing; it
        // is done once here because binds never change it.
        paint.flags = (Paint.STRIKE_THRU_TEXT_FLAG.or(Paint.ANTI_ALIAS_FLAG))
    }

    fun bind(productSimpleInfo: Api_NodePRODUCT_SpuSimpleInfo?) {
        // A null product returns before touching any view, so a recycled card keeps whatever the
        // previous bind showed.
        val productSimpleInfo = productSimpleInfo ?: return
        // 设置商品图
        ImageLoader.loadImage(thumbImage, productSimpleInfo.thumbnailUrl)

        // 设置商品标题
        TextHighlighter.setTitleText(titleView, productSimpleInfo.title, productSimpleInfo.hasDetailVideo)

        //设置 - 售罄相关
        if (!productSimpleInfo.onSale || productSimpleInfo.stock <= 0) {
            // 售罄标签
            soldOutTv.visibility = View.VISIBLE
            // 价格
            val builder = SpanTextBuilder()
            builder.append(SizedTextSpan("¥", ContextCompat.getColor(itemView.context, R.color.color_999999), 12f))
            builder.append(SizedTextSpan(PriceFormatter.format(productSimpleInfo.spuPriceInfo?.minPriceInfo?.price
                    ?: 0).toString(), ContextCompat.getColor(itemView.context, R.color.color_999999), 15f))
            priceView.text = builder.build()
            dailyPriceView.visibility = View.GONE
        } else {
            soldOutTv.visibility = View.GONE
            // 价格
            val builder = SpanTextBuilder()
            builder.append(SizedTextSpan("¥", ContextCompat.getColor(itemView.context, R.color.color_c13b38), 12f))
            builder.append(SizedTextSpan(PriceFormatter.format(productSimpleInfo.spuPriceInfo?.minPriceInfo?.price
                    ?: 0).toString(), ContextCompat.getColor(itemView.context, R.color.color_c13b38), 15f))
            priceView.text = builder.build()
            // The daily price is offered only when it is above the selling price; with no price
            // info both sides are 0 and it stays hidden.
            if ((productSimpleInfo.spuPriceInfo?.minPriceInfo?.price ?: 0) < (productSimpleInfo.spuPriceInfo?.minPriceInfo?.dailyPrice ?: 0)) {
                // The length counts the ¥ sign: a formatted price of 99.5 gives ¥99.5, five
                // characters, so the daily price shows, while 1299.50 gives eight and hides it.
                if (priceView.text.length <= 6) {
                    dailyPriceView.text = "¥" + PriceFormatter.format(productSimpleInfo.spuPriceInfo?.minPriceInfo?.dailyPrice
                            ?: 0)
                    dailyPriceView.visibility = View.VISIBLE
                } else {
                    dailyPriceView.visibility = View.GONE
                }
            } else {
                dailyPriceView.visibility = View.GONE
            }
        }
        //设置 - 标签
        if (CollectionUtils.isEmpty(productSimpleInfo.tagList)) {
            tagView.visibility = View.GONE
        } else {
            tagView.visibility = View.VISIBLE
            // The flag passed is the exact negation of the sold-out test above.
            tagView.setNodeTags(productSimpleInfo.tagList, productSimpleInfo.onSale && productSimpleInfo.stock > 0)
        }
        // 点击商品跳转
        itemView.setOnClickListener {
            // 埋点
            EventTracker.trackEvent("live_channel_leave", SAStat.EventMore.build("target", "product"))
            // The listener is set anew on each bind and captures this product, so the link follows
            // the card's latest data.
            Navigator.navigate(itemView.context, productSimpleInfo.linkUrl)
        }
    }
}

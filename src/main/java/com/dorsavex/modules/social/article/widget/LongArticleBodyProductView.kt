/*
 * Shows one product card in a long article, with thumbnail, title, tags, price and a sold-out
 * marker, and opens the product link when tapped. bind stores the product, post id and user id
 * that the click handler later reports. It also derives one on-sale flag that drives both the
 * sold-out marker and the tag styling.
 */
package com.dorsavex.modules.social.article.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_SpuSimpleInfo
import com.dorsavex.module.social.R
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SAStat
import com.milania.common.widgets.SquareRoundedImageView
import com.milania.common.widgets.TagView
import com.milania.common.widgets.YitPriceView
import com.milania.navigator.Navigator

class LongArticleBodyProductView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0):
    RelativeLayout(context, attributeSet, defStyleAttr) {

    private lateinit var thumbView: SquareRoundedImageView
    private lateinit var outView: ImageView
    private lateinit var titleView: TextView
    private lateinit var tagView: TagView
    private lateinit var priceView: YitPriceView

    private var spuInfo: Api_NodePRODUCT_SpuSimpleInfo? = null
    /**
     * These defaults are used in the click event until bind runs, and a null userId is sent as the
     * text null.
     */
    private var postId = ""
    private var userId: Long? = 0

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.drawable.yit_social_long_article_body_card_bg)
        LayoutInflater.from(context).inflate(R.layout.wgt_social_long_article_body_product, this, true)

        thumbView = findViewById(R.id.iv_article_body_product_thumb)
        outView = findViewById(R.id.iv_article_body_product_out)
        titleView = findViewById(R.id.tv_article_body_product_title)
        tagView = findViewById(R.id.wgt_article_body_product_tag)
        priceView = findViewById(R.id.wgt_article_body_product_price)

        val buyView = findViewById<ImageView>(R.id.iv_article_body_product_buy)

        setOnClickListener{
            // isEmpty is true for a null or empty link, so a tap before bind, or on a product with
            // no link, records nothing and does not navigate.
            if (!TextUtils.isEmpty(spuInfo?.linkUrl)) {
                SAStat.clickView(it, "e_60074", SAStat.EventMore.build()
                    .putKv("community_spu_id", spuInfo!!.spuId.toString())
                    .putKv("content_id", postId)
                    .putKv("user_id", userId.toString()))
                Navigator.of(spuInfo!!.linkUrl).navigate(context)
            }
        }
    }

    fun bind(info: Api_NodePRODUCT_SpuSimpleInfo, postId: String, userId: Long?) {
        spuInfo = info
        this.postId = postId
        this.userId = userId

        // A product counts as on sale only when it is flagged so and in stock. With onSale true
        // and stock 0 the sold-out marker still shows, and the tags receive false.
        val onSale = info.onSale && info.stock > 0
        ImageLoader.load(thumbView, info.thumbnailUrl)

        if (onSale) {
            outView.visibility = View.INVISIBLE
        } else {
            outView.visibility = View.VISIBLE
        }

        titleView.text = info.title
        tagView.setNodeTags(info.tagList, onSale)
        priceView.bind(info)
    }

}

/*
 * Fills a vertical card for one live video: a cover with an aspect ratio taken from the cover
 * size, a fixed live label, the viewer count, an optional related-product strip, the title, the
 * author avatar, a verified badge and the author name. init inflates the layout straight into this
 * LinearLayout and caches every child view. bind only writes into those cached views, so it can be
 * called again for another item. Each part of bind sets both the shown and the hidden state, so a
 * reused card does not keep data from a previous item.
 */
package com.milania.common.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_LiveVideo
import com.milania.common.R
import com.milania.common.image.ImageLoader
import com.milania.common.utils.PriceFormatter
import com.milania.utils.StringUtils

class SocialLiveCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val coverImageView: ScaleImageView
    private val playingIcon: ImageView
    private val liveStatusText: TextView
    private val viewerCountText: TextView

    private val productLayout: LinearLayout
    private val productThumb: ImageView
    private val productTitle: TextView
    private val productPrice: TextView

    private val titleText: TextView

    private val authorAvatar: RoundImageView
    private val authorVerifiedIcon: ImageView
    private val authorName: TextView

    init {
        layoutParams = ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        // attachToRoot is true, so the inflated children become direct children of this card and
        // the findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.wgt_social_live_card, this, true)

        coverImageView = findViewById(R.id.iv_social_live_card_cover)

        playingIcon = findViewById(R.id.iv_social_live_card_tip_icon)
        liveStatusText = findViewById(R.id.tv_social_live_card_tip_title)
        viewerCountText = findViewById(R.id.tv_social_live_card_tip_desc)

        productLayout = findViewById(R.id.ll_social_live_card_product)
        productThumb = findViewById(R.id.iv_social_live_card_product_thumb)
        productTitle = findViewById(R.id.tv_social_live_card_product_title)
        productPrice = findViewById(R.id.tv_social_live_card_product_price)

        titleText = findViewById(R.id.tv_social_live_card_title)

        authorAvatar = findViewById(R.id.iv_social_live_card_author_header)
        authorVerifiedIcon = findViewById(R.id.iv_social_live_card_author_v)
        authorName = findViewById(R.id.tv_social_live_card_author_name)
    }

    @SuppressLint("SetTextI18n")
    fun bind(liveVideo: Api_NodeSOCIAL_LiveVideo) {

        coverImageView.apply {
            val coverWidth = liveVideo.coverImage?.width
            val coverHeight = liveVideo.coverImage?.height
            // The ratio is height over width, used only when both are positive; 800 wide by 600
            // high gives 0.75. Otherwise a fixed ratio is used so the cover still gets a height.
            if (coverWidth != null && coverWidth > 0 && coverHeight != null && coverHeight > 0) {
                applyScale(coverHeight * 1.0f / coverWidth)
            } else {
                applyScale(1.333f)
            }
            ImageLoader.loadImage(this, liveVideo.coverImage?.url, R.drawable.ic_loading_default)
        }

        playingIcon.apply {
            ImageLoader.loadResource(this, R.drawable.ic_social_live_playing)
        }

        liveStatusText.apply {
            text = "直播中"
        }

        viewerCountText.apply {
            // A missing viewer count leaves the text empty; 120 becomes "120 观看".
            text = liveVideo.liveVideoInfo?.viewerNums?.let { "$it 观看" } ?: ""
        }

        liveVideo.relatedProducts.run {
            if (StringUtils.isEmpty(this)) {
                productLayout.visibility = View.GONE
            } else {
                productLayout.visibility = View.VISIBLE
                // 取大于0的最低价
                var price = 0
                // Keeps the lowest positive minimum price and skips zero or missing ones. Prices
                // 0, 3990 and 2590 give 2590; if none is positive, the price stays 0 and is still
                // shown.
                this.forEach {
                    val priceTemp = it.spuPriceInfo?.minPriceInfo?.price ?: 0
                    // The !! chain is reached only when priceTemp > 0, which needs spuPriceInfo
                    // and minPriceInfo to be non-null.
                    if (priceTemp > 0 && (price == 0 || price > it.spuPriceInfo!!.minPriceInfo!!.price)) {
                        price = it.spuPriceInfo!!.minPriceInfo!!.price
                    }
                }
                // The thumbnail always comes from the first product, even when the lowest price
                // belongs to another product.
                ImageLoader.loadImage(productThumb, liveVideo.relatedProducts[0].thumbnailUrl, R.drawable.ic_loading_default)
                if (liveVideo.relatedProducts.size == 1) {
                    productTitle.text = liveVideo.relatedProducts[0].title
                    productPrice.text = "¥" + PriceFormatter.format(price)
                } else {
                    // With several products the title shows the count and the price gets a 起
                    // suffix.
                    productTitle.text = "等${liveVideo.relatedProducts.size}件好物"
                    productPrice.text = "¥" + PriceFormatter.format(price) + "起"
                }
            }
        }

        titleText.text = liveVideo.titleInfo?.title

        ImageLoader.loadImage(authorAvatar, liveVideo.userInfo?.avatar, R.mipmap.img_userdef)

        // Only the two VIP strings show a badge; any other value, including a null user or type,
        // hides it.
        when (liveVideo.userInfo?.userVipType) {
            "BLUE_VIP" -> {
                authorVerifiedIcon.apply {
                    visibility = View.VISIBLE
                    setImageResource(R.drawable.icon_social_blue_v)
                }
            }
            "RED_VIP" -> {
                authorVerifiedIcon.apply {
                    visibility = View.VISIBLE
                    setImageResource(R.drawable.icon_social_red_v)
                }
            }
            else -> {
                authorVerifiedIcon.apply {
                    visibility = View.GONE
                }
            }
        }

        authorName.apply {
            text = liveVideo.userInfo?.nickname
        }
    }
}

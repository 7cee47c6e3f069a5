/*
 * Feed card for one art item. bindArt reports an exposure event, sizes the image from its aspect
 * ratio, fills the title, attribute and supplier texts, and sets a click handler. The click
 * reports a click event and then navigates to the entry's page link. Both events share one
 * eventMore object, which carries the item's vid, the position and an optional sort label from the
 * view model.
 */
package com.dorsavex.auction.modules.channel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionViewAuctionProductFeedArtBinding
import com.dorsavex.auction.modules.channel.viewmodel.AuctionChannelViewModel
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONPRODUCTSEARCH_BriefArtChannelEntry
import com.milania.common.image.ImageLoader
import com.milania.common.utils.CollectionUtils
import com.milania.common.utils.SAStat
import com.milania.navigator.Navigator

/**
 * 艺术品频道卡片
 */
class AuctionProductFeedArtView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding: YitAuctionViewAuctionProductFeedArtBinding

    init {
        setBackgroundResource(R.drawable.bg_auction_product_feed_art_small)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        val view =
            LayoutInflater.from(context).inflate(R.layout.yit_auction_view_auction_product_feed_art, this)
        // inflate with a non-null root attaches the layout and returns this view, so the binding
        // wraps this card.
        binding = YitAuctionViewAuctionProductFeedArtBinding.bind(view)

        binding.ivAuctionProductFeedArtImage.setShowRim(false)
    }

    fun bindArt(
        model: AuctionChannelViewModel?,
        dataout: Api_NodeAUCTIONPRODUCTSEARCH_BriefArtChannelEntry,
        position: Int
    ) {
        val info = dataout.artSpuInfo
        // Built once per bind and captured by the click listener, so the exposure and click events
        // carry the same keys.
        val eventMore = SAStat.EventMore.build().withVid(info._vid)
            .withEventPosition(position)
        val sortTypeBuryText = model?.sortTypeBuryText
        // The sort label is added only when the model is present and the label is non-empty.
        if (!sortTypeBuryText.isNullOrEmpty()) {
            eventMore.putKv("event_text_label", sortTypeBuryText)
        }
        SAStat.exposeView(this, "e_2022012610344442", eventMore)
        // 拍品图片&比例
        if (CollectionUtils.isEmpty(info.carouselImageList)) {
            // 1f * forces float division. The ratio is height over width, clamped to 0.56..1.78:
            // 400x1200 gives 3.0, which becomes 1.78; 1200x400 gives 0.33, which becomes 0.56;
            // 800x800 stays at 1.
            val ratio = 1f * info.carouselImage.height / info.carouselImage.width
            binding.ivAuctionProductFeedArtImage.setScale(
                    when {
                        ratio < 0.56f -> 0.56f
                        ratio > 1.78f -> 1.78f
                        else -> ratio
                    }
            )
            ImageLoader.displayScaledImage(
                binding.ivAuctionProductFeedArtImage,
                info.carouselImage.url
            )
        } else {
            // Same clamp as the single-image branch, applied to the first carousel image.
            val ratio = 1f * info.carouselImageList[0].height / info.carouselImageList[0].width
            binding.ivAuctionProductFeedArtImage.setScale(
                when {
                    ratio < 0.56f -> 0.56f
                    ratio > 1.78f -> 1.78f
                    else -> ratio
                }
            )
            ImageLoader.displayScaledImage(
                binding.ivAuctionProductFeedArtImage,
                info.carouselImageList[0].url
            )
        }

        // 标题
        binding.tvAuctionProductFeedArtTitle.text = info.artRenderName
        // 介绍文字
        binding.tvAuctionProductFeedArtAtt.text = info.productAttributesStr
        // 供应商文字
        binding.tvAuctionProductFeedArtSupplier.text = info.supplierName

        // Replaced on every bind, so the click always uses the latest entry's link and event data.
        setOnClickListener {
            SAStat.clickView(this,  "e_2022012610475824", eventMore)
            Navigator.navigate(context, dataout.pageLink)
        }
    }

}

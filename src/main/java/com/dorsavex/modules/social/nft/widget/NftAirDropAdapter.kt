/*
 * Fills each airdrop NFT list item with a thumbnail, an optional rarity icon and a title, and
 * sizes each of them from the item's media and icon dimensions. The layout depends on the item
 * count. A single item fills a fixed square box. With several items, each thumbnail uses a smaller
 * box with a floor on its short edge, and padding that depends on the item's position. Thumbnail
 * sizing runs before the title code, because in lists the title width is copied from the
 * thumbnail's layout width.
 */
package com.dorsavex.modules.social.nft.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_NftBriefInfo
import com.dorsavex.module.social.R
import com.milania.common.adapter.RecyclerSingleAdapter
import com.milania.common.adapter.holder.RecyclerHolder
import com.milania.common.theme.Dimens
import com.milania.common.image.ImageLoader
import com.milania.utils.DisplayUtils

class NftAirDropAdapter(ctx: Context) : RecyclerSingleAdapter<Api_NodeNFT_NftBriefInfo>(ctx) {

    /**
     * Side of the square box used when the list holds exactly one item; the thumbnail's longer
     * edge is set to this size.
     */
    private val singleItemSize = DisplayUtils.dp2px(278f)
    /**
     * Longer-edge size for thumbnails when the list holds several items; minThumbSize below sets a
     * floor for the shorter edge.
     */
    private val thumbSize = DisplayUtils.dp2px(248f)
    private val minThumbSize = DisplayUtils.dp2px(186f)

    override fun createItemView(viewGroup: ViewGroup, i: Int): View {
        return layoutInflater.inflate(R.layout.wgt_ntf_collection_air_drop_item, viewGroup, false)
    }

    override fun onBindViewHolder(viewHolder: RecyclerHolder, i: Int) {
        val ll_content = viewHolder.findView<LinearLayout>(R.id.ll_ntf_collection_air_drop_item_content)
        val fl_thumb = viewHolder.findView<FrameLayout>(R.id.fl_ntf_collection_air_drop_item_thumb)
        val iv_thumb = viewHolder.findView<ImageView>(R.id.iv_ntf_collection_air_drop_item_thumb)
        val iv_level = viewHolder.findView<ImageView>(R.id.iv_ntf_collection_air_drop_item_level)
        val tv_label = viewHolder.findView<TextView>(R.id.tv_ntf_collection_air_drop_item_label)

        val nftInfo = itemData[i]

        if (itemCount == 1) { //奖池就一个商品时候
            val thumbLP = iv_thumb.layoutParams as ViewGroup.MarginLayoutParams
            val thumbFlLP = fl_thumb.layoutParams as ViewGroup.MarginLayoutParams
            if ((nftInfo.mediaInfo?.width ?: 0) > 0 && (nftInfo.mediaInfo?.height ?: 0) > 0) {
                val width = nftInfo.mediaInfo?.width ?: 0
                val height = nftInfo.mediaInfo?.height ?: 0
                if (width > height) {
                    //宽图片期
                    thumbLP.width = singleItemSize
                    // The height keeps the media's aspect ratio. For 1000x500 media it becomes
                    // half of singleItemSize and marginH a quarter, which centres the image
                    // vertically in a singleItemSize square.
                    thumbLP.height = (singleItemSize * 1.0f * height / width).toInt()
                    val marginH = (singleItemSize - thumbLP.height) / 2
                    thumbFlLP.topMargin = marginH
                    thumbFlLP.bottomMargin = marginH
                } else {
                    //正方形跟窄图片
                    thumbLP.height = singleItemSize
                    // Tall or square media fill the height and shrink the width by the ratio. The
                    // frame margins are reset to 0 because holders are reused and may still carry
                    // margins from a wide item.
                    thumbLP.width = (singleItemSize * 1.0f * width / height).toInt()
                    thumbFlLP.topMargin = 0
                    thumbFlLP.bottomMargin = 0
                }
            } else {
                // Missing or non-positive media dimensions fall back to a full square box.
                thumbLP.height = singleItemSize
                thumbLP.width = singleItemSize

                thumbFlLP.topMargin = 0
                thumbFlLP.bottomMargin = 0
            }

            // Layout params are assigned back so the size and margin changes take effect on the
            // views.
            iv_thumb.layoutParams = thumbLP
            fl_thumb.layoutParams = thumbFlLP

        } else {

            // The first and last items get edge padding on their outer side, and every other side
            // gets gap padding.
            if (i == 0) {
                ll_content.setPadding(Dimens.itemEdgePadding, 0, Dimens.itemGapPadding, 0)
            } else if (i == itemCount - 1) {
                ll_content.setPadding(Dimens.itemGapPadding, 0, Dimens.itemEdgePadding, 0)
            } else {
                ll_content.setPadding(Dimens.itemGapPadding, 0, Dimens.itemGapPadding, 0)
            }

            val thumbLP = iv_thumb.layoutParams as ViewGroup.MarginLayoutParams
            val thumbFlLP = fl_thumb.layoutParams as ViewGroup.MarginLayoutParams
            if ((nftInfo.mediaInfo?.width ?: 0) > 0 && (nftInfo.mediaInfo?.height ?: 0) > 0) {
                val width = nftInfo.mediaInfo?.width ?: 0
                val height = nftInfo.mediaInfo?.height ?: 0
                if (width > height) {
                    //宽图片期
                    thumbLP.width = thumbSize
                    thumbLP.height = (thumbSize * 1.0f * height / width).toInt()
                    // Very wide media are stretched taller than their ratio by this floor. Then
                    // marginH shrinks: with 248 and 186 (in dp terms), each margin is 31 plus
                    // thumbVerticalMargin, so the frame's content height plus the two marginH
                    // values equals the full box.
                    if(thumbLP.height < minThumbSize) {
                        thumbLP.height = minThumbSize
                    }

                    val marginH = (thumbLP.width - thumbLP.height) / 2
                    thumbFlLP.topMargin = marginH + Dimens.thumbVerticalMargin
                    thumbFlLP.bottomMargin = marginH + Dimens.thumbVerticalMargin
                } else {
                    //正方形跟窄图片
                    thumbLP.height = thumbSize
                    thumbLP.width = (thumbSize * 1.0f * width / height).toInt()
                    // Very narrow media are widened to the floor, so the title, which copies this
                    // width, never gets narrower than minThumbSize.
                    if (thumbLP.width < minThumbSize) {
                        thumbLP.width = minThumbSize
                    }

                    thumbFlLP.topMargin = Dimens.thumbVerticalMargin
                    thumbFlLP.bottomMargin = Dimens.thumbVerticalMargin
                }
            } else {
                thumbLP.height = thumbSize
                thumbLP.width = thumbSize

                thumbFlLP.topMargin = Dimens.thumbVerticalMargin
                thumbFlLP.bottomMargin = Dimens.thumbVerticalMargin
            }

            iv_thumb.layoutParams = thumbLP
            fl_thumb.layoutParams = thumbFlLP
        }


        //图片
        ImageLoader.load(iv_thumb, nftInfo.mediaInfo?.previewImageUrl, R.drawable.yit_social_ntf_blind_box_hold)

        //图标
        val level = nftInfo.rarityLevelInfo
        // The icon is shown only when the rarity info has a non-empty url. INVISIBLE, rather than
        // GONE, keeps its space in the layout.
        if(!level?.url.isNullOrEmpty()) {
            iv_level.visibility = View.VISIBLE

            val iconLP = iv_level.layoutParams
            val imageWidth = level?.width ?: 0
            val imageHeight = level?.height ?: 0
            if(imageWidth > 0 && imageHeight > 0) {
                // Square icons get a fixed square size. Other icons keep a fixed height and scale
                // their width, so a 60x20 icon is three times levelIconHeight wide.
                if(imageWidth == imageHeight) {// 1：1的图标
                    iconLP.height = Dimens.levelIconSquareSize
                    iconLP.width = Dimens.levelIconSquareSize
                } else {
                    val fixHeight = Dimens.levelIconHeight
                    iconLP.height = fixHeight
                    iconLP.width = (fixHeight * 1.0f * imageWidth / imageHeight).toInt()
                }

            } else {// 宽度不确定
                // When the icon dimensions are unknown, the height is picked by rarityLevel, and
                // WRAP_CONTENT with adjustViewBounds lets the loaded image set the width from its
                // own ratio.
                if("BLIND_BOX" == level?.rarityLevel) {
                    iconLP.height = Dimens.levelIconHeight
                } else {
                    iconLP.height = Dimens.levelIconSquareSize
                }
                iconLP.width = ViewGroup.LayoutParams.WRAP_CONTENT
                iv_level.adjustViewBounds = true
            }


            iv_level.layoutParams = iconLP

            ImageLoader.load(iv_level, level?.url, R.drawable.yit_social_ntf_blind_box_hold)
        } else {
            iv_level.visibility = View.INVISIBLE
        }

        //标题
        if(itemCount == 1) {
            // A lone item's title spans the full single box; in lists it matches the thumbnail
            // width set above.
            val lp = tv_label.layoutParams
            lp.width = singleItemSize
            tv_label.layoutParams = lp
        } else {
            val lp = tv_label.layoutParams
            lp.width = iv_thumb.layoutParams.width
            tv_label.layoutParams = lp
        }
        tv_label.text = nftInfo.nftName
    }
}

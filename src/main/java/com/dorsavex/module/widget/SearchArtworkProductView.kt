/*
 * Card view for one artwork product in search results, offering a staged layout and a vertical
 * two-column layout. initViews must run once before bind: it inflates the chosen layout, fills the
 * lateinit view fields and records the staged flag that bind checks later. bind fills the title,
 * subtitles, first tag, sold-out badge and up to seven SKU thumbnails from an EArtCard, and hands
 * the cover to the VideoPlayAgent. It also sets a click handler that notifies the caller and then
 * navigates to the card's link.
 */
package com.dorsavex.module.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeAMCLIENT_BriefTag
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_EArtCard
import com.dorsavex.module.craftman.R
import com.milania.common.image.ImageLoader
import com.milania.common.helper.TextFormatter
import com.milania.common.modules.recommend.video.VideoPlayAgent
import com.milania.common.modules.recommend.video.YtVideoInListView
import com.milania.common.utils.ImageUrlUtils
import com.milania.common.utils.SafeClickListener
import com.milania.common.widgets.RectangleTextView
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils

class SearchArtworkProductView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set by initViews; bind adjusts bottom margins only when this is false.
     */
    private var staged = false
    private lateinit var livProdcutCover: YtVideoInListView
    private lateinit var tvSoldOut: TextView
    private lateinit var llSkuThumbs: LinearLayout
    private lateinit var tvProductTitle: TextView
    private lateinit var tvProductSubTitle1: TextView
    private lateinit var tvProductSubTitle2: TextView
    private lateinit var tvProductTag: RectangleTextView
    /**
     * Calling bind before this throws, because the lateinit views are still unset.
     */
    fun initViews(isStaged: Boolean) {
        val contentView: View =
            if (isStaged) LayoutInflater.from(context)
                .inflate(R.layout.yit_search_layout_artwork_product_staged, this, false) else LayoutInflater.from(
                context
            )
                .inflate(R.layout.yit_search_layout_artwork_product_vertical, this, false)
        addView(contentView)
        livProdcutCover = contentView.findViewById(R.id.liv_search_single_product_pic)
        tvSoldOut = contentView.findViewById(R.id.tv_product_sold_out)
        llSkuThumbs = contentView.findViewById(R.id.ll_skuThumbs)
        tvProductTitle = contentView.findViewById(R.id.tv_artwork_product_title)
        tvProductSubTitle1 = contentView.findViewById(R.id.tv_artwork_product_subtitle1)
        tvProductSubTitle2 = contentView.findViewById(R.id.tv_artwork_product_subtitle2)
        tvProductTag = contentView.findViewById(R.id.rtv_artwork_product_tag)
        if (!isStaged) {
            val flImgContainer =
                contentView.findViewById<FrameLayout>(R.id.fl_img_container)
            // Half the screen width after 55dp of spacing. On a 1080px-wide screen at 3px per dp
            // this gives (1080 - 165) / 2 = 457px per card.
            flImgContainer.layoutParams.width =
                (DisplayUtils.getDisplayWidth() - DisplayUtils.dpToPx(55f)) / 2
            val layoutParams =
                flImgContainer.layoutParams as LinearLayout.LayoutParams
            layoutParams.bottomMargin = DisplayUtils.dpToPx(0.5f)
        }
        staged = isStaged
    }

    fun bind(
        data: Api_NodeUSERREC_EArtCard?,
        position: Int,
        videoPlayAgent: VideoPlayAgent,
        onClickListener: OnClickListener?
    ) {
        // A null card hides the whole view rather than leaving content from an earlier bind
        // visible.
        if (data == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // The cover image is requested at half scale and bound together with the list position.
        videoPlayAgent.bindVideo(
            livProdcutCover,
            data.videoUrl,
            ImageUrlUtils.scale(data.imageUrl, 0.5f),
            position
        )
        TextFormatter.setTitle(tvProductTitle, data.text1, data.hasDetailVideo)
        if (data.text2.isNullOrEmpty()) {
            tvProductSubTitle1.visibility = View.GONE
        } else {
            tvProductSubTitle1.visibility = View.VISIBLE
            tvProductSubTitle1.text = data.text2
        }
        if (data.text3.isNullOrEmpty()) {
            tvProductSubTitle2.visibility = View.GONE
        } else {
            tvProductSubTitle2.visibility = View.VISIBLE
            tvProductSubTitle2.text = data.text3
        }
        // Cleared first so that a card without tags does not keep the previous card's label. Only
        // the first tag is shown, and a null first entry leaves the text empty.
        tvProductTag.text = ""
        if (data.tagList != null && data.tagList.isNotEmpty()) {
            val tag: Api_NodeAMCLIENT_BriefTag? = data.tagList[0]
            tag?.let { tvProductTag.text = it.label }
        }
        // In the vertical layout, a 0.5dp bottom margin moves between the cover and the sold-out
        // badge. On sale, the cover gets 0.5dp and the hidden badge gets 0. When off sale or at
        // stock 0, the badge gets 0.5dp and the cover gets 0.
        if (data.onSale && data.stock > 0) {
            tvSoldOut.visibility = View.GONE
            if (!staged) {
                var params = tvSoldOut.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(
                    params.leftMargin,
                    params.topMargin,
                    params.rightMargin,
                    DisplayUtils.dpToPx(0f)
                )
                tvSoldOut.layoutParams = params
                params = livProdcutCover.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(
                    params.leftMargin,
                    params.topMargin,
                    params.rightMargin,
                    DisplayUtils.dpToPx(0.5f)
                )
                livProdcutCover.layoutParams = params
            }
        } else {
            tvSoldOut.visibility = View.VISIBLE
            if (!staged) {
                var params = tvSoldOut.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(
                    params.leftMargin,
                    params.topMargin,
                    params.rightMargin,
                    DisplayUtils.dpToPx(0.5f)
                )
                tvSoldOut.layoutParams = params
                params = livProdcutCover.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(
                    params.leftMargin,
                    params.topMargin,
                    params.rightMargin,
                    DisplayUtils.dpToPx(0f)
                )
                livProdcutCover.layoutParams = params
            }
        }
        // The strip is hidden when the list is null, empty, or holds only nulls.
        if (data.skuThumbnailList == null || data.skuThumbnailList.isEmpty() || data.skuThumbnailList.filterNotNull().isEmpty()) {
            llSkuThumbs.visibility = View.GONE
        } else {
            llSkuThumbs.visibility = View.VISIBLE
            // At most seven slots; the last one shows "more" when there are further thumbnails.
            for (i in 0..6) {
                // Assumes llSkuThumbs holds at least seven children. With ten thumbnails, slots
                // 0-5 show images and slot 6 shows the more text. With three, slots 0-2 show
                // images and slots 3-6 become INVISIBLE, which keeps their space.
                val child = llSkuThumbs.getChildAt(i)
                if (i < data.skuThumbnailList.size) {
                    child.visibility = View.VISIBLE
                    val tvMore = child.findViewById<TextView>(R.id.tv_more)
                    val ivSkuThumb = child.findViewById<ImageView>(R.id.iv_thumb)
                    // Each bind forces the size to 20dp, whatever the layout declares.
                    ivSkuThumb.layoutParams.width = DisplayUtils.dpToPx(20f)
                    ivSkuThumb.layoutParams.height = DisplayUtils.dpToPx(20f)
                    if (i == 6 && data.skuThumbnailList.size > 7) {
                        tvMore.visibility = View.VISIBLE
                        ivSkuThumb.visibility = View.GONE
                    } else {
                        tvMore.visibility = View.GONE
                        ivSkuThumb.visibility = View.VISIBLE
                        loadImage(ivSkuThumb, data.skuThumbnailList[i])
                    }
                } else {
                    child.visibility = View.INVISIBLE
                }
            }
        }
        // Replaced on every bind. The caller's listener runs first, and navigation to data.linkUrl
        // always follows.
        setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                if (onClickListener != null) {
                    onClickListener.onClick(v)
                }
                Navigator.build(data.linkUrl).navigate(context)
            }
        })
    }

    /**
     * Thin wrapper that hands the thumbnail view and URL straight to ImageLoader.load.
     */
    private fun loadImage(imageView: ImageView?, imageUrl: String?) {
        ImageLoader.load(imageView, imageUrl)
    }
}

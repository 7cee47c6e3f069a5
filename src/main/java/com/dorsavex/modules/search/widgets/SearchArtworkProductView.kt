/*
 * Renders one artwork product card in search results, using a staged or a vertical layout chosen
 * by inflateLayout, which also stores that choice in staged. inflateLayout must run before
 * bindData, because the view fields are lateinit. bindData hides the view for a null card.
 * Otherwise it binds the cover through VideoPlayAgent, builds the title with optional icon spans
 * ahead of text1, shows the subtitles and the first tag, and shows or hides the sold-out label
 * from onSale and stock. In the vertical layout it also moves a bottom margin between the sold-out
 * label and the cover, then installs the click handler.
 */
package com.dorsavex.modules.search.widgets

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_EArtCard
import com.dorsavex.modules.search.R
import com.milania.common.span.SpanUtils
import com.milania.common.modules.recommend.video.YtVideoInListView
import com.milania.common.modules.recommend.video.VideoPlayAgent
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.ImageUrlUtils
import com.milania.common.widgets.RectangleTextView
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils

class SearchArtworkProductView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defstyle: Int = 0) : FrameLayout(context, attrs, defstyle) {
    /**
     * Read by bindData, so the margin changes are applied only when the vertical layout is in use.
     */
    private var staged: Boolean = false
    private lateinit var livProdcutCover: YtVideoInListView
    private lateinit var tvSoldOut: TextView
    private lateinit var llSkuThumbs: LinearLayout
    private lateinit var tvProductTitle: TextView
    private lateinit var tvProductSubTitle1: TextView
    private lateinit var tvProductSubTitle2: TextView
    private lateinit var tvProductTag: RectangleTextView

    fun inflateLayout(isStaged: Boolean) {
        val view = if (isStaged) {
            LayoutInflater.from(context).inflate(R.layout.yit_search_layout_artwork_product_staged, this, false)
        } else {
            LayoutInflater.from(context).inflate(R.layout.yit_search_layout_artwork_product_vertical, this, false)
        }
        addView(view)
        livProdcutCover = view.findViewById(R.id.liv_search_single_product_pic)
        tvSoldOut = view.findViewById(R.id.tv_product_sold_out)
        llSkuThumbs = view.findViewById(R.id.ll_skuThumbs)
        tvProductTitle = view.findViewById(R.id.tv_artwork_product_title)
        tvProductSubTitle1 = view.findViewById(R.id.tv_artwork_product_subtitle1)
        tvProductSubTitle2 = view.findViewById(R.id.tv_artwork_product_subtitle2)
        tvProductTag = view.findViewById(R.id.rtv_artwork_product_tag)
        if (!isStaged) {
            val imgContainer = view.findViewById<FrameLayout>(R.id.fl_img_container)
            // Same width rule as the cover: half the screen width left after 55dp. The cast needs
            // the container's parent to be a LinearLayout.
            imgContainer.layoutParams.width = (DisplayUtils.getDisplayWidth() - DisplayUtils.dpToPx(55f)) / 2
            (imgContainer.layoutParams as LinearLayout.LayoutParams).bottomMargin = DisplayUtils.dpToPx(0.5f)
        }
        staged = isStaged
    }

    fun bindData(card: Api_NodeUSERREC_EArtCard?, position: Int, videoPlayAgent: VideoPlayAgent, onClickListener: OnClickListener?) {
        when {
            card == null -> {
                visibility = View.GONE
            }
            else -> {
                visibility = View.VISIBLE
                videoPlayAgent.bind(livProdcutCover, card.videoUrl, ImageUrlUtils.getScaledUrl(card.imageUrl, 0.5f), position)
                // Each icon takes the first of two appended spaces, and the second space separates
                // it from what follows. With both flags set, "new" covers index 0 and "video"
                // covers index 2 of four spaces. With only the video flag set, the video icon
                // covers index 0.
                val builder = SpannableStringBuilder()
                if (card.isNew) {
                    builder.append("  ")
                    builder.setSpan(SpanUtils.IconSpan(context, R.drawable.icon_art_product_new), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                }
                if (card.hasDetailVideo) {
                    builder.append("  ")
                    builder.setSpan(SpanUtils.IconSpan(context, R.drawable.icon_art_product_video), builder.length - 2, builder.length - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                }
                builder.append(card.text1)
                tvProductTitle.text = builder
                if (card.text2.isNullOrEmpty()) {
                    tvProductSubTitle1.visibility = View.GONE
                } else {
                    tvProductSubTitle1.visibility = View.VISIBLE
                    tvProductSubTitle1.text = card.text2
                }
                if (card.text3.isNullOrEmpty()) {
                    tvProductSubTitle2.visibility = View.GONE
                } else {
                    tvProductSubTitle2.visibility = View.VISIBLE
                    tvProductSubTitle2.text = card.text3
                }
                if (!card.tagList.isNullOrEmpty()) {
                    // The tag shows the first label; a card without tags hides it.
                    tvProductTag.visibility = View.VISIBLE
                    card.tagList?.get(0)?.run {
                        tvProductTag.text = label
                    }
                } else {
                    tvProductTag.visibility = View.GONE
                }

                // In the vertical layout the bottom margin moves between the sold-out label and the cover
                if (card.onSale && card.stock > 0) {
                    tvSoldOut.visibility = View.GONE
                    if (!staged) {
                        (tvSoldOut.layoutParams as ViewGroup.MarginLayoutParams).run {
                            setMargins(leftMargin, topMargin, rightMargin, DisplayUtils.dpToPx(0f))
                            // The params are assigned back to the view so that the margin change
                            // triggers a new layout pass.
                            tvSoldOut.layoutParams = this
                        }
                        (livProdcutCover.layoutParams as ViewGroup.MarginLayoutParams).run {
                            setMargins(leftMargin, topMargin, rightMargin, DisplayUtils.dpToPx(0.5f))
                            livProdcutCover.layoutParams = this
                        }
                    }
                } else {
                    tvSoldOut.visibility = View.VISIBLE
                    if (!staged) {
                        (tvSoldOut.layoutParams as ViewGroup.MarginLayoutParams).run {
                            setMargins(leftMargin, topMargin, rightMargin, DisplayUtils.dpToPx(0.5f))
                            tvSoldOut.layoutParams = this
                        }
                        (livProdcutCover.layoutParams as ViewGroup.MarginLayoutParams).run {
                            setMargins(leftMargin, topMargin, rightMargin, DisplayUtils.dpToPx(0.0f))
                            livProdcutCover.layoutParams = this
                        }
                    }
                }

                // The SKU thumbnail row is hidden on every bind, whatever the card holds.
                llSkuThumbs.visibility = View.GONE

                // The listener is replaced on each bind and captures this card, so navigation
                // always uses the current linkUrl, after the caller's listener has run.
                setOnClickListener(object : SafeClickListener() {
                    override fun onSafeClick(v: View) {
                        onClickListener?.onClick(v)
                        Navigator.build(card.linkUrl).navigate(context)
                    }
                })
            }
        }
    }
}

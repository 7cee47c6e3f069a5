/*
 * Renders one auction product card in search results, using a staged or a vertical layout chosen
 * by inflateLayout. inflateLayout must run before bindData, because every view field is lateinit
 * and is assigned only there. bindData hides the whole view for a null card. Otherwise it hands
 * the cover to the shared VideoPlayAgent, fills the title, option label, price line, state label
 * and first tag from the card's fields and auctionState, and installs a click handler. Every
 * optional view gets its visibility set on each bind, so a reused view keeps no visibility from an
 * earlier card.
 */
package com.dorsavex.module.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.dorsavex.m.app.client.api.resp.Api_NodeAMCLIENT_BriefTag
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_AuctionProductCard
import com.dorsavex.module.craftman.R
import com.milania.common.span.SpanUtils
import com.milania.common.modules.recommend.video.YtVideoInListView
import com.milania.common.modules.recommend.video.VideoPlayAgent
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.ImageUrlUtils
import com.milania.common.widgets.RectangleTextView
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils

class SearchAuctionProductView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defstyle: Int = 0) : FrameLayout(context, attrs, defstyle) {
    private lateinit var livProdcutCover: YtVideoInListView
    private lateinit var tvProductTitle: TextView
    private lateinit var tvProductLabel: TextView
    private lateinit var tvProductPricePrefix: TextView
    private lateinit var tvProductPrice: TextView
    private lateinit var tvProductState: TextView
    private lateinit var tvProductTag: RectangleTextView

    /**
     * The layout is inflated with attachToRoot false and then added by addView, so the fields are
     * looked up in that child. Each call adds one more child and repoints the fields to the newest
     * one.
     */
    fun inflateLayout(isStaged: Boolean) {
        val view = if (isStaged) {
            LayoutInflater.from(context).inflate(R.layout.yit_search_layout_auction_product_staged, this, false)
        } else {
            LayoutInflater.from(context).inflate(R.layout.yit_search_layout_auction_product_vertical, this, false)
        }
        addView(view)
        livProdcutCover = view.findViewById(R.id.liv_search_single_product_pic)
        tvProductTitle = view.findViewById(R.id.tv_auction_product_title)
        tvProductLabel = view.findViewById(R.id.tv_auction_product_label)
        tvProductPricePrefix = view.findViewById(R.id.tv_auction_product_price_prefix)
        tvProductPrice = view.findViewById(R.id.tv_auction_product_price)
        tvProductState = view.findViewById(R.id.tv_auction_product_state)
        tvProductTag = view.findViewById(R.id.rtv_auction_product_tag)
        if (!isStaged) {
            val imgContainer = view.findViewById<FrameLayout>(R.id.fl_img_container)
            // Gives the cover container half of the screen width left after 55dp. For example, at
            // a width of 1080px and 3px per dp: (1080 - 165) / 2 = 457px. The cast below needs the
            // container's parent to be a LinearLayout.
            imgContainer.layoutParams.width = (DisplayUtils.getDisplayWidth() - DisplayUtils.dpToPx(55f)) / 2
            (imgContainer.layoutParams as LinearLayout.LayoutParams).bottomMargin = DisplayUtils.dpToPx(0.5f)
        }
    }

    /**
     * The position is passed straight to the video agent together with the cover view. The
     * caller's listener, if any, runs inside this view's own click handler.
     */
    fun bindData(card: Api_NodeUSERREC_AuctionProductCard?, position: Int, videoPlayAgent: VideoPlayAgent, onClickListener: OnClickListener?) {
        when {
            card == null -> {
                // This branch hides the view itself. Binding a non-null card afterwards sets it
                // back to VISIBLE.
                visibility = View.GONE
            }
            else -> {
                visibility = View.VISIBLE
                videoPlayAgent.bind(livProdcutCover, card.videoUrl, ImageUrlUtils.getScaledUrl(card.imageUrl, 0.5f), position)
                SpanUtils.setTitleWithVideoIcon(tvProductTitle, card.title, card.hasDetailVideo)
                if (card.option.isNullOrEmpty()) {
                    tvProductLabel.visibility = View.GONE
                } else {
                    tvProductLabel.visibility = View.VISIBLE
                    tvProductLabel.text = card.option
                }
                when {
                    // && binds tighter than ||, so this reads INIT || (BIDDING && bidCount == 0).
                    // For example, BIDDING with 0 bids lands here and shows startingPrice, while
                    // BIDDING with 3 bids falls to the next branch.
                    card.auctionState == "INIT" || card.auctionState == "BIDDING" && card.bidCount == 0 -> {
                        tvProductPricePrefix.visibility = View.VISIBLE
                        // INIT uses the color_7bb49d resource. A BIDDING card with no bids uses
                        // color_C13B38, the same color as the state label below.
                        if (card.auctionState == "INIT") {
                            tvProductPricePrefix.setTextColor(ContextCompat.getColor(tvProductPricePrefix.context, R.color.color_7bb49d))
                        } else {
                            tvProductPricePrefix.setTextColor(ContextCompat.getColor(tvProductPricePrefix.context, R.color.color_C13B38))
                        }
                        tvProductPricePrefix.text = "起拍价 "
                        tvProductPrice.visibility = View.VISIBLE
                        if (card.auctionState == "INIT") {
                            tvProductPrice.setTextColor(ContextCompat.getColor(tvProductPrice.context, R.color.color_7bb49d))
                        } else {
                            tvProductPrice.setTextColor(ContextCompat.getColor(tvProductPrice.context, R.color.color_C13B38))
                        }
                        // Prints the prefix and "¥" followed by the formatted startingPrice, for
                        // example startingPrice formatted as 100 gives "¥100".
                        tvProductPrice.text = "¥${PriceFormatter.format(card.startingPrice)}"
                    }
                    // A BIDDING card with a negative bidCount matches neither branch, so it falls
                    // to else.
                    card.auctionState == "BIDDING" && card.bidCount > 0 -> {
                        tvProductPricePrefix.visibility = View.VISIBLE
                        tvProductPricePrefix.setTextColor(ContextCompat.getColor(tvProductPricePrefix.context, R.color.color_C13B38))
                        tvProductPricePrefix.text = "当前价 "
                        tvProductPrice.visibility = View.VISIBLE
                        tvProductPrice.setTextColor(ContextCompat.getColor(tvProductPrice.context, R.color.color_C13B38))
                        tvProductPrice.text = "¥${PriceFormatter.format(card.currentPrice)}"
                    }
                    else -> {
                        // The text and colors from an earlier bind stay set but hidden. A later
                        // visible branch always rewrites them.
                        tvProductPricePrefix.visibility = View.GONE
                        tvProductPrice.visibility = View.GONE
                    }
                }

                // The state label depends only on auctionState, so a BIDDING card shows it whether
                // or not it has bids. A null or unknown state hides it.
                when (card.auctionState) {
                    "BIDDING" -> {
                        tvProductState.visibility = View.VISIBLE
                        tvProductState.setTextColor(ContextCompat.getColor(context, R.color.color_C13B38))
                        tvProductState.text = "竞拍中"
                    }
                    "INIT" -> {
                        tvProductState.visibility = View.VISIBLE
                        tvProductState.setTextColor(ContextCompat.getColor(context, R.color.color_7bb49d))
                        tvProductState.text = "预展中"
                    }
                    else -> tvProductState.visibility = View.GONE
                }
                // The tag view is hidden when the first tag does not exist
                if (!card.tagList.isNullOrEmpty()) {
                    // An empty label, an empty list or a null first entry makes the tag INVISIBLE,
                    // so it keeps its space.
                    val tag: Api_NodeAMCLIENT_BriefTag? = card.tagList!![0]
                    if (tag != null) {
                        if (!tag.label.isNullOrEmpty()) {
                            tvProductTag.visibility = View.VISIBLE
                            tvProductTag.text = tag.label
                        } else {
                            tvProductTag.visibility = View.INVISIBLE
                        }
                    } else {
                        tvProductTag.visibility = View.INVISIBLE
                    }
                } else {
                    tvProductTag.visibility = View.INVISIBLE
                }

                // A new listener replaces the old one on each bind and captures this card. A
                // recycled view therefore navigates to its current card's linkUrl, after the
                // caller's listener has run.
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

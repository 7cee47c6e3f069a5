/*
 * Renders one auction product card in search results. The caller must call initLayout once, which
 * picks the layout and assigns every lateinit view field, before calling bindProduct; binding
 * first throws UninitializedPropertyAccessException. bindProduct then fills in the cover or video
 * through the shared VideoPlayAgent, the title, the option label, the price line, the state badge
 * and the first tag, and sets the click that opens the product link. Price and state text and
 * colours depend on the auctionState string together with bidCount.
 */
package com.dorsavex.modules.search.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_AuctionProductCard
import com.dorsavex.modules.search.R
import com.milania.common.text.TextStyler
import com.milania.common.modules.recommend.video.VideoPlayAgent
import com.milania.common.modules.recommend.video.YtVideoInListView
import com.milania.common.utils.ImageUrlHelper
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.SafeClickListener
import com.milania.common.widgets.RectangleTextView
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils

/**
 * <p>
 * 拍卖商品卡片view
 *
 * */
class SearchAuctionProductView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned only in initLayout, from whichever of the two layouts was inflated.
     */
    private lateinit var livProdcutCover: YtVideoInListView
    private lateinit var tvProductTitle: TextView
    private lateinit var tvProductLabel: TextView
    private lateinit var tvProductPricePrefix: TextView
    private lateinit var tvProductPrice: TextView
    private lateinit var tvProductState: TextView
    private lateinit var tvProductTag: RectangleTextView

    /**
     * isStaged chooses the staged layout, otherwise the vertical one. The view is inflated without
     * attaching and then added explicitly. A second call would add another content view and point
     * the fields at the newest one.
     */
    fun initLayout(isStaged: Boolean) {
        val contentView = if (!isStaged) {
            LayoutInflater.from(context).inflate(R.layout.yit_search_layout_auction_product_vertical, this, false)
        } else {
            LayoutInflater.from(context).inflate(R.layout.yit_search_layout_auction_product_staged, this, false)
        }
        this.addView(contentView)
        this.livProdcutCover = contentView.findViewById(R.id.liv_search_single_product_pic)
        this.tvProductTitle = contentView.findViewById(R.id.tv_auction_product_title)
        this.tvProductLabel = contentView.findViewById(R.id.tv_auction_product_label)
        this.tvProductPricePrefix = contentView.findViewById(R.id.tv_auction_product_price_prefix)
        this.tvProductPrice = contentView.findViewById(R.id.tv_auction_product_price)
        this.tvProductState = contentView.findViewById(R.id.tv_auction_product_state)
        this.tvProductTag = contentView.findViewById(R.id.rtv_auction_product_tag)

        if (!isStaged) {
            val flImgContainer:FrameLayout = contentView.findViewById(R.id.fl_img_container)
            // Half of the screen width left after 55dp of spacing is removed, using integer
            // division. For example, a 1080 px display where 55dp is 165 px gives (1080 - 165) / 2
            // = 457 px.
            flImgContainer.layoutParams.width = (DisplayUtils.getDisplayWidth() - DisplayUtils.dpToPx(10f + 15f + 15f + 15f)) / 2 ;
            // The cast needs fl_img_container's parent in the vertical layout to be a
            // LinearLayout; any other parent throws ClassCastException.
            val lp = flImgContainer.layoutParams as LinearLayout.LayoutParams;
            lp.bottomMargin = DisplayUtils.dpToPx(0.5f)
        }
    }


    /**
     * A null product hides the whole card and returns before any child view, video or click
     * binding happens.
     */
    fun bindProduct(product: Api_NodeUSERREC_AuctionProductCard?, position: Int, videoPlayAgent: VideoPlayAgent, clickListener: View.OnClickListener?) {
        if (product == null) {
            this.visibility = View.GONE
            return
        }
        // Restores visibility, because a reused card may still be GONE from an earlier null bind.
        this.visibility = View.VISIBLE
        // 视频or封面
        videoPlayAgent.play(livProdcutCover, product.videoUrl, ImageUrlHelper.resize(product.imageUrl, 0.5f), position)

        // 标题
        TextStyler.applyTitle(tvProductTitle, product.title, product.hasDetailVideo)

        // label
        if (product.option.isNullOrEmpty()) {
            // An option that is null or empty hides the label, so no stale text from an earlier
            // product shows.
            tvProductLabel.visibility = View.GONE
        } else {
            tvProductLabel.visibility = View.VISIBLE
            tvProductLabel.text = product.option
        }

        // 价格
        if (product.auctionState == "INIT" || (product.auctionState == "BIDDING" && product.bidCount == 0)) {
            // INIT, or BIDDING with no bids, shows the starting price. INIT uses the color_7bb49d
            // resource and BIDDING uses color_C13B38 for both the prefix and the price.
            tvProductPricePrefix.visibility = View.VISIBLE
            if (product.auctionState == "INIT") {
                tvProductPricePrefix.setTextColor(ContextCompat.getColor(tvProductPricePrefix.context, R.color.color_7bb49d))
            } else {
                tvProductPricePrefix.setTextColor(ContextCompat.getColor(tvProductPricePrefix.context, R.color.color_C13B38))
            }
            tvProductPricePrefix.text = "起拍价 "
            tvProductPrice.visibility = View.VISIBLE
            if (product.auctionState == "INIT") {
                tvProductPrice.setTextColor(ContextCompat.getColor(tvProductPrice.context, R.color.color_7bb49d))
            } else {
                tvProductPrice.setTextColor(ContextCompat.getColor(tvProductPrice.context, R.color.color_C13B38))
            }
            tvProductPrice.text = "¥" + PriceFormatter.format(product.startingPrice)
        } else if (product.auctionState == "BIDDING" && product.bidCount > 0) {
            // Only BIDDING with at least one bid shows the current price. Any other state, a null
            // state, or a negative bidCount falls through to hide both views.
            tvProductPricePrefix.visibility = View.VISIBLE
            tvProductPricePrefix.setTextColor(ContextCompat.getColor(tvProductPricePrefix.context, R.color.color_C13B38))
            tvProductPricePrefix.text = "当前价 "
            tvProductPrice.visibility = View.VISIBLE
            tvProductPrice.setTextColor(ContextCompat.getColor(tvProductPrice.context, R.color.color_C13B38))
            tvProductPrice.text = "¥" + PriceFormatter.format(product.currentPrice)
        } else {
            tvProductPricePrefix.visibility = View.GONE
            tvProductPrice.visibility = View.GONE
        }

        // auctionState
        when (product.auctionState) {
            "INIT" -> {
                // Only INIT and BIDDING get a badge, with the same colour resources as the
                // matching price branch; every other state hides it.
                tvProductState.visibility = View.VISIBLE
                tvProductState.setTextColor(ContextCompat.getColor(context, R.color.color_7bb49d))
                tvProductState.text = "预展中"
            }
            "BIDDING" -> {
                tvProductState.visibility = View.VISIBLE
                tvProductState.setTextColor(ContextCompat.getColor(context, R.color.color_C13B38))
                tvProductState.text = "竞拍中"
            }
            else -> {
                tvProductState.visibility = View.GONE
            }
        }

        // tagList
        val tagList = product.tagList
        // Only the first tag is used. Hiding uses INVISIBLE rather than GONE, so the tag keeps its
        // space and the card layout stays the same size with or without a label.
        if (!tagList.isNullOrEmpty() && null != tagList[0]) {
            val label = tagList[0]?.label
            if (label.isNullOrEmpty()) {
                tvProductTag.visibility = View.INVISIBLE
            } else {
                tvProductTag.visibility = View.VISIBLE
                tvProductTag.text = label
            }
        } else {
            tvProductTag.visibility = View.INVISIBLE
        }

        // click
        setOnClickListener(object : SafeClickListener() {
            // Runs the caller's listener first, then navigates to the product's linkUrl. Each bind
            // replaces the listener, so the click always uses the most recently bound product.
            override fun onSafeClick(v: View) {
                clickListener?.onClick(v)
                Navigator.create(product.linkUrl).start(context)
            }
        })
    }

}

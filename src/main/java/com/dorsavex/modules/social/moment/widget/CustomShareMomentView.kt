/*
 * Shows one sharable product row and reports share clicks. bindData stores the item and position,
 * clears leftovers from a recycled row, and sets up the share button from isShared. It then fills
 * the image, title, attributes and price according to which of three product types
 * productInfo.entity holds. A click on the share button runs performShare, which reads the stored
 * item, passes its ids to shareAction and logs a click stat, so a click does nothing until
 * bindData has run.
 */
package com.dorsavex.modules.social.moment.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ShareMomentFeedsProductArt
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ShareMomentFeedsProductAuction
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ShareMomentFeedsProductNormal
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ShareMomentFeedsSharableItem
import com.dorsavex.module.social.R
import com.milania.common.theme.Dimens
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener

class CustomShareMomentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): RelativeLayout(context, attrs, defStyle) {

    /**
     * Receives the bound item's spuId, skuId, activityId and isShared; ShareMomentAdapter assigns
     * it when it creates the view.
     */
    var shareAction: ((Int, Int, Int, Boolean) -> Unit)? = null

    private val thumbView: ImageView
    private val titleView: TextView
    private val attrView: TextView
    private val attrView2: TextView
    private val auctionTagView: TextView
    private val priceTagView: TextView
    private val priceView: TextView
    private val shareView: TextView

    /**
     * Written by bindData and read by performShare; while it is null a click does nothing.
     */
    private var item: Api_NodeSOCIAL_ShareMomentFeedsSharableItem? = null
    private var position: Int = 0

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Inflating with attachToRoot true adds the layout's children to this view, so the
        // findViewById lookups below can only succeed after this call.
        LayoutInflater.from(context).inflate(R.layout.wgt_social_customer_share_moment, this, true)

        setPadding(Dimens.contentPaddingHorizontal, Dimens.contentPaddingTop, Dimens.contentPaddingHorizontal, 0)

        thumbView = findViewById(R.id.iv_thumb)
        titleView = findViewById(R.id.tv_title)
        attrView = findViewById(R.id.tv_attr)
        attrView2 = findViewById(R.id.tv_attr2)
        auctionTagView = findViewById(R.id.tv_price_tag_auction)
        priceTagView = findViewById(R.id.tv_price_tag)
        priceView = findViewById(R.id.tv_price)
        shareView = findViewById(R.id.tv_share)

        titleView.paint.run {
            this.isFakeBoldText = true
        }
        priceView.paint.run {
            this.isFakeBoldText = true
        }

        shareView.setOnClickListener(object: SafeClickListener(){
            override fun onSafeClick(v: View) {
                performShare()
            }
        })
    }

    // Items that were already shared do not trigger the share action again
    private fun performShare() {
        item?.let { model ->
            if (model.isShared) {
                return
            }
            // The fourth argument is always false here, because shared items already returned
            // above.
            shareAction?.invoke(model.spuId, model.skuId, model.activityId, model.isShared)
            // The click stat is logged only after the callback was offered, never for an item that
            // is already shared.
            SAStat.clickView(this, "e_2022052621540647", SAStat.EventMore.build()
                .putKv("event_position", position.toString())
                .putKv("event_spu_id", model.spuId.toString())
            )
        }
    }

    fun bindData(data: Api_NodeSOCIAL_ShareMomentFeedsSharableItem, position: Int) {
        item = data
        // Rows are recycled, so fields that only some product types set are reset first; for
        // example, a view that showed an auction and is then bound to a normal product would
        // otherwise keep the auction tag and the RMB prefix.
        attrView.visibility = View.GONE
        attrView2.visibility = View.GONE
        auctionTagView.visibility = View.GONE
        priceTagView.text = ""

        this.position = position

        SAStat.exposeView(this, "e_2022052621522615", SAStat.EventMore.build()
            .putKv("event_position", position.toString())
            .putKv("event_spu_id", item?.spuId.toString())
        )

        // Shared items get the disabled label, background and state; together with the check in
        // performShare, this keeps a row from being shared twice.
        if (data.isShared) {
            shareView.text = "已分享"
            shareView.setBackgroundResource(R.drawable.bg_share_moment_share_disable)
            shareView.isEnabled = false
        } else {
            shareView.text = "晒一晒"
            shareView.setBackgroundResource(R.drawable.bg_shape_corner_50_soild_222222)
            shareView.isEnabled = true
        }

        val model = data.productInfo?.entity
        // A null productInfo or an entity of any other type leaves the image, title and price as
        // they were set before.
        when(model) {
            is Api_NodeSOCIAL_ShareMomentFeedsProductArt -> {
                model.imageUrl?.let {
                    ImageLoader.loadImage(thumbView, it, R.color.color_f7f7f7)
                }
                titleView.text = model.title
                // Only the first two attributes are shown
                for ((index, attr) in model.attrList.withIndex()) {
                    // Throws ClassCastException if an entry is not a String; an empty list leaves
                    // both attribute views hidden by the reset, and a single entry shows only
                    // attrView.
                    attr as String
                    if (index == 0) {
                        attrView.run {
                            visibility = View.VISIBLE
                            text = attr
                        }
                    } else if (index == 1) {
                        attrView2.run {
                            visibility = View.VISIBLE
                            text = attr
                        }
                    }
                }
                // Art and normal items prefix the price with ¥ and leave the tag empty, while
                // auctions put RMB in priceTagView and show the price string unchanged.
                priceView.text = "¥${model.price}"

            }
            is Api_NodeSOCIAL_ShareMomentFeedsProductAuction -> {
                model.imageUrl?.let {
                    ImageLoader.loadImage(thumbView, it, R.color.color_f7f7f7)
                }
                titleView.text = model.title
                auctionTagView.visibility = View.VISIBLE
                priceTagView.text = "RMB "
                priceView.text = model.price
            }
            is Api_NodeSOCIAL_ShareMomentFeedsProductNormal -> {
                model.imageUrl?.let {
                    ImageLoader.loadImage(thumbView, it, R.color.color_f7f7f7)
                }
                titleView.text = model.title
                priceView.text = "¥${model.price}"
            }
        }
    }

}

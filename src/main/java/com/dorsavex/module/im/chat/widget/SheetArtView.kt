/*
 * One row in an art product sheet. init inflates the layout and caches its child views. bind fills
 * those views from the product info, stores spuId and position, sends an exposure event and sets
 * the click listener. A tap sends a click event and returns the product's ids to the hosting
 * SheetArtActivity. Nothing happens on a tap when spuId is 0 or the context is not that activity.
 */
package com.dorsavex.module.im.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_SocialImProductInfo
import com.dorsavex.modules.yit_live.R
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SAStat
import com.milania.common.widgets.SquareRoundedImageView

class SheetArtView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var spuId: Int = 0
    private var position: Int = 0
    private val thumbView: SquareRoundedImageView
    private val titleView: TextView
    private val specView: TextView
    private val authorView: TextView

    init {
        // Default params give full width and content height; a parent that adds this view with its
        // own params replaces them.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.yit_live_wgt_sheet_art, this, true)
        thumbView = findViewById(R.id.iv_sheet_art_thumb)
        titleView = findViewById(R.id.tv_sheet_art_title)
        specView = findViewById(R.id.tv_sheet_art_spec)
        val sendView: TextView = findViewById(R.id.tv_sheet_art_send)
        authorView = findViewById(R.id.tv_sheet_art_author)
    }

    fun bind(productInfo: Api_NodeSOCIAL_SocialImProductInfo, position: Int) {
        spuId = productInfo.id
        this.position = position
        ImageLoader.load(thumbView, productInfo.thumbnailUrl)
        titleView.text = productInfo.artRenderName
        specView.text = productInfo.productAttributesStr
        authorView.text = productInfo.supplierName
        // Both ids go into the event as strings; for example, spuId 123 at position 2 sends "123"
        // and "2".
        SAStat.exposeView(
            this,
            "e_69202105211404",
            SAStat.EventMore.build()
                .putKv("event_spu_id", spuId.toString())
                .putKv("event_position", this.position.toString())
        )
        // The lambda captures this bind's productInfo, so rebinding a recycled row replaces both
        // the data and the listener.
        setOnClickListener {
            // A spuId of 0 counts as no product, so the tap sends no event and does not finish the
            // activity.
            if (spuId == 0) {
                return@setOnClickListener
            }
            val activity = context
            // Only an exact SheetArtActivity context passes; a wrapped context fails the check and
            // the tap is ignored.
            if (activity is SheetArtActivity) {
                SAStat.clickView(
                    it,
                    "e_69202105211405",
                    SAStat.EventMore.build()
                        .putKv("event_spu_id", spuId.toString())
                        .putKv("event_position", this.position.toString())
                )
                // Passes the spu, sku and activity ids so the sheet's caller learns which product
                // was chosen.
                activity.finishWithResult(spuId, productInfo.skuId, productInfo.amActivityId)
            }
        }
    }
}

/*
 * Shows the recommendation-review entry card for an art product and, when tapped, logs a click
 * event and opens the explanation screen. The card does nothing until bindProductDetail stores a
 * product detail, because the click listener set up in init reads that stored detail at each tap.
 */
package com.dorsavex.modules.social.art.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductDetail
import com.dorsavex.module.social.R
import com.dorsavex.modules.social.art.ui.ArtExplainActivity
import com.milania.common.utils.SAStat

/**
 * 荐评 View
 */
class ArtProductExplainView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by bindProductDetail; a later bind replaces it and the next tap uses the new
     * product.
     */
    private var productDetail: Api_NodeSOCIAL_ArtProductDetail? = null

    init {
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.wgt_social_art_product_explain, this, true)
        setOnClickListener {
            if (productDetail == null) return@setOnClickListener
            // Missing author info turns the user id and name into the text "null" via toString.
            SAStat.clickView(it, "e_68202105191022", SAStat.EventMore.build().putKv("community_spu_id",productDetail!!.spuId.toString()).putKv("community_spu_name",productDetail!!.name).putKv("user_id",productDetail!!.authorInfo?.id.toString())
                .putKv("user_name",productDetail!!.authorInfo?.nickname.toString()))
            // Outside an Activity context the event is still logged but no screen opens.
            if (it.context is Activity)
                ArtExplainActivity.start(it.context as Activity, productDetail!!.spuId)
        }
    }

    fun bindProductDetail(productDetail: Api_NodeSOCIAL_ArtProductDetail) {
        this.productDetail = productDetail
    }

}

/*
 * Centered horizontal "more" row. A tap logs a stat event that describes the current product, then
 * opens the discover page through Navigator.
 */
package com.dorsavex.modules.social.art.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductDetail
import com.dorsavex.module.social.R
import com.milania.common.utils.SAStat
import com.milania.navigator.Navigator

class ArtMoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until setProductDetail is called; a tap before then still logs and navigates.
     */
    private var productDetail: Api_NodeSOCIAL_ArtProductDetail? = null

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        LayoutInflater.from(context).inflate(R.layout.wgt_social_art_more, this, true)

        // Each value goes through toString on a nullable, so a missing product or author gives the
        // literal string "null". For example, before setProductDetail is called, all four keys
        // read "null". Logging runs before navigation.
        setOnClickListener {
            val ev = SAStat.EventMore.build()
                .putKv("community_spu_id", productDetail?.spuId.toString())
                .putKv("community_spu_name", productDetail?.name.toString())
                .putKv("user_id", productDetail?.authorInfo?.id.toString())
                .putKv("user_name", productDetail?.authorInfo?.nickname.toString())
            SAStat.clickView(it, "e_68202104011239", ev)

            Navigator.navigate(it.context, "https://h5app.store.example/social/discover")
        }
    }

    fun setProductDetail(detail: Api_NodeSOCIAL_ArtProductDetail) {
        productDetail = detail
    }
}

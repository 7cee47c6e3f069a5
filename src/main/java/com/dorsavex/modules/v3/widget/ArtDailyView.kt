package com.dorsavex.modules.v3.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductInfo
import com.dorsavex.modules.cms.R
import com.milania.common.image.ImageLoader
import com.milania.common.utils.ImageUrlUtils
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils

class ArtDailyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private var productInfo: Api_NodeSOCIAL_ArtProductInfo? = null
    /**
     * Each thumbnail is a square one third of the display width. For example, a 1080px display
     * gives 360×360.
     */
    private val itemWidth = DisplayUtils.getDisplayWidth() / 3
    private var thumbImageView: ImageView
    private var titleTextView: TextView
    private var position = 0

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL

        LayoutInflater.from(context).inflate(R.layout.yit_cms_v3_wgt_art_daily, this, true)

        thumbImageView = findViewById(R.id.iv_art_daily_thumb)
        titleTextView = findViewById(R.id.tv_art_daily_title)

        setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickView(v, "e_68202106111426", getSAStatEventMore())
                Navigator.open(v.getContext(), "https://h5app.mall.example/art/exclusiveRecommended?id=" + productInfo?.id)
            }
        })
    }

    /**
     * Returns null before bind, so a click then carries no extra properties.
     */
    private fun getSAStatEventMore(): SAStat.EventMore? {
        val productInfo = this.productInfo ?: return null
        return SAStat.EventMore.build()
                .putKv("community_spu_id", productInfo.id.toString())
                .putKv("community_spu_name", productInfo.productName)
                .putKv("user_id", productInfo.artisanInfo?.id.toString())
                .putKv("user_name", productInfo.artisanInfo?.nickname.toString())
                .putKv("position", position.toString())
    }

    fun bind(productInfo: Api_NodeSOCIAL_ArtProductInfo, position: Int) {
        this.productInfo = productInfo
        this.position = position

        ImageLoader.loadThumbnail(thumbImageView, ImageUrlUtils.getResizedUrl(productInfo.carouselImage?.url ?: "", itemWidth, itemWidth))
        titleTextView.setText(productInfo.artRenderName)

        // Exposure is reported on every bind, using the position just stored.
        SAStat.exposeView(this, "e_68202106111425", getSAStatEventMore())
    }
}

/*
 * Shows one tappable image loaded from the bound response. A tap logs a click event carrying the
 * response's _vid and the bound position, then opens a page addressed by the response's
 * categoryId. Taps before bind are ignored.
 */
package com.dorsavex.modules.v3.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.dorsavex.m.app.client.api.resp.Api_NodeARTCONFIG_ArtLifeHomePageResp
import com.dorsavex.modules.cms.R
import com.milania.common.image.ImageLoader
import com.milania.common.utils.ImageUrlUtils
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils

class ArtLifeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var contentImage : ImageView

    private var position = 0

    private var homePageResp : Api_NodeARTCONFIG_ArtLifeHomePageResp? = null

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.yit_cms_v3_wgt_art_life, this, true)
        contentImage = findViewById(R.id.iv_art_life_content)
        contentImage.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                // Nothing has been bound yet, so there is no category to open or data to log.
                val pageResp = homePageResp ?: return
                val more = SAStat.EventMore.build().withVid(pageResp._vid).withPosition(position)
                SAStat.clickView(v, "e_68202111241624", more)
                Navigator.openUrl(v.context, "https://h5app.store.example/r/artLife?fcategoryId=${pageResp.categoryId}")
            }
        })
    }

    /**
     * Stores the response and position that the click handler reads later, then loads the image.
     */
    fun bind(pageResp: Api_NodeARTCONFIG_ArtLifeHomePageResp, position: Int) {
        this.homePageResp = pageResp
        this.position = position

        // This local holds the URL string and shadows the view field, which is why the next line
        // uses this.contentImage.
        val contentImage = pageResp.imageInfo?.url ?: ""
        // The requested width is a quarter of the display width, for example 270 on a
        // 1080-pixel-wide display, with 0 passed as the height.
        ImageLoader.load(this.contentImage, ImageUrlUtils.resizeUrl(contentImage, DisplayUtils.getDisplayWidth()/4, 0))
    }

}

/*
 * Shows one tappable brand theme image for a connected brand. It stays hidden until setData gets
 * an image URL, then sizes the image from the aspect ratio read from that URL, loads it, and makes
 * the whole view open the brand's link.
 */
package com.dorsavex.modules.productinfo.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_SimpleConnectedBrandInformation
import com.dorsavex.modules.productinfo.R
import com.milania.common.image.ImageLoader
import com.milania.common.widgets.ScaleSelectableRoundImageView
import com.milania.navigator.Navigator
import com.milania.common.utils.ImageUrlUtils

class BrandThemeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : YitProductStyleLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Extra click callback, run after navigation on each tap.
     */
    var userOnClickListener: OnClickListener? = null
    private val brandThemeImage: ScaleSelectableRoundImageView

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.yit_product_brand_theme, this, true)
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        visibility = GONE
        brandThemeImage = findViewById(R.id.iv_brand_theme)
    }


    /**
     * A null information or an empty image URL hides the view, since TextUtils.isEmpty treats null
     * as empty.
     */
    fun setData(information: Api_NodePRODUCT_SimpleConnectedBrandInformation?) {
        if (TextUtils.isEmpty(information?.imageUrl)) {
            visibility = GONE
            return
        } else {
            visibility = VISIBLE
        }
        val scale: Float = ImageUrlUtils.getAspectRatio(information?.imageUrl)
        // A ratio of zero or less leaves the image's current scale unchanged.
        if (scale > 0) {
            brandThemeImage.applyScale(scale)
        }
        ImageLoader.loadImage(brandThemeImage, information?.imageUrl)
        // Each call replaces the view's click listener, so a tap always opens the link from the
        // latest bound information.
        setOnClickListener { v ->
            Navigator.navigate(context, information?.linkUrl)
            userOnClickListener?.onClick(v)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}

/*
 * Fills a product header with a title line built from title and subtitle, an optional description,
 * an optional brand logo and the brand name text. setTitleInfo sets the visibility of the title,
 * description and logo on every call, so a reused view hides whatever the current data lacks.
 */
package com.dorsavex.modules.productinfo.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorsavex.modules.productinfo.R
import com.milania.common.image.ImageLoader
import com.milania.common.widgets.RoundImageView

class ProductTitleBView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,defStyleAttr:Int = 0): YitProductStyleLinearLayout(context, attrs,defStyleAttr) {

    private val titleView: TextView
    private val descView: TextView
    private val brandLogoView: RoundImageView
    private val brandDescView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.yit_product_layout_title, this, true)
        orientation = LinearLayout.VERTICAL
        titleView = findViewById(R.id.tv_title)
        // Fake bold thickens the stroke through the paint instead of switching typeface.
        titleView.paint.isFakeBoldText = true
        descView = findViewById(R.id.tv_desc)
        findViewById<LinearLayout>(R.id.ll_brand)
        brandLogoView = findViewById(R.id.iv_brand_logo)
        brandDescView =  findViewById(R.id.tv_brand_desc)
        findViewById<ImageView>(R.id.iv_brand_detail)
    }

    /**
     * brandId is accepted here but never read.
     */
    fun setTitleInfo(title:String?, subtitle:String?, desc:String?, logo:String?, brandName:String?, @Suppress("UNUSED_PARAMETER") brandId:Int?) {
        titleView.visibility = View.VISIBLE
        // A non-empty title equal to the subtitle is shown once. For example, "Tea" and "Tea" give
        // "Tea", while "Tea" and "Green" give "Tea · Green". When both are empty or null, the
        // title view is hidden.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(subtitle) && title.equals(subtitle)){
            titleView.text = "$title"
        }else if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(subtitle)) {
            titleView.text = "$title · $subtitle"
        } else if (!TextUtils.isEmpty(title)) {

            titleView.text = title
        } else if (!TextUtils.isEmpty(subtitle)) {
            titleView.text = subtitle
        } else {
            titleView.visibility = View.GONE
        }


        if (!TextUtils.isEmpty(desc)) {
            descView.visibility = View.VISIBLE
            descView.text = desc
        } else {
            descView.text = ""
            descView.visibility = View.GONE
        }

        // The image is requested only when a URL is present; an empty or null logo hides the view
        // without loading anything.
        if (TextUtils.isEmpty(logo)) {
            brandLogoView.visibility = View.GONE
        } else {
            brandLogoView.visibility = View.VISIBLE
            ImageLoader.loadImage(brandLogoView, logo)
        }

        // Set on every call with no check, so a null name leaves the text empty; this method never
        // changes its visibility.
        brandDescView.text = brandName
    }
}

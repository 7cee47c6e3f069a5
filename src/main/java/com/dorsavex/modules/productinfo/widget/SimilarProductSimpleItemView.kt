/*
 * Shows one similar product in a single layout: image, name, description, current price with a
 * small currency sign, and a struck-through higher price when present. setData hides the whole
 * view for a null product and otherwise fills every field. It then installs a click handler that
 * navigates to the product link and afterwards notifies userOnClickListener.
 */
package com.dorsavex.modules.productinfo.widget

import android.content.Context
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ProductList
import com.dorsavex.modules.productinfo.R
import com.milania.common.image.ImageLoader
import com.milania.common.utils.ContextUtils
import com.milania.common.utils.PriceFormatter
import com.milania.navigator.Navigator

class SimilarProductSimpleItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var userOnClickListener: OnClickListener? = null

    private val imageView: ImageView
    private val titleView: TextView
    private val descView: TextView
    private val priceView: TextView
    private val dailyPriceView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.yit_product_layout_similiar_product_view, this, true)

        imageView = findViewById(R.id.iv_img)
        titleView = findViewById(R.id.tv_title)
        descView = findViewById(R.id.tv_desc)
        priceView = findViewById(R.id.tv_price)
        ContextUtils.setTypefaceDinRegular(priceView)
        dailyPriceView = findViewById(R.id.tv_daily_price)
        // Assigning flags replaces whatever flags the paint had, leaving only strike-through and
        // anti-aliasing.
        dailyPriceView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    }

    fun setData(product: Api_NodePRODUCT_ProductList?) {
        if (product == null) {
            // A null product collapses the view so it takes no space.
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        ImageLoader.load(imageView, product.thumbnailUrl, R.drawable.ic_loading_default)
        titleView.text = product.productName
        descView.text = product.productDescribeText
        if (product.priceObj != null) {
            // Only the leading currency sign, index 0, is sized to 11 dp by the span below.
            val priceSpannableString = SpannableString("¥${PriceFormatter.format(product.priceObj.showPrice)}")
            priceSpannableString.setSpan(
                AbsoluteSizeSpan(11, true),
                0,
                1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            priceView.text = priceSpannableString

            val priceObj = product.priceObj
            // The older price appears only when positive and above the current one, so 129 over 99
            // shows and 99 over 99 does not.
            if (priceObj.underlinedPrice > 0 && priceObj.underlinedPrice > priceObj.showPrice) {
                dailyPriceView.visibility = VISIBLE
                dailyPriceView.text =  "¥${PriceFormatter.format(product.priceObj.underlinedPrice)}"
            } else {
                dailyPriceView.visibility = GONE
            }
        } else {
            priceView.text = null
            dailyPriceView.visibility = GONE
        }

        // Each call replaces the previous listener; userOnClickListener is read when the click
        // happens, so it may be set after setData.
        setOnClickListener {
            Navigator.navigate(context, product.linkUrl)
            userOnClickListener?.onClick(it)
        }
    }
}

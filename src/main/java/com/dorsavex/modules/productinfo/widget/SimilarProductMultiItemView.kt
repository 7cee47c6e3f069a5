/*
 * Shows one product as a cell in a three-per-row grid: a square image, the name, the current price
 * with a small currency sign, and a struck-through higher price when there is one. One cell width
 * is computed at construction and sizes both the image view and the image request. setData fills
 * the views, then installs a click handler that navigates to the product link and afterwards calls
 * userOnClickListener.
 */
package com.dorsavex.modules.productinfo.widget

import android.content.Context
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ProductList
import com.dorsavex.modules.productinfo.R
import com.milania.common.R as CommonR
import com.milania.common.image.ImageLoader
import com.milania.common.utils.ContextUtils
import com.milania.common.utils.PriceFormatter
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils

class SimilarProductMultiItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var userOnClickListener: OnClickListener? = null

    /**
     * Width of one of three cells after 45 dp are taken from the display width: with a display of
     * 1080 and dpToPx(45f) returning 135, each cell is (1080 - 135) / 3 = 315, and integer
     * division drops any remainder.
     */
    private val itemWidth = (DisplayUtils.getDisplayWidth() - DisplayUtils.dpToPx(45f)) / 3

    private val imageView: ImageView
    private val titleView: TextView
    private val priceView: TextView
    private val dailyPriceView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.yit_product_layout_multi_item_view, this, true)
        orientation = VERTICAL

        imageView = findViewById(R.id.iv_img)
        titleView = findViewById(R.id.tv_title)
        priceView = findViewById(R.id.tv_price)
        ContextUtils.setTypefaceDinRegular(priceView)
        dailyPriceView = findViewById(R.id.tv_daily_price)
        dailyPriceView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    }

    fun setData(product: Api_NodePRODUCT_ProductList?) {
        if (product == null) {
            return
        }

        val layoutParams = imageView.layoutParams
        if(layoutParams != null) {
            layoutParams.height = itemWidth
            layoutParams.width = itemWidth
            imageView.requestLayout()
        }

        // Requested at twice the cell width, 630 by 630 for a 315 cell.
        ImageLoader.loadWithSize(imageView, product.thumbnailUrl, CommonR.drawable.ic_loading_default, itemWidth * 2, itemWidth * 2)

        titleView.text = product.productName + "\n"
        if (product.priceObj != null) {
            val priceSpannableString = SpannableString("¥${PriceFormatter.format(product.priceObj.showPrice)}")
            // The span covers only index 0, the currency sign, and sets it to 11 dp while the
            // digits keep the view's own size.
            priceSpannableString.setSpan(
                AbsoluteSizeSpan(11, true),
                0,
                1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            priceView.text = priceSpannableString

            val priceObj = product.priceObj
            // The older price shows only when it is positive and above the current one: showPrice
            // 99 with underlinedPrice 129 shows it, while 99 with 99 hides it.
            if (priceObj.underlinedPrice > 0 && priceObj.underlinedPrice > priceObj.showPrice) {
                dailyPriceView.visibility = VISIBLE
                dailyPriceView.text =  "¥${PriceFormatter.format(product.priceObj.underlinedPrice)}"
            } else {
                dailyPriceView.visibility = GONE
            }
        }

        // Each call replaces the earlier listener, so a click follows the link of the product
        // passed in last; userOnClickListener is read at click time.
        setOnClickListener {
            Navigator.navigate(context, product.linkUrl)
            userOnClickListener?.onClick(it)
        }
    }
}

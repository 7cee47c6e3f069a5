/*
 * Shows a presale price panel for a product. bindData picks the first presale entry carrying
 * PresaleSpecific data and hides the whole view when the prices, the product, that entry or its
 * image URL are missing. Otherwise it fills three price labels, a date range and a marker, loads a
 * background image, and sizes the image and a line chart to the content width while keeping the
 * image's aspect ratio. It then places four chart points scaled from fixed coordinates. applyStyle
 * works independently and restyles the top and bottom dividers.
 */
package com.dorsavex.modules.productinfo.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit

import com.dorsavex.m.app.client.api.resp.PresaleItem
import com.dorsavex.m.app.client.api.resp.PresaleSpecific
import com.dorsavex.m.app.client.api.resp.PriceInfo
import com.dorsavex.m.app.client.api.resp.ProductPresale
import com.dorsavex.modules.productinfo.R
import com.dorsavex.modules.productinfo.entity.ProductAbtestEntity
import com.dorsavex.modules.productinfo.widget.ProductPreSaleLineChartView.Point
import com.milania.common.image.ImageLoader
import com.milania.common.utils.CollectionUtils
import com.milania.common.utils.PriceUtils
import com.milania.common.widgets.SelectableRoundedImageView
import com.milania.common.widgets.YitLinearLayout
import com.milania.resource.image.ImageSizeUtils
import com.milania.utils.DateUtils
import com.milania.utils.ScreenUtils

import java.util.Date

class ProductPreSaleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : YitLinearLayout(context, attrs, defStyleAttr) {
    /**
     * Display width minus 30dp, read once at construction; every size and chart coordinate in
     * bindData is scaled against it.
     */
    private val contentWidth: Int = ScreenUtils.getDisplayWidth() - ScreenUtils.dpToPx(30f)

    private val chartBgImage: SelectableRoundedImageView
    private val lineChart: ProductPreSaleLineChartView
    private val topDivider: DividerView
    private val bottomDivider: DividerView
    private val markerText: TextView
    private val dot1Text: TextView
    private val dot2Text: TextView
    private val dot3Text: TextView
    private val lineChartContainer: FrameLayout

    /**
     * Inflates the layout into this view and starts hidden, so nothing shows until bindData finds
     * usable presale data.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.yit_product_presale_view, this, true)
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_ec785c))
        visibility = View.GONE

        chartBgImage = findViewById(R.id.iv_line_chart_bg)
        lineChart = findViewById(R.id.line_chart)
        topDivider = findViewById(R.id.topDivider)
        bottomDivider = findViewById(R.id.bottomDivider)
        markerText = findViewById(R.id.tv_marker)
        dot1Text = findViewById(R.id.tv_dot1)
        dot2Text = findViewById(R.id.tv_dot2)
        dot3Text = findViewById(R.id.tv_dot3)
        lineChartContainer = findViewById(R.id.fl_line_chart)
        findViewById<TextView>(R.id.tv_two_content)
        findViewById<TextView>(R.id.tv_dot4)
    }

    fun bindData(priceData: PriceInfo?, productData: ProductPresale?) {
        var spec: PresaleSpecific? = null
        var item: PresaleItem? = null
        val presaleList = productData?.presaleItems
        if (CollectionUtils.isNotEmpty(presaleList)) {
            // Scans items in order and keeps the first whose wrapper data is a PresaleSpecific;
            // the break stops at that match, so later matching items are ignored.
            for (i in presaleList!!) {
                (i.wrapper?.data as? PresaleSpecific)?.let {
                    item = i
                    spec = it
                }
                if (spec != null) break
            }
        }

        // Any missing input hides the panel and returns before any child view is touched, so the
        // labels keep whatever an earlier bind set.
        if (priceData == null || productData == null || spec == null || spec!!.imageUrl.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE
        ImageLoader.loadImage(chartBgImage, spec!!.imageUrl)

        val symbolSpan = SpecialTextUnit("¥", ContextCompat.getColor(context, R.color.color_ec785c), 12f)
        val qiSpan = SpecialTextUnit("起", ContextCompat.getColor(context, R.color.color_ec785c), 12f)

        val sp1 = SimplifySpanBuild().apply {
            append(symbolSpan)
            append(SpecialTextUnit(PriceUtils.formatPrice(priceData.minPrice), ContextCompat.getColor(context, R.color.color_ec785c), 15f))
            // The trailing unit is appended only when the price range has distinct ends, so the
            // shown value is a minimum.
            if (priceData.minPrice != priceData.maxPrice) {
                append(qiSpan)
            }
            append("\n")
            append(SpecialTextUnit("日销价", ContextCompat.getColor(context, R.color.color_333333), 10f))
        }
        dot1Text.text = sp1.build()

        val sp2 = SimplifySpanBuild().apply {
            append(symbolSpan)
            append(SpecialTextUnit(PriceUtils.formatPrice(spec!!.lowestPrice), ContextCompat.getColor(context, R.color.color_ec785c), 15f))
            if (priceData.minPrice != priceData.maxPrice) {
                append(qiSpan)
            }
            append("\n")
            append(SpecialTextUnit("近30天最低价", ContextCompat.getColor(context, R.color.color_333333), 10f))
        }
        dot2Text.text = sp2.build()

        // With either time missing the date label is not reset, so it keeps its layout text or a
        // previous bind's range.
        if (item?.startTime != null && item?.endTime != null) {
            val startFormat = formatDate(item?.startTime)
            val endFormat = formatDate(item?.endTime)
            dot3Text.text = "预售 $startFormat～$endFormat"
        }

        val markerSp = SimplifySpanBuild().apply {
            append(SpecialTextUnit("预售价\n", ContextCompat.getColor(context, R.color.white), 10f))
            append(SpecialTextUnit("¥", ContextCompat.getColor(context, R.color.white), 12f))
            append(SpecialTextUnit(PriceUtils.formatPrice(spec!!.minPreSalePrice), ContextCompat.getColor(context, R.color.white), 15.5f))
            // Same rule as the price labels, but driven by the presale price range of the chosen
            // entry.
            if (spec!!.minPreSalePrice != spec!!.maxPreSalePrice) {
                append(SpecialTextUnit("起", ContextCompat.getColor(context, R.color.white), 12f))
            }
        }
        markerText.text = markerSp.build()

        // Width and height come from the image URL; a missing array or a non-positive value falls
        // back to 690 by 215, so the divisions below never divide by zero.
        val imageSize = ImageSizeUtils.getImageSize(spec!!.imageUrl)
        var width = imageSize?.get(0) ?: 0
        var height = imageSize?.get(1) ?: 0

        if (width <= 0) width = 690
        if (height <= 0) height = 215

        // scale maps the chart's X coordinates and heightScale maps its Y coordinates. With
        // contentWidth 1050 and a 690 by 215 image, scale is about 1.522 and realHeight is
        // 225750/690 truncated to 327, so heightScale is 327/215, about 1.521. The integer
        // truncation makes heightScale follow the drawn height rather than equal scale exactly.
        val scale = 1f * contentWidth / width
        val heightScale = 1f * (contentWidth * height / width) / height
        val realHeight = contentWidth * height / width

        // Changing layout params in place does not trigger a layout by itself, hence the
        // requestLayout on the container.
        chartBgImage.layoutParams.width = contentWidth
        chartBgImage.layoutParams.height = realHeight
        lineChart.layoutParams.width = contentWidth
        lineChart.layoutParams.height = realHeight
        lineChartContainer.requestLayout()

        // Four points with fixed X positions; only the second point's Y comes from the data
        // (chartPointY), and all are scaled the same way.
        val points = mutableListOf<ProductPreSaleLineChartView.Point>()
        points.add(Point().apply {
            pointX = scale * 64f
            pointY = heightScale * 61f
        })
        points.add(Point().apply {
            pointX = scale * 247f
            pointY = heightScale * spec!!.chartPointY
        })
        points.add(Point().apply {
            pointX = scale * 434f
            pointY = heightScale * 149f
        })
        points.add(Point().apply {
            pointX = scale * 607f
            pointY = heightScale * 61f
        })

        // The points reach the chart in a posted runnable, after the size change has been
        // requested, rather than during this call.
        lineChartContainer.post { lineChart.setData(points, 0, 0, 0, 0) }
    }

    /**
     * Returns an empty string for null; otherwise formats with the shared date format and replaces
     * each hyphen with a dot.
     */
    private fun formatDate(date: Date?): String {
        if (date == null) return ""
        var result = DateUtils.dateFormat.format(date)
        if (!TextUtils.isEmpty(result)) {
            result = result.replace("-", ".")
        }
        return result
    }

    /**
     * A null style changes nothing, and each divider is restyled only when its own part is
     * present, so a style with only a top part leaves the bottom divider as it was.
     */
    fun applyStyle(style: ProductAbtestEntity.ProductsGroupBean.StyleBean?) {
        if (style != null) {
            if (style.top != null) {
                topDivider.applyStyle(style.top)
            }
            if (style.bottom != null) {
                bottomDivider.applyStyle(style.bottom)
            }
        }
    }
}

/*
 * Shows a pre-sale banner: bindPreSaleData picks the first play-method entry whose entity is a
 * pre-sale record, and hides the whole view when that record, the price info, the activity or the
 * background image URL is missing. Otherwise it fills two price labels, a date label and a marker
 * with styled text. It then sizes the background image and the line chart to the same scaled box,
 * keeping the image's aspect ratio. Finally it maps four fixed anchor points from background-image
 * pixels into view pixels for the chart, which receives them only after a post to the chart's
 * parent.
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
import com.dorsavex.m.app.client.api.resp.Api_NodeAMCLIENT_SpuActivityVO
import com.dorsavex.m.app.client.api.resp.Api_NodeAMCLIENT_SpuPlayMethodVO
import com.dorsavex.m.app.client.api.resp.Api_NodeAMCLIENT_SpuPreSaleSpecificVO
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_PriceInfo
import com.dorsavex.modules.productinfo.R
import com.dorsavex.modules.productinfo.chart.model.PricePoint
import com.milania.common.image.ImageLoader
import com.milania.common.utils.CollectionUtils
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.SizedTextSpan
import com.milania.common.widgets.SelectableRoundedImageView
import com.milania.common.utils.ImageUrlUtils
import com.milania.utils.DisplayUtils
import com.milania.utils.TimeUtils
import java.util.ArrayList
import java.util.Date

/**
 * 预售信息，包含背景图，重要节点时间和价格等
 */
class ProductPreSale @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : YitProductStyleLinearLayout(context, attrs, defStyleAttr) {
    /**
     * Target width for both the background and the chart. It is the display width minus 30dp, read
     * once at construction, so later width changes are not picked up.
     */
    private val mDisplayWidth: Int = DisplayUtils.getDisplayWidth() - DisplayUtils.dp2px(30.0f)
    private val mBgImageview: SelectableRoundedImageView
    private val mChartView: ProductPreSaleLineChart
    private val txtMarker: TextView
    private val txtDot1: TextView
    private val txtDot2: TextView
    private val txtDot3: TextView
    private val mLineChartRoot: FrameLayout

    /**
     * 绑定预售数据
     */
    fun bindPreSaleData(priceInformation: Api_NodePRODUCT_PriceInfo?, activityVO: Api_NodeAMCLIENT_SpuActivityVO?) {
        val spuPlayMethodInfo: Api_NodeAMCLIENT_SpuPlayMethodVO?
        val preSaleInfo: Api_NodeAMCLIENT_SpuPreSaleSpecificVO?
        // 如果没有预售信息，不展示该控件
        if (CollectionUtils.isNotEmpty(activityVO?.spuPlayMethodInfoList)) {
            // Only the first entry carrying a pre-sale entity is used. The entry itself is kept as
            // well, because its start and end times feed txtDot3 further down.
            spuPlayMethodInfo = activityVO?.spuPlayMethodInfoList?.firstOrNull { it.dynamicEntityList?.entity is Api_NodeAMCLIENT_SpuPreSaleSpecificVO }
            preSaleInfo = spuPlayMethodInfo?.dynamicEntityList?.entity as? Api_NodeAMCLIENT_SpuPreSaleSpecificVO
        } else {
            spuPlayMethodInfo = null
            preSaleInfo = null
        }

        // Any of the three inputs missing hides the widget and returns early, so labels from an
        // earlier bind are left untouched.
        if (preSaleInfo == null || priceInformation == null || activityVO == null) {
            this.visibility = View.GONE
            return
        }

        // The background image frames the chart, so without its URL nothing is shown at all.
        if (TextUtils.isEmpty(preSaleInfo.backgroundImgUrl)) {
            this.visibility = View.GONE
            return
        }

        this.visibility = View.VISIBLE
        ImageLoader.loadImage(mBgImageview, preSaleInfo.backgroundImgUrl)

        // These two spans are built once and appended to both the daily-price builder and the
        // 30-day-lowest builder.
        val yenSpan = SizedTextSpan("¥", ContextCompat.getColor(context, R.color.color_ec785c), 12f)
        val rangeSpan = SizedTextSpan("起", ContextCompat.getColor(context, R.color.color_ec785c), 12f)

        // 日销价
        val dailyPriceBuilder = SpanTextBuilder()
        dailyPriceBuilder.append(yenSpan)
        dailyPriceBuilder.append(SizedTextSpan(PriceFormatter.format(priceInformation.minDailyPrice), ContextCompat.getColor(context, R.color.color_ec785c), 15f))
        // 起 marks a price range: it is added only when the minimum and maximum daily prices
        // differ.
        if (priceInformation.minDailyPrice != priceInformation.maxDailyPrice) {
            dailyPriceBuilder.append(rangeSpan)
        }
        dailyPriceBuilder.appendText("\n")
        dailyPriceBuilder.append(SizedTextSpan("日销价", ContextCompat.getColor(context, R.color.color_333333), 10f))
        txtDot1.text = dailyPriceBuilder.build()

        // 最近30日最低价
        val lowestPriceBuilder = SpanTextBuilder()
        lowestPriceBuilder.append(yenSpan)
        lowestPriceBuilder.append(SizedTextSpan(PriceFormatter.format(preSaleInfo.lasted30DayMinPrice), ContextCompat.getColor(context, R.color.color_ec785c), 15f))
        if (priceInformation.minDailyPrice != priceInformation.maxDailyPrice) {
            lowestPriceBuilder.append(rangeSpan)
        }
        lowestPriceBuilder.appendText("\n")
        lowestPriceBuilder.append(SizedTextSpan("近30天最低价", ContextCompat.getColor(context, R.color.color_333333), 10f))
        txtDot2.text = lowestPriceBuilder.build()

        // 预售开始和结束时间，从spuPlayMethodInfoList中获取
        if (spuPlayMethodInfo?.playMethodStartTime != null && spuPlayMethodInfo.playMethodEndTime != null) {
            // Set only when both times exist. Otherwise txtDot3 keeps whatever text it already
            // had, from the layout or a previous bind.
            txtDot3.text = "预售 " + mapDate(spuPlayMethodInfo.playMethodStartTime) + "～" + mapDate(spuPlayMethodInfo.playMethodEndTime)
        }

        // 预售价
        val presalePriceBuilder = SpanTextBuilder()
        // Marker text is the label on its own line, then a white ¥ and the minimum SKU activity
        // price, with 起 when SKU activity prices differ.
        presalePriceBuilder.append(SizedTextSpan("预售价\n", ContextCompat.getColor(context, R.color.white), 10f))
        presalePriceBuilder.append(SizedTextSpan("¥", ContextCompat.getColor(context, R.color.white), 12f))
        presalePriceBuilder.append(SizedTextSpan(PriceFormatter.format(preSaleInfo.minSkuActivityPrice), ContextCompat.getColor(context, R.color.white), 15.5f))
        if (preSaleInfo.minSkuActivityPrice != preSaleInfo.maxSkuActivityPrice) {
            presalePriceBuilder.append(SizedTextSpan("起", ContextCompat.getColor(context, R.color.white), 12f))
        }
        txtMarker.text = presalePriceBuilder.build()

        //设置折线图的背景图和线图
        //取不到背景图尺寸时，以690x215为基准
        val bgImgSize = ImageUrlUtils.getImageSize(preSaleInfo.backgroundImgUrl)
        // Size parsed from the image URL. A null result or a non-positive side falls back to
        // 690x215, which also keeps the divisions below away from zero.
        var expectedBgWidth = if (bgImgSize != null) bgImgSize[0] else 0
        var expectedBgHeight = if (bgImgSize != null) bgImgSize[1] else 0
        if (expectedBgWidth <= 0) expectedBgWidth = 690
        if (expectedBgHeight <= 0) expectedBgHeight = 215

        // Horizontal scale from image pixels to view pixels. For example, with mDisplayWidth 990
        // and width 690, ratio ≈ 1.4348.
        val ratio = mDisplayWidth * 1.0f / expectedBgWidth
        // Integer math, so the result is truncated. With 990, 215 and 690: 990*215 = 212850, and
        // 212850/690 = 308.47, which becomes 308. heightRatio is then 308/215 ≈ 1.4326, slightly
        // below ratio because of the truncation.
        val scaledHeight = mDisplayWidth * expectedBgHeight / expectedBgWidth
        val heightRatio = 1.0f * scaledHeight / expectedBgHeight

        // Background and chart get the same size so the chart lies exactly over the image.
        // requestLayout on their parent applies the new params.
        mBgImageview.layoutParams.width = mDisplayWidth
        mBgImageview.layoutParams.height = scaledHeight
        mChartView.layoutParams.width = mDisplayWidth
        mChartView.layoutParams.height = mBgImageview.layoutParams.height
        mLineChartRoot.requestLayout()

        // 价格点
        val points = ArrayList<PricePoint>()
        // Anchors are given in background-image pixels: x is scaled by ratio and y by heightRatio.
        // The first and fourth points share a height, the third height is fixed at 149, and the
        // second comes from lasted30DayYAxis in the same pixel space. For example, with ratio
        // 1.4348 the first x is about 91.8.
        val firstY = 61 * heightRatio
        points.add(PricePoint().apply {
            x = 64 * ratio
            y = firstY
        })
        points.add(PricePoint().apply {
            x = 247 * ratio
            y = preSaleInfo.lasted30DayYAxis * heightRatio
        })
        points.add(PricePoint().apply {
            x = 434 * ratio
            y = 149 * heightRatio
        })
        points.add(PricePoint().apply {
            x = 607 * ratio
            y = firstY
        })

        // The points are handed to the chart through the parent's message queue rather than
        // immediately, after the resize requested above.
        mLineChartRoot.post { mChartView.setPoints(points, 0, 0, 0, 0) }
    }

    /**
     * A null date gives an empty string. Otherwise whatever hyphens the shared TimeUtils format
     * produces become dots.
     */
    private fun mapDate(date: Date?): String {
        if (date == null) {
            return ""
        }
        val pattern = TimeUtils.DATE_FORMAT.format(date)
        return if (!TextUtils.isEmpty(pattern)) {
            pattern.replace("-", ".")
        } else {
            ""
        }
    }

    /**
     * Starts GONE; only bindPreSaleData makes it visible.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.yit_product_presale, this, true)
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_ec8e57))
        visibility = View.GONE

        mBgImageview = findViewById(R.id.iv_line_chart_bg)
        mChartView = findViewById(R.id.line_chart)
        txtMarker = findViewById(R.id.tv_marker)
        txtDot1 = findViewById(R.id.tv_dot1)
        txtDot2 = findViewById(R.id.tv_dot2)
        txtDot3 = findViewById(R.id.tv_dot3)
        val txtDot4: TextView = findViewById(R.id.tv_dot4)
        mLineChartRoot = findViewById(R.id.fl_line_chart)
    }
}

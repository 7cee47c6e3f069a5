/*
 * Displays one product tile with a rounded card, an image, an optional group-buy tag and a price
 * whose text shrinks as it gets longer, and reports click and exposure analytics. bind does all
 * the work: it stores the product, sets the click target, applies the corner radius from the
 * style, and decides tag and price visibility from the product's price data. Set mPageUrl before
 * bind, because the exposure event reads it straight away.
 */
package com.dorsavex.modules.v3.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_CommonStyle
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_Product
import com.dorsavex.modules.cms.R
import com.milania.common.image.ImageLoader
import com.milania.common.theme.ThemeColors
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.navigator.Navigator
import com.dorsavex.cms.style.utils.StyleUtils

class CMSSuperGroupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var contentCard: CardView
    private lateinit var thumbView: ImageView
    private lateinit var tagView: TextView
    private lateinit var priceLayout: LinearLayout
    private lateinit var symbolView: TextView
    private lateinit var priceView: TextView
    /**
     * The click handler reads the link from here when tapped, so the most recent bind decides
     * where it goes.
     */
    private var product: Api_NodeCMS_Product? = null
    var mPageUrl: String? = null

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.yit_cms_v3_wgt_super_group, this, true)
        contentCard = findViewById(R.id.cv_super_group_content)
        thumbView = findViewById(R.id.iv_super_group_thumb)
        tagView = findViewById(R.id.tv_super_group_tag)
        priceLayout = findViewById(R.id.ll_super_group_price)
        symbolView = findViewById(R.id.tv_super_group_symbol)
        priceView = findViewById(R.id.tv_super_group_price)
    }

    /**
     * position is used only as the analytics event position. style may be null, which gives square
     * corners.
     */
    fun bind(product: Api_NodeCMS_Product, style: Api_NodeCMS_CommonStyle?, position: Int) {
        this.product = product

        setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickEvent(
                    mPageUrl,
                    "s_h5ActivityProductsInfoEntry_2021031535",
                    SAStat.EventMore.build().withVid(product._vid).withEventPosition(position)
                )
                Navigator.navigate(v.context, this@CMSSuperGroupView.product?.h5link)
            }
        })

        // borderRadius goes through StyleUtils.toPx before it becomes the card radius; a null
        // style or radius means 0.
        val radius = StyleUtils.toPx(style?.borderRadius ?: 0).toFloat()
        contentCard.radius = radius
        contentCard.setCardBackgroundColor(ThemeColors.backgroundColor)

        ImageLoader.load(thumbView, product.imgUrl)

        // The tag appears only if some indicator has type MYRIAD_GROUPBUY, compared ignoring case.
        // A missing price or an empty list hides it with GONE, so it takes no space.
        val hasLabel = !product.price?.indicatorList.isNullOrEmpty() && product.price?.indicatorList?.any { "MYRIAD_GROUPBUY".equals(it.type, ignoreCase = true) } == true
        if (hasLabel) {
            tagView.visibility = View.VISIBLE
        } else {
            tagView.visibility = View.GONE
        }

        // A missing price chain and a zero price both end up as 0 here. That hides the price with
        // INVISIBLE, so the tile keeps its height.
        val minPrice = product.price?.priceInfo?.minPriceInfo?.price ?: 0L
        if (minPrice > 0) {
            priceLayout.visibility = View.VISIBLE
            val priceText = PriceFormatter.format(product.price.priceInfo.minPriceInfo.price)
            priceView.text = priceText
            // shrink the text as the price gets longer
            if (priceText.length < 5) {
                // Sizes are in sp: a 4-character text gets 7 and 12, 5 characters get 6 and 10, 6
                // characters get 5 and 8, and 7 or more get 4 and 7.
                symbolView.textSize = 7f
                priceView.textSize = 12f
            } else if (priceText.length < 6) {
                symbolView.textSize = 6f
                priceView.textSize = 10f
            } else if (priceText.length < 7) {
                symbolView.textSize = 5f
                priceView.textSize = 8f
            } else {
                symbolView.textSize = 4f
                priceView.textSize = 7f
            }
        } else {
            priceLayout.visibility = View.INVISIBLE
        }
        // Exposure fires on every bind, including when a recycled view is bound again.
        SAStat.exposeEvent(
            mPageUrl,
            "s_h5ActivityProductsInfoEntry_2021031534",
            SAStat.EventMore.build().withVid(product._vid)
                .withEventPosition(position)
        )
    }
}

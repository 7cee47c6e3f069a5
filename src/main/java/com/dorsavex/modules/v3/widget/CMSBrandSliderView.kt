/*
 * Renders one brand flash-sale card with a background image, a round logo, two text lines and up
 * to three product tiles. Each tile shows a thumbnail, an optional video badge, a price and an
 * optional tag. The init block inflates the layout and caches the child views once. `bind` then
 * fills them and installs the click handlers, so the card is inert until it is called. `mPageUrl`
 * is read for every analytics event at bind and click time, so the host should set it before
 * binding.
 */
package com.dorsavex.modules.v3.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_BrandFlashSale
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_SimpleProduct
import com.dorsavex.modules.cms.R
import com.milania.common.theme.Dimens
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.widgets.CircleImageView
import com.milania.common.widgets.YitPriceView
import com.milania.navigator.Navigator

class CMSBrandSliderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
        CardView(context, attrs, defStyleAttr) {

    private lateinit var backgroundImage: ImageView
    private lateinit var logoImage: CircleImageView
    private lateinit var titleView: TextView
    private lateinit var descView: TextView

    /**
     * Holds the most recently bound sale; the card-level listener reads its vid and link at click
     * time.
     */
    private var brandFlashSale: Api_NodeCMS_BrandFlashSale? = null
    /**
     * Page identifier passed as the first argument to every SAStat call in this view; it stays
     * null if never set.
     */
    var mPageUrl: String? = null

    /**
     * Three fixed tile slots from the layout; `bind` fills slot n from productList[n] and hides
     * any slot without a matching entry.
     */
    private lateinit var firstItem: View
    private lateinit var secondItem: View
    private lateinit var thirdItem: View

    init {
        // The card matches the parent's width and wraps its content's height; a parent that adds
        // the view with its own params replaces these.
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        cardElevation = 0f
        radius = Dimens.cardRadius.toFloat()

        // With attachToRoot true, the inflated layout becomes a child of this card, so the
        // `findViewById` calls below search it.
        LayoutInflater.from(context).inflate(R.layout.yit_cms_v3_wgt_brand_slider, this, true)

        backgroundImage = findViewById(R.id.iv_brand_slider_background)
        logoImage = findViewById(R.id.iv_brand_slider_logo)
        val bar = findViewById<TextView>(R.id.tv_brand_slider_more)
        titleView = findViewById(R.id.tv_brand_slider_title)
        descView = findViewById(R.id.tv_brand_slider_desc)

        firstItem = findViewById(R.id.wgt_brand_slider_item1)
        secondItem = findViewById(R.id.wgt_brand_slider_item2)
        thirdItem = findViewById(R.id.wgt_brand_slider_item3)
    }

    /**
     * `position` is the card's index in the slider; it tags the card's own events and is scaled
     * for the tiles, e.g. position 2 gives tile positions 6, 7 and 8.
     */
    fun bind(flashSale: Api_NodeCMS_BrandFlashSale, position: Int) {
        this.brandFlashSale = flashSale

        ImageLoader.loadImage(backgroundImage, flashSale.imgUrl)
        ImageLoader.loadImage(logoImage, flashSale.logoUrl)
        titleView.text = flashSale.describe
        descView.text = flashSale.name

        // The listener is replaced on every bind, and the closure captures that bind's position.
        setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickEvent(mPageUrl, "s_h5BrandSlider_2021031551", SAStat.EventMore.build().withVid(this@CMSBrandSliderView.brandFlashSale?._vid).withEventPosition(position))
                Navigator.navigate(v.context, brandFlashSale?.h5link)
            }
        })

        // each brand shows up to three products, so item positions are numbered per brand in steps of three
        if (flashSale.productList != null && flashSale.productList.size > 0) {
            bindProductItem(firstItem, flashSale.productList[0], position * 3)
        } else {
            // INVISIBLE rather than GONE keeps the slot's space in the layout when the list has
            // fewer than three products.
            firstItem.visibility = View.INVISIBLE
        }

        if (flashSale.productList != null && flashSale.productList.size > 1) {
            bindProductItem(secondItem, flashSale.productList[1], position * 3 + 1)
        } else {
            secondItem.visibility = View.INVISIBLE
        }

        if (flashSale.productList != null && flashSale.productList.size > 2) {
            bindProductItem(thirdItem, flashSale.productList[2], position * 3 + 2)
        } else {
            thirdItem.visibility = View.INVISIBLE
        }

        // Card exposure is reported once per bind, after the tiles have reported their own.
        SAStat.exposeEvent(mPageUrl, "s_h5BrandSlider_2021031550", SAStat.EventMore.build().withVid(this.brandFlashSale?._vid).withEventPosition(position))
    }

    /**
     * A null product inside the list hides its tile just like a missing entry. VISIBLE is restored
     * because an earlier bind may have hidden this slot.
     */
    private fun bindProductItem(view: View, product: Api_NodeCMS_SimpleProduct?, position: Int) {
        if (product == null) {
            view.visibility = View.INVISIBLE
            return
        } else {
            view.visibility = View.VISIBLE
        }

        val thumbView = view.findViewById<ImageView>(R.id.iv_brand_slider_item_thumb)
        val videoView = view.findViewById<ImageView>(R.id.iv_brand_slider_item_video)
        val priceView = view.findViewById<YitPriceView>(R.id.wgt_brand_slider_item_price)
        val tagView = view.findViewById<TextView>(R.id.tv_brand_slider_item_tag)

        ImageLoader.loadThumbnail(thumbView, product.imgUrl)

        // The badge is reset to hidden first, then shown if any non-null indicator has type VIDEO,
        // compared ignoring case; the loop stops at the first match.
        videoView.visibility = View.INVISIBLE
        if (product.price != null) {
            for (indicator in product.price.indicatorList) {
                if (indicator != null && "VIDEO".equals(indicator.type, true)) {
                    videoView.visibility = View.VISIBLE
                    break
                }
            }
        }

        priceView.tvEnable.textSize = 14f
        priceView.tvUnable.textSize = 10f
        // The price shows only when the whole chain price.priceInfo.minPriceInfo is non-null; any
        // null link hides it but keeps its space.
        if (product.price?.priceInfo?.minPriceInfo != null) {
            priceView.visibility = View.VISIBLE
            priceView.setPrice(product.price.priceInfo.minPriceInfo.price, product.price.priceInfo.minPriceInfo.dailyPrice, false);
        } else {
            priceView.visibility = View.INVISIBLE
        }

        // Only the first warm-up tag is displayed; any further tags are ignored.
        if (product.warmUpActivityTagList == null || product.warmUpActivityTagList.isEmpty()) {
            tagView.visibility = View.INVISIBLE
        } else {
            tagView.visibility = View.VISIBLE
            tagView.text = product.warmUpActivityTagList[0]
        }

        // A tile click reports the tile's own position (brand position × 3 + slot) and opens the
        // product's h5link, not the brand's.
        view.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickEvent(mPageUrl, "s_h5BrandSlider_2021031553", SAStat.EventMore.build().withVid(product._vid).withEventPosition(position))
                Navigator.navigate(v.context, product.h5link)
            }
        })

        // Each bound tile reports one exposure per bind call, so rebinding the same card reports
        // again.
        SAStat.exposeEvent(mPageUrl, "s_h5BrandSlider_2021031552", SAStat.EventMore.build().withVid(product._vid).withEventPosition(position))
    }
}

/*
 * Renders a card with an optional header and up to two product rows from a worth-buy response, and
 * sends click and exposure analytics for them. The init block styles the card, inflates the layout
 * and caches every child view once; bind then sets visibility, text, images and prices on those
 * cached views each time it is called. Both product rows are hidden at the start of each bind
 * before they are filled, so the same view can be bound again with new data. mPageUrl should be
 * set before bind, because exposure events fire during bind and click listeners read it when
 * tapped.
 */
package com.dorsavex.modules.v3.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_FullLayoutWorthBuy
import com.dorsavex.modules.cms.R
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.image.ImageLoader
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.widgets.YitPriceView
import com.milania.navigator.Navigator
import com.milania.utils.StringUtils

class CMSCompositionBuyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr){

    /**
     * Page identifier passed to every analytics call; listeners read the property when the click
     * happens, not when the listener is created, so a later change is picked up.
     */
    var mPageUrl: String? = null

    private var backgroundImage: ImageView

    private var headerLayout: LinearLayout
    private var headerTitle: TextView
    private var headerDesc: TextView

    private var content1Layout: LinearLayout
    private var thumb1: ImageView
    private var label1: TextView
    private var price1: YitPriceView
    private var content2Layout: LinearLayout
    private var thumb2: ImageView
    private var label2: TextView
    private var price2: YitPriceView

    init {
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        radius = Dimens.cardCornerRadius.toFloat()
        cardElevation = 0F
        setCardBackgroundColor(ThemeColors.cardBackgroundColor)

        // attachToRoot is true, so the inflated views become children of this card; the
        // findViewById lookups below depend on this and must stay after it.
        LayoutInflater.from(context).inflate(R.layout.yit_cms_v3_wgt_composition_buy, this, true)

        backgroundImage = findViewById(R.id.iv_composition_buy_background)

        headerLayout = findViewById(R.id.ll_composition_buy_header)
        headerTitle = findViewById(R.id.tv_composition_header_title)
        headerDesc = findViewById(R.id.tv_composition_header_desc)

        content1Layout = findViewById(R.id.ll_composition_buy_content1)
        thumb1 = findViewById(R.id.iv_composition_buy_thumb1)
        label1 = findViewById(R.id.tv_composition_buy_label1)
        price1 = findViewById(R.id.wgt_composition_buy_price1)

        content2Layout = findViewById(R.id.ll_composition_buy_content2)
        thumb2 = findViewById(R.id.iv_composition_buy_thumb2)
        label2 = findViewById(R.id.tv_composition_buy_label2)
        price2 = findViewById(R.id.wgt_composition_buy_price2)
    }


    fun bind(worthBuy: Api_NodeCMS_FullLayoutWorthBuy) {
        // run returns its last expression, the if/else, which is Unit and never null, so the elvis
        // branch runs only when header itself is null.
        worthBuy.header?.run {
            // An empty name hides the header but leaves any listener from an earlier bind attached
            // to the hidden layout.
            if (StringUtils.isEmpty(name)) {
                headerLayout.visibility = View.GONE
                backgroundImage.visibility = View.GONE
            } else {
                headerLayout.visibility = View.VISIBLE
                headerTitle.text = name

                if (subName.isNullOrEmpty()) {
                    headerDesc.visibility = View.GONE
                } else {
                    headerDesc.visibility = View.VISIBLE
                    headerDesc.text = subName
                }

                // Each bind installs a new listener, replacing the previous one, so a tap opens
                // the h5link of the most recently bound header.
                headerLayout.setOnClickListener(object : SafeClickListener() {
                    override fun onSafeClick(view: View) {
                        SAStat.clickEvent(mPageUrl, "s_h5Composition_2031062403", SAStat.EventMore.build().withVid(_vid))
                        Navigator.navigate(view.context, h5link)
                    }
                })

                // The background image is shown and the header exposure event fires only when the
                // header has a name.
                if (StringUtils.isEmpty(backgroundImgUrl)) {
                    backgroundImage.visibility = View.GONE
                } else {
                    backgroundImage.visibility = View.VISIBLE
                    ImageLoader.loadImage(backgroundImage, backgroundImgUrl)
                }

                // Fires on every bind with a named header, so binding the same data again reports
                // the exposure again.
                SAStat.exposeEvent(mPageUrl, "s_h5Composition_2031062402", SAStat.EventMore.build().withVid(_vid))
            }
        } ?: kotlin.run {
            headerLayout.visibility = View.GONE
            backgroundImage.visibility = View.GONE
        }

        // Resetting both rows here stops a previous bind's products from staying visible when the
        // new body is null, empty or has only one item.
        content1Layout.visibility = View.GONE
        content2Layout.visibility = View.GONE

        // A null body skips this block, leaving both rows hidden.
        worthBuy.body?.run {
            if (this.isEmpty()) {
                // This return leaves the whole of bind, not just the run block; both product rows
                // were hidden above, so an empty body shows neither.
                return
            }

            // getOrNull lets a one-item body fill only the first row; the second row stays
            // hidden.
            getOrNull(0)?.run {
                content1Layout.visibility = View.VISIBLE
                ImageLoader.loadImage(thumb1, imgUrl)

                content1Layout.setOnClickListener(object : SafeClickListener() {
                    override fun onSafeClick(view: View) {
                        SAStat.clickEvent(mPageUrl, "s_h5Composition_2031062405", SAStat.EventMore.build().withVid(_vid).withEventPosition(0))
                        Navigator.navigate(view.context, h5link)
                    }
                })

                if (StringUtils.isEmpty(discountLabel)) {
                    label1.visibility = View.GONE
                } else {
                    label1.visibility = View.VISIBLE
                    label1.text = discountLabel
                }

                // The whole chain must be non-null; if any link is null, the else branch clears
                // the price.
                if (price?.priceInfo?.minPriceInfo != null) {
                    val priceLength = PriceFormatter.format(price.priceInfo.minPriceInfo.price).length +
                            PriceFormatter.format(price.priceInfo.minPriceInfo.dailyPrice).length

                    // Only the main price is shown when both formatted prices together exceed eight characters
                    if (priceLength > 8) {
                        // Example: formatted strings of 5 and 4 characters total 9, above 8, so 0
                        // is passed in place of the daily price; 4 and 4 total 8, not above the
                        // limit, so both prices are passed.
                        price1.setPrice(price.priceInfo.minPriceInfo.price, 0, false)
                    } else {
                        price1.setPrice(price.priceInfo.minPriceInfo.price, price.priceInfo.minPriceInfo.dailyPrice, false)
                    }
                } else {
                    // Empty texts overwrite any price left from an earlier bind of this recycled
                    // view.
                    price1.setPriceText("", "", false)
                }

                // Position 0 ties this exposure to the first row; the second row sends the same
                // event id with position 1.
                SAStat.exposeEvent(mPageUrl, "s_h5Composition_2031062404", SAStat.EventMore.build().withVid(_vid).withEventPosition(0))
            }

            // The second row repeats the first row's logic with its own views and position 1; a
            // change to either block usually needs the same change in the other.
            getOrNull(1)?.run {
                content2Layout.visibility = View.VISIBLE
                ImageLoader.loadImage(thumb2, imgUrl)

                content2Layout.setOnClickListener(object : SafeClickListener() {
                    override fun onSafeClick(view: View) {
                        // The click event id is shared with the first row, so only the event
                        // position tells the two rows apart.
                        SAStat.clickEvent(mPageUrl, "s_h5Composition_2031062405", SAStat.EventMore.build().withVid(_vid).withEventPosition(1))
                        Navigator.navigate(view.context, h5link)
                    }
                })

                if (StringUtils.isEmpty(discountLabel)) {
                    label2.visibility = View.GONE
                } else {
                    label2.visibility = View.VISIBLE
                    label2.text = discountLabel
                }

                if (price?.priceInfo?.minPriceInfo != null) {
                    val priceLength = PriceFormatter.format(price.priceInfo.minPriceInfo.price).length +
                            PriceFormatter.format(price.priceInfo.minPriceInfo.dailyPrice).length

                    // Only the main price is shown when both formatted prices together exceed eight characters
                    if (priceLength > 8) {
                        // Same eight-character rule as the first row: a combined length above 8
                        // passes 0 in place of the daily price.
                        price2.setPrice(price.priceInfo.minPriceInfo.price, 0, false)
                    } else {
                        price2.setPrice(price.priceInfo.minPriceInfo.price, price.priceInfo.minPriceInfo.dailyPrice, false)
                    }
                } else {
                    price2.setPriceText("", "", false)
                }

                // This exposure fires only when the body has at least two items, since
                // getOrNull(1) is null otherwise.
                SAStat.exposeEvent(mPageUrl, "s_h5Composition_2031062404", SAStat.EventMore.build().withVid(_vid).withEventPosition(1))
            }
        }
    }
}

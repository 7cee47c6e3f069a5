/*
 * Shows one CMS composition card with an optional header and a body that is either a single banner
 * image or a row holding a product thumbnail and a coupon card. bindCoupon is the only entry
 * point: it reads the response object and sets visibility, text, colours, images and click targets
 * for each part. Every branch sets visibility on its own part, so a reused view does not keep a
 * state from its last bind. mPageUrl should be set before binding, because exposure events fire
 * during the bind and click events read it when tapped.
 */
package com.dorsavex.modules.v3.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_FullLayoutCouponCenter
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

class CMSCompositionCouponView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    CardView(context, attrs, defStyleAttr) {
    private val headerLayout: LinearLayout
    private val headerTitle: TextView
    private val headerDesc: TextView
    private val backgroundImage: ImageView
    private val contentLayout: LinearLayout
    private val thumb1Layout: RelativeLayout
    private val thumb1Image: ImageView
    private val title1: TextView
    private val price1: YitPriceView
    private val thumb2Layout: RelativeLayout
    private val thumb2Image: ImageView
    private val symbolText: TextView
    private val amountText: TextView
    private val descText: TextView
    private val moreText: TextView

    /**
     * Page identifier passed to every SAStat click and exposure event; it is read at event time,
     * so a later change also affects listeners already attached.
     */
    var mPageUrl: String? = null

    /**
     * Fills the whole card from one response; may be called again on the same view, and each call
     * replaces the click listeners it attaches.
     */
    fun bindCoupon(coupon: Api_NodeCMS_FullLayoutCouponCenter) {
        // The header shows only when it exists and has a non-empty name; subName alone cannot make
        // it visible.
        if (coupon.header == null || StringUtils.isEmpty(
                coupon.header.name
            )
        ) {
            headerLayout.visibility = GONE
        } else {
            headerLayout.visibility = VISIBLE
            headerTitle.text = coupon.header.name
            if (coupon.header.subName.isNullOrEmpty()) {
                headerDesc.visibility = GONE
            } else {
                headerDesc.visibility = VISIBLE
                headerDesc.text = coupon.header.subName
            }

            // The listener captures this coupon, so after a rebind it follows the new header link
            // rather than the old one.
            headerLayout.setOnClickListener(object : SafeClickListener() {
                override fun onSafeClick(v: View) {
                    Navigator.navigate(v.context, coupon.header.h5link)
                }
            })
        }

        if (coupon.body == null) {
            backgroundImage.visibility = GONE
            contentLayout.visibility = GONE
        } else {
            // The plain banner wins only when an image URL exists and the body lacks either the
            // coupon card or any product; with both present, the product/coupon row is used even
            // if imgUrl is set.
            if (!TextUtils.isEmpty(coupon.body.imgUrl) && (coupon.body.couponCardInfo == null || StringUtils.isEmptyCollection(
                    coupon.body.productList
                ))
            ) {
                contentLayout.visibility = GONE
                backgroundImage.visibility = VISIBLE
                ImageLoader.load(backgroundImage, coupon.body.imgUrl)
                backgroundImage.setOnClickListener(object : SafeClickListener() {
                    override fun onSafeClick(v: View) {
                        Navigator.navigate(v.context, coupon.body.h5link)
                    }
                })

            } else {
                backgroundImage.visibility = GONE
                contentLayout.visibility = VISIBLE
                // 获取商品信息
                val product = if (coupon.body.productList.isNullOrEmpty()) {
                    null
                } else {
                    coupon.body.productList[0]
                }
                if (product == null) {
                    thumb1Layout.visibility = GONE
                } else {
                    thumb1Layout.visibility = VISIBLE

                    thumb1Layout.setOnClickListener(object : SafeClickListener() {
                        override fun onSafeClick(v: View) {
                            SAStat.clickEvent(mPageUrl,
                                "s_h5Composition_2021051403",
                                SAStat.EventMore.build().withVid(product._vid)
                            )
                            Navigator.navigate(v.context, product.h5link)
                        }
                    })

                    ImageLoader.load(thumb1Image, product.imgUrl)
                    // Only the first shop coupon string is shown as the title, and a null first
                    // entry hides it just like an empty list.
                    if (StringUtils.isEmptyCollection(product.shopCouponList)
                        || product.shopCouponList[0] == null
                    ) {
                        title1.visibility = GONE
                    } else {
                        title1.visibility = VISIBLE
                        title1.text = product.shopCouponList[0]
                    }
                    // Any missing level of the price chain hides the price view instead of
                    // throwing.
                    if (product.price == null || product.price.priceInfo == null || product.price.priceInfo
                            .minPriceInfo == null
                    ) {
                        price1.visibility = GONE
                    } else {
                        price1.visibility = VISIBLE
                        val originalPrice = PriceFormatter.format(product.price.priceInfo.minPriceInfo.price)
                        val dailyPrice = PriceFormatter.format(product.price.priceInfo.minPriceInfo.dailyPrice)
                        // Width guard: when the two formatted strings together exceed 8
                        // characters, the daily price is passed as 0 so only the main price is
                        // drawn. For example, lengths 5 and 4 sum to 9 and drop it, while 4 and 4
                        // sum to 8 and keep both.
                        if (originalPrice.length + dailyPrice.length > 8) {
                            price1.setPrice(
                                product.price.priceInfo.minPriceInfo.price,
                                0,
                                false
                            )
                        } else {
                            price1.setPrice(
                                product.price.priceInfo.minPriceInfo
                                    .price,
                                product.price.priceInfo.minPriceInfo.dailyPrice,
                                false
                            )
                        }
                    }
                    // Exposure is reported on every bind that shows a product, so rebinding the
                    // same data reports it again.
                    SAStat.exposeEvent(mPageUrl,
                        "s_h5Composition_2021051402",
                        SAStat.EventMore.build().withVid(product._vid)
                    )
                }
                // 获取券信息
                val cardInfo = coupon.body.couponCardInfo
                // The coupon card is independent of the product: either side can be hidden while
                // the other shows.
                if (cardInfo == null) {
                    thumb2Layout.visibility = GONE
                } else {
                    thumb2Layout.visibility = VISIBLE
                    thumb2Layout.setOnClickListener(object : SafeClickListener() {
                        override fun onSafeClick(v: View) {
                            SAStat.clickEvent(mPageUrl,
                                "s_h5Composition_2021052805",
                                SAStat.EventMore.build().withVid(cardInfo._vid)
                            )
                            Navigator.navigate(v.context, cardInfo.h5link)
                        }
                    })

                    // Only the exact source type "YITIAO" selects the red drawable, red text and
                    // its label; any other value, including null, gets the blue style.
                    if ("YITIAO" == cardInfo.couponSourceType) {
                        thumb2Image.setImageResource(R.drawable.yit_cms_v3_wgt_composition_coupon_red)
                        symbolText.setTextColor(ThemeColors.red)
                        amountText.setTextColor(ThemeColors.red)
                        descText.setTextColor(ThemeColors.red)
                        moreText.setTextColor(ThemeColors.red)
                        moreText.text = "领红包"
                    } else {
                        thumb2Image.setImageResource(R.drawable.yit_cms_v3_wgt_composition_coupon_blue)
                        symbolText.setTextColor(ThemeColors.blue)
                        amountText.setTextColor(ThemeColors.blue)
                        descText.setTextColor(ThemeColors.blue)
                        moreText.setTextColor(ThemeColors.blue)
                        moreText.text = "去领券"
                    }

                    // A positive amount is divided by 100 before display; zero or negative shows
                    // an empty amount rather than 0.
                    val couponAmount = cardInfo.cardAmount
                    if (couponAmount > 0) {
                        amountText.text = (couponAmount / 100).toString()
                    } else {
                        amountText.text = ""
                    }
                    // amountDesc is assigned without a null or empty check.
                    descText.text = cardInfo.amountDesc

                    SAStat.exposeEvent(mPageUrl,
                            "s_h5Composition_2021052804",
                            SAStat.EventMore.build().withVid(cardInfo._vid)
                    )
                }
            }
        }
    }

    /**
     * Inflation must come before the findViewById calls, and all view fields are assigned here, so
     * they are ready before bindCoupon can run. The card forces full width, wrap-content height,
     * the theme corner radius and no elevation.
     */
    init {
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        radius = Dimens.cardCornerRadius.toFloat()
        cardElevation = 0f
        setCardBackgroundColor(ThemeColors.background)
        LayoutInflater.from(context).inflate(R.layout.yit_cms_v3_wgt_composition_coupon, this, true)
        headerLayout = findViewById(R.id.ll_composition_coupon_header)
        headerTitle = findViewById(R.id.tv_composition_header_title)
        headerDesc = findViewById(R.id.tv_composition_header_desc)
        backgroundImage = findViewById(R.id.iv_composition_coupon_background)
        contentLayout = findViewById(R.id.ll_composition_coupon_content)
        thumb1Layout = findViewById(R.id.rl_composition_coupon_thumb1)
        thumb1Image = findViewById(R.id.iv_composition_coupon_thumb1)
        title1 = findViewById(R.id.tv_composition_coupon_title1)
        price1 = findViewById(R.id.wgt_composition_coupon_price1)
        thumb2Layout = findViewById(R.id.rl_composition_coupon_thumb2)
        thumb2Image = findViewById(R.id.iv_composition_coupon_thumb2)
        symbolText = findViewById(R.id.tv_composition_coupon_symbol)
        amountText = findViewById(R.id.tv_composition_coupon_amount)
        descText = findViewById(R.id.tv_composition_coupon_desc)
        moreText = findViewById(R.id.tv_composition_coupon_more)
    }
}

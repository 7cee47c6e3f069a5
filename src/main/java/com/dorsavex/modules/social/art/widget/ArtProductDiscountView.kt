/*
 * Shows a row of promotion tags for an art product next to a label and a shadow strip. Tapping the
 * tags or the detail area opens the discount page with the product's price and promotion details.
 * bindDetail rebuilds the tags from the product and stores it for the click handler.
 * applyRedShadowStyle is an optional restyle that hides the label and swaps the shadow. The layout
 * is inflated in the first init block, before the view lookups in the second, because Kotlin runs
 * property initializers and init blocks in declaration order.
 */
package com.dorsavex.modules.social.art.widget

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductDetail
import com.dorsavex.module.social.R
import com.dorsavex.modules.social.art.ui.ArtDiscountActivity
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.utils.DisplayUtils

class ArtProductDiscountView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        LayoutInflater.from(context).inflate(R.layout.wgt_social_art_product_discount, this, true)
    }

    private val mLabelView: TextView
    private val mIconContainer: LinearLayout
    private val mShadowView: View
    private val mDetailContainer: LinearLayout
    private var mProductDetail: Api_NodeSOCIAL_ArtProductDetail? = null

    /**
     * One listener instance serves both the icon and the detail containers.
     */
    private val mClickListener = object : SafeClickListener() {
        override fun onSafeClick(v: View) {
            // The safe-call chain gives null when no product was bound, so this check also
            // guarantees mProductDetail is non-null for the !! uses below. An empty detail list
            // likewise makes the tap do nothing.
            if(mProductDetail?.priceDiscountInfo?.promotionDetailList.isNullOrEmpty()){
                return
            }
            SAStat.clickView(v, "e_68202111241614", SAStat.EventMore.build()
                    .putKv("community_spu_id", mProductDetail!!.spuId.toString())
                    .putKv("community_spu_name", mProductDetail!!.name)
                    .putKv("user_id", mProductDetail!!.authorInfo?.id.toString())
                    .putKv("user_name", mProductDetail!!.authorInfo?.nickname)
            )
            ArtDiscountActivity.start(context,
                    mProductDetail!!.priceDiscountInfo.estimatedPrice,
                    mProductDetail!!.priceDiscountInfo.isRangePrice,
                    mProductDetail!!.priceDiscountInfo.couponPageLink,
                    mProductDetail!!.vipPreferentialInfo?.vipLevel,
                    mProductDetail!!.priceDiscountInfo.promotionDetailList)
        }
    }

    init {
        mLabelView = findViewById(R.id.tv_art_product_discount_label)
        mIconContainer = findViewById(R.id.ll_art_product_discount_icon)
        mShadowView = findViewById(R.id.v_art_product_discount_shadow)
        mDetailContainer = findViewById(R.id.ll_art_product_discount_detail)
        mIconContainer.setOnClickListener(mClickListener)
        mDetailContainer.setOnClickListener(mClickListener)
    }

    fun bindDetail(productDetail: Api_NodeSOCIAL_ArtProductDetail) {
        this.mProductDetail = productDetail
        // Old tags are removed so that rebinding does not append a second set.
        mIconContainer.removeAllViews()
        val radius = Dimens.CORNER_RADIUS.toFloat()
        for (item in productDetail.priceDiscountInfo.promotionList) {
            // Eight radii give each of the four corners the same x and y radius. The null inset
            // means a plain outlined rounded box with no inner cutout.
            val boxShape = ShapeDrawable(RoundRectShape(floatArrayOf(radius, radius, radius, radius,
                    radius, radius, radius, radius), null, null))
            // The stroke style draws only a 0.5dp outline, whose color is set per tag below.
            boxShape.paint.style = Paint.Style.STROKE
            boxShape.paint.isAntiAlias = true
            boxShape.paint.strokeWidth = DisplayUtils.dp2px(0.5f).toFloat()

            val params = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, DisplayUtils.dp2px(18f))
            params.gravity = Gravity.CENTER_VERTICAL
            params.marginEnd = Dimens.TAG_SPACING
            val icon = TextView(context)
            icon.text = item.promotionFullDesc
            icon.textSize = 11f
            icon.gravity = Gravity.CENTER
            val padding = Dimens.TAG_PADDING
            icon.setPadding(padding, 0, padding, 0)
            // Tags whose type is exactly "VIP" use the VIP color for outline and text; every other
            // type uses the accent color.
            if ("VIP" == item.type) {
                boxShape.paint.color = ThemeColors.VIP
                icon.background = boxShape
                icon.setTextColor(ThemeColors.VIP)
            } else {
                boxShape.paint.color = ThemeColors.ACCENT
                icon.background = boxShape
                icon.setTextColor(ThemeColors.ACCENT)
            }
            mIconContainer.addView(icon, params)
        }
    }

    fun applyRedShadowStyle(){
        mLabelView.visibility = View.GONE
        // The cast assumes the shadow's parent gives it layout params that support margins.
        val shadowParams = mShadowView.layoutParams as ViewGroup.MarginLayoutParams
        // The shadow is resized to 8dp by 27dp and its margins are set before the params are
        // assigned back, so the change gets laid out.
        shadowParams.width = DisplayUtils.dp2px(8f)
        shadowParams.height = DisplayUtils.dp2px(27f)
        shadowParams.marginStart = Dimens.SHADOW_MARGIN_START
        shadowParams.marginEnd = Dimens.SHADOW_MARGIN_END
        mShadowView.layoutParams = shadowParams
        mShadowView.setBackgroundResource(R.drawable.yit_social_art_product_discount_fade_red)
    }
}

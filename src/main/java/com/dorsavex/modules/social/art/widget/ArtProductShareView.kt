/*
 * Shows a share prompt on a product page that advertises a fan coupon amount, an expected
 * commission, or both, and starts a share when tapped. setPageConfig stores the share config, or
 * clears it and hides the view when sharing is off. bindDetail stores the product and builds the
 * styled text. The click handler reads both fields at tap time. bindDetail sets the view visible
 * without checking pageConfig, so the final visibility depends on the order of the two calls, and
 * a tap with no config shows a toast instead of sharing.
 */
package com.dorsavex.modules.social.art.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductDetail
import com.dorsavex.m.app.client.api.resp.Api_SHARE_PageConfig
import com.dorsavex.module.social.R
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.helper.share.ShareDataCallbacks
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.ToastUtils
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.SizedTextSpan

class ArtProductShareView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val contentText: TextView
    private var productDetail: Api_NodeSOCIAL_ArtProductDetail? = null
    private var pageConfig: Api_SHARE_PageConfig? = null

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        setBackgroundColor(ThemeColors.backgroundColor)
        setPadding(Dimens.horizontalPadding, Dimens.verticalPadding, Dimens.horizontalPadding, Dimens.verticalPadding)

        LayoutInflater.from(context).inflate(R.layout.wgt_social_art_product_share, this, true)
        contentText = findViewById(R.id.tv_art_product_share_content)

        // On a tap, the logged type is fansCouponDiscountInfo whenever that is present and
        // commissionAmountInfo otherwise. The share itself uses pageConfig with a null third
        // argument.
        setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                if (pageConfig == null) {
                    ToastUtils.show("暂时无法分享")
                } else {
                    SAStat.clickView(
                            v,
                            "e_68202109021624",
                            SAStat.EventMore.build()
                                    .putKv("community_spu_id", productDetail?.spuId.toString())
                                    .putKv("community_spu_name", productDetail?.name.toString())
                                    .putKv("type", if (productDetail?.fansCouponDiscountInfo != null) "fansCouponDiscountInfo" else "commissionAmountInfo")
                    )

                    ShareDataCallbacks.share(v.context, pageConfig, null)
                }

            }
        })
    }

    fun setPageConfig(config: Api_SHARE_PageConfig?) {
        // Sharing counts as off when the config or its shareInfo is null, or when shareInfo.status
        // is 0. This branch hides the view, and nothing here makes it visible again; only
        // bindDetail does that.
        if (config?.shareInfo == null || config.shareInfo.status == 0) {
            visibility = GONE
            pageConfig = null
        } else {
            pageConfig = config
        }
    }

    fun bindDetail(productDetail: Api_NodeSOCIAL_ArtProductDetail, isSelf: Boolean) {
        this.productDetail = productDetail

        // The prompt is hidden for the user's own product, or when there is neither a coupon nor a
        // commission to show. The product is still stored for later taps.
        if (isSelf || (productDetail.fansCouponDiscountInfo == null && productDetail.commissionAmountInfo == null)) {
            visibility = GONE
            return
        }

        visibility = VISIBLE

        // The text is built from 13sp spans: label text in textColor and the amount in
        // highlightColor. The amount gets the suffix "元起" when hasRange is set and "元" otherwise,
        // so an amount of 5 with hasRange becomes "5元起".
        val spanBuilder = SpanTextBuilder()
        if (productDetail.fansCouponDiscountInfo != null) {
            spanBuilder.append(SizedTextSpan("送宠粉券帮好友省 ", ThemeColors.textColor, 13F))
            spanBuilder.append(SizedTextSpan("${productDetail.fansCouponDiscountInfo.amount}${
                if (productDetail.fansCouponDiscountInfo.hasRange) "元起" else "元"
            }", ThemeColors.highlightColor, 13F))
        }

        if (productDetail.commissionAmountInfo != null) {
            // The comma separator is added only when both the coupon and the commission parts are
            // present.
            if (productDetail.fansCouponDiscountInfo != null) {
                spanBuilder.append(SizedTextSpan("，", ThemeColors.textColor, 13F))
            }

            spanBuilder.append(SizedTextSpan("成交后预计可赚 ", ThemeColors.textColor, 13F))
            spanBuilder.append(SizedTextSpan("${productDetail.commissionAmountInfo.amount}${
               if (productDetail.commissionAmountInfo.hasRange) "元起" else "元"
            }", ThemeColors.highlightColor, 13F))
        }

        contentText.text = spanBuilder.build()
    }
}

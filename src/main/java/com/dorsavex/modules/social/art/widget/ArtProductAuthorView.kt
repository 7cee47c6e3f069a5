/*
 * Fills a vertical product-author card from one Api_NodeSOCIAL_ArtProductDetail. bind runs a fixed
 * sequence of sections: title, rarity icon, attribute text, supplier row, then the price-related
 * views. Each section shows or hides its own views. The bound detail is kept in productDetail, and
 * the click listeners read it when a click happens. The supplier margin reads the attribute view's
 * visibility, so the sections must stay in their current order.
 */
package com.dorsavex.modules.social.art.widget

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import app.feature.social.art.product.event.ArtProductEvent
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductDetail
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_TextBlockInfo
import com.dorsavex.module.social.R
import com.milania.common.image.ImageLoader
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.utils.SpanClickListener
import com.milania.common.utils.SAStat
import com.milania.common.utils.ToastUtils
import com.milania.common.utils.simplifyspan.customspan.CustomClickableSpan
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.spantext.unit.ClickableUnit
import com.milania.common.utils.span.unit.LabelTextSpan
import com.milania.common.utils.span.style.SizedTextSpan
import com.milania.navigator.Navigator
import com.milania.utils.StringUtils
import org.greenrobot.eventbus.EventBus

class ArtProductAuthorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val titleView: TextView
    private val iconView: ImageView
    private val descView: TextView
    private val fromLayout: LinearLayout
    private val fromView: TextView
    private val priceLayout: RelativeLayout
    private val priceStateView: View
    private val priceGuessRightView: ArtProductPriceGuessView
    private val priceGuessBottomView: ArtProductPriceGuessView
    private val priceView: TextView
    private val interestView: TextView
    private val priceEstimateLayout: LinearLayout
    private val priceEstimateView: TextView
    private val discountView: ArtProductDiscountView

    /**
     * Holds the most recently bound detail and is null until bind runs. The supplier click and the
     * knowledge-entry link clicks read it when clicked, not when they were built, so they always
     * use the latest bind.
     */
    private var productDetail: Api_NodeSOCIAL_ArtProductDetail? = null

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setPadding(Dimens.paddingHorizontal, Dimens.paddingTop, Dimens.paddingHorizontal, Dimens.paddingBottom)
        orientation = VERTICAL
        // The layout is inflated with attachToRoot true, so its views become children of this
        // LinearLayout. Every findViewById below depends on this inflate running first.
        LayoutInflater.from(context)
            .inflate(R.layout.wgt_social_art_product_author, this, true)

        titleView = findViewById(R.id.tv_art_product_author_title)
        iconView = findViewById(R.id.iv_art_product_author_icon)
        descView = findViewById(R.id.tv_art_product_author_desc)
        fromLayout = findViewById(R.id.ll_art_product_author_from)
        fromView = findViewById(R.id.tv_art_product_author_from)
        priceLayout = findViewById(R.id.rl_art_product_author_price)
        priceStateView = findViewById(R.id.v_art_product_author_price_state)
        priceGuessRightView = findViewById(R.id.wgt_art_product_author_price_guess_right)
        priceGuessBottomView = findViewById(R.id.wgt_art_product_author_price_guess_bottom)
        priceView = findViewById(R.id.tv_art_product_author_price)
        interestView = findViewById(R.id.tv_art_product_author_interest)
        priceEstimateLayout = findViewById(R.id.ll_art_product_author_price_estimate)
        priceEstimateView = findViewById(R.id.tv_art_product_author_price_estimate)
        discountView = findViewById(R.id.wgt_art_product_author_discount)

        // The supplier row click does nothing until a detail with supplierInfo has been bound.
        // When there is one, it passes supplier, author and product keys to SAStat.trackClick and
        // then navigates to the supplier's linkUrl.
        fromLayout.setOnClickListener {
            if (productDetail?.supplierInfo != null) {
                SAStat.trackClick(
                    it,
                    "e_68202102221116",
                    SAStat.EventMore.build()
                        .putKv("supplier_id", productDetail!!.supplierInfo!!.id.toString())
                        .putKv("supplier_name", productDetail!!.supplierInfo!!.nickname)
                        .putKv("user_id", productDetail!!.authorInfo?.id.toString())
                        .putKv("user_name", productDetail!!.authorInfo?.nickname.toString())
                        .putKv("community_spu_id", productDetail!!.spuId.toString())
                        .putKv("community_spu_name", productDetail!!.name)
                )
                Navigator.build(productDetail!!.supplierInfo!!.linkUrl).navigate(it.context)
            }
        }
    }

    fun bind(detail: Api_NodeSOCIAL_ArtProductDetail) {
        productDetail = detail

        // With a customizedNftId, the top padding uses the horizontal padding value instead of
        // paddingTop. Setting the padding on every bind undoes the previous bind's choice when a
        // view is reused.
        if (StringUtils.isEmpty(detail.customizedNftId)) {
            setPadding(Dimens.paddingHorizontal, Dimens.paddingTop, Dimens.paddingHorizontal, Dimens.paddingBottom)
        } else {
            setPadding(Dimens.paddingHorizontal, Dimens.paddingHorizontal, Dimens.paddingHorizontal, Dimens.paddingBottom)
        }

        // title
        val titleSb = StringBuilder()
        // Tracks whether a piece has already been written, so a separator is added only between
        // pieces. Nickname "A", name "B" and time "C" give "A | B，C". Nickname and time alone give
        // "A，C", and a lone name gives just "B". Nothing follows createTime, so it leaves the flag
        // unchanged.
        var last = false
        if (detail.authorInfo != null && !StringUtils.isEmpty(detail.authorInfo.nickname)) {
            titleSb.append(detail.authorInfo.nickname)
            last = true
        }
        if (!StringUtils.isEmpty(detail.name)) {
            if (last) titleSb.append(" | ")
            titleSb.append(detail.name)
            last = true
        }
        if (!StringUtils.isEmpty(detail.createTime)) {
            if (last) titleSb.append("，")
            titleSb.append(detail.createTime)
        }
        if (titleSb.isEmpty()) {
            titleView.visibility = GONE
        } else {
            titleView.visibility = VISIBLE
            // Typeface, minimum height and gravity are reset on each bind rather than left to the
            // layout XML.
            titleView.typeface = Typeface.DEFAULT
            titleView.minHeight = Dimens.titleMinHeight
            titleView.gravity = Gravity.CENTER_VERTICAL
            val titleBuilder = SpanTextBuilder()
            // When the label text is non-empty, a rounded label span goes before the title and is
            // followed by a space. Tapping the label shows productLabelInfo.desc as a toast.
            if (detail.productLabelInfo?.text?.isNotEmpty() == true) {
                val labelSpan = LabelTextSpan(
                    detail.productLabelInfo?.text,
                    ThemeColors.labelText,
                    Dimens.labelTextSize,
                    ThemeColors.labelBackground
                )
                labelSpan.setRadius(Dimens.labelRadius.toFloat())
                labelSpan.setPadding(Dimens.spacingSmall)
                labelSpan.setPaddingLeft(Dimens.labelPadding)
                labelSpan.setPaddingRight(Dimens.labelPadding)
                labelSpan.setGravity(2)
                labelSpan.setClickable(ClickableUnit(titleView, object : SpanClickListener {
                    override fun onSpanClick(
                        tv: TextView,
                        clickableSpan: CustomClickableSpan
                    ) {
                        ToastUtils.show(context, detail.productLabelInfo?.desc)
                    }
                }))
                titleBuilder.append(labelSpan)
                titleBuilder.append(" ")
            }
            // The joined title is drawn bold at 16 in the primary text colour, after the optional
            // label.
            val titleSpan = SizedTextSpan(titleSb.toString(), ThemeColors.textPrimary, 16F)
            titleSpan.alignWith(titleView, 2)
            titleSpan.bold()
            titleBuilder.append(titleSpan)
            titleView.text = titleBuilder.build()
        }

        // icon
        if (detail.digitalInfo?.rarityIcon?.url.isNullOrEmpty()) {
            iconView.visibility = GONE
        } else {
            iconView.visibility = VISIBLE
            ImageLoader.load(iconView, detail.digitalInfo.rarityIcon.url)
        }

        // desc
        val descList = ArrayList<Api_NodeSOCIAL_TextBlockInfo>()
        if (detail.baseAttributes != null && detail.baseAttributes.isNotEmpty()) {
            descList.addAll(detail.baseAttributes)
        }
        if (detail.extendAttributes != null && detail.extendAttributes.isNotEmpty()) {
            descList.addAll(detail.extendAttributes)
        }
        if (descList.isEmpty()) {
            descView.visibility = GONE
        } else {
            descView.visibility = VISIBLE
            descView.text = buildAttributeText(descView, descList)
        }

        // from
        if (detail.supplierInfo == null || StringUtils.isEmpty(detail.supplierInfo.nickname)) {
            fromLayout.visibility = GONE
        } else {
            // The supplier row's top margin depends on whether the attribute text is shown. When
            // it is hidden, the row gets the larger horizontal-padding gap; otherwise it gets the
            // small spacing.
            val fromLp = fromLayout.layoutParams as LayoutParams
            if (descView.visibility == GONE) {
                fromLp.topMargin = Dimens.paddingHorizontal
            } else {
                fromLp.topMargin = Dimens.spacingSmall
            }
            fromLayout.layoutParams = fromLp
            fromLayout.visibility = VISIBLE
            fromView.text = detail.supplierInfo.nickname
        }

        // hide price info during warm-up or an ongoing activity
        if ("WARM_UP" == detail.activityInfoV2?.activityState || "ACTIVITY_PROCEEDING" == detail.activityInfoV2?.activityState) {
            priceLayout.visibility = GONE
            priceEstimateLayout.visibility = GONE
            discountView.visibility = GONE
            return
        }

        // estimate price
        if (detail.priceDiscountInfo != null && !detail.priceDiscountInfo.estimatedPrice.isNullOrEmpty()) {
            if (detail.priceDiscountInfo.isRangePrice) {
                priceGuessBottomView.visibility = VISIBLE
                priceGuessBottomView.setEstimate(
                    detail.priceDiscountInfo.estimatedPrice,
                    detail.activityInfoV2?.activityState,
                    true
                )
                priceGuessRightView.visibility = GONE
            } else {
                priceGuessBottomView.visibility = GONE
                priceGuessRightView.visibility = VISIBLE
                priceGuessRightView.setEstimate(
                    detail.priceDiscountInfo.estimatedPrice,
                    detail.activityInfoV2?.activityState,
                    false
                )
            }
        } else {
            priceGuessRightView.visibility = GONE
            priceGuessBottomView.visibility = GONE
        }

        // price
        if (detail.priceDescriptions == null || detail.priceDescriptions.text.isNullOrEmpty()) {
            priceLayout.visibility = GONE
        } else {
            priceLayout.visibility = VISIBLE

            // The dot is hidden when the parsed colour equals 0. Any other value becomes an oval
            // drawable in that colour behind priceStateView.
            val dotColor = StringUtils.parseColor(detail.priceDescriptions.dotColor)
            if (dotColor == 0) {
                priceStateView.visibility = GONE
            } else {
                priceStateView.visibility = VISIBLE
                priceStateView.background = createDotDrawable(dotColor)
            }

            priceView.text = detail.priceDescriptions.text
        }

        // interest
        if (StringUtils.isEmpty(detail.customizedNftId)) {
            if (detail.interestedNum > 0) {
                interestView.visibility = VISIBLE

                val interestBuilder = SpanTextBuilder()

                interestBuilder.append(SizedTextSpan(detail.interestedNum.toString(), ThemeColors.textPrimary, 13F))
                interestBuilder.append(SizedTextSpan(" 人感兴趣", ThemeColors.textSecondary, 13F))

                interestView.text = interestBuilder.build()
            } else {
                interestView.visibility = GONE
            }
        } else {
            if (detail.customizedInfo != null && detail.customizedInfo.totalNum > 0) {
                interestView.visibility = VISIBLE
                val interestBuilder = SpanTextBuilder()
                interestBuilder.append(SizedTextSpan(detail.customizedInfo.text, ThemeColors.textSecondary, 13F))
                interestBuilder.append(SizedTextSpan("${detail.customizedInfo.remainNum}/${detail.customizedInfo.totalNum}", ThemeColors.textPrimary, 13F))

                interestView.text = interestBuilder.build()
            } else {
                interestView.visibility = GONE
            }
        }

        // price estimate
        priceEstimateLayout.visibility = VISIBLE
        if (detail.priceDescriptions == null || detail.priceDescriptions.subText.isNullOrEmpty()) {
            priceEstimateView.visibility = GONE
        } else {
            priceEstimateView.visibility = VISIBLE

            priceEstimateView.text = detail.priceDescriptions.subText
        }

        // price discount
        if (detail.priceDiscountInfo != null && detail.priceDiscountInfo.promotionList != null && detail.priceDiscountInfo.promotionList.isNotEmpty()) {
            discountView.visibility = VISIBLE

            discountView.bindDetail(detail)
        } else {
            discountView.visibility = GONE
        }
    }

    /**
     * Renders the attribute blocks in order as one spannable text in the secondary colour at size
     * 14. Blocks with a null or empty textInfoList are skipped. Null entries or entries with empty
     * text inside a block are also skipped.
     */
    private fun buildAttributeText(
        tv: TextView,
        list: List<Api_NodeSOCIAL_TextBlockInfo>
    ): SpannableStringBuilder {
        val builder = SpanTextBuilder()
        var written = false
        for (i in list.indices) {
            val item = list[i]
            if (item.textInfoList == null || item.textInfoList.isEmpty()) {
                continue
            }
            // The check uses whether a block has already been written, not the position in the
            // combined list.
            if (written) {
                // The newline goes before each written block except the first. So blocks [empty,
                // B, C] render as B, newline, C. A block whose entries are all empty still counts
                // as written and still gets a separator.
                builder.append(SizedTextSpan("\n", ThemeColors.textSecondary, 14F))
            }
            written = true
            for (textInfo in item.textInfoList) {
                if (textInfo == null || TextUtils.isEmpty(textInfo.text)) {
                    continue
                }
                val infoSpan = SizedTextSpan(textInfo.text, ThemeColors.textSecondary, 14F)
                // Only entries whose linkType is KNOWLEDGE_ENTRY become underlined clickable text.
                // Other entries remain plain text.
                if ("KNOWLEDGE_ENTRY" == textInfo.linkType) {
                    val linkTextSpan = ClickableUnit(tv, object : SpanClickListener {
                        override fun onSpanClick(
                            tv: TextView,
                            clickableSpan: CustomClickableSpan
                        ) {
                            // The click reports the entry text and the product keys taken from
                            // productDetail at click time. It posts an ArtProductEvent with the
                            // product spuId and the entry's entityId only when the entityId is
                            // greater than 0; otherwise the click is only tracked.
                            SAStat.trackClick(
                                this@ArtProductAuthorView,
                                "e_68202104011230",
                                SAStat.EventMore.build()
                                    .putKv("status", textInfo.text)
                                    .putKv("community_spu_id", productDetail!!.spuId.toString())
                                    .putKv("community_spu_name", productDetail!!.name)
                            )
                            if (textInfo.entityId > 0) {
                                EventBus.getDefault()
                                    .post(ArtProductEvent.create(productDetail!!.spuId, textInfo.entityId))
                            }
                        }
                    })
                    linkTextSpan.showUnderline()
                    infoSpan.setClickableUnit(linkTextSpan)
                }
                builder.append(infoSpan)
            }
        }
        return builder.build()
    }

    /**
     * Builds an oval filled with one solid colour. Its drawn size comes from the bounds of the
     * view it is set on, here priceStateView.
     */
    private fun createDotDrawable(color: Int): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        drawable.shape = GradientDrawable.OVAL
        drawable.setColor(color)
        return drawable
    }

}

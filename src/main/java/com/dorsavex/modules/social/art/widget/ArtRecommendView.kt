/*
 * A full-width vertical card that shows one art product: thumbnail, title with optional badge
 * icons, spec, supplier, price or sold-out state, rank note and commission note. bindProduct fills
 * the views and stores the product and its list position. setArtDetail, setProductDetail and
 * setPostDetail record which host page the card sits on, and the card click picks its tracking
 * event from whichever of these is set before opening the product page. setPostDetail and
 * setProductDetail log an exposure event at once from the stored product, so bindProduct should
 * run before them. The rank and share rows have their own click handlers, separate from the
 * card's.
 */
package com.dorsavex.modules.social.art.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductDetail
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtShowroomDetailsResponse
import com.dorsavex.module.social.R
import com.milania.common.image.ImageLoader
import com.milania.common.image.span.DrawableSpan
import com.milania.common.link.helper.LinkHelper
import com.milania.common.utils.ImageRatioUtils
import com.milania.common.utils.SAStatEvent
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.ScaleUtils
import com.milania.common.widgets.ScaleImageView
import com.milania.navigator.Navigator
import com.milania.utils.StringUtils

class ArtRecommendView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var thumbImage: ScaleImageView
    private lateinit var titleView: TextView
    private lateinit var specView: TextView
    private lateinit var supplierView: TextView
    private lateinit var priceLayout: LinearLayout
    private lateinit var priceDotView: View
    private lateinit var priceView: TextView
    private lateinit var rankLayout: LinearLayout
    private lateinit var rankView: TextView
    private lateinit var shareLayout: LinearLayout
    private lateinit var shareView: TextView

    /**
     * Null until bindProduct runs; each of the three click handlers returns early while it is
     * null.
     */
    private var productInfo: Api_NodeSOCIAL_ArtProductInfo? = null
    /**
     * More than one host detail may be set; the card click tracks only the first non-null one, in
     * the order showroom, product detail, post. bindProduct never clears them.
     */
    private var artDetail: Api_NodeSOCIAL_GetArtShowroomDetailsResponse? = null
    private var productDetail: Api_NodeSOCIAL_ArtProductDetail? = null
    private var postDetail: Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2? = null
    /**
     * Position passed to bindProduct, sent as a string in every tracking event that includes it.
     */
    private var position: Int = 0

    init {
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        // Inflating with attachToRoot true puts the layout's children directly into this
        // LinearLayout, so the findViewById calls below resolve them; a missing id would make the
        // lateinit assignment throw.
        LayoutInflater.from(context).inflate(R.layout.wgt_social_art_recommend, this, true)
        thumbImage = findViewById(R.id.iv_art_recommend_thumb)
        titleView = findViewById(R.id.tv_art_recommend_title)
        specView = findViewById(R.id.tv_art_recommend_spec)
        supplierView = findViewById(R.id.tv_art_recommend_supplier)
        priceLayout = findViewById(R.id.ll_art_recommend_price)
        priceDotView = findViewById(R.id.v_art_recommend_price_dot)
        priceView = findViewById(R.id.tv_art_recommend_price)
        rankLayout = findViewById(R.id.ll_art_recommend_rank)
        rankView = findViewById(R.id.tv_art_recommend_rank)
        shareLayout = findViewById(R.id.ll_art_recommend_share)
        shareView = findViewById(R.id.tv_art_recommend_share)
        setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(v: android.view.View) {
                // Nothing is bound yet, so there is nothing to track or open.
                if (productInfo == null) {
                    return
                }
                // Showroom context wins over product detail and post if several were set.
                if (artDetail != null) {
                    SAStatEvent.trackClick("e_68202102221106", SAStatEvent.SAStatEventMore.build()
                        .putKv("community_spu_id", productInfo!!.id.toString())
                        .putKv("community_spu_name", productInfo!!.productName)
                        .putKv("content_id", artDetail!!.id.toString())
                        .putKv("content_name", artDetail!!.title)
                        .putKv("user_id", artDetail!!.userInfo?.id.toString())
                        .putKv("user_name", artDetail!!.userInfo?.nickname.toString())
                        .putKv("position", position.toString()))
                } else if (productDetail != null) {
                    SAStatEvent.trackClick("e_68202102221118", SAStatEvent.SAStatEventMore.build()
                        .putKv("community_spu_id", productInfo!!.id.toString())
                        .putKv("community_spu_name", productInfo!!.productName)
                        .putKv("user_id", productDetail!!.authorInfo?.id.toString())
                        .putKv("user_name", productDetail!!.authorInfo?.nickname.toString())
                        .putKv("position", position.toString())
                        .putKv("trace_id", productInfo?.traceId.toString())
                        .putKv("exp_id", productInfo?.expId.toString())
                        .putKv("recallId", productInfo?.recallId.toString()))
                } else if (postDetail != null) {
                    SAStatEvent.trackClick("e_68202103121520", SAStatEvent.SAStatEventMore.build()
                        .putKv("community_spu_id", productInfo!!.id.toString())
                        .putKv("community_spu_name", productInfo!!.productName)
                        .putKv("content_id", postDetail!!.id.toString())
                        .putKv("content_name", postDetail!!.title)
                        .putKv("user_id", postDetail!!.userInfo?.id.toString())
                        .putKv("user_name", postDetail!!.userInfo?.nickname.toString())
                        .putKv("content_type", postDetail!!.postSection)
                        .putKv("position", position.toString()))
                }
                // Navigation happens even when no host detail is set; only the tracking is skipped
                // then.
                Navigator.build(productInfo!!.pageLink).navigate(v.context)
            }
        })
        // The rank row has its own listener, so a tap on it is handled here and does not run the
        // card listener.
        rankLayout.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                // Only the first rank entry is used, and it must be non-null; a null productInfo
                // also fails the empty check and returns.
                if (productInfo?.rankInfos.isNullOrEmpty() || productInfo?.rankInfos?.get(0) == null) {
                    return
                }
                SAStatEvent.trackClick("e_68202108041222", SAStatEvent.SAStatEventMore.build()
                    .putKv("community_spu_id", productInfo!!.id.toString())
                    .putKv("community_spu_name", productInfo!!.productName)
                    .putKv("user_id", productInfo!!.artisanInfo?.id.toString())
                    .putKv("user_name", productInfo!!.artisanInfo?.nickname.toString())
                    .putKv("position", position.toString()));
                // Opens the link of the same first entry whose introduction bindProduct showed in
                // the rank row.
                Navigator.navigate(v.context, productInfo!!.rankInfos[0].link)
            }
        })
        shareLayout.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                // The share row can be visible from commissionDesc alone, but a tap does nothing
                // without a page link.
                if (productInfo == null || productInfo?.pageLink.isNullOrEmpty()) {
                    return
                }
                SAStatEvent.trackClick("e_68202109021625", SAStatEvent.SAStatEventMore.build()
                    .putKv("community_spu_id", productInfo?.id.toString())
                    .putKv("community_spu_name", productInfo?.productName)
                    .putKv("position", position.toString()))
                // The processed page link is resolved by LinkHelper, and LinkOpenCallback opens
                // the result with the tapped view's context.
                LinkHelper.resolve(ImageRatioUtils.processLink(productInfo!!.pageLink), LinkOpenCallback(v))
            }
        })
    }

    /**
     * Unlike the other two setters, this sends no exposure event; the showroom context is only
     * used later by the card click.
     */
    fun setArtDetail(artDetail: Api_NodeSOCIAL_GetArtShowroomDetailsResponse) {
        this.artDetail = artDetail
    }

    fun setPostDetail(postDetail: Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2) {
        this.postDetail = postDetail
        // Fires on every call using productInfo as stored at that moment; if bindProduct has not
        // run, the product id and name are sent as the string "null".
        SAStatEvent.trackExposure(null, "e_68202103121519", SAStatEvent.SAStatEventMore.build()
            .putKv("community_spu_id", productInfo?.id.toString())
            .putKv("community_spu_name", productInfo?.productName.toString())
            .putKv("content_id", postDetail.id.toString())
            .putKv("content_name", postDetail.title.toString())
            .putKv("user_id", postDetail.userInfo?.id.toString())
            .putKv("user_name", postDetail.userInfo?.nickname.toString()))
    }

    fun setProductDetail(productDetail: Api_NodeSOCIAL_ArtProductDetail) {
        this.productDetail = productDetail
        // Same ordering rule as setPostDetail: productInfo fields read here come from the last
        // bindProduct call, or become "null" strings if there was none.
        SAStatEvent.trackExposure(null, "e_68202102221117", SAStatEvent.SAStatEventMore.build()
            .putKv("community_spu_id", productInfo?.id.toString())
            .putKv("community_spu_name", productInfo?.productName.toString())
            .putKv("user_id", productDetail.authorInfo?.id.toString())
            .putKv("user_name", productDetail.authorInfo?.nickname.toString())
            .putKv("position", position.toString())
            .putKv("trace_id", productInfo?.traceId.toString())
            .putKv("exp_id", productInfo?.expId.toString())
            .putKv("recallId", productInfo?.recallId.toString()))
    }

    fun bindProduct(productInfo: Api_NodeSOCIAL_ArtProductInfo, position: Int) {
        this.productInfo = productInfo
        this.position = position
        // A missing carousel image passes 0 for both width and height.
        thumbImage.setScale(ScaleUtils.computeScale(productInfo.carouselImage?.width ?: 0, productInfo.carouselImage?.height ?: 0))
        ImageLoader.loadImage(thumbImage, productInfo.carouselImage?.url)
        val titleSb = SpannableStringBuilder()
        // each badge icon replaces the first of two placeholder spaces
        if (productInfo.isNew) {
            // Placed first in an empty builder, so this badge's span is at index 0 to 1.
            titleSb.append("  ")
            titleSb.setSpan(DrawableSpan(context, R.drawable.icon_art_product_new), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        if (productInfo.hasDetailVideo) {
            titleSb.append("  ")
            // The span is placed relative to the current length so it lands on the newly added
            // pair. With both badges the builder holds 4 spaces and this span covers index 2 to 3,
            // leaving index 3 as the gap before the name.
            titleSb.setSpan(
                DrawableSpan(context, R.drawable.icon_art_product_video),
                titleSb.length - 2,
                titleSb.length - 1,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        // The name follows the badges; with no badges the title is the name alone.
        titleSb.append(productInfo.artRenderName)
        titleView.text = titleSb
        // Each row below sets its visibility in every branch, so rebinding a reused card with
        // another product leaves no stale row shown.
        if (StringUtils.isEmpty(productInfo.productAttributesStr)) {
            specView.visibility = GONE
        } else {
            specView.visibility = VISIBLE
            specView.text = productInfo.productAttributesStr
        }
        if (StringUtils.isEmpty(productInfo.supplierName)) {
            supplierView.visibility = GONE
        } else {
            supplierView.visibility = VISIBLE
            supplierView.text = productInfo.supplierName
        }
        // Only the exact value "normal" shows a price. Any other saleType, including null, shows
        // the fixed sold-out text with the dot.
        if ("normal" == productInfo.saleType) {
            if (StringUtils.isEmpty(productInfo.priceStr)) {
                // A normal sale with no price string hides the whole price row, dot included.
                priceLayout.visibility = GONE
            } else {
                priceLayout.visibility = VISIBLE
                priceDotView.visibility = GONE
                priceView.text = productInfo.priceStr
            }
        } else {
            priceLayout.visibility = VISIBLE
            priceDotView.visibility = VISIBLE
            priceView.text = "已售出"
        }
        // Uses the same first-entry check as the rank click. The row also stays hidden when that
        // entry has no introduction text.
        if (productInfo.rankInfos.isNullOrEmpty() || productInfo.rankInfos?.get(0) == null) {
            rankLayout.visibility = GONE
        } else if (productInfo.rankInfos[0].introduction.isNullOrEmpty()) {
            rankLayout.visibility = GONE
        } else {
            rankLayout.visibility = VISIBLE
            rankView.text = productInfo.rankInfos[0].introduction
        }
        // The share row depends only on the commission text; the page link needed by its click is
        // checked later.
        if (productInfo.commissionDesc.isNullOrEmpty()) {
            shareLayout.visibility = GONE
        } else {
            shareLayout.visibility = VISIBLE
            shareView.text = productInfo.commissionDesc
        }
    }
}

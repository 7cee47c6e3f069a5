/*
 * Shows one art product as a tappable card. bindProductInfo fills the thumbnail, title and spec
 * text. A click records an analytics event tied to the content the card sits in, then opens the
 * product's page link. That content comes from one of the two setPostDetail overloads, which can
 * be called before or after binding because they are only read at click time.
 */
package com.dorsavex.modules.social.art.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtNewProductInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtShowroomDetailsResponse
import com.dorsavex.module.social.R
import com.milania.common.image.ImageLoader
import com.milania.common.utils.ImageUrlUtils
import com.milania.common.utils.SAStat
import com.milania.common.widgets.ScaleImageView
import com.milania.navigator.Navigator

class ArtWorksView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var thumbView: ScaleImageView
    private lateinit var titleView: TextView
    private lateinit var specView: TextView

    /**
     * Set only by bindProductInfo. While it is null the click listener returns at once, so an
     * unbound card does nothing when tapped.
     */
    private var productInfo: Api_NodeSOCIAL_ArtNewProductInfo? = null

    /**
     * These are read only to build the click analytics event. If both are set, the post detail
     * wins and the showroom detail is ignored.
     */
    private var postDetail: Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2? = null
    private var showroomDetail: Api_NodeSOCIAL_GetArtShowroomDetailsResponse? = null


    init {
        // Fills the parent's width and wraps its content height.
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        LayoutInflater.from(context).inflate(R.layout.wgt_social_art_works, this, true)

        thumbView = findViewById(R.id.iv_art_works_thumb)
        titleView = findViewById(R.id.tv_art_works_title)
        specView = findViewById(R.id.tv_art_works_spec)

        setOnClickListener {
            // This early return is what keeps the later productInfo!! calls in this handler from
            // throwing.
            if (productInfo == null) return@setOnClickListener

            if (postDetail != null) {
                SAStat.clickView(
                    this,
                    "e_69202104131206",
                    SAStat.EventMore.build()
                        .putKv("community_spu_id", "${productInfo!!.id}")
                        .putKv("community_spu_name", productInfo!!.productName)
                        .putKv("content_id", "${postDetail!!.id}")
                        .putKv("content_name", postDetail!!.title)
                        .putKv("user_id", "${postDetail!!.userInfo?.id}")
                        .putKv("user_name", "${postDetail!!.userInfo?.nickname}")
                )
            } else if (showroomDetail != null) {
                // Same keys as the post event but under a different event id, with content and
                // user values taken from the showroom response.
                SAStat.clickView(
                    this,
                    "e_68202104011242",
                    SAStat.EventMore.build()
                        .putKv("community_spu_id", "${productInfo!!.id}")
                        .putKv("community_spu_name", productInfo!!.productName)
                        .putKv("content_id", "${showroomDetail!!.id}")
                        .putKv("content_name", showroomDetail!!.title)
                        .putKv("user_id", "${showroomDetail!!.userInfo?.id}")
                        .putKv("user_name", "${showroomDetail!!.userInfo?.nickname}")
                )
            }

            // Navigation happens even when neither detail is set; in that case no event is logged
            // first.
            Navigator.navigate(context, productInfo!!.pageLink)
        }
    }

    fun bindProductInfo(productInfo: Api_NodeSOCIAL_ArtNewProductInfo) {
        this.productInfo = productInfo

        // Sizes the thumbnail to the image's aspect ratio. A missing carousel image passes 0 for
        // both width and height.
        thumbView.applyScale(
            ImageUrlUtils.ratio(
                productInfo.carouselImage?.width ?: 0,
                productInfo.carouselImage?.height ?: 0
            )
        )
        ImageLoader.loadImage(thumbView, productInfo.carouselImage?.url)

        titleView.text = productInfo.artRenderName
        specView.text = productInfo.productAttributesStr
    }

    fun setPostDetail(postDetail: Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2) {
        this.postDetail = postDetail
    }

    /**
     * Shares its name with the overload above and is chosen by argument type. It stores a showroom
     * response, not a post.
     */
    fun setPostDetail(postDetail: Api_NodeSOCIAL_GetArtShowroomDetailsResponse) {
        this.showroomDetail = postDetail
    }
}

/*
 * Shows a horizontal row of fixed-size product thumbnails from a showroom response, plus a count
 * label that opens a sheet of the works. bindData keeps the response so the label's click handler
 * can pass it to SheetWorksActivity later; before the first bindData, that handler passes null.
 * Each entry whose entity is an Api_NodeSOCIAL_ArtProductInfo becomes an ImageView with its own
 * ProductClickListener, and other entities are skipped. bindData clears the row first, so it can
 * be called again to rebind.
 */
package com.dorsavex.modules.social.art.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtShowroomDetailsResponse
import com.dorsavex.mobile.app.client.util.JsonSerializable
import com.dorsavex.module.social.R
import com.dorsavex.modules.social.article.widget.sheet.SheetWorksActivity
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils

class ArtArticleWorksView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Computed once as 65dp in pixels and used as both the width and the height of every
     * thumbnail.
     */
    private val thumbnailSize: Int

    private var showroomDetails: Api_NodeSOCIAL_GetArtShowroomDetailsResponse? = null

    private val worksCountView: TextView
    private val contentLayout: LinearLayout

    init {
        thumbnailSize = DisplayUtils.dpToPx(65f)

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        LayoutInflater.from(context).inflate(R.layout.wgt_social_art_article_works, this, true)
        worksCountView = findViewById(R.id.tv_article_works_count)
        contentLayout = findViewById(R.id.ll_article_works_content)

        // showroomDetails is read when the click happens, so the sheet always gets the response
        // from the latest bindData.
        worksCountView.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickView(v, "e_68202110271204")
                SheetWorksActivity.start(v.context, showroomDetails)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    fun bindData(artDetail: Api_NodeSOCIAL_GetArtShowroomDetailsResponse) {
        showroomDetails = artDetail

        // The count is the size of the whole allSpuList, including entries skipped below, so it
        // can be larger than the number of thumbnails shown.
        worksCountView.text = "共${artDetail.allSpuList.size}件"

        // Without this, each rebind would add a second set of thumbnails after the old ones.
        contentLayout.removeAllViews()
        artDetail.allSpuList.forEach {
            val entity = it.entity

            var productView: View? = null

            val params = LinearLayout.LayoutParams(thumbnailSize, thumbnailSize)
            // The margin depends on views already added, not on the list index. If the first entry
            // is skipped, the second entry still becomes child 0 and gets edgeMargin, and later
            // ones get itemSpacing.
            params.leftMargin = if (contentLayout.childCount == 0) Dimens.edgeMargin else Dimens.itemSpacing
            if (entity is Api_NodeSOCIAL_ArtProductInfo) {
                productView = ImageView(context).also { imageView ->
                    imageView.layoutParams = params
                    imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                    imageView.setBackgroundColor(ThemeColors.imageBackground)
                    ImageLoader.load(imageView, entity.thumbnailUrl)
                    imageView.setOnClickListener(ProductClickListener(entity))
                }
            }

            if (productView != null) {
                contentLayout.addView(productView)
            }
        }
        // trailing spacer so the last item keeps the end margin when scrolled
        contentLayout.addView(View(context), LinearLayout.LayoutParams(Dimens.edgeMargin, 0))
    }

    /**
     * Both casts below depend on bindData only creating this listener for
     * Api_NodeSOCIAL_ArtProductInfo entities.
     */
    class ProductClickListener(private val entity: JsonSerializable): SafeClickListener() {
        override fun onSafeClick(v: View) {
            // Records the click with the product's _vid, then opens the product's pageLink.
            SAStat.clickViewWithMore(v, "e_68202102221106", SAStat.EventMore.build().withVid((entity as Api_NodeSOCIAL_ArtProductInfo)._vid))
            Navigator.navigate(v.context, (entity as Api_NodeSOCIAL_ArtProductInfo).pageLink)
        }
    }
}

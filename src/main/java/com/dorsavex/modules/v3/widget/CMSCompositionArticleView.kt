/*
 * Renders a single article card with an optional header, a rounded thumbnail with a video badge,
 * and a text line taken from the first element of the article's body list. The click listener is
 * installed once in init and reads the article stored by the most recent bind. Tapping therefore
 * does nothing before `bind` runs or when the body list is null or empty. Missing sections are
 * hidden with GONE, so their space collapses.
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

import com.dorsavex.cms.style.utils.CornerOutlineProviders
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_FullLayoutArticle
import com.dorsavex.modules.cms.R
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SafeClickListener
import com.milania.navigator.Navigator
import com.milania.utils.StringUtils

class CMSCompositionArticleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
        CardView(context, attrs, defStyleAttr) {

    private lateinit var header: View
    private lateinit var headerTitle: TextView
    private lateinit var headerDesc: TextView

    private lateinit var thumbContainer: FrameLayout
    private lateinit var thumbImage: ImageView
    private lateinit var videoIcon: ImageView

    private lateinit var contentText: TextView

    /**
     * Set by `bind` and read by the init-time listener; it stays null until the first bind.
     */
    private var article: Api_NodeCMS_FullLayoutArticle? = null

    init {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        radius = Dimens.cardRadius.toFloat()
        cardElevation = 0f
        setCardBackgroundColor(ThemeColors.cardBackground)

        LayoutInflater.from(context).inflate(R.layout.yit_cms_v3_wgt_composition_article, this, true)

        header = findViewById(R.id.wgt_composition_article_header)
        headerTitle = findViewById(R.id.tv_composition_header_title)
        headerDesc = findViewById(R.id.tv_composition_header_desc)
        thumbContainer = findViewById(R.id.fl_composition_article_thumb)
        thumbImage = findViewById(R.id.tv_composition_article_thumb)
        videoIcon = findViewById(R.id.tv_composition_article_video)
        contentText = findViewById(R.id.tv_composition_article_content)

        // Rounds the thumbnail through its outline; `clipToOutline` makes the outline clip the
        // drawn image.
        thumbImage.outlineProvider = CornerOutlineProviders.create(Dimens.thumbRadius, 0)
        thumbImage.clipToOutline = true

        setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                // Only the first body element's link is used, the same element whose image and
                // name `bind` displays.
                if (article != null && article?.body != null && article?.body?.isNotEmpty() == true) {
                    Navigator.navigate(v.context, article?.body?.get(0)?.h5link)
                }
            }
        })
    }

    fun bind(article: Api_NodeCMS_FullLayoutArticle) {
        this.article = article
        // The header appears only when `StringUtils.isEmpty` rejects neither a null header nor its
        // name; `subName` is assigned as it is.
        if (article.header == null || StringUtils.isEmpty(article.header.name)) {
            header.visibility = View.GONE
        } else {
            header.visibility = View.VISIBLE
            headerTitle.text = article.header.name
            headerDesc.text = article.header.subName
        }

        // The thumbnail and text are both hidden when there is no first body item; later body
        // items are never shown.
        if (article.body == null || article.body.isEmpty() || article.body[0] == null) {
            thumbContainer.visibility = View.GONE
            contentText.visibility = View.GONE
        } else {
            thumbContainer.visibility = View.VISIBLE
            contentText.visibility = View.VISIBLE
            // The badge depends on the article's own type, compared case-sensitively to VIDEO, not
            // on the body item.
            if ("VIDEO" == article.type) {
                videoIcon.visibility = View.VISIBLE
            } else {
                videoIcon.visibility = View.GONE
            }

            ImageLoader.loadImage(thumbImage, article.body[0].imgUrl)
            contentText.text = article.body[0].name
        }
    }
}

/*
 * Renders one art-product card inside a long article body. bind fills the thumbnail, name, artist
 * and attribute lines and stores the product and its list position, while setPostDetail supplies
 * the post that the click statistics describe. A tap does nothing until bind has run. Once a
 * product is set, a tap logs a click event if a post detail is present and then opens the
 * product's page link, so both setters only need to run before the first tap.
 */
package com.dorsavex.modules.social.article.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductInfo
import com.dorsavex.module.social.R
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SAStat
import com.milania.common.widgets.SquareRoundedImageView
import com.milania.navigator.Navigator

class LongArticleBodyArtView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    private lateinit var thumbView: SquareRoundedImageView
    private lateinit var titleView: TextView
    private lateinit var authorView: TextView
    private lateinit var specView: TextView

    /**
     * Both fields stay null until their setters run; the click handler checks them, so a missing
     * product skips everything and a missing post skips only the statistics.
     */
    private var artProductInfo: Api_NodeSOCIAL_ArtProductInfo? = null
    private var postDetail: Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2? = null
    private var position = -1 //小于0时不上报位置

    init {
        setLayoutParams(LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        setBackgroundResource(R.drawable.yit_social_long_article_body_card_bg)

        LayoutInflater.from(context).inflate(R.layout.wgt_social_long_article_body_art, this, true)
        thumbView = findViewById(R.id.iv_article_body_art_thumb)
        titleView = findViewById(R.id.tv_article_body_art_title)
        authorView = findViewById(R.id.tv_article_body_art_author)
        specView = findViewById(R.id.tv_article_body_art_spec)

        setOnClickListener { view ->
            artProductInfo?.let {
                //统计
                postDetail?.let {
                    // The logging splits on two event ids: a negative position (the default -1, or
                    // any negative value passed to bind) sends the event without a position key,
                    // while zero or above adds it, e.g. position 2 adds "2".
                    if (position < 0) {
                        // Inside the nested let, it is the post detail, which is why the product
                        // is read from the field with !!; a null userInfo turns into the text
                        // "null" for both user keys.
                        SAStat.clickView(view,
                            "e_68202103121514",
                            SAStat.EventMore.build()
                                .putKv("community_spu_id", artProductInfo!!.id.toString())
                                .putKv("community_spu_name", artProductInfo!!.productName)
                                .putKv("user_id", it.userInfo?.id.toString())
                                .putKv("user_name", it.userInfo?.nickname.toString())
                                .putKv("content_id", it.id.toString())
                                .putKv("content_name", it.title)
                                .putKv("content_type", it.postSection))
                    } else {
                        SAStat.clickView(view,
                            "e_68202103121525",
                            SAStat.EventMore.build()
                                .putKv("community_spu_id", artProductInfo!!.id.toString())
                                .putKv("community_spu_name", artProductInfo!!.productName)
                                .putKv("user_id", it.userInfo?.id.toString())
                                .putKv("user_name", it.userInfo?.nickname.toString())
                                .putKv("content_id", it.id.toString())
                                .putKv("content_name", it.title)
                                .putKv("content_type", it.postSection)
                                .putKv("position", position.toString()))
                    }
                }

                // Navigation runs whether or not a post detail was set, after any logging.
                Navigator.navigate(view.context, artProductInfo!!.pageLink)
            }
        }
    }

    fun setPostDetail(postDetail: Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2) {
        this.postDetail = postDetail
    }

    @SuppressLint("SetTextI18n")
    fun bind(artProductInfo: Api_NodeSOCIAL_ArtProductInfo, position: Int) {
        this.artProductInfo = artProductInfo
        this.position = position

        ImageLoader.loadImage(thumbView, artProductInfo.thumbnailUrl)
        titleView.setText(artProductInfo.productName)
        val artistInfo = artProductInfo.artisanInfo
        // Without artist info the attribute text moves up to the author line and the spec line is
        // emptied, which also clears text left from an earlier bind; with artist info, nickname
        // and attributes each take their own line.
        if (artistInfo == null) {
            authorView.setText(artProductInfo.productAttributesStr)
            specView.setText("")
        } else {
            authorView.setText(artistInfo.nickname)
            specView.setText(artProductInfo.productAttributesStr)
        }
    }
}

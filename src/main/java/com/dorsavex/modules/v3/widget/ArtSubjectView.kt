/*
 * Shows an art post as a cover image with an optional item count, and opens the post's link when
 * the image is tapped. The layout is inflated once in init. bind stores the post and its position,
 * which the click handler and the saStatEventMore getter read later. Until bind has run, taps are
 * ignored and the stat extras are null. Each bind also reports an exposure for the post it shows.
 */
package com.dorsavex.modules.v3.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtPostDetail
import com.dorsavex.modules.cms.R
import com.milania.common.image.ImageLoader
import com.milania.common.utils.ImageUrlUtils
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils

class ArtSubjectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private var contentImage: ImageView
    private var countText: TextView

    private var postDetail: Api_NodeSOCIAL_ArtPostDetail? = null
    private var position: Int = 0

    init {
        // The view fills its parent in both directions by default.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        LayoutInflater.from(context).inflate(R.layout.yit_cms_v3_wgt_art_subject, this, true)

        contentImage = findViewById(R.id.iv_art_subject_content)
        countText = findViewById(R.id.tv_art_subject_count)

        // Only the image is clickable, not the whole view. Before bind, postDetail is null, so a
        // tap neither logs nor navigates.
        contentImage.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                postDetail?.let {
                    SAStat.clickView(v, "e_68202106111429", saStatEventMore)
                    Navigator.open(v.context, it.linkUrl)
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    fun bind(postDetail: Api_NodeSOCIAL_ArtPostDetail, position: Int) {
        this.postDetail = postDetail
        this.position = position

        // A post without a cover falls back to an empty URL rather than skipping the load. The URL
        // is resized to half the display width, so a 1080-pixel-wide screen asks for 540.
        val imageUrl = postDetail.coverImage?.url ?: ""

        // 设置内容图
        ImageLoader.load(
            contentImage,
            ImageUrlUtils.resizeUrl(imageUrl, DisplayUtils.getDisplayWidth() / 2, 0)
        )

        // A count above zero shows as the number followed by 件, so 3 gives "3件". Zero or less
        // hides the text with INVISIBLE, so it keeps its layout space.
        if (postDetail.allProductNum > 0) {
            countText.isVisible = true
            countText.text = "${postDetail.allProductNum}件"
        } else {
            countText.isInvisible = true
        }

        // An exposure is reported on every bind, so rebinding a reused view reports again with the
        // new post and position.
        SAStat.exposeView(this, "e_68202106111428", saStatEventMore)
    }

    /**
     * Builds the stat extras from the bound post and position each time it is read, and returns
     * null while nothing is bound.
     */
    private val saStatEventMore: SAStat.EventMore?
        get() {
            val postDetail = postDetail ?: return null

            return SAStat.EventMore.build()
                .putKv("content_id", postDetail.id.toString())
                .putKv("content_name", postDetail.title)
                .putKv("user_id", postDetail.userInfo?.id.toString())
                .putKv("user_name", postDetail.userInfo?.nickname.toString())
                .putKv("position", position.toString())
        }
}

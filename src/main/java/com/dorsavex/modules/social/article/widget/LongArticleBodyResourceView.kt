/*
 * Shows a full-width card in a long article with a label image loaded once from a drawable. On tap
 * it records a click event and opens the page link of its copywriting info. The padding and label
 * are fixed in init, and the click handler reads postInfo and copywritingInfo but does nothing
 * while copywritingInfo is null.
 */
package com.dorsavex.modules.social.article.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALPOST_PostCopywritingInfo
import com.dorsavex.module.picker.util.DensityUtil
import com.dorsavex.module.social.R
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SAStat
import com.milania.navigator.Navigator

class LongArticleBodyResourceView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0):
    FrameLayout(context, attributeSet, defStyleAttr) {

    private lateinit var labelView: ImageView

    private val sidePadding = DensityUtil.dpToPx(15f)
    private val topPadding = DensityUtil.dpToPx(10f)

    private var postInfo: Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2? = null
    private var copywritingInfo: Api_NodeSOCIALPOST_PostCopywritingInfo? = null

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The padding is 15dp on both sides and 10dp on top, with no bottom padding.
        setPadding(sidePadding, topPadding, sidePadding, 0)

        LayoutInflater.from(context).inflate(R.layout.wgt_social_long_article_body_resource, this, true)

        labelView = findViewById(R.id.iv_article_body_resource_label)
        val contentView = findViewById<TextView>(R.id.tv_article_body_resource_content)

        ImageLoader.loadResource(labelView, R.drawable.yit_social_live_playing)

        setOnClickListener{
            if (null == copywritingInfo) return@setOnClickListener
            // postInfo may be null here, and the null-aware calls then send the ids as the text
            // null instead of throwing.
            SAStat.clickView(it, "e_60133", SAStat.EventMore.build()
                .putKv("content_id", postInfo?.id.toString())
                .putKv("user_id", postInfo?.userInfo?.id.toString())
                .putKv("live_content_id", copywritingInfo?.postId.toString())
                .putKv("live_content_name", copywritingInfo?.roomName))
            Navigator.of(copywritingInfo!!.pageLink).navigate(this@LongArticleBodyResourceView.context)
        }
    }

}

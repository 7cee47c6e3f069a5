/*
 * Builds a full-width horizontal row, centered both ways, from its layout. Tapping it logs a click
 * event with the post id and a url, then navigates to that same url. The listener reads postDetail
 * when the tap happens, and while postDetail is null the content_id value is null.
 */
package com.dorsavex.modules.social.article.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2
import com.dorsavex.module.social.R
import com.milania.common.utils.SAStat
import com.milania.navigator.Navigator

class LongArticleMoreView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private var postDetail: Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2? = null

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        setBackgroundResource(R.color.color_f9f9f9)
        LayoutInflater.from(context).inflate(R.layout.wgt_social_long_article_more, this, true)
        setOnClickListener {
            // The url in the event is the same address the next line opens, so keep the two in
            // step when changing either.
            SAStat.clickView(it, "e_60912", SAStat.EventMore.build().putKv("content_id", postDetail?.id?.toString()).putKv("url", "https://h5app.example/social/discover"))
            Navigator.build("https://h5app.example/social/discover").navigate(context)
        }
    }
}

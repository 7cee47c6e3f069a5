/*
 * Builds the author header for an art showroom article. It inflates its layout into itself, looks
 * up the header, name, time and address views, and wires a tap on the header area. The tap reads
 * the stored showroom detail when it happens and opens the author's link through the navigator.
 */
package com.dorsavex.modules.social.art.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtShowroomDetailsResponse
import com.dorsavex.module.social.R
import com.milania.common.theme.Dimens
import com.milania.common.widgets.RoundImageView
import com.milania.navigator.Navigator

class ArtArticleAuthorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The header click handler reads this when tapped, not at construction, so it uses whatever
     * detail is held then. While it or its user info is null, the tap does nothing.
     */
    private var showroomDetail: Api_NodeSOCIAL_GetArtShowroomDetailsResponse? = null

    init {
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        orientation = LinearLayout.VERTICAL
        // Edge padding goes on the left, right and bottom, with none on top, so the header sits
        // flush against the content above.
        setPadding(Dimens.edgePadding, 0, Dimens.edgePadding, Dimens.edgePadding)

        // ui
        LayoutInflater.from(context).inflate(R.layout.wgt_social_art_article_author, this, true)
        val headerLayout = findViewById<RelativeLayout>(R.id.rl_art_article_author_header)
        val headerImage = findViewById<RoundImageView>(R.id.iv_art_article_author_header)
        val headerVImage = findViewById<ImageView>(R.id.iv_art_article_author_v)
        val nameText = findViewById<TextView>(R.id.tv_art_article_author_name)
        val lineView = findViewById<View>(R.id.v_art_article_author_divider)
        val timeLayout = findViewById<LinearLayout>(R.id.ll_art_article_author_time)
        val timeText = findViewById<TextView>(R.id.tv_art_article_author_time)
        val addressLayout = findViewById<LinearLayout>(R.id.ll_art_article_author_address)
        val addressText = findViewById<TextView>(R.id.tv_art_article_author_address)

        // action
        headerLayout.setOnClickListener { view ->
            showroomDetail?.userInfo?.let {
                // Only the user info's link is used, so the header tap follows the author's page
                // link and ignores the rest of the detail.
                Navigator.navigate(view.context, it.linkUrl)
            }
        }
    }
}

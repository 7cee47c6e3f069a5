/*
 * Builds the bottom bar of an art showroom article with three tappable areas: share, view all and
 * an action button. Each tap first sends a click event through SAStat with the held showroom's id
 * and title, plus user fields where given. View all then navigates to the more-showrooms link, and
 * the action opens the product sheet. Every handler reads the stored detail at tap time.
 */
package com.dorsavex.modules.social.art.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtShowroomDetailsResponse
import com.dorsavex.module.social.R
import com.dorsavex.modules.social.article.widget.sheet.SheetProductActivity
import com.milania.common.theme.Dimens
import com.milania.common.utils.SAStat
import com.milania.navigator.Navigator

class ArtArticleBottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Shared by all three click handlers and read when each tap happens. While it is null, each
     * handler falls back in its own way, as noted below.
     */
    private var showroomDetail: Api_NodeSOCIAL_GetArtShowroomDetailsResponse? = null

    init {
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        orientation = LinearLayout.HORIZONTAL
        setPadding(Dimens.horizontalPadding, Dimens.verticalPadding, Dimens.horizontalPadding, Dimens.verticalPadding)

        // ui
        LayoutInflater.from(context).inflate(R.layout.wgt_social_art_article_bottom, this, true)
        val shareLayout = findViewById<LinearLayout>(R.id.ll_article_bottom_share)
        val allLayout = findViewById<LinearLayout>(R.id.ll_article_bottom_all)
        val actionText = findViewById<TextView>(R.id.tv_article_bottom_action)

        // action
        shareLayout.setOnClickListener {
            // Share only records a click event. With no detail held, the id and nickname values
            // become the text "null", because toString on a null receiver returns that string,
            // while the title is passed as null.
            SAStat.clickView(it, "e_68202105121643",
                    SAStat.EventMore.build()
                            .putKv("content_id", showroomDetail?.id.toString())
                            .putKv("content_name", showroomDetail?.title)
                            .putKv("user_id", showroomDetail?.userInfo?.id.toString())
                            .putKv("user_name", showroomDetail?.userInfo?.nickname.toString()))
        }
        allLayout.setOnClickListener {
            SAStat.clickView(it, "e_68202108181508",
                    SAStat.EventMore.build()
                            .putKv("content_id", showroomDetail?.id.toString())
                            .putKv("content_name", showroomDetail?.title))
            // Runs after the event is sent. With no detail held, the link passed is null.
            Navigator.navigate(context, showroomDetail?.moreShowroomPageLink)
        }
        actionText.setOnClickListener {
            // Without a detail, the action tap sends no event and opens nothing.
            if (showroomDetail == null) {
                return@setOnClickListener
            }
            SAStat.clickView(it, "e_68202105121642",
                    SAStat.EventMore.build()
                            .putKv("content_id", showroomDetail!!.id.toString())
                            .putKv("content_name", showroomDetail!!.title)
                            .putKv("user_id", showroomDetail!!.userInfo?.id.toString())
                            .putKv("user_name", showroomDetail!!.userInfo?.nickname.toString()))

            // The sheet opens only from an Activity context. Otherwise the event is still sent,
            // but nothing opens.
            if (context is Activity) {
                SheetProductActivity.startWithShowroomInfo(context, showroomDetail)
            }
        }
    }
}

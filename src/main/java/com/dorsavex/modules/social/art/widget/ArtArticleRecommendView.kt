/*
 * Inflates a recommendation card with a cover, a title, an author row and optional time and
 * address rows. The init block caches the child views and installs two click listeners. Each
 * listener reads postDetail when the click happens, so it always acts on the most recent
 * bindPostDetail call. Both clicks log the same event with the post's _vid. The author row then
 * navigates to the author's link and the rest of the card to the post's link. bindPostDetail sets
 * every visibility explicitly on each call, so a reused view does not keep rows from a previous
 * post.
 */
package com.dorsavex.modules.social.art.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtPostDetail
import com.dorsavex.module.social.R
import com.milania.common.theme.Dimens
import com.milania.common.image.ImageLoader
import com.milania.common.widgets.RoundImageView
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.navigator.Navigator

class ArtArticleRecommendView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    private val thumbView: ImageView
    private val titleView: TextView

    private val authorLayout: RelativeLayout
    private val authorAvatar: RoundImageView
    private val authorVipIcon: ImageView
    private val authorName: TextView

    private val timeLayout: LinearLayout
    private val timeView: TextView

    private val addressLayout: LinearLayout
    private val addressView: TextView

    /**
     * Stays null until the first bindPostDetail call, so a click before then passes null for both
     * the vid and the link.
     */
    private var postDetail: Api_NodeSOCIAL_ArtPostDetail? = null

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        LayoutInflater.from(context).inflate(R.layout.wgt_social_art_article_recommend, this, true)

        thumbView = findViewById(R.id.iv_art_article_recommend_thumb)
        titleView = findViewById(R.id.tv_art_article_recommend_title)

        authorLayout = findViewById(R.id.rl_art_article_recommend_author)
        authorAvatar = findViewById(R.id.iv_art_article_recommend_author)
        authorVipIcon = findViewById(R.id.iv_art_article_recommend_author_v)
        authorName = findViewById(R.id.tv_art_article_recommend_author)

        timeLayout = findViewById(R.id.ll_art_article_recommend_time)
        timeView = findViewById(R.id.tv_art_article_recommend_time)

        addressLayout = findViewById(R.id.ll_art_article_recommend_address)
        addressView = findViewById(R.id.tv_art_article_recommend_address)

        // SafeClickListener wraps the click, and both navigations go through its onSafeClick.
        authorLayout.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickView(v, "e_68202110271206", SAStat.EventMore.build().withVid(postDetail?._vid))
                Navigator.navigate(v.context, postDetail?.userInfo?.linkUrl)
            }
        })

        this.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickView(v, "e_68202110271206", SAStat.EventMore.build().withVid(postDetail?._vid))
                Navigator.navigate(v.context, postDetail?.linkUrl)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    fun bindPostDetail(postDetail: Api_NodeSOCIAL_ArtPostDetail) {
        this.postDetail = postDetail

        ImageLoader.load(thumbView, postDetail.coverImage?.url)
        titleView.text = postDetail.title

        // The cast needs authorLayout's parent in the layout to be a LinearLayout, otherwise it
        // throws. This local also shadows the view's own layoutParams.
        val layoutParams = authorLayout.layoutParams as LinearLayout.LayoutParams
        // The author row gets the larger verticalGap whenever a time or address row follows it.
        // Only when both are null or empty does it shrink to compactGap. For example, an empty
        // timeDesc with a non-empty address still gives verticalGap.
        if (postDetail.exhibitionInfo?.timeDesc?.isNotEmpty() == true) {
            layoutParams.bottomMargin = Dimens.verticalGap
        } else {
            if (postDetail.exhibitionInfo?.exhibitionAddress?.isNotEmpty() == true) {
                layoutParams.bottomMargin = Dimens.verticalGap
            } else {
                layoutParams.bottomMargin = Dimens.compactGap
            }
        }

        // When the post has no user, the whole author row is hidden. The avatar and name left over
        // from an earlier bind stay set but cannot be seen.
        if (postDetail.userInfo == null) {
            authorLayout.visibility = View.GONE
        } else {
            authorLayout.visibility = View.VISIBLE
            ImageLoader.load(authorAvatar, postDetail.userInfo.avatar)
            // Only the two exact strings show a badge. Any other value, including null, hides the
            // icon, so a badge from the previous post is cleared.
            when (postDetail.userInfo.userVipType) {
                "BLUE_VIP" -> {
                    authorVipIcon.visibility = View.VISIBLE
                    authorVipIcon.setImageResource(R.drawable.icon_social_blue_v)
                }
                "RED_VIP" -> {
                    authorVipIcon.visibility = View.VISIBLE
                    authorVipIcon.setImageResource(R.drawable.icon_social_red_v)
                }
                else -> {
                    authorVipIcon.visibility = View.GONE
                }
            }
            authorName.text = postDetail.userInfo.nickname
        }

        // A null exhibitionInfo, a null timeDesc and an empty string all hide the row. The same
        // check appears in the margin logic above, so the margin and the row's visibility stay
        // consistent.
        if (postDetail.exhibitionInfo?.timeDesc?.isNotEmpty() == true) {
            timeLayout.visibility = View.VISIBLE
            timeView.text = postDetail.exhibitionInfo.timeDesc
        } else {
            timeLayout.visibility = View.GONE
        }

        // Follows the same null-or-empty rule as the time row and matches the address test used
        // for the margin.
        if (postDetail.exhibitionInfo?.exhibitionAddress?.isNotEmpty() == true) {
            addressLayout.visibility = View.VISIBLE
            addressView.text = postDetail.exhibitionInfo.exhibitionAddress
        } else {
            addressLayout.visibility = View.GONE
        }
    }

}

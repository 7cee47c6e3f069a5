/*
 * Shows the author header of a long article post: it inflates a fixed layout into this vertical
 * LinearLayout, caches its child views once, and fills them from a post detail response in bind.
 * bind keeps that response in postDetail. The author and topic click listeners set in init, and
 * the follow callback, read postDetail when they fire to send analytics events and open routes, so
 * a click before any bind does nothing. setLikeCount changes only the like line and the stored
 * count, and expects bind to have run first.
 */
package com.dorsavex.modules.social.article.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2
import com.dorsavex.module.social.R
import com.milania.common.theme.Dimens
import com.milania.common.base.app.AppSession
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SAStat
import com.milania.utils.StringUtils
import com.milania.common.widgets.RoundImageView
import com.milania.navigator.Navigator
import app.core.social.post.article.format.NumberFormatter

class LongArticleAuthorView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {

    private lateinit var authorInfoLayout: RelativeLayout
    private lateinit var avatarView: RoundImageView
    private lateinit var vipIcon: ImageView
    private lateinit var followView: FollowView
    private lateinit var nameView: TextView
    private lateinit var verifyIcon: ImageView
    private lateinit var descView: TextView
    private lateinit var titleView: TextView
    private lateinit var topicLayout: LinearLayout
    private lateinit var topicView: TextView
    private lateinit var likeCountView: TextView
    private lateinit var readCountView: TextView
    /**
     * The last bound response, null until bind. Listeners read it when a click happens, not when
     * they are created, so they always use the latest bind.
     */
    private var postDetail: Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2? = null

    init {
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        setPadding(Dimens.sidePadding, Dimens.sidePadding, Dimens.sidePadding, Dimens.bottomPadding)
        orientation = VERTICAL
        // attachToRoot is true, so the layout's views become children of this view, and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.wgt_social_long_article_author, this, true)
        authorInfoLayout = findViewById(R.id.rl_author_info)
        avatarView = findViewById(R.id.iv_author_header)
        vipIcon = findViewById(R.id.iv_author_v)
        followView = findViewById(R.id.wgt_author_follow)
        nameView = findViewById(R.id.tv_author_name)
        verifyIcon = findViewById(R.id.iv_author_verify)
        descView = findViewById(R.id.tv_author_desc)
        titleView = findViewById(R.id.tv_author_title)
        topicLayout = findViewById(R.id.ll_author_topic)
        topicView = findViewById(R.id.tv_author_topic)
        likeCountView = findViewById(R.id.tv_author_like_count)
        readCountView = findViewById(R.id.tv_author_read_count)
        authorInfoLayout.setOnClickListener {
            // Assigning the field to itself through the elvis only serves to leave early, ignoring
            // clicks until bind has supplied data.
            postDetail = postDetail ?: return@setOnClickListener
            // content_type is one of two labels: the first when postSection equals "NEWS", the
            // second for any other value, including null.
            SAStat.clickView(
                it, "e_60006", SAStat.EventMore.build()
                    .putKv("user_id", "${postDetail?.userInfo?.id}")
                    .putKv("user_name", "${postDetail?.userInfo?.nickname}")
                    .putKv("content_id", "${postDetail?.id}")
                    .putKv("content_name", postDetail?.title.toString())
                    .putKv("content_type", if (postDetail?.postSection == "NEWS") "资讯" else "长图文")
            )
            // Opens the author's profile; a missing id is passed as an empty string instead of
            // being dropped.
            Navigator.build("/social/mine")
                .withString("userId", postDetail?.userInfo?.id?.toString() ?: "")
                .navigate(context)
        }

        topicLayout.setOnClickListener {
            postDetail = postDetail ?: return@setOnClickListener
            SAStat.clickView(
                it, "e_60950", SAStat.EventMore.build()
                    .putKv("title", "${postDetail?.topicInfo?.name}")
                    .putKv("content_id", "${postDetail?.id}")
            )
            // Opens the topic page the same way, with an empty topicId when the topic or its id is
            // null.
            Navigator.build("/social/topic/detail")
                .withString("topicId", postDetail?.topicInfo?.id?.toString() ?: "")
                .navigate(context)
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(postDetail: Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2) {
        this.postDetail = postDetail

        // 头像
        ImageLoader.loadImage(avatarView, postDetail.userInfo?.avatar, R.mipmap.img_userdef)
        // 认证
        when (postDetail.userInfo?.userVipType) {
            "BLUE_VIP" -> {
                // Only these two VIP types show the badge, and each also picks the colour of
                // verifyIcon; whether verifyIcon is visible is decided later from verifiedTitle.
                // In the else branch verifyIcon keeps whatever image it had before.
                vipIcon.visibility = View.VISIBLE
                vipIcon.setImageResource(R.drawable.icon_social_blue_v)
                verifyIcon.setImageResource(R.drawable.ic_social_verify_blue)
            }
            "RED_VIP" -> {
                vipIcon.visibility = View.VISIBLE
                vipIcon.setImageResource(R.drawable.icon_social_red_v)
                verifyIcon.setImageResource(R.drawable.ic_social_verify_yellow)
            }
            else -> {
                vipIcon.visibility = View.GONE
            }
        }
        // 关注
        val selfId = AppSession.getInstance().getUserId()
        val userId = postDetail.userInfo
        // The follow control is hidden only for the signed-in author's own post. A selfId of 0 or
        // less never matches, so in that case the control is always shown.
        if (selfId > 0 && userId != null && selfId == userId.id) {
            followView.visibility = View.GONE
        } else {
            followView.visibility = View.VISIBLE
            followView.bindFollow(postDetail.followState, postDetail.userInfo?.id, object : FollowStateListener {
                override fun onFollowStateChanged(followState: String) {
                    // Writes the new state back into the stored response. The event reports an
                    // empty followState with one label and any other value with the second label.
                    this@LongArticleAuthorView.postDetail?.followState = followState
                    SAStat.clickView(
                        followView, "e_60944", SAStat.EventMore.build()
                            .putKv("user_id", "${this@LongArticleAuthorView.postDetail?.userInfo?.id}")
                            .putKv("user_name", "${this@LongArticleAuthorView.postDetail?.userInfo?.nickname}")
                            .putKv("content_id", "${this@LongArticleAuthorView.postDetail?.id}")
                            .putKv("content_name", this@LongArticleAuthorView.postDetail?.title.toString())
                            .putKv("content_type", if (this@LongArticleAuthorView.postDetail?.postSection == "NEWS") "资讯" else "长图文")
                            .putKv("follow_status", if (StringUtils.isEmpty(followState)) "未关注" else "已关注")
                    )
                }
            })
        }

        // 名称
        nameView.text = postDetail.userInfo?.nickname
        // 描述
        if (TextUtils.isEmpty(postDetail.userInfo?.verifiedTitle)) {
            // A non-empty verifiedTitle takes priority over the signature, and the verify icon is
            // shown only in that case.
            verifyIcon.visibility = View.GONE
            descView.text = postDetail.userInfo?.signature
        } else {
            verifyIcon.visibility = View.VISIBLE
            descView.text = postDetail.userInfo?.verifiedTitle
        }
        // 标题
        if ("FREE" == postDetail.purchaseStatus) {
            titleView.text = postDetail.title
        } else {
            // Any purchaseStatus other than "FREE", null included, gets a three-character prefix
            // and a space. For the title "Intro" the text becomes the prefix, a space, then
            // "Intro", and the span covers indices 0 to 3, leaving the space and the title
            // unstyled.
            val titleText = SpannableString("付费版 ${postDetail.title}")
            val topCornerRadius = 2f
            val text = "付费版"
            val textColor = Color.parseColor("#E3B26A")
            val textSize = 12f
            // A span object built from the prefix text, a corner radius of 2, a text colour, a
            // white second colour and size 12; it is attached over the prefix characters below.
            val charStyle = AnnouncementViewModel(
                context,
                text,
                topCornerRadius,
                textColor,
                Color.WHITE,
                textSize
            )
            val spanStart = 0
            val spanEnd = "付费版".length
            // With exclusive-inclusive, text inserted at index 3 would take the span, while text
            // inserted at index 0 would not.
            val flags = Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            titleText.setSpan(charStyle, spanStart, spanEnd, flags)
            titleView.text = titleText
        }
        // 话题
        if (TextUtils.isEmpty(postDetail.topicInfo?.name)) {
            topicLayout.visibility = View.GONE
        } else {
            topicLayout.visibility = View.VISIBLE
            topicView.text = postDetail.topicInfo?.name
        }
        // 阅读数 / 播放数
        if (postDetail.readCount > 0) {
            // The count is labelled as plays only when hasVideo is true and the cover video has a
            // non-empty videoDataList; otherwise it is labelled as reads.
            if (postDetail.hasVideo && postDetail.coverVideo != null && postDetail.coverVideo?.videoDataList?.isNotEmpty() == true) {
                readCountView.text = "${NumberFormatter.formatCount(postDetail.readCount)}次播放"
            } else {
                readCountView.text = "${NumberFormatter.formatCount(postDetail.readCount)}次阅读"
            }
        } else {
            // A count of zero or less clears the text but leaves the view visible, while the like
            // count view is hidden in the same case.
            readCountView.text = ""
        }
        // 点赞数
        if (postDetail.likeCount > 0) {
            likeCountView.visibility = View.VISIBLE
            // The count is formatted by NumberFormatter.formatCount before the suffix is added.
            likeCountView.text = "${NumberFormatter.formatCount(postDetail.likeCount)}人点赞"
        } else {
            likeCountView.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    fun setLikeCount(likeCount: Long) {
        // Updates the stored response, if one is bound, so that later reads of postDetail see the
        // new count.
        postDetail?.likeCount = likeCount
        // 点赞数
        if (likeCount > 0) {
            likeCountView.visibility = View.VISIBLE
            // The text is built from the stored value, so postDetail must already have been set by
            // bind.
            likeCountView.text = "${NumberFormatter.formatCount(postDetail!!.likeCount)}人点赞"
        } else {
            likeCountView.visibility = View.GONE
        }
    }
}

/*
 * A fixed-height card, 114 dp tall, that shows a post author's avatar, an optional blue or red
 * badge, the name, a title line, and a preview of the author's first post that has a cover image.
 * bind stores the entity, post detail and position in fields. The two click listeners set up in
 * init read those fields later, so before bind they only report the click to auto-tracking.
 * Tapping the info area opens the author's social profile. Tapping elsewhere logs a click event
 * and opens the link of the first covered post.
 */
package com.dorsavex.modules.social.article.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetPostDetailConfigUserEntity
import com.dorsavex.module.social.R
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SAStat
import com.milania.common.widgets.RoundImageView
import com.milania.common.widgets.ScaleSelectableRoundImageView
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import com.milania.utils.StringUtils

//长文作者模块
class LongArticleGuestView1 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    private lateinit var infoLayout: RelativeLayout
    private lateinit var headerImage: RoundImageView
    private lateinit var vipIcon: ImageView
    private lateinit var thumbImage: ScaleSelectableRoundImageView
    private lateinit var nameText: TextView
    private lateinit var descText: TextView
    private lateinit var contentText: TextView
    /**
     * Null until bind is called. Both listeners check it before doing anything beyond
     * auto-tracking.
     */
    private var entity: Api_NodeSOCIAL_GetPostDetailConfigUserEntity? = null
    private var postDetail: Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2? = null
    /**
     * The position passed to bind, sent as the "position" value of the click event.
     */
    private var position = 0
    init {
        setLayoutParams(RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(114F)))
        setBackgroundResource(R.drawable.yit_social_long_article_guest_bg)
        LayoutInflater.from(context).inflate(R.layout.wgt_social_long_article_guest1, this, true)
        infoLayout = findViewById(R.id.rl_article_guest_info)
        headerImage = findViewById(R.id.iv_article_guest_header)
        vipIcon = findViewById(R.id.iv_article_guest_v)
        thumbImage = findViewById(R.id.iv_article_guest_thumb)
        nameText = findViewById(R.id.tv_article_guest_name)
        descText = findViewById(R.id.tv_article_guest_desc)
        contentText = findViewById(R.id.tv_article_guest_content)
        // This child listener handles taps inside the info area itself, so the card-level listener
        // below does not fire for them.
        infoLayout.setOnClickListener {
            if (null != entity && null != entity!!.socialUserInfo) {
                // Only socialUserInfo is used here. An author whose socialUserInfo is null gets no
                // profile navigation.
                Navigator.build("/social/mine").withParam("userId", entity!!.socialUserInfo.id.toString()).navigate(it.context)
            }
            // Runs whether or not navigation happened.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        setOnClickListener {
            if (null != entity && !entity!!.postList.isNullOrEmpty()) {
                // A missing postDetail only skips the analytics event. Navigation below still
                // runs.
                if (null != postDetail) {
                    val event = SAStat.EventMore.build()
                        .putKv("user_id", postDetail!!.userInfo?.id.toString())
                        .putKv("user_name", postDetail!!.userInfo?.nickname.toString())
                        .putKv("content_id", postDetail!!.id.toString())
                        .putKv("content_name", postDetail!!.title)
                        .putKv("content_type", postDetail!!.postSection)
                        .putKv("position", position.toString())
                    SAStat.clickView(it, "e_60918", event)
                }
                var url = ""
                // Uses the same rule as bind, the first post with a cover image, so the link
                // opened matches the preview shown. For posts [A without cover, B with cover, C
                // with cover], B's linkUrl is used.
                for (item in entity!!.postList) {
                    if (null != item?.coverImage) {
                        url = item.linkUrl
                        break
                    }
                }
                // If no post has a cover, or that post's linkUrl is empty, the tap only reports to
                // tracking.
                if (!StringUtils.isEmpty(url)) {
                    Navigator.build(url).navigate(context)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun bind(entity: Api_NodeSOCIAL_GetPostDetailConfigUserEntity, postDetail: Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2, position: Int) {
        this.entity = entity
        this.postDetail = postDetail
        this.position = position
        // isSocialUser decides whether socialUserInfo or userInfo supplies the avatar, name and
        // title. Only social users can show a badge.
        if (entity.isSocialUser) {
            ImageLoader.loadImageWithPlaceholder(headerImage, entity.socialUserInfo?.avatar, R.mipmap.img_userdef)
            // Any other value, including a null type or a null socialUserInfo, hides the badge, so
            // a badge from an earlier bind does not remain.
            when (entity.socialUserInfo?.userVipType) {
                "BLUE_VIP" -> {
                    vipIcon.visibility = View.VISIBLE
                    vipIcon.setImageResource(R.drawable.icon_social_blue_v)
                }
                "RED_VIP" -> {
                    vipIcon.visibility = View.VISIBLE
                    vipIcon.setImageResource(R.drawable.icon_social_red_v)
                }
                else -> vipIcon.visibility = View.GONE
            }
            nameText.text = entity.socialUserInfo?.nickname
            descText.text = entity.socialUserInfo?.verifiedTitle
        } else {
            ImageLoader.loadImageWithPlaceholder(headerImage, entity.userInfo?.avatar, R.mipmap.img_userdef)
            vipIcon.visibility = View.GONE
            nameText.text = entity.userInfo?.nickname
            descText.text = entity.userInfo?.verifiedTitle
        }
        // Stays empty when no post has a cover, which clears the preview text.
        var content = ""
        for (item in entity.postList) {
            if (null == item?.coverImage) {
                continue
            }
            // The title is preferred. mainBody is shown only when the title is empty.
            content = if (StringUtils.isEmpty(item.title)) item.mainBody else item.title
            ImageLoader.loadImage(thumbImage, item.coverImage.url)
            break
        }
        contentText.text = content
    }
}

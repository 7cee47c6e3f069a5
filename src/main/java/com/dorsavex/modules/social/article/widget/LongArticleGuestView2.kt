/*
 * Shows a 64dp author row for a long article, with avatar, optional VIP badge, name, verified
 * title and a follow control, and on tap logs an analytics event and opens the author's profile.
 * bind stores the user entity, post and list position in fields that the click listener from init
 * reads at tap time, so taps do nothing useful before the first bind. Social users get the badge
 * and the follow control, which is hidden when the logged-in user is the author. Other users show
 * only the avatar, name and title.
 */
package com.dorsavex.modules.social.article.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetPostDetailConfigUserEntity
import com.dorsavex.module.social.R
import com.milania.common.base.app.AppSession
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SAStat
import com.milania.utils.StringUtils
import com.milania.common.widgets.RoundImageView
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils

class LongArticleGuestView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    private val avatarView: RoundImageView
    private val vipIcon: ImageView
    private val followView: FollowView
    private val nameView: TextView
    private val descView: TextView

    /**
     * Set only by bind. While this or its socialUserInfo is null, a tap produces no event and no
     * navigation.
     */
    private var userEntity: Api_NodeSOCIAL_GetPostDetailConfigUserEntity? = null
    private var postDetail: Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2? = null
    /**
     * List position from bind, sent as the position value of the profile-click event.
     */
    private var position = 0

    init {
        // Full parent width and a fixed height of 64dp converted to pixels.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(64f))
        setBackgroundResource(R.drawable.yit_social_long_article_guest_bg)

        // Inflates with attach set to true, so the child ids looked up below exist only after this
        // call.
        LayoutInflater.from(context).inflate(R.layout.wgt_social_long_article_guest2, this, true)
        avatarView = findViewById(R.id.iv_article_guest_header)
        vipIcon = findViewById(R.id.iv_article_guest_v)
        followView = findViewById(R.id.wgt_article_guest_follow)
        nameView = findViewById(R.id.tv_article_guest_name)
        descView = findViewById(R.id.tv_article_guest_desc)
        // The fields are read when the tap happens, so the event and route always reflect the most
        // recent bind.
        setOnClickListener { view -> userEntity?.socialUserInfo?.let {
            if (postDetail != null) {
                // Sent only when a post was bound. Kotlin's toString on a null value yields the
                // text null, so a missing id or nickname is sent that way.
                SAStat.clickView(view, "e_60918", SAStat.EventMore.build()
                        .putKv("user_id", postDetail?.userInfo?.id.toString())
                        .putKv("user_name",postDetail?.userInfo?.nickname.toString())
                        .putKv("content_id", postDetail?.id.toString())
                        .putKv("content_name",postDetail?.title)
                        .putKv("content_type", postDetail?.postSection)
                        .putKv("position", position.toString()))
            }
            // Passes the social user's numeric id as a string parameter; for example, id 42
            // becomes userId "42".
            Navigator.build("/social/mine").withParam("userId",userEntity!!.socialUserInfo.id.toString()).navigate(view.context)
        }}
    }

    /**
     * Safe to call again on a reused row, because every branch sets all five child views and
     * leaves nothing from a previous bind.
     */
    fun bind(userEntity: Api_NodeSOCIAL_GetPostDetailConfigUserEntity, postDetail: Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2, position: Int) {
        this.userEntity = userEntity
        this.postDetail = postDetail
        this.position = position
        if (userEntity.isSocialUser) {
            ImageLoader.loadImage(avatarView, userEntity.socialUserInfo?.avatar, R.mipmap.img_userdef)
            // A null userVipType, or any value other than the two tags below, falls to else and
            // hides the badge.
            when (userEntity.socialUserInfo?.userVipType) {
                "BLUE_VIP" -> {
                    vipIcon.visibility = View.VISIBLE
                    vipIcon.setImageResource(R.drawable.icon_social_blue_v)
                }

                "RED_VIP" -> {
                    vipIcon.visibility = View.VISIBLE
                    vipIcon.setImageResource(R.drawable.icon_social_red_v)
                }

                else -> {
                    vipIcon.visibility = View.GONE
                }
            }

            followView.visibility = View.VISIBLE
            // The logged-in user cannot follow themselves
            val isSelf = if (AppSession.getInstance().userId > 0 && AppSession.getInstance().userId == userEntity.socialUserInfo?.id) {
                followView.visibility = View.GONE
                true
            } else {
                false
            }
            if (!isSelf) {
                followView.visibility = View.VISIBLE
                // Hands FollowView the current followed value, the user id, a listener and the
                // "STROKE" style argument.
                followView.bindFollow(userEntity.socialUserInfo?.followed, userEntity.socialUserInfo?.id,object : FollowStateListener {
                    override fun onFollowStateChanged(followState: String) {
                        // Writes the new state back into the entity, so a later bind of the same
                        // object shows it.
                        userEntity.socialUserInfo?.followed = followState
                        // Reads postDetail from the view's field when the event fires, not from
                        // the bind argument.
                        val currentPost = this@LongArticleGuestView2.postDetail
                        // An empty followState selects the first follow_status label, and any
                        // other value selects the second.
                        SAStat.clickView(followView, "e_60919", SAStat.EventMore.build()
                                .putKv("user_id", currentPost?.userInfo?.id.toString())
                                .putKv("user_name",currentPost?.userInfo?.nickname.toString())
                                .putKv("content_id", currentPost?.id.toString())
                                .putKv("content_name",currentPost?.title.toString())
                                .putKv("content_type", currentPost?.postSection)
                                .putKv("follow_status", if (StringUtils.isEmpty(followState)) "未关注" else "已关注"))
                    }
                }, "STROKE")
            }
            nameView.text = userEntity.socialUserInfo?.nickname
            descView.text = userEntity.socialUserInfo?.verifiedTitle
        } else {
            // Non-social users read their data from userInfo instead of socialUserInfo and get no
            // badge or follow control.
            ImageLoader.loadImage(avatarView, userEntity.userInfo?.avatar, R.mipmap.img_userdef)
            vipIcon.visibility = View.GONE
            followView.visibility = View.GONE
            nameView.text = userEntity.userInfo?.nickname
            descView.text = userEntity.userInfo?.verifiedTitle
        }
    }
}

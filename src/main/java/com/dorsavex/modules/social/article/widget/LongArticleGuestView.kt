/*
 * Renders a vertical list of related users for a long article from a post detail response, with
 * one row per user. bindPostDetail hides the whole view when there are no related users. Otherwise
 * it clears the inner container and adds a row from createFollowItem for users without posts, or
 * from createThumbItem for users with posts. Both row builders read socialUserInfo or userInfo
 * depending on isSocialUser, and only social users get a VIP badge and an avatar that opens their
 * profile. Follow changes made in a row are written back into the entity through
 * FollowStateUpdater.
 */
package com.dorsavex.modules.social.article.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetPostDetailConfigUserEntity
import com.dorsavex.module.social.R
import com.milania.common.base.app.AppSession
import com.milania.common.image.ImageLoader
import com.milania.common.widgets.RoundImageView
import com.milania.common.widgets.ScaleSelectableRoundImageView
import com.milania.navigator.Navigator
import com.milania.common.utils.CollectionUtils
import com.milania.utils.DensityUtils

class LongArticleGuestView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    // Inner container that receives one inflated row per related user; it is assigned in init
    // after inflation, so it is ready before any bind.
    private lateinit var contentLayout: LinearLayout
    // 15 dp converted to pixels and used as padding on all four sides.
    private val contentPadding = DensityUtils.dp2px(15f)

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        setPadding(contentPadding, contentPadding, contentPadding, contentPadding)
        // Inflating with this as the parent attaches the layout, which must happen before the
        // findViewById on the next line.
        inflate(context, R.layout.wgt_social_long_article_guest, this)
        contentLayout = findViewById(R.id.ll_article_guest_content)
    }

    // A null response, missing related info or an empty user list hides the view instead of
    // showing an empty section.
    @SuppressLint("SetTextI18n")
    fun bindPostDetail(postDetail: Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2?) {
        val userList = postDetail?.relatedArticleInfo?.relatedUserList
        if (userList == null || userList.isEmpty()) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE
        // Clearing first keeps repeated binds from stacking duplicate rows.
        contentLayout.removeAllViews()
        userList.forEach {
            val postList = it.postList
            // For example, a user whose postList is null or empty gets a follow row, while a user
            // with two posts gets a thumbnail row.
            if (postList == null || postList.isEmpty()) {
                contentLayout.addView(createFollowItem(it))
            } else {
                contentLayout.addView(createThumbItem(it))
            }
        }
    }

    // Builds a row with avatar, badge, name and title, plus a follow button for social users other
    // than the logged-in one.
    private fun createFollowItem(entity: Api_NodeSOCIAL_GetPostDetailConfigUserEntity): View {
        val rootView = LayoutInflater.from(context).inflate(R.layout.wgt_social_long_article_guest_item2,
            contentLayout, false)

        val headerIv: RoundImageView = rootView.findViewById(R.id.iv_article_guest_header)
        val typeIv: ImageView = rootView.findViewById(R.id.iv_article_guest_v)
        val followView: FollowView = rootView.findViewById(R.id.wgt_article_guest_follow)
        val nameTv: TextView = rootView.findViewById(R.id.tv_article_guest_name)
        val descTv: TextView = rootView.findViewById(R.id.tv_article_guest_desc)

        if (entity.isSocialUser) {
            ImageLoader.load(headerIv, entity.socialUserInfo?.avatar, R.mipmap.img_userdef)
            // BLUE_VIP and RED_VIP show their matching badge; any other value, including null,
            // hides it.
            when(entity.socialUserInfo?.userVipType) {
                "BLUE_VIP" -> {
                    typeIv.visibility = View.VISIBLE
                    typeIv.setImageResource(R.drawable.icon_social_blue_v)
                }
                "RED_VIP" -> {
                    typeIv.visibility = View.VISIBLE
                    typeIv.setImageResource(R.drawable.icon_social_red_v)
                }
                else -> typeIv.visibility = View.GONE
            }

            followView.setVisibility(View.VISIBLE)
            // No follow button for the logged-in user's own profile
            if (AppSession.getInstance().userId > 0 &&
                AppSession.getInstance().userId == entity.socialUserInfo?.id) {
                followView.setVisibility(View.GONE)
            } else {
                followView.setVisibility(View.VISIBLE)
                // The updater copies each follow change into the entity, so rebinding the same
                // response shows the latest state.
                followView.bindFollow(entity.socialUserInfo?.followed,
                    entity.socialUserInfo?.id, FollowStateUpdater(entity), "STROKE")
            }

            nameTv.text = entity.socialUserInfo?.nickname
            descTv.text = entity.socialUserInfo?.verifiedTitle
            headerIv.setOnClickListener {
                // Avatar taps do nothing when social info is missing; otherwise they open the
                // profile screen with the user id as text.
                if (entity.socialUserInfo == null) {
                    return@setOnClickListener
                }
                Navigator.build("/social/mine").apply {
                    withParam("userId", entity.socialUserInfo.id.toString())
                    start(context)
                }
            }
        } else {
            ImageLoader.load(headerIv, entity.userInfo?.avatar, R.mipmap.img_userdef)
            typeIv.visibility = View.GONE

            // Non-social users get no badge, no follow button and no avatar click handler.
            followView.setVisibility(View.GONE)
            nameTv.text = entity.userInfo?.nickname
            descTv.text = entity.userInfo?.verifiedTitle
        }

        return rootView
    }

    // Writes the new follow state string back into the entity's socialUserInfo, and does nothing
    // if that info is null.
    class FollowStateUpdater(private val entity: Api_NodeSOCIAL_GetPostDetailConfigUserEntity): FollowStateListener {
        override fun onFollowStateChanged(followState: String) {
            entity.socialUserInfo?.followed = followState
        }
    }

    // Builds a row showing the user plus the first of their posts that has a cover image; it is
    // only called when postList is non-null and non-empty.
    private fun createThumbItem(entity: Api_NodeSOCIAL_GetPostDetailConfigUserEntity): View {
        val rootView = LayoutInflater.from(context).inflate(R.layout.wgt_social_long_article_guest_item1,
            contentLayout, false)

        val headerIv: RoundImageView = rootView.findViewById(R.id.iv_article_guest_header)
        val typeIv: ImageView = rootView.findViewById(R.id.iv_article_guest_v)
        val thumbIv: ScaleSelectableRoundImageView = rootView.findViewById(R.id.iv_article_guest_thumb)
        val nameTv: TextView = rootView.findViewById(R.id.tv_article_guest_name)
        val descTv: TextView = rootView.findViewById(R.id.tv_article_guest_desc)
        val contentTv: TextView = rootView.findViewById(R.id.tv_article_guest_content)

        if (entity.isSocialUser) {
            ImageLoader.load(headerIv, entity.socialUserInfo?.avatar, R.mipmap.img_userdef)
            when(entity.socialUserInfo?.userVipType) {
                "BLUE_VIP" -> {
                    typeIv.visibility = View.VISIBLE
                    typeIv.setImageResource(R.drawable.icon_social_blue_v)
                }
                "RED_VIP" -> {
                    typeIv.visibility = View.VISIBLE
                    typeIv.setImageResource(R.drawable.icon_social_red_v)
                }
                else -> typeIv.visibility = View.GONE
            }

            nameTv.text = entity.socialUserInfo?.nickname
            descTv.text = entity.socialUserInfo?.verifiedTitle
            headerIv.setOnClickListener {
                if (entity.socialUserInfo == null) {
                    return@setOnClickListener
                }
                Navigator.build("/social/mine").apply {
                    withParam("userId", entity.socialUserInfo.id.toString())
                    start(context)
                }
            }
        } else {
            ImageLoader.load(headerIv, entity.userInfo?.avatar, R.mipmap.img_userdef)
            typeIv.visibility = View.GONE

            nameTv.text = entity.userInfo?.nickname
            descTv.text = entity.userInfo?.verifiedTitle
        }

        var content = ""
        var link = ""
        // Show the first post that has a cover image
        for(item in entity.postList) {
            // Posts without a cover image are skipped, so if none has one, no thumbnail is loaded
            // and the content text stays blank.
            if (item?.coverImage == null) {
                continue
            }
            link = item.linkUrl
            // Uses the post title, falling back to the main body when the title is empty.
            content = if (CollectionUtils.isEmpty(item.title)) item.mainBody
                else item.title
            ImageLoader.load(thumbIv, item.coverImage.url)
            // Stopping at the first match keeps later posts from overriding the chosen link and
            // text.
            break
        }
        contentTv.text = content
        // Tapping anywhere in the row navigates to the link of the chosen post.
        rootView.setOnClickListener {
            Navigator.build(link).apply {
                start(context)
            }
        }

        return rootView
    }
}

/*
 * Shows the like section at the bottom of a long article: a like/unlike icon, a row of avatars of
 * users who liked the article, and a line with the like count. `bind` rebuilds the whole section
 * from an `ArticleLikeInfo` and the liker list each time the holder is bound. Tapping the icon
 * goes through a login check and then `toggleLike`, which sends the request and changes the shared
 * `ArticleLikeInfo` object only once the server succeeds. It then redraws the icon and posts a
 * `LikeEvent` so other screens can follow the new state. Tapping the avatar row opens the full
 * liker list as a dialog.
 */
package com.dorsavex.modules.social.longarticle.adapter

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.m.app.client.api.resp.ArticleLikeInfo
import com.dorsavex.m.app.client.api.resp.CommentResponse
import com.dorsavex.m.app.client.api.model.LikeUser
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.module.social.R
import com.dorsavex.modules.social.longarticle.ui.LongArticleActivity
import com.dorsavex.modules.social.longarticle.ui.fragment.LALikeListDialogFragment
import com.milania.common.base.app.AppSession
import com.milania.common.image.ImageLoader
import com.milania.common.utils.LoginHelper.LoginCallback
import com.milania.common.utils.ActivityStateUtils
import com.milania.common.utils.CollectionUtils
import com.milania.common.utils.LoginHelper
import com.milania.common.widgets.RoundImageView
import com.milania.common.widgets.YitIconTextView
import com.milania.utils.DensityUtils
import app.social.common.article.support.event.LikeEvent
import app.social.common.article.support.repository.LikeRepository
import app.social.common.article.support.format.TimeFormatter
import org.greenrobot.eventbus.EventBus

class LALikeVH(view: View) : RecyclerView.ViewHolder(view) {

    private val likeIcon = itemView.findViewById<ImageView>(R.id.iv_like)
    private val likeCountView = itemView.findViewById<TextView>(R.id.tv_like_count)
    private val userContainer = itemView.findViewById<LinearLayout>(R.id.ll_like_user_content)
    /**
     * Pixel sizes are computed once per holder and reused for every avatar and for the trailing
     * arrow view.
     */
    private val avatarSize = DensityUtils.dp(25F)
    private val avatarMargin = DensityUtils.dp(5F)

    /**
     * 绑定数据，更新UI
     * @param article 文章
     * @param likeUserList 喜欢用户数据
     */
    fun bind(article: ArticleLikeInfo?, likeUserList: List<LikeUser>?) {

        updateLikeIcon(article)
        // The holder is recycled, so avatars added by an earlier bind must be cleared or they
        // would pile up.
        userContainer.removeAllViews()
        if (CollectionUtils.isNotEmpty(likeUserList)) {
            userContainer.visibility = View.VISIBLE
            addUserAvatars(likeUserList!!)
            // The dialog opens only when the context is a `LongArticleActivity`; in any other host
            // the tap does nothing. A missing article id is sent as 0.
            userContainer.setOnClickListener {
                (it.context as? LongArticleActivity)?.supportFragmentManager
                        ?.beginTransaction()
                        ?.add(LALikeListDialogFragment.newInstance(article?.id ?: 0), "LALikeListDialogFragment")
                        ?.commitAllowingStateLoss()
            }
        } else {
            userContainer.visibility = View.GONE
        }
        // A null count is treated as 0, so the line is hidden.
        if ((article?.likeCount ?: 0L) > 0) {
            likeCountView.visibility = View.VISIBLE
            likeCountView.text = "${TimeFormatter.format(article?.likeCount)} 人喜欢这篇文章"
        } else {
            likeCountView.visibility = View.GONE
        }

        likeIcon.setOnClickListener {
            if (AppSession.getInstance().isLogin()) {
                toggleLike(article)
            } else {
                // If login finishes successfully, the like is toggled right away so the user's tap
                // is not lost; a cancelled login does nothing.
                LoginHelper.requireLogin(itemView.context, null, object : LoginCallback {
                    override fun onLoginResult(isLogin: Boolean) {
                        if (isLogin) {
                            toggleLike(article)
                        }
                    }
                })
            }

        }
    }

    //点赞头像区域
    fun addUserAvatars(userLikeList: List<LikeUser>) {
        // Integer count of 30dp avatar slots that fit once 75dp is set aside. At 1080px wide and
        // density 3 this gives (1080-225)/90 = 9.
        val less = (DensityUtils.getDisplayWidth() - DensityUtils.dp(75F)) / DensityUtils.dp(30F)
        var index = 0
        for (userLike in userLikeList) {
            userLike.user?.let {
                // With 9 slots, only entries at index 0 to 7 get an avatar. The loop keeps running
                // but adds nothing further.
                if (index >= less - 1) {
                    return@let
                }
                val userIv = RoundImageView(itemView.context)
                userIv.scaleType = ImageView.ScaleType.CENTER_CROP
                val lp = ViewGroup.MarginLayoutParams(avatarSize, avatarSize)
                lp.rightMargin = avatarMargin
                userIv.layoutParams = lp
                ImageLoader.load(userIv, userLike.user?.avatar, R.mipmap.img_userdef)
                userContainer.addView(userIv)
            }
            // The index also counts entries whose user is null, so those entries use up a slot
            // without showing an avatar.
            index++
        }


        // The arrow view is always added after the avatars. It has the avatar size but no right
        // margin.
        val iv = YitIconTextView(itemView.context)
        iv.layoutParams = ViewGroup.MarginLayoutParams(avatarSize, avatarSize)
        iv.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_999999))
        iv.text = itemView.context.resources.getString(R.string.icon_next)
        iv.textSize = 11f
        iv.gravity = Gravity.CENTER
        iv.background = ContextCompat.getDrawable(itemView.context, R.drawable.yit_social_bg_next_view)
        userContainer.addView(iv)
    }

    //更新喜欢这篇文章icon
    fun updateLikeIcon(article: ArticleLikeInfo?) {
        likeIcon.setImageResource(if (article?.liked == true) R.drawable.yit_social_liked_with_shadow else R.drawable.yit_social_like_with_shadow)
    }

    //点赞接口
    private fun toggleLike(article: ArticleLikeInfo?) {
        article ?: return
        // The target state is fixed at tap time. If several taps are sent before an answer
        // arrives, each one aims at the same state.
        val goalLiked = !article.liked
        // A missing author id is sent as 0. If `setLike` returns null, no request is sent and
        // nothing changes.
        LikeRepository.setLike(goalLiked, article.author?.id ?: 0L, article.id)?.enqueue(object : ApiCallback<CommentResponse>() {
            override fun onSuccess(response: CommentResponse?) {
                if (!ActivityStateUtils.isAlive(itemView.context as? Activity)) {
                    return
                }
                // Local state changes only after the server succeeds, and only if an earlier answer
                // has not set it already; the count moves by one to match.
                if (article.liked == goalLiked) return
                article.liked = goalLiked
                if (article.liked) {
                    article.likeCount++
                } else {
                    article.likeCount--
                }
                updateLikeIcon(article)
                // The event carries only the new liked flag, not the count.
                EventBus.getDefault().post(LikeEvent(article.liked))
            }
        })
    }

}

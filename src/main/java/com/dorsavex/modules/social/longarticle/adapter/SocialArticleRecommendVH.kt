/*
 * Binds one recommended-article card in a RecyclerView from a RecommendArticle: cover ratio and
 * image, first label, title, author avatar and name, like icon and count, and video marker. It
 * also wires taps to routes. A like tap first requires login, then toggleLike sends the request.
 * On success, the callback writes the new liked state and count back into the same article object
 * and refreshes the like views. Because of that write-back, a later rebind of that object shows
 * the updated values.
 */
package com.dorsavex.modules.social.longarticle.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.social.core.business.api.like.LikeRepository
import app.social.core.business.api.format.CountFormatter
import com.dorsavex.m.app.client.api.model.CommentResponse
import com.dorsavex.m.app.client.api.model.RecommendArticle
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.module.social.R
import com.milania.common.base.app.AppSession
import com.milania.common.image.ImageLoader
import com.milania.common.utils.LoginHelper.LoginCallback
import com.milania.common.utils.ActivityStateUtils
import com.milania.common.utils.CollectionUtils
import com.milania.common.utils.LoginHelper
import com.milania.common.utils.ToastUtils
import com.milania.common.widgets.ScaleSelectableRoundImageView
import com.milania.navigator.Router

/**
 * Each bind replaces every click listener, so a recycled holder always acts on the article it was
 * last bound to.
 */
class SocialArticleRecommendVH(view: View) :
    RecyclerView.ViewHolder(view) {

    private val img: ScaleSelectableRoundImageView = itemView.findViewById(R.id.img)

    private val labelView: View = itemView.findViewById(R.id.ll_label)
    private val labelTv: TextView = itemView.findViewById(R.id.tv_label)
    private val titleTv: TextView = itemView.findViewById(R.id.tv_title)
    private val avatarView: ImageView = itemView.findViewById(R.id.iv_avatar)
    private val nickNameTv: TextView = itemView.findViewById(R.id.tv_nick_name)
    private val likeIcon: ImageView = itemView.findViewById(R.id.iv_like)
    private val likeCountTv: TextView = itemView.findViewById(R.id.iv_like_count)
    private val videoIv: View = itemView.findViewById(R.id.iv_video_img)

    fun bind(article: RecommendArticle?) {
        if (article == null) return

        // Cover aspect ratio (height / width), clamped to [0.75, 1.33]
        img.setScale(
            article.cover?.run {
                // Cover 1080×1920 gives 1.78 and is clamped to 1.33. Cover 1000×600 gives 0.6 and
                // is raised to 0.75. A missing cover or a zero dimension falls back to 1.33.
                if (width > 0 && height > 0) {
                    val scale = height * 1.0f / width
                    if (scale < 0.75) {
                        0.75f
                    } else if (scale > 1.33) {
                        1.33f
                    } else {
                        scale
                    }
                } else null
            } ?: 1.33f
        )
        ImageLoader.load(img, article.cover?.url)

        if (CollectionUtils.isNotEmpty(article.labels)) {
            labelView.visibility = View.VISIBLE
            // Only the first label is shown, even when the list holds several.
            labelTv.text = article.labels[0].text
        } else {
            labelView.visibility = View.GONE
        }

        titleTv.text = article.title

        val author = article.author
        ImageLoader.load(avatarView, author?.avatarUrl, R.mipmap.img_userdef)
        avatarView.setOnClickListener {
            // The author is read again at tap time, and a missing route becomes an empty string
            // that is still passed to the router.
            Router.route(article.author?.profileRoute.orEmpty()).start(itemView.context)
        }

        nickNameTv.text = author?.nickName

        likeIcon.setOnClickListener {
            if (AppSession.getInstance().isLogin) {
                toggleLike(article)
            } else {
                LoginHelper.login(
                    itemView.context,
                    null,
                    object : LoginCallback {
                        override fun onResult(result: Boolean) {
                            // The like is sent only if login reports success; a cancelled login
                            // does nothing.
                            if (result) toggleLike(article)
                        }
                    }
                )
            }
        }
        setLiked(article.liked)
        setLikeCount(article.likeCount)

        videoIv.visibility = if (article.hasVideo) View.VISIBLE else View.GONE

        itemView.setOnClickListener {
            Router.route(article.route).start(itemView.context)
        }
    }

    private fun toggleLike(article: RecommendArticle?) {
        if (article == null) return

        // The target state is the opposite of the model's liked value at tap time.
        val goalLiked = !article.liked
        LikeRepository.like(
            goalLiked,
            article.author?.id ?: 0L,
            article.id
        )?.enqueue(object : ApiCallback<CommentResponse>() {
            override fun onSuccess(result: CommentResponse?) {
                // Updates are dropped when the context is not an Activity that is still alive.
                if (!ActivityStateUtils.isActivityAlive(itemView.context as? Activity)) return
                // The model is changed only once per state change. For example, liked false with
                // count 5 becomes liked true with count 6, and a second success for the same goal
                // leaves it at 6.
                if (article.liked == goalLiked) return
                article.liked = goalLiked
                if (article.liked) {
                    article.likeCount++
                } else {
                    article.likeCount--
                }
                setLikeCount(article.likeCount)
                setLiked(article.liked)
            }

            override fun onFailure(msg: SimpleMsg?) {
                // On failure the model and views stay unchanged, and only the server message is
                // shown.
                ToastUtils.show(msg?.msg)
            }
        })
    }

    fun setLiked(liked: Boolean) {
        likeIcon.setImageResource(if (liked) R.drawable.yit_social_liked else R.drawable.yit_social_like_black)
    }

    private fun setLikeCount(count: Long) {
        // A count of zero or below shows empty text rather than "0".
        likeCountTv.text = if (count > 0) CountFormatter.format(count).toString() else ""
    }
}

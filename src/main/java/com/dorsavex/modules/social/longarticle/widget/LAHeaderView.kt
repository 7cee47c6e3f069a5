/*
 * Renders the header of a long article (author avatar, badges, name and description, a follow
 * button, title, publish time, view count, like count and topic) and routes taps to the topic
 * page, the author's profile or a follow toggle. bindArticle stores the article in the one mutable
 * field that every click handler and updateLikeCount read later. A follow tap goes through login
 * if needed, then handleFollowClick, then requestFollow. On success the result is written back
 * into the stored article and restyles the button, so the next tap sees the new state.
 */
package com.dorsavex.modules.social.longarticle.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.ArticleLikeInfo
import com.dorsavex.m.app.client.api.resp.FollowResult
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.social.R
import com.dorsavex.social.base.data.format.Formatters
import com.dorsavex.social.base.data.repository.LikeRepository
import com.milania.common.utils.LoginHelper.LoginCallback
import com.milania.common.base.app.AppSession
import com.milania.common.image.ImageLoader
import com.milania.common.utils.LoginHelper
import com.milania.common.utils.ToastUtils
import com.milania.common.widgets.ConfirmDialog
import com.milania.common.widgets.RectangleTextView
import com.milania.common.widgets.RoundImageView
import com.milania.common.widgets.YitConstraintLayout
import com.milania.navigator.Router
import com.milania.resource.utils.ContextUtils

class LAHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : YitConstraintLayout(context, attrs, defStyle) {

    private val avatarView: RoundImageView
    private val vipIconView: ImageView
    private val authorNameView: TextView
    private val vTypeView: RectangleTextView
    private val authorDescView: TextView
    private val followButton: SocialFollowWidget
    private val titleView: TextView
    private val timeView: TextView
    private val playTimeView: TextView
    private val likeCountView: TextView
    private val topicLayout: View
    private val topicView: RectangleTextView

    /**
     * Set by bindArticle, even to null. A successful follow request overwrites its followStatus so
     * that later taps read the server's latest state.
     */
    private var article: ArticleLikeInfo? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.yit_social_item_la_header, this, true)
        avatarView = findViewById(R.id.sriv_avatar)
        vipIconView = findViewById(R.id.iv_vip)
        authorNameView = findViewById(R.id.tv_author)
        vTypeView = findViewById(R.id.rtv_v_type)
        authorDescView = findViewById(R.id.tv_author_desc)
        followButton = findViewById(R.id.rtv_follow)
        titleView = findViewById(R.id.tv_title)
        timeView = findViewById(R.id.tv_time)
        playTimeView = findViewById(R.id.tv_play_time)
        likeCountView = findViewById(R.id.tv_like_count)
        topicLayout = findViewById(R.id.ll_topic)
        topicView = findViewById(R.id.rtv_topic)

        topicLayout.setOnClickListener {
            val topicId = article?.topic?.id
            Router.build("/social/topic/detail?topicId=$topicId").navigate(context)
        }

        avatarView.setOnClickListener {
            val request = Router.build("/social/mine")
            // When the author or its id is missing, the userId parameter is an empty string.
            request.withParam("userId", "${article?.author?.id ?: ""}")
            request.navigate(context)
        }

        followButton.setOnClickListener {
            // Only the exact status UNFOLLOWED leads to a follow request. FOLLOWED, COMMUTATIVE or
            // any other value takes the unfollow path.
            val isFollow = ("UNFOLLOWED" != article?.followStatus)

            val session = AppSession.getInstance()
            if (session.isLoggedIn()) {
                handleFollowClick(isFollow)
            } else {
                // The callback runs the follow step only when login succeeds. It uses the
                // status captured before login.
                LoginHelper.login(context, null, object : LoginCallback {
                    override fun onLoginResult(success: Boolean) {
                        if (success) handleFollowClick(isFollow)
                    }
                })
            }
        }

    }

    // 已关注时先弹窗确认再取消关注
    private fun handleFollowClick(isFollow: Boolean) {
        if (isFollow) {
            val builder = ConfirmDialog.ConfirmDialogBuilder(context)
            builder.setStyle(1)
            builder.setMessage("确认取消关注？")
            builder.setNegativeButton("取消", null)
            builder.setPositiveButton("确定", View.OnClickListener {
                // Runs only from the positive button, so cancelling the dialog sends nothing and
                // leaves the stored status unchanged.
                requestFollow(isFollow)
            })
            builder.show()
        } else {
            requestFollow(isFollow)
        }
    }

    /**
     * Sends the opposite of the current state: isFollow true sends false, which unfollows. With no
     * author id the id sent is 0. If the service returns null, nothing is subscribed and nothing
     * changes.
     */
    private fun requestFollow(isFollow: Boolean) {
        // 第一个参数为 true 表示关注，false 表示取消关注
        LikeRepository.CommentService.follow(!isFollow, article?.author?.id ?: 0L)?.subscribe(object : ApiCallback<FollowResult>() {
            override fun onSuccess(result: FollowResult?) {
                // The stored status, the toast and the button are updated only while the context
                // is still valid. The toast wording comes from isFollow as captured at tap time,
                // not from the returned status.
                if (ContextUtils.isValid(context)) {
                    this@LAHeaderView.article?.followStatus = result?.followStatus
                    ToastUtils.show(if (isFollow) "取消关注成功" else "关注成功")
                    followButton.applyFollowState(result?.followStatus)
                }
            }

            override fun onFailure(msg: SimpleMsg?) {
                // A failure only shows the server message. The stored status and the button keep
                // their previous state.
                ToastUtils.show(msg?.message)
            }
        })
    }

    /**
     * isPlay only changes the view-count suffix. A null article is stored, but every child view
     * keeps whatever the previous bind put there.
     */
    fun bindArticle(data: ArticleLikeInfo?, isPlay: Boolean) {
        this.article = data
        if (data == null) return

        ImageLoader.load(this.avatarView, data.author?.avatar, R.mipmap.img_userdef)

        val user = data.author
        // Badges show only when userType is non-empty and not COMMON. For example, a null, empty
        // or COMMON type hides both views.
        if (!TextUtils.isEmpty(user?.userType)) {
            if ("COMMON" != user?.userType) {
                vipIconView.visibility = View.VISIBLE
                vTypeView.visibility = View.VISIBLE
            } else {
                vipIconView.visibility = View.GONE
                vTypeView.visibility = View.GONE
            }
        } else {
            vipIconView.visibility = View.GONE
            vTypeView.visibility = View.GONE
        }
        authorNameView.text = user?.nickname
        // Unlike the badge check, a null or empty userType here still selects verifiedDesc. Only
        // COMMON selects the plain description.
        if ("COMMON" != user?.userType) {
            authorDescView.text = user?.verifiedDesc
        } else {
            authorDescView.text = user?.description
        }
        // The follow button is hidden when the author id equals the session user id, so no follow
        // control appears on one's own article.
        if (user?.id == AppSession.getInstance().userId) {
            followButton.visibility = View.GONE
        } else {
            followButton.visibility = View.VISIBLE
            followButton.applyFollowState(article?.followStatus)
        }

        titleView.text = data.title
        timeView.text = Formatters.format(data.publishTime)
        // The text is set only for positive counts. For example, with isPlay true a count gives
        // the formatted number, then the count word, then the play word. A count of 0 leaves the
        // view's text as it was.
        if (data.viewCount > 0) {
            playTimeView.text = "${Formatters.format(data.viewCount)}次${if (isPlay) "播放" else "阅读"}"
        }

        updateLikeCount()

        // The topic row appears only for a non-empty name. Its click handler reads the topic id
        // from the same stored article.
        if (data.topic?.name?.isNotEmpty() == true) {
            topicLayout.visibility = View.VISIBLE
            topicView.text = article?.topic?.name
        } else {
            topicLayout.visibility = View.GONE
        }

    }

    /**
     * Reads likeCount from the stored article, so changing that count and then calling this
     * refreshes only the like label. A missing article or a count of 0 clears the text instead of
     * showing zero.
     */
    fun updateLikeCount() {
        if ((article?.likeCount ?: 0L) > 0) {
            likeCountView.text = "${Formatters.format(article!!.likeCount)}人点赞"
        } else {
            likeCountView.text = ""
        }
    }

}

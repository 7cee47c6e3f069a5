/*
 * Builds the bottom action bar under a long article post. bind() inflates one of two layouts,
 * chosen by whether allSpuList is empty, finds the child views and wires click handlers for the
 * input box and the like, comment, recommend and action controls. Every handler reads the shared
 * postDetail field and returns early while it is null. A like tap sends a request through
 * ApiClient and, on a true response, flips the local flag, adjusts the count, redraws the like
 * views and posts a like event on EventBus. Comment taps post comment events for other listeners,
 * and each handled tap is also reported through SAStat and the Sensors Data helper.
 */
package com.dorsavex.modules.social.article.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.social.core.base.account.login.LoginGuard
import app.core.social.post.article.event.CommentEventFactory
import app.core.social.post.article.event.LikeEventFactory
import app.core.social.post.article.format.NumberFormatter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dorsavex.m.app.client.api.request.SocialLike_UserLike
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.social.R
import com.dorsavex.modules.social.article.widget.sheet.SheetProductActivity
import com.milania.common.base.app.AppSession
import com.milania.common.theme.Dimens
import com.milania.utils.ActivityUtils
import com.milania.common.utils.LoginHelper
import com.milania.common.utils.SAStat
import com.milania.common.utils.ToastUtils
import com.milania.navigator.Navigator
import com.milania.utils.StringUtils
import com.milania.utils.ThreadUtils
import org.greenrobot.eventbus.EventBus

/**
 * @desc 社区-长图文底部操作框
 */
class LongArticleBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var inputText: TextView? = null
    private var likeLayout: LinearLayout? = null
    private var likeIcon: ImageView? = null
    private var likeText: TextView? = null
    private var commentLayout: LinearLayout? = null
    private var commentText: TextView? = null
    private var recommendLayout: LinearLayout? = null
    private var actionText: TextView? = null
    /**
     * Shared state for all handlers below. It is null until updatePostDetail() runs, which is why
     * each listener checks it before the !! accesses in the helper methods.
     */
    private var postDetail: Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2? = null

    init {
        // Fills the parent's width and wraps its content height, with horizontal children and
        // padding taken from the theme's Dimens values.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        setPadding(Dimens.paddingHorizontal, Dimens.paddingVertical, Dimens.paddingHorizontal, Dimens.paddingVertical)
    }

    @SuppressLint("SetTextI18n")
    fun bind(postDetail: Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2) {
        // A null or empty allSpuList picks the first layout, otherwise the second is used. Both
        // are looked up with the same ids below, and the ?. calls tolerate any view that
        // findViewById does not find.
        if (StringUtils.isEmpty(postDetail.allSpuList)) {
            LayoutInflater.from(context).inflate(R.layout.wgt_social_long_article_bottom, this, true)
        } else {
            LayoutInflater.from(context).inflate(R.layout.wgt_social_long_article_bottom2, this, true)
        }

        inputText = findViewById(R.id.tv_article_bottom_input)
        likeLayout = findViewById(R.id.ll_article_bottom_like)
        likeIcon = findViewById(R.id.iv_article_bottom_like)
        likeText = findViewById(R.id.tv_article_bottom_like)
        commentLayout = findViewById(R.id.ll_article_bottom_comment)
        commentText = findViewById(R.id.tv_article_bottom_comment)
        recommendLayout = findViewById(R.id.ll_article_bottom_recommend)
        actionText = findViewById(R.id.tv_article_bottom_action)

        inputText?.setOnClickListener(InputClickListener())

        commentLayout?.setOnClickListener(object : OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                // Tracking still runs on the early return, so a tap is reported even before any
                // post data is stored.
                if (null == this@LongArticleBottomView.postDetail) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }
                trackCommentClick()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })

        likeLayout?.setOnClickListener(object : OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                if (null == this@LongArticleBottomView.postDetail) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }
                // This handler checks the session directly and only opens login when logged out.
                // The input and recommend handlers instead wrap their action in LoginGuard.
                if (AppSession.getInstance().isLogin()) {
                    toggleLike()
                } else {
                    LoginHelper.startLogin(context)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })

        recommendLayout?.setOnClickListener(RecommendClickListener())

        // The label embeds the list size, e.g. three entries in allSpuList give a count of 3
        // inside the parentheses.
        actionText?.text = "全部作品（${postDetail.allSpuList?.size}）"

        actionText?.setOnClickListener(object : OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                if (null == this@LongArticleBottomView.postDetail) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }
                openProductSheet()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })

        // Called last, so the listeners are already attached when the detail is stored and the
        // like and comment views are filled.
        updatePostDetail(postDetail)
    }

    /**
     * Can be called again after bind() to refresh the like and comment views from a newer response
     * without inflating the layout again.
     */
    fun updatePostDetail(postDetail: Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2) {
        this.postDetail = postDetail
        updateLikeState()
        updateCommentCount()
    }

    private fun openProductSheet() {
        //神策
        val builder: SAStat.EventMore = SAStat.EventMore.build()
            .putKv("content_id", postDetail!!.id.toString() + "")
            .putKv("content_name", postDetail!!.title)
            .putKv("user_id", postDetail!!.userInfo?.id.toString() + "")
            .putKv("user_name", postDetail!!.userInfo?.nickname.toString() + "")
            .putKv("content_type", postDetail!!.postSection)
        SAStat.clickView(this, "e_68202103121524", builder)
        (context as? Activity)?.let { SheetProductActivity.startWithPostInfo(it, postDetail) }
    }

    private fun updateCommentCount() {
        // A null post, a null comment list or a zero count all fall back to the fixed label. Any
        // positive count, e.g. 1200, is formatted by NumberFormatter.
        if ((postDetail?.commentList?.count ?: 0) > 0) {
            commentText?.text = NumberFormatter.formatCount(postDetail!!.commentList!!.count)
        } else {
            commentText?.text = "评论"
        }
    }

    private fun updateLikeState() {
        likeIcon?.setImageResource(
            if (postDetail?.isUserLike == true) R.drawable.yit_social_like_selected else {
                if (!StringUtils.isEmpty(postDetail?.allSpuList)) R.drawable.yit_social_like_grey else R.drawable.yit_social_like_normal
            }
        )
        // likeCount is a Long. A null post or a count of zero shows the fixed label instead of a
        // number.
        if ((postDetail?.likeCount ?: 0L) > 0) {
            likeText?.text = NumberFormatter.formatLongCount(postDetail!!.likeCount)
        } else {
            likeText?.text = "点赞"
        }
    }

    private fun openRecommend() {
        //神策
        val builder: SAStat.EventMore = SAStat.EventMore.build()
            .putKv("content_id", postDetail?.id.toString() + "")
            .putKv("user_id", postDetail?.userInfo?.id.toString() + "")
        SAStat.clickView(this, "e_60019", builder)
        // Opens a web page through Navigator, passing the post id as the postId parameter.
        val navigator = Navigator.build("https://h5app.example/social/articleRecommend")
        navigator.putParam("postId", postDetail?.id.toString() + "")
        navigator.navigate(context)
    }

    private fun toggleLike() {
        // Captured before sending, so the callback can compare it with the flag as it stands when
        // the response arrives.
        val targetLike = !postDetail!!.isUserLike
        val like = SocialLike_UserLike(
            "SOCIAL",
            "POST",
            postDetail!!.id.toLong(),
            targetLike
        )
        // Falls back to an owner id of 0 when the post has no user info.
        like.setOwnerId(postDetail!!.userInfo?.id ?: 0L)
        ApiClient.send(like, object : ApiCallback<Api_BoolResp>() {
            override fun onSuccess(resp: Api_BoolResp) {
                // Ignores the response unless ActivityUtils reports the hosting activity as alive,
                // so views of a gone screen are not updated.
                if (!ActivityUtils.isAlive(context as? Activity?)) return
                if (resp.value) {
                    // If the flag already equals the target, nothing changes and the count is not
                    // adjusted twice.
                    if (postDetail!!.isUserLike == targetLike) return
                    postDetail!!.isUserLike = targetLike
                    if (postDetail!!.isUserLike) {
                        // Example: a count of 10 becomes 11 on like. Unliking from 10 gives 9.
                        postDetail!!.likeCount = postDetail!!.likeCount + 1
                    } else {
                        postDetail!!.likeCount = postDetail!!.likeCount - 1
                    }
                    updateLikeState()
                    // Listeners on EventBus receive the post id as text along with the new count.
                    EventBus.getDefault()
                        .post(LikeEventFactory.createLikeEvent(postDetail!!.id.toString(), postDetail!!.likeCount))
                } else {
                    ToastUtils.show("操作失败")
                }
            }

            override fun onFailure(simpleMsg: SimpleMsg) {
                // On a transport or server failure, the message content from SimpleMsg is shown
                // and the local state is left unchanged.
                ToastUtils.show(simpleMsg.content)
            }
        })
        //神策
        val builder: SAStat.EventMore = SAStat.EventMore.build()
            .putKv("content_id", postDetail!!.id.toString() + "")
            .putKv("content_name", postDetail!!.title)
            .putKv("user_id", postDetail!!.userInfo?.id.toString() + "")
            .putKv("user_name", postDetail!!.userInfo?.nickname.toString() + "")
            .putKv("status", if (postDetail!!.isUserLike) "1" else "0")
            .putKv(
                "content_type",
                if (postDetail!!.postSection == "NEWS") "资讯" else "长图文"
            )
        // Runs right after the request is queued, before any response, so status reports the like
        // state prior to this toggle. content_type uses one label for the NEWS section and another
        // for every other section.
        SAStat.clickView(this, "e_60018", builder)
    }

    /**
     * Posts an input event carrying the post id as text, for listeners that react to a
     * comment-input request.
     */
    private fun postCommentEvent() {
        EventBus.getDefault()
            .post(CommentEventFactory.createInputEvent(postDetail!!.id.toString()))
    }

    private fun trackCommentClick() {
        //神策
        val builder: SAStat.EventMore = SAStat.EventMore.build()
            .putKv("content_id", postDetail!!.id.toString() + "")
            .putKv("content_name", postDetail!!.title)
            .putKv("user_id", postDetail!!.userInfo?.id.toString() + "")
            .putKv("user_name", postDetail!!.userInfo?.nickname.toString() + "")
            .putKv(
                "content_type",
                if (postDetail!!.postSection == "NEWS") "资讯" else "长图文"
            )
        // Reported before the click event is posted. The same tracking is reused by the comment
        // area and the input box.
        SAStat.clickView(this, "e_60956", builder)
        EventBus.getDefault()
            .post(CommentEventFactory.createClickEvent(postDetail!!.id.toString()))
    }

    private inner class InputClickListener : OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View?) {
            if (null == postDetail) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return
            }
            // The block runs only through LoginGuard. The input event is queued on the main thread
            // 200 ms after the click event has been posted.
            LoginGuard.requireLogin(view!!.context) {
                trackCommentClick()
                ThreadUtils.getMain().postDelayed({ postCommentEvent() }, 200)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    private inner class RecommendClickListener : OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View?) {
            if (null == postDetail) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return
            }
            // Opening the recommend page is also gated by LoginGuard, with the same null-post
            // early return and tracking as the other handlers.
            LoginGuard.requireLogin(view!!.context) { openRecommend() }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}

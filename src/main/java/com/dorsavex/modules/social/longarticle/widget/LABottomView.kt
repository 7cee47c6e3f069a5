/*
 * Bottom action bar for a long article page. It inflates its layout, holds one ArticleLikeInfo
 * given through setData, and wires four click targets. Like and collect clicks go through a login
 * check, then send a toggle request through LikeRepository; on success they flip the flag on the
 * held post, move its count by one, send a BI event and refresh the text and icons. The
 * comment-input and comment-list clicks forward to the hosting LongArticleActivity and do nothing
 * under any other context type.
 */
package com.dorsavex.modules.social.longarticle.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dorsavex.m.app.client.api.model.ArticleLikeInfo
import com.dorsavex.m.app.client.api.model.CommentResponse
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.module.social.R
import com.dorsavex.modules.social.longarticle.ui.LongArticleActivity
import com.milania.bi.utils.BizParameter
import com.milania.common.base.app.AppSession
import com.milania.common.utils.LoginHelper.LoginCallback
import com.milania.common.utils.ActivityStateUtils
import com.milania.common.utils.BiTracker
import com.milania.common.utils.LoginHelper
import com.milania.common.utils.ToastUtils
import com.milania.common.widgets.YitConstraintLayout
import com.milania.utils.DateFormats
import com.dorsavex.social.common.base.event.LikeEvent
import com.dorsavex.social.common.base.repository.LikeRepository
import com.dorsavex.social.common.base.utils.TimeFormatter
import org.greenrobot.eventbus.EventBus

/**
 * 文章-底部操作栏
 */
class LABottomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : YitConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This block must stay above the property initializers: Kotlin runs init blocks and
     * initializers in declaration order, and the findViewById calls below need the inflated
     * children.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.yit_social_la_bottom, this, true)
    }

    private val inputCommentView: TextView = findViewById(R.id.tv_input_comment)
    private val likeLayout: View = findViewById(R.id.ll_like)
    private val likeIcon: ImageView = findViewById(R.id.iv_like)
    private val collectLayout: View = findViewById(R.id.ll_collect)
    private val collectIcon: ImageView = findViewById(R.id.iv_collect)
    private val commentLayout: View = findViewById(R.id.ll_comment)
    private val commentIcon: ImageView = findViewById(R.id.iv_comment)
    private val inputCommentLayout: View = findViewById(R.id.tv_input_comment)
    private val likeCountView: TextView = findViewById(R.id.tv_like)
    private val collectCountView: TextView = findViewById(R.id.tv_collect)
    private val commentCountView: TextView = findViewById(R.id.tv_comment)
    /**
     * Stays null until setData is called, and setData can set it back to null; both toggle methods
     * return early while it is null.
     */
    private var post: ArticleLikeInfo? = null

    /**
     * Listeners are attached only after every view field above is initialized. The like and
     * collect listeners get this view so they can call its private toggle methods.
     */
    init {
        likeLayout.setOnClickListener(LikeClickListener(this, context))
        collectLayout.setOnClickListener(CollectClickListener(this, context))
        inputCommentLayout.setOnClickListener(InputCommentClickListener(context))
        commentLayout.setOnClickListener(CommentClickListener(context))
    }

    /**
     * Handles the like click: it calls toggleLike directly when logged in, and otherwise starts
     * the login flow first.
     */
    private class LikeClickListener(
        private val bottomView: LABottomView,
        private val context: Context
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(it: View) {
            if (AppSession.getInstance().isLoggedIn) {
                bottomView.toggleLike()
            } else {
                // The callback calls toggleLike only when login succeeded; toggleLike returns
                // early when no post has been set.
                LoginHelper.login(context, null, object : LoginCallback {
                    override fun onResult(success: Boolean) {
                        if (success) bottomView.toggleLike()
                    }
                })
            }
            // The click is reported to the analytics SDK on both branches. For a logged-out user
            // it runs right after the login flow starts.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Handles the collect click with the same login check as the like listener. Its login callback
     * calls toggleCollect without reading the result.
     */
    private class CollectClickListener(
        private val bottomView: LABottomView,
        private val context: Context
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(it: View) {
            if (AppSession.getInstance().isLoggedIn) {
                bottomView.toggleCollect()
            } else {
                LoginHelper.login(context, null, object : LoginCallback {
                    override fun onResult(success: Boolean) {
                        bottomView.toggleCollect()
                    }
                })
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Opens the activity's comment input with the arguments null, null and 0L. Nothing happens
     * when the view is hosted by another context type.
     */
    private class InputCommentClickListener(private val context: Context) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(it: View) {
            (context as? LongArticleActivity)?.openCommentInput(null, null, 0L)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private class CommentClickListener(private val context: Context) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(it: View) {
            (context as? LongArticleActivity)?.scrollToComments()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Reads the post once and sends the opposite of its current like flag. The success callback
     * compares against this captured requested value, so a response never flips the flag twice.
     */
    private fun toggleLike() {
        val post = post ?: return
        val requested = !post.isLiked
        LikeRepository.like(requested, post.author?.id ?: 0, post.postId)?.enqueue(
            object : ApiCallback<CommentResponse>() {
                override fun onSuccess(response: CommentResponse?) {
                    // Drops the result when the hosting activity is no longer active, so no fields
                    // or views are touched after the page has gone.
                    if (!ActivityStateUtils.isActive(context as? Activity)) return
                    // The flag is set from the requested value. When it changes, the count moves by
                    // one in the same direction, for example 5 becomes 6 on like.
                    this@LABottomView.post!!.apply {
                        // If the flag already equals the requested value, the count and the BI
                        // event are skipped. return@apply leaves only this block, so the UI
                        // refresh and LikeEvent below still run.
                        if (this.isLiked == requested) return@apply
                        this.isLiked = requested
                        var bizId = "community_post_interact_like_cancel"
                        if (isLiked) {
                            this.likeCount++
                            bizId = "community_post_interact_like"
                        } else {
                            this.likeCount--
                        }
                        val params = BizParameter.build()
                        params["post_id"] = postId.toString()
                        // postTime is formatted with the shared post-time format before it is sent
                        // as a tracking parameter.
                        params["post_time"] = DateFormats.postTimeFormat.format(postTime)
                        params["author_id"] = this.author?.id?.toString()
                        params["current_page"] = "内容详情页"
                        BiTracker.track(bizId, params)
                    }
                    // The like count text and the icon are refreshed here.
                    updateLikeCount()

                    // 发送点赞状态变化事件
                    val isLiked = this@LABottomView.post!!.isLiked
                    // The event carries only the new flag. It is posted after the bar's own text
                    // and icon have been refreshed.
                    EventBus.getDefault().post(LikeEvent(isLiked))
                }

                override fun onFailure(simpleMsg: SimpleMsg?) {
                    ToastUtils.showToast(simpleMsg?.message)
                }
            })
    }

    /**
     * Unlike toggleLike, the success path negates whatever flag the post holds when the response
     * arrives. Example: not collected with count 3 becomes collected with count 4, and the event
     * is community_post_interact_collect.
     */
    private fun toggleCollect() {
        val post = post ?: return
        LikeRepository.collect(!post.isCollected, post.postId)?.enqueue(
            object : ApiCallback<CommentResponse?>() {
                override fun onSuccess(response: CommentResponse?) {
                    if (!ActivityStateUtils.isActive(context as? Activity)) return
                    this@LABottomView.post!!.apply {
                        this.isCollected = !this.isCollected
                        var bizId = "community_post_interact_collect_cancel"
                        if (isCollected) {
                            this.collectCount++
                            bizId = "community_post_interact_collect"
                        } else {
                            this.collectCount--
                        }
                        val params = BizParameter.build()
                        params["post_id"] = postId.toString()
                        params["post_time"] = DateFormats.postTimeFormat.format(postTime)
                        params["author_id"] = this.author?.id?.toString()
                        params["current_page"] = "内容详情页"
                        BiTracker.track(bizId, params)
                    }
                    // Unlike updateLikeCount, the collect count refresh does not update its icon,
                    // so both calls are needed here.
                    updateCollectCount()
                    updateCollectIcon()
                }

                override fun onFailure(simpleMsg: SimpleMsg?) {
                    ToastUtils.showToast(simpleMsg?.message)
                }
            })
    }

    /**
     * Stores the post even when it is null. A null post skips the refresh, so the views keep
     * whatever they showed before.
     */
    fun setData(post: ArticleLikeInfo?) {
        this.post = post
        if (post == null) return

        updateLikeIcon()
        updateCollectIcon()
        updateLikeCount()
        updateCommentCount()
        updateCollectCount()
    }

    /**
     * Chooses the filled icon only when the post exists and isCollected is true; a null post shows
     * the outline icon.
     */
    fun updateCollectIcon() {
        collectIcon.setImageResource(
            if (post?.isCollected == true) R.drawable.yit_social_ic_collected
            else R.drawable.yit_social_collect_black
        )
    }

    fun updateLikeIcon() {
        likeIcon.setImageResource(
            if (post?.isLiked == true) R.drawable.yit_social_liked
            else R.drawable.yit_social_like_black
        )
    }

    /**
     * A missing post or a count of zero or less shows the plain label instead of a number.
     * Example: 0 comments shows "评论", while a positive count is passed through
     * TimeFormatter.formatCount.
     */
    fun updateCommentCount() {
        if ((post?.commentCount ?: 0L) > 0L) {
            commentCountView.text = TimeFormatter.formatCount(post!!.commentCount).toString()
        } else {
            commentCountView.text = "评论"
        }
    }

    /**
     * Same rule as the comment count. It also refreshes the like icon, which is why toggleLike
     * only calls this method.
     */
    fun updateLikeCount() {
        if ((post?.likeCount ?: 0L) > 0L) {
            likeCountView.text = TimeFormatter.formatCount(post!!.likeCount).toString()
        } else {
            likeCountView.text = "点赞"
        }
        updateLikeIcon()
    }

    /**
     * Private, unlike the other update methods, so outside code can only refresh the collect count
     * through setData.
     */
    private fun updateCollectCount() {
        if ((post?.collectCount ?: 0L) > 0L) {
            collectCountView.text = TimeFormatter.formatCount(post!!.collectCount).toString()
        } else {
            collectCountView.text = "收藏"
        }
    }
}

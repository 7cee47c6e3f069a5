/*
 * Binds one article comment or reply into a RecyclerView row and wires up its actions. bind takes
 * a thread, treats its first comment as the root and counts the CREATED entries to size the reply
 * link, then hands off to bindComment, which fills the avatar, badges, text and like state and
 * sets every listener. Delete and like first make sure the user is logged in, then call the server
 * through LikeRepository. Successful results change the CommentInfo in place, redraw the like
 * views, and announce deletion as a CommentDeletedEvent on EventBus. Taps on the reply icon or
 * content post a ReplyEvent, and a long press offers a report menu.
 */
package com.dorsavex.modules.social.longarticle.adapter

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.social.article.comment.core.api.LikeRepository
import app.social.article.comment.core.event.CommentDeletedEvent
import app.social.article.comment.core.event.ReplyEvent
import app.social.article.comment.core.util.TimeFormatter
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import com.dorsavex.m.app.client.api.model.CommentInfo
import com.dorsavex.m.app.client.api.model.CommentResponse
import com.dorsavex.m.app.client.api.model.CommentThread
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.social.R
import com.dorsavex.modules.social.longarticle.ui.fragment.LACommentListDialogFragment
import com.milania.common.base.app.AppSession
import com.milania.common.utils.LoginHelper.LoginCallback
import com.milania.common.image.ImageLoader
import com.milania.common.service.CommentReportService
import com.milania.common.utils.ActivityStateUtils
import com.milania.common.utils.CollectionUtils
import com.milania.common.utils.LoginHelper
import com.milania.common.utils.ToastUtils
import com.milania.common.widgets.ConfirmDialog
import com.milania.common.widgets.MenuSheet
import com.milania.navigator.Router
import com.milania.utils.DensityUtils
import com.milania.utils.StringUtils
import com.milania.yitbridge.Bridge
import org.greenrobot.eventbus.EventBus

class LACommentVH(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Paddings are converted to pixels once per holder; indentPadding pushes replies that target
     * another comment to the right.
     */
    private val sidePadding = DensityUtils.dpToPx(15f)
    private val bottomPadding = DensityUtils.dpToPx(25f)
    private val indentPadding = DensityUtils.dpToPx(55f)

    private val avatarView = itemView.findViewById<ImageView>(R.id.sriv_avatar)
    private val vipIcon = itemView.findViewById<View>(R.id.iv_vip)
    private val nickNameView = itemView.findViewById<TextView>(R.id.tv_nick_name)
    private val postTimeView = itemView.findViewById<TextView>(R.id.tv_post_time)
    private val contentView = itemView.findViewById<TextView>(R.id.tv_content)
    private val replyCountView = itemView.findViewById<TextView>(R.id.tv_reply_count)
    private val authorView = itemView.findViewById<TextView>(R.id.tv_author_label)
    private val deleteView = itemView.findViewById<View>(R.id.iv_delete)
    private val likeLayout = itemView.findViewById<View>(R.id.ll_like)
    private val commentIcon = itemView.findViewById<View>(R.id.iv_comment)
    private val likeIcon = itemView.findViewById<ImageView>(R.id.iv_like)
    private val likeCountView = itemView.findViewById<TextView>(R.id.tv_like_count)

    /**
     * Does nothing for a null or empty thread. The count passed on includes the root, so three
     * CREATED entries show two replies, and isReply is false, so the root is never indented.
     */
    fun bind(commentThread: CommentThread?, adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        if (CollectionUtils.isEmpty(commentThread?.comments)) return

        // Relies on the first element being non-null once the list is known to be non-empty.
        val rootComment = commentThread!!.comments[0]!!
        bindComment(commentThread, rootComment, countCreated(commentThread.comments), adapter, false)
    }

    fun bindComment(
        commentThread: CommentThread?,
        comment: CommentInfo?,
        createdCount: Int,
        adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
        isReply: Boolean
    ) {
        if (comment == null) return
        itemView.run {
            // Padding is reset on every bind because holders are recycled. A reply without a
            // replyTo target keeps the normal left padding.
            if (isReply && comment.replyTo != null) {
                setPadding(indentPadding, 0, sidePadding, bottomPadding)
            } else {
                setPadding(sidePadding, 0, sidePadding, bottomPadding)
            }
        }

        ImageLoader.loadImage(avatarView, comment.user?.avatar, R.mipmap.img_userdef)
        avatarView.setOnClickListener { openUserProfile(comment) }

        // The VIP badge shows for any non-empty level other than "COMMON".
        if (!TextUtils.isEmpty(comment.user?.vipLevel) && comment.user?.vipLevel != "COMMON") {
            vipIcon.visibility = View.VISIBLE
        } else {
            vipIcon.visibility = View.GONE
        }
        nickNameView.text = comment.user?.nickName
        postTimeView.text = TimeFormatter.format(comment.createTime)
        if (isReply && comment.replyTo != null) {
            // Reply text is built from three 14sp spans: a dark prefix, the target's nickname
            // after "@" in blue, then a full-width colon and the content in dark.
            val builder = SimplifySpanBuild().apply {
                append(SpecialTextUnit("回复 ", StringUtils.parseColor("#333333"), 14f))
                append(SpecialTextUnit("@" + comment.replyTo?.user?.nickName, StringUtils.parseColor("#679ED3"), 14f))
                append(SpecialTextUnit("：" + comment.content, StringUtils.parseColor("#333333"), 14f))
            }
            contentView.text = builder.build()
        } else {
            contentView.text = comment.content
        }

        // The report menu needs an AppCompatActivity to host MenuSheet, so the long-press listener
        // is only set when the context unwraps to one.
        val activity = findAppCompatActivity(itemView.context)
        if (activity != null) {
            contentView.setOnLongClickListener {
                val menuItem = MenuSheet.MenuItem().apply {
                    title = "举报"
                    operation = View.OnClickListener { reportComment(activity, comment) }
                }
                MenuSheet.show(activity, arrayListOf(menuItem))
                true
            }
        }

        // the root comment itself is counted, so the remaining ones are replies
        if (createdCount > 1) {
            replyCountView.visibility = View.VISIBLE
            replyCountView.text = "共${createdCount - 1}条回复>"
            replyCountView.setOnClickListener {
                // The dialog receives the thread's whole comment list, root included, and not only
                // the replies.
                showReplyList(commentThread?.comments, activity)
            }
        } else {
            replyCountView.visibility = View.GONE
        }

        // The delete icon appears only when the comment's user id equals the session user's id.
        if (comment.user?.userId == AppSession.getInstance().userId) {
            deleteView.visibility = View.VISIBLE
            deleteView.setOnClickListener { showDeleteDialog(comment, adapter) }
        } else {
            deleteView.visibility = View.GONE
        }

        if (comment.isAuthor) {
            authorView.visibility = View.VISIBLE
        } else {
            authorView.visibility = View.GONE
        }

        setLikeCount(comment.likeCount)
        setLiked(comment.liked)
        likeLayout.setOnClickListener { handleLikeClick(comment) }
        commentIcon.setOnClickListener { postReplyEvent(comment) }
        contentView.setOnClickListener { postContentEvent(comment) }
    }

    /**
     * Counts entries whose status is exactly "CREATED" and returns 0 for a null or empty list. For
     * example, statuses CREATED, DELETE, CREATED give 2.
     */
    private fun countCreated(comments: List<CommentInfo>?): Int {
        if (CollectionUtils.isEmpty(comments)) return 0

        var count = 0
        comments!!.forEach {
            if (it.status == "CREATED") {
                count++
            }
        }
        return count
    }

    private fun deleteComment(comment: CommentInfo, adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        // On success the status becomes "DELETE", so countCreated no longer counts this comment on
        // a later bind. Listeners learn of the removal from the event.
        LikeRepository.CommentService.deleteComment(comment.id)?.enqueue(object : ApiCallback<CommentResponse>() {
            override fun onSuccess(response: CommentResponse?) {
                val context = itemView.context
                // ignore the result once the hosting activity is no longer alive
                if (context is Activity) {
                    if (!ActivityStateUtils.isAlive(context)) return
                }
                comment.status = "DELETE"
                EventBus.getDefault().post(CommentDeletedEvent(comment))
            }

            override fun onFailure(msg: SimpleMsg?) {
                ToastUtils.show(msg?.getMessage())
            }
        })
    }

    private fun toggleLike(comment: CommentInfo) {
        // The target state is fixed before the request, so each response applies the change it
        // asked for and not whatever the flag holds when it returns.
        val goalLiked = !comment.liked
        LikeRepository.CommentService.updateLike(goalLiked, comment.user.userId, comment.id, "COMMENT")?.enqueue(object : ApiCallback<CommentResponse>() {
            override fun onSuccess(response: CommentResponse?) {
                val context = itemView.context
                // ignore the result once the hosting activity is no longer alive
                if (context is Activity) {
                    if (!ActivityStateUtils.isAlive(context)) return
                }
                // If the comment already has the target state, for example because an earlier
                // response for the same change landed first, the count is left alone so it does
                // not move twice. Otherwise liked false with likeCount 4 becomes liked true with
                // 5.
                if (comment.liked == goalLiked) return
                comment.liked = goalLiked
                if (comment.liked) {
                    comment.likeCount += 1
                } else {
                    comment.likeCount += -1
                }
                setLikeCount(comment.likeCount)
                setLiked(comment.liked)
            }

            override fun onFailure(msg: SimpleMsg?) {
                ToastUtils.show(msg?.getMessage())
            }
        })
    }

    /**
     * Public so callers can refresh the icon without a full rebind.
     */
    fun setLiked(liked: Boolean) {
        likeIcon.setImageResource(if (liked) R.drawable.yit_social_liked else R.drawable.yit_social_like_black)
    }

    /**
     * Zero or negative counts show empty text instead of "0".
     */
    fun setLikeCount(count: Long) {
        if (count > 0) {
            likeCountView.text = count.toString()
        } else {
            likeCountView.text = ""
        }
    }

    /**
     * Walks the ContextWrapper chain through baseContext until it finds an AppCompatActivity. Any
     * other context, or null, ends the search with null.
     */
    private fun findAppCompatActivity(context: Context?): AppCompatActivity? = when (context) {
        null -> null
        is AppCompatActivity -> context
        is ContextWrapper -> findAppCompatActivity(context.baseContext)
        else -> null
    }

    private fun openUserProfile(comment: CommentInfo) {
        // A missing homepage URL is routed as an empty string.
        Router.build(comment.user?.homePageUrl ?: "").navigate(itemView.context)
    }

    private fun showReplyList(commentList: MutableList<CommentInfo>?, activity: AppCompatActivity?) {
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state. A null activity makes the whole chain a no-op.
        activity?.supportFragmentManager?.beginTransaction()?.add(
            LACommentListDialogFragment.newInstance(commentList),
            "LACommentListDialogFragment"
        )?.commitAllowingStateLoss()
    }

    private fun showDeleteDialog(comment: CommentInfo, adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        // Only the positive button does anything; it leads to confirmDelete. The negative button
        // just closes the dialog.
        ConfirmDialog.Builder(itemView.context).apply {
            setStyle(1)
            setMessage("确认删除评论？")
            setNegativeButton("取消", null)
            setPositiveButton("确定") { confirmDelete(comment, adapter) }
        }.show()
    }

    private fun confirmDelete(comment: CommentInfo, adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        // A logged-out user is sent to log in first, and the delete runs only if the login
        // callback reports success. A cancelled login drops the request.
        if (!AppSession.getInstance().isLoggedIn()) {
            LoginHelper.login(itemView.context, null, object : LoginCallback {
                override fun onResult(isLogin: Boolean) {
                    if (isLogin) deleteComment(comment, adapter)
                }
            })
        } else {
            deleteComment(comment, adapter)
        }
    }

    private fun handleLikeClick(comment: CommentInfo) {
        // Uses the same login gate as deletion, so a like tapped while logged out is applied only
        // after a successful login.
        if (!AppSession.getInstance().isLoggedIn()) {
            LoginHelper.login(itemView.context, null, object : LoginCallback {
                override fun onResult(isLogin: Boolean) {
                    if (isLogin) toggleLike(comment)
                }
            })
        } else {
            toggleLike(comment)
        }
    }

    private fun postReplyEvent(comment: CommentInfo) {
        // Carries the comment's author nickname, content and id so whoever subscribes can target
        // the reply.
        EventBus.getDefault().post(ReplyEvent(comment.user?.nickName, comment.content, comment.id))
    }

    private fun postContentEvent(comment: CommentInfo) {
        // Posts the same ReplyEvent as the reply icon, so tapping the content and tapping the icon
        // start the same reply flow.
        EventBus.getDefault().post(ReplyEvent(comment.user?.nickName, comment.content, comment.id))
    }

    private fun reportComment(activity: AppCompatActivity, comment: CommentInfo) {
        // If no CommentReportService is registered, the bridge lookup yields null and nothing
        // happens. The id is sent as a string with type "COMMENT".
        Bridge.getService(CommentReportService::class.java)?.report(activity, "COMMENT", comment.id.toString())
    }
}

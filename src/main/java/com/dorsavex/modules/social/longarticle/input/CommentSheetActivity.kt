/*
 * A bottom sheet for writing a comment on a post, or a reply to an existing comment. start passes
 * the post id, reply name, quoted comment and comment id as string extras, and loadContentView
 * parses them and builds the quoted header, the input hint and the listeners. Tapping send, or
 * pressing the send or Enter key, trims the input, asks for login when needed, and then calls
 * postComment. postComment submits the comment and, on success, builds a local CommentInfo,
 * broadcasts it on EventBus and closes the sheet. The emoji panel and the soft keyboard take
 * turns, switched by the panel's layout height; the panel uses a keyboard height measured during
 * the first three seconds after setup.
 */
package com.dorsavex.modules.social.longarticle.input

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit

import com.dorsavex.m.app.client.api.resp.CommentAuthor
import com.dorsavex.m.app.client.api.resp.CommentInfo
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.social.R
import com.dorsavex.modules.social.longarticle.widget.LAInputEditText
import com.milania.common.base.app.AppSession
import com.milania.common.event.AnalyticsEvent
import com.milania.common.image.KeyboardUtils
import com.milania.common.utils.LoginHelper.LoginCallback
import com.milania.common.utils.LoginHelper
import com.milania.common.utils.ToastUtils
import com.milania.common.widgets.EmojiView
import com.milania.common.widgets.sheet.SheetActivity
import com.milania.utils.StringUtils
import com.milania.utils.ThreadUtils
import lib.social.article.comment.core.api.LikeRepository
import lib.social.article.comment.core.event.CommentAddedEvent
import lib.social.article.comment.core.event.CommentCountEvent
import org.greenrobot.eventbus.EventBus

class CommentSheetActivity : SheetActivity() {
    private lateinit var mTvReply: TextView
    private lateinit var mTvSend: TextView
    private lateinit var mEtInput: LAInputEditText
    private lateinit var mIvEmoji: ImageView
    private lateinit var mIvRecommend: ImageView
    private lateinit var mLlRecommend: LinearLayout
    private lateinit var mWgtEmoji: EmojiView

    /**
     * Set in the request's onStart and cleared in onFinish, so postComment does nothing while a
     * request is in flight.
     */
    private var isSubmitting = false
    private var postId: Long = 0
    private var replyCommentId: Long = 0
    private var replyName: String? = ""
    private var commentContent: String? = ""

    companion object {
        /**
         * Every value travels as a String extra, so loadContentView reads them with getStringExtra
         * and turns the two ids into Long values with StringUtils.parseLong.
         */
        fun start(context: Context, postId: String?, name: String?, comment: String?, commentId: String?) {
            CommentSheetActivity()
            val intent = Intent(context, CommentSheetActivity::class.java)
            intent.putExtra("postId", postId)
            intent.putExtra("name", name)
            intent.putExtra("comment", comment)
            intent.putExtra("commentId", commentId)
            context.startActivity(intent)
        }
    }

    override fun loadContentView(contentView: FrameLayout) {
        postId = StringUtils.parseLong(intent.getStringExtra("postId"))
        replyName = intent.getStringExtra("name")
        commentContent = intent.getStringExtra("comment")
        replyCommentId = StringUtils.parseLong(intent.getStringExtra("commentId"))

        val vRoot = LayoutInflater.from(mActivity).inflate(R.layout.activity_social_sheet_comment, contentView, true)
        mTvReply = vRoot.findViewById(R.id.tv_social_sheet_comment_reply)
        mTvSend = vRoot.findViewById(R.id.tv_social_sheet_comment_send)
        mEtInput = vRoot.findViewById(R.id.et_social_sheet_comment_input)
        mIvEmoji = vRoot.findViewById(R.id.iv_social_sheet_comment_emoji)
        mIvRecommend = vRoot.findViewById(R.id.iv_social_sheet_comment_recommend)
        mLlRecommend = vRoot.findViewById(R.id.ll_social_sheet_comment_recommend)
        mWgtEmoji = vRoot.findViewById(R.id.wgt_social_sheet_comment_emoji)
        // The quoted comment is shown only when commentContent is non-empty. The name prefix is
        // added only when replyName is also non-empty: name "A" and comment "hi" render as "A：hi",
        // with the name in the darker grey.
        if (TextUtils.isEmpty(commentContent)) {
            mTvReply.visibility = View.GONE
        } else {
            val colorReplyName = Color.parseColor("#666666")
            val colorReplyContent = Color.parseColor("#999999")
            val span = SimplifySpanBuild()
            if (!TextUtils.isEmpty(replyName)) span.append(SpecialTextUnit("$replyName：", colorReplyName))
            span.append(SpecialTextUnit(commentContent, colorReplyContent))
            mTvReply.text = span.build()
            mTvReply.visibility = View.VISIBLE
        }

        // The hint switches to the reply form whenever a reply name was passed.
        if (TextUtils.isEmpty(replyName)) {
            mEtInput.hint = "发表我的评论"
        } else {
            mEtInput.hint = "回复：$replyName"
        }
        mTvSend.setOnClickListener(SendClickListener(this))
        mIvEmoji.setOnClickListener(EmojiToggleListener(this))
        mWgtEmoji.setOnEmojiSelect(object : EmojiView.OnEmojiSelectListener {
            override fun onEmojiSelected(emoji: String?) {
                // Inserts the emoji at the cursor position; if the editable text is null, the
                // emoji is appended instead.
                mEtInput.text?.apply { insert(mEtInput.selectionStart, emoji) } ?: mEtInput.append(emoji)
            }
        })
        // The IME send action and a hardware Enter key-down both go through mTvSend.performClick,
        // so they get the same empty-text and login checks as the button. Returning true consumes
        // the event.
        mEtInput.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEND || (keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.action == KeyEvent.ACTION_DOWN)) {
                mTvSend.performClick()
                true
            } else {
                false
            }
        }
        mEtInput.setOnClickListener(EmojiHideListener(this))
        // Focus and the cursor are enabled 500 ms after setup, while showSoftInput below is called
        // right away.
        mEtInput.postDelayed(object : Runnable {
            override fun run() {
                mEtInput.isFocusable = true
                mEtInput.isFocusableInTouchMode = true
                mEtInput.isCursorVisible = true
                mEtInput.requestFocus()
            }
        }, 500)

        // The selected state of this icon is the flag that postComment sends to addComment. The
        // toggle row is shown only for a new top-level comment; for a reply it stays hidden, so
        // the flag remains false.
        mIvRecommend.isSelected = false
        if (TextUtils.isEmpty(replyName)) {
            mLlRecommend.visibility = View.VISIBLE
            mLlRecommend.setOnClickListener(RecommendClickListener(this))
        } else {
            mLlRecommend.visibility = View.GONE
        }
        KeyboardUtils.showSoftInput(mEtInput, mActivity)
        setupKeyboardListener()
    }

    /**
     * The first layout pass stores the raw height difference. A later, larger difference replaces
     * it with the difference minus that first value: a first reading of 100 followed by 935 gives
     * 835. EmojiToggleListener uses this value when it is above 200.
     */
    private var keyboardHeight = 0
    private val keyboardListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val screenHeight = rootView.height
            // The root view's height minus the visible window frame's height; this grows while the
            // keyboard covers part of the window.
            val heightDifference = screenHeight - (r.bottom - r.top)
            if (keyboardHeight == 0) {
                keyboardHeight = heightDifference
            } else if (heightDifference > keyboardHeight) {
                keyboardHeight = heightDifference - keyboardHeight
            }
        }
    }

    /**
     * The listener is removed 3000 ms later, so keyboardHeight can change only during that window.
     * rootView?.apply skips the removal if rootView is null by then.
     */
    private fun setupKeyboardListener() {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
        ThreadUtils.getMain().postDelayed(object : Runnable {
            override fun run() {
                rootView?.apply {
                    viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
                }
            }
        }, 3000)
    }

    private fun postComment(content: String) {
        if (isSubmitting) return

        // The recommend toggle's state is sent with the comment. If addComment returns null,
        // execute is skipped and none of the callbacks run.
        LikeRepository.CommentService.addComment(postId, content, replyCommentId, mIvRecommend.isSelected
        )?.execute(object : ApiCallback<CommentInfo>() {
            override fun onFinish() {
                isSubmitting = false
            }

            override fun onStart() {
                isSubmitting = true
            }

            // A null result is ignored and the sheet stays open.
            override fun onSuccess(result: CommentInfo?) {
                if (result == null) return
                // The content, images, creation time and id come from the response. The author is
                // built from the current session user, with level 0 and only the labels taken from
                // the response. The top and liked flags are reset to false.
                val commentInfo = CommentInfo()
                commentInfo.content = result.content
                commentInfo.images = result.images
                commentInfo.createTime = result.createTime
                commentInfo.id = result.id
                commentInfo.isTop = false
                commentInfo.isLiked = false

                val commentAuthor = CommentAuthor()
                commentAuthor.nickname = AppSession.getInstance().userInfo?.nickname ?: ""
                commentInfo.author = commentAuthor
                commentInfo.author.userId = AppSession.getInstance().userId
                commentInfo.author.level = 0
                commentInfo.author.avatar = AppSession.getInstance().userInfo?.avatar ?: ""
                commentInfo.author.labels = result.author?.labels

                ToastUtils.show("评论成功！")
                // Three events are posted: the new comment together with replyCommentId, a count
                // change of 1, and an analytics event carrying the serialized comment.
                // onBackPressed then closes the sheet.
                EventBus.getDefault().post(CommentAddedEvent(commentInfo, replyCommentId))
                EventBus.getDefault().post(CommentCountEvent(1L, true))
                EventBus.getDefault().post(AnalyticsEvent("commentSuccess").also {
                    it.put("postId", postId.toString())
                    it.put("replyCommentId", replyCommentId.toString())
                    it.put("commentEntiy", commentInfo.serialize().toString())
                })
                onBackPressed()
            }

            override fun onFailed(result: SimpleMsg?) {
                // On failure the server message is shown and the sheet stays open; onFinish still
                // clears isSubmitting, so the user can send again.
                ToastUtils.show(result?.message)
            }
        })
    }

    /**
     * A panel height of 0 means the emoji panel is hidden. Opening it sets the height to
     * keyboardHeight when that is above 200, and otherwise to 835 (a measured 150 gives 835); it
     * then hides the keyboard. Closing it sets the height back to 0 and shows the keyboard.
     */
    private class EmojiToggleListener constructor(private val activity: CommentSheetActivity) : View.OnClickListener {
        override fun onClick(it: View?) {
            if (activity.mWgtEmoji.layoutParams.height == 0) {
                activity.mWgtEmoji.layoutParams.height = if (activity.keyboardHeight > 200) activity.keyboardHeight else 835
                KeyboardUtils.hideSoftInput(activity.mEtInput, activity.mActivity)
            } else {
                activity.mWgtEmoji.layoutParams.height = 0
                KeyboardUtils.showSoftInput(activity.mEtInput, activity.mActivity)
            }
        }
    }

    /**
     * Null text, or text that is only whitespace, is ignored. A logged-in user posts at once.
     * Otherwise the trimmed content is kept in LoginResultCallback and posted only when the login
     * result is true.
     */
    private class SendClickListener constructor(private val activity: CommentSheetActivity) : View.OnClickListener {
        override fun onClick(it: View?) {
            if (activity.mEtInput.text == null) return
            val content = activity.mEtInput.text.toString().trim()
            if (TextUtils.isEmpty(content)) return
            if (AppSession.getInstance().isLogin()) {
                activity.postComment(content)
            } else {
                LoginHelper.login(activity.mActivity, null, LoginResultCallback(this, content))
            }
        }

        private class LoginResultCallback constructor(private val listener: SendClickListener, private val content: String) : LoginCallback {
            override fun onLoginResult(isLogin: Boolean) {
                if (isLogin) {
                    listener.activity.postComment(content)
                }
            }
        }
    }

    /**
     * Tapping the input field collapses the emoji panel by setting its layout height to 0.
     */
    private class EmojiHideListener constructor(val activity: CommentSheetActivity) : View.OnClickListener {
        override fun onClick(it: View?) {
            activity.mWgtEmoji.layoutParams.height = 0
        }
    }

    /**
     * Flips the selected state that postComment reads when the comment is sent.
     */
    private class RecommendClickListener constructor(val activity: CommentSheetActivity) : View.OnClickListener {
        override fun onClick(it: View?) {
            activity.mIvRecommend.isSelected = !activity.mIvRecommend.isSelected
        }
    }
}

/*
 * Shows a bottom-sheet comment composer over a transparent activity, then posts the typed text,
 * with emoji and @-mentions, to the social comment API. onCreate reads the launch extras, binds
 * the views and wires the listeners. The first onResume slides the sheet in and then clicks the
 * input to raise the keyboard. A keyboard observer swaps the emoji panel and the soft keyboard in
 * the same space. Picked mention users come back through onActivityResult into atUsers, which
 * sendComment turns into the request's atList. finish is overridden to animate out once, and it is
 * reached from the shadow tap, onStop and a successful send.
 */
package com.dorsavex.modules.social.article.widget.sheet

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.request.SocialComment_AddCommentV2
import com.dorsavex.m.app.client.api.resp.Api_SOCIALCOMMENT_AddCommentReq
import com.dorsavex.m.app.client.api.resp.Api_SOCIALCOMMENT_CommentDetail
import com.dorsavex.m.app.client.api.resp.Api_SOCIALCOMMENT_EntityInfo
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.social.R
import com.dorsavex.modules.social.article.widget.InputView
import com.dorsavex.modules.social.publish.bean.PublishUser
import com.dorsavex.modules.social.publish.widget.sheet.SheetUserActivity
import com.milania.common.base.TransparentActivity
import com.milania.common.event.EventMessage2
import com.milania.common.image.ImageLoader
import com.milania.common.image.KeyboardUtils
import com.milania.common.utils.HighlightUtils
import com.milania.common.utils.KeyboardObserver
import com.milania.common.utils.SAStat
import com.milania.common.utils.ToastUtils
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.SizedTextSpan
import com.milania.common.widgets.EmojiView
import com.milania.utils.StringUtils
import com.milania.utils.ThreadUtils
import com.milania.utils.statusbar.StatusBarUtils
import app.core.social.post.article.event.CommentEventFactory
import org.greenrobot.eventbus.EventBus

/**
 * Every view field is lateinit, so bindViews must run before initListeners or any other view
 * access.
 */
class SheetCommentInputActivity : TransparentActivity() {
    private lateinit var mVShadow: View
    private lateinit var mLlContent: LinearLayout
    private lateinit var mTvReply: TextView
    private lateinit var mTvSend: TextView
    private lateinit var mEtInput: InputView
    private lateinit var mIvRecommend: ImageView
    private lateinit var mLlRecommend: LinearLayout
    private lateinit var mLlUser: LinearLayout
    private lateinit var mLlEmoji: LinearLayout
    private lateinit var mIvEmoji: ImageView
    private lateinit var mTvEmoji: TextView
    private lateinit var mWgtEmoji: EmojiView
    private val keyboardObserver = KeyboardObserver()
    /**
     * Set on the first keyboard show and not cleared here, so the emoji panel height comes only
     * from the first keyboard height reported.
     */
    private var isKeyboardShown = false

    /**
     * Lets the enter animation and the automatic input click run only on the first resume.
     */
    private var firstResume = true
    private var entityId: Long = 0
    private var replyUserName: String? = ""
    private var replyContent: String? = ""
    private var replyCommentId: Long = 0
    /**
     * Only onActivityResult adds to this list, one entry per picked user with repeats kept, and
     * sendComment reads it to build the request.
     */
    private val atUsers = arrayListOf<PublishUser>()
    /**
     * Set in the API callback's onStart, not by sendComment itself, and cleared in onFinish.
     */
    private var isSending = false
    /**
     * Guards the overridden finish so its exit animation and delayed close run once, even when a
     * shadow tap, onStop and a successful send all call it.
     */
    private var isFinishing = false

    private var group: String? = ""
    /**
     * Stays empty when pageId matches none of the known ids; the recommend toggle then skips its
     * tracking event.
     */
    private var pageUrl = ""

    /**
     * Sets the layout and looks up every view; onCreate calls it after readIntentExtras and before
     * initListeners.
     */
    private fun bindViews() {
        setContentView(R.layout.activity_social_sheet_comment_input)

        mVShadow = findViewById(R.id.v_social_sheet_comment_shadow)
        mLlContent = findViewById(R.id.ll_social_sheet_comment_content)
        mTvReply = findViewById(R.id.tv_social_sheet_comment_reply)
        mTvSend = findViewById(R.id.tv_social_sheet_comment_send)
        mEtInput = findViewById(R.id.et_social_sheet_comment_input)
        mIvRecommend = findViewById(R.id.iv_social_sheet_comment_recommend)
        mLlRecommend = findViewById(R.id.ll_social_sheet_comment_recommend)
        mLlUser = findViewById(R.id.ll_social_sheet_comment_user)
        mLlEmoji = findViewById(R.id.ll_social_sheet_comment_emoji)
        mIvEmoji = findViewById(R.id.iv_social_sheet_comment_emoji)
        mTvEmoji = findViewById(R.id.tv_social_sheet_comment_emoji)
        mWgtEmoji = findViewById(R.id.wgt_social_sheet_comment_emoji)
    }

    /**
     * All ids arrive as strings and are turned into Long with StringUtils.parseLong, so the
     * launcher can pass them unparsed.
     */
    private fun readIntentExtras() {
        entityId = StringUtils.parseLong(intent.getStringExtra("postId"))
        replyUserName = intent.getStringExtra("name")
        replyContent = intent.getStringExtra("comment")
        replyCommentId = StringUtils.parseLong(intent.getStringExtra("commentId"))
        group = intent.getStringExtra("group")
        val pageId = intent.getStringExtra("pageId")
        pageUrl = when (pageId) {
            //长文章
            "p_4892" -> {
                "https://h5app.store.example/social/long_article.html"
            }
            "p_4893" -> {
                "https://h5app.store.example/social/littleArticle"
            }
            "p_4894" -> {
                "https://h5app.store.example/social/littleVideo"
            }
            else -> {
                ""
            }
        }
        // A missing or empty group falls back to "POST". Both the recommend toggle and the request
        // depend on that value.
        if (StringUtils.isEmpty(group)) {
            group = "POST"
        }
    }

    /**
     * Wires the sheet's controls and fills the reply header and hint from the extras, so
     * readIntentExtras must have run first.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners() {
        // A tap on the dimmed area outside the sheet dismisses it through the animated finish.
        mVShadow.setOnClickListener {
            finish()
        }

        // Android's setOnClickListener makes the view clickable even with a null listener, so taps
        // inside the sheet are consumed and never reach the shadow.
        mLlContent.setOnClickListener(null)

        keyboardObserver.observe(this, object : KeyboardObserver.Listener {
            override fun onKeyboardChanged(isShown: Boolean, height: Int) {
                if (isShown) {
                    if (!isKeyboardShown) {
                        isKeyboardShown = true
                        // The panel is full width and as tall as the
                        // keyboard.
                        mWgtEmoji.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
                    }

                    // When the keyboard opens over a visible emoji panel, the panel is set
                    // INVISIBLE and keeps its space.
                    if (mWgtEmoji.visibility == View.VISIBLE) {
                        hideEmojiPanel()
                    }
                } else {
                    // Only a panel left INVISIBLE by hideEmojiPanel reappears when the keyboard
                    // closes, so the sheet keeps the same height across the swap.
                    if (mWgtEmoji.visibility == View.INVISIBLE) {
                        showEmojiKeyboard()
                    }
                }
            }
        })

        // For a reply, the header shows the quoted text, with the name in darker grey and a
        // full-width colon after it. Name "A" with comment "B" shows as "A：B".
        if (TextUtils.isEmpty(replyContent)) {
            mTvReply.visibility = View.GONE
        } else {
            val builder = SpanTextBuilder()
            if (!TextUtils.isEmpty(replyUserName)) {
                builder.append(SizedTextSpan(replyUserName + "：", Color.parseColor("#666666")))
            }
            builder.append(SizedTextSpan(replyContent, Color.parseColor("#999999")))

            mTvReply.text = builder.build()
            mTvReply.visibility = View.VISIBLE
        }
        // The hint switches between new-comment text and reply text that names the replied-to
        // user.
        if (TextUtils.isEmpty(replyUserName)) {
            mEtInput.hint = "发表我的评论"
        } else {
            mEtInput.hint = "回复：$replyUserName"
        }
        // Tapping the field while the emoji panel is open switches back to the keyboard.
        mEtInput.setOnClickListener {
            enableInputFocus()
            hideEmojiPanel()
        }
        mEtInput.addTextChangedListener(object : TextWatcher {
            private var lastText: String? = null

            override fun afterTextChanged(s: Editable) {

                // A null lastText counts as length 0, so the first "@" typed into an empty field
                // also opens the picker.
                val lastSize = if (lastText == null) {
                    0
                } else {
                    lastText!!.length
                }
                // a newly typed trailing "@" opens the user picker and is removed from the text
                if (s.toString().endsWith("@") && s.length >= lastSize && s.toString() != lastText) {
                    disableInputFocus()
                    SheetUserActivity.start(activityRef)

                    val newText = s.subSequence(0, s.length - 1)

                    // lastText is set before setText because setText fires this watcher again. If
                    // "x@@" is pasted, it is trimmed to "x@", and the repeat call sees s equal to
                    // lastText and does not open a second picker.
                    lastText = newText.toString()

                    mEtInput.setText(newText)
                    mEtInput.setSelection(newText.length)

                    // Focus is dropped so the keyboard stays down while the picker is shown;
                    // onActivityResult gives focus back.
                    mEtInput.clearFocus()
                } else {
                    lastText = s.toString()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // The text is trimmed before sending, so input of only spaces sends nothing.
        mTvSend.setOnClickListener {
            mEtInput.text?.toString()?.trim()?.let {
                if (!it.isEmpty()) {
                    sendComment(it)
                }
            }
        }

        mIvRecommend.isSelected = false
        // The recommend toggle appears only for a top-level comment (no reply name) in the "POST"
        // group.
        if (TextUtils.isEmpty(replyUserName) && "POST" == group) {
            mLlRecommend.visibility = View.VISIBLE
            mLlRecommend.setOnClickListener {
                if (!StringUtils.isEmpty(pageUrl)) {
                    // status is worked out before the toggle flips, so "1" is reported when the
                    // option is being turned on.
                    SAStat.trackEvent(
                        pageUrl, "e_60928", "click", SAStat.EventMore.build()
                            .putKv("status", if (mIvRecommend.isSelected) "0" else "1")
                            .putKv("content_id", entityId.toString())
                    )
                }
                mIvRecommend.isSelected = !mIvRecommend.isSelected
            }
        } else {
            mLlRecommend.visibility = View.GONE
        }

        // Opens the same mention picker as typing "@", without changing the text.
        mLlUser.setOnClickListener {
            disableInputFocus()
            SheetUserActivity.start(activityRef)
        }

        mLlEmoji.setOnClickListener {
            // The panel is shown before the keyboard is hidden, so when the observer sees the
            // keyboard close, the panel is already VISIBLE and its INVISIBLE branch does not run.
            if (mWgtEmoji.visibility != View.VISIBLE) {
                showEmojiKeyboard()
                disableInputFocus()
            } else {
                enableInputFocus()
                hideEmojiPanel()
            }
        }
        // The chosen emoji goes in at the cursor position rather than always at the end, unless
        // the field has no editable text yet.
        mWgtEmoji.setOnEmojiSelect(object : EmojiView.EmojiSelectListener {
            override fun onEmojiSelected(emoji: String?) {
                val str = mEtInput.text
                if (null == str) {
                    mEtInput.append(emoji)
                } else {
                    str.insert(mEtInput.selectionStart, emoji)
                }
            }
        })
    }

    /**
     * Uses INVISIBLE rather than GONE so the panel keeps its keyboard-sized space, and sets the
     * toggle icon and label back to emoji mode.
     */
    private fun hideEmojiPanel() {
        ImageLoader.loadResource(mIvEmoji, R.drawable.yit_social_emoji)
        mWgtEmoji.visibility = View.INVISIBLE
        mTvEmoji.text = "表情"
    }

    /**
     * Shows the emoji panel and switches the toggle's icon and label to offer the keyboard.
     */
    private fun showEmojiKeyboard() {
        ImageLoader.loadResource(mIvEmoji, R.drawable.yit_social_keyboard)
        mWgtEmoji.visibility = View.VISIBLE
        mTvEmoji.text = "键盘"
    }

    /**
     * Makes the field non-focusable so touches cannot bring the keyboard back. Only its click
     * listener or enableInputFocus makes it editable again.
     */
    private fun disableInputFocus() {
        mEtInput.isFocusable = false
        mEtInput.isFocusableInTouchMode = false
        mEtInput.isCursorVisible = false
        mEtInput.clearFocus()
        KeyboardUtils.hideKeyboard(mEtInput, this)
    }

    private fun enableInputFocus() {
        mEtInput.isFocusable = true
        mEtInput.isFocusableInTouchMode = true
        mEtInput.isCursorVisible = true
        mEtInput.requestFocus()
        KeyboardUtils.showKeyboard(mEtInput, this)
    }

    /**
     * Fades the shadow and slides the content out over 200 ms, then hides both and calls the real
     * finish. overridePendingTransition(0, 0) turns off the system transition, since the sheet has
     * already animated itself away.
     */
    override fun finish() {
        if (isFinishing) {
            return
        }
        isFinishing = true
        disableInputFocus()
        val animationSlide = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out)
        animationSlide.duration = 200
        val animationFade = AnimationUtils.loadAnimation(this, R.anim.common_fade_out)
        animationFade.duration = 200

        mVShadow.startAnimation(animationFade)
        mLlContent.startAnimation(animationSlide)
        ThreadUtils.getMain().postDelayed({
            mVShadow.visibility = View.INVISIBLE
            mLlContent.visibility = View.INVISIBLE

            super.finish()
            overridePendingTransition(0, 0)
        }, 200)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles the picker result under request code 1002. Every outcome, cancel included, goes
        // through insertReplyMention, so the keyboard always comes back.
        if (requestCode == 1002) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val user = data.getParcelableExtra<PublishUser?>("user")

                if (user == null) {
                    insertReplyMention("")
                } else {
                    atUsers.add(user)
                    insertReplyMention(user.userName)
                }
            } else {
                insertReplyMention("")
            }
        }
    }

    private fun insertReplyMention(name: String) {
        if (!StringUtils.isEmpty(name)) {
            mEtInput.append(HighlightUtils.highlight("@$name ", "#679ED3"))
        }
        if ((mEtInput.text?.length ?: 0) > 0) {
            mEtInput.setSelection(mEtInput.text!!.length)
        }
        enableInputFocus()
    }

    /**
     * The extras are read before the views are bound, because initListeners uses replyContent,
     * replyUserName and group.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        readIntentExtras()
        bindViews()
        initListeners()
    }

    /**
     * Makes the status bar transparent so the dimmed shadow covers the whole screen.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT, null)
    }

    override fun onResume() {
        super.onResume()

        // On the first resume the sheet starts hidden and slides in after 200 ms; that 200 ms
        // animation ends at about 400 ms. At 600 ms the input's click runs enableInputFocus, so
        // the keyboard opens only after the sheet is in place.
        if (firstResume) {
            firstResume = false

            mVShadow.visibility = View.INVISIBLE
            mLlContent.visibility = View.INVISIBLE

            ThreadUtils.getMain().postDelayed({
                val animationSlide = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in)
                animationSlide.duration = 200
                val animationFade = AnimationUtils.loadAnimation(this, R.anim.common_fade_in)
                animationFade.duration = 200

                mLlContent.visibility = View.VISIBLE
                mLlContent.startAnimation(animationSlide)
                mVShadow.visibility = View.VISIBLE
                mVShadow.startAnimation(animationFade)
            }, 200)

            ThreadUtils.getMain().postDelayed({
                mEtInput.performClick()
            }, 600)
        }
    }

    /**
     * Any stop of this activity ends the sheet through the animated finish.
     */
    override fun onStop() {
        super.onStop()
        finish()
    }

    /**
     * Builds the add-comment request from the reply context, the recommend toggle and the
     * collected mentions. A call made while one is in flight is ignored.
     */
    private fun sendComment(text: String) {
        if (isSending) {
            return
        }

        val req = Api_SOCIALCOMMENT_AddCommentReq()
        req.group = group
        req.entityId = entityId
        req.comment = text
        req.replyCommentId = replyCommentId
        req.isRecommend = mIvRecommend.isSelected()
        // Each mention becomes an entry holding the user id and the name with "@" in front.
        if (!StringUtils.isNullOrEmpty(atUsers)) {
            req.atList = ArrayList(atUsers.size)
            for (publishUser in atUsers) {
                val at = Api_SOCIALCOMMENT_EntityInfo()
                at.id = publishUser.userId
                at.name = "@" + publishUser.userName
                req.atList.add(at)
            }
        }
        ApiClient.send(
            SocialComment_AddCommentV2(req),
            object : ApiCallback<Api_SOCIALCOMMENT_CommentDetail>() {
                override fun onStart() {
                    isSending = true
                }

                override fun onFinish() {
                    isSending = false
                }

                // Posts two events, a comment event from CommentEventFactory and a
                // "commentSuccess" message with the post id, reply id and serialized comment, then
                // closes the sheet.
                override fun onSuccess(commentInfo: Api_SOCIALCOMMENT_CommentDetail) {
                    ToastUtils.show("评论成功！")
                    EventBus.getDefault().post(
                        CommentEventFactory.create(
                            entityId.toString(),
                            commentInfo, replyCommentId
                        )
                    )
                    EventBus.getDefault().post(EventMessage2("commentSuccess").apply {
                        put("postId", entityId.toString())
                        put("replyCommentId", replyCommentId.toString())
                        put("commentEntiy", commentInfo.serialize().toString())
                    })
                    finish()
                }

                // On failure the server message is shown and the sheet stays open, so the text can
                // be sent again.
                override fun onFailure(simpleMsg: SimpleMsg) {
                    ToastUtils.show(simpleMsg.content)
                }
            })
        // This click event is tracked right after the request is sent, whatever its outcome, even
        // when pageUrl is empty.
        SAStat.trackEvent(pageUrl, "e_60040", "click", null)
    }

    companion object Launcher {
        /**
         * Every value is passed as a string extra. readIntentExtras later parses postId and
         * commentId, and it maps pageId to a tracking page.
         */
        fun start(
            context: Context,
            postId: String?,
            name: String?,
            comment: String?,
            commentId: String?,
            group: String,
            pageId: String?
        ) {
            SheetCommentInputActivity()
            val intent = Intent(context, SheetCommentInputActivity::class.java)
            intent.putExtra("postId", postId)
            intent.putExtra("name", name)
            intent.putExtra("comment", comment)
            intent.putExtra("commentId", commentId)
            intent.putExtra("group", group)
            intent.putExtra("pageId",pageId)
            context.startActivity(intent)
        }
    }
}

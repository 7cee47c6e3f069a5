/*
 * Renders the comment area below a long article and turns taps on it into EventBus events. init
 * inflates the layout and attaches three click listeners. bind only stores the post and the
 * optional comment, and the listeners read those fields when a tap happens, not when they are
 * attached. Taps on the empty input and on the comment text need a logged-in session: without one,
 * LoginHelper runs first and the same event is posted only after a successful login. Taps on the
 * content area skip that check, record a click statistic and ask for the full comment list.
 */
package com.dorsavex.modules.social.article.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.core.social.post.article.event.CommentEventFactory
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALCOMMENT_CommentDetail
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2
import com.dorsavex.module.social.R
import com.milania.common.base.app.AppSession
import com.milania.common.utils.LoginHelper as LoginService
import com.milania.common.utils.LoginHelper
import com.milania.common.utils.SAStat
import com.milania.common.widgets.RoundImageView
import com.milania.utils.DisplayUtils
import org.greenrobot.eventbus.EventBus

/**
 * 文章评论
 */
class LongArticleCommentView :
        LinearLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Only this constructor calls init and the other two delegate to it, so every construction
     * path inflates the layout exactly once.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context,
            attrs, defStyle) {
        init()
    }

    private lateinit var emptyInputView: TextView
    private lateinit var contentLayout: LinearLayout
    private lateinit var contentView: TextView

    /**
     * 15dp converted to pixels once per instance and applied equally to all four sides in init.
     */
    private val padding = DisplayUtils.dp2px(15f)

    /**
     * Both stay null until bind runs; in that case the listeners fall back to "" for text and 0L
     * for the comment id.
     */
    private var postDetail: Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2? = null
    private var commentDetail: Api_NodeSOCIALCOMMENT_CommentDetail? = null

    private val textColor = Color.parseColor("#333333")
    private val desTextColor = Color.parseColor("#666666")
    private val blueColor = Color.parseColor("#679ED3")

    private fun init() {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        setPadding(padding, padding, padding, padding)
        // With attachToRoot set to true, the layout's children are added straight into this
        // LinearLayout, which is why the findViewById calls below can find them.
        LayoutInflater.from(context)
                .inflate(R.layout.wgt_social_long_article_comment, this, true)

        val emptyLayout: RelativeLayout = findViewById(R.id.rl_article_comment_empty)
        val headerView: RoundImageView = findViewById(R.id.iv_article_comment_empty_header)
        val verifiedView: ImageView = findViewById(R.id.iv_article_comment_empty_v)
        emptyInputView = findViewById(R.id.tv_article_comment_empty_input)
        contentLayout = findViewById(R.id.ll_article_comment_content)
        val recommendView: ImageView = findViewById(R.id.iv_article_comment_recommend)
        contentView = findViewById(R.id.tv_article_comment_content)
        val allView: TextView = findViewById(R.id.tv_article_comment_all)

        // A tap on the empty input starts a new top-level comment on the post. It goes through the
        // same login gate as the reply listener below.
        emptyInputView.setOnClickListener {
            if (AppSession.getInstance().isLogin()) {
                EventBus.getDefault().post(CommentEventFactory.getCommentEvent(postDetail?.id.toString()))
            } else {
                // The post id is read when the callback fires, so a bind that happens during login
                // is reflected in the event. A failed or cancelled login posts nothing.
                LoginHelper.login(context, null, object : LoginService.LoginCallback {
                    override fun onLoginResult(loginSuccess: Boolean) {
                        if (loginSuccess) {
                            EventBus.getDefault().post(CommentEventFactory.getCommentEvent(postDetail?.id.toString()))
                        }
                    }
                })
            }
        }

        contentView.setOnClickListener {
            if (AppSession.getInstance().isLogin()) {
                // Reply event arguments are the post id, the bound comment's author nickname, its
                // text and its id. Each falls back to "" or 0L when no comment is bound.
                EventBus.getDefault().post(CommentEventFactory.getReplyEvent(postDetail?.id.toString(),
                        commentDetail?.userBrief?.nickname ?: "",
                        commentDetail?.comment ?: "", commentDetail?.id ?: 0L))
            } else {
                LoginHelper.login(context, null, object : LoginService.LoginCallback {
                    override fun onLoginResult(loginSuccess: Boolean) {
                        if (loginSuccess) {
                            EventBus.getDefault().post(CommentEventFactory.getReplyEvent(postDetail?.id.toString(),
                                    commentDetail?.userBrief?.nickname ?: "",
                                    commentDetail?.comment ?: "", commentDetail?.id ?: 0L))
                        }
                    }
                })
            }
        }

        // No login check here. The click is logged with content_id before the list event is
        // posted.
        contentLayout.setOnClickListener {
            SAStat.clickView(it, "e_60923",
                    SAStat.EventMore.build("content_id", postDetail?.id?.toString()))
            EventBus.getDefault().post(CommentEventFactory.getCommentListEvent(postDetail?.id?.toString()))
        }
    }

    /**
     * Updates no view by itself; it only replaces the references the click listeners use.
     * commentDetail may be null, and the listeners then send empty reply fields.
     */
    fun bind(postDetail: Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2, commentDetail: Api_NodeSOCIALCOMMENT_CommentDetail?) {
        this.postDetail = postDetail
        this.commentDetail = commentDetail
    }
}

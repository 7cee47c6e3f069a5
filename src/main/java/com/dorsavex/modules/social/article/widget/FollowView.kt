/*
 * A follow button that turns a follow string into text and colors and toggles the follow when
 * tapped. bindFollow stores the target id, listener and style, then updateFollowState sets the
 * text and colors. On a tap, the click handler makes sure the user is logged in, and
 * updateDrawable asks for confirmation before an unfollow. onLoginResult sends the request and, on
 * success, restyles the button from the server's followState and notifies the listener.
 * followString is the state shared by the rendering path and the click path.
 */
package com.dorsavex.modules.social.article.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity

import com.dorsavex.m.app.client.api.request.SocialFollow_FollowEntity
import com.dorsavex.m.app.client.api.resp.Api_SOCIALFOLLOW_FollowEntityInfo
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.base.app.AppSession
import com.milania.common.theme.ThemeColors
import com.milania.common.utils.LoginHelper as LoginManager
import com.milania.utils.ActivityUtils
import com.milania.common.utils.LoginHelper
import com.milania.utils.StringUtils
import com.milania.common.utils.ToastUtils
import com.milania.common.widgets.CommonDialog
import com.milania.common.widgets.RectangleTextView
import com.milania.utils.DisplayUtils

/**
 * 关注按钮
 */
class FollowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0):RectangleTextView(context,attrs, defStyle) {

    /**
     * The stroke width used by every state and style: 0.8dp converted to pixels.
     */
    private val strokeWidth2 = DisplayUtils.dp2px(0.8f)
    private val paddingVertical = DisplayUtils.dp2px(2f)
    private val paddingHorizontal = DisplayUtils.dp2px(10f)
    /**
     * The initial corner radius; callers may set radius again after construction.
     */
    private val cornerRadius = DisplayUtils.dp2px(16f)
    private val colorWhite = Color.WHITE
    private val colorGray = Color.parseColor("#999999")
    private val colorRed = Color.parseColor("#C13B38")
    /**
     * The last state passed to updateFollowState; updateDrawable reads it to choose between follow
     * and unfollow.
     */
    private var followString: String? = null
    /**
     * Starts at 0, which the click handler treats as no target, so taps do nothing until
     * bindFollow supplies a nonzero id.
     */
    private var targetId: Long? = 0L
    private var callback: FollowStateListener? = null

    /**
     * Used only for the not-followed look; a followed button always uses white fill with gray
     * stroke and text.
     */
    private var style = STYLE_SOLID

    init {
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
        radius = cornerRadius.toFloat()
        setGravity(Gravity.CENTER)
        textSize = 11F
        setOnClickListener {
            // A null or zero id ends the click with no request and no login prompt.
            targetId?.let { targetId ->
                if (targetId == 0L) return@setOnClickListener
                if (AppSession.getInstance().isLoggedIn()) {
                    updateDrawable()
                } else {
                    // With no session, the user is sent to login first; the toggle runs only if
                    // login reports success and is dropped otherwise.
                    LoginHelper.login(context, null, object : LoginManager.LoginCallback {
                        override fun onLoginResult(success: Boolean) {
                            if (success) {
                                updateDrawable()
                            }
                        }
                    })
                }
            }
        }
    }

    companion object {
        const val STYLE_SOLID = "SOLID"
        const val STYLE_SOLID_BLACK = "SOLID_BLACK"
        const val STYLE_STROKE_BLACK = "STROKE_BLACK"
    }

    /**
     * type defaults to STYLE_SOLID, so a rebind that leaves it out resets any earlier style.
     */
    fun bindFollow(followString: String?, targetId: Long?, callback: FollowStateListener?,type: String = STYLE_SOLID) {
        this.targetId = targetId
        this.callback = callback
        this.style = type
        updateFollowState(followString)
    }

    /** The button's width in pixels, at least (the art fair title bar's is Dimens.followViewSize). */
    fun setSize(size: Float) {
        // The Float is truncated; for example, 72.9f gives a minimum width of 72 pixels.
        minWidth = size.toInt()
    }

    fun updateFollowState(followString: String?) {
        this.followString = followString
        text = StringUtils.getFollowText(followString)
        if (StringUtils.isFollowed(followString)) {
            setSolidColor(colorWhite)
            strokeWidth = strokeWidth2.toFloat()
            strokeColor = colorGray
            setTextColor(colorGray)
        } else {
            // A style string outside the three constants falls through to else: white fill with
            // red stroke and red text.
            when (style) {
                STYLE_SOLID_BLACK -> {
                    setSolidColor(ThemeColors.black)
                    strokeWidth = strokeWidth2.toFloat()
                    strokeColor = ThemeColors.black
                    setTextColor(colorWhite)
                }
                STYLE_STROKE_BLACK -> {
                    setSolidColor(colorWhite)
                    strokeWidth = strokeWidth2.toFloat()
                    strokeColor = ThemeColors.black
                    setTextColor(ThemeColors.black)
                }
                STYLE_SOLID -> {
                    setSolidColor(colorRed)
                    strokeWidth = strokeWidth2.toFloat()
                    strokeColor = colorRed
                    setTextColor(colorWhite)
                }
                else -> {
                    setSolidColor(colorWhite)
                    strokeWidth = strokeWidth2.toFloat()
                    strokeColor = colorRed
                    setTextColor(colorRed)
                }
            }

        }
    }

    /**
     * A follow is sent at once. An unfollow first shows a confirmation dialog, and its negative
     * button only closes the dialog, leaving the state unchanged.
     */
    private fun updateDrawable(){
        val followed = StringUtils.isFollowed(followString)
        if (followed) {
            val builder = CommonDialog.Builder(context)
            builder.setMessage("确认取消关注？")
            builder.setNegativeButton("取消", null)
            builder.setPositiveButton("确定") { onLoginResult(!followed) }
            builder.show()
        } else {
            onLoginResult(!followed)
        }
    }

    private fun onLoginResult(follow: Boolean) {
        // The ?:0 fallback is not reached from a click, because the handler has already returned
        // on a null or zero id.
        val entity = SocialFollow_FollowEntity("SOCIAL", "USER", targetId?:0, follow)
        ApiClient.followEntity(entity, object : ApiCallback<Api_SOCIALFOLLOW_FollowEntityInfo>() {
            override fun onSuccess(entityInfo: Api_SOCIALFOLLOW_FollowEntityInfo) {
                // The cast gives null when the context is not an Activity. When
                // ActivityUtils.isAlive reports no live activity, the reply is dropped, so no
                // restyle, toast or callback follows.
                if (!ActivityUtils.isAlive(context as? Activity)) return
                // The button takes the state the server returns, not the state that was requested.
                updateFollowState(entityInfo.followState)
                ToastUtils.showToast(if (follow) "关注成功" else "取消成功")
                callback?.onFollowStateChanged(entityInfo.followState)
            }

            override fun onFailure(simpleMsg: SimpleMsg) {
                // On failure, only the server's message is shown; the button keeps its previous
                // state and the listener is not called.
                ToastUtils.showToast(simpleMsg.content)
            }
        })
    }
}

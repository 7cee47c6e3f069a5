/*
 * Shows the author row of an art showroom article, or hides the whole row when no user is given.
 * The row holds an avatar, a vip badge picked from the user's vip type, the nickname and a follow
 * control. bind stores the user, the article and the position in fields. The follow listener and
 * the row click read those fields when they fire, so they report whatever was bound last. A row
 * tap records a click event and then navigates to the "/social/mine" route with the user's id.
 */
package com.dorsavex.modules.social.art.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtShowroomDetailsResponse
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_UserInfo
import com.dorsavex.module.social.R
import com.dorsavex.modules.social.article.widget.FollowStateListener
import com.dorsavex.modules.social.article.widget.FollowView
import com.milania.common.base.app.AppSession
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SAStat
import com.milania.utils.StringUtils
import com.milania.common.widgets.RoundImageView
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils

class ArtArticleGuestView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private lateinit var headerView: RoundImageView

    private lateinit var vipIcon: ImageView

    private lateinit var followView: FollowView

    private lateinit var nameView: TextView

    /**
     * Last non-null user passed to bind; openMinePage does nothing while it is null. A later
     * bind(null) hides the view but leaves this field and the two below unchanged.
     */
    private var userInfo: Api_NodeSOCIAL_UserInfo? = null

    private var artDetail: Api_NodeSOCIAL_GetArtShowroomDetailsResponse? = null

    /**
     * Only used as the "position" value in the click events.
     */
    private var position: Int = 0

    init {
        // Full parent width and a fixed 70dp height, converted to pixels.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(70f))
        setBackgroundResource(R.drawable.yit_social_long_article_guest_bg)
        // Attaches the layout's children to this view, so the findViewById calls below can find
        // them.
        LayoutInflater.from(context).inflate(R.layout.wgt_social_art_article_guest, this, true)

        headerView = findViewById(R.id.iv_art_article_guest_header)
        vipIcon = findViewById(R.id.iv_art_article_guest_v)
        followView = findViewById(R.id.wgt_art_article_guest_follow)
        nameView = findViewById(R.id.tv_art_article_guest_name)
        setOnClickListener {
            openMinePage()
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(userInfo: Api_NodeSOCIAL_UserInfo?, artDetail: Api_NodeSOCIAL_GetArtShowroomDetailsResponse?, position: Int) {
        // Returns before the fields are stored, so nothing below runs for a null user.
        if (userInfo == null) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE

        this.userInfo = userInfo
        this.artDetail = artDetail
        this.position = position

        // 头像
        ImageLoader.loadWithPlaceholder(headerView, userInfo.avatar, R.mipmap.img_userdef)

        // vip
        when (userInfo.userVipType) {
            "BLUE_VIP" -> {
                // Only these two exact strings show a badge. Any other value, including null,
                // hides the icon, so no badge from an earlier bind remains.
                vipIcon.visibility = View.VISIBLE
                vipIcon.setImageResource(R.drawable.icon_social_blue_v)
            }
            "RED_VIP" -> {
                vipIcon.visibility = View.VISIBLE
                vipIcon.setImageResource(R.drawable.icon_social_red_v)
            }
            else -> {
                vipIcon.visibility = View.GONE
            }
        }

        // 关注
        followView.visibility = View.VISIBLE
        // Hides follow only when a logged-in viewer (id above zero) looks at their own row. With
        // viewer id 0 and user id 0, the follow control is still shown.
        if (AppSession.getInstance().userId > 0 && AppSession.getInstance().userId == userInfo.id) {
            followView.visibility = View.GONE
        } else {
            followView.visibility = View.VISIBLE
            // The listener writes the new state into the stored user object, which is the same
            // instance the caller passed to bind, then records a follow event.
            followView.bindFollow(userInfo.followed, userInfo.id, object : FollowStateListener {
                override fun onFollowStateChanged(followState: String) {
                    this@ArtArticleGuestView.userInfo?.followed = followState
                    // An empty followState is reported as 未关注 (not followed) and any other value
                    // as 已关注 (followed). User, article and position come from the fields at the
                    // moment of the change.
                    SAStat.clickView(followView, "e_68202102221104", SAStat.EventMore.build()
                            .putKv("user_id", this@ArtArticleGuestView.userInfo?.id.toString())
                            .putKv("user_name", this@ArtArticleGuestView.userInfo?.nickname.toString())
                            .putKv("content_id", this@ArtArticleGuestView.artDetail?.id.toString())
                            .putKv("content_name", this@ArtArticleGuestView.artDetail?.title.toString())
                            .putKv("follow_status", if (StringUtils.isEmpty(followState)) "未关注" else "已关注")
                            .putKv("position", this@ArtArticleGuestView.position.toString()))
                }
            }, "STROKE")
        }

        // 名字
        nameView.text = userInfo.nickname
    }

    private fun openMinePage() {
        // Does nothing until bind has stored a user.
        val userInfo = userInfo ?: return
        // If artDetail is null, content_id and content_name become the string "null", because
        // Kotlin's toString on a null receiver returns that.
        SAStat.clickView(this, "e_68202102221105", SAStat.EventMore.build()
                .putKv("user_id", userInfo.id.toString())
                .putKv("user_name", userInfo.nickname)
                .putKv("content_id", artDetail?.id.toString())
                .putKv("content_name", artDetail?.title.toString())
                .putKv("position", position.toString()))
        // The user id is passed as a string extra.
        Navigator.build("/social/mine").withString("userId", userInfo.id.toString()).navigation(context)
    }
}

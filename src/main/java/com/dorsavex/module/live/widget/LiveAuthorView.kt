/*
 * A live-room header widget shows a host's avatar, verified badge, name and viewer count, plus a
 * button that either follows the host or opens a private chat. bindAnchor shows a plain anchor
 * with no button. bindRoomInfo stores the user and room data that both click handlers and
 * followAuthor read later. Tapping the user area logs an event and opens that user's profile page.
 * Tapping the button opens the chat when already followed, or sends a follow request and relabels
 * the button on success. Until bindRoomInfo has set a user, both taps do nothing.
 */
package com.dorsavex.module.live.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.request.SocialFollow_FollowEntity
import com.dorsavex.m.app.client.api.resp.Api_LIVEVIDEO_Anchor
import com.dorsavex.m.app.client.api.resp.Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetLiveRoomInfoResponse
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_UserInfo
import com.dorsavex.m.app.client.api.resp.Api_SOCIALFOLLOW_FollowEntityInfo
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.modules.yit_live.R
import com.milania.common.base.app.AppSession
import com.milania.common.image.ImageLoader
import com.milania.utils.ActivityUtils
import com.milania.common.utils.SAStat
import com.milania.utils.StringUtils
import com.milania.common.utils.ToastUtils
import com.milania.common.widgets.RoundImageView
import com.milania.navigator.Navigator

class LiveAuthorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var userContainer: RelativeLayout
    private lateinit var headerImage: RoundImageView
    private lateinit var plusIcon: ImageView
    private lateinit var nameText: TextView
    private lateinit var watchText: TextView
    private lateinit var actionText: TextView

    /**
     * Room data from the last bindRoomInfo call. It is used only for the viewer count and for the
     * analytics fields sent on clicks.
     */
    private var roomInfo: Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomInfo? = null
    /**
     * Set only by bindRoomInfo, and it guards both click handlers. Its followed string being
     * non-empty is what counts as "already following" throughout this class.
     */
    private var userInfo: Api_NodeSOCIAL_UserInfo? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundResource(R.drawable.yit_live_bg_anchor)

        // Inflating with attachToRoot true adds the layout's children directly to this
        // LinearLayout, so the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.yit_live_wgt_author, this, true)
        userContainer = findViewById(R.id.rl_author_user)
        headerImage = findViewById(R.id.iv_author_header)
        plusIcon = findViewById(R.id.iv_author_plus)
        nameText = findViewById(R.id.tv_author_name)
        watchText = findViewById(R.id.tv_author_watch)
        actionText = findViewById(R.id.tv_author_action)

        userContainer.setOnClickListener {
            if (userInfo == null) {
                return@setOnClickListener
            }
            SAStat.clickView(
                it, "e_60116",
                SAStat.EventMore.build()
                    .putKv("live_content_id", roomInfo?.roomNo)
                    .putKv("live_content_name", roomInfo?.title)
                    .putKv("live_user_id", userInfo?.id.toString())
                    .putKv("live_status", roomInfo?.status)
            )
            // The non-null assertion rests on the null check at the top of this listener.
            Navigator.navigate("/social/mine").withParam("userId", userInfo!!.id.toString())
                .start(context)
        }

        actionText.setOnClickListener {
            if (userInfo == null) {
                return@setOnClickListener
            }
            // This is the same non-empty rule that updateFollowState uses, so the button's label
            // and the action it takes always agree.
            if (StringUtils.isNotEmpty(userInfo?.followed)) {
                // 进入私信页面
                Navigator.navigate("https://h5app.example/social/chat?targetUserId=${userInfo!!.id}")
                    .start(context)
            } else {
                followAuthor(it)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindAnchor(anchor: Api_LIVEVIDEO_Anchor?) {
        if (anchor == null) {
            // INVISIBLE rather than GONE keeps the widget's space in the parent layout.
            visibility = View.INVISIBLE
            return
        }

        visibility = View.VISIBLE
        ImageLoader.load(headerImage, anchor.logo, R.mipmap.img_userdef)
        // The anchor-only view has no badge, no viewer count and no follow button. The user and
        // room fields stay as they were.
        plusIcon.visibility = View.INVISIBLE
        nameText.text = anchor.name
        watchText.text = ""
        actionText.visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    fun bindRoomInfo(response: Api_NodeSOCIAL_GetLiveRoomInfoResponse?) {
        // Both fields are overwritten even for a null response, so an empty response clears
        // earlier data and disables the clicks.
        userInfo = response?.userInfo
        roomInfo = response?.liveVideoInfo?.roomEntity?.baseInfo
        if (userInfo == null) {
            visibility = View.INVISIBLE
            return
        }

        visibility = View.VISIBLE
        ImageLoader.load(headerImage, userInfo?.avatar, R.mipmap.img_userdef)
        // RED_VIP and BLUE_VIP each pick their own badge icon. Any other value, including null,
        // hides the badge.
        when (userInfo?.userVipType) {
            "RED_VIP" -> {
                plusIcon.visibility = View.VISIBLE
                plusIcon.setImageResource(R.drawable.icon_social_red_v)
            }
            "BLUE_VIP" -> {
                plusIcon.visibility = View.VISIBLE
                plusIcon.setImageResource(R.drawable.icon_social_blue_v)
            }
            else -> {
                plusIcon.visibility = View.INVISIBLE
            }
        }
        nameText.text = userInfo?.nickname
        // For example, viewerNums 120 gives "120观看", and null gives an empty label.
        watchText.text = roomInfo?.viewerNums?.let { "${it}观看" } ?: ""

        // 判断是否主播自己，自己需要隐藏按钮
        // 是否关注也在接口返回了，这里直接使用
        val loginUserId = AppSession.getInstance().userId
        // Viewers see the follow/message button, but the host viewing their own room does not.
        if (loginUserId == userInfo?.id) {
            actionText.visibility = View.GONE
        } else {
            actionText.visibility = View.VISIBLE
        }

        // 设置关注状态
        updateFollowState(userInfo?.followed)
    }

    @SuppressLint("SetTextI18n")
    fun setWatchCount(count: Int) {
        // This updates the count after binding. For example, 35 gives "35观看".
        watchText.text = "${count}观看"
    }

    /**
     * 更新关注按钮显示状态
     */
    fun updateFollowState(followed: String?) {
        // When followed is non-empty, the button reads "私信" (message) and is selected. When it is
        // null or empty, the button shows the follow prompt and is not selected.
        if (StringUtils.isNotEmpty(followed)) {
            actionText.text = "私信"
            actionText.isSelected = true
        } else {
            actionText.text = "+ 关注"
            actionText.isSelected = false
        }
    }

    /**
     * 关注主播
     */
    private fun followAuthor(view: View) {
        // The request targets the bound user's id. The non-null assertion relies on the caller's
        // null check in the click listener.
        val socialFollowEntity = SocialFollow_FollowEntity(
            "SOCIAL",
            "USER",
            userInfo!!.id,
            true
        )
        ApiClient.follow(socialFollowEntity, object :
            ApiCallback<Api_SOCIALFOLLOW_FollowEntityInfo>() {
            override fun onSuccess(t: Api_SOCIALFOLLOW_FollowEntityInfo) {
                // A result that arrives after the hosting activity has gone is dropped, so no
                // views are updated on a closed screen.
                if (!ActivityUtils.isAlive(context as? Activity)) {
                    return
                }
                // Storing the returned state means the next tap opens the chat instead of sending
                // another follow request.
                userInfo!!.followed = t.followState
                updateFollowState(t.followState)
            }

            override fun onFailure(msg: SimpleMsg) {
                // On failure, only the server message is shown, and the button keeps its previous
                // state.
                ToastUtils.showToast(msg.content)
            }
        })

        // This event is logged right after the request is sent, before any callback. Its
        // follow_status therefore reflects the state before the follow.
        SAStat.clickView(
            view, "e_60117",
            SAStat.EventMore.build()
                .putKv("live_content_id", roomInfo?.roomNo)
                .putKv("live_content_name", roomInfo?.title)
                .putKv("live_user_id", userInfo?.id.toString())
                .putKv("follow_status", StringUtils.toFollowFlag(userInfo?.followed))
                .putKv("live_status", roomInfo?.status)
        )
    }
}

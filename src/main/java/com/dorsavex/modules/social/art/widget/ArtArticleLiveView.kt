/*
 * Shows a live-stream card under an art article, with a title, a state button and a description
 * line, all driven by the live info's status string. bind stores the live info and calls
 * updateState, which picks one of three looks (live, upcoming, replay) and sets the state button's
 * click action. For an upcoming room without a reminder, the button asks the server to add one. On
 * success, the stored info is marked subscribed and updateState runs again, so the button switches
 * to its subscribed look. setArtDetail only changes which click event openLiveRoom records, so it
 * works before or after bind.
 */
package com.dorsavex.modules.social.art.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.request.LiveVideoNotify_AddLiveVideoNotify
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.m.app.client.api.resp.Api_LIVEVIDEONOTIFY_LiveVideoNotifyRequest
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALConfig_LiveVideoSimpleInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtShowroomDetailsResponse
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.social.R
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.base.BaseActivity
import com.milania.common.base.app.AppSession
import com.milania.common.image.ImageLoader
import com.milania.common.utils.LoginHelper
import com.milania.common.utils.SAStat
import com.milania.common.utils.ToastUtils
import com.milania.navigator.Navigator
import com.milania.utils.notification.NotificationUtils

class ArtArticleLiveView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Its isSelected flag is true only for a subscribed upcoming room, and its click action is
     * replaced on every updateState.
     */
    private lateinit var stateLayout: LinearLayout

    private lateinit var stateIcon: ImageView

    private lateinit var stateText: TextView

    private lateinit var titleView: TextView

    private lateinit var descView: TextView

    /**
     * Null until bind; updateState and openLiveRoom return early while it is null.
     */
    private var liveInfo: Api_NodeSOCIALConfig_LiveVideoSimpleInfo? = null

    /**
     * When null, openLiveRoom records a different event keyed only by the live info's _vid.
     */
    private var artDetail: Api_NodeSOCIAL_GetArtShowroomDetailsResponse? = null

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        setPadding(Dimens.paddingHorizontal, Dimens.paddingVertical, Dimens.paddingHorizontal, Dimens.paddingVertical)
        setBackgroundColor(ThemeColors.background)

        LayoutInflater.from(context).inflate(R.layout.wgt_social_art_article_live, this, true)

        stateLayout = findViewById(R.id.ll_art_article_live_state)
        stateIcon = findViewById(R.id.iv_art_article_live_state)
        stateText = findViewById(R.id.tv_art_article_live_state)
        titleView = findViewById(R.id.tv_art_article_live_title)
        descView = findViewById(R.id.tv_art_article_live_desc)

        // The whole card always opens the room, whatever the state button does.
        setOnClickListener {
            openLiveRoom()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateState() {
        if (liveInfo == null) {
            return
        }

        // Kotlin cannot smart-cast a mutable property, so the branches below use !! after the null
        // check above.
        when (liveInfo?.status) {
            "LIVING" -> {
                // Live look: both the button and the card open the room. The viewer count is
                // inserted as is, so 120 gives "120 人正在观看".
                stateIcon.visibility = View.VISIBLE
                ImageLoader.loadResource(stateIcon, R.drawable.yit_social_art_article_live)
                stateLayout.isSelected = false
                stateLayout.setOnClickListener {
                    openLiveRoom()
                }
                stateText.text = "直播中"
                stateText.setTextColor(ThemeColors.textPrimary)
                descView.text = "${liveInfo?.viewerNums} 人正在观看"
            }
            "CREATE", "WARMED" -> {
                // CREATE and WARMED both count as not yet live: no icon, and the description shows
                // the time text.
                stateIcon.visibility = View.GONE
                // When subscribed, a tap opens the room; otherwise a tap requests a reminder.
                if (liveInfo!!.subscribed) {
                    stateLayout.isSelected = true
                    stateLayout.setOnClickListener {
                        openLiveRoom()
                    }
                    stateText.text = "已设提醒"
                    stateText.setTextColor(ThemeColors.textSecondary)
                } else {
                    stateLayout.isSelected = false
                    stateLayout.setOnClickListener {
                        // roomNo is read from the current liveInfo at tap time, not when
                        // updateState ran.
                        subscribeLiveNotify(liveInfo!!.roomNo)
                    }
                    stateText.text = "直播提醒"
                    stateText.setTextColor(ThemeColors.textPrimary)
                }
                descView.text = liveInfo?.time
            }
            else -> {
                // Any other status, including null, gets the replay look with the total viewer
                // count.
                stateIcon.visibility = View.GONE
                stateLayout.isSelected = false
                stateLayout.setOnClickListener { openLiveRoom() }
                stateText.text = "直播回放"
                stateText.setTextColor(ThemeColors.textPrimary)
                descView.text = "${liveInfo?.viewerNums} 人观看"
            }
        }
    }

    fun setArtDetail(artDetail: Api_NodeSOCIAL_GetArtShowroomDetailsResponse) {
        this.artDetail = artDetail
    }

    fun bind(simpleInfo: Api_NodeSOCIALConfig_LiveVideoSimpleInfo) {
        this.liveInfo = simpleInfo
        titleView.text = simpleInfo.roomTitle
        // The title is set directly; everything status-dependent goes through updateState.
        updateState()
    }

    private fun subscribeLiveNotify(roomNo: String) {
        // Checks run in order: login, then notification permission, then the request. A logged-out
        // user goes to login and no request is sent.
        if (AppSession.getInstance().isLogin()) {
            if (NotificationUtils.isNotificationEnabled(context)) {
                val request = Api_LIVEVIDEONOTIFY_LiveVideoNotifyRequest()
                request.roomNo = roomNo
                ApiClient.execute(LiveVideoNotify_AddLiveVideoNotify(request), object : ApiCallback<Api_BoolResp>() {
                    override fun onSuccess(resp: Api_BoolResp) {
                        // A false value shows a failure toast and leaves the state unchanged.
                        if (resp.value) {
                            ToastUtils.show("已设直播提醒")
                            // Marks the info subscribed and redraws, so the button becomes
                            // selected and its tap now opens the room.
                            liveInfo!!.subscribed = true
                            updateState()
                        } else {
                            ToastUtils.show("设置提醒失败！")
                        }
                    }

                    override fun onError(simpleMsg: SimpleMsg) {
                        ToastUtils.show(simpleMsg.content)
                    }
                })
            } else {
                // The dialog appears only when the context is a BaseActivity; otherwise the tap
                // does nothing.
                if (context is BaseActivity) {
                    (context as BaseActivity).showConfirmDialog("", "您现在无法收到新消息通知。请在“设置-通知-示例应用”中设置“允许通知”",
                            "立即开启", NotificationSettingsClickListener,
                            "取消", null)
                }
            }
        } else {
            LoginHelper.startLogin(context)
        }
    }

    /**
     * Stateless listener for the dialog's confirm button. It opens notification settings through
     * the tapped view's context, so it keeps no reference to this card.
     */
    private object NotificationSettingsClickListener : OnClickListener {
        override fun onClick(v: View) {
            NotificationUtils.openNotificationSettings(v.context)
        }
    }

    private fun openLiveRoom() {
        if (liveInfo == null) {
            return
        }
        // Without an article, only the _vid is recorded; with one, the live room, the article and
        // its author are all recorded.
        if (artDetail == null) {
            SAStat.clickView(this@ArtArticleLiveView, "e_68202109021635", SAStat.EventMore.build().withVid(liveInfo!!._vid))
        } else {
            SAStat.clickView(this@ArtArticleLiveView, "e_68202104011243", SAStat.EventMore.build()
                    .putKv("live_content_id", liveInfo!!.id.toString())
                    .putKv("live_content_name", liveInfo!!.roomTitle)
                    .putKv("live_user_id", liveInfo!!.userId.toString())
                    .putKv("live_status", liveInfo!!.status)
                    .putKv("content_id", artDetail!!.id.toString())
                    .putKv("content_name", artDetail!!.title)
                    .putKv("user_id", artDetail!!.userInfo?.id.toString())
                    .putKv("user_name", artDetail!!.userInfo?.nickname.toString()))
        }
        // Runs after the event is recorded, in both branches.
        Navigator.navigate(context, liveInfo!!.linkUrl)
    }
}

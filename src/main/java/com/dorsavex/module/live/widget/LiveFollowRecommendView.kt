/*
 * A live-room banner that waits 30 seconds, asks the server whether the viewer follows the room's
 * host, and slides in a follow prompt if not. bindView stores the host and room, sets the avatar
 * and VIP badge, and starts the countdown. It hides itself instead when there is no host or the
 * viewer is the host. Tapping the action follows the host, posts a LiveFollowEvent and slides out;
 * the close icon only slides out. After registerLifecycle, pausing cancels the pending check and
 * resuming restarts the full wait.
 */
package com.dorsavex.module.live.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dorsavex.m.app.client.api.request.Follow_CheckFollowState
import com.dorsavex.m.app.client.api.request.SocialFollow_FollowEntity
import com.dorsavex.m.app.client.api.resp.Api_FOLLOW_FollowEntityInfo
import com.dorsavex.m.app.client.api.resp.Api_FOLLOW_FollowEntityInfo_ArrayResp
import com.dorsavex.m.app.client.api.resp.Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetLiveRoomInfoResponse
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_UserInfo
import com.dorsavex.m.app.client.api.resp.Api_SOCIALFOLLOW_FollowEntityInfo
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.live.bean.event.LiveFollowEvent
import com.dorsavex.modules.yit_live.R
import com.milania.common.base.app.AppSession
import com.milania.common.image.ImageLoader
import com.milania.utils.ActivityUtils
import com.milania.utils.StringUtils
import com.milania.common.utils.ToastUtils
import com.milania.common.widgets.RoundImageView
import com.milania.common.utils.CollectionUtils
import org.greenrobot.eventbus.EventBus

/**
 * Implements LifecycleObserver, but the annotated onPause and onResume run only after
 * registerLifecycle adds it to a fragment; without that call the countdown keeps running while
 * paused.
 */
class LiveFollowRecommendView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr), LifecycleObserver {
    private val mRlContent: RelativeLayout
    private val mIvHeader: RoundImageView
    private val mIvPlus: ImageView
    private val mTvAction: TextView
    private val mIvClose: ImageView

    /**
     * Holds at most one countdown: startTimer cancels any earlier one first, so repeated bindView
     * or onResume calls restart the wait rather than stacking checks.
     */
    private var mTimer: CountDownTimer? = null

    /**
     * Host being promoted. It is null until bindView accepts a response, and both startTimer and
     * the action click do nothing while it is null.
     */
    private var mUserInfo: Api_NodeSOCIAL_UserInfo? = null
    /**
     * Only its roomNo is read, as the key in LiveFollowEvent; it stays null when the response
     * lacks live video info, so the event then carries a null room number.
     */
    private var mRoomInfo: Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomInfo? = null

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        // attachToRoot is true, so the returned view is this layout itself and the lookups below
        // search its inflated children.
        val view = LayoutInflater.from(getContext()).inflate(R.layout.yit_live_wgt_follow_recommend, this, true)
        mRlContent = view.findViewById(R.id.rl_follow_recommend_content)
        mIvHeader = view.findViewById(R.id.iv_follow_recommend_header)
        mIvPlus = view.findViewById(R.id.iv_follow_recommend_plus)
        mTvAction = view.findViewById(R.id.tv_follow_recommend_action)
        mIvClose = view.findViewById(R.id.iv_follow_recommend_close)
        // Passing null still marks the content area clickable, so taps on it are consumed here
        // instead of reaching views underneath.
        mRlContent.setOnClickListener(null)
        mIvClose.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                hide()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

        })
        mTvAction.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                // Guards taps made before bindView stored a host; the click is tracked on both
                // paths.
                if (mUserInfo == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                doFollow()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

        })
    }


    private fun doFollow() {
        // The !! relies on the click handler's null check, which runs before every call here.
        val request = SocialFollow_FollowEntity("SOCIAL", "USER", mUserInfo!!.id, true)
        ApiClient.request(request, object : ApiCallback<Api_SOCIALFOLLOW_FollowEntityInfo>() {
            override fun onSuccess(entityInfo: Api_SOCIALFOLLOW_FollowEntityInfo) {
                // The reply may arrive after the screen has closed, so the success path stops
                // unless the hosting Activity is alive; the error path toasts regardless.
                val activity = context as? Activity
                if (!ActivityUtils.isAlive(activity)) return
                ToastUtils.show("关注成功")
                // Listeners get the room number and the follow state the server returned, and the
                // prompt hides whatever that state is.
                EventBus.getDefault().post(LiveFollowEvent(mRoomInfo?.roomNo, entityInfo.followState))
                hide()
            }

            override fun onError(simpleMsg: SimpleMsg) {
                ToastUtils.show(simpleMsg.content)
            }

        })
    }


    /**
     * Slides out over 400 ms and only then sets INVISIBLE, which keeps the view's layout space,
     * unlike GONE.
     */
    private fun hide() {
        val out = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_out)
        out.duration = 400
        out.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Clearing the finished animation before changing visibility stops it from keeping
                // the view drawn at its last frame.
                this@LiveFollowRecommendView.clearAnimation()
                visibility = View.INVISIBLE
            }

            override fun onAnimationStart(animation: Animation?) {
            }

        })
        startAnimation(out)
    }

    private fun show() {
        // Made visible first so the slide-in animation has something to draw.
        visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_in)
        animation.duration = 400
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                clearAnimation()
            }

            override fun onAnimationStart(animation: Animation?) {

            }

        })
        startAnimation(animation)
    }

    private fun startTimer() {
        if (mUserInfo == null) return
        stopTimer()
        // The interval equals the total, so onTick does nothing and only onFinish matters: one
        // follow-state check 30 seconds after the start.
        mTimer = object : CountDownTimer(30 * 1000, 30 * 1000) {
            override fun onFinish() {
                // Drops the finished timer so a later startTimer begins fresh.
                stopTimer()
                //如果还是竖屏
                if ((context as Activity).requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    //判断用户是否关注该用户
                    val request = Follow_CheckFollowState("USER", longArrayOf(mUserInfo!!.id))
                    ApiClient.request(request, object : ApiCallback<Api_FOLLOW_FollowEntityInfo_ArrayResp>() {
                        override fun onSuccess(response: Api_FOLLOW_FollowEntityInfo_ArrayResp?) {
                            val list: List<Api_FOLLOW_FollowEntityInfo>? = response?.value
                            if (CollectionUtils.isEmpty(list)) return
                            // Only the first entry is read, matching the single id sent in the
                            // request.
                            val followState = list!![0]?.followState
                            // Shown only when the first returned entry is not followed (UNFOLLOWED);
                            // an empty or missing list leaves the view as it is.
                            if (!StringUtils.isFollowed(followState)) show()
                        }

                    })
                }
            }

            override fun onTick(millisUntilFinished: Long) {

            }

        }
        mTimer!!.start()
    }

    private fun stopTimer() {
        // With no countdown pending this only resets the field to null.
        mTimer?.cancel()
        mTimer = null
    }

    @SuppressLint("SetTextI18n")
    fun bindView(response: Api_NodeSOCIAL_GetLiveRoomInfoResponse?) {
        // Example: if the logged-in user id equals the host's id, the viewer is the host, so the
        // prompt is hidden and no countdown starts; a null response or null userInfo takes the
        // same path.
        if (response?.userInfo == null || AppSession.getInstance().userId == response.userInfo?.id) {
            visibility = View.INVISIBLE
            return
        }
        mUserInfo = response.userInfo
        mRoomInfo = response.liveVideoInfo?.roomEntity?.baseInfo
        ImageLoader.load(mIvHeader, mUserInfo?.avatar, R.mipmap.img_userdef)
        // Any other vip type, null included, hides the badge with INVISIBLE so the avatar keeps
        // its position.
        when (mUserInfo?.userVipType) {
            //蓝V
            "BLUE_VIP" -> {
                mIvPlus.visibility = View.VISIBLE
                mIvPlus.setImageResource(R.drawable.icon_social_blue_v)
            }
            //红V
            "RED_VIP" -> {
                mIvPlus.visibility = View.VISIBLE
                mIvPlus.setImageResource(R.drawable.icon_social_red_v)
            }
            //普通用户
            else -> {
                mIvPlus.visibility = View.INVISIBLE
            }
        }
        // Each bind restarts the 30-second wait from zero.
        startTimer()
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Cancelling here keeps the countdown from finishing while the fragment is paused.
        stopTimer()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Restarts a full 30 seconds rather than the time left, and does nothing until bindView
        // has stored a host.
        startTimer()
    }

    fun registerLifecycle(fragment: Fragment) {
        fragment.lifecycle.addObserver(this)
    }

}

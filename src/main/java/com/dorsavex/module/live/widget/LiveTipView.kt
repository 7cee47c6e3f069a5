/*
 * Shows a short animated tip bar in a live room, made of an optional social-verification badge, an
 * optional VIP level badge and a line of text. show either displays a tip at once or, when the 600
 * ms throttle refuses it, queues it. Each displayed tip starts a 3600 ms CountDownTimer that fades
 * the bar out near its end and, on finish, shows the newest queued tip. The queue, the single
 * timer and the view's visibility are shared by show, dismiss and onPause. registerLifecycle must
 * be called for onPause to fire; onPause cancels the timer and hides the bar but keeps queued
 * tips.
 */
package com.dorsavex.module.live.widget

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dorsavex.modules.yit_live.R
import com.milania.common.base.TipTuple
import com.milania.common.image.ImageLoader
import com.milania.common.throttle.ThrottleTimer
import com.milania.utils.ActivityUtils
import com.milania.utils.DisplayUtils
import com.milania.utils.ThreadUtils
import java.util.ArrayDeque

class LiveTipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr), LifecycleObserver {

    /**
     * Gate for show: a tip is displayed only when checkInterval passes, otherwise it waits in
     * mTasks.
     */
    private val mTimeCheckHelper : ThrottleTimer = ThrottleTimer(600)
    /**
     * Only one timer runs at a time; show cancels the previous one before starting a new one, so a
     * fresh tip restarts the 3600 ms display window.
     */
    private var mTimer: CountDownTimer? = null
    /**
     * Pending tips as (content, type, vipLevel, socialVipType). onFinish takes from the tail, so
     * the most recently queued tip is shown first: with A then B queued, B appears at the next
     * finish and A at the one after.
     */
    private val mTasks = ArrayDeque<TipTuple<String?, String?, String?, String?>>()
    private val mIvSocialVip: ImageView
    private val mIvVip: ImageView
    private val mTvContent: TextView

    init {
        // Fixed 20 dp height; the width wraps the icons and text.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtils.dp2px(20f))
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(DisplayUtils.dp2px(4f), 0, DisplayUtils.dp2px(7.5f), 0)
        LayoutInflater.from(context).inflate(R.layout.yit_live_wgt_tip, this, true)
        mIvSocialVip = findViewById(R.id.iv_tip_social_vip)
        mIvVip = findViewById(R.id.iv_tip_vip)
        mTvContent = findViewById(R.id.tv_tip_content)
    }

    /**
     * Posts to the main thread because it is called from timer callbacks. The fade runs only while
     * visible, so repeated calls on a hidden bar do nothing. It ends in INVISIBLE rather than
     * GONE, so the bar keeps its layout space.
     */
    private fun dismiss() {
        ThreadUtils.runOnMainThread(Runnable {
            if (visibility == View.VISIBLE) {
                val fadeOut = AlphaAnimation(1f, 0f)
                fadeOut.interpolator = DecelerateInterpolator()
                fadeOut.duration = 200
                fadeOut.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation?) {

                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        clearAnimation()
                        visibility = View.INVISIBLE
                    }

                    override fun onAnimationStart(animation: Animation?) {

                    }
                })
                startAnimation(fadeOut)
            }
        })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Queued tips are not cleared here; the timer of the next successful show call will drain
        // them.
        mTimer?.cancel()
        visibility = View.INVISIBLE
    }


    /**
     * Without this the ON_PAUSE handler above is never invoked.
     */
    fun registerLifecycle(fragment: Fragment) {
        fragment.lifecycle.addObserver(this)
    }

    fun show(content: String?, type: String?, vipLevel: String?, socialVipType: String?) {
        val act = context
        // A host that is not alive stops the running timer and hides the bar instead of loading
        // drawables against it.
        if (!ActivityUtils.isActivityAlive(act as? Activity?)) {
            mTimer?.cancel()
            visibility = View.INVISIBLE
            return
        }

        // Tips without text or type are dropped, not queued.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(type)) return

        if (!mTimeCheckHelper.checkInterval()) {
            if ("join" == type) {
                mTasks.addLast(TipTuple(content, type, vipLevel, socialVipType))
            } else {
                mTasks.add(TipTuple(content, type, vipLevel, socialVipType))
            }
            return
        }
        visibility = View.VISIBLE
        // join tips get the green background unless the sender is RED_VIP or BLUE_VIP; every other
        // type gets red.
        background = if ("join" == type) {
            if ("RED_VIP" == socialVipType || "BLUE_VIP" == socialVipType) {
                ContextCompat.getDrawable(act, R.drawable.yit_live_bg_msg_red)
            } else {
                ContextCompat.getDrawable(act, R.drawable.yit_live_bg_msg_green)
            }
        } else {
            ContextCompat.getDrawable(act, R.drawable.yit_live_bg_msg_red)
        }

        if (TextUtils.isEmpty(socialVipType)) {
            mIvSocialVip.visibility = View.GONE
        } else {
            // Unknown verification types map to -1 and hide the badge, the same as an empty value.
            val socialIconRes = when (socialVipType) {
                "BLUE_VIP" -> R.mipmap.yit_live_verify_blue
                "RED_VIP" -> R.mipmap.yit_live_verify_red
                else -> -1
            }
            if (socialIconRes != -1) {
                mIvSocialVip.visibility = View.VISIBLE
                ImageLoader.loadImageRes(mIvSocialVip, socialIconRes)
            } else {
                mIvSocialVip.visibility = View.GONE
            }
        }

        if (TextUtils.isEmpty(vipLevel)) {
            mIvVip.visibility = View.GONE
        } else {
            // Only V1 to V5 have badges; any other value hides the icon.
            val vipResId = when (vipLevel) {
                "V1" -> R.mipmap.yit_live_vip1
                "V2" -> R.mipmap.yit_live_vip2
                "V3" -> R.mipmap.yit_live_vip3
                "V4" -> R.mipmap.yit_live_vip4
                "V5" -> R.mipmap.yit_live_vip5
                else -> -1
            }
            if (vipResId != -1) {
                mIvVip.visibility = View.VISIBLE
                ImageLoader.loadImageRes(mIvVip, vipResId)
            } else {
                mIvVip.visibility = View.GONE
            }
        }

        mTvContent.text = content
        // Slides in from one own width to the left while fading in, over 200 ms with a shared
        // decelerate interpolator.
        val ta = TranslateAnimation(Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f)
        val aa = AlphaAnimation(0f, 1f)
        val anim = AnimationSet(true)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                clearAnimation()
            }

            override fun onAnimationStart(animation: Animation?) {

            }
        })
        anim.addAnimation(ta)
        anim.addAnimation(aa)
        anim.interpolator = DecelerateInterpolator()
        anim.duration = 200
        startAnimation(anim)
        mTimer?.cancel()

        // Ticks arrive at roughly 3600, 2600, 1600 and 600 ms remaining. The 600 tick is the first
        // at or under 1000, so the fade starts about 3 s after show, and onFinish follows at 3.6
        // s.
        mTimer = object : CountDownTimer(3600, 1000) {

            // Guards against fading twice: onTick sets it, and onFinish then skips its own
            // dismiss.
            private var dismissed: Boolean = false

            override fun onFinish() {
                // A queued tip is shown through show itself, so it goes through the same activity,
                // empty-value and throttle checks as a new one.
                if (mTasks.size > 0) {
                    val t = mTasks.pollLast()
                    show(t.first, t.second, t.third, t.fourth)
                } else {
                    if (!dismissed) {
                        dismiss()
                    }
                }
            }

            /**
             * Callback fired on regular interval.
             *
             * @param millisUntilFinished The amount of time until finished.
             */
            override fun onTick(millisUntilFinished: Long) {
                if (!dismissed && millisUntilFinished <= 1000) {
                    dismissed = true
                    dismiss()
                }
            }

            fun setTimed(timed: Boolean) {
                dismissed = timed
            }
        }
        mTimer?.start()
    }
}

/*
 * Shows short banner messages in a live room, sliding each one in from the left and fading it out
 * after about three seconds. setData either displays an item or, if called within 600 ms of the
 * last shown one, queues it. Each display starts a CountDownTimer whose finish takes the next
 * queued item and calls setData again, so the queue drains one banner per timer. The view observes
 * the hosting BaseActivity's lifecycle and cancels the pending timer on destroy.
 */
package com.dorsavex.module.live.room.ui.widget

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.core.content.ContextCompat
import com.dorsavex.modules.yit_live.R
import com.milania.common.base.BaseActivity
import com.milania.common.image.ImageLoader
import com.milania.common.widgets.YitLinearLayout
import live.media.base.core.util.LiveActivityChecker
import java.util.ArrayDeque

class YitLiveAutoDismissView @JvmOverloads constructor(
  context: Context, set: AttributeSet? = null, defStyleAttr: Int = 0)
  : YitLinearLayout(context, set, defStyleAttr), LifecycleObserver {

  private var mTimer: CountDownTimer? = null

  private val mVipIcon: ImageView
  private val mTextView: TextView

  /**
   * Items enter at the tail and onFinish takes them from the tail, so the newest waiting item is
   * shown first.
   */
  private val mTasks: ArrayDeque<Triple<String?, String?, String?>> = ArrayDeque()

  /**
   * Updated only when an item is shown, never when one is queued.
   */
  private var mPreTimeMill: Long = 0L

  init {
    LayoutInflater.from(context).inflate(R.layout.yit_live_auto_dismiss_layout, this, true)
    alpha = 0.8f
    (context as? BaseActivity)?.lifecycle?.addObserver(this)
    mVipIcon = findViewById(R.id.vip_icon)
    mTextView = findViewById(R.id.tv_desc)
  }

  /**
   * Fades the whole view out over 200 ms and keeps it transparent via fillAfter; visibility stays
   * VISIBLE.
   */
  private fun dissmiss() {
    val animator = AlphaAnimation(1f, 0f)
    animator.interpolator = DecelerateInterpolator()
    animator.duration = 200L
    animator.fillAfter = true
    startAnimation(animator)
  }

  private fun timeCheck(): Boolean {
    val timeMillis = System.currentTimeMillis()
    if (timeMillis - mPreTimeMill > 600L) {
      mPreTimeMill = timeMillis
      return true
    }
    return false
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun onDestroy() {
    mTimer?.cancel()
  }

  fun setData(text: String?, type: String?, vipType: String?) {
    // When the check fails, the item is dropped and the timer cancelled; queued items remain.
    if (!LiveActivityChecker.check(context as? BaseActivity)) {
      mTimer?.cancel()
      return
    }
    if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(type)) {
      if (!timeCheck()) {
        if ("join" == type) {
          // ArrayDeque.add also appends at the tail, so both branches queue in the same place.
          mTasks.addLast(Triple(text, type, vipType))
        } else {
          mTasks.add(Triple(text, type, vipType))
        }
        return
      }
      background = if ("join" == type) {
        ContextCompat.getDrawable(context, R.drawable.yit_live_bg_someone_coming)
      } else {
        ContextCompat.getDrawable(context, R.drawable.yit_live_bg_goto_buy)
      }
      // Cancelling the previous timer suppresses its onFinish, so queued items wait for this new
      // timer.
      mTimer?.cancel()
      clearAnimation()
      mVipIcon.visibility = View.GONE
      if (vipType.isNullOrEmpty()) {
        mVipIcon.visibility = View.GONE
      } else {
        mVipIcon.visibility = View.VISIBLE
        val resId = when (vipType) {
          "V1" -> R.mipmap.yit_live_icon_vip1
          "V2" -> R.mipmap.yit_live_icon_vip2
          "V3" -> R.mipmap.yit_live_icon_vip3
          "V4" -> R.mipmap.yit_live_icon_vip4
          "V5" -> R.mipmap.yit_live_icon_vip5
          else -> R.mipmap.yit_live_icon_vip1
        }
        ImageLoader.load(mVipIcon, resId)
      }
      // Starts one full own-width to the left and slides into place while fading in.
      val translationAnim = TranslateAnimation(Animation.RELATIVE_TO_SELF, -1f,
        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, 0f)
      val alpha = AlphaAnimation(0f, 1f)
      val animationSet = AnimationSet(true)
      animationSet.addAnimation(translationAnim)
      animationSet.addAnimation(alpha)
      animationSet.interpolator = DecelerateInterpolator()
      animationSet.duration = 200L
      animationSet.fillAfter = true
      startAnimation(animationSet)
      visibility = View.VISIBLE

      mTextView.text = text
      mTimer = object : CountDownTimer(3600L, 1000L) {

        private var timed: Boolean = false

        override fun onTick(millisUntilFinished: Long) {
          // timed makes the fade run once, on the first tick with 1000 ms or less remaining.
          if (!timed && millisUntilFinished <= 1000L) {
            timed = true
            dissmiss()
          }
        }

        override fun onFinish() {
          // A queued item replaces the banner at once, and timeCheck lets it through because 3600
          // ms have passed. If no tick came with 1000 ms or less left, the fade happens here
          // instead.
          if (mTasks.size > 0) {
            val (first, second, third) = mTasks.pollLast()
            setData(first, second, third)
          } else if (!timed) {
            //如果不自动消失,就手动
            dissmiss()
          }
        }

      }
      mTimer?.start()
    }
  }
}

/*
 * A full-screen overlay of live-broadcast hints that switches between a plain or blurred
 * background, error, network-error, ended, paused and warm-up countdown states. show() records the
 * state, stops any running countdown and restyles the background, title, description and single
 * action button. That button then forwards each click to the listener matching the recorded state.
 * Callers set mBackground, mBackgroundDefault, mWarmEndTime and mWarmSubscribe before calling
 * show(), because they are read only at that moment. The warm-up state starts a one-second
 * CountDownTimer, which the next show() cancels, and so does the fragment's ON_DESTROY once
 * registerLifecycle() has been called.
 */
package com.dorsavex.module.live.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.dorsavex.modules.yit_live.R
import com.milania.common.image.ImageLoader
import com.milania.common.utils.BitmapBlurUtils
import com.milania.common.widgets.RectangleTextView
import com.milania.utils.DisplayUtils
import com.milania.utils.StringUtils

class LiveHintView : FrameLayout, LifecycleObserver {
    /**
     * Values accepted by show(); any other integer falls through to the same branch as
     * HINT_TYPE_BACKGROUND.
     */
    companion object {
        /**直播背景图*/
        const val HINT_TYPE_BACKGROUND: Int = 0

        /**直播背景模糊图*/
        const val HINT_TYPE_BACKGROUND_BLUR: Int = 1

        /**视频播放错误*/
        const val HINT_TYPE_ERROR: Int = 2

        /**网络异常*/
        const val HINT_TYPE_NET_ERROR: Int = 3

        /**直播结束*/
        const val HINT_TYPE_PLAY_END: Int = 4

        /*直播暂停*/
        const val HINT_TYPE_PLAY_PAUSE = 5

        /*直播倒计时*/
        const val HINT_TYPE_WARM_UP = 6

    }

    private val mIvBackground: ImageView //背景图
    private var mLlContent: LinearLayout //文字内容容器
    private val mTvTitle: TextView //标题
    private val mTvDesc: TextView //详情描述
    private val mTvAction: RectangleTextView //操作按钮

    /**当前显示类型*/
    private var mHintType = HINT_TYPE_BACKGROUND

    /**背景图地址*/
    var mBackground: String? = null

    /**默认的背景图*/
    var mBackgroundDefault: Int = R.mipmap.yit_live_portrait

    /**预热结束时间*/
    var mWarmEndTime: Long = 0

    /**预热提醒状态*/
    var mWarmSubscribe: Boolean = false

    /**倒计时定时器*/
    private var mTimer: CountDownTimer? = null

    /**背景图点击响应*/
    var mOnBackgroundClickListener: OnClickListener? = null

    /**错误页面点击响应*/
    var mOnErrorClickListener: OnClickListener? = null

    /**网络异常页面点击响应*/
    var mOnNetErrorClickListener: OnClickListener? = null

    /**播放结束页面点击响应*/
    var mOnPlayEndClickListener: OnClickListener? = null

    /**预热提醒页面点击响应*/
    var mOnWarmNotifyClickListener: OnClickListener? = null

    /*倒计时结束响应*/
    var mOnFinishCountDown: CountDownFinishListener? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Gives the view fill-parent parameters, so it covers its container when added without
        // explicit layout params.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Inflates the hint layout straight into this FrameLayout (attachToRoot = true), which is
        // why the findViewById calls below can find its children.
        LayoutInflater.from(context).inflate(R.layout.yit_live_wgt_hint, this, true)
        mIvBackground = findViewById(R.id.iv_hint_background)
        mLlContent = findViewById(R.id.ll_hint_content)
        mTvTitle = findViewById(R.id.tv_hint_title)
        mTvDesc = findViewById(R.id.tv_hint_desc)
        mTvAction = findViewById(R.id.tv_hint_action)
        // One shared button: what a click does depends on mHintType at click time. Types with no
        // branch here (background, blur, pause) ignore the click.
        mTvAction.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                when (mHintType) {
                    HINT_TYPE_ERROR -> mOnErrorClickListener?.onClick(v)
                    HINT_TYPE_NET_ERROR -> mOnNetErrorClickListener?.onClick(v)
                    HINT_TYPE_PLAY_END -> mOnPlayEndClickListener?.onClick(v)
                    HINT_TYPE_WARM_UP -> mOnWarmNotifyClickListener?.onClick(v)
                }
            }
        })
        // Background taps are forwarded in every state, including the error and warm-up screens.
        mIvBackground.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                mOnBackgroundClickListener?.onClick(v)
            }
        })
    }

    /**绑定布局所在Fragment的生命周期*/
    public fun registerLifecycle(fragment: Fragment) {
        // Required for onDestroy to run at all; the fragment's own lifecycle is observed, so the
        // timer stops when the fragment is destroyed.
        fragment.lifecycle.addObserver(this)
    }


    /**显示对应的提示布局,[mHintType]类型显示不同的UI:
     * @param hintType 参考HINT_TYPE_BACKGROUND ~ HINT_TYPE_WARM_UP
     */
    public fun show(hintType: Int) {
        // Stored first so the action button dispatches to the listener of the new state.
        mHintType = hintType
        // Cancels any earlier warm-up countdown; only the warm-up branch below starts a new one.
        stopTimer()
        when (hintType) {
            HINT_TYPE_BACKGROUND_BLUR -> {
                // With no URL, the default resource is decoded and blurred synchronously on the
                // calling thread.
                if (StringUtils.isEmpty(mBackground)) {
                    val backgroundBlur = BitmapBlurUtils.decodeResource(context, mBackgroundDefault)
                    blur(backgroundBlur)
                } else {
                    // With a URL, Glide loads asynchronously, and the overridden onResourceReady
                    // blurs the bitmap instead of letting the target display it as loaded.
                    Glide.with(context).asBitmap().load(mBackground)
                        .into(object : BitmapImageViewTarget(mIvBackground) {
                            // 图片资源加载完成后调用
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                blur(resource)
                            }
                        })
                }
                // Text is hidden at once, not after the load finishes; INVISIBLE keeps its space
                // in the layout.
                mLlContent.visibility = View.INVISIBLE
            }
            // The error and network-error branches build an identical screen; they differ only in
            // which listener the action button reaches.
            HINT_TYPE_ERROR -> {
                mIvBackground.setImageResource(mBackgroundDefault)
                mLlContent.visibility = View.VISIBLE
                mTvTitle.text = "您的手机网络不太顺畅喔～"
                mTvTitle.textSize = 17f
                mTvDesc.visibility = View.GONE
                mTvAction.visibility = View.VISIBLE
                mTvAction.text = "重新加载"
                mTvAction.textSize = 15f
                mTvAction.setTextColor(Color.WHITE)
                // Width and height are written into the button's existing layout params in place.
                mTvAction.layoutParams.width = DisplayUtils.dp2px(116F)
                mTvAction.layoutParams.height = DisplayUtils.dp2px(34F)
                val corner = DisplayUtils.dp2px(17F).toFloat()
                mTvAction.setStyle(
                    Color.TRANSPARENT, Color.WHITE, DisplayUtils.dp2px(
                        0.5F
                    )
                    , corner, corner, corner, corner
                )
            }
            HINT_TYPE_NET_ERROR -> {
                mIvBackground.setImageResource(mBackgroundDefault)
                mLlContent.visibility = View.VISIBLE
                mTvTitle.text = "您的手机网络不太顺畅喔～"
                mTvTitle.textSize = 17f
                mTvDesc.visibility = View.GONE
                mTvAction.visibility = View.VISIBLE
                mTvAction.text = "重新加载"
                mTvAction.textSize = 15f
                mTvAction.setTextColor(Color.WHITE)
                mTvAction.layoutParams.width = DisplayUtils.dp2px(116F)
                mTvAction.layoutParams.height = DisplayUtils.dp2px(34F)
                val corner = DisplayUtils.dp2px(17F).toFloat()
                mTvAction.setStyle(
                    Color.TRANSPARENT, Color.WHITE, DisplayUtils.dp2px(
                        0.5F
                    )
                    , corner, corner, corner, corner
                )
            }
            // The ended screen uses a larger 150x40 dp button; its click goes to
            // mOnPlayEndClickListener.
            HINT_TYPE_PLAY_END -> {
                mIvBackground.setImageResource(mBackgroundDefault)
                mLlContent.visibility = View.VISIBLE
                mTvTitle.text = "直播结束"
                mTvTitle.textSize = 20f
                mTvDesc.visibility = View.GONE
                mTvAction.visibility = View.VISIBLE
                mTvAction.text = "去首页逛逛"
                mTvAction.textSize = 17f
                mTvAction.setTextColor(Color.WHITE)
                mTvAction.layoutParams.width = DisplayUtils.dp2px(150F)
                mTvAction.layoutParams.height = DisplayUtils.dp2px(40F)
                val corner = DisplayUtils.dp2px(20F).toFloat()
                val color = Color.parseColor("#FFC13B38")
                mTvAction.setStyle(
                    color,
                    color,
                    DisplayUtils.dp2px(0.5F),
                    corner,
                    corner,
                    corner,
                    corner
                )
            }
            HINT_TYPE_WARM_UP -> {
                mIvBackground.setImageResource(mBackgroundDefault)
                mLlContent.visibility = View.VISIBLE
                mTvTitle.text = "直播倒计时"
                mTvTitle.textSize = 15f
                mTvDesc.visibility = View.VISIBLE
                mTvDesc.textSize = 30f
                // Fills the countdown immediately from the current clock rather than waiting for
                // the first tick; a past end time gives an empty string.
                mTvDesc.text = getCountDownTime(mWarmEndTime - System.currentTimeMillis())
                mTvAction.visibility = View.VISIBLE
                mTvAction.textSize = 17f
                mTvAction.layoutParams.width = DisplayUtils.dp2px(150F)
                mTvAction.layoutParams.height = DisplayUtils.dp2px(40F)
                // The label and colors follow mWarmSubscribe as read now; changing that field
                // later has no visible effect until show() runs again.
                changeNotifyState()
                // startTimer creates nothing if mWarmEndTime has already passed, so the
                // description then stays empty.
                startTimer()
            }
            // The paused screen hides the action button; the click dispatcher has no branch for
            // this type either.
            HINT_TYPE_PLAY_PAUSE -> {
                mIvBackground.setImageResource(mBackgroundDefault)
                mLlContent.visibility = View.VISIBLE
                mTvTitle.text = "直播暂停中"
                mTvTitle.textSize = 20f
                mTvDesc.visibility = View.GONE
                mTvAction.visibility = View.GONE
            }
            else -> {
                // HINT_TYPE_BACKGROUND and any unknown value: shows the image from mBackground
                // when it is non-empty, otherwise the default resource.
                if (StringUtils.isEmpty(mBackground)) {
                    mIvBackground.setImageResource(mBackgroundDefault)
                } else {
                    ImageLoader.loadImage(mIvBackground, mBackground)
                }
                mLlContent.visibility = View.INVISIBLE
            }
        }
    }

    /**模糊处理*/
    private fun blur(bitmap: Bitmap) {
        // Any exception, for example a zero-size crop from a bitmap under 3 px on a side, falls
        // back to the unblurred default resource.
        try {
            bitmap.let {
                // Crops the centre ninth before blurring. For a 900x600 bitmap, diffW = 300 and
                // diffH = 200, so the crop is 300x200 starting at (300, 200).
                val diffW = bitmap.width / 3
                val diffH = bitmap.height / 3
                val mBitmap = Bitmap.createBitmap(bitmap, diffW, diffH, diffW, diffH)
                val bitmapBlur = BitmapBlurUtils.blur(
                    context,
                    mBitmap, 22f
                )
                mIvBackground.setImageBitmap(bitmapBlur)
            }
        } catch (e: Exception) {
            mIvBackground.setImageResource(mBackgroundDefault)
        }
    }

    /**设置视频开播提醒状态*/
    private fun changeNotifyState() {
        // The subscribed and unsubscribed buttons differ in label, text color and fill color; both
        // share the same 20 dp corner value.
        if (mWarmSubscribe) {
            val color = Color.parseColor("#FFEDEDED")
            val corner = DisplayUtils.dp2px(20F).toFloat()
            mTvAction.text = "取消提醒"
            mTvAction.setTextColor(Color.parseColor("#FF999999"))
            mTvAction.setStyle(color, color, DisplayUtils.dp2px(0.5F), corner, corner, corner, corner)
        } else {
            val color = Color.parseColor("#FF7BB49D")
            val corner = DisplayUtils.dp2px(20F).toFloat()
            mTvAction.text = "开播提醒"
            mTvAction.setTextColor(Color.WHITE)
            mTvAction.setStyle(color, color, DisplayUtils.dp2px(0.5F), corner, corner, corner, corner)
        }
    }

    /**将时间毫秒转换成时分秒*/
    private fun getCountDownTime(mss: Long): String {
        // A non-positive remaining time returns an empty string, which blanks the description.
        if (mss <= 0) {
            return ""
        }
        val dayDiff: Long
        val hourDiff: Long
        val minDiff: Long
        val secDiff: Long
        val msecDiff: Long
        val diff = LongArray(5)
        // Integer division splits mss into days, hours, minutes, seconds and tenths. For example,
        // 90,061,500 ms gives 1 day, 1 h, 1 min, 1 s and 5 tenths.
        dayDiff = mss / (1000 * 60 * 60 * 24)
        hourDiff = (mss - dayDiff * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)
        minDiff = (mss - dayDiff * (1000 * 60 * 60 * 24) - hourDiff * (1000 * 60 * 60)) / (1000 * 60)
        secDiff =
            (mss - dayDiff * (1000 * 60 * 60 * 24) - hourDiff * (1000 * 60 * 60) - minDiff * (1000 * 60)) / (1000)
        msecDiff =
            (mss - dayDiff * (1000 * 60 * 60 * 24) - hourDiff * (1000 * 60 * 60) - minDiff * (1000 * 60) - secDiff * (1000)) / 100
        // 三天以内不显示天数，天数折算进小时
        if (mss <= 3 * 1000 * 60 * 60 * 24) {
            // Up to 259,200,000 ms (three days), days fold into hours, so the example above prints
            // 25:01:01; four days and two hours prints 4天 02:00:00.
            diff[0] = 0
            diff[1] = dayDiff * 24 + hourDiff
        } else {
            diff[0] = dayDiff
            diff[1] = hourDiff
        }
        diff[2] = minDiff
        diff[3] = secDiff
        diff[4] = msecDiff
        val sb = StringBuilder()
        // A day count appears only beyond three days, so the hour field stays within two digits
        // (at most 72) below that.
        if (diff[0] > 0) {
            sb.append(diff[0])
            sb.append("天 ")
        }
        // Hours, minutes and seconds each print as two zero-padded digits joined by colons, and a
        // zero field prints as 00.
        for (i in 1..3) {
            if (diff[i] > 0) {
                if (diff[i] < 10) {
                    sb.append("0")
                    sb.append(diff[i])
                } else {
                    sb.append(diff[i])
                }
            } else {
                sb.append("00")
            }
            if (i != 3) {
                sb.append(":")
            }
        }
        return sb.toString()
    }

    /**启动定时器*/
    private fun startTimer() {
        // Cancels any previous timer first, so at most one countdown writes to the description.
        stopTimer()
        val result = mWarmEndTime - System.currentTimeMillis()
        // If the end time has already passed, no timer is created and mOnFinishCountDown is not
        // notified.
        if (result > 0) {
            // Counts down the remaining time, rewriting the description about every 1000 ms.
            mTimer = object : CountDownTimer(result, 1000) {
                override fun onFinish() {
                    // Drops the timer reference before notifying mOnFinishCountDown that the
                    // warm-up has ended.
                    stopTimer()
                    mOnFinishCountDown?.onFinish()
                }

                override fun onTick(millisUntilFinished: Long) {
                    mTvDesc.text = getCountDownTime(millisUntilFinished)
                }
            }
            mTimer?.start()
        }
    }

    /**停止定时器*/
    private fun stopTimer() {
        // With no timer running, this only sets the already-null field.
        mTimer?.cancel()
        mTimer = null
    }

    /**在Fragment销毁时，释放倒计时资源*/
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Runs only for fragments passed to registerLifecycle; otherwise a warm-up timer keeps
        // running until it finishes or show() is called again.
        stopTimer()
    }
}

/*
 * Shows a pre-live reminder panel in one of two modes, chosen in bind from the presenter's state.
 * One mode is a bottom bar with the start time, a reminder toggle and an optional share icon; the
 * other is a centered block with a reminder toggle and a per-second countdown. bind must run
 * first, because it sets the lateinit presenter that the click handlers and the countdown read
 * later. A successful toggle writes notifyAdded back into the presenter data and restyles the
 * button. notifyType records the mode, so applyVisibilityMode can later show or hide only the
 * bottom bar.
 */
package com.dorsavex.module.live.room.ui.widget

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorsavex.m.app.client.api.model.CommentResponse
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.modules.yit_live.R
import com.milania.common.base.BaseActivity
import com.milania.common.share.platform.ShareHelper
import com.milania.common.widgets.YitConstraintLayout
import com.milania.utils.Logger
import com.milania.utils.notification.NotificationUtils
import com.dorsavex.live.room.mvp.api.CouponApi
import com.dorsavex.live.room.mvp.presenter.LivePresenter
import com.dorsavex.live.room.util.LiveActivityChecker

class LiveNotifyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : YitConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val NOTIFY_TYPE_NONE = "NOTIFY_TYPE_NONE"
        private const val NOTIFY_TYPE_BOTTOM = "NOTIFY_TYPE_BOTTOM"
        private const val NOTIFY_TYPE_CENTER = "NOTIFY_TYPE_CENTER"
    }

    private val startTimeView: TextView
    private val notifyToggleView: TextView
    private val bottomContainer: View
    private val shareIcon: ImageView

    private val centerContainer: View
    private val centerNotifyView: TextView
    private val countdownView: TextView

    private lateinit var mPresenter: LivePresenter
    private var countDownTimer: CountDownTimer? = null
    private var finishCallback: (() -> Unit)? = null

    private var notifyType: String = NOTIFY_TYPE_NONE

    init {
        LayoutInflater.from(context).inflate(R.layout.yit_live_with_bg_notify_layout, this, true)
        startTimeView = findViewById(R.id.tv_start_time)
        notifyToggleView = findViewById(R.id.tv_ep_live_notify)
        bottomContainer = findViewById(R.id.btm_notify_container)
        shareIcon = findViewById(R.id.iv_notify_share)

        centerContainer = findViewById(R.id.ll_live_notify)
        centerNotifyView = findViewById(R.id.tv_live_notify)
        countdownView = findViewById(R.id.tv_countdown_time)

        isClickable = false
    }

    /**
     * Must be called when the host goes away; otherwise the timer keeps ticking and can still fire
     * the finish callback.
     */
    fun onDestroy() {
        countDownTimer?.cancel()
    }

    /**
     * Invoked once when the center countdown reaches zero; it is never invoked if the start time
     * had already passed when the countdown began.
     */
    fun setFinishCallback(callback: () -> Unit) {
        this.finishCallback = callback
    }

    fun bind(presenter: LivePresenter, roomId: String?) {
        this.mPresenter = presenter
        // Cancels any countdown from an earlier bind, so rebinding never leaves two timers writing
        // the same text.
        countDownTimer?.cancel()

        // Only the WARMED and CREATE statuses show the panel; any other status, including null,
        // hides it and clears the mode.
        if (presenter.liveStatus != "WARMED"
            && presenter.liveStatus != "CREATE"
        ) {
            notifyType = NOTIFY_TYPE_NONE
            visibility = View.GONE
            return
        }

        val warmTime = presenter.data?.roomInfo?.roomDetail?.warmTimeText
        // A non-empty warm-up time selects the bottom bar; a null or empty one selects the
        // centered countdown.
        if (!TextUtils.isEmpty(warmTime)) {
            bottomContainer.visibility = View.VISIBLE
            centerContainer.visibility = View.GONE

            startTimeView.text = presenter.warmTimeWithWeek
            styleNotifyButton(presenter.data?.notifyAdded == true, notifyToggleView)
            notifyToggleView.setOnClickListener {
                // The wanted state is read at click time: notifyAdded false requests a reminder,
                // while true or null sends false. The styling above also treats null as not added.
                toggleNotify(mPresenter.data?.notifyAdded == false, notifyToggleView)
            }
            notifyType = NOTIFY_TYPE_BOTTOM

            // The share icon is made visible only when a non-empty preset title comes back, and
            // that title is what gets shared.
            ShareHelper.fetchShareContent(roomId, object : ShareHelper.ShareCallback {
                override fun onResult(presetTitle: String?) {
                    if (TextUtils.isEmpty(presetTitle)) {
                        shareIcon.setVisibility(GONE)
                    } else {
                        shareIcon.setVisibility(VISIBLE)
                        shareIcon.setOnClickListener {
                            ShareHelper.share(
                                context,
                                presetTitle,
                                null
                            )
                        }
                    }
                }
            })
        } else {
            centerContainer.visibility = View.VISIBLE
            bottomContainer.visibility = View.GONE

            countdownView.text = presenter.countDownTime
            styleNotifyButton(presenter.data?.notifyAdded == true, centerNotifyView)
            centerNotifyView.setOnClickListener {
                toggleNotify(mPresenter.data?.notifyAdded == false, centerNotifyView)
            }
            startCountDown()

            notifyType = NOTIFY_TYPE_CENTER
        }

        visibility = View.VISIBLE
    }

    /**
     * Only the bottom bar reacts: mode 1 shows the panel and any other value hides it. The center
     * and unbound modes keep their visibility.
     */
    fun applyVisibilityMode(mode: Int) {
        when (notifyType) {
            NOTIFY_TYPE_BOTTOM -> visibility =
                if (mode == 1) VISIBLE else GONE
        }
    }

    private fun startCountDown() {
        countDownTimer?.cancel()
        // Example: a target 90000 ms ahead gives a 90-second timer that rewrites the text about
        // every 1000 ms. A target at or before now starts no timer.
        val countDownMS = mPresenter.countDownTimeMillis - System.currentTimeMillis()
        if (countDownMS > 0) {
            countDownTimer = object : CountDownTimer(countDownMS, 1000L) {
                override fun onFinish() {
                    finishCallback?.invoke()
                }

                override fun onTick(millisUntilFinished: Long) {
                    countdownView.text = mPresenter.formatCountDown(millisUntilFinished)
                }

            }
            countDownTimer!!.start()
        }
    }

    fun styleNotifyButton(notifyEnabled: Boolean, notifyTv: TextView) {
        if (notifyEnabled) {
            notifyTv.text = "取消提醒"
            notifyTv.setBackgroundResource(R.drawable.yit_live_bg_notify)
            notifyTv.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
        } else {
            notifyTv.text = "开播提醒"
            notifyTv.setBackgroundResource(R.drawable.yit_live_bg_not_notify)
            notifyTv.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    private fun toggleNotify(isNotify: Boolean, notifyTv: TextView) {
        // The server is called only when the system allows this app's notifications; otherwise the
        // user is offered the system notification settings.
        val flagNotify = NotificationUtils.isNotificationEnabled(context)
        if (flagNotify) {
            CouponApi.setLiveVideoNotify(isNotify, mPresenter.data?.roomInfo?.roomDetail?.roomId)
                .enqueue(object: ApiCallback<CommentResponse>() {
                    override fun onSuccess(r: CommentResponse) {
                        // The next click reads this value to decide between adding and cancelling.
                        mPresenter.data?.notifyAdded = isNotify
                        if (isNotify) {
                            LiveActivityChecker.showToast(context, "设置提醒成功！")
                        } else {
                            LiveActivityChecker.showToast(context, "取消提醒成功！")
                        }

                        styleNotifyButton(isNotify, notifyTv)
                    }

                    // On failure, only a log line is written; the button keeps its old label and
                    // the presenter state is unchanged.
                    override fun onFailure(msg: SimpleMsg?) {
                        Logger.log("Live_TAG", "setLiveVideoNotify isAddNotify=$isNotify,err msg=${msg?.getMessage()}")
                    }

                })
        } else {
            // The dialog needs a BaseActivity context; with any other context, nothing is shown.
            val baseActivity = context as? BaseActivity
            baseActivity?.showDialog("", "您现在无法收到新消息通知。请在“设置-通知-示例应用”中设置“允许通知”", "立即开启", OnClickListener {
                NotificationUtils.openNotificationSettings(context)
            }, "取消", null)
        }
    }

}

/*
 * Shows a one-line countdown for an auction schedule or activity: the schedule name, a dot, a
 * prefix label and, when shown, day, hour, minute and second boxes. bind stores the data and mode
 * flags, cancels any running timer and calls refresh. refresh clears the row and rebuilds it from
 * the stored data. In activity mode it counts down to the activity start, and otherwise to the
 * schedule start, end or delayed end. While it runs, one CountDownTimer calls refresh each second,
 * so the whole row is rebuilt from the current time on every tick. A zero-size WindowStateView
 * rebuilds the row when shown and cancels the timer when hidden.
 */
package com.dorsavex.auction.modules.channel.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.dorsavex.auction.R
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_AuctionActivityInfoCardV3
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_AuctionActivityInfo_ScheduleBriefInfoNodeV2
import com.milania.common.theme.ThemeColors
import com.milania.utils.DensityUtils
import com.milania.common.widgets.CircleView
import com.milania.common.widgets.RectangleTextView
import com.milania.common.widgets.WindowStateView
import com.milania.common.widgets.countdown.CountDownModel
import com.milania.utils.StringUtils
import com.milania.utils.TimeUtils

class AuctionChannelActivityCardCountDownView : FrameLayout {
    private var compactMode: Boolean = false
    private var activityMode: Boolean = false
    /**
     * Used only for its shown and hidden callbacks, never for drawing.
     */
    private val windowStateView: WindowStateView = WindowStateView(context)
    private val contentLayout: LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }
    /**
     * The digit, unit, colon and prefix views are created once in init and re-added on each
     * refresh after removeAllViews, so each view has at most one parent at a time.
     */
    private lateinit var dayDigitView:  RectangleTextView
    private lateinit var hourDigitView: RectangleTextView
    private lateinit var minuteDigitView: RectangleTextView
    private lateinit var secondDigitView: RectangleTextView
    private lateinit var dayUnitView: AppCompatTextView
    private lateinit var firstColonView: AppCompatImageView
    private lateinit var secondColonView: AppCompatImageView
    private lateinit var prefixView: AppCompatTextView
    /**
     * Created on the first addDotView and reused after that.
     */
    private var dotView: CircleView? = null
    /**
     * Non-null only while a countdown is running, and startCountDown checks this so timers never
     * stack.
     */
    private var countDownTimer: CountDownTimer? = null
    private var activityCardInfo: Api_NodeAUCTIONCLIENT_AuctionActivityInfoCardV3? = null
    private var scheduleInfo: Api_NodeAUCTIONCLIENT_AuctionActivityInfo_ScheduleBriefInfoNodeV2? = null
    private var scheduleNameView: AppCompatTextView? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        dayDigitView = createDigitView(context)
        hourDigitView = createDigitView(context)
        minuteDigitView = createDigitView(context)
        secondDigitView = createDigitView(context)

        dayUnitView = AppCompatTextView(context).apply {
            text = "天"
            textSize = 13f
            setTextColor(ThemeColors.primaryTextColor)
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = DensityUtils.dp(2.5f)
                marginEnd = DensityUtils.dp(2.5f)
            }
        }

        firstColonView = createColonView(context)
        secondColonView = createColonView(context)

        prefixView = AppCompatTextView(context).apply {
            textSize = 13f
            setTextColor(ThemeColors.primaryTextColor)
        }

        windowStateView.setOnViewVisibilityChangeListener(object :
            WindowStateView.VisibilityChangeListener {
            override fun onShown() {
                refresh()
            }

            override fun onHidden() {
               releaseTimer()
            }
        })
        // A size of 0x0 keeps the state view from taking space next to the content row.
        addView(windowStateView, LayoutParams(0, 0))
        addView(contentLayout, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    private fun createColonView(context: Context): AppCompatImageView {
        return AppCompatImageView(context).apply {
            setImageResource(R.drawable.ic_auction_time_two_dot)
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = DensityUtils.dp(4f)
                marginEnd = DensityUtils.dp(4f)
            }
        }
    }

    private fun createDigitView(context: Context): RectangleTextView {
        return RectangleTextView(context).apply {
            radius = DensityUtils.dp(1f).toFloat()
            setSolidColor(StringUtils.parseColor("#E0E0E0"))
            layoutParams = ViewGroup.LayoutParams(
                DensityUtils.dp(17f),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            gravity = Gravity.CENTER
            textSize = 12f
            setTextColor(ThemeColors.primaryTextColor)
        }
    }

    private fun releaseTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Reuses the cached dot, which refresh has just detached, so adding it again does not fail.
     */
    private fun addDotView() {
        val insert = contentLayout
        var insert1 = dotView
        if (insert1 == null) {
            val width = DensityUtils.dp(2.5f)
            val height = DensityUtils.dp(2.5f)
            insert1 = CircleView(context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(width, height).apply {
                    marginEnd = DensityUtils.dp(8f)
                }
                setFillColor(ThemeColors.primaryTextColor)
            }
            dotView = insert1
        }
        insert.addView(insert1)
    }

    /**
     * The old timer is released first so that refresh starts a timer sized to the new data,
     * instead of the previous item's timer keeping on ticking.
     */
    fun bind(activityMode: Boolean, compactMode: Boolean, data: Api_NodeAUCTIONCLIENT_AuctionActivityInfoCardV3, infoNodeV2: Api_NodeAUCTIONCLIENT_AuctionActivityInfo_ScheduleBriefInfoNodeV2) {
        this.compactMode = compactMode
        this.activityMode = activityMode
        activityCardInfo = data
        scheduleInfo = infoNodeV2
        releaseTimer()
        refresh()
    }

    /**
     * If bind has not supplied both values, the row is only cleared and stays empty.
     */
    fun refresh() {
        contentLayout.removeAllViews()
        scheduleInfo?.let { scheduleNode ->
            activityCardInfo?.let {
                    // The name view is built once, and later passes only update its text.
                    val nameView = (scheduleNameView ?: createScheduleNameView(scheduleNode)).apply {
                        text = scheduleNode.scheduleName
                    }
                contentLayout.addView(nameView)
                // compactMode is passed as the isExpandMode argument, so in compact mode the digit
                // boxes are left out.
                if (activityMode) {
                    showActivityCountDown(compactMode, it)
                } else {
                    showScheduleCountDown(scheduleNode)
                }
            }
        }
    }

    /**
     * Example: start 10:00, scheduled end 11:00, expected end 11:05, now 11:02. The schedule has
     * started and the expected end is past the scheduled end, so the prefix is "竞价延迟中 " and 3
     * minutes remain. The digits are hidden, but the timer still runs.
     */
    private fun showScheduleCountDown(v: Api_NodeAUCTIONCLIENT_AuctionActivityInfo_ScheduleBriefInfoNodeV2) {
        val now = TimeUtils.now()
        val startTime = v.scheduleStartTime.time
        var isDelay = false
        val countDownTime: Long
        val prefixText: String
        if(now > startTime){
            val endTime = v.expectScheduleEndTime.time
            isDelay = endTime > v.scheduleEndTime.time
            countDownTime = endTime - now
            prefixText = if(isDelay){
                "竞价延迟中 "
            } else {
                "距结束 "
            }
        } else {
            countDownTime = startTime - now
            prefixText = "距开始 "
        }
        var time = countDownTime
        // If the end has already passed, the remaining time is clamped to 0, so no timer starts
        // and the row stays still until the next bind or show.
        val countDown = if(time < 0){
            releaseTimer()
            time = 0
            CountDownModel.fromMillis(time, true, true, 48)
        } else {
            CountDownModel.fromMillis(countDownTime, true, true, 48)
        }
        addDotView()
        showPrefix(prefixText)
        // a delayed auction only shows the prefix text, without digits
        if (!isDelay) {
            // The day box and unit appear only when at least one whole day remains.
            showCountDownUnits(countDown.days > 0, countDown)
        }
        // Does nothing while a timer already exists, so the running timer keeps its own duration.
        startCountDown(time)
    }

    private fun createScheduleNameView(v: Api_NodeAUCTIONCLIENT_AuctionActivityInfo_ScheduleBriefInfoNodeV2): AppCompatTextView {
        val activityNameView = AppCompatTextView(context)
        activityNameView.textSize = 13f
        activityNameView.setTextColor(ThemeColors.primaryTextColor)
        activityNameView.text = v.scheduleName
        activityNameView.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            marginEnd = DensityUtils.dp(8f)
        }
        scheduleNameView = activityNameView
        return activityNameView
    }

    /**
     * Adds the countdown only when the start is still in the future. A missing start, read as -1,
     * or a start that has passed leaves just the name in the row.
     */
    private fun showActivityCountDown(isExpandMode: Boolean, v: Api_NodeAUCTIONCLIENT_AuctionActivityInfoCardV3) {
        val now = TimeUtils.now()
        val startTime = v.startTime?.time ?: -1L

        if (startTime > now) {
            val countDownTime =  startTime - now
            val countDownL =  if(countDownTime < 0){
                releaseTimer()
                0L
            } else countDownTime
            val countDown = CountDownModel.fromMillis(countDownL, true, true, 48)
            addDotView()
            showPrefix("距开始 ")
            if (!isExpandMode) {
                showCountDownUnits(countDown.days > 0, countDown)
            }
            startCountDown(countDownL)
        }
    }

    private fun showPrefix(text: String){
        contentLayout.addView(prefixView.apply {
            this.text = text
        })
    }

    private fun showCountDownUnits(showDays: Boolean, countDownModel: CountDownModel) {
        if (showDays) {
            contentLayout.addView(dayDigitView.apply {
                text = countDownModel.days.toString()
            })
            contentLayout.addView(dayUnitView)
        }
        contentLayout.addView(hourDigitView.apply {
            text =  formatTwoDigits(countDownModel.hours)
        })
        contentLayout.addView(firstColonView)
        contentLayout.addView(minuteDigitView.apply {
            text =  formatTwoDigits(countDownModel.minutes)
        })
        contentLayout.addView(secondColonView)
        contentLayout.addView(secondDigitView.apply {
            text =  formatTwoDigits(countDownModel.seconds)
        })
    }

    /**
     * For example, 7 becomes "07" and 12 stays "12".
     */
    private fun formatTwoDigits(value: Int): String {
        return if (value < 10) "0$value" else value.toString()
    }

    private fun startCountDown(millis: Long) {
        // A remaining time of 0 starts no timer.
        if (countDownTimer == null && millis > 0) {
            countDownTimer = object : CountDownTimer(millis, 1000) {
                override fun onTick(tick: Long) {
                    refresh()
                }

                override fun onFinish() {
                    // Cleared before refresh so that refresh can start a new timer, for example
                    // switching from counting to the start to counting to the end once the
                    // schedule begins.
                    countDownTimer = null
                    refresh()
                }
            }.apply { start() }
        }
    }
}

/*
 * Shows a colored countdown strip: time until start for INIT, time until end (with any extension
 * count) for BIDDING, and the strip is hidden for FINISHED. setAuctionDetails only stores the
 * model and the listener; refreshStatus draws the strip from the stored model and the current
 * clock, and it starts a one-second CountDownTimer. Each tick calls refreshStatus again and so
 * redraws from the clock, and the guard in startCountDown keeps to a single timer. A zero-size
 * WindowStateView child refreshes the strip when the view is shown and cancels the timer when it
 * is hidden, and the listener is told about each tick and about the finish.
 */
package com.dorsavex.auction.modules.details.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionLayoutDetailStatusBinding
import com.dorsavex.auction.modules.details.model.AuctionDetails
import com.milania.utils.DensityUtils
import com.milania.common.widgets.RectangleLayout
import com.milania.common.widgets.WindowStateView
import com.milania.common.widgets.countdown.CountDownModel
import com.milania.utils.StringUtils
import com.milania.utils.TimeUtils

class AuctionDetailStatusLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RectangleLayout(context, attrs, defStyleAttr) {

    private val binding = YitAuctionLayoutDetailStatusBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Non-null while a countdown runs; startCountDown reads it to avoid starting a second timer,
     * and cancelCountDown resets it to null.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Null until setAuctionDetails is called, and refreshStatus returns early while it is null.
     */
    private var auctionDetails: AuctionDetails? = null
    private var statusCountDownListener: AuctionDetailStatusCountDownListener? = null

    /**
     * Properties and init blocks run in declaration order, so this runs after the binding is
     * inflated but before windowStateView exists.
     */
    init {
        orientation = LinearLayout.VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(30f))
    }

    /**
     * Created after the binding, so the addView below places it after the inflated children.
     */
    private val windowStateView = WindowStateView(context)
    init {
        windowStateView.setOnViewVisibilityChangeListener(object : WindowStateView.VisibilityChangeListener {
            override fun onShown() {
                refreshStatus()
            }

            override fun onHidden() {
                cancelCountDown()
            }
        })
        // A 0x0 size takes no space in the vertical layout; the view is there only for its
        // visibility callbacks.
        addView(windowStateView, ViewGroup.LayoutParams(0, 0))
    }

    /**
     * Nothing is redrawn here; the strip updates on the next refreshStatus call, whether made
     * directly or through onShown.
     */
    fun setAuctionDetails(
        auctionDetails: AuctionDetails,
        auctionDetailStatusCountDownListener: AuctionDetailStatusCountDownListener?
    ) {
        this.auctionDetails = auctionDetails
        this.statusCountDownListener = auctionDetailStatusCountDownListener
    }

    fun refreshStatus() {
        // Copying to a local lets the rest of the method use it as non-null even if the field
        // changes.
        val auctionDetails = this.auctionDetails ?: return
        when (auctionDetails.status) {
            "BIDDING" -> {
                visibility = View.VISIBLE
                applyStyle(
                    StringUtils.parseColor("#CCC13B38"),
                    0,
                    0,
                    mTopLeftRadius,
                    mTopRightRadius,
                    mBottomRightRadius,
                    mBottomLeftRadius
                )
                binding.tvStatusTitle.text = "正在竞拍"
                val leftTime = auctionDetails.expectEndTime.time - TimeUtils.currentTimeMillis()
                // A past end time is clamped to 0, so the strip shows zeros and the guard below
                // starts no timer.
                val remainingTime = if (leftTime < 0) 0 else leftTime
                val remainingTimeModel = CountDownModel.create(remainingTime, false, true, 24)

                val descBuilder = StringBuilder()
                // With an extendCount of 2, the description reads the extension text with 2,
                // followed by the until-end text; a count of 0 adds only the until-end text.
                if (auctionDetails.extendCount > 0) {
                    descBuilder.append("延时${auctionDetails.extendCount}次，")
                }
                descBuilder.append("距结束")
                binding.tvCountdownDesc.text = descBuilder.toString()

                // The day group shows only when at least one whole day is left; otherwise only
                // hours, minutes and seconds are shown.
                if (remainingTimeModel.days > 0) {
                    binding.groupDay.visibility = View.VISIBLE
                    binding.ctvCountdownDay.setFillColor(
                        ContextCompat.getColor(
                            binding.ctvCountdownDay.context,
                            R.color.yit_auction_color_972826
                        )
                    )
                    binding.ctvCountdownDay.text = remainingTimeModel.days.toString()
                } else {
                    binding.groupDay.visibility = View.GONE
                }
                binding.countdownHour.setFillColor(
                    ContextCompat.getColor(
                        binding.countdownHour.context,
                        R.color.yit_auction_color_972826
                    )
                )
                // The BIDDING branch fills hours, minutes and seconds with the same color
                // resource; INIT uses a different one below.
                binding.countdownHour.text = formatTwoDigits(remainingTimeModel.hours)
                binding.countdownMinute.setFillColor(
                    ContextCompat.getColor(
                        binding.countdownMinute.context,
                        R.color.yit_auction_color_972826
                    )
                )
                binding.countdownMinute.text = formatTwoDigits(remainingTimeModel.minutes)
                binding.countdownSecond.setFillColor(
                    ContextCompat.getColor(
                        binding.countdownSecond.context,
                        R.color.yit_auction_color_972826
                    )
                )
                binding.countdownSecond.text = formatTwoDigits(remainingTimeModel.seconds)

                // This check is written out here, and startCountDown repeats it.
                if (remainingTime > 0) {
                    startCountDown(remainingTime)
                }
            }
            "INIT" -> {
                visibility = View.VISIBLE
                applyStyle(
                    ContextCompat.getColor(context, R.color.yit_auction_color_64B896),
                    0,
                    0,
                    mTopLeftRadius,
                    mTopRightRadius,
                    mBottomRightRadius,
                    mBottomLeftRadius
                )
                binding.tvStatusTitle.text = "即将开拍"
                // This value is not clamped; a start time already in the past gives a negative
                // value, which startCountDown then ignores.
                val remainingTime = auctionDetails.startTime.time - TimeUtils.currentTimeMillis()
                val remainingTimeModel = CountDownModel.create(remainingTime, false, true, 24)

                val descBuilder = StringBuilder().append("距开拍")
                binding.tvCountdownDesc.text = descBuilder.toString()

                if (remainingTimeModel.days > 0) {
                    binding.groupDay.visibility = View.VISIBLE
                    binding.ctvCountdownDay.setFillColor(
                        ContextCompat.getColor(
                            binding.ctvCountdownDay.context,
                            R.color.yit_auction_color_269669
                        )
                    )
                    binding.ctvCountdownDay.text = remainingTimeModel.days.toString()
                } else {
                    binding.groupDay.visibility = View.GONE
                }
                binding.countdownHour.setFillColor(
                    ContextCompat.getColor(
                        binding.countdownHour.context,
                        R.color.yit_auction_color_269669
                    )
                )
                binding.countdownHour.text = formatTwoDigits(remainingTimeModel.hours)
                binding.countdownMinute.setFillColor(
                    ContextCompat.getColor(
                        binding.countdownMinute.context,
                        R.color.yit_auction_color_269669
                    )
                )
                binding.countdownMinute.text = formatTwoDigits(remainingTimeModel.minutes)
                binding.countdownSecond.setFillColor(
                    ContextCompat.getColor(
                        binding.countdownSecond.context,
                        R.color.yit_auction_color_269669
                    )
                )
                binding.countdownSecond.text = formatTwoDigits(remainingTimeModel.seconds)

                // The <= 0 guard in startCountDown handles a start time that has already passed.
                startCountDown(remainingTime)
            }
            "FINISHED" -> {
                // FINISHED only hides the view; any status value not listed here changes nothing.
                visibility = View.GONE
            }
        }
    }

    /**
     * Numbers below 10 get a leading zero, so 7 becomes "07" and 12 stays "12".
     */
    private fun formatTwoDigits(num: Int): String {
        return if (num < 10) "0$num" else num.toString()
    }

    private fun startCountDown(leftTime: Long) {
        // onTick calls refreshStatus, which calls back into this method, so without the null check
        // every tick would start another timer.
        if (countDownTimer != null || leftTime <= 0) {
            return
        }
        // The timer ticks every 1,000 ms for leftTime ms; the tick value is only passed to the
        // listener, because redrawing uses the clock.
        countDownTimer = object : CountDownTimer(leftTime, 1_000) {
            override fun onFinish() {
                // Clearing the field first lets a later refreshStatus start a new timer, for
                // example after the status changes.
                cancelCountDown()
                statusCountDownListener?.onCountDownFinish()
            }

            override fun onTick(millisUntilFinished: Long) {
                refreshStatus()
                statusCountDownListener?.onCountDownTick(millisUntilFinished)
            }
        }
        countDownTimer?.start()
    }

    /**
     * Public so that owners can stop the timer; onHidden also calls it, and a later refreshStatus
     * can start a new timer.
     */
    fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }
}

/*
 * Draws a deposit-payment slider whose track is split into an already-paid segment on the left and
 * a draggable SeekBar segment for the amount to pay now, and reports the chosen amount through
 * PayDepositSeekBarCallback. bind stores the view model and posts InitRunnable, which aligns the
 * background strips with the progress drawable, sizes the paid segment and the SeekBar, places the
 * left labels, computes the first amount and only then attaches the touch and change listeners.
 * Each later progress change goes through onProgressChanged, whether it comes from the SeekBar or
 * from dragging the floating value bubble. onProgressChanged moves the bubble, recomputes
 * currentPayDeposit in whole base-deposit steps and notifies the callback. The layout methods
 * share trackWidth, currentTotalWidth, seekBarDrawWidth and payBaseDepositProgress, so they must
 * run in the order InitRunnable uses.
 */
package com.dorsavex.auction.modules.deposit.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dorsavex.auction.databinding.YitAuctionPayDepositSeekbarBinding
import com.dorsavex.auction.data.deposit.model.PayDepositViewModel2
import com.milania.utils.DensityUtils
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.ToastUtils
import com.milania.common.utils.TypefaceUtils
import kotlin.math.ceil

class PayDepositSeekBar : ConstraintLayout {
    /**
     * Inflated in the property initializer, so the child views already exist when the
     * three-argument constructor body sets their typefaces.
     */
    private val binding: YitAuctionPayDepositSeekbarBinding = YitAuctionPayDepositSeekbarBinding.inflate(
        LayoutInflater.from(context), this
    )
    
    //总宽度
    private var trackWidth = 0
    
    //每份基础保证金对应的progress
    private var payBaseDepositProgress = 0f
    
    //已有保证金区域的宽度
    private var currentTotalWidth = 0
    
    //拖动区域的宽度
    private var seekBarDrawWidth = 0f
    
    /**
     * Amount picked by the current progress, already including minPayDeposit and capped at
     * needPayToMaxDeposit; it stays 0 until InitRunnable first calls onProgressChanged.
     */
    var currentPayDeposit = 0
        private set
    
    /**
     * X of the last ACTION_DOWN on the value bubble; move events measure drag distance from it.
     */
    private var touchX = 0f
    /**
     * Replaced in bind; until then an empty model is used.
     */
    private var payGlobalDepositVM: PayDepositViewModel2 = PayDepositViewModel2()
    
    /**
     * Smallest pixel width given to a non-zero already-paid segment; layoutSeekBar declares an
     * unrelated local of the same name.
     */
    private val minDepositOffset = DensityUtils.dp2px(6f)
    private val halfCurrentWidth = DensityUtils.dp2px(55f) / 2f
    /**
     * If less than this remains between the paid segment's divider and the track end,
     * layoutLeftLabels right-aligns the left labels.
     */
    private val rightDividerThreshold = DensityUtils.dp2px(37f) + halfCurrentWidth
    /**
     * Minimum pixels the draggable part needs beside the paid segment before layoutCurrentProgress
     * switches to layoutSeekBarForCurrent.
     */
    private val minProgressGap = DensityUtils.dp2px(45f)
    /**
     * Number of track units across the whole track; amounts become 0..200 units before they are
     * turned into pixels.
     */
    private val progressScale = 200
    //可拖动的份数较少时放大seekbar的max
    private var progressMultiplier = 1
    /**
     * Gap kept between the value bubble and either side of this view.
     */
    private val currentProgressPadding = DensityUtils.dp2px(12f)
    
    constructor(context: Context) : this(context, null)
    
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        TypefaceUtils.setTypefaceDINMedium(binding.tvCurrentProgressSymbol)
        TypefaceUtils.setTypefaceDINMedium(binding.tvCurrentProgressValue)
    }
    
    /**
     * Text for the analytics event: the description label followed by the formatted amount, so at
     * progress 0 it is the minimum-payment label plus the minimum amount.
     */
    fun getSAStatEventTextDesc(): String {
        return binding.tvCurrentProgressDesc.text.toString() + PriceFormatter.formatPrice(currentPayDeposit)
    }
    
    //根据已有保证金的宽度布局seekbar
    private fun layoutSeekBar() {
        // Space left of the SeekBar goes to the paid segment and its divider. The minimum payment
        // is then skipped using needPayToMaxDeposit as full scale, so progress 0 already means
        // minPayDeposit. E.g. 1000 px available gives scale 5, and a minimum of 200 out of 1000 is
        // 40 units, i.e. 200 px.
        val totalWidth = currentTotalWidth + binding.viewTotalDepositDivider.width
        val seekBar = binding.seekbarPayDeposit
        val seekBarParams = seekBar.layoutParams as MarginLayoutParams
        val leftMlp = binding.viewLeftBgDeposit.layoutParams as MarginLayoutParams
        //拖动progress总宽度
        val progressTotalWidth = width - leftMlp.leftMargin - totalWidth
        //progress区域可用的宽度
        val progressDrawAvailWidth =
            progressTotalWidth - seekBar.paddingLeft - seekBar.paddingRight - seekBarParams.rightMargin
        //每份的宽度
        val scale = progressDrawAvailWidth.toFloat() / progressScale.toFloat()
        //当前最低支付对应的宽度
        val minDepositOffset = depositToOffset(payGlobalDepositVM.minPayDeposit, payGlobalDepositVM.needPayToMaxDeposit, scale)
        //当前最低区域的X
        val minDepositX = leftMlp.leftMargin + totalWidth + minDepositOffset
        
        //progress实际可用对应的宽度
        val progressActAvailWidth = width - minDepositX - seekBar.paddingLeft - seekBar.paddingRight - seekBarParams.rightMargin
        
        //progress最大的实际progress
        val maxProgress = (if (progressActAvailWidth < 0) 0 else progressActAvailWidth) / scale
        // The fractional part of maxProgress is added to the start X so the bar spans a whole
        // number of units; maxProgress 80.6 at scale 5 moves the start 3 px right.
        val maxProgressInt = maxProgress.toInt()
        //实际的progress对应的开始X
        val seekBarStartX = minDepositX + (maxProgress - maxProgressInt) * scale
        
        // Short bars get twice the steps for finer dragging: 80 units give max 160, 120 units stay
        // 120. max must be set before updateProgressRange, which derives progress values from it.
        progressMultiplier = if (maxProgressInt < 100) 2 else 1
        seekBar.max = maxProgressInt * progressMultiplier
        
        //更新生成比例
        updateProgressRange()
        
        //调整seekbar距离左边的间距
        seekBarParams.setMargins(seekBarStartX.toInt(), seekBarParams.topMargin, seekBarParams.rightMargin, seekBarParams.bottomMargin)
        seekBar.layoutParams = seekBarParams
        
        // Pixel width over which progress 0..max is drawn; getSeekBarProgressX and the bubble drag
        // convert between progress and X with it.
        val progressFillWidth = width - seekBarStartX - seekBar.paddingStart - seekBar.paddingEnd - seekBarParams.rightMargin
        
        seekBarDrawWidth = progressFillWidth
    }
    
    /**
     * Needs no measured sizes, so bind calls it at once; the left groups appear only when an
     * already-paid deposit exists, and layoutLeftLabels positions them later.
     */
    private fun updateDepositLabels() {
        binding.tvRightValue.text = "¥" + PriceFormatter.formatPrice(payGlobalDepositVM.maxDeposit)
        if (payGlobalDepositVM.alreadyExistDeposit > 0) {
            binding.groupCurrentTotalDeposit.visibility = View.VISIBLE
            binding.groupLeftView.visibility = View.VISIBLE
            binding.tvLeftValue.text = "¥" + PriceFormatter.formatPrice(payGlobalDepositVM.alreadyExistDeposit)
        } else {
            binding.groupCurrentTotalDeposit.visibility = View.GONE
            binding.groupLeftView.visibility = View.GONE
        }
    }
    
    //传入的参数，都是progress对应的
    private fun updateCurrentPayDeposit(progress: Int) {
        // Progress 0 is labelled as the minimum payment, any other position as this payment.
        if (progress == 0) {
            binding.tvCurrentProgressDesc.text = "最低支付"
        } else {
            binding.tvCurrentProgressDesc.text = "本次支付"
        }
        var payBaseDepositFactor = 0f
        var currentDeposit = 0f
        // payBaseDepositProgress is 0 when nothing can be added, so the amount stays at the
        // minimum.
        if (payBaseDepositProgress > 0) {
            // Rounds up to whole base deposits: with payBaseDepositProgress 25, progress 1..25
            // gives factor 1 and 26 gives 2; with payBaseDeposit 100 and minPayDeposit 200,
            // progress 30 yields 200 + 200 = 400.
            payBaseDepositFactor = ceil((progress.toFloat() / payBaseDepositProgress)).toFloat()
            currentDeposit = payGlobalDepositVM.payBaseDeposit * payBaseDepositFactor
        }
        
        Log.d("PayDepositSeekBar", "progress:$progress,payBaseDepositProgress:$payBaseDepositProgress,payBaseDepositFactor:$payBaseDepositFactor")
        
        var payDeposit = (currentDeposit + payGlobalDepositVM.minPayDeposit).toInt()
        // The last step can overshoot: min 200, base 300, need 1000 reaches factor 3 at max, i.e.
        // 1100, which is capped to 1000.
        if (payDeposit > payGlobalDepositVM.needPayToMaxDeposit) {
            payDeposit = payGlobalDepositVM.needPayToMaxDeposit
        }
        
        currentPayDeposit = payDeposit
        binding.tvCurrentProgressValue.text = PriceFormatter.formatPrice(payDeposit)
    }
    
    
    /**
     * Maps amounts onto the current seekBar.max. With max 200, minPayDeposit 200,
     * needPayToMaxDeposit 1000, payBaseDeposit 100 and fillDefaultDeposit 500, one base deposit is
     * 25 progress and the start progress is 75.
     */
    private fun updateProgressRange() {
        val maxDeposit = payGlobalDepositVM.needPayToMaxDeposit
        val minPayDeposit = payGlobalDepositVM.minPayDeposit
        val seekBar = binding.seekbarPayDeposit
        var currentProgress = 0f
        // When the minimum already equals the amount needed the range is empty: progress stays 0,
        // no base steps exist and no division by zero happens.
        if (maxDeposit > minPayDeposit) {
            currentProgress =
                seekBar.max * ((payGlobalDepositVM.fillDefaultDeposit.toFloat() - payGlobalDepositVM.minPayDeposit) / (payGlobalDepositVM.needPayToMaxDeposit - payGlobalDepositVM.minPayDeposit))
            payBaseDepositProgress =
                seekBar.max * (payGlobalDepositVM.payBaseDeposit.toFloat() / (payGlobalDepositVM.needPayToMaxDeposit - payGlobalDepositVM.minPayDeposit))
        } else {
            payBaseDepositProgress = 0f
        }
        // During InitRunnable this runs before the listeners are attached, so it does not trigger
        // onProgressChanged; InitRunnable calls that explicitly afterwards.
        seekBar.progress = currentProgress.toInt()
    }
    
    /**
     * Sets trackWidth, which layoutSeekBarForCurrent and layoutLeftLabels read, then picks one of
     * the two SeekBar layouts.
     */
    private fun layoutCurrentProgress() {
        //可用宽度
        val leftMargin = binding.viewLeftBgDeposit.layoutParams as MarginLayoutParams
        val rightMlp = binding.viewRightBgDeposit.layoutParams as MarginLayoutParams
        trackWidth = width - leftMargin.leftMargin - rightMlp.rightMargin
        //每份的宽度
        val scale = trackWidth.toFloat() / progressScale.toFloat()
        var originExistWidth = 0
        if (payGlobalDepositVM.alreadyExistDeposit > 0) {
            //当前已有的保证金占的宽度
            originExistWidth = depositToOffset(payGlobalDepositVM.alreadyExistDeposit, payGlobalDepositVM.maxDeposit, scale)
            if (originExistWidth < minDepositOffset) {
                originExistWidth = minDepositOffset
            }
        }
        //获取seekbar剩下的宽度
        val seekBarRemainWidth = trackWidth - originExistWidth
        // With too little room left, the SeekBar gets a fixed width per base deposit anchored at
        // the right, and that method sets currentTotalWidth itself.
        if (seekBarRemainWidth < minProgressGap) {
            layoutSeekBarForCurrent(leftMargin)
            return
        }
        currentTotalWidth = originExistWidth
        layoutSeekBar()
    }
    
    /**
     * Reads currentTotalWidth, trackWidth and measured label widths, so it must follow
     * layoutCurrentProgress inside the posted InitRunnable.
     */
    private fun layoutLeftLabels() {
        if (payGlobalDepositVM.alreadyExistDeposit > 0) {
            //初始化头部区域
            val params = binding.ivCurrentTotalDeposit.layoutParams
            // The paid-segment image takes the width chosen by the layout step.
            params.width = currentTotalWidth
            binding.ivCurrentTotalDeposit.layoutParams = params
            val leftMglp = binding.viewLeftBgDeposit.layoutParams as MarginLayoutParams
            
            val fewPercent = currentTotalWidth < halfCurrentWidth
            val outOfBounds = trackWidth - currentTotalWidth - binding.viewTotalDepositDivider.width < rightDividerThreshold
            val leftDescParams = binding.tvLeftDesc.layoutParams as MarginLayoutParams
            val leftDepositParams = binding.tvLeftValue.layoutParams as MarginLayoutParams
            val leftDescMargin: Int
            val leftDepositMargin: Int
            // Near the right end the labels are right-aligned to the divider's right edge. A very
            // narrow paid segment has them left-aligned at the track start. Otherwise they are
            // centered on the divider. The right-end case wins when both apply.
            if (outOfBounds) {
                leftDescMargin = leftMglp.leftMargin + currentTotalWidth + binding.viewLeftDivider.width - binding.tvLeftDesc.width
                leftDepositMargin = leftMglp.leftMargin + currentTotalWidth + binding.viewLeftDivider.width - binding.tvLeftValue.width
            } else if (fewPercent) {
                leftDescMargin = leftMglp.leftMargin
                leftDepositMargin = leftDescMargin
            } else {
                leftDescMargin = (leftMglp.leftMargin + currentTotalWidth + binding.viewLeftDivider.width / 2f - binding.tvLeftDesc.width / 2f).toInt()
                leftDepositMargin = (leftMglp.leftMargin + currentTotalWidth + binding.viewLeftDivider.width / 2f - binding.tvLeftValue.width / 2f).toInt()
            }
            leftDescParams.setMargins(leftDescMargin, leftDescParams.topMargin, leftDescParams.rightMargin, leftDescParams.bottomMargin)
            leftDepositParams.setMargins(leftDepositMargin, leftDepositParams.topMargin, leftDepositParams.rightMargin, leftDepositParams.bottomMargin)
            binding.tvLeftDesc.layoutParams = leftDescParams
            binding.tvLeftValue.layoutParams = leftDepositParams
        }
    }
    
    /**
     * Centers the corner marker on the thumb X and returns that X for placing the bubble.
     */
    private fun computeCurrentProgressPosition(): Float {
        val seekBarProgressX = getSeekBarProgressX()
        binding.ivCurrentProgressCorner.translationX = seekBarProgressX - binding.ivCurrentProgressCorner.width / 2f
        return seekBarProgressX
    }
    
    fun bind(payGlobalDepositVM: PayDepositViewModel2, payDepositSeekBarCallback: PayDepositSeekBarCallback) {
        this.payGlobalDepositVM = payGlobalDepositVM
        updateDepositLabels()
        // Posting defers the width-based layout to the view's message queue; width-derived fields
        // stay 0 until it runs.
        post(InitRunnable(payDepositSeekBarCallback))
    }
    
    private fun onSeekBarReleased(payDepositSeekBarCallback: PayDepositSeekBarCallback) {
        val seekBar = binding.seekbarPayDeposit
        // Only a release at progress 0 shows a message. For the PROXY page source with no room
        // above the minimum it says the full amount is required; otherwise it shows the minimum
        // amount. The amount is reported on every release.
        if (seekBar.progress == 0) {
            if ("PROXY" == payGlobalDepositVM.pageSource && payGlobalDepositVM.minPayDeposit == payGlobalDepositVM.needPayToMaxDeposit) {
                ToastUtils.showMessage("使用代理出价需缴纳至封顶")
            } else {
                ToastUtils.showToast(context, "最低需支付 ¥" + PriceFormatter.formatPrice(currentPayDeposit))
            }
        }
        payDepositSeekBarCallback.onPayDepositSelected(currentPayDeposit)
    }
    
    private fun setViewTopMargin(view: View, topMargin: Int) {
        // Used to line background views up with the top of the SeekBar's progress drawable.
        val params = view.layoutParams as MarginLayoutParams
        params.setMargins(params.leftMargin, topMargin, params.rightMargin, params.bottomMargin)
        view.layoutParams = params
    }
    
    
    /**
     * Shared by SeekBar changes and bubble drags. The bubble is placed from the thumb X first,
     * then the amount and right icon update, so the callback receives the new currentPayDeposit.
     */
    private fun onProgressChanged(progress: Int, payDepositSeekBarCallback: PayDepositSeekBarCallback) {
        //拖动到文字滑块拖动的范围
        val currentSeekBarProgressX: Float = computeCurrentProgressPosition()
        //设置文字滑块的最终范围
        clampCurrentProgressX(currentSeekBarProgressX)
        //更新当前支付
        updateCurrentPayDeposit(progress)
        //更新右侧icon
        updateRightDividerVisibility(progress)
        
        payDepositSeekBarCallback.onPayDepositChanged(currentPayDeposit)
    }
    
    private fun updateRightDividerVisibility(progress: Int) {
        // The right-end circle is hidden only when progress reaches max.
        if (progress == binding.seekbarPayDeposit.max) {
            binding.groupRightDividerCircle.visibility = View.INVISIBLE
        } else {
            binding.groupRightDividerCircle.visibility = View.VISIBLE
        }
    }
    
    /**
     * Each base deposit gets 15 dp and the SeekBar is laid from the right edge leftward. E.g.
     * minPayDeposit 300, needPayToMaxDeposit 900 and payBaseDeposit 100 give a 45 dp minimum part
     * and a 90 dp draggable part.
     */
    private fun layoutSeekBarForCurrent(leftMglp: MarginLayoutParams) {
        val seekBar = binding.seekbarPayDeposit
        val seekBarParams = seekBar.layoutParams as MarginLayoutParams
        //每个滑块的实际宽度
        val itemW = DensityUtils.dp2px(15f).toFloat()
        val progressTotalW = payGlobalDepositVM.minPayDeposit.toFloat() / payGlobalDepositVM.payBaseDeposit
        //最低支付对应的宽度
        val currentTotalW = (progressTotalW * itemW).toInt()
        val progressW = (payGlobalDepositVM.needPayToMaxDeposit - payGlobalDepositVM.minPayDeposit).toFloat() / payGlobalDepositVM.payBaseDeposit * itemW
        val maxProgressW = progressW.toInt()
        //每份的宽度
        val scale = trackWidth.toFloat() / progressScale.toFloat()
        // The pixel width is turned back into units with the same 200-unit scale, so max relates
        // to trackWidth as in layoutSeekBar.
        val maxProgress = maxProgressW / scale
        val maxProgressInt = maxProgress.toInt()
        //progress结束的X
        val progressEndX = width - seekBarParams.rightMargin
        //progress开始的X
        val seekBarStartX = progressEndX - seekBar.paddingLeft - maxProgressW - seekBar.paddingRight + (maxProgress - maxProgressInt) * scale
        
        progressMultiplier = if (maxProgressInt < 100) 2 else 1
        seekBar.max = maxProgressInt * progressMultiplier
        
        //更新生成比例
        updateProgressRange()
        
        //调整seekbar距离左边的间距
        seekBarParams.setMargins(seekBarStartX.toInt(), seekBarParams.topMargin, seekBarParams.rightMargin, seekBarParams.bottomMargin)
        seekBar.layoutParams = seekBarParams
        
        val progressDrawW = width - seekBarStartX - seekBar.paddingStart - seekBar.paddingEnd - seekBarParams.rightMargin
        
        seekBarDrawWidth = progressDrawW
        
        // The paid segment takes whatever lies left of the minimum part and divider, so here its
        // width no longer follows alreadyExistDeposit.
        currentTotalWidth = (seekBarStartX - binding.viewTotalDepositDivider.width - currentTotalW - leftMglp.leftMargin).toInt()
    }
    
    //当前保证金的已有额对应的宽度
    private fun depositToOffset(deposit: Int, maxDepositOffset: Int, scale: Float): Int {
        // Amount to track units to pixels, truncated: 300 of 1200 is 50 units, 250 px at scale 5.
        return (depositToScale(deposit, maxDepositOffset) * scale).toInt()
    }
    
    private fun depositToScale(deposit: Int, maxDeposit: Int): Float {
        return deposit.toFloat() / maxDeposit.toFloat() * progressScale.toFloat()
    }
    
    private fun clampCurrentProgressX(currentSeekBarProgressX: Float) {
        // Inside the allowed band the bubble is centered on the thumb, since the offset works out
        // to X minus half the bubble width; beyond either end it is pinned currentProgressPadding
        // from that side.
        val minFaceX = currentProgressPadding + binding.clCurrentProgress.width / 2f
        val maxFaceX = width - currentProgressPadding - binding.clCurrentProgress.width / 2f
        if (currentSeekBarProgressX > minFaceX && currentSeekBarProgressX < maxFaceX) {
            val moveOffset = if (currentSeekBarProgressX > minFaceX) currentSeekBarProgressX - minFaceX else maxFaceX - currentSeekBarProgressX
            binding.clCurrentProgress.translationX = moveOffset + currentProgressPadding
        } else if (currentSeekBarProgressX > maxFaceX) {
            binding.clCurrentProgress.translationX = (width - currentProgressPadding - binding.clCurrentProgress.width).toFloat()
        } else if (currentSeekBarProgressX < minFaceX) {
            binding.clCurrentProgress.translationX = currentProgressPadding.toFloat()
        }
    }
    
    //获取SeekBar拖动到的进度的X
    private fun getSeekBarProgressX(): Float {
        // Progress fraction times seekBarDrawWidth, plus the SeekBar's left margin and start
        // padding; max 0 gives the start X. Margin 100, padding 20 and progress 40 of 160 on 800
        // px give 320.
        val seekBar = binding.seekbarPayDeposit
        val params = seekBar.layoutParams as MarginLayoutParams
        //拖动的进度对应的宽度
        val seekBarProgressWidth = if (seekBar.max == 0) 0f else seekBar.progress.toFloat() / seekBar.max.toFloat() * seekBarDrawWidth
        Log.d("PayDepositSeekBar", "seekBarProgressWidth:$seekBarProgressWidth")
        return params.leftMargin + seekBar.paddingStart + seekBarProgressWidth
    }
    
    private inner class InitRunnable internal constructor(
        private val payDepositSeekBarCallback: PayDepositSeekBarCallback
    ) : Runnable {
        override fun run() {
            // A bar whose page was replaced before this ran has nothing to lay out or report.
            if (!isAttachedToWindow) return
            // The background views take the progress drawable's top bound as their top margin so
            // they line up with the drawn track.
            val top = binding.seekbarPayDeposit.progressDrawable.bounds.top
            setViewTopMargin(binding.viewLeftBgDeposit, top)
            setViewTopMargin(binding.viewRightBgDeposit, top)
            setViewTopMargin(binding.ivCurrentTotalDeposit, top)
            
            // Layout, labels and the first amount are computed before listeners are attached, so
            // the first callback sees a laid-out bar.
            layoutCurrentProgress()
            layoutLeftLabels()
            onProgressChanged(binding.seekbarPayDeposit.progress, payDepositSeekBarCallback)
            
            binding.seekbarPayDeposit.setOnSeekBarChangeListener(ProgressChangeListener())
            binding.seekbarPayDeposit.setOnTouchListener(ProgressTouchListener())
            binding.clCurrentProgress.setOnTouchListener(BackgroundTouchListener())
            //目前这里只更新一次，通过onProgressChanged回调来更新
            payDepositSeekBarCallback.onInitFinished()
        }
        
        private inner class ProgressTouchListener : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Returns this layout's own onTouchEvent result; on ACTION_UP it also reports the
                // release with the current amount.
                val result: Boolean = super@PayDepositSeekBar.onTouchEvent(event)
                if (MotionEvent.ACTION_UP == event.action) {
                    onSeekBarReleased(payDepositSeekBarCallback)
                }
                return result
            }
        }
        
        private inner class ProgressChangeListener : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                this@PayDepositSeekBar.onProgressChanged(progress, payDepositSeekBarCallback)
            }
            
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            
            /**
             * Reports the end of a SeekBar drag to the analytics SDK's click tracking.
             */
            @SensorsDataInstrumented
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
            }
        }
        
        private inner class BackgroundTouchListener : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                Log.d("PayDepositSeekBar", "event actionMasked:${event.actionMasked}" + "")
                when (event.actionMasked) {
                    // 0, 1 and 2 are ACTION_DOWN, ACTION_UP and ACTION_MOVE.
                    0 -> {
                        // first finger down only
                        touchX = event.x
                        // Keeps scrolling parents from taking over the horizontal drag.
                        v.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    
                    1 -> {
                        onSeekBarReleased(payDepositSeekBarCallback)
                    }
                    
                    2 -> {
                        // Drag distance since the down event, as a fraction of the drawn width, is
                        // scaled to progress and added to the current progress, then clamped to
                        // 0..max. 100 px on 800 px with max 160 adds 20. Setting progress fires
                        // ProgressChangeListener.
                        val dx = (event.x - touchX) / seekBarDrawWidth
                        var progressW = (dx * binding.seekbarPayDeposit.max).toInt() + binding.seekbarPayDeposit.progress
                        if (progressW < 0) {
                            progressW = 0
                        } else if (progressW > binding.seekbarPayDeposit.max) {
                            progressW = binding.seekbarPayDeposit.max
                        }
                        binding.seekbarPayDeposit.progress = progressW
                    }
                }
                // Consumes every event so the whole gesture keeps coming to this listener.
                return true
            }
        }
    }
}

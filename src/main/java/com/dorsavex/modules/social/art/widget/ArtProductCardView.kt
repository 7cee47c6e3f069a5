/*
 * Shows a dark translucent popup card with a thumbnail and title. It slides in when bound, hides
 * itself after five seconds, and hides at once when the user drags upward on it or the host
 * activity stops. A tap sends an analytics event and opens the popup's page link. Touches go
 * through a GestureDetector rather than click listeners. One Handler on the main looper holds the
 * pending auto-hide, so rebinding, dragging or stopping can cancel it.
 */
package com.dorsavex.modules.social.art.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.dorsavex.m.app.client.api.resp.Api_ARTCARD_ArtCardPopupInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductDetail
import com.dorsavex.module.social.R
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SAStat
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils

/**
 * @description 商品卡片样式
 */
@SuppressLint("ClickableViewAccessibility")
class ArtProductCardView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), LifecycleObserver {

    /**
     * Set by bindView; until then a tap does nothing.
     */
    private var mPopupInfo: Api_ARTCARD_ArtCardPopupInfo? = null
    private var mProductDetail: Api_NodeSOCIAL_ArtProductDetail? = null
    /**
     * Replaced on every bind and only ever carries the delayed hide, so clearing all its callbacks
     * cancels that timer.
     */
    private var mHandler: Handler? = null

    private val mIvThumb: ImageView
    private val mTvTitle: TextView

    private var mDetector : GestureDetector

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(113f))
        setBackgroundColor(Color.parseColor("#CC000000"))
        LayoutInflater.from(context).inflate(R.layout.wgt_social_art_product_card, this, true)
        mIvThumb = findViewById(R.id.iv_art_product_card_thumb)
        mTvTitle = findViewById(R.id.tv_art_product_card_title)
        mDetector = GestureDetector(context, object : GestureDetector.OnGestureListener {
            override fun onShowPress(e: MotionEvent?) {

            }

            override fun onSingleTapUp(e: MotionEvent?): Boolean {
                // A tap before any bind is consumed but ignored.
                if (null == mPopupInfo) {
                    return true
                }
                // Missing product fields are sent as the text "null", since toString is called on
                // nullable values.
                SAStat.clickView(this@ArtProductCardView, "e_68202105121928",
                        SAStat.EventMore.build()
                                .putKv("community_spu_id", mProductDetail?.spuId.toString())
                                .putKv("community_spu_name", mProductDetail?.name.toString())
                                .putKv("user_id", mProductDetail?.authorInfo?.id.toString())
                                .putKv("user_name", mProductDetail?.authorInfo?.nickname.toString())
                )
                Navigator.navigate(context, mPopupInfo!!.pageLink)
                return true
            }

            override fun onDown(e: MotionEvent?): Boolean {
                // The touch listener returns the detector's result, so returning true on down
                // keeps the rest of the gesture coming; without it, taps and scrolls would not be
                // seen.
                return true
            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
                return false
            }

            override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
                // distanceY is the previous position minus the current one. A value over 30 pixels
                // therefore means the finger moved upward that far since the last scroll event.
                // The timer is cancelled so it does not run hide again later.
                if (30 < distanceY) {
                    mHandler?.removeCallbacksAndMessages(null)
                    hide()
                    return true
                }
                return false
            }

            override fun onLongPress(e: MotionEvent?) {

            }
        })
        isClickable = true
        setOnTouchListener { _, event ->
            mDetector.onTouchEvent(event)
        }
    }

    private fun hide(){
        // The view only becomes GONE when the slide-out animation ends, so it stays visible while
        // animating.
        if(visibility != View.VISIBLE){
            return
        }
        val anim = AnimationUtils.loadAnimation(context, R.anim.slide_top_out)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                visibility = View.GONE
            }

            override fun onAnimationStart(animation: Animation?) {

            }
        })
        startAnimation(anim)
    }

    private fun show(){
        if(visibility == View.VISIBLE){
            return
        }
        visibility = View.VISIBLE
        startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_top_in))
    }

    fun bindView(popupInfo: Api_ARTCARD_ArtCardPopupInfo, productDetail : Api_NodeSOCIAL_ArtProductDetail) {
        this.mPopupInfo = popupInfo
        this.mProductDetail = productDetail
        ImageLoader.loadImage(mIvThumb, popupInfo.cardImageInfo?.url)
        mTvTitle.text = popupInfo.popupTxt
        show()
        // Cancelling the old handler first means rebinding restarts the five-second countdown, so
        // an earlier countdown cannot hide the new content early.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = Handler(Looper.getMainLooper())
        mHandler?.postDelayed({
            hide()
        }, 5000L)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (context as? RxAppCompatActivity)?.lifecycle?.addObserver(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (context as? RxAppCompatActivity)?.lifecycle?.removeObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        mHandler?.removeCallbacksAndMessages(null)
        hide()
    }

}

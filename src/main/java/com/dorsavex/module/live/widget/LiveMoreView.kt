/*
 * A full-screen vertical overlay that inflates a "more" menu with a shadow area and share, clear
 * and report rows. Tapping a row starts a slide-out and then passes the tapped row view to
 * whichever listener the host registered, while tapping the shadow only slides the panel out.
 * showWithAnimation makes the panel visible and slides it in; the hide path leaves it INVISIBLE
 * only once its slide-out animation ends. A row whose listener was never set still hides the
 * panel.
 */
package com.dorsavex.module.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout

import com.dorsavex.modules.yit_live.R

class LiveMoreView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val shadowView: View
    private val shareView: LinearLayout
    private val clearView: LinearLayout
    private val reportView: LinearLayout

    /**
     * Each of these three stays null until its setter is called, and a null listener turns the
     * matching row into a plain "close" tap.
     */
    private var clearClickListener: OnClickListener? = null
    private var reportClickListener: OnClickListener? = null
    private var shareClickListener: OnClickListener? = null

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        orientation = LinearLayout.VERTICAL

        LayoutInflater.from(context).inflate(R.layout.yit_live_wgt_more, this, true)
        shadowView = findViewById(R.id.v_more_shadow)
        shareView = findViewById(R.id.ll_more_share)
        clearView = findViewById(R.id.ll_more_clear)
        reportView = findViewById(R.id.ll_more_report)

        // The shadow has no external listener, so tapping outside the rows can only dismiss the
        // panel.
        shadowView.setOnClickListener {
            hideWithAnimation()
        }

        // Hiding starts before the listener runs, and the listener receives the row view (it), not
        // this panel.
        shareView.setOnClickListener {
            hideWithAnimation()
            shareClickListener?.onClick(it)
        }

        clearView.setOnClickListener {
            hideWithAnimation()
            clearClickListener?.onClick(it)
        }

        reportView.setOnClickListener {
            hideWithAnimation()
            reportClickListener?.onClick(it)
        }
    }

    fun setOnClearClickListener(listener: OnClickListener) {
        clearClickListener = listener
    }

    fun setOnReportClickListener(listener: OnClickListener) {
        reportClickListener = listener
    }

    fun setOnShareClickListener(listener: OnClickListener) {
        shareClickListener = listener
    }

    /**
     * Visibility changes only in onAnimationEnd, so the panel stays drawn and still receives taps
     * while it slides out; INVISIBLE keeps its layout space, unlike GONE.
     */
    private fun hideWithAnimation() {
        val animation = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_out)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                // The finished animation is detached before the visibility change.
                clearAnimation()
                visibility = View.INVISIBLE
            }

            override fun onAnimationStart(animation: Animation?) {}
        })
        startAnimation(animation)
    }

    fun showWithAnimation() {
        // The view must be VISIBLE before the slide-in starts, or the animation would run on a
        // view that is not drawn.
        visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_in)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                clearAnimation()
            }

            override fun onAnimationStart(animation: Animation?) {}
        })
        startAnimation(animation)
    }
}

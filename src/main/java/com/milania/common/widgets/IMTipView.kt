/*
 * Shows a tip card with an icon and a message that the user can tap to open a link or swipe upward
 * to dismiss. showTip fills the card, sets show to true, installs a new touch listener on the card
 * and reports an exposure event, but leaves the view's visibility as it is. The tip is hidden
 * again, and show is reset to false, either when the swipe-out animation ends or when the
 * zero-size WindowStateView child reports onHidden.
 */
package com.milania.common.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.milania.common.R
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SAStat
import com.milania.navigator.Navigator

class IMTipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val cardRoot: CardView
    private val icon: ImageView
    private val content: TextView

    /**
     * True from showTip until a dismiss swipe or the WindowStateView onHidden callback; nothing in
     * this class reads it, so it only reports state to whoever holds the view.
     */
    var show = false

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.wgt_im_tip, this@IMTipView, true)
        cardRoot = findViewById(R.id.cv_im_tip_root)
        icon = findViewById(R.id.iv_im_tip_icon)
        content = findViewById(R.id.tv_im_tip_content)
        val windowState = WindowStateView(context)
        windowState.setOnViewVisibilityChangeListener(object : WindowStateView.VisibilityChangeListener {
            override fun onShown() {

            }

            override fun onHidden() {
                show = false
                visibility = View.GONE
            }

        })
        // Added at zero size, so it takes no space in the layout and is present only for its
        // visibility callbacks.
        addView(windowState, LayoutParams(0, 0))
    }

    @SuppressLint("ClickableViewAccessibility")
    fun showTip(iconUrl: String?, message: String?, url: String?, poiId: String?, type: String?) {
        show = true
        if (iconUrl.isNullOrEmpty()) {
            icon.setImageResource(R.drawable.icon_im_tip_default)
        } else {
            ImageLoader.load(icon, iconUrl)
        }
        content.text = message
        // Replaced on every showTip call, so the click event and the link always use the url,
        // poiId and type from the latest call.
        cardRoot.setOnTouchListener(object : OnTouchListener {
            private var startY = 0f

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // y is relative to the card and grows downward: a finger going from y=120 to
                    // y=60 gives 120-60=60, above 50, and dismisses, while ending at y=80 gives 40
                    // and opens the link.
                    startY = event.y
                } else if (event.action == MotionEvent.ACTION_UP) {
                    // an upward swipe of more than 50px dismisses the tip, anything else counts as a click
                    if (startY - event.y > 50) {
                        show = false
                        val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_top_out)
                        // Overrides whatever duration the slide_top_out resource declares.
                        animation.setDuration(500)
                        animation.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation) {}
                            override fun onAnimationEnd(animation: Animation) {
                                // Hiding only after the animation finishes lets the slide play
                                // out; show was already cleared before it started.
                                visibility = View.GONE
                            }

                            override fun onAnimationRepeat(animation: Animation) {}
                        })
                        this@IMTipView.startAnimation(animation)
                    } else {
                        SAStat.clickView(v, "e_69202012231515", SAStat.EventMore.build().putKv("type", type).putKv("poi_id", poiId).putKv("page_url", url))
                        Navigator.open(v.context, url)
                    }
                }
                // Consuming every event keeps the card from also receiving an ordinary click, so
                // the link opens only through the ACTION_UP branch above.
                return true
            }
        })
        SAStat.exposeView(this, "e_69202012231514", SAStat.EventMore.build().putKv("type", type).putKv("poi_id", poiId).putKv("page_url", url))

    }
}

/*
 * Wraps an ArtProductView with a long-press dislike overlay. A long press blurs a snapshot of the
 * product into the shadow image, hides the product and slides in the submit button and logo.
 * Tapping the overlay dismisses it. Tapping submit requires login, then dismisses, notifies
 * submitDislikeListener and posts a DislikeEvent on EventBus. A companion weak reference tracks
 * the view whose panel is open, so opening a panel elsewhere closes the previous one. bind stores
 * the product and position these callbacks use and resets the view to its closed state.
 */
package com.milania.common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductInfo
import com.milania.common.R
import com.milania.common.base.app.AppSession
import com.milania.common.utils.BitmapBlurUtils
import com.milania.common.utils.LoginHelper
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.utils.Logger
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference

/**
 * des 不喜欢
 */

class ArtProductDislikeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) {
    private val shadowView: ImageView
    private val dislikeLayout: RelativeLayout
    private val submitText: TextView
    private val logoView: ImageView
    val productView: ArtProductView
    /**
     * This is 0 until bind runs. It is passed to both listeners and to the DislikeEvent.
     */
    private var position = 0
    /**
     * This is null until bind runs. While it is null, a long press still opens the panel, but
     * neither listener fires and no event is posted.
     */
    private var productInfo: Api_NodeSOCIAL_ArtProductInfo? = null
    var submitDislikeListener: ArtProductClickListener? = null
    var showDislikeListener: ArtProductClickListener? = null

    companion object {
        //当前显示的控件
        private var currentView: WeakReference<ArtProductDislikeView>? = null
        /**
         * The getter returns null once the referent is collected. Setting null clears the
         * reference instead of wrapping null.
         */
        var mDislikeView: ArtProductDislikeView?
            get() = currentView?.get()
            set(value) {
                currentView = value?.let { WeakReference(it) }
            }

        @JvmStatic
        fun buildEventMore(productInfo: Api_NodeSOCIAL_ArtProductInfo, position: Int): SAStat.EventMore {
            return SAStat.EventMore.build()
                    .putKv("community_spu_id", productInfo.id.toString()) //商品id
                    .putKv("community_spu_name", productInfo.productName) //商品名
                    .putKv("user_id", productInfo.artisanInfo?.id.toString())
                    .putKv("user_name", productInfo.artisanInfo?.nickname.toString())
                    .putKv("type", "ArtProductInfo")
                    .putKv("position", position.toString())
                    .putKv("recallId", productInfo.recallId)
                    .putKv("extrapayload", productInfo.extrapayload)
                    .putKv("configContent", productInfo.ABTestValue)
        }
    }

    init {
        layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.wgt_art_product_dislike, this, true)
        shadowView = findViewById(R.id.iv_art_product_dislike_shadow)
        dislikeLayout = findViewById(R.id.rl_art_product_dislike_dislike)
        submitText = findViewById(R.id.tv_art_product_dislike_dislike_submit)
        logoView = findViewById(R.id.iv_art_product_dislike_dislike_logo)
        productView = findViewById(R.id.wgt_art_product_dislike_content)

        // Listener exceptions are logged and swallowed, so the panel still opens. Returning true
        // marks the long press as consumed.
        productView.setOnLongClickListener {
            try {
                productInfo?.let { info ->
                    showDislikeListener?.onProductClick(it, info, position)
                }
            } catch (e: Exception) {
                Logger.logE("ArtProductDislikeView.showDislike", e)
            }
            showDislikePanel()
            true
        }

        dislikeLayout.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                dismiss()
            }
        })

        submitText.setOnClickListener(object : SafeClickListener() {

            override fun onSafeClick(v: View) {
                // A logged-out user is sent to login and the panel stays open.
                if (!AppSession.getInstance().isLoggedIn) {
                    LoginHelper.goLogin(context)
                    return
                }
                dismiss()
                // The catch covers only the listener call, so the DislikeEvent is still posted
                // when the listener throws.
                if (productInfo != null) {
                    try {
                        submitDislikeListener?.onProductClick(v, productInfo!!, position)
                    } catch (e: Exception) {
                        Logger.logE("ArtProductDislikeView.submitDislike", e)
                    }
                    EventBus.getDefault().post(DislikeEvent(productInfo!!.id, position))
                }
            }
        })

    }

    /**
     * Hiding this view or an ancestor closes the panel and releases the blurred bitmap.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility != View.VISIBLE) {
            dismiss()
        }
    }

    fun dismiss() {
        // The shared reference is cleared only if it still points here, so dismissing a stale view
        // does not drop another view's open panel.
        if (currentView?.get() == this) {
            currentView = null
        }
        productView.visibility = View.VISIBLE
        shadowView.visibility = View.INVISIBLE
        dislikeLayout.visibility = View.INVISIBLE
        // Errors during cache or bitmap cleanup are ignored, because visibility has already been
        // reset above.
        try {
            productView.destroyDrawingCache()
            shadowView.setImageBitmap(null)
        } catch (e: Exception) {

        }
    }

    private fun showDislikePanel() {
        // Closes any panel that is open elsewhere before this one claims the shared reference,
        // keeping at most one open.
        currentView?.get()?.dismiss()
        currentView = WeakReference(this)
        // Snapshots the product through its drawing cache and blurs it with radius 15. Any
        // exception is swallowed.
        try {
            productView.buildDrawingCache()
            shadowView.setImageBitmap(BitmapBlurUtils.blur(context, productView.drawingCache, 15f))
        } catch (e: Exception) {
        }

        // Without a blurred image, the product stays visible under the overlay instead of leaving
        // an empty shadow.
        if (shadowView.drawable == null) {
            productView.visibility = View.VISIBLE
            shadowView.visibility = View.INVISIBLE
        } else {
            productView.visibility = View.INVISIBLE
            shadowView.visibility = View.VISIBLE
        }

        dislikeLayout.visibility = View.VISIBLE

        // Both entrance animations run for 200 ms. Each one is cleared from its view when it ends.
        val slideBottomIn = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_in)
        slideBottomIn.duration = 200
        slideBottomIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                submitText.clearAnimation()
            }

            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        submitText.startAnimation(slideBottomIn)

        val slideTopIn = AnimationUtils.loadAnimation(context, R.anim.slide_top_in)
        slideTopIn.duration = 200
        slideTopIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                logoView.clearAnimation()
            }

            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        logoView.startAnimation(slideTopIn)
    }

    /**
     * The view ends with dismiss, so a rebound view starts closed even if its panel was open for a
     * previous product.
     */
    fun bind(productInfo: Api_NodeSOCIAL_ArtProductInfo, position: Int) {
        this.productInfo = productInfo
        this.position = position
        productView.bind(productInfo, position)
        dismiss()
    }
}

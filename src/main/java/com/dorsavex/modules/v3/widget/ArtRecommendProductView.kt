/*
 * Shows one recommended art product as a card and handles its clicks. bindProduct fills the
 * thumbnail, a title with optional icon spans, spec, supplier, price, a rank line and either a
 * more button or a share strip, then reports an exposure event. A content tap navigates to the
 * product's pageLink. The more button or a long press opens a dislike panel over a blurred
 * snapshot of the content, and the companion's weak reference makes opening one panel close any
 * panel open on another card. Every handler reads productInfo and position, so bindProduct must
 * run before the clicks do anything useful.
 */
package com.dorsavex.modules.v3.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductInfo
import com.dorsavex.modules.cms.R
import com.milania.common.base.app.AppSession
import com.milania.common.theme.ThemeColors
import com.milania.common.image.ImageLoader
import android.text.style.ImageSpan
import com.milania.common.share.image.ShareImageHelper
import com.milania.common.utils.BitmapBlurUtils
import com.milania.common.utils.ImageUrlUtils
import com.milania.common.widgets.DislikeEvent
import com.milania.navigator.util.UrlUtils
import com.milania.common.utils.LoginUtils
import com.milania.common.utils.SAStatEvent
import com.milania.common.utils.SafeClickListener
import com.milania.common.widgets.ScaleImageView
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import com.milania.utils.StringUtils
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference

@Suppress("HasPlatformType")
class ArtRecommendProductView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) {
    companion object {
        /**
         * Shared across all instances so that at most one dislike panel is open at a time; it
         * weakly holds the view currently showing it, or null.
         */
        var mDislikeView: WeakReference<ArtRecommendProductView>? = null
    }

    /**
     * Thumbnail width to request, computed once per instance at construction as half the display
     * width.
     */
    private val halfDisplayWidth: Int = DisplayUtils.getDisplayWidth() / 2
    /**
     * Adapter position from the last bindProduct, sent in analytics and in DislikeEvent; it stays
     * 0 until the view is bound.
     */
    private var position: Int = 0
    private val contentLayout: LinearLayout
    private val thumbImage: ScaleImageView
    private val titleText: TextView
    private val specText: TextView
    private val supplierText: TextView
    private val priceText: TextView
    private val rankLayout: LinearLayout
    private val rankText: TextView
    private val moreImage: ImageView
    private val shadowImage: ImageView
    private val dislikeLayout: RelativeLayout
    private val dislikeSubmitText: TextView
    private val dislikeLogoImage: ImageView
    private val shareLayout: LinearLayout
    private val shareText: TextView
    /**
     * Null until bindProduct runs, which is why every click handler checks it first.
     */
    private var productInfo: Api_NodeSOCIAL_ArtProductInfo? = null
    /**
     * Built fresh on each read from the current productInfo and position, so events after a rebind
     * carry the new item's data. It returns null before binding, and a missing artisanInfo is
     * interpolated as the text "null".
     */
    private val sAStatEventMore: SAStatEvent.SAStatEventMore?
        get() {
            val info = this.productInfo ?: return null

            return SAStatEvent.SAStatEventMore.build()
                    .putKv("community_spu_id", "${info.id}")
                    .putKv("community_spu_name", info.productName)
                    .putKv("user_id", "${info.artisanInfo?.id}")
                    .putKv("user_name", "${info.artisanInfo?.nickname}")
                    .putKv("type", "商品")
                    .putKv("position", "$position")
                    .putKv("traceId", info.traceId)
                    .putKv("expId", info.expId)
                    .putKv("recallId", info.recallId)
                    .putKv("extrapayload", info.extrapayload)
                    .putKv("configContent", info.ABTestValue)
    }

    init {
        layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        setBackgroundColor(ThemeColors.BACKGROUND)
        // attachToRoot is true, so the layout's children land directly in this view; the
        // findViewById calls below rely on that.
        LayoutInflater.from(context).inflate(R.layout.yit_cms_v3_wgt_art_recommend_product, this, true)
        this.contentLayout = this.findViewById(R.id.ll_art_recommend_product_content)
        this.thumbImage = this.findViewById(R.id.iv_art_recommend_product_thumb)
        this.titleText = this.findViewById(R.id.tv_art_recommend_product_title)
        this.specText = this.findViewById(R.id.tv_art_recommend_product_spec)
        this.supplierText = this.findViewById(R.id.tv_art_recommend_product_supplier)
        this.priceText = this.findViewById(R.id.tv_art_recommend_product_price)
        this.rankLayout = this.findViewById(R.id.ll_art_recommend_product_rank)
        this.rankText = this.findViewById(R.id.tv_art_recommend_product_rank)
        this.moreImage = this.findViewById(R.id.iv_art_recommend_product_more)
        this.shadowImage = this.findViewById(R.id.iv_art_recommend_product_shadow)
        this.dislikeLayout = this.findViewById(R.id.rl_art_recommend_product_dislike)
        this.dislikeSubmitText = this.findViewById(R.id.tv_art_recommend_product_dislike_submit)
        this.dislikeLogoImage = this.findViewById(R.id.iv_art_recommend_product_dislike_logo)
        this.shareLayout = this.findViewById(R.id.ll_art_recommend_product_share)
        this.shareText = this.findViewById(R.id.tv_art_recommend_product_share)
        // A content tap records a click with the current payload and then navigates; before
        // binding, the pageLink passed on is null.
        this.contentLayout.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStatEvent.trackClick("e_68202102221101", sAStatEventMore)
                Navigator.navigate(v.context, productInfo?.pageLink)
            }
        })

        this.moreImage.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                showDislikePanel()
            }
        })

        // Returning true consumes the long press, so the content's click listener does not also
        // fire when the finger lifts.
        this.contentLayout.setOnLongClickListener {
            showDislikePanel()
            true
        }

        this.rankLayout.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                // Only the first rank entry is used, matching what bindProduct displays; a missing
                // list, an empty list or a null first entry makes the tap do nothing.
                if (productInfo == null || productInfo!!.rankInfos == null || productInfo!!.rankInfos.isEmpty() || productInfo!!.rankInfos[0] == null) {
                    return
                }
                SAStatEvent.trackClick("e_68202108041221", sAStatEventMore)
                Navigator.navigate(v.context, productInfo!!.rankInfos[0].link)
            }
        })

        // A tap on the panel background dismisses the panel; the submit text has its own listener,
        // so taps on it do not reach this one.
        this.dislikeLayout.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                hideDislikePanel()
            }
        })

        this.dislikeSubmitText.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                if (productInfo == null) {
                    return
                }

                // A user who is not logged in is sent to login and no event is posted, so they
                // must tap again afterwards.
                if (!AppSession.getInstance().isLogin()) {
                    LoginUtils.toLogin(context)
                    return
                }

                // Posts the product id and bound position for a subscriber to act on; the panel is
                // not hidden here and stays open until a rebind, a background tap or a visibility
                // change.
                EventBus.getDefault().post(DislikeEvent(productInfo?.id!!, position))
            }
        })

        this.shareLayout.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                // Sharing needs a page link. Its tracked payload holds only id, name and position,
                // not the full sAStatEventMore set.
                if (productInfo == null || TextUtils.isEmpty(productInfo?.pageLink)) {
                    return
                }
                val product = productInfo
                SAStatEvent.trackClick("e_68202109021623", SAStatEvent.SAStatEventMore.build().putKv("community_spu_id", "${product?.id}").putKv("community_spu_name", product?.productName).putKv("position", "${position}"))
                // The share image is prepared from the converted link and delivered through a
                // callback, so sharing starts only when onImageReady runs; photoPath may be null.
                ShareImageHelper.loadImage(UrlUtils.convertUrl(productInfo!!.pageLink), object : ShareImageHelper.OnImageReadyListener {
                    override fun onImageReady(photoPath: String?) {
                        ShareImageHelper.shareImage(v.context, photoPath, null)
                    }

                })
            }
        })
    }

    fun bindProduct(product: Api_NodeSOCIAL_ArtProductInfo, position: Int) {
        this.productInfo = product
        this.position = position
        // A recycled view may still show the previous item's panel; hiding it first also releases
        // the shared reference if it points here.
        hideDislikePanel()
        // The aspect ratio is set before loading so the view can size itself; missing dimensions
        // are passed to ratio as 0.
        thumbImage.setScale(ImageUrlUtils.ratio(product.carouselImage?.width ?: 0, product.carouselImage?.height ?: 0))
        val imgUrl: String = product.carouselImage?.url ?: ""

        // Requests the image resized to half the display width, passing 0 for the height.
        ImageLoader.load(thumbImage, ImageUrlUtils.getResizedUrl(imgUrl, this.halfDisplayWidth, 0))

        // 标签设置
        val spannableString: SpannableStringBuilder = SpannableStringBuilder()
        // Each icon appends two spaces and the ImageSpan covers only the first one, leaving the
        // second as a gap. For example, with both flags set the text is four spaces plus the name,
        // with spans at [0,1) and [2,3).
        if (product.isNew) {
            spannableString.append("  ")
            spannableString.setSpan(ImageSpan(context, R.drawable.icon_art_product_new), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        if (product.hasDetailVideo) {
            spannableString.append("  ")
            spannableString.setSpan(ImageSpan(context, R.drawable.icon_art_product_video), spannableString.length - 2, spannableString.length - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        spannableString.append(product.artRenderName)
        titleText.text = spannableString
        if (StringUtils.isEmpty(product.productAttributesStr)) {
            specText.visibility = View.GONE
        } else {
            specText.visibility = View.VISIBLE
            specText.text = product.productAttributesStr
        }
        if (StringUtils.isEmpty(product.supplierName)) {
            supplierText.visibility = View.GONE
        } else {
            supplierText.visibility = View.VISIBLE
            supplierText.text = product.supplierName
        }

        // Only saleType "normal" shows priceStr, and it is hidden when empty; any other value,
        // including null, shows a fixed sold label instead.
        if ("normal" == product.saleType) {
            if (StringUtils.isEmpty(product.priceStr)) {
                priceText.visibility = View.GONE
            } else {
                priceText.visibility = View.VISIBLE
                priceText.text = product.priceStr
            }
        } else {
            priceText.visibility = View.VISIBLE
            priceText.text = "已售出"
        }

        if (product.rankInfos == null || product.rankInfos.isEmpty() || product.rankInfos[0] == null || TextUtils.isEmpty(product.rankInfos[0].introduction)) {
            rankLayout.visibility = View.GONE
        } else {
            rankLayout.visibility = View.VISIBLE
            rankText.text = product.rankInfos[0].introduction
        }

        // commissionDesc chooses between the more button and the share strip, never both; with the
        // strip shown, the dislike panel is still reachable by long press.
        if (TextUtils.isEmpty(product.commissionDesc)) {
            moreImage.visibility = View.VISIBLE
            shareLayout.visibility = View.GONE
        } else {
            moreImage.visibility = View.GONE
            shareLayout.visibility = View.VISIBLE
            shareText.text = product.commissionDesc
        }

        // Sent on every bind, so an item that is rebound while scrolling is reported again.
        SAStatEvent.trackExposure(null, "e_68202102221100", sAStatEventMore)
    }

    /**
     * Order matters: close the panel on any other card, register this card, then snapshot the
     * content while it is still visible.
     */
    private fun showDislikePanel() {
        val dislikeView = mDislikeView?.get()
        if (dislikeView !== null) {
            dislikeView.hideDislikePanel()
        }
        mDislikeView = WeakReference(this)
        try {
            // The snapshot is blurred with radius 15. A failure is swallowed, leaving the shadow
            // drawable null because hideDislikePanel cleared it.
            contentLayout.buildDrawingCache()
            shadowImage.setImageBitmap(BitmapBlurUtils.blur(context, contentLayout.drawingCache, 15f))
        } catch (e: Exception) {
        }
        // With no blurred bitmap, the content stays visible under the panel as a fallback.
        if (shadowImage.drawable == null) {
            contentLayout.visibility = View.VISIBLE
            shadowImage.visibility = View.INVISIBLE
        } else {
            contentLayout.visibility = View.INVISIBLE
            shadowImage.visibility = View.VISIBLE
        }
        dislikeLayout.visibility = View.VISIBLE

        // Two 200 ms entrance animations, the submit text from the bottom and the logo from the
        // top; each clears its own animation when it ends.
        val slideBottomIn = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_in)
        slideBottomIn.duration = 200
        slideBottomIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {}
            override fun onAnimationEnd(p0: Animation?) {
                dislikeSubmitText.clearAnimation()
            }

            override fun onAnimationStart(p0: Animation?) {}

        })
        dislikeSubmitText.startAnimation(slideBottomIn)
        val slideTopIn = AnimationUtils.loadAnimation(context, R.anim.slide_top_in)
        slideTopIn.duration = 200
        slideTopIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {}
            override fun onAnimationEnd(p0: Animation?) {
                dislikeLogoImage.clearAnimation()
            }

            override fun onAnimationStart(p0: Animation?) {}

        })
        dislikeLogoImage.startAnimation(slideTopIn)
    }

    fun hideDislikePanel() {
        // The shared reference is cleared only when it points to this card, so hiding one card
        // does not forget a panel open on another.
        if (mDislikeView?.get() === this) {
            mDislikeView = null
        }
        contentLayout.visibility = View.VISIBLE
        shadowImage.visibility = View.INVISIBLE
        dislikeLayout.visibility = View.INVISIBLE
        try {
            // Releases the drawing cache and the blurred bitmap while the panel is hidden; the
            // null drawable is what the fallback check in showDislikePanel tests after a failed
            // blur.
            contentLayout.destroyDrawingCache()
            shadowImage.setImageBitmap(null)
        } catch (e: Exception) {
        }
    }

    /**
     * changedView may be this view or an ancestor, so hiding any container closes the panel; every
     * state other than VISIBLE does so.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        if (visibility != View.VISIBLE) {
            hideDislikePanel()
        }
    }
}

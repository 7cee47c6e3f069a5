/*
 * Renders the header of an NFT collection detail screen: a preview sized to the media (an image or
 * video thumbnail loaded with Glide, or an interactive 3D web page), a rarity badge, the name, a
 * download button shown only to the owner, and a full-screen entry point. The init block inflates
 * the layout that every other member looks up by id, and bindData is the entry point that fills
 * it. For 3D media one WebView is built once and then moved back and forth: between the inline
 * preview frame and a full-screen container added to the activity's root view. The threeDFull flag
 * tracks which of the two is showing, and releaseWebView destroys that WebView.
 */
package com.dorsavex.modules.social.nft.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.tencent.smtt.sdk.ValueCallback
import com.dorsavex.lib.browser.modules.x5web.client.ErrorAwareWebViewClient
import com.dorsavex.lib.browser.modules.x5web.widgets.YitWebView
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_NftInfo
import com.dorsavex.module.social.R
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.base.BaseActivity
import com.milania.common.base.app.AppSession
import com.milania.common.image.ImageLoader
import com.milania.common.image.PreviewImageData
import com.milania.common.utils.ImageUrlUtils
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.ToastUtils
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import com.milania.utils.Logger

class NftCollectionDetailHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Built lazily by attachThreeDView. It is null before the first 3D bind and after
     * releaseWebView. At any moment it has one parent: either the preview frame or the full-screen
     * container.
     */
    private var webView: YitWebView? = null
    /**
     * A blank, full-size view added after the WebView, so it sits on top of it. Because it has a
     * click listener it is clickable, so it takes taps in the inline preview and they do not reach
     * the page beneath.
     */
    private var overlayView: View? = null
    /**
     * Set to true once the full-screen 3D container is added to the activity root, and set back to
     * false by that container's close button.
     */
    var threeDFull = false
    /**
     * Holds the last bound data. attachThreeDView reads its mediaUrl, so bindData stores it before
     * calling that method.
     */
    private var nftInfo: Api_NodeNFT_NftInfo? = null
    /**
     * bindData attaches whatever value this holds at that moment. A later change takes effect only
     * on the next bindData.
     */
    var downloadClickListener: OnClickListener? = null

    /**
     * Only reports the click to the Sensors analytics helper. A tap on the overlay has no other
     * effect.
     */
    private object PreviewOverlayClickTracker : OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * For every event except ACTION_UP, it asks the ancestors not to intercept, so scrolling
     * parents cannot steal a drag on the 3D page. It returns false so the WebView still handles
     * the event itself.
     */
    private object DisallowInterceptTouchListener : View.OnTouchListener {
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            val parent = view.parent
            parent?.requestDisallowInterceptTouchEvent(event.action != MotionEvent.ACTION_UP)
            return false
        }
    }


    /**
     * On the first call it builds the WebView and overlay. On later calls it reuses them: it asks
     * the page to restore its camera and re-adds whichever of the two has been detached.
     */
    @SuppressLint("ClickableViewAccessibility", "SetJavaScriptEnabled")
    private fun attachThreeDView() {
        if (webView == null) {
            val tmp = YitWebView(context)
            tmp.setBackgroundColor(ThemeColors.PREVIEW_BACKGROUND)
            tmp.setFadingEdgeLength(0)
            tmp.webViewClient = ErrorAwareWebViewClient(tmp)
            tmp.setOnTouchListener(DisallowInterceptTouchListener)
            // The media URL is encoded as the url query parameter of the art3d.html page, and the
            // result is resolved to a full URL by ImageUrlUtils.
            val url = ImageUrlUtils.getFullUrl("/art3d.html?url=" + ImageUrlUtils.encode(nftInfo?.mediaUrl))
            tmp.loadUrl(url)
            // Passes the same URL to the Sensors JS hook after the real load.
            JSHookAop.loadUrl(tmp, url)
            findViewById<FrameLayout>(R.id.fl_ntf_collection_detail_preview_max).addView(tmp, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            webView = tmp

            // Added after the WebView so it is stacked above it within the frame.
            overlayView = View(context)
            findViewById<FrameLayout>(R.id.fl_ntf_collection_detail_preview_max).addView(overlayView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            overlayView!!.setOnClickListener(PreviewOverlayClickTracker)
        } else {
            // Calls window.resumeCameraPosition on the already loaded page. The returned value is
            // ignored.
            webView!!.evaluateJavascript("javascript:window.resumeCameraPosition()", EmptyStringCallback<String>())
            // The index checks keep the re-attach idempotent. addView on a view that already has a
            // parent throws IllegalStateException, and after the full-screen close only the
            // WebView has been moved out.
            if (findViewById<FrameLayout>(R.id.fl_ntf_collection_detail_preview_max).indexOfChild(webView) < 0) {
                findViewById<FrameLayout>(R.id.fl_ntf_collection_detail_preview_max).addView(webView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
            if (findViewById<FrameLayout>(R.id.fl_ntf_collection_detail_preview_max).indexOfChild(overlayView) < 0) {
                findViewById<FrameLayout>(R.id.fl_ntf_collection_detail_preview_max).addView(overlayView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }
    }

    /**
     * Discards the result that evaluateJavascript hands back.
     */
    private class EmptyStringCallback<T> : ValueCallback<String> {
        override fun onReceiveValue(s: String) {

        }
    }

    /**
     * Moves the existing WebView into a full-screen container over the activity instead of
     * creating a second page, so the loaded model and its state are kept.
     */
    private fun showFullScreenThreeD() {
        // Before the first 3D bind, or after releaseWebView, there is nothing to show, so only a
        // toast appears.
        if (webView == null) {
            ToastUtils.show("3D图像加载中")
            return
        }
        // A view can have only one parent, so the WebView must leave the preview frame before it
        // is added below. The overlay is removed as well and is put back only when the container
        // closes.
        if (findViewById<FrameLayout>(R.id.fl_ntf_collection_detail_preview_max).indexOfChild(webView) >= 0) {
            findViewById<FrameLayout>(R.id.fl_ntf_collection_detail_preview_max).removeView(webView)
        }
        if (findViewById<FrameLayout>(R.id.fl_ntf_collection_detail_preview_max).indexOfChild(overlayView) >= 0) {
            findViewById<FrameLayout>(R.id.fl_ntf_collection_detail_preview_max).removeView(overlayView)
        }
        // Requires the view's context to be a BaseActivity whose rootView is a ViewGroup;
        // otherwise these casts throw.
        val activity = context as BaseActivity
        val container = activity.rootView as ViewGroup
        val threeDContainer = LayoutInflater.from(activity).inflate(R.layout.wgt_ntf_collection_detail_header_3d, container, false) as ViewGroup
        // In 3D mode bindData made the frame square at the display width. On a 1080 px wide
        // display, for example, the WebView stays 1080×1080, centred in the full-screen container.
        val width = findViewById<FrameLayout>(R.id.fl_ntf_collection_detail_preview_max).layoutParams.width
        val height = findViewById<FrameLayout>(R.id.fl_ntf_collection_detail_preview_max).layoutParams.height
        val webviewParams = RelativeLayout.LayoutParams(width, height)
        webviewParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        threeDContainer.addView(webView, webviewParams)

        // The WebView is added after inflation, so the close icon is brought to the front to stay
        // drawn and tappable above it.
        val closeView = threeDContainer.findViewById<ImageView>(R.id.iv_nft_collection_detail_3d_close)
        closeView.bringToFront()
        closeView.setOnClickListener(object : SafeClickListener() {
            // The WebView is removed from the container first, so attachThreeDView can re-add it
            // to the preview frame, restore its camera and put the overlay back.
            override fun onSafeClick(v: View) {
                threeDContainer.removeView(webView)
                threeDContainer.clearAnimation()
                container.removeView(threeDContainer)
                attachThreeDView()
                threeDFull = false
            }
        })
        val fullParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        container.addView(threeDContainer, fullParams)

        // The listener only tracks the click, but it makes the container clickable, so taps on its
        // empty area do not fall through to the screen below.
        threeDContainer.setOnClickListener(ThreeDContainerClickTracker)

        // Fades the container in. The close handler clears this animation before removing the
        // container.
        threeDContainer.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.common_fade_in))
        threeDFull = true
    }

    private object ThreeDContainerClickTracker : OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }


    /**
     * Must be called after construction, since every lookup relies on the layout inflated in init.
     * It can be called again with new data and re-sizes and re-binds every part.
     */
    @Suppress("ConstantConditionIf", "NAME_SHADOWING")
    fun bindData(data: Api_NodeNFT_NftInfo) {
        nftInfo = data
        // For 3D the preview frame becomes a square at the display width, and the image card
        // holder and play icon are hidden.
        if ("THREE_D" == data.mediaInfo.mediaType) {
            findViewById<FrameLayout>(R.id.fl_ntf_collection_detail_preview_max).layoutParams.also { params ->
                params.width = DisplayUtils.getDisplayWidth()
                params.height = DisplayUtils.getDisplayWidth()
                findViewById<FrameLayout>(R.id.fl_ntf_collection_detail_preview_max).layoutParams = params
            }
            findViewById<FrameLayout>(R.id.fl_ntf_collection_detail_preview).visibility = View.GONE
            findViewById<View>(R.id.view_play).visibility = View.GONE
            attachThreeDView()
        } else {
            // Sizes the frame and the inner card from the image's aspect ratio (height / width),
            // with the card 12 dp smaller than the frame's 290 or 382 dp. In dp terms: a 1000×500
            // image (ratio 0.5) gets a 290×290 frame and a 278×139 card. A 600×1000 image (ratio
            // about 1.667) gets a 290×382 frame and a card about 222×370. A 900×1000 image (ratio
            // about 1.11) gets a 290×322 frame and a card about 278×308.
            val previewImageUrlVO = data.previewImageUrlVO
            var previewImageWidth = previewImageUrlVO.width
            var previewImageHeight = previewImageUrlVO.height
            findViewById<FrameLayout>(R.id.fl_ntf_collection_detail_preview_max).layoutParams.also { params ->
                findViewById<CardView>(R.id.cv_ntf_collection_detail_preview).layoutParams.also { cardParams ->
                    val max = DisplayUtils.dpToPx(382f)
                    val maxInner = DisplayUtils.dpToPx(370f)
                    val min = DisplayUtils.dpToPx(290f)
                    val minInner = DisplayUtils.dpToPx(278f)
                    // FIT_XY is used because the card already has the image's aspect ratio, so
                    // stretching does not distort it.
                    if (previewImageWidth > 0 && previewImageHeight > 0) {
                        findViewById<ImageView>(R.id.iv_ntf_collection_detail_preview).scaleType = ImageView.ScaleType.FIT_XY
                        val ratio = previewImageHeight * 1f / previewImageWidth
                        if (previewImageWidth >= previewImageHeight) {
                            params.width = min
                            params.height = min
                            cardParams.width = minInner
                            cardParams.height = (minInner * ratio).toInt()
                        } else if (ratio > 1.3333f) {
                            params.width = min
                            params.height = max
                            cardParams.width = (maxInner / ratio).toInt()
                            cardParams.height = maxInner
                        } else {
                            params.width = min
                            params.height = (min * ratio).toInt()
                            cardParams.width = minInner
                            cardParams.height = (minInner * ratio).toInt()
                        }
                    } else {
                        // When the size is unknown (zero or negative), a square card is used and
                        // the image is centred inside it without upscaling.
                        findViewById<ImageView>(R.id.iv_ntf_collection_detail_preview).scaleType = ImageView.ScaleType.CENTER_INSIDE
                        params.width = min
                        params.height = min
                        cardParams.width = minInner
                        cardParams.height = minInner
                    }
                    findViewById<FrameLayout>(R.id.fl_ntf_collection_detail_preview_max).layoutParams = params
                    findViewById<FrameLayout>(R.id.fl_ntf_collection_detail_preview).visibility = View.VISIBLE
                    findViewById<CardView>(R.id.cv_ntf_collection_detail_preview).layoutParams = cardParams
                }

            }
            // The play icon is shown only for VIDEO media, whose preview here is still a thumbnail
            // image.
            findViewById<View>(R.id.view_play).visibility = if ("VIDEO" == data.mediaInfo.mediaType) View.VISIBLE else View.GONE

            // The holder shows until the Glide listener hides it, on success or on failure.
            findViewById<FrameLayout>(R.id.fl_ntf_collection_detail_preview_holder).visibility = View.VISIBLE
            // Glide.with throws for a destroyed activity. Any exception here is only logged,
            // leaving the holder visible and the preview empty.
            try {
                Glide.with(context)
                        .load(data.mediaInfo.previewImageUrl)
                        .listener(object : RequestListener<Drawable?> {
                            // Returning true stops Glide applying its own error handling; the same
                            // URL is retried through ImageLoader once the callback has returned.
                            override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                                findViewById<FrameLayout>(R.id.fl_ntf_collection_detail_preview_holder).visibility = View.GONE
                                // Glide refuses a new load from inside its own callback, so the retry is posted.
                                post { ImageLoader.load(findViewById<ImageView>(R.id.iv_ntf_collection_detail_preview), data.mediaInfo.previewImageUrl) }
                                return true
                            }

                            // Returning false lets Glide place the drawable into the ImageView
                            // itself.
                            override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable?>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                findViewById<FrameLayout>(R.id.fl_ntf_collection_detail_preview_holder).visibility = View.GONE
                                return false
                            }
                        })
                        .into(findViewById<ImageView>(R.id.iv_ntf_collection_detail_preview))
            } catch (e: Exception) {
                Logger.error("NftCollectionDetailHeaderView.bindData", e)
            }

        }
        // The badge is hidden if the rarity info is null, if its url is null, or if the url is
        // empty.
        data.rarityLevelInfo?.let { info ->
            info.url?.let { url ->
                if (url.isNotEmpty()) {
                    findViewById<ImageView>(R.id.iv_ntf_collection_detail_level).also { imageView ->
                        imageView.visibility = View.VISIBLE
                        imageView.layoutParams.also { params ->
                            if (info.width > 0 && info.height > 0) {
                                if (info.width == info.height) {
                                    params.width = Dimens.ICON_SIZE
                                    params.height = Dimens.ICON_SIZE
                                } else {
                                    params.height = Dimens.ICON_HEIGHT
                                    params.width = (Dimens.ICON_HEIGHT * 1f * info.width / info.height).toInt()
                                }
                            } else {
                                // Without a known size only the height is set, chosen by level,
                                // and adjustViewBounds lets the drawn bounds follow the image's
                                // aspect.
                                if ("BLIND_BOX" != info.rarityLevel) {
                                    params.height = Dimens.ICON_SIZE
                                } else {
                                    params.height = Dimens.ICON_HEIGHT
                                }
                                imageView.adjustViewBounds = true
                            }
                            imageView.layoutParams = params
                        }
                    }
                    ImageLoader.load(findViewById<ImageView>(R.id.iv_ntf_collection_detail_level), info.url)
                } else {
                    findViewById<ImageView>(R.id.iv_ntf_collection_detail_level).visibility = View.GONE
                }
            } ?: run {
                findViewById<ImageView>(R.id.iv_ntf_collection_detail_level).visibility = View.GONE
            }
        } ?: run {
            findViewById<ImageView>(R.id.iv_ntf_collection_detail_level).visibility = View.GONE
        }

        findViewById<TextView>(R.id.tv_ntf_collection_detail_name).text = data.nftName
        // 下载图片
        if (data.ownerUserId.toLong() == AppSession.getInstance().userId) {
            // The owner's id is converted to Long and compared with the session user id. Only the
            // owner sees the button, and it gets the downloadClickListener captured at this
            // moment.
            findViewById<ImageView>(R.id.iv_ntf_collection_detail_download).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_ntf_collection_detail_download).setOnClickListener(downloadClickListener)
        } else {
            findViewById<ImageView>(R.id.iv_ntf_collection_detail_download).visibility = View.GONE
        }

        //全屏查看
        if ("THREE_D" == data.mediaInfo.mediaType) {
            findViewById<ImageView>(R.id.iv_ntf_collection_detail_full_screen).setImageResource(R.drawable.yit_social_ntf_collection_detail_3d)
        } else {
            findViewById<ImageView>(R.id.iv_ntf_collection_detail_full_screen).setImageResource(R.drawable.yit_social_ntf_collection_detail_full_screen)
        }
        // Shared by the full-screen icon and the preview frame. For 3D it opens the in-app
        // full-screen view. Otherwise it builds a one-element JSON array (the media URL for video,
        // the preview image URL for images) and navigates to the preview page with sound on,
        // saving disabled and portrait orientation.
        val showMaxClick = object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                if ("THREE_D" == data.mediaInfo.mediaType) {
                    showFullScreenThreeD()
                } else {
                    val previewImageData = if ("VIDEO" == data.mediaInfo.mediaType) {
                        PreviewImageData(videos = "[\"${data.mediaInfo.mediaUrl}\"]")
                    } else {
                        PreviewImageData("[\"${data.mediaInfo.previewImageUrl}\"]")
                    }
                    val request = Navigator.build("https://h5.shop.example/apponly_product_banner_preview.html")
                    request.putObject("PRODUCT_BANNER_PREVIEW_KEY_IMAGE_VIDEO_CONTENT", previewImageData)
                    request.withBoolean("mute", false)
                    request.withBoolean("enableSaving", false)
                    request.withBoolean("isLandScape", false)
                    request.navigate(context)
                }
            }
        }
        findViewById<ImageView>(R.id.iv_ntf_collection_detail_full_screen).setOnClickListener(showMaxClick)
        findViewById<FrameLayout>(R.id.fl_ntf_collection_detail_preview_max).setOnClickListener(showMaxClick)
    }

    /**
     * Runs after the property initializers. It inflates the header layout directly into this view
     * (attachToRoot true), so the findViewById calls in the other members resolve.
     */
    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.wgt_ntf_collection_detail_header, this, true)
    }

    /**
     * The WebView may be in either the preview frame or the full-screen container, so it is
     * detached from whichever parent it has. It is then stopped, emptied, unhooked from its client
     * and destroyed. Clearing the field makes the next attachThreeDView build a fresh one.
     */
    fun releaseWebView() {
        val tmp = webView ?: return
        (tmp.parent as? ViewGroup)?.removeView(tmp)
        tmp.stopLoading()
        tmp.removeAllViews()
        tmp.webViewClient = null
        tmp.destroy()
        webView = null
    }
}

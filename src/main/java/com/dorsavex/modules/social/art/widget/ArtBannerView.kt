/*
 * Builds the top banner of an art product detail page. It holds a paged, full-width image carousel
 * with a page counter, a limited-time sale strip (price, estimated price or sub-text, interest
 * count, countdown, discount view), an optional activity-venue image, and share, collect or scene
 * actions. bind() must run first: it stores the response that the click handlers, the scroll
 * listener and requestToggleCollect read, and it shows or hides each section from the response
 * fields. setShareConfig supplies what the share button uses, and updateCountDown is driven by its
 * caller and only writes while the sale strip is shown. A collect tap sends one save or cancel
 * request at a time, then updates the cached flag and the button, and posts an ArtProductEvent.
 */
package com.dorsavex.modules.social.art.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.dorsavex.m.app.client.api.request.CollectSpu_BatchCancelCollectSpu
import com.dorsavex.m.app.client.api.request.CollectSpu_SaveCollectSpu
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductDetail
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtProductDetailResponse
import com.dorsavex.m.app.client.api.resp.Api_SHARE_PageConfig
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.social.R
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.base.app.AppSession
import com.milania.common.image.ImageLoader
import com.milania.common.image.PreviewImageData
import com.milania.common.helper.share.ShareDataCallbacks
import com.milania.common.utils.LoginHelper
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.ToastUtils
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.SizedTextSpan
import com.milania.common.widgets.countdown.CountDownModel
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import com.milania.utils.JsonUtils
import com.milania.utils.StringUtils

import app.feature.social.art.product.event.ArtProductEvent

import org.greenrobot.eventbus.EventBus

import java.util.regex.Pattern

/**
 * 艺术品详情页Banner
 */
class ArtBannerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Null when the bound product has no video. It is replaced on every bind and given to the
     * adapter, and the scroll listener drives its playback.
     */
    private var videoView: ArtBannerVideoView? = null

    /**
     * Holds a config only when its shareInfo exists and has a non-zero status. While it is null,
     * the share button shows a toast instead of sharing.
     */
    private var shareConfig: Api_SHARE_PageConfig? = null

    /**
     * The last response given to bind. The click handlers and the scroll listener read it, and a
     * successful collect request changes its userInformation.isCollected in place.
     */
    private var productDetail: Api_NodeSOCIAL_GetArtProductDetailResponse? = null
    /**
     * True while a save or cancel collect request is pending, so repeated taps send at most one
     * request at a time.
     */
    private var collectRequesting = false

    private val recyclerView: RecyclerView
    private val indexText: TextView
    private val limitLayout: RelativeLayout
    private val limitPriceText: TextView
    private val limitPriceGuessLayout: LinearLayout
    private val limitPriceGuessText: TextView
    private val limitPriceGuessPrefix: TextView
    private val limitPriceGuessSuffix: TextView
    private val limitInterestText: TextView
    private val limitLabelIcon: ImageView
    private val limitLabelText: TextView
    private val limitHourText: TextView
    private val limitMinuteText: TextView
    private val limitSecondText: TextView
    private val activityVenueIcon: ImageView
    private val discountView: ArtProductDiscountView
    private val actionLayout: LinearLayout
    private val sceneLayout: LinearLayout
    private val shareLayout: LinearLayout
    private val collectLayout: LinearLayout
    private val collectIcon: ImageView
    private val collectText: TextView

    init {
        layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        // Because the layout is attached to this view (last argument true), the returned root is
        // this view, and the lookups below search its new children.
        val rootView = LayoutInflater.from(context).inflate(R.layout.wgt_social_art_banner, this, true)
        recyclerView = rootView.findViewById(R.id.rv_art_banner_content)
        indexText = rootView.findViewById(R.id.tv_art_banner_index)
        limitLayout = rootView.findViewById(R.id.rl_art_banner_limit)
        limitPriceText = rootView.findViewById(R.id.tv_art_banner_limit_price)
        limitPriceGuessLayout = rootView.findViewById(R.id.ll_art_banner_limit_price_guess)
        limitPriceGuessText = rootView.findViewById(R.id.tv_art_banner_limit_price_guess)
        limitPriceGuessPrefix = rootView.findViewById(R.id.tv_art_banner_limit_price_guess_prefix)
        limitPriceGuessSuffix = rootView.findViewById(R.id.tv_art_banner_limit_price_guess_suffix)
        limitInterestText = rootView.findViewById(R.id.tv_art_banner_limit_interest)
        limitLabelIcon = rootView.findViewById(R.id.iv_art_banner_limit_label)
        limitLabelText = rootView.findViewById(R.id.tv_art_banner_limit_label)
        limitHourText = rootView.findViewById(R.id.tv_art_banner_limit_hour)
        limitMinuteText = rootView.findViewById(R.id.tv_art_banner_limit_minute)
        limitSecondText = rootView.findViewById(R.id.tv_art_banner_limit_second)
        activityVenueIcon = rootView.findViewById(R.id.iv_art_banner_activity)
        discountView = rootView.findViewById(R.id.wgt_art_banner_discount)
        actionLayout = rootView.findViewById(R.id.ll_art_banner_action)
        sceneLayout = rootView.findViewById(R.id.ll_art_banner_scene)
        shareLayout = rootView.findViewById(R.id.ll_art_banner_share)
        collectLayout = rootView.findViewById(R.id.ll_art_banner_collect)
        collectIcon = rootView.findViewById(R.id.iv_art_banner_collect)
        collectText = rootView.findViewById(R.id.tv_art_banner_collect)
        // The scene button logs the click, then opens a preview page with the generated scene
        // images, each url passed through buildImageUrl. Nothing opens when there are no scene
        // images or bind has not run.
        sceneLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The nullable chains end in toString, so an unbound productDetail logs the text
                // "null" instead of throwing.
                SAStat.clickView(v, "e_68202103121505",
                        SAStat.EventMore.build()
                                .putKv("community_spu_id", productDetail?.productDetailInformation?.spuId.toString())
                                .putKv("community_spu_name", productDetail?.productDetailInformation?.name.toString())
                                .putKv("user_id", productDetail?.productDetailInformation?.authorInfo?.id.toString())
                                .putKv("user_name", productDetail?.productDetailInformation?.authorInfo?.nickname.toString())
                )
                // An image with an empty url still adds an empty string, since buildImageUrl
                // returns "" for it.
                val imageUrlList = ArrayList<String>()
                productDetail?.productDetailInformation?.generatedSceneImages?.let {
                    for (image in it) {
                        imageUrlList.add(buildImageUrl(image.url, image.width, image.height))
                    }
                }
                if (imageUrlList.isNotEmpty()) {
                    val request = Navigator.build("https://h5app.shop.example/apponly_product_banner_preview.html")
                    // The url list goes to the preview page as one JSON string wrapped in
                    // PreviewImageData.
                    request.withObject("PRODUCT_BANNER_PREVIEW_KEY_IMAGE_VIDEO_CONTENT",
                            PreviewImageData(JsonUtils.toJson(imageUrlList)))
                    request.withBoolean("enableSaving", false)
                    request.withBoolean("ignoreMaxImageHeight", true)
                    request.navigate(context)
                }
            }
        })
        shareLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The check comes before logging, so a tap made without a usable share config is
                // not logged.
                if (shareConfig == null) {
                    ToastUtils.showToast("暂时无法分享")
                    return
                }
                SAStat.clickView(v, "e_68202102221108",
                        SAStat.EventMore.build()
                                .putKv("community_spu_id", productDetail?.productDetailInformation?.spuId.toString())
                                .putKv("community_spu_name", productDetail?.productDetailInformation?.name.toString())
                                .putKv("user_id", productDetail?.productDetailInformation?.authorInfo?.id.toString())
                                .putKv("user_name", productDetail?.productDetailInformation?.authorInfo?.nickname.toString())
                )
                ShareDataCallbacks.share(v.context, shareConfig, null)
            }
        })
        collectLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Unlike the other two handlers, this logs against the banner view rather than the
                // tapped view. It records the state before the toggle, as "1" for collected and
                // "0" otherwise.
                SAStat.clickView(this@ArtBannerView, "e_68202103121506",
                        SAStat.EventMore.build()
                                .putKv("community_spu_id", productDetail?.productDetailInformation?.spuId.toString())
                                .putKv("community_spu_name", productDetail?.productDetailInformation?.name.toString())
                                .putKv("user_id", productDetail?.productDetailInformation?.authorInfo?.id.toString())
                                .putKv("user_name", productDetail?.productDetailInformation?.authorInfo?.nickname.toString())
                                .putKv("status", if (productDetail!!.userInformation.isCollected) "1" else "0")
                )
                // A logged-out user is sent to login, and no collect request goes out.
                if (AppSession.getInstance().isLogin()) {
                    requestToggleCollect()
                } else {
                    LoginHelper.toLogin(v.context)
                }
            }
        })
        // With nested scrolling off, horizontal swipes in this list do not send nested-scroll
        // events to an enclosing scrolling parent.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // PagerSnapHelper settles on one page, so at idle the first fully visible
                    // position is the page being shown.
                    val index = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                    setPageIndex(index, productDetail?.productDetailInformation?.slideImagesInformation?.images?.size ?: 0)
                    // Only settling on page 0 resumes playback; any other page pauses it. Both
                    // calls are skipped when there is no video view.
                    if (index == 0) {
                        videoView?.videoResume(true)
                    } else {
                        videoView?.videoPause(true)
                    }
                }
            }
        })
        // The snap helper makes each fling or drag end on exactly one page, which gives the
        // carousel its pager behaviour.
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(recyclerView)
    }

    /**
     * Returns the list's laid-out height, which is 0 before layout. bind fixes it to the height it
     * computes from the first usable image.
     */
    fun getBannerHeight(): Int {
        return recyclerView.height
    }

    /**
     * Replaces everything shown with the new response. The adapter is rebuilt on each call, so the
     * carousel starts over and the counter reads 1 again.
     */
    @SuppressLint("SetTextI18n")
    fun bind(productDetail: Api_NodeSOCIAL_GetArtProductDetailResponse, isRefresh: Boolean) {
        // 初始化原始变量
        this.productDetail = productDetail
        val data = productDetail.productDetailInformation

        //region RecyclerView 区域， Banner内容
        val bannerUrls = ArrayList<String>()
        for (item in data.slideImagesInformation.images) {
            bannerUrls.add(item.url)
        }
        // Made anew on every bind for a product with a video (the adapter's first page), so the
        // scroll listener's resume and pause calls reach it and never the previous product's.
        videoView = if (data.slideImagesInformation.videos.isNullOrEmpty()) null else ArtBannerVideoView(context)

        // The ratio is height divided by width for the first image whose width and height are both
        // positive. If no image qualifies, it stays 1.0, which gives a square banner.
        var imageRatio = 1.0F
        for (image in data.slideImagesInformation.images) {
            if (image.width <= 0) {
                continue
            }
            if (image.height <= 0) {
                continue
            }
            imageRatio = image.height * 1.0F / image.width
            break
        }
        // Each page is the full display width, and the height is width × ratio, clamped. On a
        // 1080-wide display, an 800×1200 image gives ratio 1.5, clamped to 1.33, so 1436. A
        // 1200×600 image gives 0.5, raised to 0.75, so 810. The upper bound is 1.33, not 4/3.
        val itemWidth = DisplayUtils.getDisplayWidth()
        // 高宽比限制在0.75~1.33之间
        val itemHeight: Int = if (imageRatio < 3.0F / 4.0F) {
            (itemWidth * (3.0F / 4.0F)).toInt()
        } else if (imageRatio > 1.33F) {
            (itemWidth * 1.33F).toInt()
        } else {
            (itemWidth * imageRatio).toInt()
        }
        // The list gets an exact size, and the adapter receives the same width and height.
        recyclerView.layoutParams = FrameLayout.LayoutParams(itemWidth, itemHeight)
        recyclerView.adapter = ArtBannerAdapter(context, bannerUrls, productDetail, videoView,
                itemWidth, itemHeight)
        // The counter appears only with two or more images and counts images only. INVISIBLE,
        // rather than GONE, keeps its space in the layout.
        if (data.slideImagesInformation.images.size > 1) {
            indexText.visibility = View.VISIBLE
            setPageIndex(0, data.slideImagesInformation.images.size)
        } else {
            indexText.visibility = View.INVISIBLE
        }
        //endregion

        //region 限时购相关
        val activityInfo = data.activityInfoV2
        // The sale strip appears only in these two states. Any other state, a null activityState
        // or a null activityInfo hides both the strip and the discount view.
        if ("WARM_UP" == activityInfo?.activityState || "ACTIVITY_PROCEEDING" == activityInfo?.activityState) {
            limitLayout.visibility = View.VISIBLE
            // 价格
            if (activityInfo.priceDescriptions?.text.isNullOrEmpty()) {
                limitPriceText.visibility = View.GONE
                limitPriceGuessLayout.visibility = View.GONE
            } else {
                limitPriceText.visibility = View.VISIBLE
                // With showPrice set, the text gets a ¥ prefix at 15sp. It is drawn at 20sp, or
                // 18sp when longer than 6 characters, so "1280000" (7 characters) uses 18sp.
                // hasRange adds a 12sp suffix. Without showPrice, the raw text is shown at 20sp.
                if (activityInfo.priceDescriptions.showPrice) {
                    val priceSpanBuilder = SpanTextBuilder()
                    priceSpanBuilder.append(SizedTextSpan("¥", ThemeColors.primaryText, 15.0F))
                    if (activityInfo.priceDescriptions.text.length > 6) {
                        priceSpanBuilder.append(SizedTextSpan(activityInfo.priceDescriptions.text, ThemeColors.primaryText, 18.0F))
                    } else {
                        priceSpanBuilder.append(SizedTextSpan(activityInfo.priceDescriptions.text, ThemeColors.primaryText, 20.0F))
                    }
                    if (activityInfo.priceDescriptions.hasRange) {
                        priceSpanBuilder.append(SizedTextSpan("起", ThemeColors.primaryText, 12.0F))
                    }
                    limitPriceText.text = priceSpanBuilder.build()
                } else {
                    limitPriceText.text = activityInfo.priceDescriptions.text
                    limitPriceText.textSize = 20.0F
                }
                // The estimate row has two sources. The activity's subText wins when present;
                // otherwise the row shows priceDiscountInfo.estimatedPrice on a white background,
                // in the colour for the current state.
                if (activityInfo.priceDescriptions.subText.isNullOrEmpty()) {
                    // 如果不存在, 判断有没有普通的预估价
                    if (data.priceDiscountInfo != null && !data.priceDiscountInfo.estimatedPrice.isNullOrEmpty()) {
                        limitPriceGuessLayout.visibility = View.VISIBLE
                        val textHorizontalPadding = Dimens.guessPricePadding
                        limitPriceGuessLayout.setPadding(textHorizontalPadding, 0,
                                textHorizontalPadding, 0)
                        limitPriceGuessLayout.setBackgroundResource(
                                R.drawable.yit_social_art_product_price_guess_white)
                        val limitEstimateTextColor: Int
                        if ("WARM_UP" == activityInfo.activityState) {
                            limitEstimateTextColor = ThemeColors.warmUpText
                        } else {
                            limitEstimateTextColor = ThemeColors.proceedingText
                        }
                        limitPriceGuessPrefix.visibility = View.VISIBLE
                        limitPriceGuessPrefix.setTextColor(limitEstimateTextColor)
                        // 按预估价长度调整字号
                        val priceSpanBuilder = SpanTextBuilder()
                        priceSpanBuilder.append(SizedTextSpan("¥", limitEstimateTextColor, 12.0F))
                        // The font size steps down with length: 12 or more characters use 12sp, 10
                        // or 11 use 15sp, and shorter text uses 17sp. For example, "12345.00" (8
                        // characters) uses 17sp.
                        if (data.priceDiscountInfo.estimatedPrice.length >= 12) {
                            priceSpanBuilder.append(SizedTextSpan(data.priceDiscountInfo.estimatedPrice, limitEstimateTextColor, 12.0F))
                        } else if (data.priceDiscountInfo.estimatedPrice.length >= 10) {
                            priceSpanBuilder.append(SizedTextSpan(data.priceDiscountInfo.estimatedPrice, limitEstimateTextColor, 15.0F))
                        } else {
                            priceSpanBuilder.append(SizedTextSpan(data.priceDiscountInfo.estimatedPrice, limitEstimateTextColor, 17.0F))
                        }
                        limitPriceGuessText.text = priceSpanBuilder.build()
                        // Views are reused across binds, so each branch sets the prefix and suffix
                        // visibility explicitly. A stale prefix or suffix from an earlier product
                        // would otherwise stay on screen.
                        if (data.priceDiscountInfo.isRangePrice) {
                            limitPriceGuessSuffix.visibility = View.VISIBLE
                            limitPriceGuessSuffix.setTextColor(limitEstimateTextColor)
                        } else {
                            limitPriceGuessSuffix.visibility = View.GONE
                        }
                    } else {
                        limitPriceGuessLayout.visibility = View.GONE
                    }
                } else {
                    // The sub-text branch removes the background and hides the prefix and suffix.
                    // It shows plain text at 13sp in the primary text colour.
                    limitPriceGuessLayout.visibility = View.VISIBLE
                    val textHorizontalPadding = Dimens.subTextPadding
                    limitPriceGuessLayout.setPadding(textHorizontalPadding, 0,
                            textHorizontalPadding, 0)
                    limitPriceGuessLayout.background = null
                    limitPriceGuessText.text = activityInfo.priceDescriptions.subText
                    limitPriceGuessText.textSize = 13.0F
                    limitPriceGuessText.setTextColor(ThemeColors.primaryText)
                    limitPriceGuessPrefix.visibility = View.GONE
                    limitPriceGuessSuffix.visibility = View.GONE
                }
            }
            // 感兴趣数
            if (data.interestedNum > 0) {
                limitInterestText.visibility = View.VISIBLE
                limitInterestText.text = (data.interestedNum.toString() + "人感兴趣")
            } else {
                limitInterestText.text = "0人感兴趣"
                limitInterestText.visibility = View.INVISIBLE
            }
            // The label text chosen here shows until the first updateCountDown call, which
            // replaces it and can append a day count.
            ImageLoader.loadIcon(limitLabelIcon, activityInfo.icon?.url)
            if ("WARM_UP" == activityInfo.activityState) {
                limitLayout.setBackgroundResource(R.drawable.yit_social_art_banner_limit_green)
                limitLabelText.text = "距开售"
            } else {
                limitLayout.setBackgroundResource(R.drawable.yit_social_art_banner_limit_red)
                limitLabelText.text = "距结束"
            }

            // The discount view can only appear inside this sale branch, and only with a non-empty
            // promotion list.
            if (data.priceDiscountInfo?.promotionList.isNullOrEmpty()) {
                discountView.visibility = View.GONE
            } else {
                discountView.visibility = View.VISIBLE
                discountView.applyRedShadowStyle()
                discountView.bindDetail(data)
            }
        } else {
            limitLayout.visibility = View.GONE
            discountView.visibility = View.GONE
        }
        //endregion

        //region 活动主场
        if (StringUtils.isEmpty(data.activityVenueInfo?.activityVenueBannerUrl)) {
            activityVenueIcon.visibility = View.GONE
        } else {
            activityVenueIcon.visibility = View.VISIBLE
            ImageLoader.loadImage(activityVenueIcon, data.activityVenueInfo.activityVenueBannerUrl)
            activityVenueIcon.setOnClickListener(ActivityVenueClickListener(data))
            SAStat.exposeView(activityVenueIcon, "e_68202204021447",
                    SAStat.EventMore.build().withVid(data.activityVenueInfo._vid))
        }
        //endregion

        //region 商品操作区域
        if (StringUtils.isEmpty(data.customizedNftId)) {
            actionLayout.visibility = View.VISIBLE
            if (StringUtils.isEmptyCollection(data.generatedSceneImages)) {
                collectLayout.visibility = View.VISIBLE
                sceneLayout.visibility = View.GONE
                // The collect button shows the cached collected flag, or not-collected when it is
                // missing.
                setCollected(productDetail?.userInformation?.isCollected ?: false)
            } else {
                collectLayout.visibility = View.GONE
                sceneLayout.visibility = View.VISIBLE
            }
        } else {
            actionLayout.visibility = View.GONE
        }
        //endregion
    }

    /**
     * A missing shareInfo or a status of 0 is stored as no config, which the share button treats
     * as not shareable.
     */
    fun setShareConfig(shareConfig: Api_SHARE_PageConfig?) {
        if (shareConfig?.shareInfo == null || shareConfig.shareInfo.status == 0) {
            this.shareConfig = null
        } else {
            this.shareConfig = shareConfig
        }

    }

    /**
     * Returns "" for an empty url, and returns urls that do not match the image-host pattern
     * unchanged. For a 2000×1000 image on a 1080-wide screen whose display height plus status bar
     * is 2340, a bare url gets
     * "?imageMogr2/auto-orient/rotate/90/thumbnail/!1080x2340r/gravity/Center/crop/1080x2340".
     */
    private fun buildImageUrl(url: String, width: Int, height: Int): String {
        if (TextUtils.isEmpty(url)) {
            return ""
        }
        var result = url
        // 横图先旋转90°，再按屏幕尺寸缩放并居中裁剪
        if (Pattern.matches(".*img[^.]*.shop.example.*", url)) {
            // 先去掉已有的图片处理参数
            if (url.contains("?imageMogr2/")) {
                // Everything from the first "?imageMogr2/" to the end is cut, including any
                // parameters that follow it.
                result = url.substring(0, url.indexOf("?imageMogr2/"))
            }
            // The check reads result, after any processing parameters were stripped. A url that
            // carries any other query is returned with no new parameters.
            if (!result.contains("?")) {
                val screenWidth = DisplayUtils.getDisplayWidth()
                val screenHeight = (DisplayUtils.getDisplayHeight() + DisplayUtils.getStatusBarHeight(context))
                val edit = StringBuilder()
                edit.append("?imageMogr2/auto-orient")
                // Only images strictly wider than tall are rotated; square and portrait images are
                // not. The width and height come from the response data, not from the image file.
                if (width > height) {
                    edit.append("/rotate/90")
                }
                // The thumbnail and crop steps use the same screen-sized box.
                edit.append("/thumbnail/" + "!" + screenWidth + "x" + screenHeight + "r")
                edit.append("/gravity/Center")
                edit.append("/crop/" + screenWidth + "x" + screenHeight)
                result += edit.toString()
            }
        }
        return result
    }

    @SuppressLint("SetTextI18n")
    private fun setPageIndex(index: Int, size: Int) {
        // Shows a 1-based position: index 0 with 5 images reads "1/5".
        indexText.text = "${index + 1}" + "/" + "${size}"
    }

    /**
     * 请求收藏或取消收藏
     */
    private fun requestToggleCollect() {
        // Any guard that returns leaves collectRequesting untouched. The flag is set only once a
        // request will actually be sent, so a skipped call cannot leave it stuck.
        if (collectRequesting) {
            return
        }
        if (productDetail == null) {
            return
        }
        if (productDetail!!.productDetailInformation == null) {
            return
        }
        if (productDetail!!.userInformation == null) {
            return
        }
        collectRequesting = true
        // The direction comes from the cached flag, not from the button. Both branches send a
        // one-element array holding the spu id.
        if (productDetail!!.userInformation.isCollected) {
            // 取消收藏
            ApiClient.request(CollectSpu_BatchCancelCollectSpu(intArrayOf(productDetail!!.productDetailInformation.spuId)),
                    object : ApiCallback<Api_BoolResp>() {
                        // The cached flag is updated first, so the next tap goes the other way.
                        // Then the button is updated and the event is posted, so listeners for
                        // ArtProductEvent can update their own state.
                        override fun onSuccess(resp: Api_BoolResp) {
                            ToastUtils.showToast(context, "取消收藏成功")
                            productDetail!!.userInformation.isCollected = false
                            setCollected(false)
                            EventBus.getDefault()
                                    .post(ArtProductEvent
                                            .of(productDetail!!.productDetailInformation.spuId, false))
                        }

                        // A failure changes neither the flag nor the button; it only shows the
                        // returned message.
                        override fun onFailure(simpleMsg: SimpleMsg) {
                            ToastUtils.showToast(context, simpleMsg.content)
                        }

                        // The pending flag is reset only here, in both branches, so later taps
                        // depend on onFinish being called.
                        override fun onFinish() {
                            collectRequesting = false
                        }
                    })
        } else {
            // 发起收藏
            ApiClient.request(CollectSpu_SaveCollectSpu(intArrayOf(productDetail!!.productDetailInformation.spuId)),
                    object : ApiCallback<Api_BoolResp>() {
                        override fun onSuccess(resp: Api_BoolResp) {
                            ToastUtils.showToast(context, "收藏成功")
                            productDetail!!.userInformation.isCollected = true
                            setCollected(true)
                            EventBus.getDefault()
                                    .post(ArtProductEvent.of(productDetail!!.productDetailInformation.spuId, true))
                        }

                        override fun onFailure(simpleMsg: SimpleMsg) {
                            ToastUtils.showToast(context, simpleMsg.content)
                        }

                        override fun onFinish() {
                            collectRequesting = false
                        }
                    })
        }
    }

    /**
     * Only changes the icon and label. It does not touch
     * productDetail.userInformation.isCollected, so a caller that changes the collected state
     * outside requestToggleCollect must update both.
     */
    fun setCollected(isCollected: Boolean) {
        if (isCollected) {
            collectIcon.setImageResource(R.drawable.yit_social_art_product_collect_select)
            collectText.text = ("已收藏")
        } else {
            collectIcon.setImageResource(R.drawable.yit_social_art_banner_collect)
            collectText.text = ("收藏")
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateCountDown(time: Long, activityState: String) {
        if (limitLayout.visibility != View.VISIBLE) {
            return
        }
        if ("WARM_UP" == activityState
                || "ACTIVITY_PROCEEDING" == activityState) {
            val model = CountDownModel.create(time, false, true)
            var title: String
            if ("WARM_UP" == activityState) {
                title = "距开售"
            } else {
                title = "距结束"
            }
            // Days appear only in the label, while hours, minutes and seconds are padded to two
            // digits. For 1 day 3 h 5 min 9 s, the label gets "1天" appended and the fields read
            // "03", "05" and "09".
            if (model.days > 0) {
                title += (model.days.toString() + "天")
            }
            limitLabelText.text = title
            limitHourText.text = if (model.hours < 10) ("0" + model.hours.toString()) else model.hours.toString()
            limitMinuteText.text = if (model.minutes < 10) ("0" + model.minutes.toString()) else model.minutes.toString()
            limitSecondText.text = if (model.seconds < 10) ("0" + model.seconds.toString()) else model.seconds.toString()
        }
    }

    /**
     * Logs the tap with the venue's _vid, then navigates to the venue link url. bind attaches it
     * only when the banner url is present, but the link url is not checked here.
     */
    class ActivityVenueClickListener(val detail: Api_NodeSOCIAL_ArtProductDetail) : SafeClickListener() {
        override fun onSafeClick(v: View) {
            SAStat.clickView(v, "e_68202204021448",
                    SAStat.EventMore.build().withVid(detail.activityVenueInfo._vid))
            Navigator.navigate(v.context, detail.activityVenueInfo.activityVenueLinkUrl)
        }
    }
}

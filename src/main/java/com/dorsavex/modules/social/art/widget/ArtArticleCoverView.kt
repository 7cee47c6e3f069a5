/*
 * Shows a full-screen cover for an art article: a blurred background, the title, a banner, and
 * either one artist card or a scrolling row of artists. The cover slides away upward when the user
 * swipes up on the drag strip or taps the detail image. bindArtDetail fills the views from a
 * showroom details response and starts a looping up-and-down bobbing of the detail image; show
 * makes the cover visible again with a slide-in and restarts that loop. The two animators and
 * animationActive are shared by startBobbing, resetAnimations and slideOut, and each of these
 * starts with resetAnimations so only one loop runs. Back, artist and share clicks go to small
 * listener classes that record analytics events and navigate.
 */
package com.dorsavex.modules.social.art.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtShowroomDetailsResponse
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_UserInfo
import com.dorsavex.module.social.R
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.helper.share.ShareDataCallbacks
import com.milania.common.share.platform.ShareHelper
import com.milania.common.image.ImageLoader
import com.milania.common.utils.BitmapBlurUtils
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.window.WindowUtils
import com.milania.common.widgets.RoundImageView
import com.milania.common.widgets.YitIconTextView
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import com.milania.utils.Logger
import com.milania.utils.statusbar.StatusBarUtils

/**
 * 艺术文章封面View
 */
class ArtArticleCoverView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) :
        RelativeLayout(context, attrs, defStyleAttr) {
    private val backgroundImage: ImageView//背景
    private val headerLayout: RelativeLayout//头部
    private val backButton: YitIconTextView//返回按钮
    private val shareButton: YitIconTextView//分享按钮
    private val titleText: TextView//标题
    private val detailImage: ImageView//详情
    private val dividerLine: View//分割线
    private val artistLabel: TextView//艺术家标签
    private val singleArtistLayout: RelativeLayout//单个作者容器
    private val singleArtistAvatar: RoundImageView//单个作者头像
    private val singleArtistName: TextView//单个作者名字
    private val singleArtistDesc: TextView//单个作者描述
    private val multipleArtistScroll: HorizontalScrollView//多个作者滑动容器
    private val multipleArtistContainer: LinearLayout//多个作者布局容器
    private val bannerImage: ImageView//banner
    private val dragView: View//拖动区域
    /**
     * Kept so the share listener's onStart reads the details bound most recently at the moment
     * sharing begins, not at bind time.
     */
    private var artDetails: Api_NodeSOCIAL_GetArtShowroomDetailsResponse? = null//详情
    private var upAnimator: ObjectAnimator? = null//向上的动画
    private var downAnimator: ObjectAnimator? = null//向下的动画
    /**
     * Gates the bobbing loop: the down animator's end handler only schedules another cycle while
     * this is true, and resetAnimations clears it.
     */
    private var animationActive: Boolean = false//动画是否活动

    init {
        // The cover fills its parent.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setBackgroundColor(ThemeColors.background)
        LayoutInflater.from(context).inflate(R.layout.wgt_social_art_article_cover, this, true)
        backgroundImage = findViewById(R.id.iv_article_cover_background)
        headerLayout = findViewById(R.id.rl_article_cover_header)
        backButton = findViewById(R.id.tv_article_cover_back)
        shareButton = findViewById(R.id.tv_article_cover_share)
        titleText = findViewById(R.id.tv_article_cover_title)
        detailImage = findViewById(R.id.iv_article_cover_detail)
        dividerLine = findViewById(R.id.v_article_cover_line)
        artistLabel = findViewById(R.id.tv_article_cover_artist)
        singleArtistLayout = findViewById(R.id.rl_article_cover_artist_single)
        singleArtistAvatar = findViewById(R.id.iv_article_cover_artist_single_header)
        singleArtistName = findViewById(R.id.tv_article_cover_artist_single_name)
        singleArtistDesc = findViewById(R.id.tv_article_cover_artist_single_desc)
        multipleArtistScroll = findViewById(R.id.sv_article_cover_artist_multiple)
        multipleArtistContainer = findViewById(R.id.ll_article_cover_artist_multiple)
        bannerImage = findViewById(R.id.iv_article_cover_banner)
        dragView = findViewById(R.id.v_article_cover_drag)
        backButton.setOnClickListener(BackClickListener(context))
        // Only ACTION_DOWN and ACTION_UP are looked at; moves in between are ignored, so only the
        // net vertical distance between press and release counts.
        dragView.setOnTouchListener(object : OnTouchListener {
            private var downY: Float = 0F
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    downY = event.y
                } else if (event.action == MotionEvent.ACTION_UP) {
                    // Positive when the finger moved up, in pixels: pressing at y=600 and
                    // releasing at y=520 gives 80, which passes the 50 threshold; releasing at
                    // y=620 gives -20 and does nothing.
                    val distance = downY - event.y
                    if (distance > 50) {//向上滑动
                        slideOut()
                    }
                }
                // Every event on the drag strip is consumed, so touches there never reach views
                // underneath.
                return true
            }
        })
        detailImage.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                slideOut()
            }
        })
        // Setting a click listener also makes the root clickable, so taps on empty parts of the
        // cover are taken by it rather than by views behind it; the shared listener only forwards
        // the click to auto-tracking.
        setOnClickListener(TrackingClickListener.getInstance())
    }

    /**
     * 收起
     */
    private fun slideOut() {
        // Stops the bobbing loop before hiding, so no delayed restart keeps animating the detail
        // image while the cover is invisible.
        resetAnimations()
        val animation = AnimationUtils.loadAnimation(context, R.anim.slide_top_out)
        animation.duration = 200
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // The slide-out is a view animation, which does not move the view's real position;
                // hiding it at the end keeps it from reappearing in place once the animation is
                // cleared.
                visibility = View.INVISIBLE
                clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        startAnimation(animation)
    }

    /**
     * 开始动画效果
     */
    private fun startBobbing() {
        // Discards any earlier loop first, so calling this twice, as bindArtDetail followed by
        // show does, leaves a single loop running.
        resetAnimations()
        // Negative so the up animator moves the detail image upward by the floating offset, and
        // the down animator brings it back to 0.
        val y = -Dimens.floatOffset.toFloat()
        upAnimator = ObjectAnimator.ofFloat(detailImage, "translationY", 0F, y)
        upAnimator?.duration = 500
        upAnimator?.interpolator = LinearInterpolator()
        upAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            // Chains the two animators: each completed rise immediately starts the fall.
            override fun onAnimationEnd(animation: Animator?) {
                downAnimator?.start()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
        downAnimator = ObjectAnimator.ofFloat(detailImage, "translationY", y, 0F)
        downAnimator?.duration = 1000
        downAnimator?.interpolator = LinearInterpolator()
        downAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                // The loop runs up for 500 ms, down for 1000 ms, then pauses 3000 ms before the
                // next up. It continues only while animationActive is true, and resetAnimations
                // stops it at once.
                if (animationActive) {
                    val currentUp = upAnimator
                    this@ArtArticleCoverView.postDelayed({
                        Logger.log("jdoe", "1111")
                        // The delayed block only restarts the animator that was current when it was posted.
                        if (upAnimator === currentUp) {
                            currentUp?.start()
                        }
                    }, 3000)
                }
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
        // Set before starting so the first fall's end handler already sees the loop as active.
        animationActive = true
        upAnimator?.start()
    }

    /**
     * 重置动画
     */
    private fun resetAnimations() {
        // The flag is cleared first so that even an end callback already in flight will not
        // schedule another cycle.
        animationActive = false
        // Listeners are removed before cancel because ObjectAnimator.cancel also delivers
        // onAnimationEnd, which would otherwise start the down animator or post a new cycle.
        upAnimator?.removeAllListeners()
        upAnimator?.cancel()
        downAnimator?.removeAllListeners()
        downAnimator?.cancel()
        // Nulling the fields makes a restart that was posted earlier fail its identity check
        // against upAnimator and do nothing.
        upAnimator = null
        downAnimator = null
        detailImage.clearAnimation()
    }

    /**
     * 绑定艺术文详情
     */
    fun bindArtDetail(
            pagePath: String,
            artDetail: Api_NodeSOCIAL_GetArtShowroomDetailsResponse
    ) {
        artDetails = artDetail
        // The share button is wired to the page path; on share start the event reads the stored
        // artDetails, so null details give the string "null" for each field.
        ShareDataCallbacks.bindShare(pagePath, shareButton, 4, object : ShareHelper.ShareListener {
            override fun onSuccess(p0: String?) {
            }

            override fun onFail(p0: String?) {

            }

            override fun onCancel(p0: String?) {

            }

            override fun onStart(p0: String?) {
                SAStat.clickEvent(pagePath, "e_68202102221103", SAStat.EventMore.build().putKv("content_id", artDetails?.id.toString()).putKv("content_name", artDetails?.title.toString()).putKv("user_id", artDetails?.userInfo?.id.toString()).putKv("user_id", artDetails?.userInfo?.nickname.toString()))
            }

        })
        // The cover image is loaded as a bitmap and blurred with radius 25 before being shown as
        // the background, while the same URL goes unblurred into the banner below.
        Glide.with(context)
                .asBitmap()
                .load(artDetail.coverImage?.url)
                .into(object : com.bumptech.glide.request.target.BitmapImageViewTarget(backgroundImage) {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        backgroundImage.setImageBitmap(BitmapBlurUtils
                                .blur(this@ArtArticleCoverView.context, resource, 25f))
                    }
                })
        titleText.text = artDetail.title
        ImageLoader.load(bannerImage, artDetail.coverImage?.url)
        dividerLine.visibility = VISIBLE
        detailImage.visibility = VISIBLE
        val artisanUserInfoList = artDetail.artisanUserInfoList
        // INVISIBLE rather than GONE, so the artist area keeps its space in the layout even when
        // there are no artists.
        if (artisanUserInfoList.isNullOrEmpty()) {//没有艺术家
            artistLabel.visibility = INVISIBLE
            singleArtistLayout.visibility = INVISIBLE
            multipleArtistScroll.visibility = INVISIBLE
        } else if (artisanUserInfoList.size == 1) {//只有1个艺术家
            artistLabel.visibility = VISIBLE
            singleArtistLayout.visibility = VISIBLE
            multipleArtistScroll.visibility = INVISIBLE
            val userInfo = artisanUserInfoList[0]
            ImageLoader.load(singleArtistAvatar, userInfo.avatar)
            singleArtistName.text = userInfo.nickname
            // The description is built from the first achievement only: text pieces "A" and "B"
            // give "AB". It falls back to the brief introduction when there are no achievements or
            // the first one has no text pieces.
            val userAchievements = userInfo.userAchievements
            if (!userAchievements.isNullOrEmpty()) {
                val textInfoList = userInfo.userAchievements[0].textInfoList
                if (!textInfoList.isNullOrEmpty()) {
                    val stringBuilder = StringBuilder()
                    for (textInfo in textInfoList) {
                        stringBuilder.append(textInfo.text)
                    }
                    singleArtistDesc.text = stringBuilder.toString()
                } else {
                    singleArtistDesc.text = userInfo.userBriefIntroduction
                }
            } else {
                singleArtistDesc.text = userInfo.userBriefIntroduction
            }
            // Rebinding replaces the previous listener, so a tap always opens the artist from the
            // latest bind.
            singleArtistLayout.setOnClickListener(ArtistCardClickListener(userInfo))
        } else {//多个艺术家
            artistLabel.visibility = VISIBLE
            singleArtistLayout.visibility = INVISIBLE
            multipleArtistScroll.visibility = VISIBLE
            // Cleared first so binding again does not append a second set of artist items.
            multipleArtistContainer.removeAllViews()
            val size = artisanUserInfoList.size
            for (i in 0 until size) {
                val userInfo = artisanUserInfoList[i]
                // Inflating with the container as parent but not attaching gives the item the
                // container's layout params, which is what the margin cast below relies on.
                val artistView = LayoutInflater.from(context).inflate(R.layout.wgt_social_art_article_cover_artist, multipleArtistContainer, false)
                val avatarImage = artistView.findViewById<ImageView>(R.id.iv_art_article_cover_artist_header)
                val nameText = artistView.findViewById<TextView>(R.id.tv_art_article_cover_artist_name)
                ImageLoader.load(avatarImage, userInfo.avatar)
                nameText.text = userInfo.nickname
                artistView.setOnClickListener(ArtistItemClickListener(userInfo))
                // Only the first item gets the left margin and only the last gets the right
                // margin, so the row is padded at its two ends; with two artists, item 0 gets left
                // and item 1 gets right.
                if (i == 0) {
                    val layoutParams = artistView.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.leftMargin = Dimens.horizontalMargin
                    artistView.layoutParams = layoutParams
                } else if (i == artisanUserInfoList.size - 1) {
                    val layoutParams = artistView.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.rightMargin = Dimens.horizontalMargin
                    artistView.layoutParams = layoutParams
                }
                multipleArtistContainer.addView(artistView)
            }
        }
        // Starts the bobbing even though the cover may not be visible yet; show restarts it anyway
        // through its own startBobbing call.
        startBobbing()
    }

    /**
     * 显示艺术文详情
     */
    fun show() {
        // Restarts the loop, so a cover hidden by slideOut bobs again once it is shown.
        startBobbing()
        val animation = AnimationUtils.loadAnimation(context, R.anim.slide_top_in)
        animation.duration = 200
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Clearing the finished slide-in leaves the view at its real layout position.
                clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        visibility = View.VISIBLE
        startAnimation(animation)
    }

    /**
     * 调整状态栏Padding适配
     */
    fun applyStatusBarPadding() {
        // Padding is changed only outside multi-window mode, or when the window is under 200dp
        // tall; in any other multi-window case the header keeps whatever padding it had.
        if (!WindowUtils.isInMultiWindowMode(context)
                || WindowUtils.getWindowHeight(context) < DisplayUtils.dp2px(200f)) {
            val statusBarHeight = StatusBarUtils.getStatusBarHeight(context)
            // A zero or negative height from the status bar lookup resets the top padding to 0
            // instead of applying it.
            if (statusBarHeight > 0) {
                headerLayout.setPadding(0, statusBarHeight, 0, 0)
            } else {
                headerLayout.setPadding(0, 0, 0, 0)
            }
        }
    }

    /**
     * 后退点击监听
     */
    private class BackClickListener internal constructor(private val context: Context) : SafeClickListener() {
        override fun onSafeClick(view: View) {
            // Back is only pressed when the view was created with an Activity context; with any
            // other context the click does nothing.
            if (context is Activity) {
                context.onBackPressed()
            }
        }
    }

    /**
     * 艺术家卡片点击监听
     */
    private class ArtistCardClickListener internal constructor(private val userInfo: Api_NodeSOCIAL_UserInfo) : SafeClickListener() {
        override fun onSafeClick(view: View) {
            // Records the artist click event with the artist's _vid before navigating to that
            // artist's link.
            SAStat.clickView(view, "e_68202102221105",
                    SAStat.EventMore.build()
                            .withVid(userInfo._vid))
            Navigator.navigate(view.context, userInfo.linkUrl)
        }
    }

    /**
     * 艺术家Item点击监听
     */
    private class ArtistItemClickListener internal constructor(private val userInfo: Api_NodeSOCIAL_UserInfo) : SafeClickListener() {
        override fun onSafeClick(view: View) {
            // Same event and navigation as the single-artist card, applied to one item in the
            // multiple-artist row.
            SAStat.clickView(view, "e_68202102221105",
                    SAStat.EventMore.build()
                            .withVid(userInfo._vid))
            Navigator.navigate(view.context, userInfo.linkUrl)
        }
    }

    /**
     * 点击追踪监听
     */
    private class TrackingClickListener internal constructor() : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        companion object {
            /**
             * One shared instance serves every cover, which works because the listener holds no
             * state.
             */
            private val INSTANCE = TrackingClickListener()

            fun getInstance(): TrackingClickListener {
                return INSTANCE
            }
        }
    }
}

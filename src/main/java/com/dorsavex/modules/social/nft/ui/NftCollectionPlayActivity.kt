/*
 * Shows one user's collection-play page: a header with the user's coin amount and a prize pool
 * drawn digit by digit, a pager of exhibited series cards, a rocket badge for the originator
 * status, and bottom energy and ranking figures. onCreate binds every view and wires the clicks
 * first, then loads the activity info once with the header filled. onPostCreate then offsets the
 * header below the status bar, and it relies on the header field already being bound. The last
 * successful result is kept in activityInfo, and the click handlers read it at click time. A
 * CollectionPlayEvent with code 1000 reloads everything except the header.
 */
package com.dorsavex.modules.social.nft.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.social.nft.collection.play.event.CollectionPlayEvent
import com.dorsavex.m.app.client.api.request.Node_nft_GetUserNftExhibitionActivityInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_GetUserNftExhibitionActivityInfoResult
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.social.R
import com.dorsavex.modules.social.nft.widget.NftCollectionPlayAdditionView
import com.dorsavex.modules.social.nft.widget.NftCollectionPlayCardView
import com.dorsavex.modules.social.nft.widget.NftCollectionPlaySelectView
import com.dorsavex.modules.social.nft.widget.NftCollectionPlaySelfEmployedRuleView
import com.dorsavex.modules.social.nft.widget.NftCollectionPlaySeriesDetailLayout
import com.milania.common.base.BaseActivity
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.helper.share.ShareDataCallbacks
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.ToastUtils
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.SizedTextSpan
import com.milania.common.utils.window.WindowUtils
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import com.milania.utils.statusbar.StatusBarUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The lateinit view fields are assigned only in releaseFixedOrientation, so any code that touches
 * them before onCreate has run that method throws.
 */
class NftCollectionPlayActivity : BaseActivity() {

    private lateinit var mRlHeader: RelativeLayout
    private lateinit var mIvHeaderBack: ImageView
    private lateinit var mIvHeaderShare: ImageView
    private lateinit var mRlHeaderValue: RelativeLayout
    private lateinit var mTvHeaderValue: TextView
    private lateinit var mIvRule: ImageView
    private lateinit var mIvRank: ImageView
    private lateinit var mIvTitle: ImageView
    private lateinit var mLlValueItem: LinearLayout
    private lateinit var mVpCard: ViewPager
    private lateinit var mIvRocketShadow: ImageView
    private lateinit var mIvRocketCartoon: ImageView
    private lateinit var mLlRocketAdd: LinearLayout
    private lateinit var mTvRocketAdd: TextView
    private lateinit var mIvRocketAddArrow: ImageView
    private lateinit var mRlBottom: RelativeLayout
    private lateinit var mTvBottomEnergy: TextView
    private lateinit var mTvBottomEnergyTotal: TextView
    private lateinit var mTvBottomValue: TextView
    private lateinit var mIvBottomAdd: ImageView

    private lateinit var mSeriesDetailLayout: NftCollectionPlaySeriesDetailLayout

    // 选择升级
    private lateinit var mCollectionPlaySelectLayout: NftCollectionPlaySelectView

    // 权益说明
    private lateinit var mCollectionPlayAdditionLayout: NftCollectionPlayAdditionView

    // 原创者激活权益规则
    private lateinit var mCollectionPlaySelfEmployedRuleLayout: NftCollectionPlaySelfEmployedRuleView

    /**
     * Holds the latest successful result and stays null until the first load succeeds. The header,
     * rule and rank clicks pass its URLs through null-safe access, so a click made before loading
     * passes null to the navigator.
     */
    private var activityInfo: Api_NodeNFT_GetUserNftExhibitionActivityInfoResult? = null

    /**
     * Both animators repeat forever, so they are kept here; a reload and onDestroy can then cancel
     * them instead of stacking new ones on running ones.
     */
    private var mHeartbeatAnim: AnimatorSet? = null
    private var mRocketAnim: AnimatorSet? = null

    /**
     * Binds every view, wires the click handlers and sizes the card pager. onCreate calls it right
     * after setContentView, and every later method expects the lateinit fields it sets.
     */
    private fun releaseFixedOrientation() {
        val mIvBg: ImageView = findViewById(R.id.iv_nft_collection_play_background)
        mRlHeader = findViewById(R.id.rl_nft_collection_play_header)
        mIvHeaderBack = findViewById(R.id.iv_nft_collection_play_header_back)
        mIvHeaderShare = findViewById(R.id.iv_nft_collection_play_header_share)
        mRlHeaderValue = findViewById(R.id.rl_nft_collection_play_header_value)
        mTvHeaderValue = findViewById(R.id.tv_nft_collection_play_header_value)
        mIvRule = findViewById(R.id.iv_nft_collection_play_rule)
        mIvRank = findViewById(R.id.iv_nft_collection_play_rank)
        mIvTitle = findViewById(R.id.iv_nft_collection_play_title)
        mLlValueItem = findViewById(R.id.ll_nft_collection_play_value_item)
        mRlBottom = findViewById(R.id.rl_nft_collection_play_bottom)
        mTvBottomEnergy = findViewById(R.id.tv_nft_collection_play_bottom_energy)
        mTvBottomEnergyTotal = findViewById(R.id.tv_nft_collection_play_bottom_energy_total)
        mTvBottomValue = findViewById(R.id.tv_nft_collection_play_bottom_value)
        mIvBottomAdd = findViewById(R.id.iv_nft_collection_play_bottom_add)
        mVpCard = findViewById(R.id.vp_nft_collection_play_card)
        mIvRocketShadow = findViewById(R.id.iv_nft_collection_play_rocket_shadow)
        mIvRocketCartoon = findViewById(R.id.iv_nft_collection_play_rocket_cartoon)
        mLlRocketAdd = findViewById(R.id.ll_nft_collection_play_rocket_add)
        mTvRocketAdd = findViewById(R.id.tv_nft_collection_play_rocket_add)
        mIvRocketAddArrow = findViewById(R.id.iv_nft_collection_play_rocket_add_arrow)

        mSeriesDetailLayout = findViewById(R.id.series_detail_layout)
        mCollectionPlaySelectLayout = findViewById(R.id.nft_collection_play_select_layout)
        mCollectionPlayAdditionLayout = findViewById(R.id.nft_collection_play_addition_layout)
        mCollectionPlaySelfEmployedRuleLayout = findViewById(R.id.nft_collection_play_self_employed_rule_layout)

        mIvHeaderBack.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                onBackPressed()
            }
        })

        ShareDataCallbacks.bindShareButton(navigatorPath, mIvHeaderShare)

        // 集币获取
        mRlHeaderValue.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickActivity(activityRef, "e_2022072817325444");
                Navigator.navigate(
                    v.context,
                    activityInfo?.collectorsCoinExchangeUrl
                )
            }
        })

        // 规则介绍
        mIvRule.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickActivity(activityRef, "e_2022072817370377");
                Navigator.navigate(
                    v.context,
                    activityInfo?.introductionUrl
                )
            }
        })

        // 排行榜单
        mIvRank.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickActivity(activityRef, "e_2022072817362205");
                Navigator.navigate(
                    v.context,
                    activityInfo?.rankingListUrl
                )
            }
        })

        mIvBottomAdd.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.trackClickWithMore(
                    activityRef,
                    "e_2022072817353906",
                    SAStat.EventMore.build("event_text_describe", "激活藏品集能量")
                )
                getSelectLayout().show()
            }
        })

        mIvRocketShadow.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickActivity(
                    activityRef,
                    "e_2022082618255255"
                )
                // The click acts only when a result with selfEmployedInfo has loaded. Of the
                // statuses, only these two strings open a panel, and any other value does nothing.
                activityInfo?.selfEmployedInfo?.let { value ->
                    when (value.btnStatus) {
                        // 获得原创者加成
                        "RIGHTS_AND_INTERESTS" -> {
                            mCollectionPlayAdditionLayout.bindData(value)
                            mCollectionPlayAdditionLayout.showWithAnimation()
                        }
                        // 未获得原创者权益
                        "NOT_RIGHTS_AND_INTERESTS" -> {
                            mCollectionPlaySelfEmployedRuleLayout.bind(value)
                            mCollectionPlaySelfEmployedRuleLayout.show()
                        }
                    }
                }
            }
        })

        // The side padding centres one 205dp card and lets its neighbours show in the padding. For
        // example, a 1080px-wide display at density 3 gives a 615px card and (1080 - 615) * 0.5 =
        // 232.5, which truncates to 232px on each side.
        val itemWidth = DisplayUtils.dpToPx(205f)
        val padding = (((DisplayUtils.getDisplayWidth() - itemWidth) * 0.5f).toInt())
        mVpCard.setPadding(padding, 0, padding, 0)
        // With clipToPadding off, the neighbouring cards are drawn inside the padding instead of
        // being cut off. An offscreen limit of 2 keeps two cards alive on each side.
        mVpCard.clipToPadding = false
        mVpCard.offscreenPageLimit = 2
        mVpCard.pageMargin = Dimens.spaceMedium

        // Screens under 700dp tall get a 15dp title top margin and a bottom panel shrunk to 145dp
        // with a 5dp bottom margin, so the pager keeps enough room.
        if (DisplayUtils.pxToDp(DisplayUtils.getDisplayHeight().toFloat()) < 700) {
            (mIvTitle.layoutParams as ViewGroup.MarginLayoutParams).let {
                it.topMargin = DisplayUtils.dpToPx(15f)
                mIvTitle.layoutParams = it
            }

            (mRlBottom.layoutParams as ViewGroup.MarginLayoutParams).let {
                it.height = DisplayUtils.dpToPx(145f)
                it.bottomMargin = DisplayUtils.dpToPx(5f)
                mRlBottom.layoutParams = it
            }
        }
    }

    /**
     * Runs from onPostCreate. The status bar is made transparent, and the header is pushed down by
     * its height, when the window is not in multi-window mode or when it is shorter than 200dp. A
     * reported bar height of 0 or less leaves the header margin unchanged.
     */
    private fun isWindowTranslucent() {
        if (!WindowUtils.isInMultiWindowMode(activityRef)
            || WindowUtils.getWindowHeight(activityRef) < DisplayUtils.dpToPx(200f)
        ) {
            StatusBarUtils.setDarkMode(activityRef, false)
            StatusBarUtils.setTransparent(activityRef, null)
            val statusBarHeight = StatusBarUtils.getStatusBarHeight(activityRef)
            if (statusBarHeight > 0) {
                val layoutParams = mRlHeader.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = statusBarHeight
                mRlHeader.layoutParams = layoutParams
            }
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the reload can update views
     * directly. Only code 1000 is handled, and it passes false so the header coin and prize digits
     * keep their first values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectionPlayEvent(event: CollectionPlayEvent) {
        if (event.event == 1000) {
            loadPageData(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_social_nft_collection_play)

        // The views must be bound before loading starts, because the callbacks write to them.
        releaseFixedOrientation()

        loadPageData(true)
    }

    override fun onDestroy() {
        // Cancelling here stops the infinite animators from running on after the activity is gone.
        // It needs the rocket views, which onCreate has already bound.
        mIvRocketCartoon.clearAnimation()
        mLlRocketAdd.clearAnimation()
        mHeartbeatAnim?.cancel()
        mRocketAnim?.cancel()
        super.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        isWindowTranslucent()
    }

    /**
     * Fetches the activity info and redraws the page from it. The flag controls only whether the
     * header coin amount and prize digits are rebuilt; the energy, rank, cards and rocket are
     * always redrawn.
     */
    private fun loadPageData(isShowRocketFlyAnim: Boolean) {
        val request = Node_nft_GetUserNftExhibitionActivityInfo()
        ApiClient.execute(request, object : ApiCallback<Api_NodeNFT_GetUserNftExhibitionActivityInfoResult>() {
            override fun onStart() {
                // The loading dialog shown at the start is dismissed in onEnd. A failure only
                // shows a toast and leaves the previous page and activityInfo unchanged.
                showDefaultLoading()
            }

            override fun onEnd() {
                dismissDialogs()
            }

            override fun onFailure(simpleMsg: SimpleMsg) {
                ToastUtils.show(activityRef, simpleMsg)
            }

            @SuppressLint("SetTextI18n")
            override fun onSuccess(data: Api_NodeNFT_GetUserNftExhibitionActivityInfoResult) {
                activityInfo = data
                if (isShowRocketFlyAnim) {
                    // 头部奖池
                    mTvHeaderValue.text = data.userCollectorsCoinCurrentAmount.toString()
                    // The digit row is cleared first, so a rebuild never adds to old digit views.
                    mLlValueItem.removeAllViews()
                    var prize = data.prizeTotalAmount
                    if (prize > 0) {

                        // Pools above 99999, which have six or more digits, get tighter padding
                        // and tighter gaps so the row still fits.
                        if (prize > 99999) {
                            mLlValueItem.setPadding(Dimens.spaceSmall, 0, Dimens.spaceSmall, 0)
                        } else {
                            mLlValueItem.setPadding(Dimens.spaceMedium, 0, Dimens.spaceMedium, 0)
                        }

                        // Each pass adds a view for the lowest remaining digit and then drops that
                        // digit. For 1234 the views are added in the order 4, 3, 2, 1. Every digit
                        // except the last added gets a margin, because prize is still above 9 when
                        // it is added.
                        while (prize > 0) {
                            val layoutParams: LinearLayout.LayoutParams =
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            if (prize > 9) {
                                if (prize > 99999) {
                                    layoutParams.marginEnd = Dimens.spaceXSmall
                                } else {
                                    layoutParams.marginEnd = Dimens.spaceSmall
                                }

                            }
                            mLlValueItem.addView(createValueView((prize % 10).toInt()), layoutParams)
                            prize /= 10
                        }
                    } else {
                        // 零奖池
                        mLlValueItem.setPadding(Dimens.spaceMedium, 0, Dimens.spaceMedium, 0)
                        mLlValueItem.addView(
                            createValueView(0),
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        )
                    }
                }

                // 底部能量
                if ("${data.userEnergy}/${data.totalEnergy}".length > 11) {
                    mTvBottomEnergy.textSize = 18f
                    mTvBottomEnergyTotal.textSize = 12f
                } else {
                    mTvBottomEnergy.textSize = 25f
                    mTvBottomEnergyTotal.textSize = 18f
                }
                mTvBottomEnergy.text = "${data.userEnergy}"
                mTvBottomEnergyTotal.text = "/${data.totalEnergy}"

                // 底部名次
                if (data.currentRanking > 0) {
                    val builder = SpanTextBuilder()
                    builder.append(SizedTextSpan("第 ", ThemeColors.valueText, 12f))
                    if (data.currentRanking > 100) {
                        builder.append(SizedTextSpan("100+", ThemeColors.valueText, 25f))
                    } else {
                        builder.append(SizedTextSpan("${data.currentRanking}", ThemeColors.valueText, 25f))
                    }
                    builder.append(SizedTextSpan(" 名", ThemeColors.valueText, 12f))
                    mTvBottomValue.text = builder.build()
                } else {
                    mTvBottomValue.text = "--"
                }

                // With no series, the pager shows one card bound to null and no page transformer,
                // so that single card is not faded or scaled.
                if (data.exhibitedNftSeriesInfoList.isNullOrEmpty()) {
                    mVpCard.adapter = object : PagerAdapter() {
                        override fun isViewFromObject(view: View, o: Any): Boolean {
                            return view == o
                        }

                        override fun getCount(): Int {
                            return 1
                        }

                        override fun destroyItem(container: ViewGroup, position: Int, o: Any) {
                            container.removeView(o as View)
                        }

                        override fun instantiateItem(container: ViewGroup, position: Int): Any {
                            val item = NftCollectionPlayCardView(container.context)

                            item.bind(null, position)

                            container.addView(item)
                            return item
                        }
                    }
                    mVpCard.setPageTransformer(false, null)
                } else {
                    mVpCard.adapter = object : PagerAdapter() {
                        override fun isViewFromObject(view: View, o: Any): Boolean {
                            return view == o
                        }

                        override fun getCount(): Int {
                            // One extra page follows the series, and that page is bound to null.
                            // For example, 3 series give 4 pages, where positions 0 to 2 get a
                            // series and position 3 gets null.
                            return data.exhibitedNftSeriesInfoList.size + 1
                        }

                        override fun destroyItem(container: ViewGroup, position: Int, o: Any) {
                            container.removeView(o as View)
                        }

                        override fun instantiateItem(container: ViewGroup, position: Int): Any {
                            val item = NftCollectionPlayCardView(container.context)

                            if (position < data.exhibitedNftSeriesInfoList.size) {
                                item.bind(data.exhibitedNftSeriesInfoList[position], position)
                            } else {
                                item.bind(null, position)
                            }

                            container.addView(item)
                            return item
                        }
                    }
                    mVpCard.setPageTransformer(false, object : ViewPager.PageTransformer {

                        // -9f marks a value that has not been measured yet. pageSpan stays at that
                        // mark until the offsets of cards 0 and 1 have both been seen.
                        private var pageOrigin = -9f
                        private var pageSpan = -9f
                        private var offsetAtZero = -9f
                        private var offsetAtOne = -9f

                        // Converts the position into steps of one card from card 0's measured
                        // offset. Cards one or more steps away are held at 0.7 alpha and 0.74
                        // scale.
                        private fun applyPageEffect(page: View, position: Float) {

                            val adjustPosition = (position - pageOrigin) / pageSpan

                            if (adjustPosition <= -1 || adjustPosition >= 1) {
                                page.alpha = 0.7f
                                page.scaleX = 0.74f
                                page.scaleY = 0.74f
                                return
                            }

                            // Alpha stays at 0.7 until the card is within 0.26 of a step, then
                            // rises to 1.0 at the centre. For example, at 0.1 the value is 0.16 /
                            // 0.26 * 0.3 + 0.7, which is about 0.885, and at 0.3 it is 0.7.
                            val alpha =
                                0.74f.coerceAtLeast(1 - Math.abs(adjustPosition)) - 0.74f
                            page.alpha = alpha / (1 - 0.74f) * (1 - 0.7f) + 0.7f
                            // Scale falls linearly by 0.26 per step on either side. It is 1.0 at
                            // the centre, 0.87 at half a step and 0.74 at one step, which meets
                            // the outer clamp.
                            val scale = if (adjustPosition < 0) {
                                1 + (1 - 0.74f) * adjustPosition
                            } else {
                                1 - (1 - 0.74f) * adjustPosition
                            }
                            page.scaleX = scale
                            page.scaleY = scale
                        }

                        override fun transformPage(page: View, position: Float) {
                            // Once calibrated, every call goes straight to the effect. Pages seen
                            // before both reference offsets are known are left untransformed.
                            if (pageSpan > 0) {
                                applyPageEffect(page, position)
                                return
                            }

                            // the offsets of the first two pages define the origin and span of one page step
                            if ((page as NftCollectionPlayCardView).mPosition == 0 && offsetAtZero == -9f) {
                                offsetAtZero = position
                            } else if (page.mPosition == 1 && offsetAtOne == -9f) {
                                offsetAtOne = position
                            }

                            if (offsetAtZero != -9f && offsetAtOne != -9f) {
                                pageOrigin = offsetAtZero
                                pageSpan = offsetAtOne - offsetAtZero
                                applyPageEffect(page, position)
                            }
                        }
                    })
                }

                // Earlier animators are cancelled before the rocket state is rebuilt, so an
                // event-driven reload never leaves two infinite animations running.
                mHeartbeatAnim?.cancel()
                mRocketAnim?.cancel()
                // With no selfEmployedInfo, the rocket views are made invisible rather than gone,
                // so the layout around them keeps its size.
                if (data.selfEmployedInfo == null) {
                    mIvRocketShadow.visibility = View.INVISIBLE
                    mIvRocketCartoon.visibility = View.INVISIBLE
                    mLlRocketAdd.visibility = View.INVISIBLE
                    mIvRocketCartoon.clearAnimation()
                    mLlRocketAdd.clearAnimation()
                } else {
                    mIvRocketShadow.visibility = View.VISIBLE
                    mIvRocketCartoon.visibility = View.VISIBLE
                    mLlRocketAdd.visibility = View.VISIBLE
                    // This status gets a static rocket and a pulsing badge with no text or arrow.
                    // Every other status, including "RIGHTS_AND_INTERESTS", gets the flying rocket
                    // and the green badge with a percentage.
                    if ("NOT_RIGHTS_AND_INTERESTS" == data.selfEmployedInfo.btnStatus) {
                        mIvRocketCartoon.setImageResource(R.drawable.yit_social_nft_collection_play_rocket_static)
                        mIvRocketCartoon.clearAnimation()

                        mLlRocketAdd.setBackgroundResource(R.drawable.yit_social_nft_collection_play_rocket_add)
                        mLlRocketAdd.clearAnimation()
                        // Each axis goes 0.9 → 1.1 → 0.9 and repeats forever. The set's duration
                        // of 1500 ms is applied to both children, so they stay in step as one
                        // pulse.
                        val heartbeatScaleXAnim: ObjectAnimator = ObjectAnimator.ofFloat(
                            mLlRocketAdd,
                            "scaleX",
                            0.9f,
                            1.1f,
                            0.9f
                        )
                        heartbeatScaleXAnim.repeatCount = ObjectAnimator.INFINITE
                        val heartbeatScaleYAnim: ObjectAnimator = ObjectAnimator.ofFloat(
                            mLlRocketAdd,
                            "scaleY",
                            0.9f,
                            1.1f,
                            0.9f
                        )
                        heartbeatScaleYAnim.repeatCount = ObjectAnimator.INFINITE
                        val heartbeatAnim = AnimatorSet()
                        heartbeatAnim.interpolator = AccelerateDecelerateInterpolator()
                        heartbeatAnim.duration = 1500
                        heartbeatAnim.playTogether(heartbeatScaleXAnim, heartbeatScaleYAnim)
                        heartbeatAnim.start()
                        mHeartbeatAnim = heartbeatAnim

                        mTvRocketAdd.visibility = View.GONE
                        mIvRocketAddArrow.visibility = View.GONE
                    } else {
                        mIvRocketCartoon.setImageResource(R.drawable.yit_social_nft_collection_play_rocket_move)
                        mIvRocketCartoon.clearAnimation()
                        // 飞行动画
                        val rocketAnim = ObjectAnimator.ofFloat(
                            mIvRocketCartoon,
                            "translationY",
                            Dimens.floatOffsetEdge.toFloat(),
                            Dimens.floatOffsetMiddle.toFloat(),
                            Dimens.floatOffsetEdge.toFloat()
                        )
                        rocketAnim.repeatCount = ObjectAnimator.INFINITE
                        val rocketAsnimSet = AnimatorSet()
                        rocketAsnimSet.interpolator = AccelerateDecelerateInterpolator()
                        rocketAsnimSet.duration = 1500
                        rocketAsnimSet.play(rocketAnim)
                        rocketAsnimSet.start()
                        mRocketAnim = rocketAsnimSet

                        mLlRocketAdd.setBackgroundResource(R.drawable.yit_social_nft_collection_play_rocket_add_green)
                        mLlRocketAdd.clearAnimation()

                        mTvRocketAdd.visibility = View.VISIBLE
                        // A missing addition info shows "+0%", and a value of 15 shows "+15%".
                        mTvRocketAdd.text = "+${data.selfEmployedInfo.premiumPassNftAdditionInfo?.percents ?: 0}%"

                        mIvRocketAddArrow.visibility = View.VISIBLE
                    }
                }
            }

            // Builds one digit of the prize row: a background block digitWidth wide and 27dp tall,
            // centred, with the digit in 24sp text drawn on top and lifted by digitBottomMargin.
            private fun createValueView(v: Int): FrameLayout {
                val fl: FrameLayout = FrameLayout(activityRef)
                val bgView: View = View(activityRef)
                bgView.setBackgroundResource(R.drawable.yit_social_nft_collection_play_value)
                val lp: FrameLayout.LayoutParams = FrameLayout.LayoutParams(Dimens.digitWidth, DisplayUtils.dpToPx(27f))
                lp.gravity = Gravity.CENTER
                fl.addView(bgView, lp)

                val tvValue: TextView = TextView(activityRef)
                tvValue.text = "$v"
                tvValue.textSize = 24f
                tvValue.gravity = Gravity.CENTER
                tvValue.setTextColor(ThemeColors.valueText)
                val tlp: FrameLayout.LayoutParams = FrameLayout.LayoutParams(Dimens.digitWidth, FrameLayout.LayoutParams.WRAP_CONTENT)
                tlp.bottomMargin = Dimens.digitBottomMargin
                fl.addView(tvValue, tlp)
                return fl
            }
        })
    }

    // 选择升级
    fun getSelectLayout() = mCollectionPlaySelectLayout

    fun getSeriesDetailLayout() = mSeriesDetailLayout
}

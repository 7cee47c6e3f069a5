/*
 * Shows the user's auction deposit account. It fetches one brief-info object through
 * MyDepositAmountViewModel, then bindDepositInfo fills the screen: the total amount, a gauge of
 * locked, paid and gift amounts, the remaining bid quota, a notice tip, a rule image, and the pay
 * and refund buttons. The load runs in onCreate, and again from onResume whenever the view model
 * reports loaded data, so the screen rebuilds when the user returns. The description rows are
 * built in code and cleared on each bind. renderLockedDeposit stores its ticker in a field, and
 * the gauge's animation listener later sets the locked amount on that ticker.
 */
package com.dorsavex.auction.modules.deposit.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.robinhood.ticker.TickerUtils
import com.robinhood.ticker.TickerView
import com.dorsavex.auction.AuctionTypefaceUtils
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionLayoutMyDepositAccountActivityBinding
import com.dorsavex.auction.modules.deposit.viewmodel.MyDepositAmountViewModel
import com.dorsavex.auction.modules.deposit.widget.AuctionConfirmRefundDepositCallback
import com.dorsavex.auction.modules.deposit.widget.AuctionConfirmRefundDepositDialog
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_MyAuctionBriefInfo
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.base.BaseActivity
import com.milania.common.theme.ThemeColors
import com.milania.utils.DensityUtils
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.ToastUtils
import com.milania.common.utils.TypefaceUtils
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.SizedTextSpan
import com.milania.common.widgets.CircleView
import com.milania.common.widgets.CommonDialog
import com.milania.common.widgets.RectangleTextView
import com.milania.common.widgets.YitIconTextView
import com.milania.navigator.Navigator
import com.milania.utils.StringUtils
import com.milania.utils.statusbar.StatusBarUtils

class MyDepositAccountActivity : BaseActivity() {

    /**
     * View binding and view model are assigned in onCreate before any other method reads them;
     * onResume relies on both already being set.
     */
    private lateinit var binding: YitAuctionLayoutMyDepositAccountActivityBinding
    private lateinit var myDepositViewModel: MyDepositAmountViewModel
    /**
     * Points at the TickerView most recently created by renderLockedDeposit. If a later bind draws
     * no locked row, it still refers to the earlier view, which has been removed from its layout.
     */
    private var tickerView: TickerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = YitAuctionLayoutMyDepositAccountActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initBackButton()
        // Obtained from ViewModelProvider, so the same view model instance survives configuration
        // changes. Its hasLoadData flag is what onResume checks.
        myDepositViewModel = ViewModelProvider(this).get(MyDepositAmountViewModel::class.java)
        // The first load passes true so the content stays invisible until data arrives. onResume
        // runs right after this, and reloads only if hasLoadData is already set.
        loadDepositInfo(true)
    }

    override fun onResume() {
        super.onResume()
        // Status bar colour and padding are reapplied on every resume, not only on creation.
        StatusBarUtils.setStatusBarColor(this, ThemeColors.primary, 255)
        StatusBarUtils.setPaddingForStatusBar(this, binding.rlHead)
        // Posted so the code runs after rlHead has been laid out; before layout its height would
        // still be 0. For example, a 48px head under a 24px status bar gives both spacer views a
        // height of 72px.
        binding.rlHead.post {
            val heightPixels = binding.rlHead.height + StatusBarUtils.getStatusBarHeight(this)
            binding.viewTitleBg.run {
                val params = layoutParams
                params.height = heightPixels
                layoutParams = params
            }
            binding.viewContentMargin.run {
                val params = layoutParams
                params.height = heightPixels
                layoutParams = params
            }
        }
        // Reloads with isFirst false, so content that is already shown stays visible under the
        // loading indicator during the refresh.
        if (myDepositViewModel.hasLoadData) {
            loadDepositInfo(false)
        }
    }

    private fun initBackButton() {
        binding.wgtBack.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickActivity(this@MyDepositAccountActivity, "e_2022042322250812")
                onBackPressed()
            }
        })
    }

    /**
     * Routes the view model's callback into the loading view. onStart shows loading, onSuccess
     * reveals the content and binds it, and onFailed shows the server message with a retry. The
     * retry passes true, so the content is hidden again for that attempt.
     */
    private fun loadDepositInfo(isFirst: Boolean) {
        myDepositViewModel.loadData(object : ApiCallback<Api_AUCTIONCLIENT_MyAuctionBriefInfo>() {
            override fun onFailed(msg: SimpleMsg?) {
                super.onFailed(msg)
                // A null message shows an empty error text rather than failing.
                binding.loadingView.showErrorMessage(msg?.content ?: "") { loadDepositInfo(true) }
            }

            override fun onStart() {
                super.onStart()
                if (isFirst) {
                    binding.llContentView.visibility = View.INVISIBLE
                }
                binding.loadingView.showLoadingDefault()
            }

            override fun onSuccess(t: Api_AUCTIONCLIENT_MyAuctionBriefInfo) {
                super.onSuccess(t)
                binding.loadingView.showData()
                binding.llContentView.visibility = View.VISIBLE
                bindDepositInfo(t)
            }
        })
    }

    /**
     * Each helper reads the same info object. renderDepositInfo clears and rebuilds the
     * description containers, so calling this again replaces the rows rather than adding to them.
     */
    private fun bindDepositInfo(info: Api_AUCTIONCLIENT_MyAuctionBriefInfo) {
        bindDepositDetailEntrance(info)
        updateDepositAmount(info)
        renderDepositInfo(info)
        updateQuotaValue(info)
        updateOperateButton(info)
        updateRuleScale(info)
    }

    /**
     * 保证金描述展示在仪表盘内或仪表盘下方，取决于是否有提示文案以及已使用、赠送、自缴的组合
     */
    private fun renderDepositInfo(info: Api_AUCTIONCLIENT_MyAuctionBriefInfo) {
        // Both containers are emptied and the lower one hidden first; the branches below only add
        // views or make it visible again.
        binding.llDepositDescInDashboard.removeAllViews()
        binding.llDepositDescBelowDashboard.visibility = View.GONE
        binding.llDepositDescBelowDashboard.removeAllViews()
        // A locked amount never counts while the bid quota is unlimited, so the "已使用" row and the
        // gauge's locked flag are skipped in that case.
        val hasLockDeposit = info.lockDeposit > 0 && !info.unLimitedBidPriceQuota
        val hasPaidDeposit = info.paidValidDeposit > 0
        val hasGiftDeposit = info.giftValidDeposit > 0
        // The gift amount is passed on only when a paid amount also exists. With gift alone it
        // stays 0, so addDepositItem draws the swatch and label but no figure.
        val giftDeposit = if (hasGiftDeposit && hasPaidDeposit) info.giftValidDeposit else 0
        val hasGiftAndPaid = hasGiftDeposit && hasPaidDeposit
        // Puts the locked share of the total on a 0 to 2000 scale. For example, 300 locked of 1200
        // total gives 0.25 × 250 × 8 = 500. When both are 0, the division gives NaN, which toLong
        // turns into 0.
        val lockDepositProgress: Long = (250 * (info.lockDeposit.toFloat() / info.totalValidDeposit.toFloat()) * 8).toLong()
        val hasNoticeTip = !info.noticeTip.isNullOrEmpty()
        if (hasNoticeTip) {
            // 有提示文案时，描述都展示在下方
            binding.groupNoticeTip.visibility = View.VISIBLE
            bindNoticeTip(info)
            // 页面下方显示，页面中间的位置不显示
            if (hasLockDeposit) {
                // Because hasGiftAndPaid implies hasGiftDeposit, this test is true exactly when a
                // gift amount exists.
                if (hasGiftAndPaid || hasGiftDeposit) {
                    binding.llDepositDescBelowDashboard.visibility = View.VISIBLE
                    renderDepositDescriptionBelow(info, hasGiftDeposit, giftDeposit, hasGiftAndPaid, lockDepositProgress)
                } else {
                    // 只显示保证金
                    binding.llDepositDescBelowDashboard.visibility = View.VISIBLE
                    // Lock only: the single locked row goes below the dashboard, because the
                    // notice tip occupies the middle.
                    renderLockedDeposit(info, binding.llDepositDescBelowDashboard, lockDepositProgress)
                }
            } else {
                if (hasGiftAndPaid || hasGiftDeposit) {
                    binding.llDepositDescBelowDashboard.visibility = View.VISIBLE
                    // Without a lock, the gift item, and the paid item when both exist, are listed
                    // below the dashboard with no spacer.
                    renderDepositDescriptions(hasGiftDeposit, giftDeposit, hasGiftAndPaid, info)
                }
            }
        } else {
            // 文本展示在中间
            binding.groupNoticeTip.visibility = View.INVISIBLE
            if (hasLockDeposit) {
                if (hasGiftAndPaid || hasGiftDeposit) {
                    binding.llDepositDescBelowDashboard.visibility = View.VISIBLE
                    renderDepositDescriptionBelow(info, hasGiftDeposit, giftDeposit, hasGiftAndPaid, lockDepositProgress)
                } else {
                    // Without a notice tip and with only a locked amount, the locked row is drawn
                    // inside the dashboard.
                    renderLockedDeposit(info, binding.llDepositDescInDashboard, lockDepositProgress)
                }
            } else if (hasGiftDeposit && hasGiftAndPaid) {
                binding.llDepositDescBelowDashboard.visibility = View.VISIBLE
                renderDepositDescriptions(hasGiftDeposit, giftDeposit, hasGiftAndPaid, info)
            } else if (hasGiftDeposit || hasGiftAndPaid) {
                if (hasGiftDeposit) {
                    addDepositItem(ThemeColors.giftDeposit, "赠送", giftDeposit, binding.llDepositDescInDashboard)
                } else {
                    addDepositItem(ThemeColors.paidDeposit, "自缴", giftDeposit, binding.llDepositDescInDashboard)
                }
            }
        }
        // The dashboard always receives every amount and the progress value, whichever branch
        // placed the text.
        // The gauge runs on the same 0 to 2000 scale as lockDepositProgress; the paid and gift arcs
        // are their shares of the total on that scale.
        val gaugeScale = if (info.totalValidDeposit > 0) 2000f / info.totalValidDeposit else 0f
        // The gauge always receives every arc on the 2000 scale and animates over 1000 ms,
        // whichever branch placed the text.
        binding.viewDashBoard.showProgress(2000,
                lockDepositProgress.toInt(),
                (info.paidValidDeposit * gaugeScale).toInt(),
                (info.giftValidDeposit * gaugeScale).toInt(),
                hasLockDeposit,
                1000L,
                object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        // The ticker was created showing "0", so setting the formatted locked
                        // amount when the animation starts makes the digits scroll up alongside
                        // the gauge.
                        tickerView?.setText(PriceFormatter.format(info.lockDeposit))
                    }
                })
    }

    /**
     * Records an exposure event each time data is bound, then makes the whole tip row open the
     * deposit detail URL, the same target as the detail entrance.
     */
    private fun bindNoticeTip(info: Api_AUCTIONCLIENT_MyAuctionBriefInfo) {
        SAStat.exposeActivity(this, "e_2022042322594353", SAStat.EventMore.build("event_text_label", info.noticeTip))
        binding.rlNoticeTip.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickActivity(this@MyDepositAccountActivity, "e_2022042323015725", SAStat.EventMore.build("event_text_label", info.noticeTip))
                Navigator.navigate(v.context, info.depositDetailUrl)
            }
        })
        // Text and size are set in a deferred step, because the size depends on measured widths.
        setTvNoticeTipText(info.noticeTip)
    }

    /**
     * A zero total hides the whole quota block. Otherwise the block shows either the unlimited
     * icon or the formatted remaining bid quota with its symbol, never both.
     */
    private fun updateQuotaValue(info: Api_AUCTIONCLIENT_MyAuctionBriefInfo) {
        if (info.totalValidDeposit == 0) {
            binding.clQuotaValue.visibility = View.GONE
        } else {
            binding.clQuotaValue.visibility = View.VISIBLE
            if (info.unLimitedBidPriceQuota) {
                binding.ivUnlimitedQuota.visibility = View.VISIBLE
                binding.groupLimitedQuota.visibility = View.GONE
            } else {
                binding.ivUnlimitedQuota.visibility = View.GONE
                binding.groupLimitedQuota.visibility = View.VISIBLE
                binding.tvLimitedQuotaSymbol.apply {
                    TypefaceUtils.setTypefaceDINMedium(this)
                }
                binding.tvLimitedQuotaValue.apply {
                    TypefaceUtils.setTypefaceDINMedium(this)
                    text = PriceFormatter.format(info.remainBidPriceQuota)
                }
            }
        }
    }

    private fun updateDepositAmount(info: Api_AUCTIONCLIENT_MyAuctionBriefInfo) {
        binding.tvDepositAmountValue.apply {
            TypefaceUtils.setTypefaceDINMedium(this)
            text = PriceFormatter.format(info.totalValidDeposit)
        }
    }

    /**
     * The top margin is 25dp when any valid deposit exists and 0 otherwise, written back through
     * layoutParams so the change takes effect.
     */
    private fun updateOperateButton(info: Api_AUCTIONCLIENT_MyAuctionBriefInfo) {
        val marginLayoutParams = binding.clOperateBtn.layoutParams as ViewGroup.MarginLayoutParams
        if (info.totalValidDeposit > 0) {
            marginLayoutParams.setMargins(
                    marginLayoutParams.leftMargin,
                    DensityUtils.dp2px(25f),
                    marginLayoutParams.rightMargin,
                    marginLayoutParams.bottomMargin)
        } else {
            marginLayoutParams.setMargins(
                    marginLayoutParams.leftMargin,
                    0,
                    marginLayoutParams.rightMargin,
                    marginLayoutParams.bottomMargin)
        }
        binding.clOperateBtn.layoutParams = marginLayoutParams
        // The button area is hidden only when the deposit is purely gift with unlimited quota. In
        // that case the refund and pay buttons are not updated and keep their earlier state.
        if (info.giftValidDeposit > 0 && info.paidValidDeposit == 0 && info.unLimitedBidPriceQuota) {
            binding.clOperateBtn.visibility = View.GONE
        } else {
            binding.clOperateBtn.visibility = View.VISIBLE
            updateRefundButton(info)
            updatePayDepositButton(info)
        }
    }

    /**
     * depositRuleDesc serves as the image source. The view's scale is set from it with the fixed
     * factor before the image is loaded; an empty value hides the view.
     */
    private fun updateRuleScale(info: Api_AUCTIONCLIENT_MyAuctionBriefInfo) {
        if (info.depositRuleDesc.isNotEmpty()) {
            binding.ivRuleScale.visibility = View.VISIBLE
            binding.ivRuleScale.setScaleFromText(info.depositRuleDesc, 0.5233333f)
            binding.ivRuleScale.loadImage(info.depositRuleDesc)
        } else {
            binding.ivRuleScale.visibility = View.GONE
        }
    }

    /**
     * Records the entrance exposure on every bind; a tap opens depositDetailUrl.
     */
    private fun bindDepositDetailEntrance(info: Api_AUCTIONCLIENT_MyAuctionBriefInfo) {
        trackDepositDetailEntranceShow()
        binding.tvDepositDetailEntrance.run {
            setOnClickListener(object : SafeClickListener() {
                override fun onSafeClick(v: View) {
                    SAStat.clickActivity(this@MyDepositAccountActivity, "e_2022042322155446")
                    Navigator.navigate(this@MyDepositAccountActivity, info.depositDetailUrl)
                }
            })
        }
    }

    /**
     * Builds one row: the locked item at the start, a weighted spacer, then the gift and paid
     * items. The spacer takes the remaining width, which pushes the later items to the right edge.
     */
    private fun renderDepositDescriptionBelow(info: Api_AUCTIONCLIENT_MyAuctionBriefInfo,
                                              hasGiftDeposit: Boolean,
                                              giftDeposit: Int,
                                              hasGiftAndPaid: Boolean,
                                              lockDeposit: Long) {
        renderLockedDeposit(info, binding.llDepositDescBelowDashboard, lockDeposit)
        // 占位，把后面的描述推到右侧
        View(this).run {
            // A weight of 1 only takes effect because the parent is a LinearLayout; these params
            // would be ignored in another container.
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                weight = 1.0f
            }
            binding.llDepositDescBelowDashboard.addView(this)
        }
        renderDepositDescriptions(hasGiftDeposit, giftDeposit, hasGiftAndPaid, info)
    }

    /**
     * Adds the gift item, and the paid item when both exist. A 20dp gap is inserted only between
     * the two, so a single item gets no leading gap.
     */
    private fun renderDepositDescriptions(hasGiftDeposit: Boolean, giftDeposit: Int, hasGiftAndPaid: Boolean, info: Api_AUCTIONCLIENT_MyAuctionBriefInfo) {
        if (hasGiftDeposit) {
            addDepositItem(ThemeColors.giftDeposit, "赠送", giftDeposit, binding.llDepositDescBelowDashboard)
        }
        if (hasGiftAndPaid) {
            if (hasGiftDeposit) {
                View(this).run {
                    // The gap is a plain, empty View with a fixed width of 20dp.
                    layoutParams = LinearLayout.LayoutParams(DensityUtils.dp2px(20f), ViewGroup.LayoutParams.WRAP_CONTENT)
                    binding.llDepositDescBelowDashboard.addView(this)
                }
            }
            val paidDeposit = info.paidValidDeposit
            addDepositItem(ThemeColors.paidDeposit, "自缴", paidDeposit, binding.llDepositDescBelowDashboard)
        }
    }

    /**
     * Adds a dot, the "已使用" label, a ticker and a next icon to the given layout. All three
     * tappable views open lockDepositDetailUrl, and an exposure event is recorded each time this
     * runs.
     */
    private fun renderLockedDeposit(info: Api_AUCTIONCLIENT_MyAuctionBriefInfo,
                                    layout: ViewGroup,
                                    lockDepositLong: Long) {
        trackLockDepositShow()
        addCircleIcon(layout)
        // 已使用
        TextView(this).run {
            setTextColor(ThemeColors.textLight)
            textSize = 12f
            setText("已使用")
            ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                this.marginEnd = DensityUtils.dp2px(4f)
                layoutParams = this
            }
            setOnClickListener(object : SafeClickListener() {
                override fun onSafeClick(v: View) {
                    openLockDepositDetail(v, info)
                }
            })
            layout.addView(this)
        }
        // 数字
        TickerView(this).run {
            // The ticker can only animate between characters in its list, so it is limited to the
            // number list that TickerUtils provides.
            setCharacterLists(TickerUtils.provideNumberList())
            setTextColor(ThemeColors.textLight)
            // The size is converted with dp2px and passed as a float, unlike the plain TextViews
            // here, which set 12f or 14f directly.
            textSize = DensityUtils.dp2px(14f).toFloat()
            AuctionTypefaceUtils.setDINMediumTypeface(this)
            text = "0"
            ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                this.marginEnd = DensityUtils.dp2px(4f)
                layoutParams = this
            }
            setPreferredScrollingDirection(TickerView.ScrollingDirection.UP)
            setOnClickListener(object : SafeClickListener() {
                override fun onSafeClick(v: View) {
                    openLockDepositDetail(v, info)
                }
            })
            // Stored so the gauge animation listener in renderDepositInfo can set the real amount;
            // this must run before showProgress starts the animation.
            tickerView = this
            layout.addView(tickerView)
        }
        // 下一步图标
        YitIconTextView(this).run {
            setTextColor(ThemeColors.primary)
            textSize = 9f
            text = getString(R.string.icon_next)
            ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                this.setMargins(0, DensityUtils.dp2px(1f), 0, 0)
                layoutParams = this
            }
            setOnClickListener(object : SafeClickListener() {
                override fun onSafeClick(v: View) {
                    openLockDepositDetail(v, info)
                }
            })
            layout.addView(this)
        }
    }

    /**
     * Appends a rounded colour swatch, a type label and, only when the value is positive, the
     * formatted amount. Each view carries its own end margin, so spacing comes out right in any
     * container.
     */
    private fun addDepositItem(color: Int, type: String, value: Int, layout: ViewGroup) {
        // 颜色块
        RectangleTextView(this).run {
            val radius = DensityUtils.dp2px(3f).toFloat()
            // The two zeros are passed before the four corner radii; with the same radius on all
            // corners, the swatch becomes a 12dp × 5dp pill.
            setStyle(color, 0, 0, radius, radius, radius, radius)
            ViewGroup.MarginLayoutParams(DensityUtils.dp2px(12f), DensityUtils.dp2px(5f)).apply {
                this.marginEnd = (DensityUtils.dp2px(3.5f))
                layoutParams = this
            }
            layout.addView(this)
        }
        // 文案，如 “自缴”
        TextView(this).run {
            setTextColor(ThemeColors.textLight)
            textSize = 12f
            text = type
            ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                this.marginEnd = DensityUtils.dp2px(4f)
                layoutParams = this
            }
            layout.addView(this)
        }
        // 金额
        if (value > 0) {
            TextView(this).run {
                setTextColor(ThemeColors.textLight)
                textSize = 14f
                text = PriceFormatter.format(value)
                TypefaceUtils.setTypefaceDINMedium(this)
                ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    this.marginEnd = DensityUtils.dp2px(4f)
                    layoutParams = this
                }
                layout.addView(this)
            }
        }
    }

    /**
     * Adds an 8dp dot filled with the primary colour, with a 4dp end margin, ahead of the locked
     * row.
     */
    private fun addCircleIcon(layout: ViewGroup) {
        // 圆点图标
        CircleView(this).run {
            ViewGroup.MarginLayoutParams(DensityUtils.dp2px(8f), DensityUtils.dp2px(8f)).apply {
                this.marginEnd = DensityUtils.dp2px(4f)
                layoutParams = this
            }
            setFillColor(ThemeColors.primary)
            layout.addView(this)
        }
    }

    /**
     * Records an exposure on each bind, then picks one of two button layouts. If
     * subPayDepositButtonDesc is null or empty, the single-line view is shown; otherwise the
     * two-line view is. The other layout is set INVISIBLE, so it keeps its space.
     */
    private fun updatePayDepositButton(info: Api_AUCTIONCLIENT_MyAuctionBriefInfo) {
        SAStat.exposeActivity(this, "e_2022042322201925", SAStat.EventMore.build("event_text_label", info.payDepositButtonDesc))
        val commonCornerRadius = DensityUtils.dp2px(2f).toFloat()
        val commonColor = StringUtils.parseColor("#4DFFFFFF")
        val bgColor = StringUtils.parseColor("#4D444444")
        // When the button is not clickable, both layouts get the grey background, a null listener
        // and dimmed text, so taps do nothing.
        if (info.clickPayDepositButton) {
            // 一行文字
            if (info.subPayDepositButtonDesc.isNullOrEmpty()) {
                binding.rlPayDepositBtn.visibility = View.INVISIBLE
                binding.rtvPayDepositBtn.run {
                    visibility = View.VISIBLE
                    setTextColor(ThemeColors.primary)
                    setSolidColor(ThemeColors.accent)
                    setOnClickListener(object : SafeClickListener() {
                        override fun onSafeClick(v: View) {
                            openPayDeposit(info)
                        }
                    })
                    text = info.payDepositButtonDesc
                }
            } else {
                // 上下两行
                binding.rtvPayDepositBtn.visibility = View.INVISIBLE
                binding.rlPayDepositBtn.run {
                    visibility = View.VISIBLE
                    this.applyStyle(ThemeColors.accent, 0, 0,
                            commonCornerRadius, commonCornerRadius, commonCornerRadius, commonCornerRadius)
                    setOnClickListener(object : SafeClickListener() {
                        override fun onSafeClick(v: View) {
                            openPayDeposit(info)
                        }
                    })
                }
                binding.tvPayDepositBtnTitle.run {
                    setTextColor(ThemeColors.primary)
                    text = info.payDepositButtonDesc
                }
                binding.tvPayDepositBtnSubtitle.run {
                    setTextColor(ThemeColors.primary)
                    text = info.subPayDepositButtonDesc
                }
            }
        } else {
            // 一行文字，不可点击
            if (info.subPayDepositButtonDesc.isNullOrEmpty()) {
                binding.rlPayDepositBtn.visibility = View.INVISIBLE
                binding.rtvPayDepositBtn.run {
                    visibility = View.VISIBLE
                    setSolidColor(bgColor)
                    setOnClickListener(null)
                    text = info.payDepositButtonDesc
                    setTextColor(commonColor)
                }
            } else {
                // 上下两行，不可点击
                binding.rtvPayDepositBtn.visibility = View.INVISIBLE
                binding.rlPayDepositBtn.run {
                    visibility = View.VISIBLE
                    this.applyStyle(bgColor, 0, 0,
                            commonCornerRadius, commonCornerRadius, commonCornerRadius, commonCornerRadius)
                    setOnClickListener(null)
                }
                binding.tvPayDepositBtnTitle.run {
                    setTextColor(commonColor)
                    text = info.payDepositButtonDesc
                }
                binding.tvPayDepositBtnSubtitle.run {
                    setTextColor(commonColor)
                    text = info.subPayDepositButtonDesc
                }
            }
        }
    }

    /**
     * The refund button is always visible here. When refund is allowed, taps go to
     * RefundClickListener; otherwise they are logged and answered with a toast. The exposure event
     * is recorded each time the button is bound.
     */
    private fun updateRefundButton(info: Api_AUCTIONCLIENT_MyAuctionBriefInfo) {
        val commonCornerRadius = DensityUtils.dp2px(2f).toFloat()
        val strokeWidth = DensityUtils.dp2px(0.5f)
        trackRefundButtonShow()
        if (info.clickRefundDepositButton) {
            // 描边样式
            binding.rtvRefundDepositBtn.run {
                setTextColor(ThemeColors.primary)
                // Clickable style: buttonFill colour with a thin light stroke of 0.5dp.
                this.setStyle(ThemeColors.buttonFill, StringUtils.parseColor("#4FFFFFFF"), strokeWidth,
                        commonCornerRadius, commonCornerRadius, commonCornerRadius, commonCornerRadius)
                setOnClickListener(RefundClickListener(this, this@MyDepositAccountActivity, strokeWidth, commonCornerRadius, info))
            }
        } else {
            // 禁用样式
            val bgColor = StringUtils.parseColor("#4D444444")
            binding.rtvRefundDepositBtn.run {
                setTextColor(StringUtils.parseColor("#4DFFFFFF"))
                // The disabled style uses the grey colour for both fill and stroke, so no border
                // shows.
                this.setStyle(bgColor, bgColor, strokeWidth,
                        commonCornerRadius, commonCornerRadius, commonCornerRadius, commonCornerRadius)
                setOnClickListener(object : SafeClickListener() {
                    override fun onSafeClick(v: View) {
                        trackRefundTap()
                        ToastUtils.show("当前无可提取的保证金")
                    }
                })
            }
        }
    }

    private fun trackDepositDetailEntranceShow() {
        SAStat.exposeActivity(this, "e_2022042322035930")
    }

    private fun trackLockDepositShow() {
        SAStat.exposeActivity(this, "e_2022042322171110")
    }

    /**
     * Shared by the three views of the locked row; it logs a click and opens the locked-deposit
     * detail URL from that view's context.
     */
    private fun openLockDepositDetail(v: View, info: Api_AUCTIONCLIENT_MyAuctionBriefInfo) {
        SAStat.clickActivity(this, "e_2022042322175358")
        Navigator.navigate(v.context, info.lockDepositDetailUrl)
    }

    private fun trackRefundTap() {
        SAStat.clickActivity(this, "e_2022042322195128")
    }

    private fun trackRefundButtonShow() {
        SAStat.exposeActivity(this, "e_2022042322191611")
    }

    /**
     * Logs a click that carries the button text, then opens payDepositUrl.
     */
    private fun openPayDeposit(info: Api_AUCTIONCLIENT_MyAuctionBriefInfo) {
        SAStat.clickActivity(this, "e_2022042322234461", SAStat.EventMore.build("event_text_label", info.payDepositButtonDesc))
        Navigator.navigate(this, info.payDepositUrl)
    }

    private fun setTvNoticeTipText(notice: String) {
        // Posted so the dashboard and icon widths have been measured before they are used.
        binding.tvNoticeTip.post {
            // 左侧文字最多可用的宽度
            val containerWidth = (binding.viewDashBoard.width -
                    binding.viewDashBoard.marginHorizontal * 2 -
                    DensityUtils.dp2px(33f) * 2).toFloat()
            // The space left for text inside the tip row. For example, a 1000px dashboard with
            // 20px horizontal margins and 33dp at 99px gives 1000 − 40 − 198 = 762; minus 10px
            // paddings on each side and a 30px icon, that leaves 712px.
            val leftTextMaxWidth = (containerWidth
                    - binding.rlNoticeTip.paddingLeft
                    - binding.rlNoticeTip.paddingRight
                    - binding.itvIconNext.width)
            // If the notice would wrap at 12 within that width, the text drops to 10; the text is
            // applied only after the size is chosen.
            if (TypefaceUtils.getLineCount(this, notice, leftTextMaxWidth.toInt(), 12f) > 1) {
                binding.tvNoticeTip.textSize = 10f
            } else {
                // 1行，展示12号字体
                binding.tvNoticeTip.textSize = 12f
            }
            binding.tvNoticeTip.text = notice
        }
    }

    /**
     * Handles clicks on an enabled refund button. With limited quota it opens refundDepositUrl
     * directly. With unlimited quota it shows a confirmation first: a CommonDialog naming the
     * count of open proxy bids when there are any, otherwise AuctionConfirmRefundDepositDialog.
     * The info object captured at bind time is the one used.
     */
    class RefundClickListener(
            private val refundButton: RectangleTextView,
            private val activity: MyDepositAccountActivity,
            strokeWidth: Int,
            radius: Float,
            private val info: Api_AUCTIONCLIENT_MyAuctionBriefInfo) : SafeClickListener() {
        override fun onSafeClick(v: View) {
            activity.trackRefundTap()
            if (info.unLimitedBidPriceQuota) {
                if (info.proxyBidLotCount > 0) {
                    val context = refundButton.context
                    val builder = CommonDialog.Builder(context)
                    // A new dialog is built on every tap; its message spans colour the proxy bid
                    // count in the accent colour between two normal-coloured parts.
                    with(builder) {
                        setTitle("确认提取保证金吗？")
                        setCancelable(true)
                        val spanTextBuilder = SpanTextBuilder()
                        spanTextBuilder.append(SizedTextSpan("当前有").apply {
                            setColor(ThemeColors.textNormal)
                        })
                        spanTextBuilder.append(SizedTextSpan("${info.proxyBidLotCount}个").apply {
                            setColor(ThemeColors.accent)
                        })
                        spanTextBuilder.append(SizedTextSpan("未结束的代理出价\n提取后将停止出价").apply {
                            setColor(ThemeColors.textNormal)
                        })
                        setMessage(spanTextBuilder.build())
                        setMessageGravity(Gravity.CENTER_HORIZONTAL)
                        // Only the positive button navigates to the refund URL. Both buttons log
                        // the same event id and are told apart by their label.
                        setPositiveButton("确认提取", View.OnClickListener {
                            SAStat.clickActivity(activity, "e_2022092918282613", SAStat.EventMore.build("event_text_label", "确认提取"))
                            Navigator.navigate(refundButton.context, info.refundDepositUrl)
                        })
                        setPositiveButtonColor(R.color.color_666666)
                        setNegativeButton("我再想想", View.OnClickListener {
                            SAStat.clickActivity(activity, "e_2022092918282613", SAStat.EventMore.build("event_text_label", "我再想想"))
                        })
                        show()
                    }
                    // The exposure is recorded after show() is called, and against the button view
                    // rather than the activity.
                    SAStat.exposeView(refundButton, "e_2022092918273103")
                } else {
                    val context = refundButton.context
                    val dialog = AuctionConfirmRefundDepositDialog(context, info.refundDepositUrl)
                    // The dialog reports which button was tapped through this callback, so the
                    // click event can carry the button text.
                    dialog.auctionConfirmRefundDepositDialogSACallback = (object : AuctionConfirmRefundDepositCallback {
                        override fun onButtonClick(btnText: String) {
                            SAStat.clickActivity(activity, "e_2022042322270404",
                                    SAStat.EventMore.build("event_text_label", btnText))
                        }
                    })
                    SAStat.exposeActivity(activity, "e_2022042322262747")
                    dialog.show()
                }
            } else {
                Navigator.navigate(refundButton.context, info.refundDepositUrl)
            }
        }
    }
}

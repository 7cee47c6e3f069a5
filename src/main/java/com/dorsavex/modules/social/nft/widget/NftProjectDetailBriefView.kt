/*
 * Shows the summary block of a digital art project: title, tag chips, sale state, a reminder
 * button, sales progress and a pre-purchase section. bindProjectDetail stores the response and
 * picks one of three states: sold out, on sale, or not yet started. The not-yet-started state
 * starts a CountDownTimer that writes the remaining time into the state label each second and
 * rebinds when it ends. A zero-size WindowStateView child starts that countdown when the view is
 * shown and cancels it when hidden. The reminder button flips isNotify on the stored response,
 * sends an add or cancel request and redraws from the flag.
 */
package com.dorsavex.modules.social.nft.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.request.Notify_AddNotify
import com.dorsavex.m.app.client.api.request.Notify_CancelNotify
import com.dorsavex.m.app.client.api.resp.Api_NOTIFY_NotifySettingRequest
import com.dorsavex.m.app.client.api.resp.Api_NodeDIGITALART_GetDigitalArtProjectDetailPageResp
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.module.social.R
import com.dorsavex.modules.social.art.widget.ArtProductPreBuyView
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.base.BaseActivity
import com.milania.common.base.app.AppSession
import com.milania.common.utils.LoginHelper
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.ToastUtils
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.SizedTextSpan
import com.milania.common.widgets.FlowLayout
import com.milania.common.widgets.WindowStateView
import com.milania.common.widgets.countdown.CountDownModel
import com.milania.utils.StringUtils
import com.milania.utils.TimeUtils

class NftProjectDetailBriefView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val titleView: TextView
    private val tagLayout: FlowLayout
    private val stateView: TextView
    private val remindView: TextView
    private val progressLayout: LinearLayout
    private val progressView: TextView
    private val preBuyView: ArtProductPreBuyView

    private val windowStateView: WindowStateView

    // 数据
    private var projectDetail: Api_NodeDIGITALART_GetDigitalArtProjectDetailPageResp? = null
    /**
     * Timer of the running countdown. cancelCountdown stops it but keeps the reference, and
     * startCountdown replaces it.
     */
    private var countDownTimer: CountDownTimer? = null

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = LinearLayout.VERTICAL
        val paddingHorizontal = Dimens.paddingHorizontal
        setPadding(paddingHorizontal, 0, paddingHorizontal, 0)
        // Inflates with attachToRoot true, so the layout's children become children of this
        // LinearLayout and the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.wgt_social_nft_project_detail_brief, this, true)
        titleView = findViewById(R.id.tv_nft_project_detail_brief_title)
        tagLayout = findViewById(R.id.fl_nft_project_detail_brief_tag)
        stateView = findViewById(R.id.tv_nft_project_detail_brief_state)
        remindView = findViewById(R.id.tv_nft_project_detail_brief_remind)
        progressLayout = findViewById(R.id.ll_nft_project_detail_brief_progress)
        progressView = findViewById(R.id.tv_nft_project_detail_brief_progress)
        val progressLeftView = findViewById<View>(R.id.v_nft_project_detail_brief_progress_left)
        val progressRightView = findViewById<View>(R.id.v_nft_project_detail_brief_progress_right)
        val progressHintView = findViewById<TextView>(R.id.tv_nft_project_detail_brief_progress_hint)
        preBuyView = findViewById(R.id.wgt_nft_project_detail_brief_pre_buy)

        // Created only so its shown and hidden callbacks can pause the countdown while the view is
        // off screen.
        windowStateView = WindowStateView(context)

        // 提醒状态
        remindView.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                // Reminders belong to a user, so a logged-out tap opens login and leaves the flag
                // unchanged.
                if (!AppSession.getInstance().isLogin) {
                    LoginHelper.login(context)
                    return
                }
                toggleNotify()
            }
        })

        // The outer progress row starts hidden. Each bind gives it the same visibility as
        // progressView inside it.
        progressLayout.visibility = View.GONE

        // 界面显示状态控制，避免长时间不在界面还继续刷新
        windowStateView.setOnViewVisibilityChangeListener(object : WindowStateView.VisibilityChangeListener {
            override fun onShown() {
                startCountdown()
            }

            override fun onHidden() {
                cancelCountdown()
            }
        })
        // Added with zero size so it takes no room in the vertical layout but still gets
        // visibility changes.
        addView(windowStateView, FrameLayout.LayoutParams(0, 0))
    }

    /**
     * Reads the label back rather than the data. Any text other than the sold-out or on-sale
     * labels, including a countdown such as "距开售：…", maps to the pre-heat label.
     */
    fun getSaleStatus(): String {
        val stateText = stateView.text?.toString() ?: ""
        return when (stateText) {
            "已售完" -> {
                "已售完"
            }
            "发售中" -> {
                "发售中"
            }
            else -> {
                "预热中"
            }
        }
    }

    // 提醒切换
    private fun toggleNotify() {
        // Does nothing before the first bind.
        val projectDetail = this.projectDetail ?: return
        val isNotify = projectDetail.isNotify
        // The stored response is changed before any request is sent, so updateRemindButton below
        // draws the new state at once.
        projectDetail.isNotify = !isNotify
        val notifySettingRequest = Api_NOTIFY_NotifySettingRequest()
        notifySettingRequest.bizId = projectDetail.id
        notifySettingRequest.notifyType = "DIGITAL_ART_PROJECT"
        // isNotify still holds the value from before the flip, so true here means the user is
        // cancelling.
        if (isNotify) {
            ToastUtils.showToast(context, "取消成功")
            ApiClient.sendRequest(Notify_CancelNotify(notifySettingRequest), null)
        } else {
            // The confirm dialog needs a BaseActivity. Any other context falls back to a toast.
            if (context is BaseActivity) {
                (context as BaseActivity).showConfirmDialog(
                    "设置成功", "提醒消息将在活动开始前10分钟通过\"一条APP\"推送消息通知您", "我知道了", null, "", null
                )
            } else {
                ToastUtils.showToast(context, "设置成功")
            }
            ApiClient.sendRequest(Notify_AddNotify(notifySettingRequest), null)
        }
        updateRemindButton()

        // The status value reports the button label from before the tap, since isNotify is the old
        // flag.
        SAStat.clickView(this, "e_68202201261140", SAStat.EventMore.build().withVid(projectDetail._vid).putKv("status", if (isNotify) "已设提醒" else "提醒我"))
    }

    /**
     * Cancels first so that repeated onShown calls never leave two timers ticking on the same
     * label.
     */
    private fun startCountdown() {
        cancelCountdown()
        val projectDetail = this.projectDetail ?: return
        // Without a start time there is nothing to count down to, and the current state text is
        // left as it is.
        val startTime = projectDetail.startTime ?: return
        val remainTime = startTime.time - TimeUtils.now()
        // Shows the text at once, because CountDownTimer's first onTick is not relied on to fill
        // the label.
        if (remainTime > 0) {
            showCountdownText(remainTime)
            countDownTimer = object : CountDownTimer(remainTime, 1000) {
                override fun onTick(l: Long) {
                    showCountdownText(l)
                }

                override fun onFinish() {
                    // Rebinds the stored response once the start time passes, which moves the view
                    // to the on-sale or sold-out state.
                    bindProjectDetail(this@NftProjectDetailBriefView.projectDetail!!)
                }
            }.start()
        } else {
            // The start time has already passed, for example when the view is shown again after
            // being hidden past the sale start, so rebinding shows the current state.
            bindProjectDetail(projectDetail)
        }
    }

    private fun cancelCountdown() {
        if (this.countDownTimer != null) {
            this.countDownTimer!!.cancel()
        }
    }

    /**
     * 绑定数据
     */
    @SuppressLint("SetTextI18n")
    fun bindProjectDetail(projectDetail: Api_NodeDIGITALART_GetDigitalArtProjectDetailPageResp) {
        // Stores the response before anything else, because startCountdown and updateRemindButton
        // read it from the field.
        this.projectDetail = projectDetail
        cancelCountdown()

        // 标题
        titleView.text = projectDetail.title

        // 标签
        if (StringUtils.isEmptyList(projectDetail.tagList)) {
            tagLayout.visibility = View.GONE
        } else {
            tagLayout.visibility = View.VISIBLE
            tagLayout.removeAllViews()
            for (tagNode in projectDetail.tagList) {
                // Blank tag strings are skipped, so no empty chips are added.
                if (StringUtils.isEmpty(tagNode)) {
                    continue
                }
                // Uses LinearLayout.LayoutParams. Top margin and end margin both equal
                // smallSpacing, which spaces chips across wrapped rows.
                val layoutParams = LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.topMargin = Dimens.smallSpacing
                layoutParams.marginEnd = layoutParams.topMargin
                val tagTextView = TextView(getContext())
                tagTextView.text = tagNode
                tagTextView.textSize = 12f
                tagTextView.ellipsize = TextUtils.TruncateAt.END
                tagTextView.setLines(1)
                tagTextView.setTextColor(ThemeColors.colorTextPrimary)
                tagTextView.setBackgroundResource(R.drawable.yit_social_nft_project_detail_brief_tag)
                tagTextView.setPadding(
                    Dimens.smallSpacing, Dimens.tagPaddingVertical, Dimens.smallSpacing, Dimens.tagPaddingVertical)
                tagLayout.addView(tagTextView, layoutParams)
            }
        }

        // Sold-out state. The reminder is hidden, and progress uses totalSales for both figures,
        // so a total of 100 reads as 100/100.
        if (projectDetail.isSoldOut) {
            stateView.text = "已售完"
            stateView.setTextColor(ThemeColors.colorTextPrimary)

            remindView.visibility = View.GONE
            // Time-limited, unlimited-quantity projects have no fixed total, so no progress is
            // shown for them.
            if ("LIMITED_TIME_UNLIMITED_QUANTITY" == projectDetail.playMethodType) {
                progressView.visibility = View.GONE
            } else {
                progressView.visibility = View.VISIBLE
                val builder = SpanTextBuilder()
                builder.append(SizedTextSpan("已售出 ", ThemeColors.colorTextSecondary, 12f))
                builder.append(SizedTextSpan("" + projectDetail.totalSales, ThemeColors.colorTextSecondary, 12f))
                builder.append(SizedTextSpan("/" + projectDetail.totalSales, ThemeColors.colorTextSecondary, 11f))
                progressView.text = builder.build()
            }
        } else {
            // 发售中 or 发售预热
            val startTime = projectDetail.startTime
            // Not started yet when startTime is still in the future. The countdown fills
            // stateView, so no fixed text is set here.
            if (startTime != null) {
                val remainTime = startTime.time - TimeUtils.now()
                if (remainTime > 0) {
                    startCountdown()
                    stateView.setTextColor(ThemeColors.colorAccent)

                    // The reminder button is shown only in this pre-sale branch. The other
                    // branches hide it.
                    updateRemindButton()

                    // Both rows are hidden here because the return below skips the visibility sync
                    // at the end.
                    progressView.visibility = View.GONE
                    progressLayout.visibility = View.GONE

                    // Binds the pre-purchase section before returning early.
                    preBuyView.bindPrecedenceBuyInfo(projectDetail.precedenceBuyInfo)
                    return
                }
            }
            // On sale: reached when startTime is null or already past.
            stateView.text = "发售中"
            stateView.setTextColor(ThemeColors.colorSelling)

            remindView.visibility = View.GONE
            if ("LIMITED_TIME_UNLIMITED_QUANTITY" == projectDetail.playMethodType) {
                progressView.visibility = View.GONE
            } else {
                progressView.visibility = View.VISIBLE
                val builder = SpanTextBuilder()
                builder.append(SizedTextSpan("已售出 ", ThemeColors.colorTextSecondary, 12f))
                // Sold count is total minus remaining stock. For example, totalSales 100 and
                // remainStock 30 show 70/100, with the total in 11sp.
                builder.append(
                    SizedTextSpan(
                        "" + (projectDetail.totalSales - projectDetail.remainStock), ThemeColors.colorTextSecondary, 12f))
                builder.append(SizedTextSpan("/" + projectDetail.totalSales, ThemeColors.colorTextSecondary, 11f))
                progressView.text = builder.build()
            }
        }
        // Makes the outer row follow progressView, which was set to VISIBLE or GONE in both
        // branches above.
        progressLayout.visibility = progressView.visibility

        // Sold-out and on-sale paths bind the pre-purchase info here. The pre-sale path did so
        // before its return.
        preBuyView.bindPrecedenceBuyInfo(projectDetail.precedenceBuyInfo)
    }

    /**
     * 显示倒计时文本
     */
    @SuppressLint("SetTextI18n")
    private fun showCountdownText(remainTime: Long) {
        // The day, hour, minute and second parts come from CountDownModel. This method only
        // formats them.
        val countDownModel = CountDownModel.create(remainTime, false, true)
        val builder = StringBuilder()
        builder.append("距开售：")
        // Days show only when non-zero and are not padded. Hours, minutes and seconds are padded
        // to two digits, so 1 day, 1 hour, 2 minutes and 5 seconds shows as 1天01:02:05.
        if (countDownModel.getDays() > 0) {
            builder.append(countDownModel.getDays()).append("天")
        }
        if (countDownModel.getHours() < 10) {
            builder.append(0)
        }
        builder.append(countDownModel.getHours()).append(":")
        if (countDownModel.getMinutes() < 10) {
            builder.append(0)
        }
        builder.append(countDownModel.getMinutes()).append(":")
        if (countDownModel.getSeconds() < 10) {
            builder.append(0)
        }
        builder.append(countDownModel.getSeconds())
        stateView.text = builder.toString()
    }

    /**
     * 更新提醒按钮
     */
    private fun updateRemindButton() {
        val projectDetail = this.projectDetail
        // With no data, the button is hidden.
        if (projectDetail == null) {
            remindView.visibility = View.GONE
            return
        }
        remindView.visibility = View.VISIBLE
        if (projectDetail.isNotify) {
            remindView.text = "已设提醒"
            remindView.setTextColor(ThemeColors.colorTextPrimary)

            val cornerRadius = Dimens.cornerRadius.toFloat()
            // RoundRectShape takes eight radii, an x and y pair for each of the four corners. Null
            // inset and inner radii give a plain filled rounded rectangle.
            val drawable = ShapeDrawable(RoundRectShape(
                floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                    cornerRadius), null, null))
            // Set and unset states draw the same shape and differ only in text, text color and
            // fill color.
            drawable.paint.style = Paint.Style.FILL
            drawable.paint.color = ThemeColors.colorRemindSet
            remindView.background = drawable
        } else {
            remindView.text = "提醒我"
            remindView.setTextColor(ThemeColors.colorRemindUnsetText)

            val cornerRadius = Dimens.cornerRadius.toFloat()
            val drawable = ShapeDrawable(RoundRectShape(
                floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                    cornerRadius), null, null))
            drawable.paint.style = Paint.Style.FILL
            drawable.paint.color = ThemeColors.colorAccent
            remindView.background = drawable
        }
    }
}

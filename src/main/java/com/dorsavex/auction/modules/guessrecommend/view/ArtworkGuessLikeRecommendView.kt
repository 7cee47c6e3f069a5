/*
 * Renders one recommended artwork from a similar-art feed entity as a card. The card has an image
 * carousel with a page counter, the title, attributes, supplier, prices, an activity banner with a
 * live countdown, a collect toggle and a main button. bind stores the product info in
 * artProductInfo, fills the views, then calls updateActivityLimit, which shows the banner and
 * starts refreshCountDown. When a timer finishes it changes the bound activity's status and calls
 * updateActivityLimit again, so the banner moves from WARM to START to END. A zero-size
 * WindowStateView restarts the countdown when the card is shown and cancels it when hidden.
 * Collect and remind taps call ApiClient and update both the entity flags and the views.
 */
package com.dorsavex.auction.modules.guessrecommend.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionItemArtworkGuessLikeRecommendBinding
import com.dorsavex.auction.modules.guessrecommend.adapter.ArtworkGuessLikeRecommendBannerAdapter
import com.dorsavex.m.app.client.api.request.CollectSpu_BatchCancelCollectSpu
import com.dorsavex.m.app.client.api.request.CollectSpu_SaveCollectSpu
import com.dorsavex.m.app.client.api.request.Notify_AddNotify
import com.dorsavex.m.app.client.api.request.Notify_CancelNotify
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.m.app.client.api.resp.Api_NOTIFY_NotifySettingRequest
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONREC_SimilarArtFeedEntity
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductInfo
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.R as CommonR
import com.milania.common.theme.Dimens
import com.milania.common.base.BaseActivity
import com.milania.common.base.app.AppSession
import com.milania.common.image.ImageLoader
import com.milania.common.modules.artwork.ArtworkTextFormatter
import com.milania.common.utils.LoginHelper
import com.milania.utils.DensityUtils
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.ToastUtils
import com.milania.common.widgets.WindowStateView
import com.milania.common.widgets.countdown.CountDownModel
import com.milania.navigator.Navigator
import com.milania.utils.StringUtils
import com.milania.utils.TimeUtils

/**
 * 猜你喜欢 - 艺术品卡片
 */
class ArtworkGuessLikeRecommendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : FrameLayout(context, attrs, defStyleAttrs) {

    /**
     * The layout is inflated without attaching and then added by hand. The first access, in init,
     * does the inflation, and every later access reuses that same binding.
     */
    private val binding by lazy {
        val root = LayoutInflater.from(context).inflate(R.layout.yit_auction_item_artwork_guess_like_recommend, this, false)
        addView(root)
        return@lazy YitAuctionItemArtworkGuessLikeRecommendBinding.bind(root)
    }
    /**
     * Used only as a visibility probe: its shown and hidden callbacks drive the countdown, and it
     * is added with zero size so it takes no space.
     */
    private val windowStateView = WindowStateView(context)
    /**
     * Product info from the last bind. updateActivityLimit and refreshCountDown read it, and it is
     * null when the bound entity had no entityInfo.
     */
    private var artProductInfo: Api_NodeSOCIAL_ArtProductInfo? = null
    private val bannerAdapter = ArtworkGuessLikeRecommendBannerAdapter()
    /**
     * Set to true before a collect request and cleared in onComplete, so taps made while a request
     * is pending are ignored.
     */
    private var collecting = false
    /**
     * Only one timer is referenced at a time; refreshCountDown cancels the previous one before it
     * creates a new one.
     */
    private var countDownTimer: CountDownTimer? = null

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.bannerPager.adapter = bannerAdapter
        binding.bannerPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Shows a 1-based position, e.g. page index 2 of 5 images shows "3/5".
                binding.artworkBannerIndicator.text = "${position + 1}/${bannerAdapter.list.size}"
            }
        })
        windowStateView.setOnViewVisibilityChangeListener(object : WindowStateView.VisibilityChangeListener {
            override fun onShown() {
                refreshCountDown()
            }

            override fun onHidden() {
                cancelCountDown()
            }
        })
        // Zero by zero params keep the probe view from affecting the card's layout.
        addView(windowStateView, LinearLayout.LayoutParams(0, 0))
    }

    /**
     * Only stops the timer; the reference is kept, and cancelling it again does nothing more.
     */
    private fun cancelCountDown() {
        countDownTimer?.cancel()
    }

    /**
     * Returns without a timer when there is no product, no activity, or the banner is not visible.
     * This is why onShown does nothing before the first bind or for cards whose banner is hidden.
     */
    private fun refreshCountDown() {
        cancelCountDown()
        val info = artProductInfo ?: return
        val activityInfo = info.activityInfo ?: return
        if (binding.artProductLimitLayout.visibility != View.VISIBLE) {
            return
        }
        // WARM counts down to startTime. For example, a startTime 90 s ahead gives start = 90000,
        // and the banner shows "距开售 00:01:30", refreshed every second.
        if ("WARM" == activityInfo.activityStatus) {
            val start = activityInfo.startTime.time - TimeUtils.currentTimeMillis()
            if (start > 0) {
                updateCountDownText(start, "距开售 ")
                countDownTimer = object : CountDownTimer(start, 1000) {
                    override fun onFinish() {
                        // ART_FIRST_EPISODE goes straight to END, which hides the banner. Other
                        // types go to START, and updateActivityLimit then calls refreshCountDown
                        // again to begin the end countdown.
                        if ("ART_FIRST_EPISODE" == activityInfo.activityPromotionType) {
                            activityInfo.activityStatus = "END"
                            updateActivityLimit()
                        } else {
                            // 设置为活动已开始
                            activityInfo.activityStatus = "START"
                            updateActivityLimit()
                        }
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        updateCountDownText(millisUntilFinished, "距开售 ")
                    }

                }
                countDownTimer?.start()
            } else {
                // The start time has already passed, so the same status change happens at once
                // with no timer.
                if ("ART_FIRST_EPISODE" == activityInfo.activityPromotionType) {
                    activityInfo.activityStatus = "END"
                    updateActivityLimit()
                } else {
                    // 设置为活动已开始
                    activityInfo.activityStatus = "START"
                    updateActivityLimit()
                }
            }
        } else if ("START" == activityInfo.activityStatus) {
            // START counts down to endTime. ART_FIRST_EPISODE never gets an end countdown; it is
            // marked END at once, as is any activity whose endTime has passed.
            val start = activityInfo.endTime.time - TimeUtils.currentTimeMillis()
            if (start > 0 && "ART_FIRST_EPISODE" != activityInfo.activityPromotionType) {
                updateCountDownText(start, "距结束 ")
                countDownTimer = object : CountDownTimer(start, 1000) {
                    override fun onFinish() {
                        // 设置为活动已结束
                        activityInfo.activityStatus = "END"
                        updateActivityLimit()
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        updateCountDownText(millisUntilFinished, "距结束 ")
                    }

                }
                countDownTimer?.start()
            } else {
                // 设置为活动已结束
                activityInfo.activityStatus = "END"
                updateActivityLimit()
            }
        }
    }

    /**
     * When entityInfo is null, artProductInfo becomes null and no view or click listener is
     * touched.
     */
    fun bind(data: Api_NodeAUCTIONREC_SimilarArtFeedEntity, position: Int) {
        val info = data.entityInfo
        artProductInfo = info
        info?.let {
            SAStat.exposeView(binding.contentLayout, "e_2021122820055676", buildEventMore(position, it, data))
            // The carousel list is rebuilt from non-null images only, and a null list gives an
            // empty one.
            bannerAdapter.list.clear()
            it.carouselImageList?.filterNotNull().orEmpty().forEach { item ->
                bannerAdapter.list.add(item)
            }
            bannerAdapter.linkUrl = it.pageLink
            // Jumps back to the first page without animation, because the card may be showing the
            // previous entity's page.
            binding.bannerPager.setCurrentItem(0, false)
            binding.artworkBannerIndicator.text = "1/${bannerAdapter.list.size}"
            // ViewPager2 rejects an offscreen limit of 0, so an empty list skips this. Otherwise
            // every page is kept attached.
            if (bannerAdapter.list.size > 0) {
                binding.bannerPager.offscreenPageLimit = bannerAdapter.list.size
            }
            bannerAdapter.notifyDataSetChanged()

            binding.auctionTitleText.text = ArtworkTextFormatter.format(binding.auctionTitleText, it)
            if (it.productAttributesStr.isNullOrEmpty()) {
                binding.subtitle1Text.visibility = View.GONE
            } else {
                binding.subtitle1Text.visibility = View.VISIBLE
                binding.subtitle1Text.text = it.productAttributesStr
            }

            if (it.supplierName.isNullOrEmpty()) {
                binding.subtitle2Text.visibility = View.GONE
            } else {
                binding.subtitle2Text.visibility = View.VISIBLE
                binding.subtitle2Text.text = it.supplierName
            }

            // Prices are shown only for the "normal" sale type; any other type hides both price
            // views.
            if ("normal" == it.saleType) {
                val price = it.priceStr
                val underlinePriceStr = it.underlinePriceStr
                if (price.isNullOrEmpty()) {
                    binding.priceText.visibility = View.GONE
                } else {
                    binding.priceText.visibility = View.VISIBLE
                    val paint = binding.priceText.paint
                    paint.isFakeBoldText = true
                    // Red when a struck-through original price is also shown, dark gray otherwise.
                    if (underlinePriceStr.isNullOrEmpty()) {
                        binding.priceText.setTextColor(ContextCompat.getColor(context, CommonR.color.color_333333))
                    } else {
                        binding.priceText.setTextColor(ContextCompat.getColor(context, CommonR.color.color_C13B38))
                    }
                    // "¥ 1200" becomes "¥1200"; replace removes every space in the string, not
                    // only the first.
                    if (price.startsWith("¥ ")) {
                        binding.priceText.text = price.replace(" ", "")
                    } else {
                        binding.priceText.text = price
                    }
                }
                if (underlinePriceStr.isNullOrEmpty()) {
                    binding.deletedPriceText.visibility = View.GONE
                } else {
                    binding.deletedPriceText.visibility = View.VISIBLE
                    val paint = binding.deletedPriceText.paint
                    // Replaces all paint flags, leaving only strike-through and anti-aliasing.
                    paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                    binding.deletedPriceText.text = underlinePriceStr
                }
            } else {
                binding.priceText.visibility = View.GONE
                binding.deletedPriceText.visibility = View.GONE
            }

            // These must run after artProductInfo is set at the top, because updateActivityLimit
            // reads it.
            updateActivityLimit()
            updateCollectState(data.isCollect)
            updateRemindButton(data)

            // When the status is not WARM, including when there is no activity, the button opens
            // the artwork page. In WARM it toggles the reminder, and the tracked label describes
            // the state before the toggle.
            binding.buttonLayout.setOnClickListener(object : SafeClickListener() {
                override fun onSafeClick(v: View) {
                    if (it.activityInfo?.activityStatus != "WARM") {
                        SAStat.clickView(binding.contentLayout, "e_2022021717293878", buildEventMore(position, it, data))
                        Navigator.navigate(context, it.pageLink)
                    } else {
                        // Built by hand rather than with buildEventMore, so it has no
                        // extrapayload, activity id or spu id, but it carries the entity's vid.
                        val eventMore = SAStat.EventMore.build().putKv("event_bu_type", "艺术品")
                            .putKv("event_position", position.toString())
                            .putKv("event_text_label", if (data.setRemind) "已设提醒" else "设置提醒").withVid(it._vid)
                        SAStat.clickView(binding.contentLayout, "e_2022021816222143", eventMore)
                        toggleRemind(data)
                    }
                }
            })
            binding.contentLayout.setOnClickListener(object : SafeClickListener() {
                override fun onSafeClick(v: View) {
                    SAStat.clickView(binding.contentLayout, "e_2021122820104427", buildEventMore(position, it, data))
                    Navigator.navigate(context, it.pageLink)
                }
            })
            // The collect image and text share one handler; both log the click and go through the
            // login check.
            binding.bottomCollectImage.setOnClickListener(object : SafeClickListener() {
                override fun onSafeClick(v: View) {
                    trackAndCollect(data, buildEventMore(position, it, data))
                }
            })
            binding.bottomCollectText.setOnClickListener(object : SafeClickListener() {
                override fun onSafeClick(v: View) {
                    trackAndCollect(data, buildEventMore(position, it, data))
                }
            })
        }
    }

    /**
     * Chooses cancel or save by entity.isCollect. On success it flips the flag and the icon. On
     * failure it only shows the server message, and onComplete always releases the collecting
     * guard.
     */
    private fun toggleCollect(entity: Api_NodeAUCTIONREC_SimilarArtFeedEntity) {
        // 已点击并处理回复中，重复无效
        if (collecting) {
            return
        }
        collecting = true
        val info = entity.entityInfo
        info?.let {
            // The id is wrapped in a one-element array because both requests take batches of ids.
            val id = it.id
            if (entity.isCollect) {
                // 取消收藏
                ApiClient.execute(CollectSpu_BatchCancelCollectSpu(intArrayOf(id)), object : ApiCallback<Api_BoolResp>() {

                    override fun onSuccess(resp: Api_BoolResp) {
                        ToastUtils.show(context, "取消收藏成功")
                        entity.isCollect = false
                        updateCollectState(false)
                    }

                    override fun onFailure(simpleMsg: SimpleMsg) {
                        ToastUtils.show(context, simpleMsg.content)
                    }

                    override fun onComplete() {
                        collecting = false
                    }
                })
            } else {
                // 收藏
                ApiClient.execute(CollectSpu_SaveCollectSpu(intArrayOf(id)), object : ApiCallback<Api_BoolResp>() {

                    override fun onSuccess(resp: Api_BoolResp) {
                        ToastUtils.show(context, "收藏成功")
                        entity.isCollect = true
                        updateCollectState(true)
                    }

                    override fun onFailure(simpleMsg: SimpleMsg) {
                        ToastUtils.show(context, simpleMsg.content)
                    }

                    override fun onComplete() {
                        collecting = false
                    }
                })
            }
        }
    }

    /**
     * Common tracking payload; the activity id is sent as "0" when the product has no activity.
     */
    private fun buildEventMore(position: Int, info: Api_NodeSOCIAL_ArtProductInfo, entity: Api_NodeAUCTIONREC_SimilarArtFeedEntity): SAStat.EventMore {
        return SAStat.EventMore.build()
            .putKv("event_bu_type", "艺术品")
            .putKv("event_position", position.toString())
            .putKv("event_extrapayload", entity.extrapayload)
            .putKv("event_activity_id", (info.activityInfo?.activityId ?: 0).toString())
            .putKv("event_spu_id", entity.entityId.toString())
    }

    /**
     * The banner is visible only for WARM or START. Its colors come from the server and fall back
     * to fixed defaults when parsing fails.
     */
    private fun updateActivityLimit() {
        val activity = artProductInfo?.activityInfo
        val layout = binding.artProductLimitLayout
        val text = binding.artProductLimitText
        val limitLabelLayout = binding.artProductLimitLabelLayout
        val limitLabelImage = binding.limitLabelImage
        if (activity == null) {
            layout.visibility = View.GONE
            return
        }
        if (activity.activityStatus == "WARM" || activity.activityStatus == "START") {
            layout.visibility = View.VISIBLE
            //活动状态
            if ("WARM" == activity.activityStatus) {
                layout.setBackgroundColor(StringUtils.parseColorOrDefault(activity.warmBgColor, "#FF58B38E"))
            } else {
                layout.setBackgroundColor(StringUtils.parseColorOrDefault(activity.startBgColor, "#FFD87672"))
            }
            val activityTag = activity.activityTag
            if (activityTag != null && !activityTag.url.isNullOrEmpty()) {
                // Vertical-only centering leaves room for the tag label beside the text; without a
                // tag the text is fully centered.
                text.gravity = Gravity.CENTER_VERTICAL
                limitLabelLayout.visibility = View.VISIBLE
                val radius = Dimens.CORNER_RADIUS.toFloat()
                // RoundRectShape takes radius pairs for top-left, top-right, bottom-right and
                // bottom-left, so only the right-hand corners are rounded.
                val radiusRectF = floatArrayOf(0f, 0f, radius, radius, radius, radius, 0f, 0f)
                val d: ShapeDrawable = ShapeDrawable(RoundRectShape(radiusRectF, null, null))
                d.paint.style = Paint.Style.FILL
                // 背景色
                d.paint.color =
                    if ("WARM" == activity.activityStatus) StringUtils.parseColorOrDefault(
                        activityTag.warmBgColor,
                        "#FF2BA276"
                    ) else StringUtils.parseColorOrDefault(activityTag.startBgColor, "#FFCA4744")
                limitLabelLayout.background = d
                // 标签图片
                ImageLoader.loadImage(limitLabelImage, activityTag.url)
            } else {
                text.gravity = Gravity.CENTER
                limitLabelLayout.visibility = View.GONE
            }
            //刷新倒计时
            refreshCountDown()
        } else {
            //不需要显示活动状态
            layout.visibility = View.GONE
        }
    }

    /**
     * At one day or more only whole days are shown, e.g. 2 days 5 hours gives "距开售 2天". Under a
     * day it shows zero-padded HH:MM:SS, e.g. 3 h 7 m 5 s gives "03:07:05".
     */
    @SuppressLint("SetTextI18n")
    private fun updateCountDownText(distance: Long, prefix: String) {
        val countDownModel = CountDownModel.create(distance, false, true)
        binding.artProductLimitText.text = if (countDownModel.days >= 1) prefix + countDownModel.days + "天" else StringBuilder().also {
            it.append(prefix)
            if (countDownModel.hours < 10) {
                it.append(0)
            }
            it.append(countDownModel.hours)
            it.append(":")
            if (countDownModel.minutes < 10) {
                it.append(0)
            }
            it.append(countDownModel.minutes)
            it.append(":")
            if (countDownModel.seconds < 10) {
                it.append(0)
            }
            it.append(countDownModel.seconds)
        }.toString()
    }

    /**
     * The click is logged before the login check, so it is also recorded for users who are sent to
     * the login screen instead.
     */
    private fun trackAndCollect(entity: Api_NodeAUCTIONREC_SimilarArtFeedEntity, eventMore: SAStat.EventMore) {
        SAStat.clickView(
            binding.contentLayout,
            "e_2022021717270061",
            eventMore
        )
        if (AppSession.getInstance().isLogin()) {
            toggleCollect(entity)
        } else {
            LoginHelper.toLogin(context)
        }
    }

    /**
     * Swaps both the icon and the label so the image and text always agree with the collected
     * flag.
     */
    private fun updateCollectState(collected: Boolean) {
        if (collected) {
            binding.bottomCollectImage.setImageResource(R.drawable.yit_auction_art_product_collect_select)
            binding.bottomCollectText.text = context.getString(R.string.collected)
        } else {
            binding.bottomCollectImage.setImageResource(R.drawable.yit_auction_art_product_collect)
            binding.bottomCollectText.text = context.getString(R.string.collect)
        }
    }

    /**
     * Not WARM gives a red "查看详情" button. WARM with a reminder set gives a gray "已设提醒" and hides
     * remindButton, and WARM without one gives a green "提醒我" with remindButton shown. Only bind
     * calls this with a non-null entityInfo, and toggleRemind is reached only from bind's
     * listener.
     */
    private fun updateRemindButton(entity: Api_NodeAUCTIONREC_SimilarArtFeedEntity) {
        val activity = entity.entityInfo.activityInfo
        val radius = DensityUtils.dp2px(4f).toFloat()
        if ("WARM" != activity?.activityStatus) {
            binding.remindButton.visibility = View.GONE
            binding.buttonLayout.applyStyle(
                ContextCompat.getColor(context, R.color.color_C13B38), 0, 0,
                radius, radius, radius, radius
            )
            binding.buttonText.text = "查看详情"
        } else {
            // Both inner branches set visibility again, so this value is always overwritten.
            binding.remindButton.visibility = View.VISIBLE
            if (entity.setRemind) {
                binding.remindButton.visibility = View.GONE
                binding.buttonLayout.applyStyle(
                    StringUtils.parseColor("#CDCDCD"), 0, 0,
                    radius, radius, radius, radius
                )
                binding.buttonText.text = "已设提醒"
            } else {
                binding.remindButton.visibility = View.VISIBLE
                binding.buttonLayout.applyStyle(
                    ContextCompat.getColor(context, R.color.color_58B38E), 0, 0,
                    radius, radius, radius, radius
                )
                binding.buttonText.text = "提醒我"
            }
        }
    }

    /**
     * The flag is flipped and the result message shown before any request is made. No callback is
     * passed, so nothing in this view reacts to the response.
     */
    private fun toggleRemind(entity: Api_NodeAUCTIONREC_SimilarArtFeedEntity) {
        val value = entity.setRemind
        entity.setRemind = !value // 先同步修改提醒状态
        val info = entity.entityInfo
        val request = Api_NOTIFY_NotifySettingRequest()
        // The activity id serves as the business id, and 0 is used when it or the spu id is
        // missing.
        request.bizId = info?.activityInfo?.activityId ?: 0
        request.notifyType = "ACTIVITY"
        request.spuId = info?.id ?: 0
        if (value) {
            ToastUtils.show(context, "取消成功")
            ApiClient.execute(Notify_CancelNotify(request), null)
        } else {
            // The confirmation dialog needs a BaseActivity; any other context gets a plain toast
            // instead.
            if (context is BaseActivity) {
                (context as BaseActivity).showConfirmDialog(
                    "设置成功",
                    "提醒消息将在活动开始前10分钟通过\"一条APP\"推送消息通知您",
                    "我知道了", null, "", null
                )
            } else {
                ToastUtils.show(context, "设置成功")
            }
            ApiClient.execute(Notify_AddNotify(request), null)
        }
        // Redraws the button from the flag that was just flipped.
        updateRemindButton(entity)
    }
}

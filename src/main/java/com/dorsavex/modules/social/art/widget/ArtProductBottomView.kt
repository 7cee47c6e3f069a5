/*
 * Renders the bottom bar of an art product detail screen. bindProductDetail stores the response's
 * detail and bottom info, shows the collect, chat and cart modules named in moduleList, and then
 * sets up the action area either as a warm-up reminder toggle or as up to two server-described
 * buttons. The click handlers and private open helpers read productDetail and bottomInfo with !!,
 * so bindProductDetail must run with non-null bottom info before any click. Collect and remind
 * toggles update the shared model flags and the views together, and collect changes are also
 * posted on EventBus. Callers drive the two countdown texts, which render only when the last bind
 * made their target view visible.
 */
package com.dorsavex.modules.social.art.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dorsavex.m.app.client.api.request.CollectSpu_BatchCancelCollectSpu
import com.dorsavex.m.app.client.api.request.CollectSpu_SaveCollectSpu
import com.dorsavex.m.app.client.api.request.Notify_AddNotify
import com.dorsavex.m.app.client.api.request.Notify_CancelNotify
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.m.app.client.api.resp.Api_NOTIFY_NotifySettingRequest
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_BottomBtns
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductDetail
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtProductDetailResponse
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ProductBottomInfo
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.social.R
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.base.BaseActivity
import com.milania.common.base.app.AppSession
import com.milania.common.bridge.ProductBuyBridge
import com.milania.common.utils.LoginHelper
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.ToastUtils
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.SizedTextSpan
import com.milania.common.widgets.countdown.CountDownModel
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import com.milania.utils.StringUtils
import com.milania.utils.TimeUtils
import com.milania.yitbridge.DebugFlags
import app.feature.social.art.product.event.ArtProductEvent
import app.social.core.base.account.login.LoginGuard
import org.greenrobot.eventbus.EventBus

/**
 * 艺术品详情底部视图
 */
class ArtProductBottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Detail from the last bind that had non-null bottom info. The stat calls and open helpers
     * read it with !!, so it must be set before they run. A bind with null bottom info leaves it
     * unchanged.
     */
    private var productDetail: Api_NodeSOCIAL_ArtProductDetail? = null
    /**
     * Bottom info from the same bind. toggleCollect reads its isCollected flag and rewrites it
     * after a successful request.
     */
    private var bottomInfo: Api_NodeSOCIAL_ProductBottomInfo? = null
    /**
     * Set while a collect or cancel request is in flight, so repeated taps send no second request.
     * It is cleared only in the callback's onFinish.
     */
    private var collectPending = false

    /**
     * Leading text of the sale countdown in updateSaleCountdown. It is replaced by the first
     * button's text when that button's action is precedence_buy. No bind resets it, so a later
     * product keeps the last value set.
     */
    private var precedenceTip = "前5分钟仅限优先购资格用户购买"

    private val serviceLayout: LinearLayout
    private val collectLayout: LinearLayout
    private val collectIcon: ImageView
    private val collectText: TextView
    private val cartLayout: LinearLayout
    private val cartCountText: TextView
    private val actionLayout: LinearLayout
    private val remindLayout: LinearLayout
    private val remindText: TextView
    private val countDownText: TextView
    private val action1Text: TextView
    private val action2Text: TextView

    /**
     * Children are looked up only after inflating with attachToRoot true, because findViewById
     * searches this view's own subtree. Every val field must be assigned in this block.
     */
    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.a(49F))
        setPadding(Dimens.t, 0, Dimens.t, 0)
        LayoutInflater.from(context).inflate(R.layout.wgt_social_art_product_bottom, this, true)

        serviceLayout = findViewById(R.id.ll_art_product_bottom_service)
        collectLayout = findViewById(R.id.ll_art_product_bottom_collect)
        collectIcon = findViewById(R.id.iv_art_product_bottom_collect)
        collectText = findViewById(R.id.tv_art_product_bottom_collect)
        cartLayout = findViewById(R.id.ll_art_product_bottom_cart)
        cartCountText = findViewById(R.id.tv_art_product_bottom_cart_count)
        actionLayout = findViewById(R.id.ll_art_product_bottom_action)
        remindLayout = findViewById(R.id.ll_art_product_bottom_action_remind)
        remindText = findViewById(R.id.tv_art_product_bottom_action_remind)
        countDownText = findViewById(R.id.tv_art_product_bottom_action_count_down)
        action1Text = findViewById(R.id.tv_art_product_bottom_action1)
        action2Text = findViewById(R.id.tv_art_product_bottom_action2)

        serviceLayout.setOnClickListener(ServiceClickListener(this))
        // The tap logs the current collected state as 1 or 0 before acting. When AppSession's e()
        // returns false, LoginHelper.a(context) runs instead of toggleCollect and the collected
        // state is not touched.
        collectLayout.setOnClickListener {
            SAStat.clickView(
                this, "e_68202102221111", SAStat.EventMore.build()
                    .putKv("community_spu_id", productDetail!!.spuId.toString())
                    .putKv("community_spu_name", productDetail!!.name)
                    .putKv("user_id", productDetail!!.authorInfo?.id.toString())
                    .putKv("user_name", productDetail!!.authorInfo?.nickname.toString())
                    .putKv("status", if (bottomInfo!!.isCollected) "1" else "0")
            )
            if (AppSession.getInstance().e()) {
                toggleCollect()
            } else {
                LoginHelper.a(context)
            }
        }
        cartLayout.setOnClickListener(CartClickListener(this))
    }

    /**
     * Logs the click, then inside LoginGuard.requireLogin starts booking for spuId with an empty
     * string and 2 as arguments. Nothing starts if the context is not an AppCompatActivity or if
     * DebugFlags.getService returns null.
     */
    private fun openBuyPage() {
        // authorInfo?.id.toString() yields the text "null" when authorInfo is null, so the event
        // always carries a user_id value.
        SAStat.clickView(
            this,
            "e_68202102241656",
            SAStat.EventMore.build()
                .putKv("community_spu_id", productDetail!!.spuId.toString())
                .putKv("community_spu_name", productDetail!!.name)
                .putKv("user_id", productDetail!!.authorInfo?.id.toString())
                .putKv("user_name", productDetail!!.authorInfo?.nickname.toString())
        )
        LoginGuard.requireLogin(context) {
            if (context is AppCompatActivity) {
                DebugFlags.getService(ProductBuyBridge::class.java)?.startBooking(context as AppCompatActivity, productDetail!!.spuId, "", 2, 100)
            }
        }
    }

    /**
     * Follows the same flow as openBuyPage but passes customizedNftId and 3. The button listeners
     * call it for both the go_nft_customize and buy actions.
     */
    private fun openNftCustomize() {
        SAStat.clickView(
            this,
            "e_68202102241657",
            SAStat.EventMore.build()
                .putKv("community_spu_id", productDetail!!.spuId.toString())
                .putKv("community_spu_name", productDetail!!.name)
                .putKv("user_id", productDetail!!.authorInfo?.id.toString())
                .putKv("user_name", productDetail!!.authorInfo?.nickname.toString())
        )
        LoginGuard.requireLogin(context) {
            if (context is AppCompatActivity) {
                DebugFlags.getService(ProductBuyBridge::class.java)?.startBooking(
                    context as AppCompatActivity, productDetail!!.spuId,
                    productDetail!!.customizedNftId, 3, 100
                )
            }
        }
    }

    /**
     * Logs the click and opens a fixed web page through Navigator.a. It is reached only from
     * CartClickListener, inside LoginGuard.requireLogin.
     */
    private fun openShoppingHome() {
        SAStat.clickView(
            this,
            "e_68202102221112",
            SAStat.EventMore.build()
                .putKv("community_spu_id", productDetail!!.spuId.toString())
                .putKv("community_spu_name", productDetail!!.name)
                .putKv("user_id", productDetail!!.authorInfo?.id.toString())
                .putKv("user_name", productDetail!!.authorInfo?.nickname.toString())
        )
        Navigator.a(context, "https://h5app.example/r/shopping")
    }

    /**
     * Chooses save or cancel from bottomInfo.isCollected at tap time. Example: with isCollected
     * true it sends CollectSpu_BatchCancelCollectSpu with a one-element array holding spuId. On
     * success the flag becomes false, setCollected switches the icon and text, and an
     * ArtProductEvent carrying false is posted for other subscribers.
     */
    private fun toggleCollect() {
        if (collectPending) return
        collectPending = true
        if (bottomInfo!!.isCollected) {
            val request = CollectSpu_BatchCancelCollectSpu(intArrayOf(productDetail!!.spuId))
            ApiClient.request(request, object : ApiCallback<Api_BoolResp>() {
                override fun onSuccess(resp: Api_BoolResp) {
                    ToastUtils.c(context, "取消收藏成功")
                    bottomInfo!!.isCollected = false
                    setCollected(false)
                    EventBus.getDefault().post(ArtProductEvent.of(productDetail!!.spuId, false))
                }

                // On failure only the message is shown; isCollected and the views keep their old
                // state.
                override fun onFailure(simpleMsg: SimpleMsg) {
                    ToastUtils.c(context, simpleMsg.content)
                }

                // The guard is released only here, so another tap is accepted only after the API
                // client calls onFinish for this request.
                override fun onFinish() {
                    collectPending = false
                }
            })
        } else {
            // The save branch mirrors the cancel branch, with the flag, the toast and the posted
            // event all set to true.
            val request = CollectSpu_SaveCollectSpu(intArrayOf(productDetail!!.spuId))
            ApiClient.request(request, object : ApiCallback<Api_BoolResp>() {
                override fun onSuccess(resp: Api_BoolResp) {
                    ToastUtils.c(context, "收藏成功")
                    bottomInfo!!.isCollected = true
                    setCollected(true)
                    EventBus.getDefault().post(ArtProductEvent.of(productDetail!!.spuId, true))
                }

                override fun onFailure(simpleMsg: SimpleMsg) {
                    ToastUtils.c(context, simpleMsg.content)
                }

                override fun onFinish() {
                    collectPending = false
                }
            })
        }
    }

    /**
     * Logs the click and navigates to a fixed route for the exchange_by_code action. Unlike the
     * booking helpers, it does no login check here.
     */
    private fun openDigitArtExchange() {
        SAStat.clickView(
            this, "e_68202206021735",
            SAStat.EventMore.build()
                .putKv("community_spu_id", productDetail!!.spuId.toString())
                .putKv("community_spu_name", productDetail!!.name)
                .putKv("user_id", productDetail!!.authorInfo?.id.toString())
                .putKv("user_name", productDetail!!.authorInfo?.nickname.toString())
        )
        Navigator.a(context, "/digitArt/exchange")
    }

    /**
     * Flips activityInfoV2.isSetNotity before sending, so the UI changes at once, while isRemind
     * keeps the old value to pick the request and the logged status. Example: with isRemind false
     * the flag becomes true, a dialog or toast is shown, Notify_AddNotify is sent, and the status
     * logged is 未订阅. Both requests pass a null callback, so nothing here reacts to the server's
     * reply.
     */
    private fun toggleRemind() {
        val isRemind = productDetail!!.activityInfoV2.isSetNotity
        productDetail!!.activityInfoV2.isSetNotity = !isRemind
        // The same request body, holding the activity id, type ACTIVITY and spuId, serves both add
        // and cancel.
        val request = Api_NOTIFY_NotifySettingRequest()
        request.bizId = productDetail!!.activityInfoV2.amActivityId
        request.notifyType = "ACTIVITY"
        request.spuId = productDetail!!.spuId
        if (isRemind) {
            ToastUtils.c(context, "取消成功")
            ApiClient.request(Notify_CancelNotify(request), null)
        } else {
            // Only a BaseActivity context gets the confirm dialog; any other context gets a toast
            // instead.
            if (context is BaseActivity) {
                (context as BaseActivity).showConfirmDialog(
                    "设置成功", "提醒消息将在活动开始前10分钟通过\"示例APP\"推送消息通知您",
                    "我知道了", null, "", null
                )
            } else {
                ToastUtils.c(context, "设置成功")
            }
            ApiClient.request(Notify_AddNotify(request), null)
        }
        // Refreshes the remind text and action background from the flag flipped above.
        updateRemindState()
        SAStat.clickView(
            this, "e_68202110131021",
            SAStat.EventMore.build()
                .putKv("community_spu_id", productDetail!!.spuId.toString())
                .putKv("community_spu_name", productDetail!!.name)
                .putKv("user_id", productDetail!!.authorInfo?.id.toString())
                .putKv("user_name", productDetail!!.authorInfo?.nickname.toString())
                .putKv("status", if (isRemind) "已订阅" else "未订阅")
        )
    }

    /**
     * Opens consultPageLink through Navigator.a. When consultantInfo is null, a null link is
     * passed on.
     */
    private fun openConsultant() {
        Navigator.a(context, bottomInfo!!.consultantInfo?.consultPageLink)
    }

    /**
     * Binds one response. With no bottom info the whole bar is hidden and nothing else changes.
     * Otherwise the three side modules are hidden first and shown again only if listed, so modules
     * left from an earlier bind disappear.
     */
    fun bindProductDetail(response: Api_NodeSOCIAL_GetArtProductDetailResponse) {
        val detail = response.productDetailInformation
        val bottomInfo = detail?.bottomInfo
        if (bottomInfo == null) {
            visibility = View.GONE
            return
        }
        productDetail = detail
        this.bottomInfo = bottomInfo
        visibility = View.VISIBLE

        serviceLayout.visibility = View.GONE
        collectLayout.visibility = View.GONE
        cartLayout.visibility = View.GONE

        // Entries are matched by string. Unknown names are ignored, and a repeated name only
        // repeats the same work. setCollected and setCartCount run after their layout is made
        // visible, because both skip hidden layouts.
        if (!StringUtils.a(bottomInfo.moduleList)) {
            with(bottomInfo) {
                moduleList.forEach {
                    when (it) {
                        "collect" -> {
                            collectLayout.visibility = View.VISIBLE
                            setCollected(bottomInfo.isCollected)
                        }
                        "chat" -> serviceLayout.visibility = View.VISIBLE
                        "cart" -> {
                            cartLayout.visibility = View.VISIBLE
                            setCartCount(shopCartCount)
                        }
                    }
                }
            }
        }

        // Both action texts start hidden; only the button branch below shows them again.
        action1Text.visibility = View.GONE
        action2Text.visibility = View.GONE

        // activityInfoV2 may be null here, hence this?.activityState. A WARM_UP state takes
        // priority over any bottom buttons.
        with(productDetail!!.activityInfoV2) {
            if ("WARM_UP" == this?.activityState) {
                actionLayout.orientation = LinearLayout.VERTICAL
                // In warm-up mode the whole action area becomes one vertical reminder control. Its
                // listener calls LoginHelper.a instead of toggleRemind when AppSession's e() is
                // false.
                actionLayout.setOnClickListener(object : SafeClickListener() {
                    override fun onSafeClick(v: View) {
                        if (!AppSession.getInstance().e()) {
                            LoginHelper.a(context)
                            return
                        }
                        toggleRemind()
                    }
                })
                // Shows the remind layout and sets its text and background for the current flag.
                // The countdown text is left to updateWarmUpCountdown.
                updateRemindState()
            } else if (!StringUtils.a(bottomInfo.bottomBtns)) {
                actionLayout.orientation = LinearLayout.HORIZONTAL
                actionLayout.setOnClickListener(null)
                actionLayout.setBackgroundColor(ThemeColors.S)
                remindLayout.visibility = View.GONE
                countDownText.visibility = View.GONE
                // Only indexes 0 and 1 are rendered; any further buttons are ignored. Each color
                // string goes to StringUtils.a together with a fixed default color string.
                bottomInfo.bottomBtns.forEachIndexed { index, data ->
                    when (index) {
                        0 -> {
                            // 优先购按钮的文案用作倒计时提示
                            if ("precedence_buy" == data.action) {
                                precedenceTip = data.text
                            }
                            action1Text.visibility = View.VISIBLE
                            action1Text.text = data.text
                            action1Text.setTextColor(StringUtils.a(data.fontColor, "#FFFFFFFF"))
                            action1Text.setBackgroundColor(StringUtils.a(data.backgroundColor, "#FF333333"))
                            // Each listener holds this button's data object, so a tap acts on the
                            // data given at bind time.
                            action1Text.setOnClickListener(FirstBottomBtnListener(this@ArtProductBottomView, data))
                        }
                        1 -> {
                            action2Text.visibility = View.VISIBLE
                            action2Text.text = data.text
                            action2Text.setTextColor(StringUtils.a(data.fontColor, "#FFFFFFFF"))
                            action2Text.setBackgroundColor(StringUtils.a(data.backgroundColor, "#FFC13B38"))
                            action2Text.setOnClickListener(SecondBottomBtnListener(this@ArtProductBottomView, data))
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides the remind and countdown views unless activityInfoV2 is present and in WARM_UP state.
     * Otherwise it shows the remind layout with 已设提醒 on ThemeColors.r when a reminder is set, or
     * 提醒我 on ThemeColors.z when it is not.
     */
    private fun updateRemindState() {
        with(productDetail?.activityInfoV2) {
            if (this == null || "WARM_UP" != activityState) {
                remindLayout.visibility = View.GONE
                countDownText.visibility = View.GONE
            } else {
                remindLayout.visibility = View.VISIBLE
                if (isSetNotity) {
                    actionLayout.setBackgroundColor(ThemeColors.r)
                    remindText.text = "已设提醒"
                } else {
                    actionLayout.setBackgroundColor(ThemeColors.z)
                    remindText.text = "提醒我"
                }
            }
        }
    }

    /**
     * Shows a count only on a visible cart module. Example: count 3 shows "3", while 0 or a
     * negative count makes the badge INVISIBLE, which keeps its space in the layout unlike GONE.
     */
    fun setCartCount(count: Int) {
        if (cartLayout.visibility != View.VISIBLE) {
            cartCountText.visibility = View.INVISIBLE
            return
        }

        if (count > 0) {
            cartCountText.visibility = View.VISIBLE
            cartCountText.text = count.toString()
        } else {
            cartCountText.visibility = View.INVISIBLE
        }
    }

    /**
     * Does nothing while the collect module is hidden, so outside callers cannot restyle an
     * unlisted module. bindProductDetail calls it only after showing the layout.
     */
    fun setCollected(collected: Boolean) {
        if (collectLayout.visibility != View.VISIBLE) return

        if (collected) {
            collectIcon.setImageResource(R.drawable.yit_social_art_product_collect_select)
            collectText.text = "已收藏"
        } else {
            collectIcon.setImageResource(R.drawable.yit_social_art_product_collect)
            collectText.text = "收藏"
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateWarmUpCountdown(millis: Long, activityState: String) {
        // Renders only in warm-up mode, where updateRemindState made the remind layout visible.
        // Calls with any other activityState leave the text unchanged.
        if (remindLayout.visibility != View.VISIBLE) return

        if ("WARM_UP" == activityState) {
            with(productDetail?.activityInfoV2) {
                // 距开始超过一天时不显示倒计时
                if (this == null || (startTime - TimeUtils.a()) > 86400000) {
                    countDownText.visibility = View.GONE
                } else {
                    // Each part is zero-padded to two digits. Example: 5 hours, 7 minutes and 30
                    // seconds give 05:07:30 后开售.
                    val countDownModel = CountDownModel.create(millis, false, true)
                    countDownText.visibility = View.VISIBLE
                    val textBuilder = StringBuilder()
                    textBuilder.append("")
                    textBuilder.append(if (countDownModel.getHours() < 10) "0" + countDownModel.getHours() + ":" else countDownModel.getHours().toString() + ":")
                    textBuilder.append(if (countDownModel.getMinutes() < 10) "0" + countDownModel.getMinutes() + ":" else countDownModel.getMinutes().toString() + ":")
                    textBuilder.append(if (countDownModel.getSeconds() < 10) "0" + countDownModel.getSeconds() + " 后开售" else countDownModel.getSeconds().toString() + " 后开售")
                    countDownText.text = textBuilder.toString()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateSaleCountdown(millis: Long) {
        // Runs only when the first action button is visible, that is, in button mode.
        if (action1Text.visibility != View.VISIBLE) return

        // Builds a two-line label: precedenceTip at size 12F, then a newline and minutes:seconds
        // at 10F, with no hours part. Example: 3 minutes 45 seconds gives 03:45 后可购买 on the second
        // line. The result replaces the button's server text.
        val countDownModel = CountDownModel.create(millis, false, true)
        val textBuilder = StringBuilder()
        textBuilder.append("\n")
        textBuilder.append(if (countDownModel.getMinutes() < 10) "0" + countDownModel.getMinutes() + ":" else countDownModel.getMinutes().toString() + ":")
        textBuilder.append(if (countDownModel.getSeconds() < 10) "0" + countDownModel.getSeconds() + " 后可购买" else countDownModel.getSeconds().toString() + " 后可购买")
        val spanBuilder = SpanTextBuilder()
        spanBuilder.append(SizedTextSpan(precedenceTip, ThemeColors.o, 12F))
        spanBuilder.append(SizedTextSpan(textBuilder.toString(), ThemeColors.k, 10F))
        action1Text.text = spanBuilder.build()
    }

    /**
     * Handles taps on the chat module. It logs the event with the sale status, then opens the
     * consultant page inside LoginGuard.requireLogin.
     */
    private class ServiceClickListener(private val host: ArtProductBottomView) : View.OnClickListener {
        override fun onClick(v: View) {
            SAStat.clickView(
                host, "e_68202102221110", SAStat.EventMore.build()
                    .putKv("community_spu_id", host.productDetail!!.spuId.toString())
                    .putKv("community_spu_name", host.productDetail!!.name)
                    .putKv("user_id", host.productDetail!!.authorInfo?.id.toString())
                    .putKv("user_name", host.productDetail!!.authorInfo?.nickname.toString())
                    .putKv("community_spu_status", host.productDetail!!.saleStatus)
            )
            LoginGuard.requireLogin(v.context) { host.openConsultant() }
        }
    }

    /**
     * Handles taps on the cart module. Its logging happens inside openShoppingHome, after the
     * login check.
     */
    private class CartClickListener(private val host: ArtProductBottomView) : View.OnClickListener {
        override fun onClick(v: View) {
            LoginGuard.requireLogin(v.context) { host.openShoppingHome() }
        }
    }

    /**
     * Maps the first button's action to a page. A clickType of disabled ignores the tap without
     * logging. go_nft_customize and buy call openNftCustomize, cart calls openBuyPage, and
     * exchange_by_code calls openDigitArtExchange. Any other action, including none, logs a
     * consult event and opens the consultant page inside the login check.
     */
    private class FirstBottomBtnListener(private val host: ArtProductBottomView, private val btns: Api_NodePRODUCT_BottomBtns) : View.OnClickListener {
        override fun onClick(v: View) {
            if ("disabled" == btns.clickType) return
            when (btns.action) {
                "go_nft_customize" -> {
                    host.openNftCustomize()
                    return
                }
                "exchange_by_code" -> {
                    host.openDigitArtExchange()
                    return
                }
                "buy" -> {
                    host.openNftCustomize()
                    return
                }
                "cart" -> {
                    host.openBuyPage()
                    return
                }
            }

            SAStat.clickView(
                host, "e_68202104011238", SAStat.EventMore.build()
                    .putKv("community_spu_id", host.productDetail!!.spuId.toString())
                    .putKv("community_spu_name", host.productDetail!!.name)
                    .putKv("user_id", host.productDetail!!.authorInfo?.id.toString())
                    .putKv("user_name", host.productDetail!!.authorInfo?.nickname.toString())
                    .putKv("community_spu_status", host.productDetail!!.saleStatus)
            )
            LoginGuard.requireLogin(v.context) { host.openConsultant() }
        }
    }

    /**
     * Uses the same dispatch as FirstBottomBtnListener, bound to the second button's data.
     */
    private class SecondBottomBtnListener(private val host: ArtProductBottomView, private val btns: Api_NodePRODUCT_BottomBtns) : View.OnClickListener {
        override fun onClick(v: View) {
            if ("disabled" == btns.clickType) return
            when (btns.action) {
                "go_nft_customize" -> {
                    host.openNftCustomize()
                    return
                }
                "exchange_by_code" -> {
                    host.openDigitArtExchange()
                    return
                }
                "buy" -> {
                    host.openNftCustomize()
                    return
                }
                "cart" -> {
                    host.openBuyPage()
                    return
                }
            }

            SAStat.clickView(
                host, "e_68202104011238", SAStat.EventMore.build()
                    .putKv("community_spu_id", host.productDetail!!.spuId.toString())
                    .putKv("community_spu_name", host.productDetail!!.name)
                    .putKv("user_id", host.productDetail!!.authorInfo?.id.toString())
                    .putKv("user_name", host.productDetail!!.authorInfo?.nickname.toString())
                    .putKv("community_spu_status", host.productDetail!!.saleStatus)
            )
            LoginGuard.requireLogin(v.context) { host.openConsultant() }
        }
    }
}

/*
 * Floating overlay that chooses one stored back-end message, shows the matching promotional widget
 * for it, and slides its bottom-right group in or out. updateCoupon is the entry point. It first
 * checks that its page is on top, no dialog is open and the overlay is not force-hidden. It then
 * loads the JSON for every key in types on the IO dispatcher after a 500 ms delay, and hands the
 * results to dispatchMessages on the main thread. dispatchMessages walks a fixed priority list,
 * lazily builds or reuses a cached widget as currentView, attaches it and reports the message key.
 * When nothing is dispatched, scheduleUpdate shows the current widget and resets all views 500 ms
 * later, which also reruns every registered CouponTask.
 */
package com.milania.common.widgets.backmessage

import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.collection.ArrayMap

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.m.app.client.api.resp.Api_COUPON_GiftActivityResponse
import com.dorsavex.m.app.client.api.resp.Api_COUPON_GiftActivityResponse_AppGiftBagResponse
import com.dorsavex.m.app.client.api.resp.Api_COUPON_HonourGiftBagResponse
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.milania.common.R
import com.milania.common.base.app.AppSession
import com.milania.common.theme.Dimens
import com.milania.common.facade.BackEndConfig
import com.milania.common.facade.BackEndMessage
import com.milania.common.facade.BackEndMessageApi
import com.milania.common.modules.backendmsg.BackendMessageLoginHelper
import com.milania.common.modules.backendmsg.BackendVipUpdateActivity
import com.milania.common.modules.backendmsg.VipCouponMessage
import com.milania.common.modules.backendmsg.VipRenewMessage
import com.milania.common.modules.backendmsg.VipRewardMessage
import com.milania.common.modules.backendmsg.bean.ArtPartnerRenewalBean
import com.milania.common.modules.backendmsg.bean.CRMPlanBean
import com.milania.common.modules.backendmsg.bean.DailyTaskBean
import com.milania.common.modules.backendmsg.bean.FullRefundBean
import com.milania.common.modules.backendmsg.bean.NewCustomerComeBean
import com.milania.common.modules.backendmsg.bean.ShareJumpBean
import com.milania.common.modules.backendmsg.bean.UserTaskBean
import com.milania.common.modules.backendmsg.bean.VipUpgradeBean
import com.milania.common.utils.H5UrlChecker
import com.milania.common.utils.SAStat
import com.milania.common.widgets.LoadImageView
import com.milania.common.widgets.sheet.SheetManager as DialogManager
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import com.milania.utils.JsonUtils
import com.milania.utils.SpUtils
import com.milania.utils.StringUtils
import com.milania.utils.ThreadUtils
import com.milania.utils.TimeUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

class YitCoupon @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Widget chosen by the latest dispatch. dispatchMessages adds it to this layout only when it
     * has no parent, and resetViews sets it back to null.
     */
    private var currentView: BackMessageBaseView? = null
    /**
     * This field and the ones below each cache one widget type. A widget is created on first need
     * and rebound on later dispatches instead of being rebuilt. NewCustomerComeView is the one
     * widget that has no cache field and is created fresh on every call.
     */
    private var newGiftView: NewGiftView? = null
    private var activityGiftView: ActivityGiftView? = null
    private var vipUpdateInitView: VipUpdateInitView? = null
    private var vipUpdateInProgressView: VipUpdateInProgressView? = null
    private var vipUpdateAwardProductView: VipUpdateAwardProductView? = null
    private var vipUpdateAwardVipView: VipUpdateAwardVipView? = null
    private var crmPushProductView: CRMPushProductView? = null
    private var crmPushCouponView: CRMPushCouponView? = null
    private var userTaskView: UserTaskView? = null
    private var shareJumpView: ShareJumpView? = null
    private var persuadeVipView: PersuadeVipView? = null
    private var vipUpgradeView: VipUpgradeView? = null
    private var crmPushPlanMsgView: CRMPushPlanMsgView? = null
    private var yitCoinView: YitCoinView? = null
    private var artPartnerRenewalView: ArtPartnerRenewalView? = null
    private var dailyTaskView: DailyTaskView? = null
    /**
     * Last slide state requested. animateSlide sets it before animating, so setShown skips a call
     * that repeats the current state.
     */
    private var shown = false
    /**
     * Kept so that starting a new slide cancels the one still running, which then resumes from the
     * current translation.
     */
    private var slideAnimator: ValueAnimator? = null
    /**
     * Tasks keyed by their key. Each is run by the default callback's onRefresh and again by every
     * resetViews.
     */
    private val couponTasks = HashMap<String?, CouponTask?>()
    /**
     * When false, dispatchMessages skips its second, lower-priority pass and reports nothing shown
     * unless the first pass matched.
     */
    var showMin = true
    /**
     * Checked by updateCoupon both before and after the fetch. When it is set, any pending
     * dispatch turns into a reset.
     */
    private var forceHidden: Boolean = false

    /**
     * Removing currentView only detaches it from this layout. The widget stays cached and
     * currentView still points at it until the next resetViews.
     */
    fun setForceHidden(forceHidden: Boolean) {
        this.forceHidden = forceHidden
        if (forceHidden) {
            removeView(currentView)
        }
    }

    /**
     * Public accessor for the callback. Widgets receive the callback only when they are first
     * created, so setting a new one does not reach widgets that already exist.
     */
    var iCouponCallback: CouponCallback
    get() = couponCallback
    set(value) {
        couponCallback = value
    }
    /**
     * Default callback: onRefresh runs every registered task, and onDismiss does nothing.
     */
    private var couponCallback: CouponCallback = object : CouponCallback {
        override fun onRefresh() {
            if (couponTasks.isNotEmpty()) {
                for ((_, value) in couponTasks) {
                    value?.run()
                }
            }
        }
        override fun onDismiss() {
        }
    }
    /**
     * Config keys that fetchMessages loads. With the default list only the coupon branches of
     * dispatchMessages can match; the other branches need their keys added here.
     */
    var types: List<String> = listOf("_BACKENDMSG_COUPON")
    private val fixedIconView: LoadImageView
    private val rightBottomContainer: LinearLayout
    private val iconContainer: LinearLayout?

    init {
        // Inflating with attachToRoot true makes the layout's children part of this view, so the
        // findViewById calls below can locate them.
        LayoutInflater.from(context).inflate(R.layout.view_coupon_root, this,  true)
        fixedIconView = findViewById(R.id.iv_cms_nav_fixed)
        iconContainer = findViewById(R.id.ll_icon_container)
        rightBottomContainer = findViewById(R.id.ll_right_bottom)
        // Matches on the runtime class's simple name. On that activity the bottom-right group is
        // lifted by 50 dp.
        if (context.javaClass.simpleName=="ProductDetailsActivity") {
            rightBottomContainer.translationY = DisplayUtils.dpToPx(-50f).toFloat()
        }
    }

    /**
     * Returns false when the message does not parse. An expired message is cleared from the stored
     * config so later fetches no longer return it.
     */
    private fun isNewCustomerValid(json: String?): Boolean {
        val data = BackEndMessage.parse("DISCOVERY-new_customer_activity", json) as NewCustomerComeBean?

        return if (data != null) {
            if (data.endTime < TimeUtils.now()) {
                BackEndConfig.save("DISCOVERY-new_customer_activity", "")
                false
            } else {
                true
            }
        } else {
            false
        }
    }

    /**
     * A message counts as pending while the stored "ShareJumpBean" preference differs from the
     * message's arrivetime as text. For example, a preference of "1700" with arrivetime 1700 means
     * it is no longer pending.
     */
    private fun isShareJumpPending(json: String?): Boolean {
        val data = BackEndMessage.parse("AD_SERVICE-ad_user_guide", json) as ShareJumpBean? ?: return false
        val pref = SpUtils.getString("ShareJumpBean", null)
        return !TextUtils.equals(pref, data.arrivetime.toString())
    }
    /**
     * Uses the same expiry rule as the new-customer check: a bean that fails to parse gives false,
     * and an expired one is cleared from config and gives false.
     */
    private fun isDailyTaskValid(json: String?): Boolean {
        val bean = BackEndMessage.parse("DISCOVERY-daily_task", json) as DailyTaskBean?
         return if (bean == null) {
             false
        } else if (bean.endTime < TimeUtils.now()) {
             BackEndConfig.save("DISCOVERY-daily_task", "")
             false
        } else {
            true
        }
    }
    /**
     * Worth a first-pass popup only when the bean is live, its type is not IN_PROGRESS, and the
     * "UserTaskBeanType" preference differs from type followed by arrivetime. For example, type
     * "X" with arrivetime 12 is compared against "X12". A missing or expired bean clears the
     * stored config, here with null.
     */
    private fun isLadderActivityValid(json: String?): Boolean {
        val bean = BackEndMessage.parse("DISCOVERY-ladder_activity", json) as UserTaskBean?
        if (bean == null || bean.endTime < TimeUtils.now()) {
            BackEndConfig.save("DISCOVERY-ladder_activity", null)
            return false
        }
        val pref = SpUtils.getString("UserTaskBeanType", null)
        val value = bean.type + bean.arrivetime
        return "IN_PROGRESS" != bean.type && !TextUtils.equals(pref, value)
    }

    /**
     * Only checks that the bean exists and has not ended, with no side effects. The second pass
     * combines it with a negated isLadderActivityValid to show live tasks that do not qualify for
     * a popup.
     */
    private fun isLadderActivityLive(json: String?): Boolean {
        val bean = BackEndMessage.parse("DISCOVERY-ladder_activity", json) as UserTaskBean?
        return bean != null && bean.endTime >= TimeUtils.now()
    }

    /**
     * JSONObject throws on null or malformed input; updateCoupon's catch handles that. INIT and
     * COUPON_AWARD_DELIVER qualify only on a first return, VIP_RIGHTS_AWARD_DELIVER always
     * qualifies, and every other type, IN_PROGRESS included, is left to the second pass.
     */
    private fun shouldShowVipUpdate(json: String?): Boolean {
        val type = JSONObject(json).optString("type")
        if (StringUtils.isEmpty(type)) {
            return false
        }
        return when (type) {
            "INIT", "COUPON_AWARD_DELIVER" -> {
                val message = BackendVipUpdateActivity.deserialize(json)
                message.isFirstReturn
            }
            "VIP_RIGHTS_AWARD_DELIVER" -> true
            else -> false
        }
    }
    /**
     * Invalid when unparsed or past popDeadline; an expired message is cleared from config.
     * Otherwise it qualifies while the "VipUpgradeBean" preference differs from arrivetime.
     */
    private fun isVipUpgradeValid(json: String?): Boolean {
        val data = BackEndMessage.parse("user-service-vip_upgrade_msg", json) as VipUpgradeBean?
        if (data == null) {
            return false
        }
        if (data.popDeadline < TimeUtils.now()) {
            BackEndConfig.save("user-service-vip_upgrade_msg", "")
            return false
        }

        val pref = SpUtils.getString("VipUpgradeBean", null)
        return !TextUtils.equals(pref, data.arrivetime.toString())
    }

    /**
     * Rebuilds a flat message into the API response types. Type NEW_USER maps to 2 and goes to
     * showNewGift, PROMOTION maps to 1 and goes to showActivityGift, and any other type maps to 0.
     * In that last case no branch runs and currentView keeps its previous value.
     */
    private fun showGiftActivity(json: String?) {
        val data = Api_COUPON_GiftActivityResponse()
        val jsonObject = JSONObject(json)
        // optInt falls back to 0, so a message without this field produces the gift bag code "0".
        val cardActivityId = jsonObject.optInt("cardActivityId")
        val title = jsonObject.optString("title")
        val type = jsonObject.optString("type")
        val image = jsonObject.optString("image")
        val icon = jsonObject.optString("icon")
        val h5LinkUrl = jsonObject.optString("h5LinkUrl")
        val isFirstReturn = jsonObject.optBoolean("isFirstReturn", false)
        // The first-return flag becomes the popup flag, which the gift widgets receive as their
        // display argument.
        data.popup = isFirstReturn
        data.giftActivityType = when (type) {
            "NEW_USER" -> {
                2
            }
            "PROMOTION" -> {
                1
            }
            else -> {
                0
            }
        }
        data.modelType = when (type) {
            "NEW_USER" -> {
                "newGift"
            }
            "PROMOTION" -> {
                "activityGift"
            }
            else -> {
                ""
            }
        }
        @Suppress("NON_EXHAUSTIVE_WHEN")
        when (data.giftActivityType) {
            1 -> {
                val honour = Api_COUPON_HonourGiftBagResponse()
                data.honourGiftBagResponse = honour
                honour.giftBagCode = cardActivityId.toString()
                honour.title = title
                // The JSON carries no button label or receive status, so fixed values are filled
                // in, with status 0.
                honour.receiveButtonDesc = "立即领取"
                honour.receiveStatus = 0
                honour.couponListImgUrl = image
                honour.smallCouponListImgUrl = icon
                honour.h5ActivityUrl = h5LinkUrl
                showActivityGift(honour, data.popup)
            }
            2 -> {
                val giftBag = Api_COUPON_GiftActivityResponse_AppGiftBagResponse()
                data.appGiftBagResponse = giftBag
                giftBag.pic = image
                giftBag.smallPic = icon
                giftBag.url = h5LinkUrl
                showNewGift(giftBag, data.popup)
            }
        }
    }

    /**
     * Chooses one of four cached widgets by type. An empty or unknown type returns without
     * touching currentView. Only the INIT and IN_PROGRESS widgets are given the coupon callback.
     */
    private fun showVipUpdate(json: String?) {
        val jsonObject = JSONObject(json)
        val type = jsonObject.optString("type")
        if (StringUtils.isEmpty(type)) {
            return
        }
        when (type) {
            "INIT" -> {
                currentView = vipUpdateInitView ?: VipUpdateInitView(context, iconContainer).also {
                    vipUpdateInitView = it
                    it.setCallback(couponCallback)
                }
                vipUpdateInitView?.bind(json)
            }
            "IN_PROGRESS" -> {
                currentView = vipUpdateInProgressView ?: VipUpdateInProgressView(context, iconContainer).also {
                    vipUpdateInProgressView = it
                    it.setCallback(couponCallback)
                }
                vipUpdateInProgressView?.bind(json)
            }
            "COUPON_AWARD_DELIVER" -> {
                currentView = vipUpdateAwardProductView ?: VipUpdateAwardProductView(context, iconContainer).also {
                    vipUpdateAwardProductView = it
                }
                vipUpdateAwardProductView?.bind(json)
            }
            "VIP_RIGHTS_AWARD_DELIVER" -> {
                // Unlike the other three widgets, this one is built without the icon container.
                currentView = vipUpdateAwardVipView ?: VipUpdateAwardVipView(context).also {
                    vipUpdateAwardVipView = it
                }
                vipUpdateAwardVipView?.bind(json)
            }
            else -> {}
        }
    }

    /**
     * Reads the "key" field of the dispatched JSON and reports it. A null JSON is skipped, and
     * reportKey ignores an empty key.
     */
    private fun dispatchKeyMessage(json: String?) {
        if (json==null) return
        val jsonObject = JSONObject(json)
        val key = jsonObject.optString("key")
        reportKey(key)
    }

    /**
     * Reuses the cached renewal widget and loads its bean directly from the JSON.
     */
    private fun showArtPartnerRenewal(json: String?) {
        currentView = artPartnerRenewalView ?: ArtPartnerRenewalView(context).also {
            artPartnerRenewalView = it
        }
        artPartnerRenewalView?.setBeanFromJson(json)
    }

    /**
     * When logged out, this starts the login helper and leaves currentView as it was, and
     * dispatchMessages still treats the message as shown.
     */
    private fun showCrmPlanMsg(json: String?) {
        if (AppSession.getInstance().isLoggedIn) {
            currentView = crmPushPlanMsgView ?: CRMPushPlanMsgView(context, iconContainer).also {
                crmPushPlanMsgView = it
            }
            crmPushPlanMsgView?.bindData(json)
        } else {
            BackendMessageLoginHelper.login()
        }
    }

    /**
     * A msgType of "push_product" picks the product widget. Any other value, including a missing
     * one, picks the coupon widget.
     */
    private fun showCrmPush(json: String?) {
        val jsonObject = JSONObject(json)
        val msgType = jsonObject.optString("msgType")
        if (msgType == "push_product") {
            currentView = crmPushProductView ?: CRMPushProductView(context).also {
                crmPushProductView = it
                it.setCallback(couponCallback)
            }
            crmPushProductView?.bindData(json)
        } else {
            currentView = crmPushCouponView ?: CRMPushCouponView(context).also {
                crmPushCouponView = it
                it.setCallback(couponCallback)
            }
            crmPushCouponView?.bindData(json)
        }
    }

    /**
     * The widget becomes currentView before parsing. A JSONException resets every view, which
     * clears currentView, so dispatchMessages then has nothing to attach. An unknown msgType
     * leaves the widget set but not bound.
     */
    private fun showPersuadeVip(json: String?) {
        currentView = persuadeVipView ?: PersuadeVipView(context).also {
            persuadeVipView = it
        }
        when(JSONObject(json).optString("msgType")) {
            "vip_renew" -> {
                try {
                    persuadeVipView?.showVipRenew(VipRenewMessage.parse(json))
                } catch (e: JSONException) {
                    e.printStackTrace()
                    resetViews()
                }
            }
            "vip_coupon" -> {
                try {
                    persuadeVipView?.showVipCoupon(VipCouponMessage.parse(json))
                } catch (e: JSONException) {
                    e.printStackTrace()
                    resetViews()
                }
            }
            "vip_reward" -> {
                try {
                    persuadeVipView?.showVipReward(VipRewardMessage.parse(json))
                } catch (e: JSONException) {
                    e.printStackTrace()
                    resetViews()
                }
            }
        }
    }

    private fun showDailyTask(json: String?) {
        currentView = dailyTaskView ?: DailyTaskView(context, iconContainer).also {
            // This widget takes the callback through a property rather than setCallback.
            it.mCouponCallback = couponCallback
            dailyTaskView = it
        }
        // If the bean does not parse, the widget keeps whatever task it was bound to before.
        val bean = BackEndMessage.parse("DISCOVERY-daily_task", json) as DailyTaskBean?
        if (bean != null) {
            dailyTaskView?.setTask(bean)
        }
    }

    /**
     * When logged out, the ladder config is cleared with an empty string, so later fetches no
     * longer find this message.
     */
    private fun showUserTask(json: String?) {
        if (AppSession.getInstance().isLoggedIn) {
            currentView = userTaskView ?: UserTaskView(context, iconContainer).also {
                userTaskView = it
                it.setCallback(couponCallback)
            }
            userTaskView?.handleMessage(json)
        } else {
            BackEndConfig.save("DISCOVERY-ladder_activity", "")
        }
    }

    private fun showYitCoin(json: String?) {
        currentView = yitCoinView ?: YitCoinView(context).also {
            yitCoinView = it
        }
        // A null message is passed on as an empty string.
        yitCoinView?.loadRefund(json ?: "")
    }

    private fun showNewCustomer(json: String?) {
        // Built fresh on every call; the cast below depends on this assignment.
        currentView = NewCustomerComeView(context)
        val data = BackEndMessage.parse("DISCOVERY-new_customer_activity", json) as NewCustomerComeBean?
        if (data != null) {
            (currentView as NewCustomerComeView).bindData(data)
        }
    }

    /**
     * Reuses or builds the share-jump widget and lets it handle the raw JSON.
     */
    private fun showShareJump(json: String?) {
        currentView = shareJumpView ?: ShareJumpView(context, iconContainer).also {
            shareJumpView = it
            it.setCallback(couponCallback)
        }
        shareJumpView?.handleMessage(json)
    }

    /**
     * Reuses or builds the VIP upgrade widget and binds the raw JSON to it.
     */
    private fun showVipUpgrade(json: String?) {
        currentView = vipUpgradeView ?: VipUpgradeView(context, iconContainer).also {
            vipUpgradeView = it
            it.setCallback(couponCallback)
        }
        vipUpgradeView?.bindMessage(json)
    }

    /**
     * Changes the existing params in place and assigns them back so the container lays out again.
     * The cast requires the params to be MarginLayoutParams.
     */
    fun setIconBottomMargin(bottomMargin: Int) {
        if (iconContainer != null) {
            val params = iconContainer.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = bottomMargin
            iconContainer.layoutParams = params
        }
    }

    /**
     * A missing or non-boolean field counts as false, so such a coupon is handled in the second
     * pass.
     */
    private fun isFirstReturn(json: String?): Boolean {
        val jsonObject = JSONObject(json)
        return jsonObject.optBoolean("isFirstReturn", false)
    }

    /**
     * Qualifies unless the "CRMPlanBean" preference equals arrivetime or popDeadline has passed.
     * JSON that does not produce a CRMPlanBean counts as valid. Nothing is cleared from config
     * here.
     */
    private fun isCrmPlanValid(json: String?): Boolean {
        val o = JsonUtils.fromJson(json, CRMPlanBean::class.java)
        if (o is CRMPlanBean) {
            val pref = SpUtils.getString("CRMPlanBean", null)
            return !(TextUtils.equals(pref, o.arrivetime.toString()) || o.popDeadline < TimeUtils.now())
        }
        return true
    }

    private fun isFullRefundValid(json: String?): Boolean {
        // A null JSON is parsed as an empty string.
        val fullRefundBean = BackEndMessage.parse("yitcoin-service-promote_consume_yitcoin", json ?: "") as FullRefundBean?
        if ((fullRefundBean?.popDeadline ?: 0L) < TimeUtils.now()) {
            BackEndConfig.save("yitcoin-service-promote_consume_yitcoin", "")
            return false
        }
        return true
    }

    /**
     * Starts a slide only when the requested state differs from the last one.
     */
    fun setShown(newShown: Boolean) {
        if (newShown != shown) {
            animateSlide(newShown)
        }
    }

    /**
     * Resumes from the current translation. fraction is translationX divided by 39 units, and the
     * duration scales with the distance left out of 300 ms. For example, starting from fraction
     * 0.5 takes 150 ms in either direction. The show path ends at fraction 1, translated by the
     * full distance with alpha 0.5. The hide path ends at 0 with alpha 1.
     */
    private fun animateSlide(show: Boolean) {
        shown = show
        slideAnimator?.cancel()
        val translationX = rightBottomContainer.translationX
        val animator = ValueAnimator()
        val distance = Dimens.unitPx * 39
        val fraction = translationX / distance
        val totalDuration = 300
        if (show) {
            animator.setFloatValues(fraction, 1f)
            animator.duration = ((1-fraction) * totalDuration).toLong()
            animator.addUpdateListener { animation ->
                val fraction2 = animation.animatedValue as? Float ?: return@addUpdateListener
                rightBottomContainer.translationX = fraction2 * distance
                rightBottomContainer.alpha = (1f - (fraction2 / 2))
            }
        } else {
            animator.setFloatValues(fraction, 0f)
            animator.duration = (totalDuration * fraction).toLong()
            animator.addUpdateListener { animation ->
                val fraction2 = animation.animatedValue as? Float ?: return@addUpdateListener
                rightBottomContainer.translationX = fraction2 * distance
                rightBottomContainer.alpha = (1f - (fraction2 / 2))
            }
        }

        slideAnimator = animator
        animator.start()
    }

    /**
     * Resets the current widget, reruns every task, and empties the icon container before dropping
     * currentView. The cached widgets survive for reuse. iconContainer must be non-null here.
     */
    private fun resetViews() {
        currentView?.reset()
        if (couponTasks.isNotEmpty()) {
            for ((_, value) in couponTasks) {
                value?.run()
            }
        }
        iconContainer!!.removeAllViews()
        currentView = null
    }

    /**
     * Ignores a null task or a task with an empty key. The first task registered under a key is
     * kept, and later tasks with the same key are dropped.
     */
    fun addCouponTask(task: CouponTask?) {
        if (task == null || StringUtils.isEmpty(task.key)) {
            return
        }
        if (!couponTasks.containsKey(task.key)) {
            couponTasks.put(task.key, task)
        }
    }

    /**
     * Shows the current widget now, then resets all views on the main thread 500 ms later,
     * whatever happens in between.
     */
    private fun scheduleUpdate() {
        currentView?.show()
        ThreadUtils.getMain().postDelayed({ resetViews() }, 500)
    }

    /**
     * Returns null for a null or empty list. Otherwise it maps only the keys whose stored JSON is
     * non-empty. An exception part way through stops the loop and returns the entries collected so
     * far.
     */
    fun fetchMessages(keys: List<String>?): ArrayMap<String, String?>? {
        if (keys == null || keys.isEmpty()) {
            return null
        }
        val map: ArrayMap<String, String?> = ArrayMap()
        try {
            if (!StringUtils.isEmpty(keys)) {
                for (key in keys) {
                    val json = BackEndConfig.load(key)
                    if (!StringUtils.isEmpty(json)) {
                        map[key] = json
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return map
    }

    fun updateCoupon() {
        // Returns early while a widget is displaying, another activity is on top, or a dialog is
        // open.
        if (currentView?.isDisplaying() == true || H5UrlChecker.topActivity != context || DialogManager.getInstance().hasDialog()) {
            return
        }
        if (forceHidden) {
            resetViews()
            return
        }
        // Everything after the fetch runs on the main thread; only the delayed load runs on IO.
        GlobalScope.launch(Dispatchers.Main){
            val result = GlobalScope.async(Dispatchers.IO){
                delay(500)
                fetchMessages(types)
            }
            val messages = result.await()
            if (messages.isNullOrEmpty()) {
                scheduleUpdate()
            } else {
                try {
                    // These checks repeat after the 500 ms fetch because the page, dialogs or
                    // forceHidden may have changed in the meantime.
                    if (H5UrlChecker.topActivity != context) return@launch
                    if (DialogManager.getInstance().hasDialog()) return@launch
                    if (forceHidden) {
                        resetViews()
                        return@launch
                    }
                    if (!dispatchMessages(messages)) {
                        scheduleUpdate()
                    }
                } catch (e: Exception) {
                    // a failed dispatch clears the views and falls back to a scheduled update
                    e.printStackTrace()
                    resetViews()
                    scheduleUpdate()
                }
            }
        }
    }

    /**
     * The first pass runs only when the dialog manager is idle, and the first matching branch in
     * the listed order wins. When nothing matches and showMin is true, a second pass tries
     * lower-priority forms. It returns false only when nothing was chosen. When something is
     * chosen, the widget is attached and the key is reported.
     */
    private fun dispatchMessages(messages: ArrayMap<String, String?>): Boolean {
        var isShown = false
        var keyJson:String? = ""
        if (DialogManager.getInstance().isIdle) {
            isShown = true
            // Each also() records the message JSON only when its check passes, so keyJson always
            // belongs to the branch that was taken.
            if (messages.containsKey("AD_SERVICE-ad_user_guide") && isShareJumpPending(messages["AD_SERVICE-ad_user_guide"]).also {
                        if (it) keyJson = messages["AD_SERVICE-ad_user_guide"]
                    }) {
                showShareJump(keyJson)
            } else if (messages.containsKey("_BACKENDMSG_COUPON") && isFirstReturn(messages["_BACKENDMSG_COUPON"]).also {
                        if (it) keyJson = messages["_BACKENDMSG_COUPON"]
                    }) {
                showGiftActivity(keyJson)
            } else if (messages.containsKey("DISCOVERY-new_customer_activity") && isNewCustomerValid(messages["DISCOVERY-new_customer_activity"]).also {
                        if (it) keyJson = messages["DISCOVERY-new_customer_activity"]
                    }) {
                showNewCustomer(keyJson)
            } else if (messages.containsKey("BACKEND_PUSH_CRM_MAIN") && isCrmPlanValid(messages["BACKEND_PUSH_CRM_MAIN"]).also {
                        if (it) keyJson = messages["BACKEND_PUSH_CRM_MAIN"]
                    }) {
                showCrmPlanMsg(keyJson)
            } else if (messages.containsKey("BACKEND_PUSH_CRM_AUCTION") && isCrmPlanValid(messages["BACKEND_PUSH_CRM_AUCTION"]).also {
                        if (it) keyJson = messages["BACKEND_PUSH_CRM_AUCTION"]
                    }) {
                showCrmPlanMsg(keyJson)
            } else if (messages.containsKey("BACKEND_PUSH_CRM_ART") && isCrmPlanValid(messages["BACKEND_PUSH_CRM_ART"]).also {
                        if (it) keyJson = messages["BACKEND_PUSH_CRM_ART"]
                    }) {
                showCrmPlanMsg(keyJson)
            } else if (messages.containsKey("_BACKENDMSG_CRM_PUSH")) {
                keyJson = messages["_BACKENDMSG_CRM_PUSH"]
                showCrmPush(keyJson)
            } else if (messages.containsKey("BACKEND_MESSAGE_ART_PARTNER_RENEWAL_TYPE_DUE_SOON") && isArtRenewalValid(messages["BACKEND_MESSAGE_ART_PARTNER_RENEWAL_TYPE_DUE_SOON"]).also {
                        if (it) keyJson = messages["BACKEND_MESSAGE_ART_PARTNER_RENEWAL_TYPE_DUE_SOON"]
                    }) {
                showArtPartnerRenewal(keyJson)
            } else if (messages.containsKey("BACKEND_MESSAGE_ART_PARTNER_RENEWAL_TYPE_TASK_COMPLETE") && isArtRenewalValid(messages["BACKEND_MESSAGE_ART_PARTNER_RENEWAL_TYPE_TASK_COMPLETE"]).also {
                        if (it) keyJson = messages["BACKEND_MESSAGE_ART_PARTNER_RENEWAL_TYPE_TASK_COMPLETE"]
                    }) {
                showArtPartnerRenewal(keyJson)
            } else if (messages.containsKey("BACKEND_PUSH_PERSUADE_VIP")) {
                keyJson = messages["BACKEND_PUSH_PERSUADE_VIP"]
                showPersuadeVip(keyJson)
            } else if (messages.containsKey("yitcoin-service-promote_consume_yitcoin") && isFullRefundValid(messages["yitcoin-service-promote_consume_yitcoin"]).also {
                        if (it) keyJson = messages["yitcoin-service-promote_consume_yitcoin"]
                    }) {
                showYitCoin(keyJson)
            } else if (messages.containsKey("DISCOVERY-ladder_activity") && isLadderActivityValid(messages["DISCOVERY-ladder_activity"]).also {
                        if (it) keyJson = messages["DISCOVERY-ladder_activity"]
                    }) {
                showUserTask(keyJson)
            } else if (messages.containsKey("_BACKENDMSG_ACTIVITY_VIP_UPGRADE_ACTIVITY") && shouldShowVipUpdate(messages["_BACKENDMSG_ACTIVITY_VIP_UPGRADE_ACTIVITY"]).also {
                        if (it) keyJson = messages["_BACKENDMSG_ACTIVITY_VIP_UPGRADE_ACTIVITY"]
                    }) {
                showVipUpdate(keyJson)
            } else if (messages.containsKey("user-service-vip_upgrade_msg") && isVipUpgradeValid(messages["user-service-vip_upgrade_msg"]).also {
                        if (it) keyJson = messages["user-service-vip_upgrade_msg"]
                    }) {
                showVipUpgrade(keyJson)
            } else {
                isShown = false
            }
        }
        // The second pass handles what the first pass turned down. For example, a coupon whose
        // isFirstReturn is false is shown here with display false. A live ladder task that does
        // not qualify for a popup also lands here, as does a VIP update whose type is not accepted
        // for a popup, such as IN_PROGRESS.
        if (!isShown && showMin) {
            isShown = true
            if (messages.containsKey("_BACKENDMSG_COUPON") && !isFirstReturn(messages["_BACKENDMSG_COUPON"]).also {
                        if (!it) keyJson = messages["_BACKENDMSG_COUPON"]
                    }) {
                showGiftActivity(keyJson)
            } else if (messages.containsKey("DISCOVERY-daily_task") && isDailyTaskValid(messages["DISCOVERY-daily_task"]).also {
                        if (it) keyJson = messages["DISCOVERY-daily_task"]
                    }) {
                showDailyTask(keyJson)
            } else if (messages.containsKey("DISCOVERY-ladder_activity") && isLadderActivityLive(messages["DISCOVERY-ladder_activity"]) && !isLadderActivityValid(messages["DISCOVERY-ladder_activity"]).also {
                        if (!it) keyJson = messages["DISCOVERY-ladder_activity"]
                    }) {
                showUserTask(keyJson)
            } else if (messages.containsKey("_BACKENDMSG_ACTIVITY_VIP_UPGRADE_ACTIVITY") && !shouldShowVipUpdate(messages["_BACKENDMSG_ACTIVITY_VIP_UPGRADE_ACTIVITY"]).also {
                        if (!it) keyJson = messages["_BACKENDMSG_ACTIVITY_VIP_UPGRADE_ACTIVITY"]
                    }) {
                showVipUpdate(keyJson)
            } else {
                return false
            }
        }
        if (isShown) {
            // Adds the widget only when it has no parent, so a cached widget removed by
            // setForceHidden is added back.
            currentView?.let { if (it.parent == null) addView(it) }
            dispatchKeyMessage(keyJson)
        }
        return isShown
    }

    /**
     * True while endTime is not yet past. JSON that does not produce the bean gives false, and
     * nothing is cleared.
     */
    private fun isArtRenewalValid(json: String?): Boolean {
        val o = JsonUtils.fromJson(json, ArtPartnerRenewalBean::class.java)
        if (o is ArtPartnerRenewalBean) {
            return o.endTime >= TimeUtils.now()
        }
        return false
    }

    /**
     * A null or empty key sends no report.
     */
    private fun reportKey(key: String?) {
        if (!key.isNullOrEmpty()) {
            BackEndMessageApi.reportKeys(listOf(key), CouponReportCallback())
        }
    }

    /**
     * Requires a current widget that also reports itself active.
     */
    fun isCouponShowing(): Boolean {
        return  currentView != null && currentView?.isActive() == true
    }

    /**
     * The display flag comes from the message's first-return value.
     */
    private fun showNewGift(giftBag: Api_COUPON_GiftActivityResponse_AppGiftBagResponse, display: Boolean) {
        currentView = newGiftView ?: NewGiftView(context, iconContainer).also {
            newGiftView = it
            it.setCallback(couponCallback)
        }

        newGiftView?.bindData(giftBag, display)
    }

    /**
     * Same flow as showNewGift, using the activity-gift widget and the honour gift bag.
     */
    private fun showActivityGift(giftBag: Api_COUPON_HonourGiftBagResponse, display: Boolean) {
        currentView = activityGiftView ?: ActivityGiftView(context, iconContainer).also {
            activityGiftView = it
            it.setCallback(couponCallback)
        }
        activityGiftView?.bindData(giftBag, display)
    }

    /**
     * An empty image URL hides the icon. An empty link leaves the icon visible but clears its
     * click handler. Otherwise the icon logs an exposure event and, on click, logs the click and
     * opens the link.
     */
    fun showFixedIcon(imageUrl: String?, linkUrl: String?, vid: String?) {
        if (StringUtils.isEmpty(imageUrl)) {
            fixedIconView.visibility = GONE
        } else {
            fixedIconView.visibility = VISIBLE
            fixedIconView.loadThumbnail(imageUrl, -1, -1, -1, -1)
            if (StringUtils.isEmpty(linkUrl)) {
                fixedIconView.setOnClickListener(null)
            } else {
                SAStat.exposeView(fixedIconView, "s_h5FixedIcon_2021042994", SAStat.EventMore.build().withVid(vid))
                fixedIconView.setOnClickListener(object : View.OnClickListener {
                    @SensorsDataInstrumented
                    override fun onClick(view: View) {
                        SAStat.clickView(view, "s_h5FixedIcon_2021042995", SAStat.EventMore.build().withVid(vid))
                        Navigator.open(context, linkUrl)
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                })
            }
        }
    }

    /**
     * Adds nothing beyond the base callback's success handling.
     */
    private class CouponReportCallback : ApiCallback<Api_BoolResp?>() {
        override fun onSuccess(resp: Api_BoolResp?) {
            super.onSuccess(resp)
        }
    }

    /**
     * Work rerun on refresh and on every reset, deduplicated by key in addCouponTask.
     */
    interface CouponTask {
        val key: String?
        fun run()
    }

    /**
     * onHidden defaults to doing nothing, and onDismissed defaults to forwarding to onDismiss.
     */
    interface CouponCallback {
        fun onRefresh()
        fun onDismiss()
        fun onHidden() {}
        fun onDismissed() = onDismiss()
    }
}

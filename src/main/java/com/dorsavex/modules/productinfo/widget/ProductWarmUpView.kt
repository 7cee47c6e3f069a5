/*
 * Shows a product's warm-up or upcoming activity as a strip of chips inside a FlexboxLayout: a
 * rich-text description of the price and offer, followed by a start-time chip that may also toggle
 * a reminder. bindActivity picks the play method to show, and addActivityDesc and
 * addPlayMethodView (or addTimeNotify) append the chips in that order. For group-buy and
 * flash-sale methods the chip's look and clickability come from updateNotifyState, which also sets
 * the shared supportVipAdvance and warmUpActive fields. The click listener, the remind/cancel API
 * calls and the dialogs then read those fields. spuId is recorded while searching for a method and
 * is later sent with every remind or cancel request.
 */
package com.dorsavex.modules.productinfo.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.dorsavex.m.app.client.api.resp.Api_NodeAMCLIENT_SpuActivityVO
import com.dorsavex.m.app.client.api.resp.Api_NodeAMCLIENT_SpuFlashSaleSpecificVO
import com.dorsavex.m.app.client.api.resp.Api_NodeAMCLIENT_SpuFlashSaleVipAdvanceBuyInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeAMCLIENT_SpuPlayMethodVO
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ActivityInformationV2
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_PriceInfo
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.modules.productinfo.R
import com.dorsavex.modules.productinfo.databinding.YitProductinfoWarmUpNotifyBinding
import com.dorsavex.modules.productinfo.richtext.RichTextBuilder
import com.dorsavex.modules.productinfo.richtext.span.BitmapSpan
import com.dorsavex.modules.productinfo.richtext.span.TagSpan
import com.dorsavex.modules.productinfo.richtext.span.TextSpan
import com.milania.common.base.BaseActivity
import com.milania.common.base.app.AppSession
import com.milania.common.network.api.playmethod.PlayMethodApi
import com.milania.common.utils.LoginHelper
import com.milania.utils.ActivityUtils
import com.milania.utils.ListUtils
import com.milania.common.utils.LoginUtils
import com.milania.common.utils.ToastUtils
import com.milania.navigator.Navigator
import com.milania.common.utils.CollectionUtils
import com.milania.utils.DensityUtils
import com.milania.utils.LogUtils
import com.milania.utils.notification.NotificationUtils
import com.milania.utils.SpUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ProductWarmUpView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyle: Int = 0
) : YitProductStyleLinearLayout(context, attr, defStyle) {

  /**
   * Both formatters are created once per view and reused by formatTime: fullDateFormat for dates
   * more than two days away, timeFormat for today and the next two days.
   */
  private val fullDateFormat = SimpleDateFormat("")
  private val timeFormat = SimpleDateFormat("")
  /**
   * Created lazily by showNotifyDialog and reused on later calls, so its content reflects the VIP
   * state at the time it was first built.
   */
  private var notifyDialog : Dialog? = null
  /**
   * Right margin put on the description chip so it keeps a gap from the time chip beside it in the
   * same flex row.
   */
  private val itemMargin = DensityUtils.dp2px(10f)
  private val flexbox: FlexboxLayout


  /**
   * Written by findWarmUpMethod whenever it gets an activity with a non-empty method list, even if
   * no method matches. A failed search of processingActivity can therefore leave its id before
   * warmUpActivity is tried.
   */
  private var spuId: Int = 0
  private val minGap = DensityUtils.dp2px(8f)
  private val paddingHorizontal = DensityUtils.dp2px(6f)
  private val paddingVertical = DensityUtils.dp2px(2f)
  //是否支持会员预购
  private var supportVipAdvance = false
  /**
   * Cleared only when the start is 10 minutes away or less (or unknown). While false, taps on the
   * reminder chip do nothing.
   */
  private var warmUpActive = true

  var warmUpCallback: WarmUpCallback? = null

  init {
    LayoutInflater.from(context).inflate(R.layout.yit_product_layout_warm_up, this, true)
    orientation = LinearLayout.VERTICAL
    visibility = View.GONE
    flexbox = findViewById(R.id.flexbox)

    flexbox.run {
      flexDirection = FlexDirection.ROW
      justifyContent = JustifyContent.SPACE_BETWEEN
      flexWrap = FlexWrap.WRAP
      alignItems = AlignItems.CENTER
      // Bit value 2 is FlexboxLayout's middle-divider flag, so the divider drawable appears only
      // between wrapped rows, not above the first or below the last.
      showDividerHorizontal = 1 shl 1
      dividerDrawableHorizontal = ContextCompat.getDrawable(context, R.drawable.yit_product_warm_up_vertical_divider)
    }
  }

  fun bindActivity(
      activityInfo: Api_NodePRODUCT_ActivityInformationV2?,
      priceInfo : Api_NodePRODUCT_PriceInfo?,
      url : String? ,
      callback: WarmUpCallback?
      ) {
    // A null activity hides the whole view, which also stops stale chips from an earlier bind from
    // showing.
    if (activityInfo == null) {
      visibility = View.GONE
      return
    }
    warmUpCallback = callback
    visibility = View.VISIBLE
    // Each bind rebuilds the chips from scratch, so calling it again replaces the content instead
    // of appending to it.
    flexbox.removeAllViews()

    val topInfo = activityInfo.warmUpActivity
    // The warm-up tag's label becomes the style badge for every branch below, even when the chosen
    // method comes from processingActivity.
    val defaultStyle = if (topInfo?.tag == null) "" else topInfo.tag.label
    // Priority order: a warm-up method on the processing activity wins, then one on the warm-up
    // activity. Only when neither exists does a bare warm-up tag get shown, with a plain time chip
    // built from the tag's own start time.
    var method = findWarmUpMethod(activityInfo.processingActivity)
    if (method != null) {
      addActivityDesc(method, defaultStyle , activityInfo , priceInfo , url )
      return
    }
    method = findWarmUpMethod(activityInfo.warmUpActivity)
    if (method != null) {
      addActivityDesc(method, defaultStyle , activityInfo , priceInfo , url)
      return
    }
    if (activityInfo.warmUpActivity?.tag != null) {// 商品预热信息
      addActivityDesc(null, defaultStyle , activityInfo , priceInfo , url )

      val startTime = activityInfo.warmUpActivity?.tag?.startTime;
      addTimeNotify(formatTime(startTime))
    }else{
      visibility = View.GONE
    }
  }

  /**
   * Returns the first method that is in the WARM_UP state with a non-empty warmUpTitle and whose
   * type is FLASH_SALE. If there is none, it returns the first qualifying method of any type. For
   * example, [GROUP_BUY warm-up, FLASH_SALE warm-up] yields the FLASH_SALE entry. A null activity,
   * an empty list or no qualifying entry yields null.
   */
  private fun findWarmUpMethod(currActivity : Api_NodeAMCLIENT_SpuActivityVO?): Api_NodeAMCLIENT_SpuPlayMethodVO? {
    if (currActivity == null || ListUtils.isEmpty(currActivity.spuPlayMethodInfoList)) {
      return null
    }
    spuId = currActivity.spuId
    var defaultPlayMethodVO: Api_NodeAMCLIENT_SpuPlayMethodVO? = null
    for (playMethodVO in currActivity.spuPlayMethodInfoList) {
      if (playMethodVO == null) {
        continue
      }
      if ("WARM_UP" == playMethodVO.playMethodState && !TextUtils.isEmpty(playMethodVO.warmUpTitle)) {
        // found a FLASH_SALE method with a WARM_UP state
        if ("FLASH_SALE" == playMethodVO.playMethodType) {
          defaultPlayMethodVO = playMethodVO
          break
        }
        // found a normal method with a WARM_UP state
        if (defaultPlayMethodVO == null) {
          defaultPlayMethodVO = playMethodVO
        }
      }
    }
    return defaultPlayMethodVO
  }

  /**
   * Adds the activity description: style tag, warm-up price, play-method label and VIP advance-buy hint.
   */
  private fun addActivityDesc(
      playMethod: Api_NodeAMCLIENT_SpuPlayMethodVO?
      , defaultStyle: String?
      , mActivity : Api_NodePRODUCT_ActivityInformationV2
      , mPriceInfo : Api_NodePRODUCT_PriceInfo?
      ,url :String?
  ) {
    val mWarmUpActivity = mActivity.warmUpActivity
    val warmUpActivityTag = mWarmUpActivity?.tag
    var font: String? = ""
    var oldPrice: Boolean = false

    if (mWarmUpActivity != null && warmUpActivityTag != null && !TextUtils.isEmpty(warmUpActivityTag.warmUpPrice)) {
      // A non-zero difference means the SKU prices vary, so oldPrice adds an extra text span after
      // the price. Example: min 99 and max 129 gives -30, so true. A missing priceInfo gives 0 - 0
      // and no extra span.
      val minMax: Int = (mPriceInfo?.minPrice ?: 0) - (mPriceInfo?.maxPrice ?: 0)
      oldPrice = minMax != 0
      font = mActivity.warmUpActivity.tag.warmUpPrice
    }
    var priceLabel: String? = ""
    var activityStyle: String = ""
    // For group buys, the method's own warm-up price replaces the tag's price and the extra span
    // is dropped, and no style badge or price label is shown. Every other type, including a null
    // playMethod, shows the method's tag label and the default style badge.
    if ("GROUP_BUY" == playMethod?.playMethodType) {
      if (!TextUtils.isEmpty(playMethod?.tag?.warmUpPrice)) {
        font = playMethod?.tag?.warmUpPrice.toString()
        oldPrice = false
      }
    } else {
      priceLabel = playMethod?.tag?.label
      activityStyle = defaultStyle ?: ""
    }

    var vipAdvanceBuyInfo: Api_NodeAMCLIENT_SpuFlashSaleVipAdvanceBuyInfo? = null
    // Only flash-sale entities carry VIP advance-buy info. For any other entity, vipAdvanceBuyInfo
    // stays null and the VIP hint and link are skipped.
    if (playMethod?.dynamicEntityList?.entity is Api_NodeAMCLIENT_SpuFlashSaleSpecificVO) {
      val flashSaleSpecificVO = playMethod?.dynamicEntityList?.entity as? Api_NodeAMCLIENT_SpuFlashSaleSpecificVO
      vipAdvanceBuyInfo = flashSaleSpecificVO?.vipAdvanceBuyInfo
    }

    // Inflated with attachToRoot false so it can be given Flexbox layout params and added to
    // flexbox, not to this LinearLayout.
    val descView = LayoutInflater.from(context).inflate(R.layout.yit_product_warm_up_activity_desc, this, false)

    val tvActivityPriceLabel = descView.findViewById<TextView>(R.id.tv_activity_tag)
    tvActivityPriceLabel.apply {
      paint.isFakeBoldText = true
    }

    val tvActivityDesc = descView.findViewById<TextView>(R.id.tv_activity_desc)
    val richTextBuilder = RichTextBuilder()

    if (!TextUtils.isEmpty(activityStyle)) {
      richTextBuilder.append(TagSpan(activityStyle,
          ContextCompat.getColor(context, R.color.color_58B38E), DensityUtils.sp2px(12f), Color.parseColor("")).apply {
        radius = 4f
        paddingLeft = DensityUtils.dp2px(4f)
        paddingRight = DensityUtils.dp2px(6f)
        paddingTop = DensityUtils.dp2px(6f)
        alignment = 2
        bold()
      })

      richTextBuilder.append(TextSpan(" ").apply {
        textSize = 14f
      })
    }
    // Two layouts: with a price, the spans are price, then the optional label after a comma, then
    // the VIP hint. Without a price, the label comes first and the VIP hint follows.
    if (!TextUtils.isEmpty(font)) {
      // 预热期
      richTextBuilder.append(TextSpan("").apply {
        textSize = 14f
      })
      richTextBuilder.append(TextSpan(font).apply {
        bold()
        textSize = 15f
      })

      if (oldPrice) {
        richTextBuilder.append(TextSpan("").apply {
          textSize = 14f
        })
      }
      if (!TextUtils.isEmpty(priceLabel)) {
        richTextBuilder.append(TextSpan("," + priceLabel).apply {
          textSize = 14f
        })
      }
      // The VIP advance hint and its arrow are shown only to users who are not VIP, since VIP
      // users already get the advance.
      if (!TextUtils.isEmpty(vipAdvanceBuyInfo?.text) && !AppSession.getInstance().isVip) {
        vipAdvanceBuyInfo?.text?.let {
          richTextBuilder.append(TextSpan("" + it).apply {
            textSize = 14f
          })
        }

        if (vipAdvanceBuyInfo?.text != null) {
          richTextBuilder.append(BitmapSpan(tvActivityDesc.context, (BitmapFactory.decodeResource(tvActivityDesc.context.resources, R.drawable.ic_right_arrow_green)))
              .apply {
                alignment = 2
              })
        }
      }
      tvActivityDesc.text = richTextBuilder.build()
    } else {
      if (!priceLabel.isNullOrEmpty()) {
        richTextBuilder.append(TextSpan(priceLabel).apply {
          textSize = 14f
        })
      }
      if (!TextUtils.isEmpty(vipAdvanceBuyInfo?.text) && !AppSession.getInstance().isVip) {
        if (!priceLabel.isNullOrEmpty()) {
          richTextBuilder.append(TextSpan("").apply {
            textSize = 14f
          })
        }
        vipAdvanceBuyInfo?.text?.let {
          richTextBuilder.append(TextSpan(it).apply {
            textSize = 14f
          })
        }

        richTextBuilder.append(BitmapSpan(tvActivityDesc.context, (BitmapFactory.decodeResource(tvActivityDesc.context.resources, R.drawable.ic_right_arrow_green)))
            .apply {
              alignment = 2
            })
      }
      tvActivityDesc.text = richTextBuilder.build()
    }
    val lp = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT).apply {
      rightMargin = itemMargin
    }
    descView.layoutParams = lp

    // The chip becomes a link to url (an empty route if url is null) only under the same condition
    // that showed the VIP hint. Otherwise any click listener is cleared.
    if (!TextUtils.isEmpty(vipAdvanceBuyInfo?.text) && !AppSession.getInstance().isVip) {
      descView.setOnClickListener {
        Navigator.build(url?:"").start(context)
      }
    }else{
      descView.setOnClickListener(null)
    }
    flexbox.addView(descView)

    // The time chip comes after the description chip, so the two sit in that order in the flex
    // row. The bare warm-up tag path has no method, so it adds its own time chip instead.
    if (playMethod != null) {
      addPlayMethodView(playMethod)
    }
  }

  /**
   * Static chip in the "not yet reminded" style, with no click listener, so it only displays the
   * time.
   */
  private fun addTimeNotify(time: String?) {
    val binding = YitProductinfoWarmUpNotifyBinding.inflate(LayoutInflater.from(context), flexbox, false).apply {
      val paint = tvNotify.paint
      paint.isFakeBoldText = true
      tvNotify.setTextColor(ContextCompat.getColor(context, R.color.white))
      tvNotify.text = ""
      tvNotifyTime.setTextColor(ContextCompat.getColor(context, R.color.white))
      tvNotifyTime.text = "$time | "
      root.setBackgroundResource(R.drawable.bg_warmup_notify)
    }
    flexbox.addView(binding.root)
  }

  private fun addPlayMethodView(vo: Api_NodeAMCLIENT_SpuPlayMethodVO) {

    // Only group-buy and flash-sale methods support reminders. Other types get the static time
    // chip built from the method's start time.
    if ("GROUP_BUY" != vo.playMethodType && "FLASH_SALE" != vo.playMethodType) {
      addTimeNotify(formatTime(vo.playMethodStartTime))
      return
    }
    val binding = YitProductinfoWarmUpNotifyBinding.inflate(LayoutInflater.from(context), flexbox, false).apply {
      val paint = tvNotify.paint
      paint.isFakeBoldText = true
    }

    updateNotifyState(vo, binding)

    // The chip's displayed text is reported through onTimeShown and also stored in the listener,
    // which forwards it to onNotifyClicked on each tap.
    val time = binding.tvNotifyTime.text.toString() + binding.tvNotify.text.toString()
    warmUpCallback?.onTimeShown(time)
    binding.root.setOnClickListener(WarmUpClickListener(time,vo, binding))
    flexbox.addView(binding.root)
  }

  /**
   * Picks a format from the calendar-day offset: offsets 0, 1 and 2 use timeFormat with a prefix,
   * and all other offsets, including past dates and the -3 returned for null, use fullDateFormat.
   * A marker is then searched for in the formatted text. When it is present, the text is cut
   * before it, and a leading zero is dropped from the last two characters before the cut. Any
   * exception is logged and gives an empty string.
   */
  private fun formatTime(startTime: Date?): String {
    if (startTime == null) {
      return ""
    }
    val offset = getDayOffset(startTime)

    val time = when (offset) {
      0L -> {
        "" + timeFormat.format(startTime)
      }
      1L -> {
        "" + timeFormat.format(startTime)
      }
      2L -> {
        "" + timeFormat.format(startTime)
      }
      in 2..Long.MAX_VALUE -> {
        fullDateFormat.format(startTime)
      }
      else -> {
        fullDateFormat.format(startTime)
      }
    }

    try {
      if(time.contains("")){
        var lastIndex = time.indexOf("", 0, false)
        var time1 = time.substring(0,lastIndex).substring(0, time.substring(0,lastIndex).length - 2)
        lastIndex = time.indexOf("", 0, false)
        var time2 = time.substring(0,lastIndex).substring(time.substring(0,lastIndex).length - 2,time.substring(0,lastIndex).length)
        return if(time2.startsWith("0")){
           time1+time2.drop(1)+""
        }else{
           time.substring(0,lastIndex)+""
        }
      }else{
        val lastIndex = time.indexOf("", 0, false)
        return time.substring(0, lastIndex)
      }

    } catch (e: Exception) {
      LogUtils.e("ProductWarmUpView.format" ,e)
    }
    return ""
  }

  /**
   * Resets supportVipAdvance on each call before reading it from the flash-sale entity.
   * requestRemind reads it right after calling this method, so the value always matches the method
   * just refreshed.
   */
  private fun updateNotifyState(vo: Api_NodeAMCLIENT_SpuPlayMethodVO, binding: YitProductinfoWarmUpNotifyBinding) {
    supportVipAdvance = false
    if (vo.dynamicEntityList?.entity is Api_NodeAMCLIENT_SpuFlashSaleSpecificVO) {
      val saleSpecificVO = vo.dynamicEntityList?.entity as? Api_NodeAMCLIENT_SpuFlashSaleSpecificVO
      if (saleSpecificVO?.supportVipAdvanceBuy != null && saleSpecificVO.supportVipAdvanceBuy) {
        supportVipAdvance = true
      }
    }

    // VIP users of a method that supports advance buy see the real (earlier) start time. Everyone
    // else sees the public start time.
    val startTime = if (supportVipAdvance && AppSession.getInstance().isVip)
      vo.playMethodRealStartTime
    else
      vo.playMethodStartTime
    // A missing start time becomes 0. The difference from now is then negative, so the chip lands
    // in the "begins soon" state unless a reminder is already set.
    val startTimeMillis = startTime?.time?:0L;
    binding.run {
      tvNotifyTime.alpha = 1.0f
      ivNotifyVip.visibility = if (supportVipAdvance && AppSession.getInstance().isVip) View.VISIBLE else View.GONE
      // Three states: already reminded, more than 10 minutes (600,000 ms) to the start, or
      // starting soon. Only the last one disables clicks through warmUpActive.
      if (vo.setRemind) {
        tvNotifyTime.setTextColor(ContextCompat.getColor(context, R.color.white))
        tvNotify.setTextColor(ContextCompat.getColor(context, R.color.white))
        root.setBackgroundResource(R.drawable.bg_warmup_notified)
        tvNotifyTime.text = formatTime(startTime) + ""
        tvNotify.text = ""
        warmUpActive = true
      } else if (startTimeMillis - System.currentTimeMillis() > 10 * 60 * 1000) {
        tvNotifyTime.setTextColor(ContextCompat.getColor(context, R.color.white))
        tvNotify.setTextColor(ContextCompat.getColor(context, R.color.white))
        root.setBackgroundResource(R.drawable.bg_warmup_notify)
        tvNotifyTime.text = formatTime(startTime) + ""
        tvNotify.text = ""
        warmUpActive = true
      } else {
        tvNotifyTime.setTextColor(ContextCompat.getColor(context, R.color.color_58B38E))
        tvNotify.setTextColor(ContextCompat.getColor(context, R.color.color_58B38E))
        root.setBackgroundResource(R.drawable.bg_warmup_begin_soon)
        tvNotifyTime.text = formatTime(startTime) + ""
        tvNotify.text = ""
        warmUpActive = false
      }
    }
  }

  /**
   * Adds the zone's raw UTC offset to both instants and divides by a day's milliseconds, so the
   * result is the difference in local calendar days and ignores daylight-saving shifts. Example:
   * now at 23:00 on day N and a date at 01:00 on day N+1 gives 1, although only two hours apart.
   */
  private fun getDayOffset(date: Date?): Long {
    if (date == null) {
      return -3
    }
    return ((Calendar.getInstance().timeZone.rawOffset + date.time) / (24 * 60 * 60 * 1000)) -
        ((Calendar.getInstance().timeZone.rawOffset + System.currentTimeMillis()) / (24 * 60 * 60 * 1000))
  }

  private fun requestRemind(playMethod: Api_NodeAMCLIENT_SpuPlayMethodVO, spuId: Int, binding: YitProductinfoWarmUpNotifyBinding) {
    // With notifications disabled, no request is sent. A dialog offering the system notification
    // settings is shown instead, but only when the context is a BaseActivity.
    if (!NotificationUtils.isEnabled(context)) {
      if (context is BaseActivity) {
        (context as BaseActivity).showDialog(
            "",
            "您现在无法收到新消息通知。请在“设置-通知-示例商城”中设置“允许通知”",
            "",
            OnClickListener { NotificationUtils.openSettings(context) },
            "",
            null)
      }
      return
    }
    PlayMethodApi.remind(playMethod.playMethodType, playMethod.activityId, spuId, 0, object : ApiCallback<Boolean>() {
      override fun onSuccess(success: Boolean) {
        // The callback may arrive after the screen is gone, so no UI is touched unless the
        // activity is still valid.
        if (!ActivityUtils.isValid(context as? Activity)) {
          return
        }
        if(success==false){
          ToastUtils.show("")
          return
        }
        playMethod.setRemind = true
        updateNotifyState(playMethod, binding)
        // A non-VIP user reminded about a VIP-advance flash sale gets the membership dialog
        // instead of the reminder-confirmation message.
        if (supportVipAdvance) {
          if (!AppSession.getInstance().isVip) {
            showNotifyDialog()
            return
          }
        }
        // The first successful reminder shows a dialog and stores "1" under this key. Every later
        // one shows only a toast with the same message.
        val isFirstAppoint = SpUtils.getString("isFirstAppoint", "")
        if (!CollectionUtils.isEmpty(isFirstAppoint) && "1" == isFirstAppoint) {
          ToastUtils.show("提醒消息将在活动开始前10分钟通过“示例商城APP”推送消息通知您")
        }else{
          SpUtils.putString("isFirstAppoint", "1");
          if (context is BaseActivity) {
            (context as BaseActivity).showDialog("", "提醒消息将在活动开始前10分钟通过“示例商城APP”推送消息通知您", "", null, "", null)
          }
        }
      }

      override fun onError(msg: SimpleMsg?) {
        ToastUtils.show("")
      }
    })
  }

  private fun cancelRemind(playMethod: Api_NodeAMCLIENT_SpuPlayMethodVO, spuId: Int, binding: YitProductinfoWarmUpNotifyBinding) {
    PlayMethodApi.cancel(playMethod.playMethodType, playMethod.activityId, spuId, 0, object : ApiCallback<Boolean>() {
      override fun onSuccess(success: Boolean) {
        // The reminded state is cleared and the chip restyled only when the server reports
        // success. A false result or an error just shows a toast.
        if (success == true) {
          ToastUtils.show("")
          playMethod.setRemind = false
          updateNotifyState(playMethod, binding)
        } else {
          ToastUtils.show("")
        }
      }

      override fun onError(msg: SimpleMsg?) {
        ToastUtils.show("")
      }
    })
  }

  /**
   * Holds the method and chip binding so the remind or cancel result can restyle that chip. The
   * url property carries the chip's displayed time text.
   */
  private inner class WarmUpClickListener(val url : String,val vo: Api_NodeAMCLIENT_SpuPlayMethodVO, val binding: YitProductinfoWarmUpNotifyBinding) : OnClickListener {

    override fun onClick(v: View?) {
      if (!warmUpActive) {
        return
      }
      warmUpCallback?.onNotifyClicked(url)
      if (vo.setRemind) {
        cancelRemind(vo, spuId, binding)
      } else {
        // Guests go to login first, and the reminder is requested only if login succeeds.
        // Cancelling needs no login check, since only a reminded method reaches that branch.
        if (!AppSession.getInstance().isLogin) {
          LoginUtils.gotoLogin(context, null, LoginCallback())
          return
        }
        requestRemind(vo, spuId, binding)
      }
    }

    private inner class LoginCallback : LoginHelper.Callback {
      override fun onLoginResult(success: Boolean) {
        if (success) {
          requestRemind(vo, spuId, binding)
        }
      }
    }
  }

  /**
   * Any showing dialog is dismissed before being shown again. The view is built once, so the VIP
   * check on the advance button applies only to the first build. Tapping the dialog body dismisses
   * it, and the advance button opens the membership page before dismissing.
   */
  private fun showNotifyDialog() {
    notifyDialog?.dismiss()
    if (notifyDialog == null) {
      val dialogView = LayoutInflater.from(context).inflate(R.layout.yit_product_notify_dialog_layout, null)
      val tvAdvance = dialogView.findViewById<View>(R.id.tv_vip_advance)
      if (AppSession.getInstance().isVip) {
        tvAdvance.visibility = View.GONE
      } else {
        tvAdvance.setOnClickListener {
          Navigator.build("r/buyVip").start(context)
          notifyDialog?.dismiss()
        }
      }
      dialogView.setOnClickListener { notifyDialog?.dismiss() }
      notifyDialog = Dialog(context, R.style.Dialog).apply {
        setContentView(dialogView)
      }
    }

    notifyDialog?.show()
  }
}

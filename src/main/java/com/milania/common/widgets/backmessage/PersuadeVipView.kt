/*
 * Shows a VIP persuasion card for three kinds of backend message: reward, renew and coupon. Each
 * show method first calls bindCommonActions, which brings the view to the front, binds the
 * message, wires the close button and hides every optional section. The show method then reveals
 * only the sections its message fills, binds the description image and, for renew and coupon, the
 * price row. Last it calls showContent and sets pendingShow. The close button, the image tap and
 * the renew tap all go through dismissAndReport, which acts once per show; navigation is posted
 * 500 ms after that dismissal.
 */
package com.milania.common.widgets.backmessage

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.milania.common.R
import com.milania.common.databinding.DialogVipPersuadeBinding
import com.milania.common.facade.BackEndConfig
import com.milania.common.image.ImageLoader
import com.milania.common.modules.backendmsg.BackendMessage
import com.milania.common.modules.backendmsg.VipCouponMessage
import com.milania.common.modules.backendmsg.VipRenewMessage
import com.milania.common.modules.backendmsg.VipRewardMessage
import com.milania.common.utils.ClipboardHelper
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.ToastUtils
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.SizedTextSpan
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import com.milania.utils.ThreadUtils

class PersuadeVipView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : BackMessageBaseView(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the dialog layout becomes this view's child and every
     * section below is reached through this binding.
     */
    private val binding = DialogVipPersuadeBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set true only at the end of a show method and cleared by dismissAndReport, so a second
     * close, image tap or renew tap in the same showing does nothing.
     */
    private var pendingShow = false

    /**
     * Builds a new payload on each call, holding the message title, so every exposure and click
     * event for one card carries the same label.
     */
    private fun createStatEvent(message: BackendMessage): SAStat.EventMore {
        return SAStat.EventMore.build().apply {
            put("event_text_label", message.title)
        }
    }

    /**
     * Runs at the start of every show, so sections left visible by an earlier message of another
     * type can't leak into the next one. The coupon deduction hint is made invisible rather than
     * gone, so it keeps its space in the layout.
     */
    private fun hideUnusedViews() {
        binding.llCoupon.isVisible = false
        binding.llOneLine.isVisible = false
        binding.llTwoLine.isVisible = false
        binding.itemTwoLinePersuadeVipCard.root.isVisible = false
        binding.itemOneLinePersuadeVipCard.root.isVisible = false
        binding.groupRenewBtn.isVisible = false
        binding.tvCouponDeductionHint.isInvisible = true
        binding.viewVipRightIntro.isVisible = false
    }

    /**
     * The gradient runs vertically from 0 to one lineHeight and uses REPEAT, so each text line
     * gets the full colour band. For example, a lineHeight of 40 px repeats the band every 40 px.
     */
    private fun setTextViewLineGradient(textView: TextView) {
        val textViewPaint = textView.paint
        textViewPaint.shader = LinearGradient(0.0f, 0.0f, 0.0f, textView.lineHeight.toFloat(),
                ContextCompat.getColor(context, R.color.color_EDD5AB),
                ContextCompat.getColor(context, R.color.color_D7AB72), Shader.TileMode.REPEAT)
    }

    fun showVipReward(persuadeVipReward: VipRewardMessage) {
        bindCommonActions(persuadeVipReward)
        // The two-line layout needs both subTitle and vipExpireDesc to be non-empty. For example,
        // subTitle "A" with an empty vipExpireDesc falls to the one-line branch and shows "A".
        if (persuadeVipReward.subTitle.length > 0 && persuadeVipReward.vipExpireDesc.length > 0) {
            binding.llTwoLine.isVisible = true
            binding.tvFirstLine.text = persuadeVipReward.subTitle
            binding.tvSecondLine.text = persuadeVipReward.vipExpireDesc
            // The WeChat card appears only when the description, the id and the image are all
            // non-empty. The bottom margin of the second line is then zeroed, so the card sits
            // right under it.
            if (persuadeVipReward.joinWechatDesc.length > 0 && persuadeVipReward.joinWechatId.length > 0
                    && persuadeVipReward.couponImg.length > 0) {
                (binding.tvSecondLine.layoutParams as ViewGroup.MarginLayoutParams).run {
                    setMargins(leftMargin, topMargin, rightMargin, 0)
                }
                binding.itemTwoLinePersuadeVipCard.root.isVisible = true
                val ivVipGift = binding.itemTwoLinePersuadeVipCard.ivVipGift
                val tvVipPersuadeGifHint = binding.itemTwoLinePersuadeVipCard.tvVipPersuadeGifHint
                val tvCopyWechatId = binding.itemTwoLinePersuadeVipCard.tvCopyWechatId
                bindWechatCopy(persuadeVipReward, ivVipGift, tvVipPersuadeGifHint, tvCopyWechatId)
            } else {
                (binding.tvSecondLine.layoutParams as ViewGroup.MarginLayoutParams).run {
                    // Without the card, a 38 dp bottom margin is added under the text.
                    setMargins(leftMargin, topMargin, rightMargin, DisplayUtils.dpToPx(38f))
                }
                binding.itemTwoLinePersuadeVipCard.root.isVisible = false
            }
        } else {
            binding.llOneLine.isVisible = true
            if (persuadeVipReward.subTitle.length > 0) {
                binding.tvOneLine.text = persuadeVipReward.subTitle
            } else {
                // This fallback runs even when vipExpireDesc is empty too, which leaves the line
                // blank.
                binding.tvOneLine.text = persuadeVipReward.vipExpireDesc
            }
            if (persuadeVipReward.joinWechatDesc.length > 0 && persuadeVipReward.joinWechatId.length > 0
                    && persuadeVipReward.couponImg.length > 0) {
                (binding.tvOneLine.layoutParams as ViewGroup.MarginLayoutParams).run {
                    setMargins(leftMargin, topMargin, rightMargin, 0)
                }
                binding.itemOneLinePersuadeVipCard.root.isVisible = true
                val ivVipGift = binding.itemOneLinePersuadeVipCard.ivVipGift
                val tvVipPersuadeGifHint = binding.itemOneLinePersuadeVipCard.tvVipPersuadeGifHint
                val tvCopyWechatId = binding.itemOneLinePersuadeVipCard.tvCopyWechatId
                bindWechatCopy(persuadeVipReward, ivVipGift, tvVipPersuadeGifHint, tvCopyWechatId)
            } else {
                (binding.tvOneLine.layoutParams as ViewGroup.MarginLayoutParams).run {
                    setMargins(leftMargin, topMargin, rightMargin, DisplayUtils.dpToPx(38f))
                }
                binding.itemOneLinePersuadeVipCard.root.isVisible = false
            }
        }
        // The reward layout has no price row, so it takes the small background; renew and coupon
        // use the big one.
        binding.rootLayout.setBackgroundResource(R.drawable.bg_vip_persuade_small)
        bindVipDescImage(persuadeVipReward.vipDescImg, persuadeVipReward.vipDescJumpUrl, persuadeVipReward)
        // Only the reward path sets this intro view visible again after hideUnusedViews hid it.
        binding.viewVipRightIntro.isVisible = true
        showContent(binding.vCouponPopupAlertShadow, binding.llVipPersuadeContentRoot, binding.couponPopupIcon)
        // Set after showContent, so dismissAndReport only acts once the content has been shown.
        pendingShow = true
    }

    /**
     * Guarded by pendingShow, so the base report, the saved-config write and the hide animations
     * run once per showing. The config key is overwritten with an empty string.
     */
    override fun dismissAndReport() {
        if (pendingShow) {
            pendingShow = false
            super.dismissAndReport()
            BackEndConfig.save("BACKEND_PUSH_PERSUADE_VIP", "")
            hideShadow(binding.vCouponPopupAlertShadow)
            hideContent(binding.llVipPersuadeContentRoot)
        }
    }

    private fun bindWechatCopy(reward: VipRewardMessage, ivVipGift: ImageView, tvVipPersuadeGifHint: TextView,
                               tvCopyWechatId: TextView) {
        // Every text and the copy action come from the same reward, and the click listener
        // captures it. A later showVipReward replaces the listener, so it doesn't copy a stale id.
        ImageLoader.loadImage(ivVipGift, reward.couponImg)
        tvVipPersuadeGifHint.text = reward.joinWechatDesc
        tvCopyWechatId.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                ClipboardHelper.copyText(context, reward.joinWechatId)
                ToastUtils.showToast(this@PersuadeVipView.context, "复制成功")
            }
        })
    }

    fun showVipRenew(persuadeVipRenew: VipRenewMessage) {
        bindCommonActions(persuadeVipRenew)
        // The two-line layout needs both saveMoneyDesc and subTitle. When both are empty,
        // tvOneLine keeps whatever text it had before.
        if (persuadeVipRenew.saveMoneyDesc.length > 0 && persuadeVipRenew.subTitle.length > 0) {
            binding.llTwoLine.isVisible = true
            binding.tvFirstLine.text = persuadeVipRenew.subTitle
            binding.tvSecondLine.text = persuadeVipRenew.saveMoneyDesc
        } else {
            binding.llOneLine.isVisible = true
            if (persuadeVipRenew.subTitle.length > 0) {
                binding.tvOneLine.text = persuadeVipRenew.subTitle
            } else if (persuadeVipRenew.saveMoneyDesc.length > 0) {
                binding.tvOneLine.text = persuadeVipRenew.saveMoneyDesc
            }
        }
        binding.rootLayout.setBackgroundResource(R.drawable.bg_vip_persuade_big)
        bindVipDescImage(persuadeVipRenew.vipDescImg, persuadeVipRenew.vipDescJumpUrl, persuadeVipRenew)
        bindRenewPrice(persuadeVipRenew.vipBuyPrice,
                persuadeVipRenew.sendCouponDesc,
                persuadeVipRenew.couponDeductionTip,
                persuadeVipRenew.renewJumpUrl,
                persuadeVipRenew)
        showContent(binding.vCouponPopupAlertShadow, binding.llVipPersuadeContentRoot, binding.couponPopupIcon)
        pendingShow = true
    }

    /**
     * Shared by all three show paths. The exposure event is sent here at bind time, not when the
     * image becomes visible on screen.
     */
    private fun bindVipDescImage(vipDescImg: String, vipDescJumpUrl: String, message: BackendMessage) {
        // The ratio is set before the image loads, so the view's size does not depend on the image
        // that loads into it.
        binding.ivVipRightIntro.setRatio(0.4f)
        ImageLoader.loadImage(binding.ivVipRightIntro, vipDescImg)
        SAStat.exposeView(this, "e_202104011017", createStatEvent(message))
        binding.ivVipRightIntro.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickView(this@PersuadeVipView, "e_202104011018", createStatEvent(message))
                // The card is dismissed first. Navigation is posted 500 ms later on the main
                // thread, which gives the hide animation time to start before the next screen
                // opens.
                dismissAndReport()
                ThreadUtils.getMain().postDelayed(object : Runnable {
                    override fun run() {
                        Navigator.navigate(context, vipDescJumpUrl)
                    }
                }, 500L)
            }

        })
    }

    /**
     * Used by renew and coupon. The yearly price is an Int that PriceFormatter turns into text.
     * The prefix, number and suffix each get the gold line gradient, and only the prefix and
     * suffix are fake-bolded.
     */
    private fun bindRenewPrice(price: Int, giftHint: String, couponHint: String, renewJumpUrl: String, message: BackendMessage) {
        binding.groupRenewBtn.isVisible = true
        val vipPricePrefix = binding.tvVipPricePrefix
        setTextViewLineGradient(vipPricePrefix)
        val prefixTextPaint = vipPricePrefix.paint
        prefixTextPaint.isFakeBoldText = true
        vipPricePrefix.text = "\u00A5"
        val vipPrice = binding.tvVipPrice
        setTextViewLineGradient(vipPrice)
        vipPrice.text = PriceFormatter.formatPrice(price)
        val vipPriceSuffix = binding.tvVipPriceSuffix
        setTextViewLineGradient(vipPriceSuffix)
        val priceSuffixTextPaint = vipPriceSuffix.paint
        priceSuffixTextPaint.isFakeBoldText = true
        vipPriceSuffix.text = "/年"
        binding.tvRenewGiftHint.text = giftHint
        // A coupon hint adds 2 dp of top padding to the price and a 2 dp top margin to the gift
        // hint. With no hint, both are reset to 0 and the hint is made invisible, so its space
        // stays and the row height does not change.
        if (couponHint.length > 0) {
            binding.tvCouponDeductionHint.isVisible = true
            binding.tvCouponDeductionHint.text = couponHint
            vipPrice.setPadding(vipPrice.paddingLeft, DisplayUtils.dpToPx(2f),
                    vipPrice.paddingRight, vipPrice.paddingBottom)
            binding.tvRenewGiftHint.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(leftMargin, DisplayUtils.dpToPx(2f), rightMargin, bottomMargin) }
        } else {
            binding.tvCouponDeductionHint.isInvisible = true
            vipPrice.setPadding(vipPrice.paddingLeft, 0,
                    vipPrice.paddingRight, vipPrice.paddingBottom)
            binding.tvRenewGiftHint.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(leftMargin, 0, rightMargin, bottomMargin)
            }
        }
        val renewText = binding.tvRenew
        val renewTextPaint = renewText.paint
        renewTextPaint.isFakeBoldText = true

        // The exposure for the renew button is recorded once per bind, before any click.
        SAStat.exposeView(this@PersuadeVipView, "e_202104011019", createStatEvent(message))
        renewText.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickView(this@PersuadeVipView, "e_202104011020", createStatEvent(message))
                // The click follows the same steps as the description image: report the click,
                // dismiss, then navigate to renewJumpUrl 500 ms later.
                dismissAndReport()
                ThreadUtils.getMain().postDelayed(object : Runnable {
                    override fun run() {
                        Navigator.navigate(context, renewJumpUrl)
                    }
                }, 500L)
            }
        })
    }

    fun showVipCoupon(persuadeVipCoupon: VipCouponMessage) {
        bindCommonActions(persuadeVipCoupon)
        binding.llCoupon.isVisible = true
        val spanBuilder = SpanTextBuilder()
        // The currency symbol and the amount are separate sized spans, 25 and 50, so the amount
        // prints at twice the size of the symbol.
        val yuanSymbolSpan = SizedTextSpan("¥").apply { setTextSize(25.0f) }
        spanBuilder.append(yuanSymbolSpan)
        val couponPriceSpan = SizedTextSpan(PriceFormatter.formatCouponAmount(persuadeVipCoupon.couponAmount)).apply { setTextSize(50.0f) }
        spanBuilder.append(couponPriceSpan)
        binding.tvCouponPrice.text = spanBuilder.build()
        binding.tvCouponExpireTime.text = persuadeVipCoupon.couponExpireDesc
        binding.rootLayout.setBackgroundResource(R.drawable.bg_vip_persuade_big)
        bindVipDescImage(persuadeVipCoupon.vipDescImg, persuadeVipCoupon.vipDescJumpUrl, persuadeVipCoupon)
        bindRenewPrice(persuadeVipCoupon.vipBuyPrice,
                persuadeVipCoupon.sendCouponDesc,
                persuadeVipCoupon.couponDeductionTip,
                persuadeVipCoupon.renewJumpUrl,
                persuadeVipCoupon)
        showContent(binding.vCouponPopupAlertShadow, binding.llVipPersuadeContentRoot, binding.couponPopupIcon)
        pendingShow = true
    }

    /**
     * Must run first in every show method, because it ends by hiding all optional sections that
     * the caller then reveals again.
     */
    private fun bindCommonActions(message: BackendMessage) {
        bringToFront()
        binding.basePersuadeVip = message
        // Any earlier click listener on the shadow is removed, so a tap outside the card does not
        // dismiss it; only the close button does.
        binding.vCouponPopupAlertShadow.setOnClickListener(null)
        binding.ivCouponPopupAlertClose.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickView(this@PersuadeVipView, "e_202104011016", createStatEvent(message))
                dismissAndReport()
            }
        })
        SAStat.exposeView(this, "e_202104011015", createStatEvent(message))
        hideUnusedViews()
    }

    /**
     * On top of the base decorations, this also hides the shadow and the content root.
     */
    override fun hideDecorations() {
        super.hideDecorations()
        binding.vCouponPopupAlertShadow.isVisible = false
        binding.llVipPersuadeContentRoot.isVisible = false
    }

    /**
     * Pressing back may dismiss the card no matter which message type it shows.
     */
    override fun canDismissOnBack(): Boolean {
        return true
    }
}

/*
 * Shows a product warm-up notice bar from an activity notice bar response: it stays hidden until
 * `bind` gets a non-null bar, then clears and rebuilds its two flex rows. Tag views always go into
 * the first row. The VIP persuade-buy view and the description line join them there, or move to
 * the second row when there are at least two tags. `bindNotify` wires the notify button through
 * the shared `notifyBinder` and a login check. A click on the whole view runs the caller's
 * listener first and then the callback.
 */
package com.dorsavex.modules.productinfo.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.google.android.flexbox.FlexboxLayout
import com.dorsavex.m.app.client.api.resp.Api_NodeCOMMON_TextInfo
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ActivityNoticeBar
import com.dorsavex.modules.productinfo.R
import com.dorsavex.modules.productinfo.databinding.YitProductLayoutNewWarmUpBinding
import com.dorsavex.modules.productinfo.databinding.YitProductWarmUpItemVipBuyBinding
import com.dorsavex.modules.productinfo.detail.viewmodel.ProductDetailsVM
import com.dorsavex.modules.productinfo.widget.warmup.WarmUpCallback
import com.dorsavex.modules.productinfo.widget.warmup.NotifyActions
import com.dorsavex.modules.productinfo.widget.warmup.NotifyBinder
import com.milania.common.base.app.AppSession
import com.milania.common.utils.LoginHelper as LoginManager
import com.milania.common.utils.LoginHelper
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.IconSpan
import com.milania.common.utils.span.style.SizedTextSpan
import com.milania.common.utils.SafeClickListener
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils

class ProductNewWarmUpView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : YitProductStyleLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passing `this` as parent attaches the inflated layout directly to this view.
     */
    private val binding = YitProductLayoutNewWarmUpBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Kept as a field so the notify click handler can read `canNotifyClick` at click time, after
     * `bind` has configured it.
     */
    private val notifyBinder = NotifyBinder()

    /**
     * Set on each non-null `bind`; the click listeners capture the callback passed to `bind`, not
     * this field.
     */
    var warmUpCallback: WarmUpCallback? = null

    init {
        orientation = VERTICAL
        // Stays hidden until `bind` receives a non-null bar.
        visibility = View.GONE
    }

    fun bind(
        bar: Api_NodePRODUCT_ActivityNoticeBar?,
        vipBuyUrl: String?,
        productDetailsVM: ProductDetailsVM,
        warmUpCallback: WarmUpCallback?,
        tvWarmUpMoreOnClickListener: OnClickListener
    ) {
        // A null bar only hides the view; earlier children and the stored callback are left as
        // they were.
        if (bar == null) {
            visibility = View.GONE
            return
        }

        this.warmUpCallback = warmUpCallback

        visibility = View.VISIBLE
        // Clearing both rows before re-adding keeps repeated binds from stacking duplicate views.
        binding.flWarmUpFirst.removeAllViews()
        binding.flWarmUpSecond.removeAllViews()
        binding.tvWarmUpMore.text = bar.moreText

        // Fires on every non-null bind, so binding twice reports two shows.
        warmUpCallback?.onWarmUpShow()

        setOnClickListener(CallbackClickListener(tvWarmUpMoreOnClickListener, warmUpCallback))

        bindNotify(bar, warmUpCallback, productDetailsVM)

        // With two or more tags, the VIP and description views go to the second row
        var secondLineContainer: ViewGroup = binding.flWarmUpFirst
        // For example, tags ["A","B"] give two tag views, so the second row is shown and VIP and
        // description views go there; a single tag keeps everything in the first row.
        bar.tags?.toList()?.let {
            val tagViews = createTagViews(it)
            if (tagViews.size >= 2) {
                binding.flWarmUpSecond.visibility = View.VISIBLE
                secondLineContainer = binding.flWarmUpSecond
            }
            tagViews.forEach {
                binding.flWarmUpFirst.addView(it)
            }
        }

        // The container is passed only so inflation can build fitting layout params; the view is
        // attached on the next lines.
        val vipBuyView = createVipBuyView(bar, secondLineContainer, vipBuyUrl)
        if (vipBuyView != null) {
            secondLineContainer.addView(vipBuyView)
        }

        // A missing time description becomes an empty string, which is the trailing text of the
        // description line.
        val timeDesc = bar.timeDesc ?: ""
        // A null list adds no description view, but an empty list still adds one holding only the
        // time text.
        bar.descriptions?.toList()?.let {
            secondLineContainer.addView(
                createDescriptionView(
                    it, bar.showVipAdvanceBuyIcon, timeDesc
                )
            )
        }
    }

    private fun bindNotify(
        bar: Api_NodePRODUCT_ActivityNoticeBar,
        warmUpCallback: WarmUpCallback?,
        productDetailsVM: ProductDetailsVM
    ) {
        val notifyInfo = bar.notifyInfo
        if (notifyInfo != null) {
            binding.tvWarmUpNotify.visibility = View.VISIBLE
            notifyBinder.bind(binding.tvWarmUpNotify, notifyInfo)

            binding.tvWarmUpNotify.setOnClickListener(object : SafeClickListener() {
                override fun onSafeClick(v: View) {
                    // Checked at click time, so the binder's current state decides whether the tap
                    // does anything.
                    if (notifyBinder.canNotifyClick) {
                        val appSession = AppSession.getInstance()
                        if (!appSession.isLoggedIn()) {
                            // The login callback ignores its result, so no notify is set after
                            // logging in; the user has to tap again.
                            LoginHelper.login(context, null, NoOpNotifyCallback())
                        } else {
                            val actions = NotifyActions
                            // Acts as a toggle: an existing notify is cancelled, otherwise one is
                            // set.
                            if (bar.notifyInfo.hasSetNotify) {
                                actions.cancelNotify(bar.notifyInfo, productDetailsVM)
                            } else {
                                actions.setNotify(
                                    context, bar.notifyInfo, productDetailsVM
                                )
                            }
                        }
                    }
                }
            })
        } else {
            binding.tvWarmUpNotify.visibility = View.GONE
        }
    }

    /**
     * Each tag becomes its own styled text view in the same order; an empty list yields no views.
     */
    private fun createTagViews(tags: List<String>): List<View> {
        val context = binding.root.context
        return tags.map {
            val textView = AppCompatTextView(context)
            textView.layoutParams = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            textView.textSize = 12F
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_58B38E))
            textView.paint.isFakeBoldText = true
            textView.setBackgroundResource(R.drawable.bg_product_warm_up_activity_tag)
            // Padding is given in dp and converted to pixels.
            textView.setPadding(
                DisplayUtils.dp2px(6F), DisplayUtils.dp2px(3.5F), DisplayUtils.dp2px(6F), DisplayUtils.dp2px(3.5F)
            )
            textView.gravity = Gravity.CENTER_VERTICAL
            textView.text = it
            textView
        }
    }

    private fun createVipBuyView(
        bar: Api_NodePRODUCT_ActivityNoticeBar, group: ViewGroup, url: String?
    ): View? {
        // Null or empty persuade text means no VIP view at all.
        if (!bar.vipPersuadeBuyText.isNullOrEmpty()) {
            val context = binding.root.context
            // `attachToParent` is false because the caller adds the view itself.
            val vipBuyBinding = YitProductWarmUpItemVipBuyBinding.inflate(
                LayoutInflater.from(context), group, false
            )
            vipBuyBinding.tvVipPersuadeBuy.text = bar.vipPersuadeBuyText
            vipBuyBinding.root.setOnClickListener(VipBuyClickListener(url, context))

            return vipBuyBinding.root
        }

        return null
    }

    /**
     * Builds one text view: descriptions joined by "，", then " | ", then the VIP text, with an
     * icon first when requested.
     */
    private fun createDescriptionView(
        descriptions: List<Api_NodeCOMMON_TextInfo>, showVipIcon: Boolean, vipText: String
    ): View {
        val context = binding.root.context
        val textView = AppCompatTextView(context)
        textView.layoutParams = FlexboxLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textView.gravity = Gravity.CENTER_VERTICAL

        val spanTextBuilder = SpanTextBuilder()
        val size = descriptions.size
        descriptions.forEachIndexed { index, textInfo ->
            spanTextBuilder.append(
                SizedTextSpan(
                    textInfo.text, Color.parseColor(textInfo.textColor), 13F
                )
            )
            // Adds a comma after every item but the last, e.g. three items give "a，b，c"; the comma
            // takes the color of the item before it.
            if (size != 1 && index != size - 1) {
                spanTextBuilder.append(
                    SizedTextSpan(
                        "，", Color.parseColor(textInfo.textColor), 13F
                    )
                )
            }
        }

        // The " | " separator is added only when at least one description exists.
        if (size > 0) {
            spanTextBuilder.append(
                SizedTextSpan(
                    " | ",
                    ContextCompat.getColor(context, R.color.color_333333),
                    13F
                )
            )
        }

        if (showVipIcon) {
            // The icon is decoded on each call and scaled to a 16dp square before being wrapped in
            // a span.
            val drawable = BitmapFactory.decodeResource(
                context.resources, R.drawable.ic_product_info_vip
            )
            spanTextBuilder.append(
                IconSpan(
                    context,
                    Bitmap.createScaledBitmap(drawable, DisplayUtils.dp2px(16F), DisplayUtils.dp2px(16F), true)
                )
            )

            // The leading space separates the VIP text from the icon.
            spanTextBuilder.append(
                SizedTextSpan(
                    " $vipText", ContextCompat.getColor(context, R.color.color_C19A57), 13F
                )
            )
        } else {
            spanTextBuilder.append(
                SizedTextSpan(
                    vipText, ContextCompat.getColor(context, R.color.color_333333), 13F
                )
            )
        }

        textView.text = spanTextBuilder.build()
        return textView
    }

    /**
     * Runs the caller's listener before notifying the callback of the click.
     */
    class CallbackClickListener(
        private val listener: OnClickListener, private val warmUpCallback: WarmUpCallback?
    ) : SafeClickListener() {
        override fun onSafeClick(v: View) {
            listener.onClick(v)
            warmUpCallback?.onWarmUpClick()
        }
    }

    class VipBuyClickListener(private val url: String?, private val context: Context) :
        SafeClickListener() {
        override fun onSafeClick(v: View) {
            // A null URL is replaced with an empty string before navigating.
            Navigator.build(url ?: "").navigate(context)
        }
    }

    /**
     * Ignores the login result, so logging in from the notify button does not retry the notify
     * action.
     */
    private class NoOpNotifyCallback : LoginManager.LoginCallback {
        override fun onLoginResult(loggedIn: Boolean) {
        }
    }
}

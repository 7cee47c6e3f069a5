/*
 * Shows a dialog listing a product's activity notices, filled from the hosting product-details
 * view model. initViews caps the scroll area's height and, only when hosted by
 * ProductDetailsActivity, observes the warm-up layer LiveData. Each emission runs bindLayer, which
 * sets the header, clears the item container and inflates one row per non-null notice. Each row's
 * first line starts in a SpanTextBuilder with the notice title, and a type-specific binder may add
 * a daily price before building it. Binders then fill optional second and third lines, a VIP buy
 * entry and a notify button whose clicks report to productWarmUpDialogCallback and then route to
 * login, set or cancel.
 */
package com.dorsavex.modules.productinfo.fragment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ActivityNoticeLayer
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ActivityNoticeLayerDiscount
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ActivityNoticeLayerFlashSale
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ActivityNoticeLayerGroupBuy
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ActivityNoticeLayerItem
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ActivityNoticeNotifyInfo
import com.dorsavex.modules.productinfo.R
import com.dorsavex.modules.productinfo.databinding.YitProductinfoItemDialogWarmUpBinding
import com.dorsavex.modules.productinfo.databinding.YitProductinfoLayoutDialogWarmUpBinding
import com.dorsavex.modules.productinfo.detail.ui.activity.ProductDetailsActivity
import com.dorsavex.modules.productinfo.detail.viewmodel.ProductDetailsVM
import com.dorsavex.modules.productinfo.widget.notify.AnnouncementCallback
import com.dorsavex.modules.productinfo.widget.warmup.NotifyActions
import com.dorsavex.modules.productinfo.widget.warmup.NotifyBinder
import com.milania.common.base.BaseDialogFragment
import com.milania.common.base.app.AppSession
import com.milania.common.utils.ContextUtils
import com.milania.common.utils.LoginHelper
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.IconSpan
import com.milania.common.utils.span.style.SizedTextSpan
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import kotlin.math.roundToInt

/**
 * Bottom-sheet-style dialog whose rows are rebuilt from scratch on every LiveData emission, so no
 * row state survives a rebind.
 */
class WarmUpDialogFragment : BaseDialogFragment() {

    /**
     * One NotifyBinder shared by every row; its canNotifyClick reflects only the most recent
     * bindNotifyText call, so callers must read it right after binding each row.
     */
    private val noticeTextFormatter = NotifyBinder()
    /**
     * Assigned in initViews; bindLayer and every row builder dereference it, so they must not run
     * before initViews.
     */
    private lateinit var binding: YitProductinfoLayoutDialogWarmUpBinding

    /**
     * Set by the owner of the dialog; when null, notify clicks skip the report and go straight to
     * the login or notify handling.
     */
    var productWarmUpDialogCallback: AnnouncementCallback? = null

    override fun getLayoutId() = R.layout.yit_productinfo_layout_dialog_warm_up

    override fun initViews() {
        binding = YitProductinfoLayoutDialogWarmUpBinding.bind(rootView)

        // Falls back to 0 when the fragment has no activity.
        val screenHeight = activity?.let { ContextUtils.getScreenHeight(activity) } ?: 0
        val statusBarHeight = DisplayUtils.getStatusBarHeight(context)
        // Content may use at most 85% of the screen below the status bar, e.g. screen 2000 px and
        // status bar 80 px give 0.85 × 1920 = 1632 px.
        val maxHeight = (0.85 * (screenHeight - statusBarHeight))
        binding.slContent.setMaxHeight(maxHeight.roundToInt())

        binding.ivClose.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                dismiss()
            }
        })

        // Without this host the LiveData is never observed and the dialog keeps its empty layout.
        if (context is ProductDetailsActivity) {
            val productDetailsVM =
                ViewModelProvider(context as ProductDetailsActivity).get(ProductDetailsVM::class.java)
            // Observed with the fragment as lifecycle owner; every new value triggers a full
            // rebind of header and rows.
            productDetailsVM.productDetailWarmUpLayerEntityLD.dataLD.observe(this, Observer {
                bindLayer(it.noticeLayer, it.vipBuyUrlH5, productDetailsVM)
            })
        }
    }

    private fun bindLayer(
        noticeLayer: Api_NodePRODUCT_ActivityNoticeLayer, vipBuyUrlH5: String?, productDetailsVM: ProductDetailsVM
    ) {
        // title
        val title = noticeLayer.title
        // Null or empty title hides the view instead of showing a blank line.
        if (TextUtils.isEmpty(title)) {
            binding.tvWarmUpTitle.visibility = View.GONE
        } else {
            binding.tvWarmUpTitle.visibility = View.VISIBLE
            binding.tvWarmUpTitle.paint.isFakeBoldText = true
            // Same value as the checked local, read again from the layer.
            binding.tvWarmUpTitle.text = noticeLayer.title
        }

        // subTitle
        val subTitle = noticeLayer.subTitle
        // Subtitle follows the same hide-when-empty rule as the title.
        if (TextUtils.isEmpty(subTitle)) {
            binding.tvWarmUpSubtitle.visibility = View.GONE
        } else {
            binding.tvWarmUpSubtitle.visibility = View.VISIBLE
            binding.tvWarmUpSubtitle.text = noticeLayer.subTitle
        }

        // Clearing first makes repeated emissions replace the rows rather than append duplicates.
        binding.llContent.removeAllViews()
        // A null noticeList leaves the container empty; null entries are dropped before indexing,
        // so position and count refer to real items only.
        noticeLayer.noticeList?.run {
            addNoticeItems(filterNotNull(), vipBuyUrlH5, productDetailsVM)
        }
    }

    private fun addNoticeItems(
        noticeList: List<Api_NodePRODUCT_ActivityNoticeLayerItem>,
        vipBuyUrlH5: String?,
        productDetailsVM: ProductDetailsVM
    ) {
        // The total is passed down so each row can tell whether it is the last one.
        val count = noticeList.size
        noticeList.forEachIndexed { position, item ->
            val noticeItemView = createItemView(item, vipBuyUrlH5, productDetailsVM, position, count)
            binding.llContent.addView(noticeItemView)
        }
    }

    private fun createItemView(
        listItem: Api_NodePRODUCT_ActivityNoticeLayerItem, vipBuyUrlH5: String?,
        productDetailsVM: ProductDetailsVM, position: Int, totalCount: Int
    ): View {
        // Takes the container's context so inflation and resources follow its theme.
        val context = binding.llContent.context

        val inflater = LayoutInflater.from(context)
        // Inflated with attachToRoot false; the caller adds the returned root to llContent.
        val itemBinding = YitProductinfoItemDialogWarmUpBinding.inflate(inflater, binding.llContent, false)

        // Last row hides its divider and gets 30 dp bottom padding, others keep the divider with
        // 20 dp; with 3 items, positions 0 and 1 show dividers and 2 does not.
        if (position == totalCount - 1) {
            itemBinding.dividerDialogWarmUp.visibility = View.GONE
            itemBinding.root.setPadding(
                itemBinding.root.paddingStart,
                itemBinding.root.paddingTop,
                itemBinding.root.paddingEnd,
                DisplayUtils.dp2px(30f)
            )
        } else {
            itemBinding.dividerDialogWarmUp.visibility = View.VISIBLE
            itemBinding.root.setPadding(
                itemBinding.root.paddingStart,
                itemBinding.root.paddingTop,
                itemBinding.root.paddingEnd,
                DisplayUtils.dp2px(20f)
            )
        }

        // tag
        itemBinding.tvWarmUpTag.paint.isFakeBoldText = true
        itemBinding.tvWarmUpTag.text = listItem.tag

        // Collects the first line; the type-specific binders below append to it and assign its
        // built text, so the title only appears if one of them runs.
        val spanTextBuilder = SpanTextBuilder()

        // title:
        val title = listItem.title
        // A null title adds nothing; null text becomes an empty string, and an empty color string
        // uses the default color resource instead of parsing.
        if (title != null) {
            val titleText = title.text ?: ""
            val titleColor = if (title.textColor.isNullOrEmpty()) {
                ContextCompat.getColor(context, R.color.color_333333)
            } else {
                Color.parseColor(title.textColor)
            }
            spanTextBuilder.append(
                SizedTextSpan(
                    titleText, titleColor,
                    14f
                )
            )
        }

        // 第三行，打了vip标，显示vip文本
        val timeDesc = listItem.timeDesc
        // Third line holds the time description and is hidden when that is null or empty.
        if (timeDesc.isNullOrEmpty()) {
            itemBinding.tvDialogWarmUpThirdLine.visibility = View.GONE
        } else {
            itemBinding.tvDialogWarmUpThirdLine.visibility = View.VISIBLE
            val thirdLineTxt = SpanTextBuilder()
            // Prefixes a VIP icon scaled to 16×16 dp, then the time text after a space in a
            // different color; without the flag only the plain time text in gray is shown.
            if (listItem.showVipAdvanceBuyIcon) {
                val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_product_info_vip)
                val width = DisplayUtils.dp2px(16f)
                val height = DisplayUtils.dp2px(16f)
                thirdLineTxt.append(IconSpan(context, Bitmap.createScaledBitmap(bitmap, width, height, true)))
                thirdLineTxt.append(
                    SizedTextSpan(
                        " " + listItem.timeDesc,
                        ContextCompat.getColor(context, R.color.color_C19A57), 13f
                    )
                )
            } else {
                thirdLineTxt.append(
                    SizedTextSpan(
                        listItem.timeDesc, ContextCompat.getColor(context, R.color.color_999999),
                        13f
                    )
                )
            }
            itemBinding.tvDialogWarmUpThirdLine.text = thirdLineTxt.build()
        }


        // Dispatches on typeName and checks the entity's class before casting; an unknown name or
        // a mismatched entity sets no first line at all.
        when (listItem.dynamicEntity.typeName) {
            "ActivityNoticeLayerGroupBuy" -> {
                val groupBuyData = listItem.dynamicEntity.entity
                if (groupBuyData is Api_NodePRODUCT_ActivityNoticeLayerGroupBuy) {
                    bindGroupBuy(
                        context, itemBinding, groupBuyData,
                        spanTextBuilder, productDetailsVM
                    )
                }
            }
            "ActivityNoticeLayerFlashSale" -> {
                val flashSaleData = listItem.dynamicEntity.entity
                if (flashSaleData is Api_NodePRODUCT_ActivityNoticeLayerFlashSale) {
                    bindFlashSale(
                        context, itemBinding, flashSaleData, vipBuyUrlH5,
                        spanTextBuilder, productDetailsVM
                    )
                }
            }
            // 下单直降活动
            "ActivityNoticeLayerOrderActivity" -> {
                // Order activities show only the title on the first line.
                setFirstLine(itemBinding, spanTextBuilder)
            }
            "ActivityNoticeLayerDiscount" -> {
                val discountData = listItem.dynamicEntity.entity
                if (discountData is Api_NodePRODUCT_ActivityNoticeLayerDiscount) {
                    appendDiscountLine(context, itemBinding, discountData, spanTextBuilder)
                }
            }
        }
        return itemBinding.root
    }

    private fun appendDiscountLine(
        context: Context, itemBinding: YitProductinfoItemDialogWarmUpBinding,
        listItem: Api_NodePRODUCT_ActivityNoticeLayerDiscount, spanTextBuilder: SpanTextBuilder
    ) {

        // Discount rows add just the daily price to the title.
        appendDailyPrice(spanTextBuilder, context, listItem.dailyPriceText, itemBinding)
    }

    private fun appendDailyPrice(
        spanTextBuilder: SpanTextBuilder, context: Context,
        dailyPriceText: String?, itemBinding: YitProductinfoItemDialogWarmUpBinding
    ) {
        // When a daily price exists it appends a space and the label, then the price in price
        // style, all at 13 sp, after the title.
        if (!dailyPriceText.isNullOrEmpty()) {
            // 日均价
            spanTextBuilder.append(
                SizedTextSpan(
                    " " + context.getString(R.string.daily_price),
                    ContextCompat.getColor(context, R.color.color_999999), 13f
                )
            )
            val spanPrice =
                SizedTextSpan(dailyPriceText, ContextCompat.getColor(context, R.color.color_999999), 13f)
            spanPrice.applyPriceStyle()
            spanTextBuilder.append(spanPrice)
        }
        // Runs even without a price, so the title alone still reaches the first line.
        itemBinding.tvDialogWarmUpFirstLine.text = spanTextBuilder.build()
    }

    private fun bindFlashSale(
        context: Context, itemBinding: YitProductinfoItemDialogWarmUpBinding,
        listItem: Api_NodePRODUCT_ActivityNoticeLayerFlashSale
        , vipBuyUrlH5: String?, spanTextBuilder: SpanTextBuilder
        , productDetailsVM: ProductDetailsVM
    ) {
        // Flash-sale rows show the title alone on the first line.
        itemBinding.tvDialogWarmUpFirstLine.text = spanTextBuilder.build()
        // Only makes the second line visible; nothing here hides it, which relies on each row
        // being freshly inflated.
        if (!listItem.conflictDesc.isNullOrEmpty()) {
            itemBinding.tvDialogWarmUpSecondLine.visibility = View.VISIBLE
            itemBinding.tvDialogWarmUpSecondLine.text = listItem.conflictDesc
        }
        // The VIP buy block appears only with persuade text; a null vipBuyUrlH5 navigates with an
        // empty string.
        if (!listItem.vipPersuadeBuyText.isNullOrEmpty()) {
            itemBinding.layoutWarmUpItemVipBuy.root.visibility = View.VISIBLE
            itemBinding.layoutWarmUpItemVipBuy.tvVipPersuadeBuy.text = listItem.vipPersuadeBuyText
            itemBinding.layoutWarmUpItemVipBuy.root.setOnClickListener(object : SafeClickListener() {
                override fun onSafeClick(v: View) {
                    Navigator.build(vipBuyUrlH5 ?: "").navigate(context)
                }
            })
        }
        bindNotifyButton(context, listItem.notifyInfo, productDetailsVM, itemBinding)
    }

    private fun bindNotifyButton(
        context: Context,
        notifyInfo: Api_NodePRODUCT_ActivityNoticeNotifyInfo?,
        productDetailsVM: ProductDetailsVM, itemBinding: YitProductinfoItemDialogWarmUpBinding
    ) {
        // A null notifyInfo hides the button for this row.
        if (notifyInfo != null) {
            itemBinding.tvWarmUpNotify.visibility = View.VISIBLE
            // Button value and click permission are captured per row here, because the shared
            // formatter is overwritten when the next row binds.
            val notifyButton = noticeTextFormatter.bindNotifyText(itemBinding.tvWarmUpNotify, notifyInfo)
            val canNotifyClick = noticeTextFormatter.canNotifyClick
            itemBinding.tvWarmUpNotify.setOnClickListener(object : SafeClickListener() {
                override fun onSafeClick(v: View) {
                    // The callback is notified on every tap, even when canNotifyClick is false and
                    // nothing else happens.
                    productWarmUpDialogCallback?.onNotifyClick(notifyButton)
                    if (canNotifyClick) {
                        if (!(AppSession.getInstance().isLogin)) {
                            // Login result is ignored, so after logging in the user has to tap
                            // again to set the notification.
                            LoginHelper.login(context, null, NoopNotifyCallback)
                        } else {
                            // Chooses cancel or set from hasSetNotify on the notifyInfo captured
                            // when the row was bound.
                            if (notifyInfo.hasSetNotify) {
                                NotifyActions.cancelNotify(notifyInfo, productDetailsVM)
                            } else {
                                NotifyActions.setNotify(context, notifyInfo, productDetailsVM)
                            }
                        }
                    }
                }
            })
        } else {
            itemBinding.tvWarmUpNotify.visibility = View.GONE
        }
    }

    /**
     * Builds the accumulated first-line text without adding anything.
     */
    private fun setFirstLine(itemBinding: YitProductinfoItemDialogWarmUpBinding, spanTextBuilder: SpanTextBuilder) {
        itemBinding.tvDialogWarmUpFirstLine.text = spanTextBuilder.build()
    }

    private fun bindGroupBuy(
        context: Context,
        itemBinding: YitProductinfoItemDialogWarmUpBinding,
        listItem: Api_NodePRODUCT_ActivityNoticeLayerGroupBuy
        , spanTextBuilder: SpanTextBuilder
        , productDetailsVM: ProductDetailsVM
    ) {
        // Group-buy rows add the daily price first, then the participation tip as the second line.
        appendDailyPrice(spanTextBuilder, context, listItem.dailyPriceText, itemBinding)

        if (!listItem.attendTip.isNullOrEmpty()) {
            itemBinding.tvDialogWarmUpSecondLine.visibility = View.VISIBLE
            itemBinding.tvDialogWarmUpSecondLine.text = listItem.attendTip
        }

        bindNotifyButton(context, listItem.notifyInfo, productDetailsVM, itemBinding)
    }

    /**
     * Satisfies LoginHelper's callback parameter while doing nothing with the result.
     */
    private object NoopNotifyCallback : LoginHelper.LoginCallback {
        override fun onLoginResult(success: Boolean) {
        }
    }

    /**
     * Adds no cleanup; the view model observer is tied to the fragment's lifecycle.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}

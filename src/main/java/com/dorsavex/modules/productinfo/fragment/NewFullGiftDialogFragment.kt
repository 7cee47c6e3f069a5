/*
 * Shows a full-gift dialog built from one serialized gift-information string. newInstance stores
 * the string in the arguments, and initViews deserializes it and wires the close and collect-bills
 * clicks. initViews then fills a RecyclerView through a vlayout DelegateAdapter: first a block of
 * product gift views, then a titled shopping red-packet coupon section and a titled voucher
 * section, each only when its list has items. The rule text and URL come from productActivityInfo,
 * and the URL is kept for the collect-bills click, while a layout listener caps the dialog height.
 */
package com.dorsavex.modules.productinfo.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_GiftInformation
import com.dorsavex.modules.productinfo.R
import com.dorsavex.modules.productinfo.adapter.CouponExchangeAdapter
import com.dorsavex.modules.productinfo.adapter.CouponExchangeItem
import com.dorsavex.modules.productinfo.adapter.CouponGiftAdapter
import com.dorsavex.modules.productinfo.databinding.DialogNewFullGiftBinding
import com.dorsavex.modules.productinfo.widget.FullProductView
import com.milania.common.base.BaseDialogFragment
import com.milania.common.utils.ContextUtils
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import com.milania.utils.StringUtils
import kotlin.math.roundToInt

/**
 * 满赠弹窗：展示赠品、购物红包和兑换券。
 */
class NewFullGiftDialogFragment : BaseDialogFragment(), View.OnClickListener {

    private lateinit var dialogNewFullGiftBinding: DialogNewFullGiftBinding

    /**
     * Stays null when the argument string is missing or empty; initViews then adds no adapters and
     * the list stays empty.
     */
    private var giftInformation: Api_NodePRODUCT_GiftInformation? = null
    /**
     * Set from productActivityInfo.url in initViews and passed to Navigator.openUrl on the
     * collect-bills click; it stays null when that info is absent.
     */
    private var activityUrl: String? = null


    companion object {
        /**
         * The argument key must match the one read back in initViews. The string must be in the
         * form that Api_NodePRODUCT_GiftInformation.deserialize reads.
         */
        fun newInstance(giftActivityInfo: String?): NewFullGiftDialogFragment {
            val dialog = NewFullGiftDialogFragment()
            val args = Bundle()
            args.putString("giftActivityInfo", giftActivityInfo)
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * Always returns an adapter, even when there are no product gifts. The adapter holds one white
     * vertical LinearLayout as a single item, with each gift as a FullProductView inside it, so
     * all gifts scroll as one block.
     */
    private fun createProductGiftAdapter(information: Api_NodePRODUCT_GiftInformation): DelegateAdapter.Adapter<*> {
        val rootLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = VirtualLayoutManager.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            )
            setBackgroundColor(ContextCompat.getColor(this.context, R.color.white))
        }
        if (!StringUtils.isEmpty(information.productGiftList)) {
            information.productGiftList.forEach {
                val fullProductView = FullProductView(activity).apply {
                    val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                        // Each gift card gets a 15dp left, right and bottom margin and no top
                        // margin, so cards are separated only by their bottom margins.
                        val margin = DisplayUtils.dp2px(15f)
                        leftMargin = margin
                        rightMargin = margin
                        bottomMargin = margin
                    }
                    this.layoutParams = layoutParams
                }
                fullProductView.bindGift(it)
                rootLayout.addView(fullProductView)
            }
        }
        return DelegateAdapter.simpleAdapter(rootLayout)
    }

    /**
     * Returns null for an empty coupon list, so initViews can skip both this section and its
     * title.
     */
    private fun createCouponGiftAdapter(information: Api_NodePRODUCT_GiftInformation): DelegateAdapter.Adapter<*>? {
        return if (!StringUtils.isEmpty(information.couponGiftList)) {
            CouponGiftAdapter(this.context, information.couponGiftList)
        } else {
            null
        }
    }

    private fun createCouponExchangeAdapter(information: Api_NodePRODUCT_GiftInformation): DelegateAdapter.Adapter<*>? {
        return if (!StringUtils.isEmpty(information.voucherInfoList)) {
            val items = ArrayList<CouponExchangeItem>()
            // The voucher list is copied with toList, and each voucher is wrapped with false as
            // its initial flag.
            information.voucherInfoList.toList().forEach {
                items.add(CouponExchangeItem(it, false))
            }
            CouponExchangeAdapter(items)
        } else {
            null
        }
    }

    /**
     * Builds a one-item adapter holding a 16sp title with 20dp above and 15dp below. initViews
     * places it as a header before each optional section.
     */
    private fun createTitleAdapter(title: String): DelegateAdapter.Adapter<*> {
        val rootLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = VirtualLayoutManager.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }

        val textView = AppCompatTextView(rootLayout.context).apply {
            val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
            lp.setMargins(0, DisplayUtils.dp2px(20f), 0, DisplayUtils.dp2px(15f))
            layoutParams = lp

            textSize = 16f
            setTextColor(ContextCompat.getColor(rootLayout.context, com.dorsavex.modules.productinfo.R.color.color_333333))
        }
        textView.text = title
        rootLayout.addView(textView)
        return DelegateAdapter.simpleAdapter(rootLayout)
    }

    override fun getLayoutId(): Int = R.layout.dialog_new_full_gift

    override fun onClick(view: View?) {
        // Close only dismisses. The collect-bills row dismisses first and then opens activityUrl
        // with the fragment's activity. Clicks on any other view do nothing.
        when (view!!.id) {
            R.id.iv_close -> {
                dismiss()
            }

            R.id.rl_collectBills -> {
                dismiss()
                Navigator.openUrl(activity, activityUrl)
            }

            else -> {
            }
        }
    }

    /**
     * The steps run in a set order: the binding is created first, and the arguments are parsed
     * before the list is filled. The layout manager is also attached before the adapter.
     */
    override fun initViews() {
        dialogNewFullGiftBinding = DialogNewFullGiftBinding.bind(rootView)

        arguments?.let {
            // Only a non-empty string is deserialized; otherwise giftInformation keeps its null
            // default.
            if (!StringUtils.isEmpty(it.getString("giftActivityInfo"))) {
                giftInformation = Api_NodePRODUCT_GiftInformation.deserialize(it.getString("giftActivityInfo"))
            }
        }

        // 弹窗高度不超过可用高度（去掉状态栏）的 85%
        dialogNewFullGiftBinding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                v?.let {
                    val availableHeight = if (activity != null) ContextUtils.getAvailableHeight(activity) else 0
                    val statusHeight = DisplayUtils.getStatusBarHeight(context)
                    // Example: an available height of 2000px and an 80px status bar give (2000 -
                    // 80) * 0.85 = 1632.0. A 1700px dialog is then set to 1632px, while a 1500px
                    // one is left unchanged.
                    val maxHeight = (availableHeight - statusHeight) * 0.85
                    if (it.height > maxHeight) {
                        setDialogHeight(maxHeight.roundToInt())
                    }
                }
            }

        })
        dialogNewFullGiftBinding.closeIcon.setOnClickListener(this)
        dialogNewFullGiftBinding.collectBillsLayout.setOnClickListener(this)
        val layoutManager = VirtualLayoutManager(dialogNewFullGiftBinding.root.context)
        dialogNewFullGiftBinding.fullGiftList.layoutManager = layoutManager
        val adapter = DelegateAdapter(layoutManager)
        dialogNewFullGiftBinding.fullGiftList.adapter = adapter
        giftInformation?.let { giftInfor ->
            giftInfor.productActivityInfo?.run {
                dialogNewFullGiftBinding.conditionText.text = ruleDesc
                activityUrl = url
                activityId
            }
            // Sections are added in a fixed order: product gifts, then coupons, then vouchers.
            // Each title is added just before its section, so a section and its title appear or
            // are skipped together.
            adapter.addAdapter(createProductGiftAdapter(giftInfor))
            createCouponGiftAdapter(giftInfor)?.run {
                adapter.addAdapter(createTitleAdapter("商城购物红包"))
                adapter.addAdapter(this)
            }
            createCouponExchangeAdapter(giftInfor)?.run {
                adapter.addAdapter(createTitleAdapter("兑换券"))
                adapter.addAdapter(this)
            }
        }

    }


}

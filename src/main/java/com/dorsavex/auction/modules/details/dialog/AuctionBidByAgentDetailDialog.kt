/*
 * Shows a bottom-sheet summary of the user's proxy (agent) bid on one auction lot. The caller
 * builds the dialog and calls loadBidByAgent, which fetches the lot detail asynchronously and
 * passes it to bindDetail. bindDetail picks a header style and a layout from auctionState and
 * proxyBidState, then inflates either the not-finished or the finished content block and fills it
 * through bindNotFinished or bindFinished. The not-finished block also gets the cap price and,
 * while the cancel deadline is still ahead, a cancel button from bindCountdown. The activity id
 * and spu id stored by loadBidByAgent feed every analytics event and the cancel request.
 */
package com.dorsavex.auction.modules.details.dialog

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionItemBidByAgentDetailFinishedBinding
import com.dorsavex.auction.databinding.YitAuctionItemBidByAgentDetailNotFinishedBinding
import com.dorsavex.auction.databinding.YitAuctionLayoutBidByAgentDetailDailogBinding
import com.dorsavex.auction.modules.details.api.AuctionBidApi
import com.dorsavex.auction.modules.details.widget.BidByAgentActionListener
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_LotDetailWithUserInfo
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.theme.ThemeColors
import com.milania.common.base.BaseActivity
import com.milania.utils.DensityUtils
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.SimpleMsgUtils
import com.milania.common.utils.ToastUtils
import com.milania.common.utils.TypefaceUtils
import com.milania.navigator.Navigator
import com.milania.utils.TimeUtils

/**
 * The activity is kept so analytics calls can be reported against it.
 */
class AuctionBidByAgentDetailDialog(private val mActivity: BaseActivity) :
    BottomSheetDialog(mActivity, R.style.bottom_sheet_dialog_transparent_theme) {

    /**
     * Stays 0 until loadBidByAgent runs; events sent before then carry "0".
     */
    private var activityId: Int = 0
    private var spuId = 0
    /**
     * Defaults to an empty lambda, so invoking it before loadBidByAgent sets a real one does
     * nothing. It is only invoked after a successful cancel, right after dismiss.
     */
    private var cancelSucceedCallback: () -> Unit = {}

    /**
     * Declared above the init block so it is already inflated when init calls setContentView;
     * moving it below init would leave it uninitialised there.
     */
    private val binding =
        YitAuctionLayoutBidByAgentDetailDailogBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        initView()
    }

    /**
     * Sets up only what does not depend on lot data. Everything driven by the server response is
     * wired later in bindDetail.
     */
    fun initView() {
        binding.itvClose.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                dismiss()
            }
        })
        binding.tvBidByAgentTitle.paint.isFakeBoldText = true
    }

    /**
     * Returns immediately with this, so the caller can chain show(); the content fills in later,
     * when the callback fires. spuBidStatus is accepted but not read here.
     */
    fun loadBidByAgent(
        activityId: Int, spuBidStatus: Int, spuId: Int, cancelBidByAgentSucceedCallback: () -> Unit): AuctionBidByAgentDetailDialog {
        this.activityId = activityId
        this.spuId = spuId
        cancelSucceedCallback = cancelBidByAgentSucceedCallback
        // The ids are stored before the request so the callbacks and later clicks use the same
        // lot.
        AuctionBidApi.instance.getLotDetailWithUserInfo(activityId, spuId,
            object : ApiCallback<Api_AUCTIONCLIENT_LotDetailWithUserInfo>() {
                override fun onSuccess(info: Api_AUCTIONCLIENT_LotDetailWithUserInfo?) {
                    super.onSuccess(info)
                    // A successful response with a null body is reported as a toast and leaves the
                    // dialog without lot content.
                    if (info != null) {
                        bindDetail(info)
                    } else {
                        ToastUtils.show(SimpleMsgUtils.getNullDataSimpleMsg().content)
                    }
                }

                override fun onComplete() {
                    super.onComplete()
                }

                // On failure a null message passes a null content to ToastUtils.
                override fun onFailure(msg: SimpleMsg?) {
                    super.onFailure(msg)
                    ToastUtils.show(msg?.content)
                }
            })
        return this
    }


    /**
     * Records the click event before navigating, so the event is sent even if navigation leaves
     * the screen.
     */
    private fun openProxyPage(info: Api_AUCTIONCLIENT_LotDetailWithUserInfo) {
        SAStat.clickActivity(mActivity, "e_2022092917464784", buildEventMore())
        Navigator.navigate(context, info.proxyPageLink)
    }

    /**
     * Reads only fields of info and the stored ids. It is called once per successful load, and
     * each call inflates a new content block into contentLayout.
     */
    private fun bindDetail(info: Api_AUCTIONCLIENT_LotDetailWithUserInfo) {
        // The text and its icon share one handler, so either one opens the same proxy page.
        binding.tvCheckAllBidByAgent.setOnClickListener(object :SafeClickListener(){
            override fun onSafeClick(v: View) {
                openProxyPage(info)
            }

        })
        binding.itvCheckAllBidByAgent.setOnClickListener(object :SafeClickListener(){
            override fun onSafeClick(v: View) {
                openProxyPage(info)
            }

        })
        binding.itvBidByAgentRule.setOnClickListener(object :SafeClickListener(){
            override fun onSafeClick(v: View) {
                Navigator.navigate(context, info.proxyRuleUrl)
            }

        })

        // Any auctionState other than "INIT" gets the red icon; only "INIT" gets the green one.
        if (info.auctionState != "INIT") {
            binding.bidByAgentImage.setImageResource(R.drawable.yit_auction_ic_white_bg_succeed_red)
        } else {
            binding.bidByAgentImage.setImageResource(R.drawable.yit_auction_ic_white_bg_succeed_green)
        }

        // Cloned from the current root constraints; each branch below edits only the set, and the
        // view is not touched until applyTo runs.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.root)
        // A proxyBidState outside these four values matches no branch. The title and description
        // then keep their layout-file state, no content block is inflated, and the unchanged set
        // is still applied.
        when (info.proxyBidState) {
            "INIT" -> {
                //未出价
                binding.tvBidByAgentTitle.setText("已设代理出价")
                // The old bottom anchor of the title is cleared first, so only the new link to the
                // description's top remains.
                constraintSet.clear(R.id.tv_bid_by_agent_title, ConstraintSet.BOTTOM)
                constraintSet.connect(R.id.tv_bid_by_agent_title, ConstraintSet.BOTTOM,
                    R.id.tv_bid_by_agent_desc, ConstraintSet.TOP)
                binding.tvBidByAgentDesc.visibility = View.VISIBLE
                binding.tvBidByAgentDesc.setText("开拍后，平台将会为你自动出价")
                // These three links put the rule icon level with the description, centred on its
                // top and bottom, and just after its end.
                constraintSet.connect(
                    R.id.itv_bid_by_agent_rule,
                    ConstraintSet.TOP,
                    R.id.tv_bid_by_agent_desc,
                    ConstraintSet.TOP
                )
                constraintSet.connect(
                    R.id.itv_bid_by_agent_rule,
                    ConstraintSet.BOTTOM,
                    R.id.tv_bid_by_agent_desc,
                    ConstraintSet.BOTTOM
                )
                constraintSet.connect(
                    R.id.itv_bid_by_agent_rule,
                    ConstraintSet.START,
                    R.id.tv_bid_by_agent_desc,
                    ConstraintSet.END
                )
                binding.tvBidByAgentDesc.visibility = View.VISIBLE
                //未结束信息布局
                val layoutNotFinishedBinding =
                    YitAuctionItemBidByAgentDetailNotFinishedBinding.inflate(layoutInflater,
                        binding.contentLayout)
                // The not-finished block is added to contentLayout by inflate before it is filled.
                bindNotFinished(layoutNotFinishedBinding, info)
            }
            "PROCESSING" -> {
                //代理出价
                binding.tvBidByAgentTitle.setText("代理出价中")
                constraintSet.clear(R.id.tv_bid_by_agent_title, ConstraintSet.BOTTOM)
                constraintSet.connect(R.id.tv_bid_by_agent_title, ConstraintSet.BOTTOM,
                    R.id.tv_bid_by_agent_desc, ConstraintSet.TOP)
                binding.tvBidByAgentDesc.visibility = View.VISIBLE
                binding.tvBidByAgentDesc.setText("平台正在为你自动出价")
                constraintSet.connect(
                    R.id.itv_bid_by_agent_rule,
                    ConstraintSet.TOP,
                    R.id.tv_bid_by_agent_desc,
                    ConstraintSet.TOP
                )
                constraintSet.connect(
                    R.id.itv_bid_by_agent_rule,
                    ConstraintSet.BOTTOM,
                    R.id.tv_bid_by_agent_desc,
                    ConstraintSet.BOTTOM
                )
                constraintSet.connect(
                    R.id.itv_bid_by_agent_rule,
                    ConstraintSet.START,
                    R.id.tv_bid_by_agent_desc,
                    ConstraintSet.END
                )
                binding.tvBidByAgentDesc.visibility = View.VISIBLE
                //未结束信息布局
                val layoutNotFinishedBinding =
                    YitAuctionItemBidByAgentDetailNotFinishedBinding.inflate(layoutInflater,
                        binding.contentLayout)
                bindNotFinished(layoutNotFinishedBinding, info)
            }
            "FINISHED",
            "CANCEL" -> {
                // 代理出价结束、用户取消代理
                binding.tvBidByAgentTitle.setText("代理出价已结束")
                // With no description shown, the title's bottom is anchored to the image instead.
                constraintSet.clear(R.id.tv_bid_by_agent_title, ConstraintSet.BOTTOM)
                constraintSet.connect(R.id.tv_bid_by_agent_title, ConstraintSet.BOTTOM,
                    R.id.iv_bid_by_agent, ConstraintSet.BOTTOM)
                // The rule icon is centred on the image vertically and placed after the title,
                // because the description it follows in the other states is GONE.
                constraintSet.connect(
                    R.id.itv_bid_by_agent_rule,
                    ConstraintSet.TOP,
                    R.id.iv_bid_by_agent,
                    ConstraintSet.TOP
                )
                constraintSet.connect(
                    R.id.itv_bid_by_agent_rule,
                    ConstraintSet.BOTTOM,
                    R.id.iv_bid_by_agent,
                    ConstraintSet.BOTTOM
                )
                constraintSet.connect(
                    R.id.itv_bid_by_agent_rule,
                    ConstraintSet.START,
                    R.id.tv_bid_by_agent_title,
                    ConstraintSet.END
                )
                // Hidden rather than left empty, so it takes no space.
                binding.tvBidByAgentDesc.visibility = View.GONE
                //已结束信息布局
                val layoutFinishedBinding =
                    YitAuctionItemBidByAgentDetailFinishedBinding.inflate(layoutInflater,
                        binding.contentLayout)
                // "FINISHED" and "CANCEL" share this layout, so a user-cancelled proxy looks the
                // same as one that ran to the end.
                bindFinished(layoutFinishedBinding, info)
            }
        }

        // Deferred through post, so applyTo runs on a later pass of the UI message queue, after
        // this method has finished inflating and filling the content.
        binding.tvBidByAgentDesc.post {
            constraintSet.applyTo(binding.root)
        }

        binding.run {
            // The key is set to an empty string first and overwritten only when the title has
            // text. The exposure event therefore always carries the key.
            val more = buildEventMore().putKv("event_text_describe","")
            val title = binding.tvBidByAgentTitle.text.toString()
            if (title.isNotEmpty()) {
                more.putKv("event_text_describe",title)
            }
            SAStat.exposeActivity(mActivity, "e_2022092917383048", more)
        }
    }

    /**
     * 未结束代理出价布局
     */
    private fun bindNotFinished(
        contentViewBinding: YitAuctionItemBidByAgentDetailNotFinishedBinding,
        info: Api_AUCTIONCLIENT_LotDetailWithUserInfo,
    ) {
        // The price symbols and amounts use the DIN Medium face.
        TypefaceUtils.setTypefaceDINMedium(contentViewBinding.tvPriceSymbol)
        TypefaceUtils.setTypefaceDINMedium(contentViewBinding.tvBidPrice)
        TypefaceUtils.setTypefaceDINMedium(contentViewBinding.tvTopPriceSymbol)
        TypefaceUtils.setTypefaceDINMedium(contentViewBinding.tvTopPrice)

        // The server's auction state comes first. Once the auction has left "INIT", the proxy
        // state picks between the bid-placed view and the waiting view. While it is still "INIT",
        // the starting price is shown whatever the proxy state.
        if (info.auctionState != "INIT") {
            when (info.proxyBidState) {
                "PROCESSING" -> {
                    //已出价
                    contentViewBinding.tvBidByAgentPriceState.run {
                        textSize = 12f
                        setTextColor(ThemeColors.labelTextColor)
                        text = "已出价"
                    }
                    contentViewBinding.groupBidPrice.visibility = View.VISIBLE
                    contentViewBinding.tvBidPrice.setText(PriceFormatter.format(info.currentProxyPrice))
                    contentViewBinding.ivBidStatus.visibility = View.VISIBLE
                    //是否领先
                    if (info.aheadUser == true) {
                        // aheadUser is compared with true, so a null value shows the not-leading
                        // icon.
                        contentViewBinding.ivBidStatus.setImageResource(R.drawable.icon_bid_record_number_one)
                    } else {
                        contentViewBinding.ivBidStatus.setImageResource(R.drawable.icon_bid_record_outer)
                    }

                    contentViewBinding.tvCurrentPrice.run {
                        visibility = View.VISIBLE
                        text = "当前价 ¥${PriceFormatter.format(info.currentPrice)}"
                    }
                    bindCountdown(contentViewBinding, info)
                }
                "INIT" -> {
                    //达到瞬时出价未出价
                    contentViewBinding.tvBidByAgentPriceState.run {
                        paint.isFakeBoldText = true
                        textSize = 16f
                        setTextColor(ThemeColors.emphasisTextColor)
                        text = "等待出价"
                    }
                    // In the waiting state no proxy price exists yet, so the price group and the
                    // leading icon are hidden and only the current price remains.
                    contentViewBinding.groupBidPrice.visibility = View.GONE
                    contentViewBinding.ivBidStatus.visibility = View.GONE

                    contentViewBinding.tvCurrentPrice.run {
                        visibility = View.VISIBLE
                        text = "当前价 ¥${PriceFormatter.format(info.currentPrice)}"
                        // The 19dp bottom margin is applied by writing the edited params back; the
                        // other three margins keep their layout values.
                        val params = layoutParams as ViewGroup.MarginLayoutParams
                        params.setMargins(params.leftMargin,
                            params.topMargin,
                            params.rightMargin,
                            DensityUtils.dpToPx(19f))
                        this.layoutParams = params
                    }
                    bindCountdown(contentViewBinding, info)
                }
            }
        } else {
            //未开始
            contentViewBinding.tvBidByAgentPriceState.run {
                textSize = 12f
                setTextColor(ThemeColors.labelTextColor)
                text = "起拍价"
            }
            // Before the auction starts, the price row shows the starting price and the current
            // price is hidden.
            contentViewBinding.groupBidPrice.visibility = View.VISIBLE
            contentViewBinding.tvBidPrice.setText(PriceFormatter.format(info.startingPrice))
            contentViewBinding.tvCurrentPrice.visibility = View.GONE
            contentViewBinding.ivBidStatus.visibility = View.GONE
            bindCountdown(contentViewBinding, info)
        }
    }

    /**
     * 已结束代理出价布局
     */
    private fun bindFinished(
        contentViewBinding: YitAuctionItemBidByAgentDetailFinishedBinding,
        info: Api_AUCTIONCLIENT_LotDetailWithUserInfo,
    ) {
        // Fills the same fields as the PROCESSING branch of bindNotFinished, but with no cap price
        // and no cancel button.
        TypefaceUtils.setTypefaceDINMedium(contentViewBinding.tvPriceSymbol)
        TypefaceUtils.setTypefaceDINMedium(contentViewBinding.tvBidPrice)
        contentViewBinding.tvBidByAgentPriceState.run {
            textSize = 12f
            setTextColor(ThemeColors.labelTextColor)
            text = "已出价"
        }
        contentViewBinding.groupBidPrice.visibility = View.VISIBLE
        // The amount shown is the last proxy price, and the current lot price goes on the line
        // below.
        contentViewBinding.tvBidPrice.setText(PriceFormatter.format(info.currentProxyPrice))
        contentViewBinding.ivBidStatus.visibility = View.VISIBLE
        //是否领先
        if (info.aheadUser == true) {
            contentViewBinding.ivBidStatus.setImageResource(R.drawable.icon_bid_record_number_one)
        } else {
            contentViewBinding.ivBidStatus.setImageResource(R.drawable.icon_bid_record_outer)
        }

        contentViewBinding.tvCurrentPrice.run {
            visibility = View.VISIBLE
            text = "当前价 ¥${PriceFormatter.format(info.currentPrice)}"
        }
    }

    /**
     * 绑定封顶价，并在可取消期限内显示取消代理按钮
     */
    private fun bindCountdown(
        contentViewBinding: YitAuctionItemBidByAgentDetailNotFinishedBinding,
        info: Api_AUCTIONCLIENT_LotDetailWithUserInfo,
    ) {
        // The cap price is always shown, whether or not the cancel button appears.
        contentViewBinding.tvTopPrice.setText(PriceFormatter.format(info.proxyTargetPrice))
        // A null cancel deadline becomes 0, so remainingTime is negative and the button is hidden.
        // For example, a deadline 60000 ms after the current time gives 60000 and shows it. The
        // check runs once, when the content is bound.
        val cancelTime = info.cancelProxyEndTime?.time ?: 0L
        val remainingTime =  cancelTime - TimeUtils.currentTimeMillis()
        if (remainingTime > 0) {
            contentViewBinding.rtvCancelBtn.visibility = View.VISIBLE
            // The button receives the stored ids for its cancel request, a success lambda and a
            // listener used only for analytics.
            contentViewBinding.rtvCancelBtn.bindCancelClick(
                activityId,
                spuId,
                {
                    // Dismissing first and then invoking the callback means the caller's refresh
                    // runs after this dialog has closed.
                    dismiss()
                    cancelSucceedCallback.invoke()
                }, object : BidByAgentActionListener {
                    override fun onButtonClick(btnText: String) {
                        SAStat.clickActivity(mActivity,
                            "e_2022092917582426",
                            buildEventMore().putKv("event_text_label", btnText))
                    }

                    override fun onCancelClick() {
                        SAStat.clickActivity(mActivity,
                            "e_2022092917433125",
                            buildEventMore())
                    }

                    override fun onExpose() {
                        SAStat.exposeActivity(mActivity,
                            "e_2022092917572145",
                            buildEventMore())
                    }
                }
            )
        } else {
            contentViewBinding.rtvCancelBtn.visibility = View.GONE
        }
    }

    /**
     * Builds a new EventMore on each call, so putKv on the result does not affect other events.
     * For example, activityId 12 and spuId 345 give "12" and "345".
     */
    private fun buildEventMore(): SAStat.EventMore {
        return SAStat.EventMore.build("event_activity_id",
            activityId.toString()).putKv("event_spu_id", spuId.toString())
    }
}

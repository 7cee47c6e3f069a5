/*
 * Shows a flat list of LotGroupItem entries as one section of a vlayout DelegateAdapter, where
 * each entry is either a group header or a lot card. getItemViewType picks the view type from
 * whichever field of the entry is set, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder passes the entry to that holder. Lot cards style their status tag, bid button,
 * price and markup line from the auction state. They report bind, exposure, bid and click events
 * to LotStatListener, and open the lot page through AuctionNavigator unless a custom click
 * listener is set. dataList is shared with the holders, which read it at bind time to work out the
 * positions they report.
 */
package com.dorsavex.auction.modules.bid.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.i.j
import com.dorsavex.auction.AuctionNavigator
import com.dorsavex.auction.R
import com.dorsavex.auction.mvp.ContextProvider
import com.dorsavex.auction.mvp.model.bean.LotGroupItem
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_LotAuctionInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_LotBasicInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_LotGroup
import com.milania.common.image.ImageLoader
import com.milania.common.utils.ContextUtils
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.SizedTextSpan
import com.milania.common.widgets.RectangleTextView
import com.milania.common.widgets.ScaleSelectableRoundImageView
import com.milania.utils.DisplayUtils

/**
 * showBidBtn only matters for BIDDING and INIT lots, whose bid button it shows or hides. autoBid
 * is passed unchanged to every AuctionNavigator.openLot call made from the lot cards.
 */
class LotGroupAdapter(
    var mView: ContextProvider,
    var dataList: ArrayList<LotGroupItem>,
    private val statListener: LotStatListener?,
    val autoBid: Boolean = false,
    val showBidBtn: Boolean = true
) : DelegateAdapter.Adapter<ViewHolder>() {

    /**
     * 拍卖列表项点击事件
     */
    var aucListItemOnClickListener: View.OnClickListener? = null

    /**
     * 需要自定义展示点击时候调用
     */
    var customItemViewOnClickListener: LotItemClickListener? = null

    /**
     * 商品的曝光
     */
    var lotInfoViewOnExposure: (skuId: Int) -> Unit = {}

    var itemSucceeded = false

    /**
     * Builds the status tag background. cornerRadii takes x,y pairs in the order top-left,
     * top-right, bottom-right, bottom-left, so the top corners stay square and the two bottom
     * corners are rounded by 3dp.
     */
    private fun createBackground(color: Int): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.setColor(color)
        drawable.cornerRadii = floatArrayOf(
            0f, 0f, 0f, 0f,
            DisplayUtils.dpToPx(3f).toFloat(), DisplayUtils.dpToPx(3f).toFloat(),
            DisplayUtils.dpToPx(3f).toFloat(), DisplayUtils.dpToPx(3f).toFloat()
        )
        return drawable
    }


    override fun onCreateLayoutHelper(): LayoutHelper {
        return j()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The group check comes first, so an entry with both fields set is shown as a group header. An
     * entry with neither field set gets type 3, which is rendered as a blank placeholder.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            dataList[position].api_NodeAUCTIONCLIENT_LotGroup != null -> 1
            dataList[position].api_NodeAUCTIONCLIENT_LotAuctionInfo != null -> 0
            else -> 3
        }
    }

    /**
     * The exposure callback runs on every bind, not once per item, so the same skuId can be
     * reported again whenever its view is rebound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is LotGroupViewHolder -> holder.bind(dataList[position].api_NodeAUCTIONCLIENT_LotGroup)
            is LotAuctionInfoViewHolder -> {
                val info = dataList[position].api_NodeAUCTIONCLIENT_LotAuctionInfo
                holder.bind(info, statListener, position)
                // Skipped when the auction info, its lotBasicInfo or the skuId is null.
                info?.lotBasicInfo?.skuId?.let {
                    lotInfoViewOnExposure.invoke(it)
                }
            }
        }
    }

    /**
     * Any type other than 0 or 1 gets a bare TextView holder. onBindViewHolder matches neither
     * holder class for it, so it stays empty.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == 1) {
            val view =
                LayoutInflater.from(mView.viewContext)
                    .inflate(R.layout.item_auction_lot_group, parent, false)
            return LotGroupViewHolder(view)
        }

        if (viewType == 0) {
            val view =
                LayoutInflater.from(mView.viewContext)
                    .inflate(R.layout.item_auction_lot_auctioninfo, parent, false)
            return LotAuctionInfoViewHolder(view)
        }

        val view = TextView(mView.viewContext)

        return object : ViewHolder(view) {}
    }

    inner class LotGroupViewHolder(itemView: View) : ViewHolder(itemView) {
        /**
         * Nullable, so a layout without this id leaves the text unset instead of failing.
         */
        private var descText: TextView? = itemView.findViewById(R.id.tv_lot_group_desc)

        /**
         * Builds "tag • prefix date", with the date coloured by activity state. For example,
         * tagName "A", state INIT, prefixDesc "P" and dateDesc "D" give "A • P D", with D in
         * green. A BIDDING group with isBiddingDelay shows a red "延拍" in place of the prefix and
         * date.
         */
        fun bind(group: Api_NodeAUCTIONCLIENT_LotGroup?) {
            group ?: return
            val biddingTextColor = Color.parseColor("#C13B38")
            val color = when (group.activityState) {
                "BIDDING" -> biddingTextColor
                "INIT" -> Color.parseColor("#6FAE94")
                else -> Color.parseColor("#333333")
            }
            val builder = SpanTextBuilder()
            val tagName = group.tagName ?: ""
            if (tagName.isNotEmpty()) {
                builder.append(tagName)
                builder.append(" • ")
            }
            if (group.activityState == "BIDDING" && group.isBiddingDelay) {
                builder.append(SizedTextSpan("延拍", biddingTextColor))
            } else {
                builder.append(group.headerTitle?.prefixDesc ?: "")
                // The space is added only after a non-empty prefix, so a missing prefix does not
                // leave a leading gap before the date.
                if (!group.headerTitle?.prefixDesc.isNullOrEmpty()) {
                    builder.append(" ")
                }
                builder.append(SizedTextSpan( group.headerTitle?.dateDesc ?: "", color))
            }

            descText?.text = builder.build()
        }
    }

    /**
     * Inner class, so bind can read the adapter's dataList, showBidBtn, autoBid and click
     * listeners directly.
     */
    inner class LotAuctionInfoViewHolder(itemView: View) : ViewHolder(itemView) {
        var iv_auction_lot_pro_img =
            itemView.findViewById<ScaleSelectableRoundImageView>(R.id.iv_auction_lot_pro_img)
        var tv_auction_lot_pro_tip = itemView.findViewById<TextView>(R.id.tv_auction_lot_pro_tip)
        var tv_auction_lot_pro_title = itemView.findViewById<TextView>(R.id.tv_auction_lot_pro_title)
        var tv_auction_lot_pro_desc = itemView.findViewById<TextView>(R.id.tv_auction_lot_pro_desc)
        var tv_auction_lot_pro_price = itemView.findViewById<TextView>(R.id.tv_auction_lot_pro_price)
        val tvAcutionProductNum = itemView.findViewById<TextView>(R.id.tv_auction_product_num)
        var tv_auction_lot_markup = itemView.findViewById<TextView>(R.id.tv_auction_lot_markup)
        var tv_auction_lot_sub = itemView.findViewById<RectangleTextView>(R.id.tv_auction_bid_btn)
        var ll_auction_lot_tools = itemView.findViewById<LinearLayout>(R.id.ll_auction_lot_tools)

        /**
         * Shows the lot number at size 23 in bold, followed by a size-9 "号", both in the view's
         * current text colour. A missing lotNo still leaves the "号".
         */
        private fun setAucProductNum(info: Api_NodeAUCTIONCLIENT_LotAuctionInfo) {
            val builder = SpanTextBuilder()
            val spanText = SizedTextSpan(
                "${info.lotBasicInfo?.lotNo ?: ""}",
                tvAcutionProductNum.currentTextColor,
                23f
            )
            spanText.bold()
            builder.append(spanText)

            builder.append(
                SizedTextSpan(
                    "号",
                    tvAcutionProductNum.currentTextColor, 9f
                ))

            tvAcutionProductNum.text = builder.build()
            ContextUtils.setTypefaceAvenir(tvAcutionProductNum)
        }

        fun bind(
            info: Api_NodeAUCTIONCLIENT_LotAuctionInfo?,
            listener: LotStatListener?,
            position: Int
        ) {

            info ?: return
            ImageLoader.load(
                iv_auction_lot_pro_img,
                info.thumbnailUrl,
                com.milania.common.R.drawable.ic_loading_default
            )
            // Holders are recycled, so the tools row is made visible again here. Only the FINISHED
            // and unknown-state branches below hide it, and every branch sets the bid button and
            // tip visibility itself.
            ll_auction_lot_tools.visibility = View.VISIBLE
            when (info.auctionState) {
                "BIDDING" -> {
                    tv_auction_lot_pro_price.setTextColor(Color.parseColor("#C13B38"))

                    if (showBidBtn) {
                        tv_auction_lot_sub.visibility = View.VISIBLE
                        tv_auction_lot_sub.setSolidColor(
                            ContextCompat.getColor(
                                tv_auction_lot_sub.context,
                                R.color.color_C13B38
                            )
                        )
                        tv_auction_lot_sub.text = "出价"
                    } else {
                        tv_auction_lot_sub.visibility = View.GONE
                    }

                    tv_auction_lot_pro_tip.visibility = View.VISIBLE
                    // The tag colours use an alpha of 0x80, so the tag backgrounds are half
                    // transparent.
                    tv_auction_lot_pro_tip.background = createBackground(Color.parseColor("#80C13B38"))
                    tv_auction_lot_pro_tip.text = "竞拍中"
                }
                "INIT" -> {
                    tv_auction_lot_pro_price.setTextColor(Color.parseColor("#6FAE94"))

                    if (showBidBtn) {
                        tv_auction_lot_sub.visibility = View.VISIBLE
                        tv_auction_lot_sub.setSolidColor(
                            ContextCompat.getColor(
                                tv_auction_lot_sub.context,
                                R.color.color_58B38E
                            )
                        )
                        tv_auction_lot_sub.text = "等待出价"
                    } else {
                        tv_auction_lot_sub.visibility = View.GONE
                    }
                    tv_auction_lot_pro_tip.visibility = View.VISIBLE
                    tv_auction_lot_pro_tip.background = createBackground(Color.parseColor("#807BB49D"))
                    tv_auction_lot_pro_tip.text = "即将开拍"
                }
                "FINISHED" -> {
                    tv_auction_lot_pro_price.setTextColor(Color.parseColor("#333333"))
                    tv_auction_lot_sub.visibility = View.GONE
                    tv_auction_lot_pro_tip.visibility = View.VISIBLE
                    tv_auction_lot_pro_tip.background = createBackground(Color.parseColor("#80333333"))
                    tv_auction_lot_pro_tip.text = "已结束"
                    ll_auction_lot_tools.visibility = View.GONE
                }
                else -> {
                    // Any state other than BIDDING, INIT or FINISHED hides the button, the tag and
                    // the tools row, and leaves only the image, texts and price.
                    tv_auction_lot_pro_price.setTextColor(Color.parseColor("#333333"))
                    tv_auction_lot_sub.visibility = View.GONE
                    tv_auction_lot_pro_tip.visibility = View.GONE
                    ll_auction_lot_tools.visibility = View.GONE
                }
            }

            tv_auction_lot_pro_title.text = info.productName ?: ""

            tv_auction_lot_pro_desc.text = info.option ?: ""

            // This comes after the state branch on purpose: the amount span takes
            // tv_auction_lot_pro_price.currentTextColor, which the branch has just set to red,
            // green or grey. A missing currentPrice is formatted as 0.
            val priceBuilder = SpanTextBuilder(
                "${info.lotBasicInfo?.pricePrefix ?: ""} ¥"
            )
            priceBuilder.append(
                SizedTextSpan(
                    PriceFormatter.format(info.lotBasicInfo?.currentPrice ?: 0),
                    tv_auction_lot_pro_price.currentTextColor, 17f
                )
            )
            tv_auction_lot_pro_price.text = priceBuilder.build()
            ContextUtils.setTypefaceAvenir(tv_auction_lot_pro_price)

            setAucProductNum(info)

            // The price is hidden only for a finished lot whose result is PASS. Every other case
            // sets it visible again, which undoes a hide left on a recycled holder.
            if ("PASS" == info.auctionResultState && "FINISHED" == info.auctionState) {
                tv_auction_lot_pro_price.visibility = View.GONE
            } else {
                tv_auction_lot_pro_price.visibility = View.VISIBLE

            }
            // With maxMarkupAmount false the text starts "加一手¥", then the formatted markup amount,
            // then "起・". When maxMarkupAmount is true the "起" is dropped.
            val markupBuilder = StringBuilder("加一手¥${PriceFormatter.format(info.lotBasicInfo?.markupAmount ?: 0)}${if (info.maxMarkupAmount) "" else "起"}・")
            info.lotBasicInfo?.apply {
                // The commission part is added only for a positive ratio. The resource string
                // receives the formatted percentage with "%・" already appended.
                if (commissionRatio > 0) {
                    val percentage = PriceFormatter.format(commissionRatio, PriceFormatter.PERCENT_FORMAT)
                    markupBuilder.append(tv_auction_lot_markup.context.getString(R.string.yit_auction_commission_ratio_text, "$percentage%・"))
                }
            }

            // A null lotBasicInfo counts as having no reserve price.
            markupBuilder.append(if (info.lotBasicInfo?.hasReservePrice == true) "有保留价" else "无保留价")

            tv_auction_lot_markup.text = markupBuilder.toString()

            // onLotBind and onBidButtonClick receive the raw adapter position, header rows
            // included. A missing spuId is sent as 0.
            listener?.onLotBind(info.lotBasicInfo?.spuId ?: 0, position)
            // The click listeners are set again on every bind, so they capture the info of the
            // item currently bound. The bid button passes true as the fourth openLot argument,
            // while the item click below passes false.
            tv_auction_lot_sub.setOnClickListener {
                listener?.onBidButtonClick(info.lotBasicInfo?.spuId ?: 0, position)

                if ("INIT" == info.auctionState) {
                    AuctionNavigator.openLot(
                        mView.viewContext,
                        info.lotBasicInfo?.amActivityId ?: 0,
                        info.lotBasicInfo?.spuId ?: 0,
                        info.lotBasicInfo?.skuId ?: 0,
                        true,
                        autoBid = autoBid,
                    )
                } else {
                    AuctionNavigator.openLot(
                        mView.viewContext,
                        info.lotBasicInfo?.amActivityId ?: 0,
                        info.lotBasicInfo?.spuId ?: 0,
                        info.lotBasicInfo?.skuId ?: 0,
                        true,
                        autoBid = autoBid,
                    )

                }
            }

            // Turns the adapter position into an index among lots only, by counting the headers
            // before this row. subList(0, position) leaves out the current row. For example, with
            // [group, lot, lot, group, lot] and position 4, two headers come earlier, so exposure
            // and click report index 2.
            val totalList = dataList.subList(0, position)
            val groupCount = totalList.count {
                it.api_NodeAUCTIONCLIENT_LotGroup != null
            }
            listener?.onLotExposure(info.lotBasicInfo?.spuId ?: 0, position - groupCount)
            // On a tap the general list listener runs first, then the stat callback, then either
            // the custom handler or navigation.
            itemView.setOnClickListener {
                aucListItemOnClickListener?.onClick(it)
                //点击塞埋点
                listener?.onLotClick(info.lotBasicInfo?.spuId ?: 0, position - groupCount)

                // When a custom listener is set it fully replaces the default navigation to the
                // lot page.
                if (customItemViewOnClickListener != null) {
                    customItemViewOnClickListener?.onCustomItemClick(info.lotBasicInfo)
                } else {
                    AuctionNavigator.openLot(
                        mView.viewContext,
                        info.lotBasicInfo?.amActivityId ?: 0,
                        info.lotBasicInfo?.spuId ?: 0,
                        info.lotBasicInfo?.skuId ?: 0,
                        false,
                        autoBid = autoBid,
                    )
                }
            }
        }

    }


    /**
     * Receives the tapped lot's basic info, which may be null. Setting this listener stops the
     * card from opening the lot page itself.
     */
    interface LotItemClickListener {
        fun onCustomItemClick(lotBasicInfo: Api_NodeAUCTIONCLIENT_LotBasicInfo?)
    }

    /**
     * The positions passed here differ by method. onLotBind and onBidButtonClick get the adapter
     * position including headers, while onLotClick and onLotExposure get the index among lot rows
     * only.
     */
    interface LotStatListener {
        fun onLotClick(spuId: Int, position: Int)
        fun onLotExposure(spuId: Int, position: Int)
        fun onBidButtonClick(spuId: Int, position: Int)
        fun onLotBind(spuId: Int, position: Int)

    }

}

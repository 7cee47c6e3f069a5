/*
 * Renders a delivery timeline in a RecyclerView. Position 0 is always the receiving address,
 * followed by the itemLogistcisInfo entries and then the internationalContent entries.
 * onBindViewHolder maps each position into one of those lists using the domestic count. It then
 * shows or hides the dashes, dots and section heading of the single shared item layout. Every
 * branch sets each of those visibilities, the text color and the left margin explicitly, because
 * recycled holders would otherwise keep the state of their previous position. getItemCount and the
 * bind code use the same rule: a list reported empty by StringUtils.isEmpty counts as 0.
 */
package com.dorsavex.lib.modules.mine.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.lib.modules.mine.R
import com.dorsavex.lib.modules.mine.data.delivery.DeliveryInfo
import com.dorsavex.lib.modules.mine.data.delivery.DeliveryItem
import com.dorsavex.lib.modules.mine.widget.ChatTextView
import com.milania.common.base.BaseActivity
import com.milania.utils.DisplayUtils
import com.milania.utils.StringUtils

class DeliveryAdapter(val data: DeliveryInfo,val activity: BaseActivity) : RecyclerView.Adapter<DeliveryAdapter.Holder>() {
    override fun onBindViewHolder(holder: Holder, position: Int) {

        // These sizes are recomputed on every bind with the same rule as getItemCount, so the
        // index split below stays consistent with the item count.
        val domesticSize = if (StringUtils.isEmpty(data.itemLogistcisInfo)) 0 else data.itemLogistcisInfo.size
        val abroadSize = if (StringUtils.isEmpty(data.internationalContent)) 0 else data.internationalContent.size

        // Example: 2 domestic and 3 international entries give 6 rows. Row 0 is the address, rows
        // 1–2 map to domestic indices 0–1, and rows 3–5 map to international indices 0–2.
        when (position) {
            0 -> {
                //收货地址
                holder.tv!!.text = "[收货地址] ${data.address}"
                holder.tv!!.setTextColor(StringUtils.getColor("#666666"))
                //虚线连接
                holder.ll_top_dash!!.visibility = View.GONE
                holder.dash_top!!.visibility = View.INVISIBLE
                holder.dash_bottom!!.visibility = View.VISIBLE
                //国内配送国际配送文字
                if (abroadSize > 0) {
                    holder.tv_delivery_from!!.text = "国内配送"
                    holder.tv_delivery_from!!.visibility = View.VISIBLE
                } else {
                    holder.tv_delivery_from!!.visibility = View.GONE
                }
                //中心点
                holder.rl_big_dot!!.visibility = View.GONE
                //收货地址点
                holder.rl_dot_address!!.visibility = View.VISIBLE
                // The address dot is red when dotCount is above 0, otherwise gray.
                if (data.dotCount>0){
                    holder.rl_dot_address!!.setBackgroundResource(R.drawable.bg_mine_delivery_dot_red)
                }else{
                    holder.rl_dot_address!!.setBackgroundResource(R.drawable.bg_mine_delivery_dot_gray)
                }
                //物流节点
                holder.view_small_dot!!.visibility = View.GONE
                //重新设置文字margin
                val layoutParams = holder.tv!!.layoutParams as LinearLayout.LayoutParams
                layoutParams.leftMargin = 0
            }
            else -> {
                // Subtracting 1 skips the address row. Positions past domesticSize also subtract
                // the domestic entries: with domesticSize 2, position 4 reads international index
                // 1.
                val item: DeliveryItem = if (position <= domesticSize) {
                    data.itemLogistcisInfo[position - 1]
                } else {
                    //不包括第一个“收货地址”
                    data.internationalContent[position - 1 - domesticSize]
                }
                //item.title  物流信息地点
                //item.detail 物流详细描述
                holder.tv!!.setLinkedContent("${item.title}\n${item.detail}", R.color.mine_link_blue)
                // The first entry after the address, from either list, is black with the big
                // center dot. All later entries are gray with a small dot.
                if (position == 1) {
                    holder.tv!!.setTextColor(StringUtils.getColor("#000000"))
                    //虚线连接
                    holder.ll_top_dash!!.visibility = View.GONE
                    holder.dash_top!!.visibility = View.VISIBLE
                    holder.dash_bottom!!.visibility = View.VISIBLE
                    //国内配送国际配送文字
                    holder.tv_delivery_from!!.visibility = View.GONE
                    //中心点
                    holder.rl_big_dot!!.visibility = View.VISIBLE
                    //收货地址点
                    holder.rl_dot_address!!.visibility = View.GONE
                    //物流节点
                    holder.view_small_dot!!.visibility = View.GONE
                    //重新设置文字margin
                    val layoutParams = holder.tv!!.layoutParams as LinearLayout.LayoutParams
                    layoutParams.leftMargin = 0
                } else {
                    holder.tv!!.setTextColor(StringUtils.getColor("#666666"))
                    //虚线连接
                    holder.ll_top_dash!!.visibility = View.GONE
                    holder.dash_top!!.visibility = View.VISIBLE
                    holder.dash_bottom!!.visibility = View.VISIBLE
                    //国内配送国际配送文字
                    holder.tv_delivery_from!!.visibility = View.GONE
                    //中心点
                    holder.rl_big_dot!!.visibility = View.GONE
                    //收货地址点
                    holder.rl_dot_address!!.visibility = View.GONE
                    //物流节点
                    holder.view_small_dot!!.visibility = View.VISIBLE
                    //重新设置文字margin
                    if (abroadSize > 0) {
                        val layoutParams = holder.tv!!.layoutParams as LinearLayout.LayoutParams
                        layoutParams.leftMargin = DisplayUtils.dp2px(10F)
                    } else {
                        val layoutParams = holder.tv!!.layoutParams as LinearLayout.LayoutParams
                        layoutParams.leftMargin = 0
                    }
                }
                //是否国际配送显示
                if (position == domesticSize + 1) {
                    holder.tv_delivery_from!!.text = "国际配送"
                    holder.tv_delivery_from!!.visibility = View.VISIBLE
                    holder.ll_top_dash!!.visibility = View.VISIBLE
                }
                //最后一个底部虚线是否显示
                if (position == itemCount - 1) {
                    holder.dash_bottom!!.visibility = View.INVISIBLE
                }
            }

        }

    }

    /**
     * One row for the address plus both entry lists, so the count is never below 1.
     */
    override fun getItemCount(): Int {
        return (if (StringUtils.isEmpty(data.itemLogistcisInfo)) 0 else data.itemLogistcisInfo.size) + (if (StringUtils.isEmpty(data.internationalContent)) 0 else data.internationalContent.size) + 1
    }

    /**
     * There is a single view type, so every row inflates the same layout and gets its look
     * entirely from onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_mine_delivery_list, parent, false))
    }

    /**
     * Each view is looked up once per holder. The bind code force-unwraps these fields, so the
     * layout must contain every id or binding throws.
     */
    class Holder(viewItem: View) : RecyclerView.ViewHolder(viewItem) {
        var ll_top_dash: LinearLayout? = viewItem.findViewById<LinearLayout>(R.id.ll_top_dash)
        var tv_delivery_from: TextView? = viewItem.findViewById<TextView>(R.id.tv_delivery_from)
        var dash_top: View? = viewItem.findViewById<View>(R.id.dash_top)
        var dash_bottom: View? = viewItem.findViewById<View>(R.id.dash_bottom)
        var rl_dot_address: RelativeLayout? = viewItem.findViewById<RelativeLayout>(R.id.rl_dot_address)
        var rl_big_dot: RelativeLayout? = viewItem.findViewById<RelativeLayout>(R.id.rl_big_dot)
        var view_small_dot: View? = viewItem.findViewById<View>(R.id.view_small_dot)
        var tv: ChatTextView? = viewItem.findViewById<ChatTextView>(R.id.tv)
    }
}

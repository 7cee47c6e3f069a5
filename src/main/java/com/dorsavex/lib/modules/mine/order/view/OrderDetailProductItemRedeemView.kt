/*
 * Shows an order item's redeem codes as swipeable pages, with a "current / total" counter and
 * back/next arrows. Each page loads a code image and marks used codes. A ViewPager2 is wired to a
 * private adapter at construction. Its page-change callback keeps the counter and arrow colors in
 * step with the current page, and arrow taps move one page within bounds. bindRedeemCodes replaces
 * the adapter's list, resets the counter, and hides navigation when there is at most one code.
 */
package com.dorsavex.lib.modules.mine.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorsavex.lib.modules.mine.R
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_CustomerDetailedOrderResponse_RedeemCodeInfo
import com.milania.common.theme.ThemeColors
import com.milania.common.image.ImageLoader
import com.milania.common.widgets.YitIconTextView

class OrderDetailProductItemRedeemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * One adapter serves the view's whole lifetime; bindRedeemCodes refills its list instead of
     * replacing it.
     */
    private val adapter: RedeemCodeAdapter by lazy { RedeemCodeAdapter() }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_order_detail_product_item_redeem_consume, this, true)
        findViewById<ViewPager2>(R.id.viewpager).adapter = adapter
        findViewById<ViewPager2>(R.id.viewpager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // position is zero-based, so the counter shows position + 1.
            override fun onPageSelected(position: Int) {
                findViewById<TextView>(R.id.tv_position_now).text = (position + 1).toString()
                // Back is dimmed on the first page and next on the last. With a single code both
                // are dimmed, since position 0 is also itemCount - 1.
                if (position == 0) {
                    findViewById<YitIconTextView>(R.id.tv_position_back).setTextColor(ThemeColors.COLOR_DISABLED)
                } else {
                    findViewById<YitIconTextView>(R.id.tv_position_back).setTextColor(ThemeColors.COLOR_ENABLED)
                }
                if (position == adapter.itemCount - 1) {
                    findViewById<YitIconTextView>(R.id.tv_position_next).setTextColor(ThemeColors.COLOR_DISABLED)
                } else {
                    findViewById<YitIconTextView>(R.id.tv_position_next).setTextColor(ThemeColors.COLOR_ENABLED)
                }
            }
        })
        findViewById<YitIconTextView>(R.id.tv_position_back).setOnClickListener {
            // These guards keep currentItem within 0..itemCount - 1, so taps at either end do
            // nothing.
            if (findViewById<ViewPager2>(R.id.viewpager).currentItem >= 1) {
                findViewById<ViewPager2>(R.id.viewpager).currentItem = findViewById<ViewPager2>(R.id.viewpager).currentItem - 1
            }
        }
        findViewById<YitIconTextView>(R.id.tv_position_next).setOnClickListener {
            if (findViewById<ViewPager2>(R.id.viewpager).currentItem < adapter.itemCount - 1) {
                findViewById<ViewPager2>(R.id.viewpager).currentItem = findViewById<ViewPager2>(R.id.viewpager).currentItem + 1
            }
        }
    }

    fun bindRedeemCodes(list: List<Api_ORDERS_CustomerDetailedOrderResponse_RedeemCodeInfo>) {
        // The navigation row is hidden for zero or one code, since there is nothing to page to.
        if (list.size <= 1) {
            findViewById<LinearLayout>(R.id.ll_position).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_position).visibility = View.VISIBLE
        }
        // Refills the shared list in place, then notifyDataSetChanged makes the pager rebind every
        // page.
        adapter.list.clear()
        adapter.list.addAll(list)
        adapter.notifyDataSetChanged()

        // For example, three codes show "1" and " / 3"; zero codes show " / 0", but the row is
        // hidden.
        findViewById<TextView>(R.id.tv_position_now).text = "1"
        findViewById<TextView>(R.id.tv_position_total).text = " / ${list.size}"
    }


    internal class RedeemCodeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var list = arrayListOf<Api_ORDERS_CustomerDetailedOrderResponse_RedeemCodeInfo>()

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = list[position]

            holder.itemView.findViewById<ImageView>(R.id.iv_image)?.let {
                ImageLoader.load(it, item.qrCode)
            }
            // Used codes show the shadow image and others hide it, which also resets a recycled
            // view that last showed a used code.
            holder.itemView.findViewById<ImageView>(R.id.iv_shadow)?.let {
                if (item.used) {
                    it.visibility = View.VISIBLE
                } else {
                    it.visibility = View.GONE

                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_order_detail_product_item_redeem_consume_item, parent, false)
            // ViewPager2 requires each page to match its parent in both dimensions, so the
            // inflated layout's own size is overridden.
            view.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return object : RecyclerView.ViewHolder(view) {}
        }
    }
}

/*
 * Shows the signed-in user's catering orders as a horizontally scrolling card strip and refreshes
 * it every 10 seconds while the view is attached. The init block inflates the layout, hides
 * everything, and binds CateringListAdapter to the shared dataList. refresh() asks CateringService
 * for schedules, and a successful result goes through showList, which refills dataList in place
 * and notifies the adapter. The same runnable is then posted again, and the attach and detach
 * callbacks start or cancel that pending refresh. Each item's card width and prompt depend on how
 * many schedules there are.
 */
package com.dorsavex.lib.modules.mine.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorsavex.lib.modules.mine.R
import com.dorsavex.m.app.client.api.resp.Api_CATERING_CateringScheduleInfo
import com.dorsavex.m.app.client.api.resp.Api_CATERING_CateringScheduleInfoResult
import com.dorsavex.mobile.app.client.facade.ApiCallback2
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.base.app.AppSession
import com.milania.common.bridge.CateringService
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.SizedTextSpan
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import com.milania.utils.StringUtils
import com.milania.utils.ThreadUtils
import com.milania.yitbridge.DebugFlags

import kotlinx.android.synthetic.main.wgt_food_catering_view.*

class FoodCateringView @JvmOverloads constructor(
        var mContext: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr) {
    // The adapter holds this same instance, so it must be mutated in place (clear/addAll) rather
    // than reassigned. Being non-empty is also what onAttachedToWindow uses to decide whether to
    // resume polling.
    var dataList: ArrayList<Api_CATERING_CateringScheduleInfo> = ArrayList()
    // One shared instance, so removeCallbacks can find and cancel the pending post; each run calls
    // refresh, which reposts it on success, forming the polling loop.
    var runnable: Runnable = Runnable { refresh() }

    init {
        LayoutInflater.from(mContext).inflate(R.layout.wgt_food_catering_view, this)
        // The whole widget stays hidden until refresh sees a logged-in user or a non-empty
        // schedule list arrives.
        visibility = View.GONE
        rl_food_catering_list.visibility = View.GONE
        tv_food_catering_tip.visibility = View.GONE
        wgt_food.setCharSequenceTexts("我的点餐", Html.fromHtml("<font color='#999999'>查看</font>"))
        // This first click target is replaced in showList once data arrives; the store id is read
        // when the click happens, not here.
        wgt_food.setOnClickListener({
            Navigator.open("https://store.example/catering.html?storeId=" + AppSession.getInstance().foodStoreId).start(mContext)
        })
        val mLayoutManager = LinearLayoutManager(mContext)
        mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rl_food_catering_list.layoutManager = mLayoutManager
        rl_food_catering_list.adapter = CateringListAdapter(dataList)
    }

    // This never sets the widget back to GONE on logout; it only reveals it. The early return
    // posts no new poll, so polling stops unless a later call or onAttachedToWindow restarts it.
    fun refresh() {
        if (AppSession.getInstance().isLoggedIn) {
            visibility = View.VISIBLE
        }
        val cateringService = DebugFlags.getService(CateringService::class.java)
        if (!AppSession.getInstance().isCateringEnabled || null == cateringService) {
            rl_food_catering_list.visibility = View.GONE
            tv_food_catering_tip.visibility = View.GONE
            return
        }
        cateringService.fetchCateringSchedule(object : ApiCallback2<Api_CATERING_CateringScheduleInfoResult>() {
            override fun onSuccess(result: Api_CATERING_CateringScheduleInfoResult?) {
                // A null result or an empty list hides the list and the tip, and no next poll is
                // posted, so polling ends here.
                if (StringUtils.isListEmpty(result?.cateringScheduleInfoList)) {
                    rl_food_catering_list.visibility = View.GONE
                    tv_food_catering_tip.visibility = View.GONE
                    return
                }
                visibility = View.VISIBLE
                rl_food_catering_list.visibility = View.VISIBLE
                showList(result?.prompt?:"",result?.cateringScheduleInfoList!!)
                // Removing before posting keeps at most one pending refresh, so overlapping
                // refresh calls don't stack timers. While detached nothing is posted, and
                // onAttachedToWindow reposts it based on dataList.
                ThreadUtils.getMain().removeCallbacks(runnable)
                if (isAttachedToWindow) ThreadUtils.getMain().postDelayed(runnable, 10000)
            }

            override fun onError(msg: SimpleMsg?) {
                // An error hides the content and posts no retry.
                rl_food_catering_list.visibility = View.GONE
                tv_food_catering_tip.visibility = View.GONE
            }
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Polling that was running when the view was detached resumes here.
        if (dataList.isNotEmpty()) {
            ThreadUtils.getMain().removeCallbacks(runnable)
            ThreadUtils.getMain().postDelayed(runnable, 10000)
        }
    }

    override fun onDetachedFromWindow() {
        // Cancels the pending refresh so it stops firing while the view is off screen.
        ThreadUtils.getMain().removeCallbacks(runnable)
        super.onDetachedFromWindow()
    }

    // The header tip appears only when prompt is non-empty and there are at least two schedules.
    // With exactly one schedule, bind shows the item's own prompt inside the card instead.
    private fun showList(prompt: String, list: List<Api_CATERING_CateringScheduleInfo>) {
        if (StringUtils.isListEmpty(list)) {
            return
        }
        if (!StringUtils.isStringEmpty(prompt) && list.size > 1) {
            tv_food_catering_tip.text = prompt
            tv_food_catering_tip.visibility = View.VISIBLE
        }else{
            tv_food_catering_tip.visibility = View.GONE
        }
        // Clear and addAll keep the adapter's reference valid; notifyDataSetChanged then rebinds
        // every card, which also re-evaluates the count-dependent width.
        dataList.clear()
        dataList.addAll(list)
        rl_food_catering_list.adapter?.notifyDataSetChanged()
        // Zero counts as "no store chosen yet", so the first schedule's store id is adopted, and
        // the header link below then uses it.
        if (AppSession.getInstance().foodStoreId == 0) {
            AppSession.getInstance().updateFoodStoreId(false, dataList[0].storeId)
        }
        // This replaces the header click target set in init; the store id is again read at click
        // time.
        wgt_food.setOnClickListener({
            Navigator.open("https://h5app.example/apponly_store_order_mine.html?storeId=" + AppSession.getInstance().foodStoreId).start(mContext)
        })
    }

    inner class CateringListAdapter(var mData: List<Api_CATERING_CateringScheduleInfo>) : RecyclerView.Adapter<CateringListAdapter.ViewItem>() {
        /**
         * The width is captured once, when the adapter is created, and is not re-read after
         * rotation.
         */
        var displayWidth: Int = DisplayUtils.getDisplayWidth()
        override fun onBindViewHolder(holder: ViewItem, position: Int) {
            // With two or more items each card is half the display width, so about two are visible
            // at once; a single card fills the row. Example: a 1080 px display with 3 items gives
            // each card 540 px.
            if (itemCount > 1) {
                holder.itemView.layoutParams = LinearLayout.LayoutParams(displayWidth / 2, LinearLayout.LayoutParams.WRAP_CONTENT)
            } else {
                holder.itemView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            }
            holder.bind(mData[position])

        }

        override fun getItemCount(): Int {
            return mData.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewItem {
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_food_catering, parent, false)
            return ViewItem(view)
        }

        inner class ViewItem(view: View) : RecyclerView.ViewHolder(view) {
            var tv_schedule_number = view.findViewById<TextView>(R.id.tv_schedule_number)//序列号
            var tv_catering_status = view.findViewById<TextView>(R.id.tv_catering_status)//出餐状态
            var tv_lineup_info = view.findViewById<TextView>(R.id.tv_lineup_info)//排队信息
            var tv_item_catering_tip = view.findViewById<TextView>(R.id.tv_item_catering_tip)

            @SuppressLint("SetTextI18n")
            fun bind(item: Api_CATERING_CateringScheduleInfo) {
                tv_schedule_number.text = item.scheduleNumber
                // Unknown or null statuses clear the text, so a recycled holder doesn't keep the
                // label from its previous item.
                when {
                    "PROCESS" == item.cateringStatus -> {
                        tv_catering_status.text = "加工中"
                    }
                    "RECEIVED" == item.cateringStatus -> {
                        tv_catering_status.text = "已取餐"
                    }
                    "CANCEL" == item.cateringStatus -> {
                        tv_catering_status.text = "已取消"
                    }
                    "COMPLETE" == item.cateringStatus -> {
                        tv_catering_status.text = "待取餐"
                    }
                    "PRINTED" == item.cateringStatus -> {
                        tv_catering_status.text = "打印小票"
                    }
                    else -> {
                        tv_catering_status.text = ""
                    }
                }
                // It is reset to GONE first for the same recycling reason; only PROCESS items show
                // queue information.
                tv_lineup_info.visibility = View.GONE
                if ("PROCESS" == item.cateringStatus) {
                    tv_lineup_info.visibility = View.VISIBLE
                    val builder = SpanTextBuilder()
                    // A positive queue shows the number of people ahead and the wait time. Waits
                    // over 60 minutes collapse into a fixed over-an-hour line. Example:
                    // lineUpMinute 60 shows "60", while 61 shows the fixed text.
                    if (item.lineUpNum > 0) {
                        builder.append("前面有 ")
                        builder.append(SizedTextSpan(item.lineUpNum.toString(), Color.parseColor("#C13B38")))
                        builder.append(" 人正在排队")
                        if (item.lineUpMinute > 60) {
                            builder.append("\n预计等待超1小时")
                        } else {
                            builder.append("\n预计等待 ")
                            builder.append(SizedTextSpan(item.lineUpMinute.toString(), Color.parseColor("#C13B38")))
                            builder.append(" 分钟")
                        }
                    } else {
                        builder.append("您的餐品正在制作中...")
                    }
                    tv_lineup_info.text = builder.build()
                }
                if (!StringUtils.isStringEmpty(item.prompt)) {
                    // The per-item prompt is shown only when this is the sole card, mirroring the
                    // header tip, which shows only for more than one card.
                    if (itemCount == 1) {
                        tv_item_catering_tip.text = item.prompt
                        tv_item_catering_tip.visibility = View.VISIBLE
                    } else {
                        tv_item_catering_tip.visibility = View.GONE
                    }
                } else {
                    tv_item_catering_tip.visibility = View.GONE
                }
                // The listener is reassigned on every bind so a recycled holder opens the
                // currently bound item's detail URL.
                itemView.setOnClickListener {
                    Navigator.open(item.orderDetailUrl).start(mContext)
                }
            }

        }
    }
}

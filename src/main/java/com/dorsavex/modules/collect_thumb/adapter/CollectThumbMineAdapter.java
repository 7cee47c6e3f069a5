/*
 * Binds the user's own collect-thumb list: the product picture, prices, stock, savings left, a
 * per-row countdown and one operation button chosen by the item's state. Countdowns are measured
 * from lastRefreshMillis, so the owner must call markRefreshed each time the data reloads. That
 * call also cancels every timer recorded in countDownTimers. When a timer finishes, it calls
 * fragment.refresh to reload the list. The click listeners reach the fragment through the
 * package-visible field.
 */
package com.dorsavex.modules.collect_thumb.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Html;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.dorsavex.m.app.client.api.resp.MineThumbItem;
import com.dorsavex.modules.collect_thumb.R;
import com.dorsavex.modules.collect_thumb.fragment.CollectThumbMineFragment;
import com.milania.bi.BiHelper;
import com.milania.bi.ExposureTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.adapter.RefreshRecyclerAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.utils.PriceUtils;
import com.milania.utils.DateUtils;

import java.util.List;

public class CollectThumbMineAdapter extends RefreshRecyclerAdapter<MineThumbItem> {

    /**
     * Read by the click listeners to open details and reach the activity, and by the timers to
     * refresh.
     */
    CollectThumbMineFragment fragment;
    /**
     * Wall-clock time of the last markRefreshed. Each item.remainTime counts down from this
     * moment.
     */
    private long lastRefreshMillis;
    /**
     * Running timers keyed by the row view's hashCode, so that cancelCountDownTimers can stop
     * every one of them.
     */
    private SparseArray<CountDownTimer> countDownTimers;

    public CollectThumbMineAdapter(Context context, CollectThumbMineFragment fragment, List<MineThumbItem> list) {
        super(context, list);
        this.fragment = fragment;
        countDownTimers = new SparseArray<>();
    }

    @Override
    public int getAdapterItemViewType(int position) {
        return 0;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return layoutInflater.inflate(R.layout.item_collect_thumb_mine_list, parent, false);
    }

    /**
     * Sets the new baseline first and then stops the old timers, so none of them ticks into
     * rebound rows or triggers a refresh for stale data.
     */
    public void markRefreshed() {
        lastRefreshMillis = System.currentTimeMillis();
        cancelCountDownTimers();
    }

    public void cancelCountDownTimers() {
        if(countDownTimers == null){
            return;
        }

        // Walks the sparse array by index through keyAt, then empties it so cancelled timers are
        // not kept.
        int N = countDownTimers.size();
        for (int i = 0; i < N; i++) {
            CountDownTimer timer = countDownTimers.get(countDownTimers.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
        countDownTimers.clear();
    }

    @Override
    public void onBindViewHolder(final RecyclerHolder holder, int position, boolean bindFlag) {

        final MineThumbItem item = getItemData().get(position);
        holder.loadImage(R.id.iv_pic, item.picUrl);
        holder.setText(R.id.tv_product_name, item.productName);
        holder.setText(R.id.tv_product_desc, item.productDesc);

        holder.setText(R.id.tv_lowest_price, "¥" + PriceUtils.formatPrice(item.lowestPrice));

        // VIP users see the VIP start price in gold. Everyone else sees the activity start price
        // in grey.
        if (item.isVip) {
            holder.setText(R.id.tv_start_price, "VIP起始价" + PriceUtils.formatPrice(item.vipStartPrice) + "元");
            holder.setTextColor(R.id.tv_start_price, "#b08e52");
        } else {
            holder.setText(R.id.tv_start_price, "活动起始价" + PriceUtils.formatPrice(item.startPrice) + "元");
            holder.setTextColor(R.id.tv_start_price, "#999999");
        }


        holder.setSpannedText(R.id.tv_stock, Html.fromHtml("剩余库存 <font color='#b08e52'>" + item.stock + "</font> 件"));

        // 剩余金额
        if (item.remainPrice > 0 && "processing".equals(item.state)) {
            holder.setVisibility(R.id.tv_remain_price, View.VISIBLE);
            holder.setVisibility(R.id.iv_arrow, View.VISIBLE);
            holder.setText(R.id.tv_remain_price, "还可省" + PriceUtils.formatPrice(item.remainPrice) + "元");
        } else {
            holder.setVisibility(R.id.tv_remain_price, View.GONE);
            holder.setVisibility(R.id.iv_arrow, View.GONE);
        }

        holder.setText(R.id.tv_status, item.stateText);

        // The time left is remainTime minus the time since the last refresh. For example,
        // remainTime 60000 bound 15000 ms after markRefreshed gives remainMillis 45000, which
        // starts a 45-second timer that ticks every second.
        if (item.remainTime > 0) {
            holder.setVisibility(R.id.tv_remain_tip, View.VISIBLE);
            holder.setVisibility(R.id.tv_remain_time, View.VISIBLE);
            long elapsedMillis = System.currentTimeMillis() - lastRefreshMillis;
            long remainMillis = item.remainTime - elapsedMillis;

            CountDownTimer timer = null;
            // A recycled row view carries its previous timer in its tag. That timer is cancelled
            // first so two timers never write into the same holder.
            if (holder.getItemView().getTag() instanceof CountDownTimer) {
                timer = (CountDownTimer) holder.getItemView().getTag();
            }

            if (timer != null) {
                timer.cancel();
            }

            // If the time has already run out, the countdown is hidden and no timer is started.
            if (remainMillis > 0) {
                holder.setText(R.id.tv_remain_time, DateUtils.formatCountDown(remainMillis));

                final CountDownTimer countDownTimer = new CountDownTimer(remainMillis, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        holder.setText(R.id.tv_remain_time, DateUtils.formatCountDown(millisUntilFinished));
                    }

                    @Override
                    public void onFinish() {
                        holder.setText(R.id.tv_remain_time, "00:00:00");
                        // Reloads the list so the item's new state is shown once its time ends.
                        fragment.refresh();
                    }
                }.start();

                // The tag lets a rebind find and cancel this timer. The map entry lets
                // markRefreshed cancel it, and a rebind of the same view replaces the entry.
                holder.getItemView().setTag(countDownTimer);
                countDownTimers.put(holder.getItemView().hashCode(), countDownTimer);

            } else {
                holder.setVisibility(R.id.tv_remain_tip, View.GONE);
                holder.setVisibility(R.id.tv_remain_time, View.GONE);
            }
        } else {
            // Stops any timer left from an earlier bind of this recycled view.
            if (holder.getItemView().getTag() instanceof CountDownTimer) {
                ((CountDownTimer) holder.getItemView().getTag()).cancel();
            }
            holder.setVisibility(R.id.tv_remain_tip, View.GONE);
            holder.setVisibility(R.id.tv_remain_time, View.GONE);
        }

        // Every operation button and the stock line are hidden first, then the switch shows the
        // ones for this state. A recycled row would otherwise keep the buttons from its last item.
        holder.setVisibility(R.id.tv_operation_soldout, View.GONE);
        holder.setVisibility(R.id.tv_operation_buy, View.GONE);
        holder.setVisibility(R.id.tv_operation_share, View.GONE);
        holder.setVisibility(R.id.tv_operation_pay, View.GONE);
        holder.setVisibility(R.id.tv_operation_other, View.GONE);
        holder.setVisibility(R.id.tv_soldout_tip, View.GONE);
        holder.setVisibility(R.id.tv_stock, View.GONE);
        holder.setVisibility(R.id.line_stock, View.GONE);


        // item.state must be non-null, because a switch on a null String throws
        // NullPointerException.
        switch (item.state) {
            // 已售罄，展示售罄提示和跳到商品详情的按钮
            case "soldOut":
                holder.setVisibility(R.id.tv_soldout_tip, View.VISIBLE);
                holder.setVisibility(R.id.tv_operation_soldout, View.VISIBLE);
                break;
            // 进行中，展示购买、分享按钮和剩余库存
            case "processing":
                // The buy button looks different in processing (red border and text) and in
                // complete (red fill and white text). Both cases set the colour and background
                // each time because the view is shared.
                holder.setTextColor(R.id.tv_operation_buy, "#ed6650");
                holder.getView(R.id.tv_operation_buy).setBackgroundResource(R.drawable.bg_collect_thumb_red_border);
                holder.setVisibility(R.id.tv_operation_buy, View.VISIBLE);
                holder.setVisibility(R.id.tv_operation_share, View.VISIBLE);

                holder.setVisibility(R.id.tv_stock, View.VISIBLE);
                holder.setVisibility(R.id.line_stock, View.VISIBLE);
                break;
            // 提交了活动订单，展示支付按钮和剩余库存
            case "submitOrder":
                holder.setVisibility(R.id.tv_operation_pay, View.VISIBLE);

                holder.setVisibility(R.id.tv_stock, View.VISIBLE);
                holder.setVisibility(R.id.line_stock, View.VISIBLE);
                break;
            // 完成，展示红底购买按钮和剩余库存
            case "complete":
                holder.setTextColor(R.id.tv_operation_buy, "#FFFFFF");
                holder.getView(R.id.tv_operation_buy).setBackgroundResource(R.drawable.bg_collect_thumb_red);
                holder.setVisibility(R.id.tv_operation_buy, View.VISIBLE);
                holder.setVisibility(R.id.tv_stock, View.VISIBLE);
                holder.setVisibility(R.id.line_stock, View.VISIBLE);
                break;
            default:
                // Any state not listed above shows only the other button.
                holder.setVisibility(R.id.tv_operation_other, View.VISIBLE);
                break;
        }

        // bi
        BizParameter parameter = BizParameter.build("product_id", Integer.toString(item.productId)).putKv("mycat_state",
                item.stateText);
        // A tracker and a listener are set for every button, even hidden ones, so whichever button
        // the state shows is already wired.
        ExposureTracker soldOutTracker = BiHelper.createTracker(holder.getView(R.id.tv_operation_soldout), "2.s747.s707.s1010", parameter);
        holder.setOnClickListener(R.id.tv_operation_soldout, new SoldOutClickListener(this, soldOutTracker, item));
        // The row tracker's id ends with the adapter position, for example "2.s747.s707.3" for the
        // fourth row.
        ExposureTracker itemTracker = BiHelper.createTracker(holder.getItemView(), "2.s747.s707." + position, parameter);
        holder.getItemView().setOnClickListener(new ItemClickListener(this, itemTracker, item));
        ExposureTracker buyTracker = BiHelper.createTracker(holder.getView(R.id.tv_operation_buy), "2.s747.s707.s35", parameter);
        holder.setOnClickListener(R.id.tv_operation_buy, new BuyClickListener(this, buyTracker, item));
        ExposureTracker shareTracker = BiHelper.createTracker(holder.getView(R.id.tv_operation_share), "2.s747.s707.s731", parameter);
        holder.setOnClickListener(R.id.tv_operation_share, new ShareClickListener(this, shareTracker, item));
        ExposureTracker payTracker = BiHelper.createTracker(holder.getView(R.id.tv_operation_pay), "2.s747.s707.s84", parameter);
        holder.setOnClickListener(R.id.tv_operation_pay, new PayClickListener(this, payTracker, item));
        ExposureTracker otherTracker = BiHelper.createTracker(holder.getView(R.id.tv_operation_other), "2.s747.s707.s730", parameter);
        holder.setOnClickListener(R.id.tv_operation_other, new OtherClickListener(this, otherTracker));
        // Set after the ItemClickListener above, so this is the listener the row view keeps. A
        // view holds only one click listener.
        holder.getItemView().setOnClickListener(new InviteClickListener(this, item));
    }
}

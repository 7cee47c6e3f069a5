/*
 * Lists deposit groups, one row per group. Each row shows the activity name, the group's total
 * deposit, and one inflated sub-row per deposit record. A sub-row shows a time, plus a result text
 * whose wording and colour depend on `handleResult`. The divider under a row is hidden only for
 * the adapter's last position. `hasJumpToPay` is stored and exposed but not read in this class.
 */
package com.dorsavex.auction.modules.deposit.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.dorsavex.auction.R;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_DepositDetail;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_DepositDetailResponse_DepositDetailGroup;
import com.milania.common.adapter.CommonVLayoutRcvAdapter;
import com.milania.common.adapter.item.AdapterItemImpl;
import com.milania.common.utils.PriceFormatter;
import com.milania.utils.DateUtils;
import com.milania.utils.DisplayUtils;

import java.util.Date;
import java.util.List;

/**
 * 我的保证金列表
 */
public class MyDepositListAdapter extends CommonVLayoutRcvAdapter<Api_AUCTIONCLIENT_DepositDetailResponse_DepositDetailGroup> {

    /**
     * Only set and returned through the accessors below; nothing in this adapter's binding depends
     * on it.
     */
    private boolean hasJumpToPay;

    /**
     * The given list becomes the adapter's data through `setData`.
     */
    public MyDepositListAdapter(List<Api_AUCTIONCLIENT_DepositDetailResponse_DepositDetailGroup> list){
        setData(list);
    }

    @Override
    public LayoutHelper createLayoutHelper() {
        return new j();
    }


    @NonNull
    @Override
    public AdapterItemImpl<Api_AUCTIONCLIENT_DepositDetailResponse_DepositDetailGroup> createItem(Object type) {
        return new DepositGroupItem();
    }

    /**
     * Inner class so `bindData` can reach the outer adapter's item count.
     */
    public class DepositGroupItem extends AdapterItemImpl<Api_AUCTIONCLIENT_DepositDetailResponse_DepositDetailGroup> {

        TextView activityNameText;

        TextView totalPriceText;

        LinearLayout recordsLayout;

        View bottomDivider;


        @Override
        public int getLayoutResId() {
            return R.layout.item_auction_mydepositlist;
        }

        /**
         * Looks up the four views once per item view so `bindData` can reuse them on every rebind.
         */
        @Override
        public void initViews(View view){
            super.initViews(view);
            activityNameText = view.findViewById(R.id.tv_activity_name);
            totalPriceText = view.findViewById(R.id.tv_total_price);
            recordsLayout = view.findViewById(R.id.ll_records);
            bottomDivider = view.findViewById(R.id.view_bottom);
        }

        @Override
        public void bindData(Api_AUCTIONCLIENT_DepositDetailResponse_DepositDetailGroup item, int position){
            activityNameText.setText(item.activityName);
            totalPriceText.setText("¥" + PriceFormatter.formatPrice(item.totalDepositAmount));
            // Item views are recycled, so record rows from a previous group must be cleared first
            // or they would pile up on each rebind.
            recordsLayout.removeAllViews();
            // `depositDetailList` must be non-null; an empty list leaves the records area empty.
            for (int i = 0; i < item.depositDetailList.size(); i++) {
                Api_AUCTIONCLIENT_DepositDetail record = item.depositDetailList.get(i);
                // Inflating without attaching gives the row the container's layout parameters; it
                // is added explicitly on the next line.
                View recordView = LayoutInflater.from(getContext()).inflate(R.layout.item_auction_record,recordsLayout,false);
                recordsLayout.addView(recordView);
                TextView handleTimeText = recordView.findViewById(R.id.tv_handle_time);
                TextView handleTextText = recordView.findViewById(R.id.tv_handle_Text);
                TextView payText = recordView.findViewById(R.id.tv_pay);
                Date handleTime = record.handleTime;
                // The pay text is hidden for every record here.
                payText.setVisibility(View.GONE);
                // Shows `handleTime` when present and falls back to `lastPaidTime`; if both are
                // null, the time view keeps the freshly inflated layout's text.
                if (handleTime != null) {
                    String time = DateUtils.format(handleTime,"yyyy.MM.dd HH:mm:ss");
                    handleTimeText.setText(time);
                }else if(record.lastPaidTime != null){
                    String time = DateUtils.format(record.lastPaidTime,"yyyy.MM.dd HH:mm:ss");
                    handleTimeText.setText(time);
                }
                // Calling `equals` on the constant tolerates a null `handleResult`, which falls
                // through to the "paid" branch.
                if ("CONFISCATED".equals(record.handleResult)) {
                    handleTextText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_C13B38));
                    handleTextText.setText("违约扣除 ¥" + PriceFormatter.formatPrice(record.paidAmount));
                } else if("REFUND".equals(record.handleResult)){
                    handleTextText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                    handleTextText.setText("已退款 ¥" + PriceFormatter.formatPrice(record.paidAmount)+"\n"+"预计在1-3个工作日到账至原支付账户");
                } else {
                    handleTextText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                    handleTextText.setText("已支付 ¥" + PriceFormatter.formatPrice(record.paidAmount));
                }
                // The first record gets 20dp above and below, later ones only below. For three
                // records, that leaves 20dp between each and at both ends.
                if(i == 0){
                    recordView.setPadding(0, DisplayUtils.dpToPx(20.0F),0,DisplayUtils.dpToPx(20.0F));
                }else{
                    recordView.setPadding(0,0,0,DisplayUtils.dpToPx(20.0F));
                }
            }
            // Both branches set visibility, so a recycled row that was last before gets its
            // divider back. With five groups, only position 4 hides it.
            if (position==MyDepositListAdapter.this.getItemCount()-1){
                bottomDivider.setVisibility(View.GONE);
            } else{
                bottomDivider.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Plain accessor for the flag; it has no effect on what this adapter draws.
     */
    public boolean getHasJumpToPay() {
        return hasJumpToPay;
    }

    public void setHasJumpToPay(boolean hasJumpToPay) {
        this.hasJumpToPay = hasJumpToPay;
    }
}

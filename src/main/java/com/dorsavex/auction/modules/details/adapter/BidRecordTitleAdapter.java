/*
 * Builds the single header row above the bid records, showing the total bid count and a refresh
 * control. `setData` stores the count without notifying, and `bind` reads the count when the row
 * is bound. Tapping the refresh control spins the icon and calls the registered
 * `OnBidRecordRefreshListener`.
 */
package com.dorsavex.auction.modules.details.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.auction.R;

public class BidRecordTitleAdapter extends BaseAuctionAdapter<BidRecordTitleAdapter.TitleVH> {
    private OnBidRecordRefreshListener refreshListener;
    private int totalCount;

    /**
     * This does not notify, so the header shows the new count only after the caller refreshes the
     * adapter.
     */
    public void setData(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setOnBidRecordRefreshListener(OnBidRecordRefreshListener listener) {
        this.refreshListener = listener;
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        return new com.alibaba.android.vlayout.i.j();
    }

    @NonNull
    @Override
    public TitleVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TitleVH(View.inflate(parent.getContext(), R.layout.yit_auction_item_details_bid_record_title, null));
    }

    @Override
    public void onBindViewHolder(@NonNull TitleVH holder, int position) {
        holder.bind(totalCount);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 22;
    }

    public interface OnBidRecordRefreshListener {
        void onRefresh();
    }

    class TitleVH extends RecyclerView.ViewHolder {
        private TextView countText;
        private LinearLayout refreshLayout;
        private ImageView refreshIcon;

        public TitleVH(View itemView) {
            super(itemView);
            countText = itemView.findViewById(R.id.tv_bid_record_total_count);
            refreshLayout = itemView.findViewById(R.id.layout_bid_record_refresh);
            refreshIcon = itemView.findViewById(R.id.icon_bid_record_refresh);
        }

        void bind(int totalCount) {
            String text;
            // A positive count is formatted into the count string. A count of 0 or below uses the
            // string without a number instead.
            if (totalCount > 0) {
                text = countText.getResources().getString(R.string.yit_auction_details_bid_record_total_count, totalCount);
            } else {
                text = countText.getResources().getString(R.string.yit_auction_details_bid_record_without_total_count);
            }

            countText.setText(text);

            // The listener field is read at tap time, so a listener set after binding still
            // receives taps. The icon spins even when no listener is set.
            refreshLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // `rotationBy` adds to the icon's current rotation, so each tap spins it one
                    // more full turn.
                    refreshIcon.animate().rotationBy(360).start();
                    if (refreshListener != null) {
                        refreshListener.onRefresh();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}

/*
 * Shows a single control row that toggles the product details between expanded and collapsed. Only
 * one of its two layouts is visible at a time, chosen from the `expanded` flag. Each tap tells the
 * `ExpandMoreListener`, flips the flag and rebinds the row through `notifyDataSetChanged`.
 * `setData` sets the flag without notifying.
 */
package com.dorsavex.auction.modules.details.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.auction.R;

public class ProductExpandAdapter extends BaseAuctionAdapter<ProductExpandAdapter.ExpandVH> {
    private ExpandMoreListener listener;
    boolean expanded;

    /**
     * This does not notify, so the visible control changes only after the caller refreshes the
     * adapter.
     */
    public void setData(boolean expanded) {
        this.expanded = expanded;
    }

    public void setExpandMoreDetailsListener(ExpandMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        return new com.alibaba.android.vlayout.i.j();
    }

    @NonNull
    @Override
    public ExpandVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ExpandVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.yit_auction_item_details_expand_more, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ExpandVH holder, int position) {
        holder.updateVisibility();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 20;
    }

    class ExpandVH extends RecyclerView.ViewHolder {
        LinearLayout expandLayout;
        LinearLayout collapseLayout;

        public ExpandVH(View itemView) {
            super(itemView);

            expandLayout = itemView.findViewById(R.id.expand_layout);
            collapseLayout = itemView.findViewById(R.id.collapse_layout);

            // Click handlers are attached once, when the holder is created. They read the
            // adapter's `listener` and `expanded` fields at tap time, so a listener set later
            // still receives the taps.
            expandLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The listener is called before `expanded` changes, so during `onExpandMore`
                    // this adapter still reports the collapsed state. `onCollapse` likewise sees
                    // the expanded state.
                    if (listener != null) {
                        listener.onExpandMore();
                    }

                    expanded = true;
                    // Rebinding runs `updateVisibility`, which swaps the expand control for the
                    // collapse control.
                    notifyDataSetChanged();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            collapseLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCollapse();
                    }
                    expanded = false;
                    notifyDataSetChanged();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        void updateVisibility() {
            // Exactly one of the two controls is visible: collapse while expanded, expand
            // otherwise.
            if (expanded) {
                collapseLayout.setVisibility(View.VISIBLE);
                expandLayout.setVisibility(View.GONE);
            } else {
                expandLayout.setVisibility(View.VISIBLE);
                collapseLayout.setVisibility(View.GONE);
            }
        }
    }

    public interface ExpandMoreListener {
        void onExpandMore();

        void onCollapse();
    }
}

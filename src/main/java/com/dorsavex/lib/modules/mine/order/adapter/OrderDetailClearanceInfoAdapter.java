/*
 * Binds customs clearance entries to inflated rows and reports each tap through clickListener with
 * the row's position. The selected marker uses its own drawable, while the unselected one reuses
 * the cancel-reason drawable. Rows are rebound only when the caller notifies the adapter, so a new
 * selectPosition shows only after such a notification.
 */
package com.dorsavex.lib.modules.mine.order.adapter;

import com.dorsavex.lib.modules.mine.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.resp.Api_USER_CustomsClearanceInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Single-choice list of customs clearance entries. Each row shows recName and credtNum. Selection
 * is drawn from selectPosition, which the adapter never updates on its own.
 */
public class OrderDetailClearanceInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Api_USER_CustomsClearanceInfo> items = new ArrayList<>();

    /**
     * -1 selects no row, and so does any out-of-range value, since no position equals it.
     */
    public int selectPosition = -1;

    public Function1<Integer, Object> clickListener = null;

    public OrderDetailClearanceInfoAdapter(List<Api_USER_CustomsClearanceInfo> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        TextView name = holder.itemView.findViewById(R.id.tv_name);
        TextView num = holder.itemView.findViewById(R.id.tv_num);
        View select = holder.itemView.findViewById(R.id.view_select);

        // Both text fields are set on every bind because a recycled holder still shows the text of
        // the entry it held before.
        name.setText(items.get(position).recName);
        num.setText(items.get(position).credtNum);
        // With selectPosition 2, row 2 gets the select drawable and rows 0, 1 and 3 get the
        // unselected one. The else branch resets a recycled row that was drawn as selected.
        if (position == selectPosition) {
            select.setBackgroundResource(R.drawable.yit_mine_order_detail_clearance_info_select);
        } else {
            select.setBackgroundResource(R.drawable.bg_order_detail_cancel_unselect);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.invoke(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_order_detail_clearance_info_item, parent, false)) {
        };
    }



}

/*
 * Lists cancellation reasons as text rows with a selection marker, but leaves selection to the
 * caller. A row click only reports its position through clickListener, and the marker follows
 * selectedPosition when rows are bound. A caller that wants a tap to show must set
 * selectedPosition and notify the adapter itself.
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

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class OrderDetailCancelReasonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<String> items = new ArrayList<>();

    /**
     * -1 matches no row, so every marker starts unselected.
     */
    public int selectedPosition = -1;

    public Function1<Integer, Object> clickListener = null;
    public OrderDetailCancelReasonAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        TextView near = holder.itemView.findViewById(R.id.tv_reason);
        View select = holder.itemView.findViewById(R.id.view_select);

        near.setText(items.get(position));
        if (position == selectedPosition) {
            select.setBackgroundResource(R.drawable.bg_order_detail_cancel_select);
        } else {
            select.setBackgroundResource(R.drawable.bg_order_detail_cancel_unselect);
        }
        // clickListener is read at click time, so setting it after binding still takes effect. A
        // null listener just skips the callback, and the click is still reported to the analytics
        // helper.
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
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_order_detail_cancel_reason_item, parent, false)) {
        };
    }



}

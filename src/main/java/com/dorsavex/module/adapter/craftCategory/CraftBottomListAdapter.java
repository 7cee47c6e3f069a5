/*
 * Supplies a fixed block of 20 rows to a vlayout DelegateAdapter, each a TextView built in code
 * that shows its own position number.
 */
package com.dorsavex.module.adapter.craftCategory;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.milania.utils.DisplayUtils;

/**
 *         手艺人页面 底部文本
 */
public class CraftBottomListAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    static class TextItemViewHolder extends RecyclerView.ViewHolder {

        public TextItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new j();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always wraps a bare TextView; every row is
        // display-wide and 50dp tall with centered text.
        TextView tv = (TextView) holder.itemView;
        tv.setWidth(DisplayUtils.getDisplayWidth());
        tv.setHeight(DisplayUtils.dpToPx(50.0F));
        tv.setText(String.valueOf(position));
        tv.setGravity(Gravity.CENTER);
        // Colors alternate by position: 0 red, 1 blue, 2 red.
        tv.setBackgroundColor(position % 2 == 0 ? Color.RED : Color.BLUE);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        return new TextItemViewHolder(textView);
    }

    @Override
    public int getItemCount() {
        // The count is constant and independent of any data, so the row set never changes.
        return 20;
    }
}

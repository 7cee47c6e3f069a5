/*
 * Supplies zero or one price row, a bold label followed by the price, to a vlayout
 * DelegateAdapter, and builds that row as a plain TextView in code instead of inflating a layout.
 * setData builds the styled text and keeps it without notifying. setVisibility switches the item
 * count between 0 and 1 and then notifies, which is when the stored text gets bound. So setData
 * should run before setVisibility(true), or a row already on screen keeps its old text.
 */
package com.dorsavex.modules.productinfo.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.i;
import com.dorsavex.modules.productinfo.R;
import com.milania.utils.ScreenUtils;

public class GuidancePriceAdapter extends DelegateAdapter.Adapter<GuidancePriceAdapter.GuidancePriceViewHolder> {

    /**
     * The row starts hidden, with zero items, until setVisibility(true).
     */
    private boolean visible = false;
    private CharSequence priceText;

    /**
     * Converted to pixels once, when the adapter is constructed, and reused for every created row.
     */
    private int paddingHorizontal = ScreenUtils.dp2px(15.0F);
    private int paddingVertical = ScreenUtils.dp2px(5.0F);

    @Override
    public void onBindViewHolder(@NonNull GuidancePriceViewHolder holder, int position) {
        holder.bind(priceText);
    }

    @Override
    public int getItemCount() {
        return visible ? 1 : 0;
    }

    /**
     * Only the label is bold; the price text is appended as a plain unit.
     */
    public void setData(String price) {
        SimplifySpanBuild text = new SimplifySpanBuild();
        SpecialTextUnit name = new SpecialTextUnit("厂商指导价：");
        name.useTextBold();
        text.append(name);
        text.append(new SpecialTextUnit(price));
        priceText = text.build();
    }

    public void setVisibility(boolean visible) {
        this.visible = visible;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new i();
    }

    @NonNull
    @Override
    public GuidancePriceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // vlayout layout params, full width and content height, for the single row.
        VirtualLayoutManager.LayoutParams params = new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(params);
        textView.setTextSize(14);
        textView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        textView.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.black));
        return new GuidancePriceViewHolder(textView);
    }

    @Override
    public int getItemViewType(int position) {
        return 238;
    }

    static class GuidancePriceViewHolder extends RecyclerView.ViewHolder {

        GuidancePriceViewHolder(@NonNull View itemView) {
            super(itemView);

        }

        void bind(CharSequence price) {
            // The holder's view is always the TextView built in onCreateViewHolder; before setData
            // runs, priceText is null and the row shows no text.
            if (itemView instanceof TextView) {
                ((TextView) itemView).setText(price);
            }
        }
    }
}

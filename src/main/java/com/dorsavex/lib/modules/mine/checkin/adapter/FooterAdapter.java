/*
 * Supplies one fixed footer row for the vlayout page. The count is always one, each holder
 * inflates the common footer layout, and binding does nothing because the footer carries no data.
 */
package com.dorsavex.lib.modules.mine.checkin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.dorsavex.lib.modules.mine.R;

public class FooterAdapter extends DelegateAdapter.Adapter<FooterAdapter.FooterViewHolder> {

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // SingleLayoutHelper lays out one item, which matches the constant count below.
        return new com.alibaba.android.vlayout.layout.SingleLayoutHelper();
    }

    @Override
    public int getItemCount() {
        // Always one, so the footer row exists even when the other sections have no rows.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public @NonNull
    FooterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FooterViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_checkin_adapter_common_footer, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull FooterViewHolder holder, int position) {
        // nothing to bind
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        FooterViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}

/*
 * Shows a single sold-out label row whose visibility is switched with setVisible. The row is
 * always counted, and hiding it uses GONE so it takes no space.
 */
package com.dorsavex.modules.social.nft.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.theme.Dimens;
import com.milania.common.theme.ThemeColors;

public class NftProjectDetailProductOutLabelAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {
    /**
     * Starts false: the view is created VISIBLE, but the first bind hides it, and it only shows
     * after setVisible(true) and a rebind.
     */
    private boolean visible = false;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new j();
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        View view = holder.getItemView();
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Same text, color and size as the in-grid label of NftProjectDetailProductAdapter, but
        // wrap-content in width, with horizontal spacing padding.
        tv.setText("已售出");
        tv.setTextColor(ThemeColors.soldOutColor);
        tv.setTextSize(16);
        tv.setPadding(Dimens.spacing, Dimens.outLabelPaddingTop, Dimens.spacing, Dimens.labelPaddingTop);
        tv.setVisibility(View.VISIBLE);
        return RecyclerHolder.create(tv);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the same type value as the label row of NftProjectDetailProductAdapter, whose
        // views are plain TextViews too.
        return 5009;
    }
}

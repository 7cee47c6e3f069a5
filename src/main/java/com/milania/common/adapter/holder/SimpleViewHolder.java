package com.milania.common.adapter.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A holder over a ready-made row view.
 */
public class SimpleViewHolder extends RecyclerView.ViewHolder {

    public SimpleViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * @param matchWidth the row fills the list's width (for a row inflated without a parent)
     */
    public SimpleViewHolder(View itemView, boolean matchWidth) {
        super(itemView);
        if (matchWidth && itemView.getLayoutParams() == null) {
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}

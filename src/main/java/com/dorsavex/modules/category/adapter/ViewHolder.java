/*
 * Wraps a row view and caches findViewById results in a SparseArray keyed by view id, so each view
 * is looked up once per holder; the setters return the holder so calls can be chained.
 */
package com.dorsavex.modules.category.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    public ImageView findImageView(int id) {
        return (ImageView) findView(id);
    }

    /**
     * The cast to the caller's type is unchecked. A lookup that finds nothing caches null, so it
     * is tried again on the next call.
     */
    public <T extends View> T findView(int id) {
        T view = (T) views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }

        return view;
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public ViewHolder setText2(int id, String text) {
        TextView tv = findView(id);
        tv.setText(text);
        return this;
    }

    /**
     * Hidden views use GONE, so they take up no space.
     */
    public ViewHolder setVisible(int id, boolean visible) {
        View v = findView(id);
        v.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}

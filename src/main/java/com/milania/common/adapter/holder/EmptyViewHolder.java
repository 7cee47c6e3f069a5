/*
 * Wraps a new blank View, built from the parent's context but not added to it, as a RecyclerView
 * holder for rows that show nothing.
 */
package com.milania.common.adapter.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 空ViewHolder
 */
public class EmptyViewHolder extends RecyclerView.ViewHolder {

	public EmptyViewHolder(@NonNull ViewGroup parent) {
		super(new View(parent.getContext()));
	}
}

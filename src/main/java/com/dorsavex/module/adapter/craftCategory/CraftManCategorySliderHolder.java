/*
 * Declares two ViewHolder types whose only constructors are protected, take no view and pass null
 * to RecyclerView.ViewHolder.
 */
package com.dorsavex.module.adapter.craftCategory;

import androidx.recyclerview.widget.RecyclerView;

public class CraftManCategorySliderHolder extends RecyclerView.ViewHolder {


    protected CraftManCategorySliderHolder() {
        super(null);
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {


        protected CategoryViewHolder() {
            super(null);
        }
    }
}

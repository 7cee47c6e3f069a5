package com.dorsavex.module.food.modules.menu.widgets.gangedrecyclerview;

import android.view.View;

/**
 * A tap on a row of a linked list: the view, its id and the row's adapter position.
 */
public interface ItemClickListener {
    void onItemClick(View view, int category, int position);
}

/*
 * Created once per holder, this listener reads the holder's listener and adapter position only
 * when a click arrives.
 */
package com.dorsavex.module.food.modules.menu.widgets.gangedrecyclerview;

import android.view.View;

/**
 * View的点击事件监听器，把点击转交给holder的ItemClickListener
 */
class ClickListener implements View.OnClickListener {

    final RvHolder holder;


    ClickListener(RvHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        handleClick(this, v);
    }

    final static void handleClick(ClickListener wrapper, View v) {
        // Position is RecyclerView.NO_POSITION while the holder has no adapter position, and a
        // null listener throws here.
        wrapper.holder.listener.onItemClick(v, v.getId(), wrapper.holder.getAdapterPosition());
    }
}

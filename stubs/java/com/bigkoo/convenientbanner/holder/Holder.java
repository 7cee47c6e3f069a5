// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner, not served by any registry):
// only the members the app calls.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One page of a banner. A page overrides initView/updateUI.
 */
public abstract class Holder<T> extends RecyclerView.ViewHolder {
    public Holder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    protected void initView(View itemView) {
    }

    public void updateUI(T data) {
    }
}

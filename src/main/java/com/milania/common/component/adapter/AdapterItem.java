package com.milania.common.component.adapter;

import android.view.View;

import com.milania.common.adapter.item.AdapterItemImpl;

import butterknife.ButterKnife;

/**
 * A row whose views are ButterKnife fields (@BindView): its view is bound to them before the
 * view hooks of AdapterItemImpl run.
 */
public abstract class AdapterItem<T> extends AdapterItemImpl<T> {

    @Override
    public void bindViews(View view) {
        if (view != null) {
            ButterKnife.bind(this, view);
        }
        super.bindViews(view);
    }
}

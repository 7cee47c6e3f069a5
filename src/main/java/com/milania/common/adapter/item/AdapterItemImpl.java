package com.milania.common.adapter.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.milania.common.adapter.ItemViewBinder;

/**
 * Base of the adapters' rows. bindViews keeps the row's view and context, then hands the view on
 * through the view hooks (initViews, initView, bindView, onBindViews, onViewCreated); bindData
 * hands each item on through the data hooks (bind, updateViews, handleData, onBindData,
 * onUpdateViews). A row overrides the hooks it uses.
 */
public abstract class AdapterItemImpl<T> implements ItemViewBinder<T> {

    protected View view;
    private Context context;

    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        return null;
    }

    @Override
    public void bindViews(View view) {
        this.view = view;
        this.context = view == null ? null : view.getContext();
        initViews(view);
    }

    public void initViews(View view) {
        initView(view);
    }

    public void initView(View view) {
        bindView(view);
    }

    public void bindView(View view) {
        onBindViews(view);
    }

    public void onBindViews(View view) {
        onViewCreated(view);
    }

    public void onViewCreated(View view) {
    }

    @Override
    public void setViews() {
    }

    @Override
    public void bindData(T data, int position) {
        bind(data, position);
    }

    public void bind(T data, int position) {
        updateViews(data, position);
    }

    public void updateViews(T data, int position) {
        handleData(data, position);
    }

    public void handleData(T data, int position) {
        onBindData(data, position);
    }

    public void onBindData(T data, int position) {
        onUpdateViews(data, position);
    }

    public void onUpdateViews(T data, int position) {
    }

    public View getView() {
        return view;
    }

    public Context getContext() {
        return context;
    }
}

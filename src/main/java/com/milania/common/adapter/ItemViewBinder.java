package com.milania.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * One row of a CommonRcvAdapter / CommonVLayoutRcvAdapter: the holder inflates getLayoutResId()
 * (or, for 0, takes createView), then calls bindViews and setViews once, and bindData for each item.
 */
public interface ItemViewBinder<T> {

    int getLayoutResId();

    View createView(Context context, ViewGroup parent);

    void bindViews(View view);

    void setViews();

    void bindData(T data, int position);
}

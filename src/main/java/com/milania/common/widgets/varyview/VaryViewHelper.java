/*
 * Keeps a single slot in the parent layout, and current is the view that fills it. Each swap
 * removes current and adds the chosen view at the same index with current's layout params, so a
 * state view takes the data view's exact place and size. The setUp methods and setNetworkErrorView
 * put a new state view on screen at once if the view it replaces is showing. The data view must
 * already be in a parent before any swap works.
 */
package com.milania.common.widgets.varyview;

import android.view.View;
import android.view.ViewGroup;

/**
 * Swaps a page's data view, in its place in the parent, for a loading, empty, error or
 * network-error view and back. A click on the network-error view calls the refresh listener.
 */
public class VaryViewHelper {
    private View dataView;
    private View emptyView;
    private View errorView;
    private View loadingView;
    private View networkErrorView;
    private View.OnClickListener refreshListener;
    private View current;

    private VaryViewHelper(Builder builder) {
        dataView = builder.dataView;
        emptyView = builder.emptyView;
        errorView = builder.errorView;
        loadingView = builder.loadingView;
        refreshListener = builder.refreshListener;
        // If no data view was given, current is null and every show call does nothing.
        current = dataView;
        // The setter is used here, after refreshListener has been assigned, so that the listener
        // gets attached to the network-error view.
        setNetworkErrorView(builder.networkErrorView);
    }

    public void showDataView() {
        show(dataView);
    }

    public void showEmptyView() {
        show(emptyView);
    }

    public void showErrorView() {
        show(errorView);
    }

    public void showLoadingView() {
        show(loadingView);
    }

    public void showNetworkErrorView() {
        show(networkErrorView);
    }

    public void setUpEmptyView(View view) {
        emptyView = replace(emptyView, view);
    }

    public void setUpErrorView(View view) {
        errorView = replace(errorView, view);
    }

    public void setUpLoadingView(View view) {
        loadingView = replace(loadingView, view);
    }

    public void setNetworkErrorView(View view) {
        networkErrorView = replace(networkErrorView, view);
        // The refresh listener from the builder is also attached to any network-error view set
        // later.
        if (networkErrorView != null && refreshListener != null) {
            networkErrorView.setOnClickListener(refreshListener);
        }
    }

    /** Drops the state views; the data view stays where it is shown. */
    public void release() {
        show(dataView);
        emptyView = null;
        errorView = null;
        loadingView = null;
        networkErrorView = null;
        refreshListener = null;
    }

    /** A state view set anew takes the old one's place if the old one is shown. */
    private View replace(View old, View view) {
        // If the new view is null, show does nothing, and the old view stays on screen until
        // another show call replaces it.
        if (old != null && old == current) {
            show(view);
        }
        return view;
    }

    private void show(View view) {
        if (view == null || view == current || current == null) {
            return;
        }
        // current has no parent if it was never added to a layout or was detached; in that case
        // nothing is swapped.
        ViewGroup parent = (ViewGroup) current.getParent();
        if (parent == null) {
            return;
        }
        int index = parent.indexOfChild(current);
        ViewGroup.LayoutParams params = current.getLayoutParams();
        // addView throws for a child that already has a parent, so a view attached elsewhere is
        // taken out first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Replacing at the same index keeps the sibling order; for example, a data view at index 2
        // gives way to the loading view at index 2.
        parent.removeViewAt(index);
        parent.addView(view, index, params);
        current = view;
    }

    public static class Builder {
        private View dataView;
        private View emptyView;
        private View errorView;
        private View loadingView;
        private View networkErrorView;
        private View.OnClickListener refreshListener;

        public Builder setDataView(View view) {
            dataView = view;
            return this;
        }

        public Builder setEmptyView(View view) {
            emptyView = view;
            return this;
        }

        public Builder setErrorView(View view) {
            errorView = view;
            return this;
        }

        public Builder setLoadingView(View view) {
            loadingView = view;
            return this;
        }

        public Builder setNetworkErrorView(View view) {
            networkErrorView = view;
            return this;
        }

        public Builder setRefreshListener(View.OnClickListener listener) {
            refreshListener = listener;
            return this;
        }

        public VaryViewHelper build() {
            return new VaryViewHelper(this);
        }
    }
}

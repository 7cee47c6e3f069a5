/*
 * Connects the wgt_back view in a DailyNewListActivity layout to the activity's
 * back$yit_post_release method. A debouncing click listener makes the call, and unbind clears the
 * listener and both references.
 */
package com.dorsavex.lib.modules.post.ui;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.lib.modules.post.R;

public final class DailyNewListActivity_ViewBinding implements Unbinder {

    private DailyNewListActivity activity;
    private View backView;

    @UiThread
    public DailyNewListActivity_ViewBinding(final DailyNewListActivity activity, View source) {
        this.activity = activity;
        View view;
        // The view is required, so a layout without wgt_back makes binding fail rather than
        // leaving backView null.
        view = Utils.findRequiredView(source, R.id.wgt_back, "method 'back$yit_post_release'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.back$yit_post_release();
            }
        });
    }

    @Override
    public void unbind() {
        // unbind works once per binding; after activity is nulled, any further call throws
        // IllegalStateException.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            activity = null;
            backView.setOnClickListener(null);
            backView = null;
        }
    }
}

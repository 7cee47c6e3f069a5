/*
 * Wires the back widget of a DailyNewDetailsActivity layout to the activity. The constructor
 * attaches a debouncing click listener that calls back$yit_post_release, and unbind detaches it
 * and drops both references.
 */
package com.dorsavex.lib.modules.post.ui;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.lib.modules.post.R;

public final class DailyNewDetailsActivity_ViewBinding implements Unbinder {
    private DailyNewDetailsActivity activity;
    private View backView;

    @UiThread
    public DailyNewDetailsActivity_ViewBinding(final DailyNewDetailsActivity activity, View source) {
        this.activity = activity;
        View view;
        // findRequiredView fails when wgt_back is not under source; the quoted text names the
        // bound method in that failure message.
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
        // A null activity marks a binding that has already been unbound, so a second unbind
        // throws.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            activity = null;
            backView.setOnClickListener(null);
            backView = null;
        }
    }
}

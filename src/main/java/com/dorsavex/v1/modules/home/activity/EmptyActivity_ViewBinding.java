/*
 * Binds EmptyActivity's title, message and image views from a source view and wires the back
 * control to call finish through a debouncing listener. unbind reverses this by clearing the
 * fields and the listener, and a second call throws, so each binding allows exactly one unbind.
 */
package com.dorsavex.v1.modules.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.v1.R;

public class EmptyActivity_ViewBinding implements Unbinder {
    private EmptyActivity target;
    private View backView;

    @UiThread
    public EmptyActivity_ViewBinding(final EmptyActivity target2, View source) {
        this.target = target2;
        target2.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target2.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        target2.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        // The description string goes into Utils' error when the view is absent. The view is kept
        // so unbind can detach its listener.
        View view = Utils.findRequiredView(source, R.id.wgt_back, "method 'finish'");
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target2.finish();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EmptyActivity target2 = this.target;
        if (target2 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so any later unbind call reaches the IllegalStateException
        // above.
        this.target = null;
        target2.tvTitle = null;
        target2.tvMsg = null;
        target2.ivImg = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}

/*
 * ButterKnife binding that fills EmptyGroupView's single limit text field from the source view on
 * construction and nulls it on unbind; the target is held only between those two calls.
 */
package com.dorsavex.modules.productinfo.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.modules.productinfo.R;

public class EmptyGroupView_ViewBinding implements Unbinder {
    private EmptyGroupView target;

    @UiThread
    public EmptyGroupView_ViewBinding(EmptyGroupView target, View source) {
        this.target = target;
        // Fails with an exception naming the field if the id is absent or the view is not a
        // TextView.
        target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EmptyGroupView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvLimit = null;
    }
}

/*
 * ButterKnife view binding for ComboTypeHeadView. The constructor looks up two required text views
 * in the source view and writes them straight into the target's fields, so those fields must be
 * reachable from this package. unbind releases them again.
 */
package com.dorsavex.modules.productinfo.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.modules.productinfo.R;

public class ComboTypeHeadView_ViewBinding implements Unbinder {
    private ComboTypeHeadView target;

    @UiThread
    public ComboTypeHeadView_ViewBinding(ComboTypeHeadView target, View source) {
        this.target = target;
        target.tvComboTypeDesc = Utils.findRequiredViewAsType(source, R.id.tv_comboTypeDesc, "field 'tvComboTypeDesc'", TextView.class);
        target.tvCanSave = Utils.findRequiredViewAsType(source, R.id.tv_canSave, "field 'tvCanSave'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ComboTypeHeadView target = this.target;
        // A second unbind fails here, because the first call set target to null before clearing
        // the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvComboTypeDesc = null;
        target.tvCanSave = null;
    }
}

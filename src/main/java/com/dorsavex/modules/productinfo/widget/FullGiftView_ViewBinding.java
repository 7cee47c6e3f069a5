/*
 * ButterKnife binding that assigns FullGiftView's two dividers and its description text from the
 * source view when constructed, and clears all three and its own target reference on unbind.
 */
package com.dorsavex.modules.productinfo.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.modules.productinfo.R;

public class FullGiftView_ViewBinding implements Unbinder {
    private FullGiftView target;

    @UiThread
    public FullGiftView_ViewBinding(FullGiftView target, View source) {
        this.target = target;
        // The type given here must match the view the layout declares under that id, or the cast
        // fails while binding.
        target.topDivider = Utils.findRequiredViewAsType(source, R.id.topDivider, "field 'topDivider'", DividerView.class);
        target.bottomDivider = Utils.findRequiredViewAsType(source, R.id.bottomDivider, "field 'bottomDivider'", DividerView.class);
        target.tvDecs = Utils.findRequiredViewAsType(source, R.id.tv_decs, "field 'tvDecs'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FullGiftView target = this.target;
        // Guards against a double unbind; the first call leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.topDivider = null;
        target.bottomDivider = null;
        target.tvDecs = null;
    }
}

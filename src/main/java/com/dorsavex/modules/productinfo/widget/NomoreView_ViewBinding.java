/*
 * ButterKnife binding that sets NomoreView's single text field from the source view and clears it
 * on unbind.
 */
package com.dorsavex.modules.productinfo.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.modules.productinfo.R;

public class NomoreView_ViewBinding implements Unbinder {
    private NomoreView target;

    @UiThread
    public NomoreView_ViewBinding(NomoreView target, View source) {
        this.target = target;
        target.tvNoMore = Utils.findRequiredViewAsType(source, R.id.tv_noMore, "field 'tvNoMore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Throws on a second unbind; the first one nulled the target.
        NomoreView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvNoMore = null;
    }
}

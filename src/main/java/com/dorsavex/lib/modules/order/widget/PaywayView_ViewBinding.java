/*
 * Binds PaywayView's two rows and two select buttons from a root view into its package-private
 * fields, and sets them to null again in unbind. Because PaywayView binds after inflating into
 * itself, the root searched here is its own hierarchy.
 */
package com.dorsavex.lib.modules.order.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.lib.modules.order.R;
import com.milania.common.widgets.SelectBtnView;

public class PaywayView_ViewBinding implements Unbinder {
    private PaywayView target;

    @UiThread
    public PaywayView_ViewBinding(PaywayView paywayView, View view) {
        this.target = paywayView;
        // Each lookup throws an exception naming the field if the id is missing or the view has a
        // different type.
        paywayView.slBtnWx = Utils.findRequiredViewAsType(view, R.id.slBtn_Wx, "field 'slBtnWx'", SelectBtnView.class);
        paywayView.rlWxPay = Utils.findRequiredViewAsType(view, R.id.rl_WxPay, "field 'rlWxPay'", RelativeLayout.class);
        paywayView.slBtnAli = Utils.findRequiredViewAsType(view, R.id.slBtn_Ali, "field 'slBtnAli'", SelectBtnView.class);
        paywayView.rlAliPay = Utils.findRequiredViewAsType(view, R.id.rl_AliPay, "field 'rlAliPay'", RelativeLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        PaywayView paywayView = this.target;
        // target doubles as the live flag, so a second unbind throws.
        if (paywayView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Once these are null, calling getPayType on the unbound view would dereference null
        // buttons.
        paywayView.slBtnWx = null;
        paywayView.rlWxPay = null;
        paywayView.slBtnAli = null;
        paywayView.rlAliPay = null;
    }
}

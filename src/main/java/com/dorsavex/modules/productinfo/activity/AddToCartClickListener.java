/*
 * Handles the add-to-cart button of the spec picker. onClick does not run the logic itself: it
 * hands the listener, the clicked view and a join point for this onClick to AspectDispatcher
 * inside a closure, and handleAddClick holds the click logic. That logic reads state kept on
 * SelectSpecOrderActivity's package-level fields (orderSpec, price, countView and unselectedHint).
 * A complete selection leads to a tracked click and a returned result; anything else shows a
 * toast.
 */
package com.dorsavex.modules.productinfo.activity;

import android.text.TextUtils;
import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.bi.BiHelper;
import com.milania.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AddToCartClickListener implements View.OnClickListener {
    final SelectSpecOrderActivity activity;

    @Override
    public void onClick(View v) {
        AspectDispatcher.getInstance().dispatch(new AddToCartClickClosure(new Object[]{this, v, Factory.makeJP(clickJoinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
    }

    AddToCartClickListener(SelectSpecOrderActivity activity) {
        this.activity = activity;
    }

    /**
     * Static description of the onClick method-execution join point, built once in the static
     * block below and combined with this listener and the view on each click.
     */
    private static JoinPoint.StaticPart clickJoinPoint;

    static {
        Factory factory = new Factory("SelectSpecOrderActivity.java", AddToCartClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.productinfo.activity.SelectSpecOrderActivity$4", "android.view.View", "v", "", "void"), 230);
    }

    static final void handleAddClick(AddToCartClickListener listener, View view, JoinPoint joinPoint) {
        // A non-null orderSpec means every spec group has a choice. The click is tracked with the
        // SKU id, the int price and the raw count text, then the same count text is parsed and
        // returned through deliverResult with isSingleSku false.
        if (listener.activity.orderSpec != null) {
            BiTracker.get().trackClick(BiHelper.build(view, "2.s807.s813.s814",
                    BizParameter.build("spec", String.valueOf(listener.activity.orderSpec.getSkuId())).putKv("price",
                            String.valueOf(listener.activity.price)).putKv("amount",
                            listener.activity.countView.getText().toString())));
            SelectSpecOrderActivity.deliverResult(listener.activity, listener.activity.orderSpec.getSkuId(),
                    StringUtils.parseInt(listener.activity.countView.getText().toString()), false);
        } else if (!TextUtils.isEmpty(listener.activity.unselectedHint)) {
            // unselectedHint puts a ';' after every missing label, so the last character is cut
            // off: " 还未选：Size;" is shown as " 还未选：Size".
            ToastUtils.show(listener.activity.context, listener.activity.unselectedHint.substring(0,
                    listener.activity.unselectedHint.length() - 1));
        } else {
            // Fallback prompt used when there is neither a full selection nor a stored hint, as on
            // a tap before any spec has been chosen.
            ToastUtils.show(listener.activity.context, "请选择规格");
        }
    }
}

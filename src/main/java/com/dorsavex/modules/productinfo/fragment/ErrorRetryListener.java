/*
 * Click listener for the coupon list's failure state, set with the server's message as error text;
 * a click asks the dialog, reached through the callback, to load the list again. The reload does
 * not happen in onClick: a join point is built and a closure is passed to
 * AspectDispatcher.aroundClick. handleClick performs the request.
 */
package com.dorsavex.modules.productinfo.fragment;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

class ErrorRetryListener implements View.OnClickListener {
    final CouponListCallback callback;

    ErrorRetryListener(CouponListCallback callback) {
        this.callback = callback;
    }

    /**
     * Created once when the class is initialized and shared by all clicks as the static
     * description of onClick.
     */
    private static JoinPoint.StaticPart onClickPart = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CouponReceiveDialogFragment.java", ErrorRetryListener.class);
        onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.productinfo.fragment.CouponReceiveDialogFragment$2$2", "android.view.View", "v", "", "void"), 161);
    }

    // the click runs through the woven aspect, which calls handleClick
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, v);
        AspectDispatcher dispatcher = AspectDispatcher.getInstance();
        // Array order is listener, view, join point, matching the parameters of handleClick.
        dispatcher.aroundClick(new ErrorRetryClosureAroundAdvice(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static final void handleClick(ErrorRetryListener listener, View v, JoinPoint joinPoint) {
        // Same reload as the empty-state retry: the fragment starts a new request with a new
        // CouponListCallback.
        listener.callback.fragment.loadCoupons();
    }

}

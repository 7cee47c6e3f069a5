/*
 * Carries the around-advice state for SelectSpecOrderActivity's count click: slot 0 holds the
 * activity, slot 1 the clicked View and slot 2 the join point.
 */
package com.dorsavex.modules.productinfo.activity;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click aspect's closure of SelectSpecOrderActivity: proceeding runs the click body, SelectSpecOrderActivity.handleCountClick.
 */
class CountClickClosure extends AroundClosure {

    CountClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args array is ignored; run uses only the stored state and returns null.
        SelectSpecOrderActivity.handleCountClick((SelectSpecOrderActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

/*
 * Carries the around-advice state for AddToCartClickListener's click: slot 0 holds the listener,
 * slot 1 the clicked View and slot 2 the join point.
 */
package com.dorsavex.modules.productinfo.activity;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click aspect's closure of AddToCartClickListener: proceeding runs the click body, AddToCartClickListener.handleAddClick.
 */
class AddToCartClickClosure extends AroundClosure {

    AddToCartClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args array is ignored; run uses only the stored state and returns null.
        AddToCartClickListener.handleAddClick((AddToCartClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

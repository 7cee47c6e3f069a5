package com.dorsavex.lib.modules.order.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure of a click woven by the click aspect: proceeding picks the tapped pay row.
 */
class PaywayViewClickClosure extends AroundClosure {

    PaywayViewClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PaywayView.handleClick((PaywayView) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

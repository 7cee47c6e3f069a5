package com.milania.common.widgets;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure of a MoreView click woven by the click aspect: proceeding runs CartClickListener's click body.
 */
class CartClickClosure extends AroundClosure {

    CartClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CartClickListener.dispatchClick((CartClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

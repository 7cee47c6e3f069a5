package com.dorsavex.modules.collect_thumb.adapter;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click aspect's closure of CancelOrderClickListener: proceeding runs the click body, CancelOrderClickListener.handleClick.
 */
class CancelOrderClosure extends AroundClosure {

    CancelOrderClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CancelOrderClickListener.handleClick((CancelOrderClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

package com.dorsavex.module.food.modules.cart.widgets;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure of a click woven by the click aspect: proceeding runs the listener's click body.
 */
class ListenerClickClosure extends AroundClosure {

    ListenerClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageClickListener.handleClick((MessageClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

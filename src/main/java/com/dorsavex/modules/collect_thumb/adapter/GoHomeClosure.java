package com.dorsavex.modules.collect_thumb.adapter;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click aspect's closure of GoHomeClickListener: proceeding runs the click body, GoHomeClickListener.handleClick.
 */
class GoHomeClosure extends AroundClosure {

    GoHomeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GoHomeClickListener.handleClick((GoHomeClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

package com.dorsavex.modules.collect_thumb.adapter;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click aspect's closure of SeeDetailClickListener: proceeding runs the click body, SeeDetailClickListener.handleClick.
 */
class SeeDetailClosure extends AroundClosure {

    SeeDetailClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SeeDetailClickListener.handleClick((SeeDetailClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

package com.dorsavex.v1.modules.home.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure of a click woven by the click aspect: proceeding runs the listener's click body.
 */
class LeafClickClosure extends AroundClosure {

    LeafClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CategoryNewFragment$2$1.handleClick((CategoryNewFragment$2$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

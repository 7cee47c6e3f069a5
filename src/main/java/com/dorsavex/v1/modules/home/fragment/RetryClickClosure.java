package com.dorsavex.v1.modules.home.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure of a click woven by the click aspect: proceeding runs the listener's click body.
 */
class RetryClickClosure extends AroundClosure {

    RetryClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ThirdLevelCategoryFragment$1$1.handleClick((ThirdLevelCategoryFragment$1$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

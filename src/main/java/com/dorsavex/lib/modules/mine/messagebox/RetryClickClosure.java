package com.dorsavex.lib.modules.mine.messagebox;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure of a click woven by the click aspect: proceeding runs the retry.
 */
class RetryClickClosure extends AroundClosure {

    RetryClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RetryClickListener.performClick((RetryClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

package com.dorsavex.module.weex.module;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** The click body of RetryClickListener, as the click aspect runs it: arguments listener, view, join point. */
class RetryClickClosure extends AroundClosure {

    RetryClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        RetryClickListener.dispatchRetry((RetryClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

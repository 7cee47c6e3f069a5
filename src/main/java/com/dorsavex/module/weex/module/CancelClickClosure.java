package com.dorsavex.module.weex.module;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** The click body of CancelClickListener, as the click aspect runs it: arguments listener, view, join point. */
class CancelClickClosure extends AroundClosure {

    CancelClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        CancelClickListener.invokeCallback((CancelClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

/*
 * Carries the state of an ErrorRetryClickListener click so the click advice can run its body later
 * through run.
 */
package com.dorsavex.modules.video.activity;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click aspect's closure of ErrorRetryClickListener: proceeding runs the click body.
 */
class ErrorRetryClickClosure extends AroundClosure {

    ErrorRetryClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is listener, clicked view, then join point, and null is returned because
        // the body returns nothing.
        ErrorRetryClickListener.onClickBody((ErrorRetryClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

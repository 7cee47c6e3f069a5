/*
 * Wraps the state of a VaryRetryClickListener click so the click advice can run the click body on
 * demand.
 */
package com.dorsavex.modules.video.activity;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click aspect's closure of VaryRetryClickListener: proceeding runs the click body.
 */
class VaryRetryClickClosure extends AroundClosure {

    VaryRetryClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index 0 must be the listener, 1 the view and 2 the join point, or the casts throw.
        VaryRetryClickListener.onClickBody((VaryRetryClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

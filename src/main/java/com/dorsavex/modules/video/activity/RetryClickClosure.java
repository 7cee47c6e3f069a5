package com.dorsavex.modules.video.activity;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click aspect's closure of RetryClickListener and FloorVideoDetailsActivity$7$2 (the state names which): proceeding runs the click body.
 */
class RetryClickClosure extends AroundClosure {

    RetryClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        if (state[0] instanceof RetryClickListener) {
            RetryClickListener.onClickBody((RetryClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        } else if (state[0] instanceof FloorVideoDetailsActivity$7$2) {
            FloorVideoDetailsActivity$7$2.onClickBody((FloorVideoDetailsActivity$7$2) state[0], (View) state[1], (JoinPoint) state[2]);
        }
        return null;
    }
}

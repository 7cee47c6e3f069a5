/*
 * Carries the arguments of a click so that proceeding from the around advice calls onClickBody
 * with them.
 */
package com.dorsavex.modules.video.activity;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click aspect's closure of FloorVideoDetailsActivity$4: proceeding runs the click body.
 */
class BackClickClosure extends AroundClosure {

    BackClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The state array holds the listener instance, the clicked view and the join point, in
        // that order. run returns null because the click body has no result.
        Object[] state = this.state;
        FloorVideoDetailsActivity$4.onClickBody((FloorVideoDetailsActivity$4) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

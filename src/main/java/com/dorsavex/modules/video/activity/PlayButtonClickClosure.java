/*
 * Holds a captured click of FloorVideoDetailsActivity$3 and replays it on run, passing the stored
 * listener, view and join point to its static body.
 */
package com.dorsavex.modules.video.activity;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click aspect's closure of FloorVideoDetailsActivity$3: proceeding runs the click body.
 */
class PlayButtonClickClosure extends AroundClosure {

    PlayButtonClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The run args are ignored, so only the constructor's state array feeds the call.
        FloorVideoDetailsActivity$3.onClickBody((FloorVideoDetailsActivity$3) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

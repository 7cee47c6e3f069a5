/*
 * Resumes a click of FloorVideoDetailsActivity$2 for the click advice by unpacking the state array
 * given to the constructor.
 */
package com.dorsavex.modules.video.activity;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click aspect's closure of FloorVideoDetailsActivity$2: proceeding runs the click body.
 */
class DataClickClosure extends AroundClosure {

    DataClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots are 0 for the listener, 1 for the view and 2 for the join point, and the args
        // passed to run are not read.
        FloorVideoDetailsActivity$2.onClickBody((FloorVideoDetailsActivity$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

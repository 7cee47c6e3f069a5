package com.dorsavex.v1.modules.debug.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure of a click woven by the click aspect: proceeding runs the listener's click body.
 */
class ClickClosureFileInfoBack extends AroundClosure {

    ClickClosureFileInfoBack(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FileInfoActivity$1.onBackClicked((FileInfoActivity$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

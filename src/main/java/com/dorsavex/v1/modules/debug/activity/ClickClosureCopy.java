package com.dorsavex.v1.modules.debug.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure of a click woven by the click aspect: proceeding runs the listener's click body.
 */
class ClickClosureCopy extends AroundClosure {

    ClickClosureCopy(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FileInfoActivity$2$1.copyMessage((FileInfoActivity$2$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

package com.milania.module.shell.debug;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure of a click woven by the click aspect: proceeding runs the listener's click body.
 */
class ClickAroundClosure extends AroundClosure {

    ClickAroundClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DebugClickListener.dispatchClick((DebugClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

package com.milania.common.widgets;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure of a MoreView click woven by the click aspect: proceeding runs SingleModeClickListener's click body.
 */
class MoreClickClosure extends AroundClosure {

    MoreClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SingleModeClickListener.dispatchClick((SingleModeClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

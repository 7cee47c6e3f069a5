package com.dorsavex.lib.modules.login.activity;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click aspect's closure of WbLoginClickListener: proceeding runs the click body, WbLoginClickListener.onClickBody.
 */
class WbLoginClickClosure extends AroundClosure {

    WbLoginClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WbLoginClickListener.onClickBody((WbLoginClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

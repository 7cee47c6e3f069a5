package com.dorsavex.lib.modules.login.activity;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click aspect's closure of NavCloseClickListener: proceeding runs the click body, NavCloseClickListener.onClickBody.
 */
class NavCloseClickClosure extends AroundClosure {

    NavCloseClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NavCloseClickListener.onClickBody((NavCloseClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

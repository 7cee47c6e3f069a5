package com.dorsavex.v1.modules.home.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure of the home tab button's click: the click aspect proceeds into it to run the body.
 */
class TabClickClosure extends AroundClosure {

    TabClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HomeActivity$2.onClickBody((HomeActivity$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

package com.dorsavex.v1.modules.home.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure of a click woven by the click aspect: proceeding runs the listener's click body.
 */
class SkipClickClosure extends AroundClosure {

    SkipClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GuideActivity$2.onSkipClicked_aroundBody0((GuideActivity$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

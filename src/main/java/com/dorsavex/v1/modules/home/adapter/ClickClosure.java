package com.dorsavex.v1.modules.home.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure of a click woven by the click aspect: proceeding runs the listener's click body.
 */
class ClickClosure extends AroundClosure {

    ClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ThirdLevelCategoryAdapter$2.onClickAdvice((ThirdLevelCategoryAdapter$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

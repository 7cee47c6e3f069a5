package com.dorsavex.lib.modules.mine.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click aspect's closure of AssembleItemView$2: proceeding runs the click body, AssembleItemView$2.openOrderOrGroup.
 */
class ActionClickClosure extends AroundClosure {

    ActionClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AssembleItemView$2.openOrderOrGroup((AssembleItemView$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

package com.dorsavex.lib.modules.mine.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click aspect's closure of AssembleItemView$1: proceeding runs the click body, AssembleItemView$1.openProductOrGroup.
 */
class ItemClickClosure extends AroundClosure {

    ItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AssembleItemView$1.openProductOrGroup((AssembleItemView$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

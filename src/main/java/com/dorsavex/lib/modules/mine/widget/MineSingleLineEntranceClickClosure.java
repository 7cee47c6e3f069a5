/*
 * Lets the click aspect's around advice run MineSingleLineEntranceClickListener's click body when
 * the advice proceeds, using the state it was given.
 */
package com.dorsavex.lib.modules.mine.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click aspect's closure of MineSingleLineEntranceClickListener: proceeding runs the click body,
 * MineSingleLineEntranceClickListener.onClick_aroundBody0.
 */
class MineSingleLineEntranceClickClosure extends AroundClosure {

    MineSingleLineEntranceClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indexes 0 to 2 must hold the listener, the view and the join point; any other order
        // throws ClassCastException here.
        MineSingleLineEntranceClickListener.onClick_aroundBody0((MineSingleLineEntranceClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

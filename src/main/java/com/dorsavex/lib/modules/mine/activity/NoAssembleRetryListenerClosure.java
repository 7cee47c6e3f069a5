/*
 * Lets a click aspect go ahead with a retry click: the constructor keeps the state array, and run
 * calls openGroupon with entries 0, 1 and 2 as listener, view and join point.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click aspect's closure of NoAssembleRetryListener: proceeding runs the click body, NoAssembleRetryListener.openGroupon.
 */
class NoAssembleRetryListenerClosure extends AroundClosure {

    NoAssembleRetryListenerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NoAssembleRetryListener.openGroupon((NoAssembleRetryListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

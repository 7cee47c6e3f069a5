/*
 * Resumes a click an aspect wrapped: the state array holds the listener, the clicked view and the
 * join point, in that order, and run passes them to openGroupon.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click aspect's closure of GoAssembleHomeClickListener: proceeding runs the click body, GoAssembleHomeClickListener.openGroupon.
 */
class GoAssembleHomeClickListenerClosure extends AroundClosure {

    GoAssembleHomeClickListenerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The run's own arguments are ignored; the click goes ahead with the captured state, and
        // null is returned.
        GoAssembleHomeClickListener.openGroupon((GoAssembleHomeClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

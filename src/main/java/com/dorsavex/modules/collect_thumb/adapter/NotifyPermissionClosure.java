/*
 * Gives the click aspect a way to run NotifyPermissionClickListener.handleClick with the state
 * captured at the click.
 */
package com.dorsavex.modules.collect_thumb.adapter;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click aspect's closure of NotifyPermissionClickListener: proceeding runs the click body, NotifyPermissionClickListener.handleClick.
 */
class NotifyPermissionClosure extends AroundClosure {

    NotifyPermissionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Args are ignored; state must hold the listener, the view and the join point, in that
        // order, or a cast fails.
        NotifyPermissionClickListener.handleClick((NotifyPermissionClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

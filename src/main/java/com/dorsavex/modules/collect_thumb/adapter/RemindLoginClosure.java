package com.dorsavex.modules.collect_thumb.adapter;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click aspect's closure of RemindLoginClickListener: proceeding runs the click body, RemindLoginClickListener.handleClick.
 */
class RemindLoginClosure extends AroundClosure {

    RemindLoginClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RemindLoginClickListener.handleClick((RemindLoginClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

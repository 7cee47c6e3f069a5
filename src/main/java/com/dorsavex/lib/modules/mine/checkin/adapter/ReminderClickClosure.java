package com.dorsavex.lib.modules.mine.checkin.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure of a click woven by the click aspect: proceeding turns the check-in reminder on.
 */
class ReminderClickClosure extends AroundClosure {

    ReminderClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ReminderClickListener.handleClick((ReminderClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

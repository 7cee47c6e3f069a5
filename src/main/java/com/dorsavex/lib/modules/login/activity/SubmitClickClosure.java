package com.dorsavex.lib.modules.login.activity;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click aspect's closure of SubmitClickListener: proceeding runs the click body, SubmitClickListener.onClickBody.
 */
class SubmitClickClosure extends AroundClosure {

    SubmitClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SubmitClickListener.onClickBody((SubmitClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

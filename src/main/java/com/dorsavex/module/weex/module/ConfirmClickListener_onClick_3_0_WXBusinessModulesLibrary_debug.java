package com.dorsavex.module.weex.module;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** The click body of ConfirmClickListener, as the click aspect runs it: arguments listener, view, join point. */
class ConfirmClickListener_onClick_3_0_WXBusinessModulesLibrary_debug extends AroundClosure {

    ConfirmClickListener_onClick_3_0_WXBusinessModulesLibrary_debug(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        ConfirmClickListener.invokeCallback((ConfirmClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

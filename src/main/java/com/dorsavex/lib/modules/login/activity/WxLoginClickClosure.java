package com.dorsavex.lib.modules.login.activity;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click aspect's closure of WxLoginClickListener: proceeding runs the click body, WxLoginClickListener.onClickBody.
 */
class WxLoginClickClosure extends AroundClosure {

    WxLoginClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WxLoginClickListener.onClickBody((WxLoginClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

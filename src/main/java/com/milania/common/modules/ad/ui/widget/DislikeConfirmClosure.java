package com.milania.common.modules.ad.ui.widget;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click aspect's closure of DislikeConfirmListener: proceeding runs the click body, DislikeConfirmListener.onClickAdvice.
 */
class DislikeConfirmClosure extends AroundClosure {

    DislikeConfirmClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DislikeConfirmListener.onClickAdvice((DislikeConfirmListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

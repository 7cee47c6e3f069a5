package com.milania.common.modules.ad.ui.widget;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click aspect's closure of DislikeToggleListener: proceeding runs the click body, DislikeToggleListener.onClickAdvice.
 */
class DislikeToggleClosure extends AroundClosure {

    DislikeToggleClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DislikeToggleListener.onClickAdvice((DislikeToggleListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

/*
 * Keeps the listener, the clicked View and the JoinPoint in its state array, in that order. run
 * casts them back and calls AdImageViewClickListener.onClickAdvice, then returns null.
 */
package com.milania.common.modules.ad.ui.widget;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click aspect's closure of AdImageViewClickListener: proceeding runs the click body, AdImageViewClickListener.onClickAdvice.
 */
class AdImageViewClickClosure extends AroundClosure {

    AdImageViewClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AdImageViewClickListener.onClickAdvice((AdImageViewClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

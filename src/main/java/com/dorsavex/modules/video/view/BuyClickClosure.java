package com.dorsavex.modules.video.view;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click aspect's closure of BuyClickListener: proceeding runs the click body.
 */
class BuyClickClosure extends AroundClosure {

    BuyClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BuyClickListener.openProduct((BuyClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

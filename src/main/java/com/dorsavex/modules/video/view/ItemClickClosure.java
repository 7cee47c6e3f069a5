package com.dorsavex.modules.video.view;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click aspect's closure of ItemClickListener: proceeding runs the click body.
 */
class ItemClickClosure extends AroundClosure {

    ItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ItemClickListener.openProduct((ItemClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

/*
 * Lets the click aspect's around advice run MineOrderJumpClickListener's click body when the
 * advice proceeds.
 */
package com.dorsavex.lib.modules.mine.widget;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click aspect's closure of MineOrderJumpClickListener: proceeding runs the click body, MineOrderJumpClickListener.onClick_aroundBody0.
 */
class MineOrderJumpClickClosure extends AroundClosure {

    MineOrderJumpClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The state array holds the listener, the clicked view and the join point, in that order,
        // as the casts below need.
        Object[] state = this.state;
        MineOrderJumpClickListener.onClick_aroundBody0((MineOrderJumpClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

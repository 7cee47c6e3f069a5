/*
 * Replays a RelativeFloorAdapter$Item$1 click for the click advice from the state array stored at
 * construction.
 */
package com.dorsavex.modules.video.adapter;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click aspect's closure of RelativeFloorAdapter$Item$1: proceeding runs the click body.
 */
class OnClickClosure extends AroundClosure {

    OnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body is void, so run returns null, and run's own args are not passed on.
        RelativeFloorAdapter$Item$1.onClickBody((RelativeFloorAdapter$Item$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
